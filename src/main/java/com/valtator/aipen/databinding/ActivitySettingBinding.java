/*
 * Exposes the settings screen's six row layouts and its included title binding as final fields,
 * all set by one protected constructor. The static inflate and bind overloads load
 * activity_setting and use DataBindingUtil's default component when no component is passed.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCancelAccount;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutPenSetting;

  @NonNull
  public final TplTopHeadBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final LinearLayout layoutUserAgreement2;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass the views in exactly that
   * order; for example, layoutCancelAccount comes before layoutLogout.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCancelAccount, LinearLayout layoutLogout, LinearLayout layoutPenSetting,
      TplTopHeadBinding layoutTitle, LinearLayout layoutUpdate, LinearLayout layoutUserAgreement,
      LinearLayout layoutUserAgreement2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancelAccount = layoutCancelAccount;
    this.layoutLogout = layoutLogout;
    this.layoutPenSetting = layoutPenSetting;
    this.layoutTitle = layoutTitle;
    // Registers this binding as the container of the title binding, so the title's rebind requests
    // pass through this one.
    setContainedBinding(this.layoutTitle);
    this.layoutUpdate = layoutUpdate;
    this.layoutUserAgreement = layoutUserAgreement;
    this.layoutUserAgreement2 = layoutUserAgreement2;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The forms with an explicit component call inflateInternal with the activity_setting layout
    // id; when root is null, attachToRoot has no effect.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_setting instead of inflating a new one.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
