/*
 * Abstract binding for the record-list screen. It holds a QMUIRoundButton for deletion, views for
 * the select-all row, a bottom layout, a RecyclerView and the included TplTopRecordBinding title.
 * Static bind and inflate methods resolve R.layout.activity_record_list. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding's bind or inflateInternal. A subclass supplies the resolved views through the
 * protected constructor.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityRecordListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btDelete;

  @NonNull
  public final ImageView ivAll;

  /**
   * Unlike the other title fields in this package, this one is a TplTopRecordBinding, not a
   * TplTopHeadBinding.
   */
  @NonNull
  public final TplTopRecordBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvAll;

  /**
   * The views arrive already resolved, and _localFieldCount sets how many observed fields the
   * superclass tracks.
   */
  protected ActivityRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btDelete, ImageView ivAll, TplTopRecordBinding layoutTitle,
      RelativeLayout rlAll, RelativeLayout rlBottom, RecyclerView rvRecordList, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.ivAll = ivAll;
    this.layoutTitle = layoutTitle;
    // Links the title as a child binding; it must come after the assignment that it reads.
    setContainedBinding(this.layoutTitle);
    this.rlAll = rlAll;
    this.rlBottom = rlBottom;
    this.rvRecordList = rvRecordList;
    this.tvAll = tvAll;
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View view) {
    // The one-argument form passes DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class, which the
    // R.layout.activity_record_list id requests.
    return (ActivityRecordListBinding)bind(component, view, R.layout.activity_record_list);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated detached.
    return inflateInternal(inflater, R.layout.activity_record_list, null, false, component);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent during inflation.
    return inflateInternal(inflater, R.layout.activity_record_list, parent, attachToParent, component);
  }
}
