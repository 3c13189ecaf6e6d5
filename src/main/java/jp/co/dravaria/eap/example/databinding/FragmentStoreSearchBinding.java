/*
 * Abstract binding for the fragment_store_search layout that exposes its RecyclerView as a final
 * field, set once by the constructor. The two inflate overloads and bind all go through the
 * default DataBindingComponent. The single-argument inflate creates the view tree with no parent
 * and does not attach it, and bind casts the binding found for an existing view.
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

public abstract class FragmentStoreSearchBinding extends ViewDataBinding {
  /**
   * Non-null after construction; the subclass supplies it from the view slot mapped to
   * R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still lends its layout parameters to the new tree.
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentStoreSearchBinding>inflateInternal(inflater, R.layout.fragment_store_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoreSearchBinding bind(@NonNull View view) {
    return (FragmentStoreSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_search);
  }
}
