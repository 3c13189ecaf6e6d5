/*
 * Gives typed access to the ImageView and TextView of the fragment_qr_detail layout. The static
 * inflate overloads create a new view tree via ViewDataBinding.inflateInternal with the default
 * binding component, and bind wraps an existing tree. The concrete subclass passes both views to
 * the constructor, which keeps them in public final fields.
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

public abstract class FragmentQrDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qrImage;

  @NonNull
  public final android.widget.TextView titleTextView;

  protected FragmentQrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView qrImage,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrImage = qrImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentQrDetailBinding>inflateInternal(inflater, R.layout.fragment_qr_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentQrDetailBinding>inflateInternal(inflater, R.layout.fragment_qr_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrDetailBinding bind(@NonNull View view) {
    // Casts the base-class bind result to this type, using the default binding component.
    return (FragmentQrDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_detail);
  }
}
