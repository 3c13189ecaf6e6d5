/*
 * Abstract binding for the tab_brand layout that exposes no named views or variables. The inflate
 * overloads create the views from R.layout.tab_brand and return the concrete binding. bind wraps a
 * view already inflated from that layout, and callers reach the views through getRoot().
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

public abstract class TabBrandBinding extends ViewDataBinding {
  /**
   * Passes only the base arguments because there are no named views to store.
   */
  protected TabBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TabBrandBinding>inflateInternal(inflater, R.layout.tab_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TabBrandBinding>inflateInternal(inflater, R.layout.tab_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TabBrandBinding bind(@NonNull View view) {
    return (TabBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tab_brand);
  }
}
