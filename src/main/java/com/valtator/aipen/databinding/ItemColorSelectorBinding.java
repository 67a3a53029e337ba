/*
 * Abstract binding type that adds no view fields to ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for item_color_selector. */
public abstract class ItemColorSelectorBinding extends ViewDataBinding {
  /**
   * Forwards its arguments unchanged to the ViewDataBinding constructor.
   */
  protected ItemColorSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
