/*
 * Holds typed references to the views of the fragment_main layout and offers static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. That overload asks ViewDataBinding to inflate or bind R.layout.fragment_main and
 * returns the concrete subclass chosen for the layout. The view fields are final and set once, by
 * the subclass constructor.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;
import com.hitomi.smlibrary.SpinMenu;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNoteName;

  @NonNull
  public final ImageView ivEditDel;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final RelativeLayout rlBookName;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SpinMenu spinMenu;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInit;

  /**
   * Subclasses pass in the views they located in the inflated tree; _localFieldCount is the number
   * of observable fields the subclass tracks and goes unchanged to ViewDataBinding.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNoteName, ImageView ivEditDel, LinearLayout llDotContainer,
      RelativeLayout rlBookName, RelativeLayout rlRoot, SpinMenu spinMenu, TextView tvCreateTime,
      TextView tvInit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNoteName = etNoteName;
    this.ivEditDel = ivEditDel;
    this.llDotContainer = llDotContainer;
    this.rlBookName = rlBookName;
    this.rlRoot = rlRoot;
    this.spinMenu = spinMenu;
    this.tvCreateTime = tvCreateTime;
    this.tvInit = tvInit;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent ViewGroup the tree is inflated detached, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; root is used for layout params
    // either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere; the view must be the root of a
    // fragment_main inflation, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast here, so a view from a different layout would not yield a
    // usable FragmentMainBinding.
    return (FragmentMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main);
  }
}
