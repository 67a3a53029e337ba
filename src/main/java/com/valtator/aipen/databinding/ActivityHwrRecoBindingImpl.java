/*
 * Concrete binding for activity_hwr_reco that locates each view once, by walking the inflated tree
 * with mapBindings into a twelve-slot array, and hands the slots to the abstract parent. Slot 0 is
 * the root LinearLayout, slot 1 is the included title binding, and slots 2 to 11 are the views
 * listed by id in the static table. Nothing is ever bound to a view here, so mDirtyFlags only
 * decides whether a pass is pending, and each pass just clears it and runs the included title
 * binding. Invalidation, pending checks and the lifecycle owner are all forwarded to that included
 * binding.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityHwrRecoBindingImpl extends ActivityHwrRecoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 12 slots as mapBindings below. Index 0 is the root that contains the
        // include, which lands in slot 1 using the tpl_top_head_with_right_iv layout.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"tpl_top_head_with_right_iv"},
            new int[] {1},
            new int[] {R.layout.tpl_top_head_with_right_iv});
        // Maps each view id to its slot in the bindings array; for example, R.id.et_hwr_content is
        // read back as bindings[2] and becomes etHwrContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_hwr_content, 2);
        sViewsWithIds.put(R.id.et_hwr_content_tran, 3);
        sViewsWithIds.put(R.id.rl_toolbar, 4);
        sViewsWithIds.put(R.id.fl_hwr_edit, 5);
        sViewsWithIds.put(R.id.fl_hwr_share, 6);
        sViewsWithIds.put(R.id.fl_hwr_tran, 7);
        sViewsWithIds.put(R.id.iv_hwr_tran, 8);
        sViewsWithIds.put(R.id.tv_tran_original, 9);
        sViewsWithIds.put(R.id.tv_tran_translation, 10);
        sViewsWithIds.put(R.id.iv_hw_content, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHwrRecoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 12 slots before the private constructor casts
        // them; a view of another type than its cast expects fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHwrRecoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title binding is observed as local field 0,
        // which onFieldChange routes back. Arguments follow the parent's parameter order, not slot
        // order, so ivHwContent comes from slot 11 and ivHwrTran from slot 8.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (TplTopHeadWithRightIvBinding) bindings[1]
            , (RelativeLayout) bindings[4]
            , (QMUIRoundButton) bindings[9]
            , (QMUIRoundButton) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root view after mapping; setRootTag then stores this binding
        // on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. It replaces, rather than ORs into, whatever
                // was set, including the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title too, since this binding's pass runs it through
        // executeBindingsOn.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the lock; the child's state is checked afterwards without
            // holding it.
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
        // Stores nothing and reports true for any variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle as this
        // one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding registered through the local field
                // count of 1; any other id is ignored.
                return onChangeLayoutTitle((TplTopHeadWithRightIvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(TplTopHeadWithRightIvBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, which tells ViewDataBinding to schedule a
            // rebind; any other fieldId changes nothing and returns false.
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
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets fresh bits instead of being lost.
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
