/*
 * Concrete binding for one form of fragment_main. A static table gives each view id a slot, and
 * mapBindings fills an array in those slots for the constructor to cast into the parent's fields.
 * The binding has no variables or expressions to apply, so mDirtyFlags only records that a first
 * pass is pending and executeBindings just clears it.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings returns, and slot 0 holds the root; for
    // example R.id.et_note_name lands in slot 4 and is passed on as etNoteName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spin_menu, 1);
    sViewsWithIds.put(R.id.tvInit, 2);
    sViewsWithIds.put(R.id.rl_book_name, 3);
    sViewsWithIds.put(R.id.et_note_name, 4);
    sViewsWithIds.put(R.id.iv_edit_del, 5);
    sViewsWithIds.put(R.id.tv_create_time, 6);
    sViewsWithIds.put(R.id.ll_dot_container, 7);
  }

  /**
   * Starting at -1, with every bit set, makes hasPendingBindings true even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is the root plus the seven id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.hitomi.smlibrary.SpinMenu) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the root's tag drops the layout marker that mapBindings matched; setRootTag then
    // stores this binding on the root view so a later bind() on it can find it.
    this.rlRoot.setTag(null);
    setRootTag(root);
    // Sets the single flag bit and asks for a rebind, so the first pass is scheduled.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so resetting the flags to zero is the whole pass and
      // ends the pending state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
