/*
 * Abstract binding type that declares no view fields of its own.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for drawer_bottom_menu_layout. */
public abstract class DrawerBottomMenuLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observed-field count to ViewDataBinding.
   */
  protected DrawerBottomMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
