/*
 * Base data binding type for the bottom_menu_book_bg_type_layout layout; it declares no view
 * fields or variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for bottom_menu_book_bg_type_layout. */
public abstract class BottomMenuBookBgTypeLayoutBinding extends ViewDataBinding {
  protected BottomMenuBookBgTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
