/*
 * Abstract binding type for the fragment_search_item_base_list layout; it declares no view fields,
 * so its value lies in the static factories. Each factory uses the default DataBindingComponent.
 * The inflate overloads differ only in parent and attach handling, the short one inflating with no
 * parent and no attach. bind adopts an existing view and casts the result to this type.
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

public abstract class FragmentSearchItemBaseListBinding extends ViewDataBinding {
  protected FragmentSearchItemBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchItemBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, root still supplies layout parameters to the
    // inflated tree.
    return ViewDataBinding.<FragmentSearchItemBaseListBinding>inflateInternal(inflater, R.layout.fragment_search_item_base_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchItemBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchItemBaseListBinding>inflateInternal(inflater, R.layout.fragment_search_item_base_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchItemBaseListBinding bind(@NonNull View view) {
    // The layout id passed here tells the library which layout's binding the view must belong to.
    return (FragmentSearchItemBaseListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_item_base_list);
  }
}
