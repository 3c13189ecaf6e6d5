/*
 * Typed binding for fragment_brand_list, holding the complete button and the RecyclerView as final
 * fields set by the constructor. Callers obtain an instance through inflate, optionally attaching
 * to a parent, or through bind on a view already inflated from this layout. In each case the data
 * binding runtime builds the concrete subclass.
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

public abstract class FragmentBrandListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonComplete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected FragmentBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonComplete,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBrandListBinding>inflateInternal(inflater, R.layout.fragment_brand_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and must be added by the caller.
    return ViewDataBinding.<FragmentBrandListBinding>inflateInternal(inflater, R.layout.fragment_brand_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrandListBinding bind(@NonNull View view) {
    return (FragmentBrandListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brand_list);
  }
}
