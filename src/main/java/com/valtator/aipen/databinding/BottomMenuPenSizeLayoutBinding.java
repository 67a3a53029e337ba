/*
 * Abstract binding type that adds no view fields of its own to ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for bottom_menu_pen_size_layout. */
public abstract class BottomMenuPenSizeLayoutBinding extends ViewDataBinding {
  /**
   * Forwards all three arguments unchanged to the ViewDataBinding constructor.
   */
  protected BottomMenuPenSizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
