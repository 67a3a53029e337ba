/*
 * Abstract binding type with no view fields of its own.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for item_migration_get. */
public abstract class ItemMigrationGetBinding extends ViewDataBinding {
  /**
   * Passes all arguments unchanged to the ViewDataBinding constructor.
   */
  protected ItemMigrationGetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
