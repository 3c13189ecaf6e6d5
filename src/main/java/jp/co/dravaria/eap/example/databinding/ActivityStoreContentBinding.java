/*
 * Abstract binding for the activity_store_content layout. It holds the frame container and the
 * toolbar in final fields that the protected constructor assigns once. The two inflate overloads
 * and bind go through the base class with the default binding component. The short inflate
 * supplies no parent and does not attach.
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

public abstract class ActivityStoreContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityStoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The base class receives the local field count directly, and the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityStoreContentBinding>inflateInternal(inflater, R.layout.activity_store_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityStoreContentBinding>inflateInternal(inflater, R.layout.activity_store_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreContentBinding bind(@NonNull View view) {
    // The cast only works when the binding tied to the view is of this type, which means the view
    // must come from activity_store_content.
    return (ActivityStoreContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_store_content);
  }
}
