/*
 * Abstract binding for the fragment_qr_view layout that holds its single button as a final public
 * field. The static inflate and bind methods pass the layout id and the default binding component
 * to ViewDataBinding, which builds the concrete subclass that fills the field.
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

public abstract class FragmentQrViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button qrCreateButton;

  protected FragmentQrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button qrCreateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCreateButton = qrCreateButton;
  }

  @NonNull
  public static FragmentQrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so the caller decides whether the new view joins root.
    return ViewDataBinding.<FragmentQrViewBinding>inflateInternal(inflater, R.layout.fragment_qr_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentQrViewBinding>inflateInternal(inflater, R.layout.fragment_qr_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from fragment_qr_view instead of creating a new one.
   */
  public static FragmentQrViewBinding bind(@NonNull View view) {
    return (FragmentQrViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_view);
  }
}
