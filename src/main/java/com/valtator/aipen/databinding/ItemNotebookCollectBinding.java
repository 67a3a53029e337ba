/*
 * Abstract binding type that adds no view fields to ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for item_notebook_collect. */
public abstract class ItemNotebookCollectBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observed-field count to ViewDataBinding.
   */
  protected ItemNotebookCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
