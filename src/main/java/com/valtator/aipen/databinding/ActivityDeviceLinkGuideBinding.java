package com.valtator.aipen.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/** Binding for activity_device_link_guide (default and landscape): the included title. */
public abstract class ActivityDeviceLinkGuideBinding extends ViewDataBinding {
  public final TplTopHeadBinding layoutTitle;

  protected ActivityDeviceLinkGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deviceLinkGuideNext, TplTopHeadBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registering the title lets its pending bindings and lifecycle owner follow this binding.
    setContainedBinding(this.layoutTitle);
  }
}
