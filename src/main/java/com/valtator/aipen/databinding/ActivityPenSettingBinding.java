/*
 * Abstract binding for the pen settings screen. It holds final references to its text views,
 * switches, layouts and the included title binding. Static bind and inflate methods resolve the
 * layout R.layout.activity_pen_setting. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding's bind
 * or inflateInternal. A subclass supplies the resolved views through the protected constructor.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityPenSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView bleName;

  /**
   * A nested binding rather than a view, so it has its own dirty state and rebind pass.
   */
  @NonNull
  public final TplTopHeadBinding layoutTitle;

  @NonNull
  public final LinearLayout llReportLog;

  @NonNull
  public final Switch switchSync;

  @NonNull
  public final LinearLayout switchSyncLayout;

  @NonNull
  public final Switch switchUnbind;

  @NonNull
  public final TextView tvOfflineDataClean;

  @NonNull
  public final TextView tvOfflineDataSys;

  @NonNull
  public final TextView tvReport;

  /**
   * Receives every view already resolved; _localFieldCount tells the superclass how many observed
   * fields to track.
   */
  protected ActivityPenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView battery, TextView bleName, TplTopHeadBinding layoutTitle, LinearLayout llReportLog,
      Switch switchSync, LinearLayout switchSyncLayout, Switch switchUnbind,
      TextView tvOfflineDataClean, TextView tvOfflineDataSys, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.bleName = bleName;
    this.layoutTitle = layoutTitle;
    // Registers the title as a child of this binding, so the title follows this binding's rebinds;
    // the field must be assigned first.
    setContainedBinding(this.layoutTitle);
    this.llReportLog = llReportLog;
    this.switchSync = switchSync;
    this.switchSyncLayout = switchSyncLayout;
    this.switchUnbind = switchUnbind;
    this.tvOfflineDataClean = tvOfflineDataClean;
    this.tvOfflineDataSys = tvOfflineDataSys;
    this.tvReport = tvReport;
  }

  @NonNull
  public static ActivityPenSettingBinding bind(@NonNull View view) {
    // The one-argument form passes DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view belongs to a layout whose binding class is this one;
    // R.layout.activity_pen_setting is the id that bind is given.
    return (ActivityPenSettingBinding)bind(component, view, R.layout.activity_pen_setting);
  }

  @NonNull
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is inflated without being added to any
    // view group.
    return inflateInternal(inflater, R.layout.activity_pen_setting, null, false, component);
  }

  @NonNull
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent is used
    // only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_pen_setting, parent, attachToParent, component);
  }
}
