/*
 * Abstract binding type declaring no view fields beyond ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for item_history_book. */
public abstract class ItemHistoryBookBinding extends ViewDataBinding {
  /**
   * Hands all three arguments unchanged to ViewDataBinding.
   */
  protected ItemHistoryBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
