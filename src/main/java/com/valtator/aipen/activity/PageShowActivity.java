package com.valtator.aipen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.valtator.aipen.R;

/** Shows a page of a notebook; its views are bound by PageShowActivity_ViewBinding. */
public class PageShowActivity extends AppCompatActivity {
    TextView mNoteName;
    TextView pageNumText;
    TextView createTime;
    TextView labelsText;
    ViewPager mNotePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_show);
        ButterKnife.bind(this);
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
