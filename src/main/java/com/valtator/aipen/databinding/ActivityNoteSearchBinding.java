/*
 * Exposes the note search screen's search button, name input, back icon and result list as typed
 * fields. The static inflate and bind methods each end in a library call keyed on
 * R.layout.activity_note_search, which creates the concrete subclass. That subclass locates the
 * four views and passes them to the protected constructor. The fields are final and are set only
 * there. The class declares no variables or included layouts.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

/**
 * Callers hold this abstract type, and the library supplies the subclass that finds the views.
 */
public abstract class ActivityNoteSearchBinding extends ViewDataBinding {

    public final TextView btnSearch;

    public final EditText etSearchNoteName;

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    /**
     * Receives the four views in alphabetical field order. A view not found in the tree stays null
     * because the fields cannot be reassigned.
     */
    protected ActivityNoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSearch, EditText etSearchNoteName, ImageView ivBack,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etSearchNoteName = etSearchNoteName;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_note_search and passes DataBindingUtil.getDefaultComponent() as the component; a null root
        // gives a detached tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gives a tree with no parent: the two-argument overload passes a null root and attachToRoot
     * false.
     */
    @NonNull
    public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_note_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_note_search, null, false, component);
    }

    /**
     * Wraps an already inflated activity_note_search root with the default component, instead of
     * inflating a new tree.
     */
    public static ActivityNoteSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks the binding up by layout id and narrows the general result to this type.
     */
    @Deprecated
    public static ActivityNoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNoteSearchBinding)bind(component, view, R.layout.activity_note_search);
    }
}
