/*
 * Turns a layout id and its root view's tag into a PopupLoadingBindingImpl, and turns a tag back
 * into a layout id. collectDependencies lists the base adapters' mapper as its one dependency.
 */
package com.nq.edusaas.pensdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nq.edusaas.pensdk.databinding.PopupLoadingBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The pen SDK's mapper: its one binding layout, popup_loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String TAG_POPUPLOADING = "layout/popup_loading_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id gives null, not an error.
    if (layoutId != R.layout.popup_loading) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only the exact tag layout/popup_loading_0 matches; a view of this layout that carries any
    // other tag makes it throw.
    if (TAG_POPUPLOADING.equals(tag)) {
      return new PopupLoadingBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for popup_loading is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Roots that span several views are never bound here, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0.
    return TAG_POPUPLOADING.equals(tag) ? R.layout.popup_loading : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
