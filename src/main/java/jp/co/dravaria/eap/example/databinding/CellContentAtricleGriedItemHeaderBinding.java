/*
 * Declares the binding for the cell_content_atricle_gried_item_header layout, which exposes a
 * single FlexboxLayout, labelLayout, and holds no bindable variable. Its static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;

public abstract class CellContentAtricleGriedItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout labelLayout;

  protected CellContentAtricleGriedItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout labelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
  }

  @NonNull
  public static CellContentAtricleGriedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentAtricleGriedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellContentAtricleGriedItemHeaderBinding>inflateInternal(inflater, R.layout.cell_content_atricle_gried_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentAtricleGriedItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentAtricleGriedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, leaving the caller to add the returned root
    // view.
    return ViewDataBinding.<CellContentAtricleGriedItemHeaderBinding>inflateInternal(inflater, R.layout.cell_content_atricle_gried_item_header, null, false, component);
  }

  public static CellContentAtricleGriedItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentAtricleGriedItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from the header layout.
    return (CellContentAtricleGriedItemHeaderBinding)bind(component, view, R.layout.cell_content_atricle_gried_item_header);
  }
}
