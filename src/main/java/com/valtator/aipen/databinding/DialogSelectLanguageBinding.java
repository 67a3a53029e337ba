/*
 * Abstract binding type that adds no view fields to ViewDataBinding.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for dialog_select_language. */
public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  /**
   * Forwards every argument unchanged to the ViewDataBinding constructor.
   */
  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
