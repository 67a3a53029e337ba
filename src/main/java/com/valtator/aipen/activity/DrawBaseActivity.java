package com.valtator.aipen.activity;

import android.content.Context;
import android.os.Bundle;

import com.valtator.aipen.base.ui.BaseActivity;

/**
 * Base of the screens with a drawing board: a BaseActivity whose mContext is set before the
 * layout, data, views and events are set up.
 */
public abstract class DrawBaseActivity extends BaseActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, because BaseActivity runs setLayout, initData, initView and
        // initEvent inside it, and they may use mContext.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows a page of the current notebook; a screen that pages through the notebook overrides it.
     */
    protected void showPage(int page, boolean b) {
    }
}
