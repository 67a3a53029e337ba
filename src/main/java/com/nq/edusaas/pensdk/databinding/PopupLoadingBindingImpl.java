/*
 * A binding for popup_loading that has no variables or expressions. Its public constructor maps
 * the root's views into a three-slot array and casts slots 1 and 2 into the parent's fields. It
 * then calls invalidateAll, which sets one dirty bit and requests a rebind. executeBindings only
 * clears that bit, so the binding never writes to its views.
 */
package com.nq.edusaas.pensdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nq.edusaas.pensdk.R;

public class PopupLoadingBindingImpl extends PopupLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root layout, so these ids take slots 1 and 2, and mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(R.id.loading_image, 1);
        sViewsWithIds.put(R.id.message_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupLoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root layout, the tag getDataBinder checked; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit, since there are no variables to add more.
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
        // There are no variables to store; the id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then lowers it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
