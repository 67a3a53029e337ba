/*
 * Declares the version screen's binding: the update row and five text views as final fields, plus
 * static methods to inflate or bind the activity_version layout. It holds no included binding, so
 * the constructor only stores the views a subclass passes in. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated explicit-component ones.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final TextView tvDisplayPage;

  @NonNull
  public final TextView tvLogSwitch;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionTips;

  /**
   * A subclass must pass the views in the declared parameter order; the fields they fill are
   * annotated non-null.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlVersionUpdate, TextView tvDisplayPage, TextView tvLogSwitch,
      TextView tvVersion, TextView tvVersionName, TextView tvVersionTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlVersionUpdate = rlVersionUpdate;
    this.tvDisplayPage = tvDisplayPage;
    this.tvLogSwitch = tvLogSwitch;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.tvVersionTips = tvVersionTips;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_version layout id; attachToRoot only matters when root
    // is not null.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is returned unattached.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from activity_version instead of inflating a new one.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
