/*
 * Holds the root ConstraintLayout container and the RecyclerView of the fragment_favorite_brand
 * layout. Static factories either inflate that layout or bind an existing view tree. The
 * one-argument forms supply DataBindingUtil's default component; for inflate, they also use a null
 * parent and do not attach. Every route reaches ViewDataBinding with the same layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentFavoriteBrandBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views passed by the subclass. The base constructor receives the component, the root
   * and the count of observable fields.
   */
  protected FragmentFavoriteBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit binding component; the non-deprecated three-argument
   * overload delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBrandBinding>inflateInternal(inflater, R.layout.fragment_favorite_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBrandBinding>inflateInternal(inflater, R.layout.fragment_favorite_brand, null, false, component);
  }

  @NonNull
  public static FragmentFavoriteBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view must come from fragment_favorite_brand.
    return (FragmentFavoriteBrandBinding)bind(component, view, R.layout.fragment_favorite_brand);
  }
}
