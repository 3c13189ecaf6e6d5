/*
 * Declares public handles for the brand selection layout's views: a base container, a complete
 * button, a description text view, a recycler view and a notice layout. It also provides static
 * factories that inflate that layout or attach to an already inflated view. The layout declares no
 * data variable, so the binding offers only these view fields. Overloads without a component
 * argument delegate with DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class LayoutMyBrandSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandListBase;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout scrollNoticeLayout;

  /**
   * The subclass supplies each view from its binding slot and passes 0 as _localFieldCount.
   */
  protected LayoutMyBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandListBase, Button buttonComplete, CustomFontTextView description,
      RecyclerView recyclerView, LinearLayout scrollNoticeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandListBase = brandListBase;
    this.buttonComplete = buttonComplete;
    this.description = description;
    this.recyclerView = recyclerView;
    this.scrollNoticeLayout = scrollNoticeLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static LayoutMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_my_brand_select and returns the binding created for it through the
    // given component.
    return ViewDataBinding.<LayoutMyBrandSelectBinding>inflateInternal(inflater, R.layout.layout_my_brand_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutMyBrandSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutMyBrandSelectBinding>inflateInternal(inflater, R.layout.layout_my_brand_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_my_brand_select instead of inflating a new one.
   */
  @NonNull
  public static LayoutMyBrandSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(View, Object)}
   */
  @Deprecated
  @NonNull
  public static LayoutMyBrandSelectBinding bind(@NonNull View view, @NonNull Object component) {
    // The cast holds only for a view inflated from layout_my_brand_select.
    return (LayoutMyBrandSelectBinding)bind(component, view, R.layout.layout_my_brand_select);
  }
}
