/*
 * Builds the concrete binding for item_record_history. The constructor maps the tree into a
 * nine-slot array and passes all nine views to the superclass, including the root in slot 0 as
 * main. It then tags the root with this binding. With no variables or observed fields, the
 * dirty-flag cycle only tracks whether a rebind was asked for: invalidateAll sets a bit and
 * schedules one, hasPendingBindings reads the bit, and executeBindings clears it.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;

public class ItemRecordHistoryBindingImpl extends ItemRecordHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which view reaches which field; for example
        // R.id.record_history_cur_time goes to slot 6, which is passed fourth as
        // recordHistoryCurTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.llItem, 2);
        sViewsWithIds.put(R.id.record_history_name, 3);
        sViewsWithIds.put(R.id.record_history_time, 4);
        sViewsWithIds.put(R.id.record_history_status, 5);
        sViewsWithIds.put(R.id.record_history_cur_time, 6);
        sViewsWithIds.put(R.id.record_history_see_bar, 7);
        sViewsWithIds.put(R.id.record_history_total_time, 8);
    }

    /**
     * All bits are set at first, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRecordHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecordHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // main is the root in slot 0; its lookup tag is cleared before setRootTag records this
        // binding on it.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which does nothing but
        // clear the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a read or reset from hasPendingBindings or
        // executeBindings running at the same time.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
