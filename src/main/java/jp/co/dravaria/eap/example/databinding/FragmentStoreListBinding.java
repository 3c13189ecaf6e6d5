/*
 * Gives typed access to the fragment_store_list layout: a SwipeRefreshLayout around a
 * RecyclerView, plus a LinearLayout named storeNoneRecyclerView holding a title and a message of
 * the custom font text type. No bindable variable is declared, so callers set all content directly
 * on these view fields. Every inflate and bind overload resolves through ViewDataBinding with the
 * fragment_store_list resource, and the shorter ones supply DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView listNoneMessage;

  @NonNull
  public final CustomFontTextView listNoneTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeNoneRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow alphabetical field order; the two CustomFontTextView arguments share a type,
   * so swapping message and title in a subclass call compiles but binds the wrong views.
   */
  protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView listNoneMessage, CustomFontTextView listNoneTitle,
      RecyclerView recyclerView, LinearLayout storeNoneRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNoneMessage = listNoneMessage;
    this.listNoneTitle = listNoneTitle;
    this.recyclerView = recyclerView;
    this.storeNoneRecyclerView = storeNoneRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the global default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, which then must not be null.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }

  public static FragmentStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view should be the root of a fragment_store_list
    // layout, because the lookup uses that resource id.
    return (FragmentStoreListBinding) ViewDataBinding.<FragmentStoreListBinding>bind(component, view, R.layout.fragment_store_list);
  }
}
