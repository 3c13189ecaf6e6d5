/*
 * Binding for the fragment_web_store_contents layout. It has no variables and no named views. Its
 * static methods obtain a binding by inflating the layout, optionally into a parent, or by
 * attaching to a view already inflated from it, all through the default binding component.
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

public abstract class FragmentWebStoreContentsBinding extends ViewDataBinding {
  protected FragmentWebStoreContentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWebStoreContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_web_store_contents and attaches it to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentWebStoreContentsBinding>inflateInternal(inflater, R.layout.fragment_web_store_contents, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebStoreContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentWebStoreContentsBinding>inflateInternal(inflater, R.layout.fragment_web_store_contents, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebStoreContentsBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of this layout.
    return (FragmentWebStoreContentsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_store_contents);
  }
}
