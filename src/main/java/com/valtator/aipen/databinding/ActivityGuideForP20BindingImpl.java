/*
 * Binds activity_guide_for_p20 by finding views only. mapBindings fills seven slots: the root
 * ConstraintLayout at 0 and the six id'd views at 1 to 6. The constructor hands these to the
 * parent. With no variables or observed fields, the dirty flag is 0x1 after invalidateAll and 0
 * after executeBindings.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class ActivityGuideForP20BindingImpl extends ActivityGuideForP20Binding {

  /**
   * No layouts are included, so null goes to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 0 is kept for the root; these six ids fill slots 1 to 6.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.device_link_tv, 4);
    sViewsWithIds.put(R.id.device_link_iv, 5);
    sViewsWithIds.put(R.id.btn_scan, 6);
  }

  private final ConstraintLayout mboundView0;

  public ActivityGuideForP20BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGuideForP20BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent order differs from slot order: btn_scan at slot 6 comes first and tv_title at slot 3
    // comes last. The local field count is 0.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it stays set until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, and every id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty, so with no local fields every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
