/*
 * Holds the back icon, right icon and title view of the tpl_top_head layout, and creates or
 * attaches bindings for it. The bind and inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that accept one.
 * Those call ViewDataBinding.bind or inflateInternal with R.layout.tpl_top_head. The root
 * LinearLayout is not a field here; it stays reachable through getRoot().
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

public abstract class TplTopHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located by the subclass; the fields never change afterwards.
   */
  protected TplTopHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TplTopHeadBinding bind(@NonNull View view) {
    // Binds with the default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // bind ties the given view to the layout id, and the cast gives callers this type.
    return (TplTopHeadBinding)bind(component, view, R.layout.tpl_top_head);
  }

  @NonNull
  @Deprecated
  public static TplTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tpl_top_head, root, attachToRoot, component);
  }

  @NonNull
  public static TplTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the same as the two-argument overload below with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is returned detached.
    return inflateInternal(inflater, R.layout.tpl_top_head, null, false, component);
  }
}
