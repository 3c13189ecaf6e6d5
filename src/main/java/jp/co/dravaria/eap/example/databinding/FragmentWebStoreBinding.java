/*
 * Binding for the fragment_web_store layout, which declares no variables and exposes no views by
 * name. It only offers ways to get a binding: inflating the layout, with or without a parent, or
 * attaching to a view already inflated from it.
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

public abstract class FragmentWebStoreBinding extends ViewDataBinding {
  protected FragmentWebStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_web_store using the default binding component and attaches it to
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentWebStoreBinding>inflateInternal(inflater, R.layout.fragment_web_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentWebStoreBinding>inflateInternal(inflater, R.layout.fragment_web_store, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebStoreBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of a
    // fragment_web_store layout.
    return (FragmentWebStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_store);
  }
}
