/*
 * Abstract binding for fragment_search_code_common that exposes one RecyclerView as a final public
 * field. The static inflate methods create instances, and bind attaches one to an existing view.
 * All of them pass the layout id and the default binding component to ViewDataBinding.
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

public abstract class FragmentSearchCodeCommonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass supplies recyclerView from slot 1 of its bindings array.
   */
  protected FragmentSearchCodeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchCodeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed through as given.
    return ViewDataBinding.<FragmentSearchCodeCommonBinding>inflateInternal(inflater, R.layout.fragment_search_code_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCodeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentSearchCodeCommonBinding>inflateInternal(inflater, R.layout.fragment_search_code_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCodeCommonBinding bind(@NonNull View view) {
    return (FragmentSearchCodeCommonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_code_common);
  }
}
