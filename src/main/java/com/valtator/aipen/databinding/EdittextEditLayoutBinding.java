/*
 * Abstract binding that exposes the layout's EditText to callers as a public field.
 */
package com.valtator.aipen.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Binding for edittext_edit_layout. */
public abstract class EdittextEditLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views, the et_name view, and never reassigned.
   */
  public final EditText etName;

  protected EdittextEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
  }
}
