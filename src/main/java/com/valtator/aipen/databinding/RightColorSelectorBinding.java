/*
 * Gives typed access to the right_color_selector layout, whose root ConstraintLayout and
 * RecyclerView become final fields. Static bind overloads wrap an existing view, and the inflate
 * overloads create the layout with or without a parent. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take one.
 * Those call ViewDataBinding.bind or inflateInternal with R.layout.right_color_selector.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public abstract class RightColorSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvColorSelector;

  /**
   * The subclass passes slot 0, the root view, as clRoot, so clRoot and getRoot() refer to the
   * same view.
   */
  protected RightColorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvColorSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvColorSelector = rvColorSelector;
  }

  @NonNull
  public static RightColorSelectorBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RightColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot false keeps the result out of root while
    // still using root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightColorSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as this layout and narrows the returned binding to this type.
    return (RightColorSelectorBinding)bind(component, view, R.layout.right_color_selector);
  }

  @NonNull
  @Deprecated
  public static RightColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.right_color_selector, root, attachToRoot, component);
  }

  @NonNull
  public static RightColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must attach the returned root itself.
    return inflateInternal(inflater, R.layout.right_color_selector, null, false, component);
  }
}
