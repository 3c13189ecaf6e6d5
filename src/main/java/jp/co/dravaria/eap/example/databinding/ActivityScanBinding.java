/*
 * Abstract binding for the activity_scan layout. It holds the scan container frame and the toolbar
 * in final fields that the subclass fills through the protected constructor. The two inflate
 * overloads and bind all delegate to the base class with the default binding component, and the
 * short inflate uses no parent and no attachment.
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

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout scanContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout scanContainer,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The base class receives the local field count unchanged, and the implementing subclass
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.scanContainer = scanContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // The cast holds only when the binding found for the view is of this type, meaning the view
    // was inflated from activity_scan.
    return (ActivityScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan);
  }
}
