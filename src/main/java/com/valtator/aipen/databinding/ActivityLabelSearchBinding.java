/*
 * Exposes the views of the activity_label_search layout: a back ImageView, an input EditText, a
 * search TextView, a label ListView and the LinearLayout emptyLayout. There is no included
 * binding, so the constructor only stores the views. Instances come from the inflate overloads or
 * from bind on an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward, and every path ends in ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityLabelSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText labelInput;

  @NonNull
  public final ListView lvLabel;

  /**
   * The views arrive already cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityLabelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, LinearLayout emptyLayout, ImageView ivBack, EditText labelInput,
      ListView lvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.labelInput = labelInput;
    this.lvLabel = lvLabel;
  }

  @NonNull
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the object from DataBindingUtil.getDefaultComponent() as the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_label_search using root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityLabelSearchBinding>inflateInternal(inflater, R.layout.activity_label_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<ActivityLabelSearchBinding>inflateInternal(inflater, R.layout.activity_label_search, null, false, component);
  }

  public static ActivityLabelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_label_search; the cast assumes that layout maps
    // to this type.
    return (ActivityLabelSearchBinding)bind(component, view, R.layout.activity_label_search);
  }
}
