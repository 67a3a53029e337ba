/*
 * Exposes the eight views of the main_top_toolbar layout as final fields and offers static entry
 * points that either wrap an already inflated view or inflate the layout fresh. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and forwards to a longer overload. So
 * every path ends in ViewDataBinding.bind or inflateInternal with R.layout.main_top_toolbar. The
 * subclass that maps the views supplies the field values through the protected constructor.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

/**
 * Abstract so that only a subclass that has already located the views can build it; the fields
 * then stay fixed for the binding's lifetime.
 */
public abstract class MainTopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtState;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlToolbarLabel;

  @NonNull
  public final RelativeLayout rlToolbarSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPageLabel;

  @NonNull
  public final TextView tvSearchNoteName;

  /**
   * Stores each located view in its field; _localFieldCount tells the superclass how many observed
   * fields the subclass tracks, and the subclass passes 0 because this layout observes none.
   */
  protected MainTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtState, ImageView ivMore, LinearLayout llSearch, RelativeLayout rlToolbarLabel,
      RelativeLayout rlToolbarSearch, Toolbar toolbar, TextView tvPageLabel,
      TextView tvSearchNoteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtState = ivBtState;
    this.ivMore = ivMore;
    this.llSearch = llSearch;
    this.rlToolbarLabel = rlToolbarLabel;
    this.rlToolbarSearch = rlToolbarSearch;
    this.toolbar = toolbar;
    this.tvPageLabel = tvPageLabel;
    this.tvSearchNoteName = tvSearchNoteName;
  }

  @NonNull
  public static MainTopToolbarBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() supplies the binding component used by default. The two-argument overload does the
    // actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given parent and attach flag; with attachToRoot false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static MainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind ties the view to the layout id and returns a general binding, which the
    // cast narrows to this type.
    return (MainTopToolbarBinding)bind(component, view, R.layout.main_top_toolbar);
  }

  @NonNull
  @Deprecated
  public static MainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.main_top_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static MainTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a hierarchy.
    return inflateInternal(inflater, R.layout.main_top_toolbar, null, false, component);
  }
}
