/*
 * Exposes the main screen's drawer layout, content container and navigation list, plus the
 * bindings of its two included layouts (toolbar and tips). The concrete subclass finds these and
 * passes them to the protected constructor. That constructor links each included binding to this
 * one so that their rebinding runs as part of this binding. The static inflate and bind overloads
 * all end in library calls keyed on R.layout.activity_main.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final MainTopTipsLayoutBinding includeMainTopTips;

    public final MainTopToolbarBinding includeMainTopToolbar;

    public final FrameLayout mainContainer;

    public final RecyclerView navDrawer;

    /**
     * The included layouts arrive as binding objects rather than views, and are registered as
     * contained bindings before the plain view fields are stored.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, MainTopTipsLayoutBinding includeMainTopTips,
        MainTopToolbarBinding includeMainTopToolbar, FrameLayout mainContainer,
        RecyclerView navDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.includeMainTopTips = includeMainTopTips;
        // Makes this binding the container of the tips binding, so a rebind the tips binding
        // requests is routed through this one.
        setContainedBinding(this.includeMainTopTips);
        this.includeMainTopToolbar = includeMainTopToolbar;
        // Gives the toolbar binding the same container link.
        setContainedBinding(this.includeMainTopToolbar);
        this.mainContainer = mainContainer;
        this.navDrawer = navDrawer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_main and passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a detached tree through the two-argument overload, which passes a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps an already inflated activity_main root with the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
