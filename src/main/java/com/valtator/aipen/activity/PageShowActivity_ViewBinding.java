/*
 * Links PageShowActivity's title, page-number, creation-time, label and pager fields to views
 * found under a root view, and sends back-button clicks to onViewClick. The constructor keeps the
 * back-button view so that unbind can detach its listener later. Unbind nulls the fields and works
 * only once per binding.
 */
package com.valtator.aipen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtator.aipen.R;

public class PageShowActivity_ViewBinding implements Unbinder {
    private PageShowActivity target;

    public PageShowActivity_ViewBinding(PageShowActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PageShowActivity_ViewBinding(PageShowActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the string names the field in
        // that error.
        target.mNoteName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mNoteName'", TextView.class);
        target.pageNumText = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'pageNumText'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'createTime'", TextView.class);
        target.labelsText = Utils.findRequiredViewAsType(source, R.id.tv_page_labels, "field 'labelsText'", TextView.class);
        target.mNotePage = Utils.findRequiredViewAsType(source, R.id.vp_note_page, "field 'mNotePage'", ViewPager.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        ivBackView = view;
        // Rapid repeated taps are debounced before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PageShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoteName = null;
        target.pageNumText = null;
        target.createTime = null;
        target.labelsText = null;
        target.mNotePage = null;

        // Drops the listener, which holds a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
     private View ivBackView;
}
