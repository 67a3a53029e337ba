/*
 * Shows the three guide drawables in a ViewPager; each page is an ImageView made when the pager
 * asks for it and removed when the pager drops it. Start opens PageShowActivity with no extras, so
 * that screen falls back to the current notebook. The guide then finishes.
 */
package com.valtator.aipen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.valtator.aipen.R;

/**
 * The welcome guide, the app's launcher: the guide's pages in a pager, and Start ends the guide and
 * opens the user's notebook; its views are bound by WelcomeGuideActivity_ViewBinding.
 */
public class WelcomeGuideActivity extends AppCompatActivity {
    /**
     * This order is the swipe order, and the pager's count is this array's length.
     */
    private static final int[] GUIDE_PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    ViewPager vp;
    TextView startBtn;
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        ButterKnife.bind(this);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(WelcomeGuideActivity.this);
                // position stays within the array, because getCount bounds it to
                // GUIDE_PAGES.length.
                page.setImageResource(GUIDE_PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeGuideActivity.this, PageShowActivity.class));
                // Finishing here takes the guide off the back stack, so pressing back from the
                // notebook does not return to it.
                finish();
            }
        });
    }
}
