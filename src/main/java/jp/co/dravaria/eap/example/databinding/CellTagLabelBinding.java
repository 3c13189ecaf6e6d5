/*
 * Wraps the cell_tag_label layout, whose single exposed view is the title CustomFontTextView.
 * Static inflate and bind overloads all end in ViewDataBinding with R.layout.cell_tag_label. The
 * variants without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the title view through the protected constructor.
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
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellTagLabelBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView title;

  /**
   * title is final and assigned once here; the local field count is forwarded to ViewDataBinding
   * unchanged.
   */
  protected CellTagLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static CellTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<CellTagLabelBinding>inflateInternal(inflater, R.layout.cell_tag_label, root, attachToRoot, component);
  }

  @NonNull
  public static CellTagLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTagLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and its
    // root-element layout_ attributes are not applied.
    return ViewDataBinding.<CellTagLabelBinding>inflateInternal(inflater, R.layout.cell_tag_label, null, false, component);
  }

  public static CellTagLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTagLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (CellTagLabelBinding)bind(component, view, R.layout.cell_tag_label);
  }
}
