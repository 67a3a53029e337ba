package com.valtator.aipen.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.valtator.aipen.R;

/** The welcome guide, the app's launcher; its views are bound by WelcomeGuideActivity_ViewBinding. */
public class WelcomeGuideActivity extends AppCompatActivity {
    ViewPager vp;
    TextView startBtn;
    LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        ButterKnife.bind(this);
    }
}
