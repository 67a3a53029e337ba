/*
 * Binds activity_device_list by locating views only. mapBindings fills eight slots: the root
 * ConstraintLayout at 0 and the seven id'd views at 1 to 7. The constructor passes them to the
 * parent in that class's field order. With no variables or observed fields, the dirty flag is 0x1
 * after invalidateAll and 0 after executeBindings.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {

  /**
   * No layouts are included, so null goes to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 0 is kept for the root. Each id maps to the slot the constructor reads; for example,
    // list_view_devices at 6 becomes listViewDevices.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.swipe_refresh, 4);
    sViewsWithIds.put(R.id.ll_bt_list, 5);
    sViewsWithIds.put(R.id.list_view_devices, 6);
    sViewsWithIds.put(R.id.ll_bt_search, 7);
  }

  private final ConstraintLayout mboundView0;

  public ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ListView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[7], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it makes hasPendingBindings true until executeBindings runs.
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
        // Clearing the flag is the whole binding pass, because there are no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
