/*
 * Abstract binding type with no view fields beyond ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for draw_top_toolbar. */
public abstract class DrawTopToolbarBinding extends ViewDataBinding {
  /**
   * Passes its three arguments unchanged to ViewDataBinding.
   */
  protected DrawTopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
