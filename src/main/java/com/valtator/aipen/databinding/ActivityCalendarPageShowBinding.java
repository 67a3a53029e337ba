/*
 * Base data binding type for the activity_calendar_page_show layout; it declares no views or
 * variables.
 */
package com.valtator.aipen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_calendar_page_show. */
public abstract class ActivityCalendarPageShowBinding extends ViewDataBinding {
  protected ActivityCalendarPageShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
