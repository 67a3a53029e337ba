/*
 * Binds the draw page from a RelativeLayout root that includes draw_top_toolbar and
 * main_top_tips_layout and holds main_container. mapBindings fills four slots from the tables. The
 * constructor passes the tips binding, the toolbar binding and the container to the parent, whose
 * local fields 0 and 1 observe the tips and the toolbar. A dirty-flag word records bit 0x1 for the
 * tips, 0x2 for the toolbar and 0x4 for a full invalidate. executeBindings clears the word and
 * rebinds both children, toolbar first.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityDrawPageBindingImpl extends ActivityDrawPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root that hosts both includes, 1 the toolbar, 2 the tips and 3 main_container.
    // The name, index and layout arrays pair up by position.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"draw_top_toolbar", "main_top_tips_layout"},
        new int[] {1, 2},
        new int[] {R.layout.draw_top_toolbar, R.layout.main_top_tips_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_container, 3);
  }

  private final RelativeLayout mboundView0;

  public ActivityDrawPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDrawPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, so the tips from slot 2 come before the
    // toolbar from slot 1; the local field count is 2.
    super(bindingComponent, root, 2, (com.valtator.aipen.databinding.MainTopTipsLayoutBinding) bindings[2], (com.valtator.aipen.databinding.DrawTopToolbarBinding) bindings[1], (android.widget.FrameLayout) bindings[3]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind. Both children are invalidated before the rebind is
        // scheduled.
        mDirtyFlags = 0x4L;
    }
    includeMainTopToolbar.invalidateAll();
    includeMainTopTips.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if this binding or either child still has work, checking the toolbar first.
    if (includeMainTopToolbar.hasPendingBindings()) {
        return true;
    }
    if (includeMainTopTips.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same lifecycle owner as this one.
    includeMainTopToolbar.setLifecycleOwner(lifecycleOwner);
    includeMainTopTips.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the tips binding and 1 the toolbar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeMainTopTips((com.valtator.aipen.databinding.MainTopTipsLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIncludeMainTopToolbar((com.valtator.aipen.databinding.DrawTopToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeMainTopTips(com.valtator.aipen.databinding.MainTopTipsLayoutBinding IncludeMainTopTips,
      int fieldId) {
    // Example: flags of 0x4 after invalidateAll become 0x5 on a tips change with fieldId 0. A
    // toolbar change then gives 0x7.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeMainTopToolbar(
      com.valtator.aipen.databinding.DrawTopToolbarBinding IncludeMainTopToolbar, int fieldId) {
    // Only fieldId 0 from the toolbar sets bit 0x2; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children rebind, so changes during their passes are
        // recorded again.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeMainTopToolbar);
    executeBindingsOn(includeMainTopTips);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeMainTopTips
      flag 1 (0x2L): includeMainTopToolbar
      flag 2 (0x4L): null
  flag mapping end*/
}
