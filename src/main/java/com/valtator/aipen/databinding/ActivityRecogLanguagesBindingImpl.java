/*
 * Binds the recognition-languages layout to ActivityRecogLanguagesBinding. A static table puts the
 * included tpl_top_head in slot 1 and the RecyclerView in slot 2 of a three-entry array, which
 * mapBindings fills from the root RelativeLayout. mDirtyFlags, under synchronized(this), uses bit
 * 1 for a full invalidation and bit 0 for a title change. executeBindings clears the flags and
 * then runs the title's pending bindings.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecogLanguagesBindingImpl extends ActivityRecogLanguagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three entries: root, included title and list, matching the 3 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"tpl_top_head"}, new int[]{1}, new int[]{com.valtator.aipen.R.layout.tpl_top_head});
        sViewsWithIds = new SparseIntArray();
        // The one view with an id takes the slot after the include.
        sViewsWithIds.put(com.valtator.aipen.R.id.rv_lang_list, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRecogLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecogLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the title, seen in onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (com.valtator.aipen.databinding.TplTopHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needs layoutTitle already assigned, so it stays after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; the title is invalidated through its own call below.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's own pending work also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; this binding has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding observes under the same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valtator.aipen.databinding.TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.valtator.aipen.databinding.TplTopHeadBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0; with bit 1 already set the flags read 0x3. Any other id
            // returns false.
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
            // Cleared before the title pass, so a change during it still leaves bit 0 set.
            mDirtyFlags = 0;
        }
        // No expressions of its own; only the title's bindings run.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
