/*
 * Exposes the offline page data display layout's id'd views as public final fields: a nested
 * binding for the included top menu, layouts, a list and two texts. The constructor stores what
 * the subclass passes and links the nested binding to this one. The inflate and bind factories all
 * use R.layout.activity_offline_page_data_display, and the overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

/**
 * This class holds a reference to the views with IDs, no getters.
 */
public abstract class ActivityOfflinePageDataDisplayBinding extends ViewDataBinding {
  /**
   * Nested binding for the included tpl_top_head_with_rbt layout, the same layout type used by the
   * horizontal notebook screen.
   */
  public final TplTopHeadWithRbtBinding includeMainTopMenu;

  public final LinearLayout llDrawBoard;

  public final RelativeLayout rlPreview;

  public final RecyclerView rvNoteBook;

  public final TextView tvAll;

  public final TextView tvCancel;

  /**
   * Typed as a LinearLayout, not a TextView.
   */
  public final LinearLayout tvLayout;

  /**
   * Receives views already taken from the mapped array; _localFieldCount sizes the base class's
   * listener slots for observed fields.
   */
  protected ActivityOfflinePageDataDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TplTopHeadWithRbtBinding includeMainTopMenu, LinearLayout llDrawBoard,
      RelativeLayout rlPreview, RecyclerView rvNoteBook, TextView tvAll, TextView tvCancel,
      LinearLayout tvLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTopMenu = includeMainTopMenu;
    // Registers the include as contained by this binding, right after the field is set.
    setContainedBinding(this.includeMainTopMenu);
    this.llDrawBoard = llDrawBoard;
    this.rlPreview = rlPreview;
    this.rvNoteBook = rvNoteBook;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvLayout = tvLayout;
  }

  public static ActivityOfflinePageDataDisplayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePageDataDisplayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding, with the usual LayoutInflater meaning for root
    // and attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_page_data_display, root, attachToRoot, component);
  }

  public static ActivityOfflinePageDataDisplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePageDataDisplayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view is detached and has no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_page_data_display, null, false, component);
  }

  public static ActivityOfflinePageDataDisplayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflinePageDataDisplayBinding bind(View view,
      Object component) {
    // The cast assumes the view came from activity_offline_page_data_display.
    return (ActivityOfflinePageDataDisplayBinding)bind(component, view, R.layout.activity_offline_page_data_display);
  }
}
