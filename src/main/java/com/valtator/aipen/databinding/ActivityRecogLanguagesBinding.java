/*
 * Abstract binding for the recognition-languages screen. It holds the included title binding and a
 * RecyclerView. Static bind and inflate methods resolve R.layout.activity_recog_languages. The
 * forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms,
 * which call ViewDataBinding's bind or inflateInternal. A subclass supplies both references
 * through the protected constructor, which links the title as a child binding.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valtator.aipen.R;

public abstract class ActivityRecogLanguagesBinding extends ViewDataBinding {
  /**
   * A nested binding, so it has its own pending state, which the subclass folds into this one.
   */
  @NonNull
  public final TplTopHeadBinding layoutTitle;

  @NonNull
  public final RecyclerView rvLangList;

  protected ActivityRecogLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TplTopHeadBinding layoutTitle, RecyclerView rvLangList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Must follow the assignment; it links the title binding as a child of this one.
    setContainedBinding(this.layoutTitle);
    this.rvLangList = rvLangList;
  }

  @NonNull
  public static ActivityRecogLanguagesBinding bind(@NonNull View view) {
    // The one-argument form passes DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecogLanguagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is one whose binding class is this one, as named by
    // R.layout.activity_recog_languages.
    return (ActivityRecogLanguagesBinding)bind(component, view, R.layout.activity_recog_languages);
  }

  @NonNull
  public static ActivityRecogLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root is returned detached.
    return inflateInternal(inflater, R.layout.activity_recog_languages, null, false, component);
  }

  @NonNull
  public static ActivityRecogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component for the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent when attachToParent is true; otherwise parent only shapes the layout
    // parameters.
    return inflateInternal(inflater, R.layout.activity_recog_languages, parent, attachToParent, component);
  }
}
