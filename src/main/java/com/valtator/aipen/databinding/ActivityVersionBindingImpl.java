package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class ActivityVersionBindingImpl extends ActivityVersionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot in the bindings array, and slot 0 stays the root. For example,
    // tv_version goes to bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_version_update, 1);
    sViewsWithIds.put(R.id.tv_display_page, 2);
    sViewsWithIds.put(R.id.tv_log_switch, 3);
    sViewsWithIds.put(R.id.tv_version, 4);
    sViewsWithIds.put(R.id.tv_version_name, 5);
    sViewsWithIds.put(R.id.tv_version_tips, 6);
  }
  // views
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the root plus the six ids above; adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views passed in must follow slots 1 to 6 in the order the parent constructor declares
    // them.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag exists because there are no variables. Access is locked because any thread
      // may mark the binding dirty.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is set from here, so running only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
