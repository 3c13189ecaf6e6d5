/*
 * Declares the views of the cell_rank_hint layout and its bindable SpecialFavors model. The views
 * are an arrow image, two custom-font texts, and the root ConstraintLayout exposed as rootLayout.
 * All inflate and bind factories funnel into ViewDataBinding with R.layout.cell_rank_hint. The
 * concrete subclass that ViewDataBinding creates supplies setModel, while getModel returns the
 * stored value, which is null until it is set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.SpecialFavors;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellRankHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Nullable model that subclasses write and getModel returns.
   */
  @Bindable
  protected SpecialFavors mModel;

  /**
   * rootLayout is passed in like the other views, so the root is also reachable as a typed
   * ConstraintLayout field.
   */
  protected CellRankHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CustomFontTextView name, ConstraintLayout rootLayout,
      CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setModel(@Nullable SpecialFavors model);

  @Nullable
  public SpecialFavors getModel() {
    return mModel;
  }

  @NonNull
  public static CellRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument form with the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<CellRankHintBinding>inflateInternal(inflater, R.layout.cell_rank_hint, root, attachToRoot, component);
  }

  @NonNull
  public static CellRankHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout params.
    return ViewDataBinding.<CellRankHintBinding>inflateInternal(inflater, R.layout.cell_rank_hint, null, false, component);
  }

  public static CellRankHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRankHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from cell_rank_hint.
    return (CellRankHintBinding)bind(component, view, R.layout.cell_rank_hint);
  }
}
