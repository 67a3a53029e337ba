/*
 * Base data binding type for the activity_calendar_search layout; it exposes no views or
 * variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_calendar_search. */
public abstract class ActivityCalendarSearchBinding extends ViewDataBinding {
  protected ActivityCalendarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
