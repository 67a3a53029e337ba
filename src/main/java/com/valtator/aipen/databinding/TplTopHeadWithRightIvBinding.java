/*
 * Types the tpl_top_head_with_right_iv layout, exposing the back icon, right icon, title and root
 * LinearLayout as final fields. bind wraps an already inflated view, and inflate creates the
 * layout, optionally inside a parent. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads that take one end in
 * ViewDataBinding.bind or inflateInternal with R.layout.tpl_top_head_with_right_iv. A subclass
 * locates the views and calls the protected constructor.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class TplTopHeadWithRightIvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored once, and the final fields cannot be reassigned afterwards.
   */
  protected TplTopHeadWithRightIvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, LinearLayout llRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TplTopHeadWithRightIvBinding bind(@NonNull View view) {
    // Binds with the default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplTopHeadWithRightIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithRightIvBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as this layout and returns the result typed as this class.
    return (TplTopHeadWithRightIvBinding)bind(component, view, R.layout.tpl_top_head_with_right_iv);
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithRightIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tpl_top_head_with_right_iv, root, attachToRoot, component);
  }

  @NonNull
  public static TplTopHeadWithRightIvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithRightIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches the returned root.
    return inflateInternal(inflater, R.layout.tpl_top_head_with_right_iv, null, false, component);
  }
}
