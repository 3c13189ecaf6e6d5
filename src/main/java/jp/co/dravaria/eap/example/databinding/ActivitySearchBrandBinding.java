/*
 * Abstract binding for the activity_search_brand layout. It declares no view fields, so only the
 * root view is reachable through it. The inflate overloads and bind route through the base class
 * with the default binding component. The single-argument inflate passes a null parent and does
 * not attach.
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

public abstract class ActivitySearchBrandBinding extends ViewDataBinding {
  /**
   * The local field count is passed through as given, and the subclass supplies 0.
   */
  protected ActivitySearchBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBrandBinding>inflateInternal(inflater, R.layout.activity_search_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchBrandBinding>inflateInternal(inflater, R.layout.activity_search_brand, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBrandBinding bind(@NonNull View view) {
    // The cast requires the view's binding to belong to activity_search_brand.
    return (ActivitySearchBrandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_brand);
  }
}
