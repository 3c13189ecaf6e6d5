/*
 * Declares the typed binding for the activity_azultouch_agreement layout, keeping its accept
 * button and web view as final public fields that the implementing subclass fills once in its
 * constructor. The static inflate overloads inflate that layout through ViewDataBinding with the
 * default binding component, and bind wraps a view tree already inflated from it.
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

public abstract class ActivityAzultouchAgreementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button acceptButton;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityAzultouchAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button acceptButton,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAzultouchAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the inflated tree gets no parent layout params and attachToRoot has no
    // effect, as with LayoutInflater.
    return ViewDataBinding.<ActivityAzultouchAgreementBinding>inflateInternal(inflater, R.layout.activity_azultouch_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAzultouchAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAzultouchAgreementBinding>inflateInternal(inflater, R.layout.activity_azultouch_agreement, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAzultouchAgreementBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_azultouch_agreement.
    return (ActivityAzultouchAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_azultouch_agreement);
  }
}
