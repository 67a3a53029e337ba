/*
 * Connects the offline page data display layout to its binding. One include sits in slot 1 and six
 * id'd views sit in slots 2 to 7; the constructor casts them into the parent's fields, and the
 * root is a RelativeLayout. The included top menu is the only observed field, local id 0, and a
 * whole-object change on it sets dirty bit 0x1. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings forward to that include, so it rebinds together with this
 * binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityOfflinePageDataDisplayBindingImpl extends ActivityOfflinePageDataDisplayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include at 1, and six id'd views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include hangs off the root, slot 0, and the single-entry arrays match by position.
        sIncludes.setIncludes(
            0
            , new String[] {"tpl_top_head_with_rbt"}
            , new int[] {1}
            , new int[] {R.layout.tpl_top_head_with_rbt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_draw_board, 2);
        sViewsWithIds.put(R.id.rl_preview, 3);
        sViewsWithIds.put(R.id.tv_layout, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        sViewsWithIds.put(R.id.rv_note_book, 7);
    }
    /**
     * Unlike the other screens here, the root is a RelativeLayout, so the cast below would fail if
     * the layout's root were another type.
     */
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOfflinePageDataDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePageDataDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one listener slot, for the top-menu include. Views are passed in
        // parameter order, so slot 7, the list, comes before slots 6 and 5.
        super(bindingComponent, root, 1
            , (com.valtator.aipen.databinding.TplTopHeadWithRbtBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding dirty. The include is invalidated separately because
                // its flags are its own.
                mDirtyFlags = 0x2L;
        }
        includeMainTopMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top menu also makes this binding report pending work.
        if (includeMainTopMenu.hasPendingBindings()) {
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
        includeMainTopMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the top-menu include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMainTopMenu((com.valtator.aipen.databinding.TplTopHeadWithRbtBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainTopMenu(com.valtator.aipen.databinding.TplTopHeadWithRbtBinding IncludeMainTopMenu, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids are ignored.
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
            // Clears the flags before running the include, so a change during the pass sets a new
            // bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMainTopMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMainTopMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
