/*
 * Abstract binding for the fragment_scan layout that exposes seven views as final public fields: a
 * camera preview, a viewfinder, a shutter button, a message text, two plain views and the
 * ConstraintLayout container. The static inflate and bind methods pass the layout id and the
 * default binding component to ViewDataBinding, which returns the concrete subclass that sets
 * these fields in its constructor.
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

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomAnchor;

  /**
   * CameraSourcePreview and CameraScanViewFinder come from this app's ui.view package. The layout
   * must declare views of exactly these types for the subclass's casts to succeed.
   */
  @NonNull
  public final jp.co.dravaria.eap.example.app.ui.view.CameraSourcePreview cameraSourcePreview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.ImageButton shutter;

  @NonNull
  public final android.view.View topViewFinder;

  @NonNull
  public final jp.co.dravaria.eap.example.app.ui.view.CameraScanViewFinder viewFinder;

  /**
   * Parameters follow field-name order. The subclass takes container from slot 0, which is the
   * root of the layout.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomAnchor,
      jp.co.dravaria.eap.example.app.ui.view.CameraSourcePreview cameraSourcePreview,
      androidx.constraintlayout.widget.ConstraintLayout container,
      android.widget.TextView message,
      android.widget.ImageButton shutter,
      android.view.View topViewFinder,
      jp.co.dravaria.eap.example.app.ui.view.CameraScanViewFinder viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAnchor = bottomAnchor;
    this.cameraSourcePreview = cameraSourcePreview;
    this.container = container;
    this.message = message;
    this.shutter = shutter;
    this.topViewFinder = topViewFinder;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged to the inflater.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return (FragmentScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scan);
  }
}
