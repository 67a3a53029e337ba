/*
 * Gives typed access to every id-bearing view of the login screen layout, from the logo and phone
 * and code inputs to the third-party login buttons and the agreement checkbox. Callers get an
 * instance from one of the static inflate or bind methods. Each of these ends in a library call
 * that builds the concrete subclass, which finds the views and hands them to the protected
 * constructor. The fields are assigned once there and never change. No data variables are
 * declared, so the binding only exposes views and holds no values of its own.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Abstract so that the library can create the subclass that locates views; callers should hold
 * this type and read its public final view fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final TextView agree;

    public final QMUIRoundButton btGet;

    public final CheckBox checkAgree;

    public final EditText etCode;

    public final EditText etName;

    public final ImageView ivLogo;

    public final ImageView ivLogo2;

    public final TextView jump;

    public final QMUIRoundLinearLayout layoutFacebookLogin;

    public final LinearLayout layoutLogin;

    public final LinearLayout layoutPhoneLogin;

    public final ImageView layoutQqLogin;

    public final ImageView layoutTwitterLogin;

    public final QMUIRoundLinearLayout layoutWeixinLogin;

    public final LinearLayout llCheck;

    public final LinearLayout llClose;

    public final RelativeLayout llCode;

    public final LinearLayout llLogin;

    public final LinearLayout llOthers;

    public final LinearLayout llOthersText;

    public final RelativeLayout rlLoginByPhone;

    public final RelativeLayout rlMain;

    public final RelativeLayout rlName;

    public final Switch switchView;

    public final TextView tvBottom1;

    public final TextView tvDesc;

    public final TextView tvLogin;

    public final TextView tvName;

    public final TextView tvOthersLogin;

    public final TextView tvText1;

    public final TextView tvText2;

    public final TextView tvText3;

    /**
     * Takes the views already found by the subclass in alphabetical field order, not layout order,
     * and passes the component, root and observed-field count up. Since every field is final, a
     * view absent from the inflated tree stays null for the binding's whole life.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView agree, QMUIRoundButton btGet, CheckBox checkAgree, EditText etCode,
        EditText etName, ImageView ivLogo, ImageView ivLogo2, TextView jump,
        QMUIRoundLinearLayout layoutFacebookLogin, LinearLayout layoutLogin,
        LinearLayout layoutPhoneLogin, ImageView layoutQqLogin, ImageView layoutTwitterLogin,
        QMUIRoundLinearLayout layoutWeixinLogin, LinearLayout llCheck, LinearLayout llClose,
        RelativeLayout llCode, LinearLayout llLogin, LinearLayout llOthers,
        LinearLayout llOthersText, RelativeLayout rlLoginByPhone, RelativeLayout rlMain,
        RelativeLayout rlName, Switch switchView, TextView tvBottom1, TextView tvDesc,
        TextView tvLogin, TextView tvName, TextView tvOthersLogin, TextView tvText1,
        TextView tvText2, TextView tvText3) {
        // Must run first so the base class can record the root and allocate its per-field listener
        // slots before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.agree = agree;
        this.btGet = btGet;
        this.checkAgree = checkAgree;
        this.etCode = etCode;
        this.etName = etName;
        this.ivLogo = ivLogo;
        this.ivLogo2 = ivLogo2;
        this.jump = jump;
        this.layoutFacebookLogin = layoutFacebookLogin;
        this.layoutLogin = layoutLogin;
        this.layoutPhoneLogin = layoutPhoneLogin;
        this.layoutQqLogin = layoutQqLogin;
        this.layoutTwitterLogin = layoutTwitterLogin;
        this.layoutWeixinLogin = layoutWeixinLogin;
        this.llCheck = llCheck;
        this.llClose = llClose;
        this.llCode = llCode;
        this.llLogin = llLogin;
        this.llOthers = llOthers;
        this.llOthersText = llOthersText;
        this.rlLoginByPhone = rlLoginByPhone;
        this.rlMain = rlMain;
        this.rlName = rlName;
        this.switchView = switchView;
        this.tvBottom1 = tvBottom1;
        this.tvDesc = tvDesc;
        this.tvLogin = tvLogin;
        this.tvName = tvName;
        this.tvOthersLogin = tvOthersLogin;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
    }

    /**
     * Inflates R.layout.activity_login and passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true
     * the new tree is added to root; a null root gives a detached tree.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gives a tree with no parent: the call goes through the two-argument overload, which passes a
     * null root and attachToRoot false to inflateInternal.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal both inflates R.layout.activity_login and builds the binding for the new
     * tree, so the component reaches any binding adapters the layout uses.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * A null parent means the layout's root gets no LayoutParams from a container, and
     * attachToRoot is forced to false.
     */
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Wraps a tree that has already been inflated, using the default component. The view is
     * expected to be the root of an activity_login tree.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id and narrows the general ViewDataBinding that comes
        // back to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
