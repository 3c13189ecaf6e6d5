/*
 * Abstract binding for fragment_search_common_list with no view fields of its own. The static
 * inflate and bind methods pass the layout id and the default binding component to
 * ViewDataBinding, which creates the matching binding object.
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

public abstract class FragmentSearchCommonListBinding extends ViewDataBinding {
  /**
   * Only hands the component, root and local-field count to ViewDataBinding.
   */
  protected FragmentSearchCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchCommonListBinding>inflateInternal(inflater, R.layout.fragment_search_common_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentSearchCommonListBinding>inflateInternal(inflater, R.layout.fragment_search_common_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCommonListBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_search_common_list view.
    return (FragmentSearchCommonListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_common_list);
  }
}
