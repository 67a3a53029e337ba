package com.valtator.aipen.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtator.aipen.common.utils.ToastUtils;

/**
 * Base of the app's screens: on create it sets the layout, then loads the data, builds the views
 * and wires the events, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super first, then the steps in order, so initData can use the views set by setLayout and
        // initView can use the loaded data.
        super.onCreate(savedInstanceState);
        setLayout();
        initData();
        initView();
        initEvent();
    }

    protected abstract void setLayout();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initEvent();

    protected void showToast(int resId) {
        ToastUtils.showShort(getString(resId));
    }
}
