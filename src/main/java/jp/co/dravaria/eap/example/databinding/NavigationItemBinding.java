/*
 * Exposes a navigation drawer row's image, title and top-level ConstraintLayout as typed fields
 * and holds one NavigationDrawerCustomItem as its bindable variable. The static factories pass the
 * navigation_item layout to ViewDataBinding. The concrete subclass implements setItem and fills
 * the image and title from the item.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class NavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView title;

  /**
   * This is the root view of the row, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected NavigationDrawerCustomItem mItem;

  /**
   * The three views arrive already resolved by the subclass, with topLayout in slot 0.
   */
  protected NavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CustomFontTextView title, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.topLayout = topLayout;
  }

  public abstract void setItem(@Nullable NavigationDrawerCustomItem item);

  @Nullable
  public NavigationDrawerCustomItem getItem() {
    return mItem;
  }

  /**
   * Passing the parent as root with attachToRoot false gives the row layout params for that parent
   * and leaves adding the view to the caller.
   */
  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.navigation_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.navigation_item, null, false, component);
  }

  /**
   * Expects the root of navigation_item; the binding returned is cast to this type.
   */
  public static NavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavigationItemBinding)bind(component, view, R.layout.navigation_item);
  }
}
