/*
 * Declares the typed view fields for the replay screen and the static methods that inflate or bind
 * the activity_replay layout. Each field is final and is set once by a subclass through the
 * protected constructor. The included head binding is registered as a child. Each inflate and bind
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to a deprecated overload that takes an explicit one.
 */
package com.valtator.aipen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.valtator.aipen.R;

public abstract class ActivityReplayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final TplTopHeadBinding layoutTitle;

  @NonNull
  public final FrameLayout llDrawBoard;

  @NonNull
  public final ImageView playStatus;

  @NonNull
  public final TextView recordCurrentTime;

  @NonNull
  public final SeekBar recordSeekBar;

  @NonNull
  public final TextView recordTimeSpace;

  @NonNull
  public final TextView recordTotalTime;

  @NonNull
  public final ConstraintLayout recording;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final View view;

  protected ActivityReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPlay, TplTopHeadBinding layoutTitle, FrameLayout llDrawBoard, ImageView playStatus,
      TextView recordCurrentTime, SeekBar recordSeekBar, TextView recordTimeSpace,
      TextView recordTotalTime, ConstraintLayout recording, ImageView replay, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlay = flPlay;
    this.layoutTitle = layoutTitle;
    // Makes this binding the container of the included head binding, so rebind requests raised by
    // the head are routed through this one.
    setContainedBinding(this.layoutTitle);
    this.llDrawBoard = llDrawBoard;
    this.playStatus = playStatus;
    this.recordCurrentTime = recordCurrentTime;
    this.recordSeekBar = recordSeekBar;
    this.recordTimeSpace = recordTimeSpace;
    this.recordTotalTime = recordTotalTime;
    this.recording = recording;
    this.replay = replay;
    this.view = view;
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component overloads resolve to inflateInternal with the activity_replay layout
    // id. The two-argument form below passes a null parent and false, so its view is never
    // attached.
    return ViewDataBinding.<ActivityReplayBinding>inflateInternal(inflater, R.layout.activity_replay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayBinding>inflateInternal(inflater, R.layout.activity_replay, null, false, component);
  }

  public static ActivityReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the view must be the root of
    // an activity_replay layout.
    return (ActivityReplayBinding)bind(component, view, R.layout.activity_replay);
  }
}
