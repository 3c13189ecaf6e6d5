/*
 * Abstract binding for fragment_terms that exposes three views as final fields: acceptButton,
 * scrollNoticeLayout and a CustomWebView named webView. The subclass supplies all three through
 * the constructor. The static factories inflate or bind with the default DataBindingComponent. The
 * one-argument inflate uses no parent and does not attach, and bind casts the binding found for an
 * existing view to this type.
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

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button acceptButton;

  @NonNull
  public final android.widget.LinearLayout scrollNoticeLayout;

  /**
   * Declared as the app's CustomWebView, so the subclass casts its mapped slot to that class
   * rather than to a plain WebView.
   */
  @NonNull
  public final jp.co.dravaria.eap.example.walkthrough.ui.terms.CustomWebView webView;

  /**
   * The three views are stored exactly as passed, in the order acceptButton, scrollNoticeLayout,
   * webView.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button acceptButton,
      android.widget.LinearLayout scrollNoticeLayout,
      jp.co.dravaria.eap.example.walkthrough.ui.terms.CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.scrollNoticeLayout = scrollNoticeLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and is not given the new tree.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTermsBinding bind(@NonNull View view) {
    // The layout id lets the library match the view to this layout's binding.
    return (FragmentTermsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_terms);
  }
}
