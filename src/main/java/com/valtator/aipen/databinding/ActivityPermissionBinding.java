/*
 * Abstract binding for the permission screen. It holds final references to six image views, four
 * text views and two buttons, one button for accepting and one for refusing, named by permission
 * kind. It has no nested binding, so nothing is registered with setContainedBinding. Static bind
 * and inflate methods resolve R.layout.activity_permission. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding's bind
 * or inflateInternal. A subclass passes the resolved views in through the protected constructor.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView permissionAudioImage;

  @NonNull
  public final TextView permissionAudioTitle;

  /**
   * Unlike the other image fields this one has no Image suffix; its title is permissionBleTitle.
   */
  @NonNull
  public final ImageView permissionBle;

  @NonNull
  public final TextView permissionBleTitle;

  /**
   * The accepting button; permissionBtnRefuse is the refusing one.
   */
  @NonNull
  public final Button permissionBtn;

  @NonNull
  public final Button permissionBtnRefuse;

  @NonNull
  public final ImageView permissionCamera;

  @NonNull
  public final TextView permissionCameraTitle;

  @NonNull
  public final ImageView permissionLocalImage;

  @NonNull
  public final TextView permissionLocalTitle;

  @NonNull
  public final ImageView permissionStorageImage;

  @NonNull
  public final TextView permissionStorageTitle;

  /**
   * Takes the twelve views in field order; _localFieldCount is the number of observed fields the
   * superclass tracks.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView permissionAudioImage, TextView permissionAudioTitle, ImageView permissionBle,
      TextView permissionBleTitle, Button permissionBtn, Button permissionBtnRefuse,
      ImageView permissionCamera, TextView permissionCameraTitle, ImageView permissionLocalImage,
      TextView permissionLocalTitle, ImageView permissionStorageImage,
      TextView permissionStorageTitle) {
    // Every field is a plain view, so there is no contained binding to register after the
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionAudioImage = permissionAudioImage;
    this.permissionAudioTitle = permissionAudioTitle;
    this.permissionBle = permissionBle;
    this.permissionBleTitle = permissionBleTitle;
    this.permissionBtn = permissionBtn;
    this.permissionBtnRefuse = permissionBtnRefuse;
    this.permissionCamera = permissionCamera;
    this.permissionCameraTitle = permissionCameraTitle;
    this.permissionLocalImage = permissionLocalImage;
    this.permissionLocalTitle = permissionLocalTitle;
    this.permissionStorageImage = permissionStorageImage;
    this.permissionStorageTitle = permissionStorageTitle;
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view) {
    // The one-argument form passes DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the bound view's layout maps to this binding class, which is what the
    // R.layout.activity_permission id requests.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToParent false, the root is inflated without being attached to
    // any view group.
    return inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; the four-argument form then calls inflateInternal with the
    // same parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root and receives it when attachToParent is true.
    return inflateInternal(inflater, R.layout.activity_permission, parent, attachToParent, component);
  }
}
