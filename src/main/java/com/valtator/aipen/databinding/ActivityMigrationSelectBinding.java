/*
 * Exposes the migration selection screen: an included top-bar binding and two clickable
 * LinearLayouts named for the client and server choices. The concrete subclass builds the included
 * binding and finds the two views, then calls the protected constructor. That constructor
 * registers the top bar as a contained binding so it is rebound together with this one. Every
 * static factory goes through inflateInternal or bind with R.layout.activity_migration_select.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityMigrationSelectBinding extends ViewDataBinding {

    public final TplTopHeadBinding includeTopBar;

    public final LinearLayout migrationClient;

    public final LinearLayout migrationServer;

    /**
     * The top bar comes in already bound and is linked as a contained binding before the two plain
     * views are stored.
     */
    protected ActivityMigrationSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TplTopHeadBinding includeTopBar, LinearLayout migrationClient,
        LinearLayout migrationServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopBar = includeTopBar;
        // Routes any rebind the top bar requests through this binding, so both are updated in one
        // pass.
        setContainedBinding(this.includeTopBar);
        this.migrationClient = migrationClient;
        this.migrationServer = migrationServer;
    }

    @NonNull
    public static ActivityMigrationSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_migration_select and passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMigrationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the three-argument form. The component is typed as Object and is
     * passed on unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ActivityMigrationSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_migration_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMigrationSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_migration_select, null, false, component);
    }

    /**
     * Wraps an already inflated activity_migration_select root with the default component.
     */
    public static ActivityMigrationSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMigrationSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMigrationSelectBinding)bind(component, view, R.layout.activity_migration_select);
    }
}
