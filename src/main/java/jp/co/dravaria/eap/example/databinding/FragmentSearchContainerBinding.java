/*
 * Abstract binding type for the fragment_search_container layout; it exposes no view fields and is
 * obtained through its static factories. Both inflate overloads pass the layout id and the default
 * DataBindingComponent to inflateInternal. The one-argument form inflates with no parent and does
 * not attach. bind wraps a view that is already inflated and casts the result to this type.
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

public abstract class FragmentSearchContainerBinding extends ViewDataBinding {
  protected FragmentSearchContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies
    // layout parameters even when it is not attached.
    return ViewDataBinding.<FragmentSearchContainerBinding>inflateInternal(inflater, R.layout.fragment_search_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchContainerBinding>inflateInternal(inflater, R.layout.fragment_search_container, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchContainerBinding bind(@NonNull View view) {
    // Passing the layout id lets the library match the view to this layout's binding before the
    // cast.
    return (FragmentSearchContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_container);
  }
}
