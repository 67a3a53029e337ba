/*
 * Concrete binding for this fragment's layout. mapBindings locates the root and three views with
 * ids, which are passed in slot order to the parent constructor. With no variables, rebinding only
 * clears the dirty flag.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow these ids, and slot 0 is the root, so mapBindings is asked for four
    // slots.
    sViewsWithIds.put(R.id.fragment_service_layout, 1);
    sViewsWithIds.put(R.id.fragment_service_recycler, 2);
    sViewsWithIds.put(R.id.fragment_service_txt, 3);
  }
  // views
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentServiceListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts fix the types: slot 1 is a LinearLayout, slot 2 a RecyclerView and slot 3 a
    // TextView. A view of another type in the layout fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
