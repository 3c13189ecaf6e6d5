/*
 * Binding for the home_tab_item layout, with no variables and no named views. It only supplies
 * static ways to get a binding, either by inflating the layout or by attaching to an existing
 * root, through the default binding component.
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

public abstract class HomeTabItemBinding extends ViewDataBinding {
  protected HomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.home_tab_item and attaches it to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<HomeTabItemBinding>inflateInternal(inflater, R.layout.home_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<HomeTabItemBinding>inflateInternal(inflater, R.layout.home_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTabItemBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of home_tab_item.
    return (HomeTabItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_tab_item);
  }
}
