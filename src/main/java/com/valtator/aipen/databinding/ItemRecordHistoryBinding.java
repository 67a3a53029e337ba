/*
 * Gives typed access to the nine views of the item_record_history layout, among them a checkbox, a
 * rounded QMUI container, a seek bar and several text views. Static factories either inflate the
 * layout or wrap an existing view. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_record_history, which build the concrete subclass, and
 * the shorter overloads add DataBindingUtil's default component. The root LinearLayout is itself
 * one of the fields, named main, so callers can reach the whole row through it.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemRecordHistoryBinding extends ViewDataBinding {
  public final CheckBox checkbox;

  public final QMUIRoundLinearLayout llItem;

  public final LinearLayout main;

  public final TextView recordHistoryCurTime;

  public final TextView recordHistoryName;

  public final SeekBar recordHistorySeeBar;

  public final ImageView recordHistoryStatus;

  public final TextView recordHistoryTime;

  public final TextView recordHistoryTotalTime;

  /**
   * Four parameters are TextViews, so a swapped argument still compiles but wires the wrong view;
   * the order must match the subclass's call, which passes views by slot.
   */
  protected ItemRecordHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, QMUIRoundLinearLayout llItem, LinearLayout main,
      TextView recordHistoryCurTime, TextView recordHistoryName, SeekBar recordHistorySeeBar,
      ImageView recordHistoryStatus, TextView recordHistoryTime, TextView recordHistoryTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llItem = llItem;
    this.main = main;
    this.recordHistoryCurTime = recordHistoryCurTime;
    this.recordHistoryName = recordHistoryName;
    this.recordHistorySeeBar = recordHistorySeeBar;
    this.recordHistoryStatus = recordHistoryStatus;
    this.recordHistoryTime = recordHistoryTime;
    this.recordHistoryTotalTime = recordHistoryTotalTime;
  }

  public static ItemRecordHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is neither attached nor given a
   * container's layout params.
   */
  public static ItemRecordHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the tree is added to root; the binding still covers the new layout's
    // views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_record_history, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecordHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_record_history, null, false, component);
  }

  public static ItemRecordHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordHistoryBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_record_history.
    return (ItemRecordHistoryBinding)bind(component, view, R.layout.item_record_history);
  }
}
