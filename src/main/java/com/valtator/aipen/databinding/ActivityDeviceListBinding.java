/*
 * Holds typed references to the views of activity_device_list: a back icon, a title, a
 * swipe-to-refresh container, a device ListView and two LinearLayouts. It also offers static
 * inflate and bind entry points. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and ends in inflateInternal or bind with this layout id.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtator.aipen.R;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ListView listViewDevices;

  public final LinearLayout llBtList;

  public final LinearLayout llBtSearch;

  public final SwipeRefreshLayout swipeRefresh;

  public final ConstraintLayout toolbar;

  public final TextView tvTitle;

  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ListView listViewDevices, LinearLayout llBtList, LinearLayout llBtSearch,
      SwipeRefreshLayout swipeRefresh, ConstraintLayout toolbar, TextView tvTitle) {
    // The subclass passes the number of observed local fields. Each view field is final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listViewDevices = listViewDevices;
    this.llBtList = llBtList;
    this.llBtSearch = llBtSearch;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public static ActivityDeviceListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and its root layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an untyped component. The plain overloads pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static ActivityDeviceListBinding bind(View root, Object component) {
    // The cast assumes that root was inflated from activity_device_list.
    return (ActivityDeviceListBinding)bind(component, root, R.layout.activity_device_list);
  }

  public static ActivityDeviceListBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both deprecated inflate overloads name the same layout id; they differ only in whether a
    // parent is given.
    return inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityDeviceListBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_device_list, null, false, component);
  }
}
