/*
 * Types the tpl_top_head_with_edit layout, which nests an edittext_edit_layout include alongside a
 * back icon and a right text view. The nested binding is kept as a field and registered as
 * contained, so this binding coordinates its rebinds. Static bind and inflate overloads follow the
 * same pattern as the other layouts. The shorter ones pass DataBindingUtil.getDefaultComponent(),
 * and the component-taking ones call ViewDataBinding.bind or inflateInternal with
 * R.layout.tpl_top_head_with_edit.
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

public abstract class TplTopHeadWithEditBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view; the include's views are reached
   * through that binding's fields.
   */
  @NonNull
  public final EdittextEditLayoutBinding includeNotebookNameEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  protected TplTopHeadWithEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdittextEditLayoutBinding includeNotebookNameEdit, ImageView ivBack, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNotebookNameEdit = includeNotebookNameEdit;
    // Registers this binding as the container of the include, so rebind requests from the include
    // are routed through this binding; it must follow the assignment because it reads the field.
    setContainedBinding(this.includeNotebookNameEdit);
    this.ivBack = ivBack;
    this.tvRight = tvRight;
  }

  @NonNull
  public static TplTopHeadWithEditBinding bind(@NonNull View view) {
    // Binds with the default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplTopHeadWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind ties the view to the layout id, and the cast returns this type.
    return (TplTopHeadWithEditBinding)bind(component, view, R.layout.tpl_top_head_with_edit);
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.tpl_top_head_with_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TplTopHeadWithEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplTopHeadWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is not attached anywhere.
    return inflateInternal(inflater, R.layout.tpl_top_head_with_edit, null, false, component);
  }
}
