/*
 * Connects the vertical notebook display layout to its binding. One include sits in slot 1 and two
 * id'd views sit in slots 2 and 3; the constructor hands these to the parent. The included top bar
 * is the only observed field, local id 0, and a whole-object change on it sets dirty bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * include, so the top bar rebinds along with this binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityNotebookDisplayVerticalBindingImpl extends ActivityNotebookDisplayVerticalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the include at 1, and the tips text and the list at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs off the root, slot 0; the name, slot and layout arrays match by
        // position.
        sIncludes.setIncludes(
            0
            , new String[] {"tpl_top_head"}
            , new int[] {1}
            , new int[] {R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotebookDisplayVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotebookDisplayVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one listener slot, for includeTopBar.
        super(bindingComponent, root, 1
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag for the whole binding. The include is invalidated on
                // its own because it keeps separate flags.
                mDirtyFlags = 0x2L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top bar also counts as pending for this binding.
        if (includeTopBar.hasPendingBindings()) {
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
        // Gives the include the same lifecycle owner as this binding.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the top bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.valtator.aipen.databinding.TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.valtator.aipen.databinding.TplTopHeadBinding IncludeTopBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other field ids are ignored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the include runs, so a change during the pass leaves a new
            // bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
