/*
 * Abstract binding type that exposes no views beyond what ViewDataBinding already offers.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for bottom_menu_record_status_layout. */
public abstract class BottomMenuRecordStatusLayoutBinding extends ViewDataBinding {
  /**
   * Passes the component, root and observed-field count straight to ViewDataBinding.
   */
  protected BottomMenuRecordStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
