/*
 * Binding type for the record header layout, holding its back icon and two text views as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, both with the fixed layout resource. The shorter overloads fill in
 * the default binding component.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class TplTopRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks; the subclass
   * passes the view arguments already cast.
   */
  protected TplTopRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Passing a parent with attachToRoot false still lets that parent supply layout params to the
   * inflated root.
   */
  @NonNull
  public static TplTopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tpl_top_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static TplTopRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tpl_top_record, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static TplTopRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplTopRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this same layout.
    return (TplTopRecordBinding)ViewDataBinding.bind(component, view, R.layout.tpl_top_record);
  }
}
