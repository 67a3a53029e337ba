/*
 * Takes the notebook id from the intent, or else the notebook opened last, and shows its name. It
 * loads all of that notebook's pages, ordered by page number, into a ViewPager. pageView builds
 * each pager item on demand: the page's stored picture when it has one, else a SignatureView that
 * replays the page's stroke file. showPageInfo fills the number, time and label texts, both on
 * each page selection and once for the starting page. The view fields are null until
 * ButterKnife.bind runs in onCreate, so all setup follows that call.
 */
package com.valtator.aipen.activity;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.valtator.aipen.AiPenApplication;
import com.valtator.aipen.R;
import com.valtator.aipen.common.AppCommon;
import com.valtator.aipen.db.model.NoteBookData;
import com.valtator.aipen.db.model.PageData;
import com.valtator.aipen.qpen.SignatureView;
import com.valtator.aipen.qpen.StrokesUtilForQpen;
import com.valtator.aipen.qpen.bean.CommandSize;
import com.valtator.aipen.qpen.bean.PageStrokesCacheBean;
import com.valtator.aipen.qpen.bean.StrokesBean;
import com.valtator.aipen.sdk.bean.NQDot;

import java.io.File;
import java.util.List;

/**
 * Shows the pages of a notebook (extra notebook_id, else the current notebook) in a pager, opened
 * at extra page_num; its views are bound by PageShowActivity_ViewBinding.
 */
public class PageShowActivity extends AppCompatActivity {
    TextView mNoteName;
    TextView pageNumText;
    TextView createTime;
    TextView labelsText;
    ViewPager mNotePage;

    private String notebookId;
    /**
     * The page count, the pager items and the info texts all index into this list, which is kept
     * in page-number order.
     */
    private List<PageData> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_show);
        ButterKnife.bind(this);

        notebookId = getIntent().getStringExtra("notebook_id");
        if (notebookId == null) {
            notebookId = AppCommon.getCurrentNotebookId();
        }
        // Each matching notebook sets the title in turn, so with several matches the last one
        // wins; with none, the title keeps its layout text.
        for (NoteBookData notebook : AiPenApplication.getDatabase().getModelAdapter(NoteBookData.class)
                .queryList("`notebookId`=?", notebookId)) {
            mNoteName.setText(notebook.noteName);
        }
        // onlyNamed is false, so unnamed pages are shown too.
        pages = AppCommon.loadPageDataList(notebookId, false);
        mNotePage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each item is built anew each time the pager asks for it, so a page that the
                // pager has dropped reads its picture or stroke file again when it comes back.
                View page = pageView(pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mNotePage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageInfo(position);
            }
        });
        // Pages are equal by their page number.
        PageData wanted = new PageData();
        wanted.pageNum = getIntent().getIntExtra("page_num", 0);
        // indexOf depends on PageData being equal by page number. If page_num is 7 and no page 7
        // exists, indexOf gives -1 and the pager opens at position 0.
        int position = Math.max(pages.indexOf(wanted), 0);
        mNotePage.setCurrentItem(position);
        // onPageSelected does not fire when the pager already sits on the position, as at 0, so
        // the info for the start page is shown here.
        showPageInfo(position);
    }

    private void showPageInfo(int position) {
        // Guards the empty notebook: position 0 with no pages would otherwise index past the list.
        if (position >= pages.size()) {
            return;
        }
        PageData page = pages.get(position);
        // The label_text string followed by the number, for page 5 that label then 5.
        pageNumText.setText(getString(R.string.label_text) + page.pageNum);
        createTime.setText(page.lastModifyTime);
        labelsText.setText(page.name);
    }

    /** The page's picture when it has one, else its strokes drawn on a board as ReplayActivity draws them. */
    private View pageView(PageData page) {
        // A picture stored with the label takes the place of the strokes.
        if (page.data != null) {
            ImageView image = new ImageView(this);
            // decodeByteArray gives null for bytes it cannot decode, which leaves an empty
            // ImageView.
            image.setImageBitmap(BitmapFactory.decodeByteArray(page.data, 0, page.data.length));
            return image;
        }
        SignatureView board = new SignatureView(this);
        PageStrokesCacheBean strokes = StrokesUtilForQpen.getStrokes(new File(AppCommon.getStrokesPath(notebookId, page.pageNum)));
        // When getStrokes gives null, the board is returned empty.
        if (strokes != null) {
            for (StrokesBean stroke : strokes.getStrokesBeans()) {
                // Color and size are set before each stroke's dots, so every stroke draws with its
                // own settings; CommandSize turns the stored level into a size.
                board.setPenColor(stroke.getColor());
                board.setPenSize(CommandSize.getSizeByLevel(stroke.getSizeLevel()));
                List<Point> dots = stroke.getDots();
                for (int i = 0; i < dots.size(); i++) {
                    NQDot dot = new NQDot();
                    dot.x = dots.get(i).x;
                    dot.y = dots.get(i).y;
                    // The first dot gets 0, the last gets 2 and the rest get 1, so four dots get
                    // 0, 1, 1, 2, two dots get 0, 2 and a single dot gets 0.
                    dot.type = i == 0 ? 0 : (i == dots.size() - 1 ? 2 : 1);
                    // The A5 page, as ReplayActivity draws every page.
                    dot.book_width = 1165;
                    dot.book_height = 1661;
                    board.addDot(dot, false);
                }
            }
        }
        return board;
    }

    public void onViewClick(View view) {
        // Any other clicked view is ignored; the click itself is wired by the view binding.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
