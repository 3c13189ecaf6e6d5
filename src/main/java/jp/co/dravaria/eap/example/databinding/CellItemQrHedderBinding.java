/*
 * Typed holder for the QR header cell layout, exposing boder, itemLabel and shopName as final
 * fields set once by the constructor. The layout declares no variables. The static inflate and
 * bind factories resolve cell_item_qr_hedder. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or the
 * base bind.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemQrHedderBinding extends ViewDataBinding {
  @NonNull
  public final View boder;

  @NonNull
  public final CustomFontTextView itemLabel;

  @NonNull
  public final CustomFontTextView shopName;

  /**
   * The view arguments must already be resolved from the inflated layout, because the fields are
   * final and never reassigned.
   */
  protected CellItemQrHedderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View boder, CustomFontTextView itemLabel, CustomFontTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boder = boder;
    this.itemLabel = itemLabel;
    this.shopName = shopName;
  }

  @NonNull
  public static CellItemQrHedderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CellItemQrHedderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CellItemQrHedderBinding>inflateInternal(inflater, R.layout.cell_item_qr_hedder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellItemQrHedderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CellItemQrHedderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<CellItemQrHedderBinding>inflateInternal(inflater, R.layout.cell_item_qr_hedder, null, false, bindingComponent);
  }

  @NonNull
  public static CellItemQrHedderBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; it must come from cell_item_qr_hedder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CellItemQrHedderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the binding class, and the cast relies on that binding being this one.
    return (CellItemQrHedderBinding)bind(bindingComponent, view, R.layout.cell_item_qr_hedder);
  }
}
