/*
 * Gives typed access to the five views of main_top_tips_layout: an outer and an inner
 * RelativeLayout, an icon text view, a message text view and a close image. Static factories
 * either inflate the layout or wrap a view that is already inflated. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.main_top_tips_layout, and
 * the shorter overloads add DataBindingUtil's default component. The outer root is exposed as
 * rlRoot.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class MainTopTipsLayoutBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final RelativeLayout rlRoot;

  public final RelativeLayout rlTopTips;

  public final TextView tvTipsIcon;

  public final TextView tvTipsMessage;

  /**
   * Two RelativeLayouts and two TextViews share types, so a swapped argument still compiles; the
   * order must match the subclass's call.
   */
  protected MainTopTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout rlRoot, RelativeLayout rlTopTips, TextView tvTipsIcon,
      TextView tvTipsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlRoot = rlRoot;
    this.rlTopTips = rlTopTips;
    this.tvTipsIcon = tvTipsIcon;
    this.tvTipsMessage = tvTipsMessage;
  }

  public static MainTopTipsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with attachToRoot false; the caller attaches the root.
   */
  public static MainTopTipsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTopTipsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_top_tips_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static MainTopTipsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_top_tips_layout, null, false, component);
  }

  public static MainTopTipsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTopTipsLayoutBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from main_top_tips_layout.
    return (MainTopTipsLayoutBinding)bind(component, view, R.layout.main_top_tips_layout);
  }
}
