/*
 * Holds three views of the fragment_service_list layout: a LinearLayout, a RecyclerView and a
 * TextView. A subclass passes them in and they stay in final fields. Static factories inflate or
 * bind that layout, and the forms without a component route through the component overloads using
 * DataBindingUtil.getDefaultComponent().
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public abstract class FragmentServiceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentServiceLayout;

  @NonNull
  public final RecyclerView fragmentServiceRecycler;

  @NonNull
  public final TextView fragmentServiceTxt;

  /**
   * Argument order matters: the subclass must pass the layout, recycler and text views in this
   * order, matching the fields.
   */
  protected FragmentServiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentServiceLayout, RecyclerView fragmentServiceRecycler,
      TextView fragmentServiceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentServiceLayout = fragmentServiceLayout;
    this.fragmentServiceRecycler = fragmentServiceRecycler;
    this.fragmentServiceTxt = fragmentServiceTxt;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives an unattached root whose XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
  }

  public static FragmentServiceListBinding bind(@NonNull View view) {
    // For a tree already inflated from fragment_service_list; the view must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so a view from another layout cannot serve here.
    return (FragmentServiceListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_service_list);
  }
}
