/*
 * Holds the views of the cell_qr layout: a QR image, two custom-font text views and a plain view.
 * It also offers inflate and bind factories that route through ViewDataBinding with
 * R.layout.cell_qr. The layout has no bindable variable, so the class carries only final view
 * fields that the constructor assigns once.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView titleTextView;

  @NonNull
  public final View view2;

  /**
   * Each field is final and assigned here once, so callers reach the views through these fields
   * instead of looking them up.
   */
  protected CellQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrImage, CustomFontTextView title, CustomFontTextView titleTextView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.title = title;
    this.titleTextView = titleTextView;
    this.view2 = view2;
  }

  @NonNull
  public static CellQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument form with the same inflater,
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellQrBinding>inflateInternal(inflater, R.layout.cell_qr, root, attachToRoot, component);
  }

  @NonNull
  public static CellQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view comes back unattached.
    return ViewDataBinding.<CellQrBinding>inflateInternal(inflater, R.layout.cell_qr, null, false, component);
  }

  public static CellQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast assumes the view came from
    // cell_qr.
    return (CellQrBinding)bind(component, view, R.layout.cell_qr);
  }
}
