/*
 * Builds the header-with-edit binding from a four-slot array. Slot 0 is the root LinearLayout,
 * slot 1 the binding of the included edit layout, and slots 2 and 3 the back icon and right text
 * view. The include is the single observed local field, id 0, so the dirty flags use two bits: 0x1
 * when the include reports a change and 0x2 after invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding
 * so parent and child stay in step.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class TplTopHeadWithEditBindingImpl extends TplTopHeadWithEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 4 to match the binding array; setIncludes(0, ...) places the include inside the root
    // (slot 0), names it edittext_edit_layout, puts it in slot 1 and inflates it from
    // R.layout.edittext_edit_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[]{"edittext_edit_layout"},
        new int[]{1},
        new int[]{R.layout.edittext_edit_layout});
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is taken by the include, so the id table starts at 2.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_right, 3);
  }
  private long mDirtyFlags;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TplTopHeadWithEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TplTopHeadWithEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, covering the include observed as field id 0.
    super(bindingComponent, root, 1
        , (EdittextEditLayoutBinding) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    // Replaced immediately by invalidateAll, which sets 0x2.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well makes a full refresh reach its views, not only this
    // layout's.
    includeNotebookNameEdit.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the include counts as pending here even when this binding's own flags
    // are 0.
    if (includeNotebookNameEdit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the include observes with the lifecycle this binding uses.
    includeNotebookNameEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings as part of this pass, after this binding's flags are
    // cleared.
    executeBindingsOn(includeNotebookNameEdit);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include; any other id is not observed and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeNotebookNameEdit((EdittextEditLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeNotebookNameEdit(EdittextEditLayoutBinding IncludeNotebookNameEdit,
      int fieldId) {
    switch (fieldId) {
      // 0 is the data binding id for "all fields"
      case 0: {
        synchronized(this) {
                // Setting bit 0x1 keeps any 0x2 already present: 0x2 | 0x1 gives 0x3, and
                // executeBindings later clears both.
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the superclass the change needs a rebind.
        return true;
      }
    }
    return false;
  }

}
