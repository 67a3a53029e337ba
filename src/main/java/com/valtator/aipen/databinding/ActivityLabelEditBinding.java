/*
 * Exposes the activity_label_edit layout through two fields: the nested binding of its included
 * top bar and a RecyclerView. The inflate overloads create the layout, and bind attaches to an
 * existing view. The component-less overloads supply DataBindingUtil.getDefaultComponent() and
 * forward. All of them end in ViewDataBinding, which produces the binding instance.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public abstract class ActivityLabelEditBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar, not a view; it is registered below as a contained binding.
   */
  @NonNull
  public final TplTopHeadWithEditBinding includeTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityLabelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TplTopHeadWithEditBinding includeTopBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopBar = includeTopBar;
    // Registers the stored child so its rebinds are driven by this binding; this needs
    // includeTopBar assigned first.
    setContainedBinding(this.includeTopBar);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the object from DataBindingUtil.getDefaultComponent() as the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_label_edit using root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLabelEditBinding>inflateInternal(inflater, R.layout.activity_label_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityLabelEditBinding>inflateInternal(inflater, R.layout.activity_label_edit, null, false, component);
  }

  public static ActivityLabelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_label_edit view; the cast assumes that layout resolves to
    // this type.
    return (ActivityLabelEditBinding)bind(component, view, R.layout.activity_label_edit);
  }
}
