/*
 * Builds the login binding from an inflated tree. mapBindings walks the views once and fills a
 * 33-slot array using the id table below. The private constructor casts each slot into the
 * matching base-class field and then schedules a first bind. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending. mDirtyFlags,
 * guarded by synchronizing on this, is the only state the binding methods share.
 */
package com.valtator.aipen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Null because the login layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 belongs to the root
        // ScrollView, which has no entry here, so the ids fill slots 1 to 32 and the array needs
        // 33 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchView, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.rlMain, 5);
        sViewsWithIds.put(R.id.ll_login, 6);
        sViewsWithIds.put(R.id.layout_phone_login, 7);
        sViewsWithIds.put(R.id.tvText1, 8);
        sViewsWithIds.put(R.id.layout_weixin_login, 9);
        sViewsWithIds.put(R.id.tvText2, 10);
        sViewsWithIds.put(R.id.layout_facebook_login, 11);
        sViewsWithIds.put(R.id.tvText3, 12);
        sViewsWithIds.put(R.id.ll_others_text, 13);
        sViewsWithIds.put(R.id.ll_others, 14);
        sViewsWithIds.put(R.id.layout_qq_login, 15);
        sViewsWithIds.put(R.id.layout_twitter_login, 16);
        sViewsWithIds.put(R.id.jump, 17);
        sViewsWithIds.put(R.id.llCheck, 18);
        sViewsWithIds.put(R.id.check_agree, 19);
        sViewsWithIds.put(R.id.agree, 20);
        sViewsWithIds.put(R.id.rlLoginByPhone, 21);
        sViewsWithIds.put(R.id.rlName, 22);
        sViewsWithIds.put(R.id.etName, 23);
        sViewsWithIds.put(R.id.llCode, 24);
        sViewsWithIds.put(R.id.etCode, 25);
        sViewsWithIds.put(R.id.btGet, 26);
        sViewsWithIds.put(R.id.layoutLogin, 27);
        sViewsWithIds.put(R.id.tvLogin, 28);
        sViewsWithIds.put(R.id.tvOthersLogin, 29);
        sViewsWithIds.put(R.id.llClose, 30);
        sViewsWithIds.put(R.id.ivLogo2, 31);
        sViewsWithIds.put(R.id.tvBottom1, 32);
    }
    /**
     * The root ScrollView is kept only here, since the base class has no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits each view once and stores each one whose id appears in sViewsWithIds
        // at its mapped slot. The count 33 must equal the highest slot plus one, or a slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout order but arguments follow the base constructor's order, so each
        // slot is picked by hand. For example, R.id.etName maps to 23, so bindings[23] is cast to
        // EditText and becomes etName. A local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[26]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so no binding marker is left
        // on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces one initial pass so hasPendingBindings reports true until the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables whose changes need
                // their own flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for the next frame instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the read sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the id and value are ignored and the call still reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with any real field, because no observable fields are registered (local
        // field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that happens, since there are no expressions to evaluate and
        // write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
