/*
 * Gives typed access to the root and three child LinearLayouts of main_top_menu_layout, whose ids
 * name share, lock and delete entries. Static factories either inflate the layout or wrap a view
 * that is already inflated. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.main_top_menu_layout, and the shorter overloads add
 * DataBindingUtil's default component.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class MainTopMenuLayoutBinding extends ViewDataBinding {
  public final LinearLayout llDelete;

  public final LinearLayout llLock;

  public final LinearLayout llRoot;

  public final LinearLayout llShare;

  /**
   * All four view parameters are LinearLayouts, so argument order alone decides which field gets
   * which view; it must match the subclass's call.
   */
  protected MainTopMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llLock, LinearLayout llRoot, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llLock = llLock;
    this.llRoot = llRoot;
    this.llShare = llShare;
  }

  public static MainTopMenuLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached; the caller attaches the returned root.
   */
  public static MainTopMenuLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTopMenuLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_top_menu_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static MainTopMenuLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_top_menu_layout, null, false, component);
  }

  public static MainTopMenuLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTopMenuLayoutBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from main_top_menu_layout.
    return (MainTopMenuLayoutBinding)bind(component, view, R.layout.main_top_menu_layout);
  }
}
