/*
 * Holds the single ImageView of R.layout.cell_image_file and offers static factories to inflate
 * that layout or wrap an existing view from it. It declares no model variable, so the caller sets
 * any image on imageView directly.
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

public abstract class CellImageFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected CellImageFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass hands in the view after mapping; the field is final, so it stays the same view.
    this.imageView = imageView;
  }

  @NonNull
  public static CellImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellImageFileBinding>inflateInternal(inflater, R.layout.cell_image_file, root, attachToRoot, component);
  }

  @NonNull
  public static CellImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<CellImageFileBinding>inflateInternal(inflater, R.layout.cell_image_file, null, false, component);
  }

  public static CellImageFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImageFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id.
    return (CellImageFileBinding)bind(component, view, R.layout.cell_image_file);
  }
}
