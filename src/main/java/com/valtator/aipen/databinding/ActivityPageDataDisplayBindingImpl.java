/*
 * Binds the page-data-display layout to fields. A static table maps the included tpl_top_head
 * layout and three views with ids to the slots of a five-entry array, which mapBindings fills from
 * the root view. The private constructor passes those slots to the superclass fields. The only
 * state is mDirtyFlags, guarded by synchronized(this). The flags start as all ones, invalidateAll
 * sets bit 1, and a change reported by the included header sets bit 0. executeBindings clears the
 * flags and runs the header's pending bindings.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPageDataDisplayBindingImpl extends ActivityPageDataDisplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count given to mapBindings: slot 0 is the root, slot 1 the
        // included header, and slots 2 to 4 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the root (index 0) and fills slot 1 as a TplTopHeadBinding; the
        // name, slot and layout id arrays line up by position.
        sIncludes.setIncludes(0, new String[]{"tpl_top_head"}, new int[]{1}, new int[]{com.valtator.aipen.R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtator.aipen.R.id.ll_draw_board, 2);
        sViewsWithIds.put(com.valtator.aipen.R.id.rl_bottom_preview, 3);
        sViewsWithIds.put(com.valtator.aipen.R.id.rv_note_book, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPageDataDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPageDataDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included header, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root view's tag and then calling setRootTag leaves the binding itself as
        // what the root view carries.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because invalidateAll touches includeMainTopMenu and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a set header bit is dropped here; the header
                // is invalidated on its own by the next call.
                mDirtyFlags = 0x2L;
        }
        includeMainTopMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock; the included header is asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainTopMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing; no field in this class holds a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included header observe under the same lifecycle.
        includeMainTopMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMainTopMenu((com.valtator.aipen.databinding.TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainTopMenu(com.valtator.aipen.databinding.TplTopHeadBinding IncludeMainTopMenu, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the header dirty (bit 0, 0x1); any other id returns false and
            // leaves the flags as they are. For example, flags of 0x2 after construction become
            // 0x3 after a header change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change reported during that pass sets
            // bit 0 again and hasPendingBindings still returns true.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass consists only of the header's
        // pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeMainTopMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMainTopMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
