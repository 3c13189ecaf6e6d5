/*
 * Abstract binding for fragment_search_camera with no view fields, because the layout's only bound
 * view is its root. The static inflate and bind methods pass the layout id and the default binding
 * component to ViewDataBinding, which creates the concrete subclass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentSearchCameraBinding extends ViewDataBinding {
  /**
   * Only forwards to the parent, since there are no child views to store.
   */
  protected FragmentSearchCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchCameraBinding>inflateInternal(inflater, R.layout.fragment_search_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchCameraBinding>inflateInternal(inflater, R.layout.fragment_search_camera, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCameraBinding bind(@NonNull View view) {
    // Binds an existing fragment_search_camera view instead of inflating one.
    return (FragmentSearchCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_camera);
  }
}
