/*
 * Exposes the page data display layout's id'd views as public final fields: a nested binding for
 * the included top bar, a drawing area, a bottom preview and a list. The constructor stores the
 * views passed in by a subclass and links the nested binding to this one. The inflate and bind
 * factories all use R.layout.activity_page_data_display, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

/**
 * This class holds a reference to the views with IDs, no getters.
 */
public abstract class ActivityPageDataDisplayBinding extends ViewDataBinding {
  /**
   * Nested binding for the included top bar; it is a TplTopHeadBinding, the same type the vertical
   * notebook screen uses.
   */
  public final TplTopHeadBinding includeMainTopMenu;

  public final LinearLayout llDrawBoard;

  public final RelativeLayout rlBottomPreview;

  public final RecyclerView rvNoteBook;

  /**
   * Receives already-extracted views; _localFieldCount sizes the base class's listener slots for
   * observed fields.
   */
  protected ActivityPageDataDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TplTopHeadBinding includeMainTopMenu, LinearLayout llDrawBoard,
      RelativeLayout rlBottomPreview, RecyclerView rvNoteBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMainTopMenu = includeMainTopMenu;
    // Links the include's binding to this one, right after the field is assigned.
    setContainedBinding(this.includeMainTopMenu);
    this.llDrawBoard = llDrawBoard;
    this.rlBottomPreview = rlBottomPreview;
    this.rvNoteBook = rvNoteBook;
  }

  public static ActivityPageDataDisplayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageDataDisplayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding, with the usual LayoutInflater meaning for root
    // and attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_page_data_display, root, attachToRoot, component);
  }

  public static ActivityPageDataDisplayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageDataDisplayBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the root view is detached and has no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_page_data_display, null, false, component);
  }

  public static ActivityPageDataDisplayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageDataDisplayBinding bind(View view,
      Object component) {
    // The cast assumes the view came from activity_page_data_display.
    return (ActivityPageDataDisplayBinding)bind(component, view, R.layout.activity_page_data_display);
  }
}
