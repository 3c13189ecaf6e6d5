/*
 * Declares the views and the bindable StoreModel for the followed-store cell, with static
 * factories that inflate R.layout.cell_follow_store or wrap an existing view from it. Subclasses
 * supply setStore and the binding logic, and getStore returns whatever setStore last put in
 * mStore.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellFollowStoreBinding extends ViewDataBinding {
  @NonNull
  public final View articleUnderLine;

  @NonNull
  public final ImageView distanceInfo;

  @NonNull
  public final ImageView like;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomFontTextView postName;

  @NonNull
  public final CustomFontTextView shopName;

  /**
   * Stays null until setStore runs.
   */
  @Bindable
  protected StoreModel mStore;

  /**
   * Receives the six views the subclass has already taken from the layout; the implementation's
   * bind pass writes only like, postName and shopName.
   */
  protected CellFollowStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleUnderLine, ImageView distanceInfo, ImageView like, LinearLayout linearLayout2,
      CustomFontTextView postName, CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUnderLine = articleUnderLine;
    this.distanceInfo = distanceInfo;
    this.like = like;
    this.linearLayout2 = linearLayout2;
    this.postName = postName;
    this.shopName = shopName;
  }

  public abstract void setStore(@Nullable StoreModel store);

  @Nullable
  public StoreModel getStore() {
    return mStore;
  }

  @NonNull
  public static CellFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a root ends here, and the layout id selects which binding the
    // library creates.
    return ViewDataBinding.<CellFollowStoreBinding>inflateInternal(inflater, R.layout.cell_follow_store, root, attachToRoot, component);
  }

  @NonNull
  public static CellFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<CellFollowStoreBinding>inflateInternal(inflater, R.layout.cell_follow_store, null, false, component);
  }

  public static CellFollowStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFollowStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.cell_follow_store without inflating it again.
    return (CellFollowStoreBinding)bind(component, view, R.layout.cell_follow_store);
  }
}
