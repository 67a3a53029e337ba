package com.valtator.aipen.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens with a drawing board: on create it sets the layout, then loads the data,
 * builds the views and wires the events, in that order.
 */
public abstract class DrawBaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setLayout();
        initData();
        initView();
        initEvent();
    }

    protected abstract void setLayout();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initEvent();

    /**
     * Shows a page of the current notebook; a screen that pages through the notebook overrides it.
     */
    protected void showPage(int page, boolean b) {
    }
}
