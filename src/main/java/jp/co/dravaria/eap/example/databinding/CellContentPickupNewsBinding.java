/*
 * Declares the typed view holder for the cell_content_pickup_news layout, whose only view is the
 * EternalViewPagerGroup exposed as picupNews. There is no bindable variable. The static inflate
 * and bind methods are the only ways to get an instance; each short form supplies
 * DataBindingUtil's default component before delegating to the library with this layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.prisatia.core.ui.pager.EternalViewPagerGroup;

public abstract class CellContentPickupNewsBinding extends ViewDataBinding {
  @NonNull
  public final EternalViewPagerGroup picupNews;

  protected CellContentPickupNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EternalViewPagerGroup picupNews) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once. The implementation for this layout passes slot 0, the root view, so picupNews
    // is also the binding's root.
    this.picupNews = picupNews;
  }

  @NonNull
  public static CellContentPickupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentPickupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; a null root gets no parent
    // layout params.
    return ViewDataBinding.<CellContentPickupNewsBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_content_pickup_news, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentPickupNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellContentPickupNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<CellContentPickupNewsBinding>inflateInternal(
        inflater, jp.co.dravaria.eap.example.R.layout.cell_content_pickup_news, null, false, component);
  }

  public static CellContentPickupNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentPickupNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from cell_content_pickup_news.
    return (CellContentPickupNewsBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.cell_content_pickup_news);
  }
}
