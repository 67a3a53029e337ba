/*
 * Concrete binding for activity_hwr_translate. mapBindings walks the inflated tree once into a
 * six-slot array: slot 0 is the root RelativeLayout, slot 1 the included title binding, and slots
 * 2 to 5 the views named in the id table. Nothing is bound to views here, so mDirtyFlags only
 * tracks whether a pass is pending, and each pass clears it and runs the included binding.
 * Invalidation, pending checks and the lifecycle owner are also forwarded to that included
 * binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;

public class ActivityHwrTranslateBindingImpl extends ActivityHwrTranslateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching mapBindings. The root in slot 0 holds the tpl_top_head include,
        // which is stored in slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"tpl_top_head"},
            new int[] {1},
            new int[] {R.layout.tpl_top_head});
        // Id-to-slot table; for example, R.id.et_tran_content is slot 5, which the constructor
        // passes first as etTranContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_menu, 2);
        sViewsWithIds.put(R.id.iv_tran_edit, 3);
        sViewsWithIds.put(R.id.iv_tran_share, 4);
        sViewsWithIds.put(R.id.et_tran_content, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHwrTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHwrTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included title binding as local field 0. Arguments follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TplTopHeadBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit 0x2, overwriting other bits, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its next pass rebind fully too.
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
        // Checked outside the lock, and only after this binding's own flags are found clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((TplTopHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TplTopHeadBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 from the title binding sets bit 0x1 and returns true so a
                        // rebind is requested; any other fieldId returns false.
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
            // Cleared before the child runs, so changes raised during its pass leave new bits set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
