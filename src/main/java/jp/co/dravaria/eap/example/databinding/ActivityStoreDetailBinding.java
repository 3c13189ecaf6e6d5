/*
 * Abstract binding for the activity_store_detail layout. It exposes the frame container and the
 * toolbar as final fields that the subclass sets through the protected constructor. The inflate
 * overloads and bind delegate to the base class with the default binding component, and the
 * inflate taking only an inflater uses a null parent and false for attaching.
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

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The local field count is handed on as it is, and the implementing subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    // The cast holds only when the view's binding was built for activity_store_detail.
    return (ActivityStoreDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_store_detail);
  }
}
