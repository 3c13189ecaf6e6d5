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

/**
 * Typed holder for fragment_item_stock. It adds one bindable variable, loading, which controls the
 * visibility of the progress views.
 */
public abstract class FragmentItemStockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar targetImage;

  @NonNull
  public final View targetImageBackground;

  /**
   * The value may be null. The subclass treats null the same as false.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * The view arguments must be resolved from the inflated tree, because the fields are final and
   * set only here.
   */
  protected FragmentItemStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressBar targetImage, View targetImageBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.targetImage = targetImage;
    this.targetImageBackground = targetImageBackground;
  }

  /**
   * Implementations must mark loading dirty and schedule a rebind, otherwise the views keep their
   * old visibility.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library. You can pass null if default binding
   * component is fine to use.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed. With attachToParent false, parent only supplies layout params.
    return ViewDataBinding.<FragmentItemStockBinding>inflateInternal(inflater, R.layout.fragment_item_stock, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library. You can pass null if default binding
   * component is fine to use.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the root and its XML layout params stay unresolved.
    return ViewDataBinding.<FragmentItemStockBinding>inflateInternal(inflater, R.layout.fragment_item_stock, null, false, component);
  }

  @NonNull
  public static FragmentItemStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object. It is helpful when
   * bindingComponent is from a third-party library.
   *
   * @deprecated Use the non-deprecated variation of this method that either accepts a {@link
   * DataBindingComponent} or no {@link DataBindingComponent} argument.
   */
  @Deprecated
  @NonNull
  public static FragmentItemStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_item_stock.
    return (FragmentItemStockBinding)bind(component, view, R.layout.fragment_item_stock);
  }
}
