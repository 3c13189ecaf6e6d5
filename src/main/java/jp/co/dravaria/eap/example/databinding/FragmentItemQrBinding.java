/*
 * Typed handle to the views of the fragment_item_qr layout: a list, a progress indicator and a
 * view behind it, plus one bindable Boolean that the concrete subclass turns into view state.
 * Callers get an instance through the static inflate or bind factories. Each factory passes the
 * layout id to ViewDataBinding. Callers then hand the instance the loading flag through
 * setLoading.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentItemQrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar targetImage;

  @NonNull
  public final View targetImageBackground;

  /**
   * Holds the last value given to setLoading; null is allowed, and the subclass reads this field
   * during its binding pass.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Stores views already located in the inflated tree; the subclass resolves them and passes them
   * in, so each final field is set once here.
   */
  protected FragmentItemQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressBar targetImage, View targetImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentItemQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass the library's default component, so the
    // deprecated variants below do the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentItemQrBinding>inflateInternal(inflater, R.layout.fragment_item_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentItemQrBinding>inflateInternal(inflater, R.layout.fragment_item_qr, null, false, component);
  }

  @NonNull
  public static FragmentItemQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_item_qr tree; the library result is cast to this
    // type.
    return (FragmentItemQrBinding)bind(component, view, R.layout.fragment_item_qr);
  }
}
