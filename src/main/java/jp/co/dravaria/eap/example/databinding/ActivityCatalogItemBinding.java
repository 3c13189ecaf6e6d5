/*
 * Declares the typed binding for the activity_catalog_item layout, holding a toolbar, a container,
 * a cart icon and two badge text views, plus one bindable CartBadgeCache variable. The view fields
 * are final and set once by the subclass constructor; the variable is written only through the
 * abstract setCartBadge, which the implementing subclass uses to mark the badge views for refresh.
 * The static inflate overloads and bind create or attach the binding with the default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView catalogItemCartIcon;

  /**
   * Shown while the cart badge is off.
   */
  @NonNull
  public final android.widget.TextView catalogItemCartIconBadgeOff;

  /**
   * Shown while the cart badge is on.
   */
  @NonNull
  public final android.widget.TextView catalogItemCartIconBadgeOn;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Stays null until setCartBadge is called; the subclass treats null as badge off.
   */
  @Bindable
  protected jp.co.dravaria.eap.example.app.model.CartBadgeCache mCartBadge;

  /**
   * Parameters run in name order, so a subclass must pass each view in exactly this position.
   */
  protected ActivityCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView catalogItemCartIcon,
      android.widget.TextView catalogItemCartIconBadgeOff,
      android.widget.TextView catalogItemCartIconBadgeOn,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemCartIcon = catalogItemCartIcon;
    this.catalogItemCartIconBadgeOff = catalogItemCartIconBadgeOff;
    this.catalogItemCartIconBadgeOn = catalogItemCartIconBadgeOn;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule a rebind so the badge views follow it.
   */
  public abstract void setCartBadge(@Nullable jp.co.dravaria.eap.example.app.model.CartBadgeCache cartBadge);

  @Nullable
  public jp.co.dravaria.eap.example.app.model.CartBadgeCache getCartBadge() {
    // Returns the last value set, without any rebind.
    return mCartBadge;
  }

  @NonNull
  public static ActivityCatalogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the tree without parent layout params and makes attachToRoot have no
    // effect.
    return ViewDataBinding.<ActivityCatalogItemBinding>inflateInternal(inflater, R.layout.activity_catalog_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCatalogItemBinding>inflateInternal(inflater, R.layout.activity_catalog_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCatalogItemBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_catalog_item.
    return (ActivityCatalogItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_catalog_item);
  }
}
