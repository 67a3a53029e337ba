/*
 * Abstract binding type that exposes no views of its own.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for item_language_recog. */
public abstract class ItemLanguageRecogBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observed-field count to ViewDataBinding.
   */
  protected ItemLanguageRecogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
