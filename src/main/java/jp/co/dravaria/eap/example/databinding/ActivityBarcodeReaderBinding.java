/*
 * Gives typed access to the views of the activity_barcode_reader layout: a DecoratedBarcodeView,
 * an ImageView icon and the root ConstraintLayout, held in final fields set once. A binding comes
 * from inflating the layout with an inflate overload or from bind on an existing root view. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call into ViewDataBinding. A concrete subclass looks up the
 * views and passes them to the constructor.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityBarcodeReaderBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView icon;

  /**
   * The constructor takes the views in the order barcodeView, coordinatorLayout, icon, whatever
   * their position in the layout. The caller must pass them in that order, because all three have
   * compatible reference types only by position and a mix-up would put views in the wrong fields.
   */
  protected ActivityBarcodeReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DecoratedBarcodeView barcodeView, ConstraintLayout coordinatorLayout,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.coordinatorLayout = coordinatorLayout;
    this.icon = icon;
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a non-null root is passed with attachToRoot false, root provides layout parameters but
    // does not receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_barcode_reader by resource id, and the explicit type argument sets the
    // returned binding type.
    return ViewDataBinding.<ActivityBarcodeReaderBinding>inflateInternal(inflater, R.layout.activity_barcode_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root view with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ActivityBarcodeReaderBinding>inflateInternal(inflater, R.layout.activity_barcode_reader, null, false, component);
  }

  public static ActivityBarcodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBarcodeReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_barcode_reader layout, since
    // this id picks the binding class.
    return (ActivityBarcodeReaderBinding)bind(component, view, R.layout.activity_barcode_reader);
  }
}
