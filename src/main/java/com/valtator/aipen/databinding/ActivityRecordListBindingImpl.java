/*
 * Binds the record-list screen's views to its binding. A static table gives each view a slot in an
 * eight-entry array, the constructor fills that array from the inflated tree and passes the typed
 * views to the superclass, and the included top-record binding is tracked as local field 0.
 * Rebinding is driven by the long mDirtyFlags: invalidateAll and onChangeLayoutTitle set bits, and
 * executeBindings clears them before forwarding the pass to the included binding.
 * hasPendingBindings and setLifecycleOwner also forward to that child, so it stays in step with
 * this binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityRecordListBindingImpl extends ActivityRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: slot 0 is the root, whose include of tpl_top_record fills slot 1,
        // and slots 2 to 7 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"tpl_top_record"}, new int[] {1}, new int[] {R.layout.tpl_top_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_record_list, 2);
        sViewsWithIds.put(R.id.rlBottom, 3);
        sViewsWithIds.put(R.id.rlAll, 4);
        sViewsWithIds.put(R.id.ivAll, 5);
        sViewsWithIds.put(R.id.tvAll, 6);
        sViewsWithIds.put(R.id.btDelete, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRecordListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an eight-element array, placing each view in the slot
        // given by its id in sViewsWithIds or by the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included binding. The
        // casts must follow the superclass parameter order, not slot order; for example, slot 7
        // (btDelete) goes first as the button.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[7]
            , (ImageView) bindings[5]
            , (TplTopRecordBinding) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x2, so a first pass is
        // still pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (layoutTitle.hasPendingBindings()) {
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
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((TplTopRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TplTopRecordBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
