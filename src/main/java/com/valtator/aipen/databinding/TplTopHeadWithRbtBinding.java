/*
 * Wraps the tpl_top_head_with_rbt layout, exposing its back icon, title, right text view and root
 * LinearLayout as final fields. Callers either bind an existing view or inflate the layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated ones, which call ViewDataBinding.bind or inflateInternal with
 * R.layout.tpl_top_head_with_rbt. The subclass locates the views and passes them to the protected
 * constructor.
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

public abstract class TplTopHeadWithRbtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The subclass passes the root view here, so llRoot and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order, and the subclass picks each one from its mapped slots.
   */
  protected TplTopHeadWithRbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llRoot, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TplTopHeadWithRbtBinding bind(@NonNull View view) {
    // Binds with the default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplTopHeadWithRbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithRbtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as this layout and narrows the result to this type.
    return (TplTopHeadWithRbtBinding)bind(component, view, R.layout.tpl_top_head_with_rbt);
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithRbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tpl_top_head_with_rbt, root, attachToRoot, component);
  }

  @NonNull
  public static TplTopHeadWithRbtBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithRbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned root without a parent.
    return inflateInternal(inflater, R.layout.tpl_top_head_with_rbt, null, false, component);
  }
}
