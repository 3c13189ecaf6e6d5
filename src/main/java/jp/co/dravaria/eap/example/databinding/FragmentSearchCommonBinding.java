/*
 * Abstract binding for fragment_search_common that exposes a button and a RecyclerView as final
 * public fields. The static inflate and bind methods give ViewDataBinding the layout id and the
 * default binding component, and it returns the concrete subclass that fills both fields.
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

public abstract class FragmentSearchCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonComplete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes buttonComplete from bindings[2] and recyclerView from bindings[1].
   */
  protected FragmentSearchCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonComplete,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view joins root depends only on attachToRoot.
    return ViewDataBinding.<FragmentSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_search_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_search_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCommonBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating one.
    return (FragmentSearchCommonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_common);
  }
}
