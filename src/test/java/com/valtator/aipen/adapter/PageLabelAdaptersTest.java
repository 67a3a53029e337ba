/*
 * Drives the two page-label adapters under Robolectric. The RecyclerView label adapter runs inside
 * a real RecyclerView that is measured and laid out after each data change, and the list-style
 * page adapter is called through getView directly. Clicks are fired on the bound child views and
 * collected as strings, so each test checks what a row shows and what its listener reports. A data
 * observer tallies announced inserts and removals and checks that they add up to the adapter's
 * item count, including the extra empty row the label adapter shows when it has no labels.
 */
package com.valtator.aipen.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;
import com.valtator.aipen.db.model.PageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageLabelAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures at exactly 320 by 480 and lays out, so the RecyclerView binds children for its
     * current rows. Every data change in these tests is followed by this call, because until a
     * layout pass runs the child views still show the old data.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
    }

    @Test
    public void labelRowsClickAndTheEmptyRow() {
        PageLabelItemRVAdapter adapter = new PageLabelItemRVAdapter(context);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((view, position, tag) -> clicks.add(view.getId() + ":" + position));
        adapter.setOnEmptyClickListener(() -> clicks.add("empty"));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, removed rows are not kept as disappearing children, so after a
        // layout getChildCount equals the rows now shown.
        list.setItemAnimator(null);
        list.setAdapter(adapter);

        adapter.setList(Arrays.asList("Ideas", "Sketch"), PageLabelItemRVAdapter.VIEW_TYPE_PAGELABEL);
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals("Sketch", ((TextView) list.getChildAt(1).findViewById(R.id.tv_label_name)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_thumbtack).getVisibility());
        // Tapping the second row's main view is recorded as that view's id and position 1.
        list.getChildAt(1).findViewById(R.id.main).performClick();

        // A null list leaves no labels. The adapter then shows its single empty row, whose ll_root
        // fires the empty listener instead of the item listener.
        adapter.setList(null, PageLabelItemRVAdapter.VIEW_TYPE_PAGELABEL);
        layout(list);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.ll_root).performClick();
        assertEquals(Arrays.asList(R.id.main + ":1", "empty"), clicks);

        // Cleared, the list shows its empty row again instead of binding a label it no longer has.
        adapter.setList(Arrays.asList("Ideas"), PageLabelItemRVAdapter.VIEW_TYPE_PAGELABEL);
        layout(list);
        adapter.clearAll();
        layout(list);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.ll_root).performClick();
        assertEquals("empty", clicks.get(2));
    }

    /** Rows as a RecyclerView counts them: the adapter's count, then each announced change applied. */
    private static int[] follow(RecyclerView.Adapter<?> adapter) {
        // The tally starts from the adapter's count before any announcement, and only range
        // inserts and removals move it. onChanged and range changes or moves are left as no-ops,
        // so a change announced only through notifyDataSetChanged would leave the tally stale and
        // fail the comparison.
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                rows[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                rows[0] -= count;
            }
        });
        // The one-element array is returned so the caller sees the observer's later updates.
        return rows;
    }

    @Test
    public void announcedRowsMatchTheCount() {
        // A new adapter counts its empty row: the first labels replace it, and emptying it announces nothing.
        PageLabelItemRVAdapter adapter = new PageLabelItemRVAdapter(context);
        int[] rows = follow(adapter);
        adapter.setList(Arrays.asList("Ideas"), PageLabelItemRVAdapter.VIEW_TYPE_PAGELABEL);
        assertEquals(adapter.getItemCount(), rows[0]);
        PageLabelItemRVAdapter empty = new PageLabelItemRVAdapter(context);
        int[] emptyRows = follow(empty);
        empty.setEmpty();
        assertEquals(empty.getItemCount(), emptyRows[0]);

        // Removing the last label brings the empty row back in its place.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        layout(list);
        // Whatever removeItem announces, the net of its inserts and removals must equal the new
        // count, which again includes the empty row.
        adapter.removeItem(0);
        layout(list);
        assertEquals(adapter.getItemCount(), rows[0]);
        assertEquals(1, list.getChildCount());
        assertNotNull(list.getChildAt(0).findViewById(R.id.ll_root));
    }

    @Test
    public void pageListShowsEachPageNameAndATapReportsItsPage() {
        PageLabelAdapter adapter = new PageLabelAdapter(context);
        // A fresh page adapter has no data and reports zero rows; it has no empty row.
        assertEquals(0, adapter.getCount());
        List<PageData> pages = new ArrayList<>();
        for (String name : new String[]{"Ideas", "Sketch"}) {
            PageData page = new PageData();
            page.noteBookId = "nb-1";
            // Page numbers run from 1, so Sketch is page 2 of notebook nb-1, which the tap below
            // must report.
            page.pageNum = pages.size() + 1;
            page.name = name;
            pages.add(page);
        }
        adapter.setDatas(pages);
        List<String> taps = new ArrayList<>();
        adapter.setOnItemClick((notebookId, pageNum) -> taps.add(notebookId + " " + pageNum));
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, new FrameLayout(context));
        assertEquals("Sketch", ((TextView) row.findViewById(R.id.tv_label_name)).getText().toString());
        row.findViewById(R.id.tv_label_name).performClick();
        assertEquals(Arrays.asList("nb-1 2"), taps);
        // Passing the returned row back as convertView gets the same view rebound to position 0,
        // so the adapter reuses the view instead of inflating a new one.
        assertEquals(row, adapter.getView(0, row, new FrameLayout(context)));
        assertEquals("Ideas", ((TextView) row.findViewById(R.id.tv_label_name)).getText().toString());
    }
}
