/*
 * Gives a typed handle on the fragment_home_entertaiment layout, which exposes no child views,
 * only the root reachable through the base class. The static inflate overloads create a new view
 * tree via ViewDataBinding.inflateInternal with the default binding component, and bind wraps a
 * tree that is already inflated.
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

public abstract class FragmentHomeEntertaimentBinding extends ViewDataBinding {
  protected FragmentHomeEntertaimentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeEntertaimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeEntertaimentBinding>inflateInternal(inflater, R.layout.fragment_home_entertaiment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeEntertaimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentHomeEntertaimentBinding>inflateInternal(inflater, R.layout.fragment_home_entertaiment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeEntertaimentBinding bind(@NonNull View view) {
    return (FragmentHomeEntertaimentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_entertaiment);
  }
}
