/*
 * Connects the horizontal notebook display layout to its binding. Static tables put the root's two
 * includes in slots 1 and 2 and seven id'd views in slots 3 to 9, and the constructor casts those
 * slots into the parent's fields. The two nested bindings are the only observed fields, local ids
 * 0 and 1, and a change reported by either one sets its own dirty bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to both nested bindings,
 * so the included menus rebind together with this binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityNotebookDisplayHorizonBindingImpl extends ActivityNotebookDisplayHorizonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: slot 0 is the root, slots 1 and 2 are the includes, and slots 3 to 9
        // are the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes hang off the root, slot 0. The three arrays match by position, so
        // main_top_menu_layout goes to slot 1 and tpl_top_head_with_rbt to slot 2.
        sIncludes.setIncludes(
            0
            , new String[] {"main_top_menu_layout", "tpl_top_head_with_rbt"}
            , new int[] {1, 2}
            , new int[] {R.layout.main_top_menu_layout, R.layout.tpl_top_head_with_rbt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bg, 3);
        sViewsWithIds.put(R.id.rl_book_name, 4);
        sViewsWithIds.put(R.id.tv_note_name, 5);
        sViewsWithIds.put(R.id.tv_create_time, 6);
        sViewsWithIds.put(R.id.ll_dot_container, 7);
        sViewsWithIds.put(R.id.tv_select_count, 8);
        sViewsWithIds.put(R.id.rv_note_book, 9);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotebookDisplayHorizonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookDisplayHorizonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 reserves listener slots for the two nested bindings. Parameter order
        // differs from slot order: includeTopMenuLock comes from slot 2 and
        // includeTopMenuLockAndDel from slot 1.
        super(bindingComponent, root, 2
            , (com.valtator.aipen.databinding.TplTopHeadWithRbtBinding) bindings[2]
            , (com.valtator.aipen.databinding.MainTopMenuLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag that marks this whole binding dirty. Each include is
                // invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        includeTopMenuLockAndDel.invalidateAll();
        includeTopMenuLock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include also counts as pending here, even when this
        // binding's own flags are clear.
        if (includeTopMenuLockAndDel.hasPendingBindings()) {
            return true;
        }
        if (includeTopMenuLock.hasPendingBindings()) {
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
        // Forwarded so both includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTopMenuLockAndDel.setLifecycleOwner(lifecycleOwner);
        includeTopMenuLock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Per the flag mapping, local id 0 is includeTopMenuLock and local id 1 is
        // includeTopMenuLockAndDel; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopMenuLock((com.valtator.aipen.databinding.TplTopHeadWithRbtBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopMenuLockAndDel((com.valtator.aipen.databinding.MainTopMenuLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopMenuLock(com.valtator.aipen.databinding.TplTopHeadWithRbtBinding IncludeTopMenuLock, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is
        // needed; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTopMenuLockAndDel(com.valtator.aipen.databinding.MainTopMenuLayoutBinding IncludeTopMenuLockAndDel, int fieldId) {
        // Same pattern as the method above, but it sets bit 0x2 for the menu-with-delete include.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during the pass sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included bindings, the menu-with-delete include first and then the lock
        // include.
        executeBindingsOn(includeTopMenuLockAndDel);
        executeBindingsOn(includeTopMenuLock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopMenuLock
        flag 1 (0x2L): includeTopMenuLockAndDel
        flag 2 (0x4L): null
    flag mapping end*/
}
