/*
 * Keeps final references to the loading image and the message text, which a subclass constructor
 * passes in. That constructor also hands the binding component, the root and the local field count
 * on to ViewDataBinding.
 */
package com.nq.edusaas.pensdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for popup_loading: the loading animation's image and the message.
 */
public abstract class PopupLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView messageText;

  protected PopupLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, TextView messageText) {
    // The views are stored after the super call; until then the fields are unset.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.messageText = messageText;
  }
}
