/*
 * Gives typed access to the icon and name views of the item_sent_data layout and offers static
 * factories that inflate it or wrap a view that is already inflated. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_sent_data. The
 * shorter overloads add DataBindingUtil's default component, and the root is not exposed as a
 * field.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ItemSentDataBinding extends ViewDataBinding {
  public final ImageView itemSentDataIcon;

  public final TextView itemSentDataName;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemSentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemSentDataIcon, TextView itemSentDataName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSentDataIcon = itemSentDataIcon;
    this.itemSentDataName = itemSentDataName;
  }

  public static ItemSentDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with attachToRoot false; the caller adds the root to a parent.
   */
  public static ItemSentDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sent_data, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSentDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sent_data, null, false, component);
  }

  public static ItemSentDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentDataBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_sent_data.
    return (ItemSentDataBinding)bind(component, view, R.layout.item_sent_data);
  }
}
