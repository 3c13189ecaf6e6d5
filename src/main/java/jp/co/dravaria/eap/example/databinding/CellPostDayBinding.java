/*
 * Declares the view fields and factory methods for the cell_post_day layout. Every inflate and
 * bind overload ends up handing R.layout.cell_post_day to ViewDataBinding, which builds the
 * concrete binding and passes the grid button, the line view and the list button into the
 * protected constructor. mTypeLike is the one bindable variable. Subclasses must implement
 * setTypeLike, while getTypeLike just returns the stored value, which is null until it is set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class CellPostDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gridButton;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView listButton;

  /**
   * Nullable Boolean that stays null until setTypeLike stores a value.
   */
  @Bindable
  protected Boolean mTypeLike;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three views arrive already
   * resolved from the inflated layout.
   */
  protected CellPostDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gridButton, View line, ImageView listButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridButton = gridButton;
    this.line = line;
    this.listButton = listButton;
  }

  public abstract void setTypeLike(@Nullable Boolean typeLike);

  @Nullable
  public Boolean getTypeLike() {
    return mTypeLike;
  }

  @NonNull
  public static CellPostDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPostDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is given layout params from root but is not added to
    // it.
    return ViewDataBinding.<CellPostDayBinding>inflateInternal(inflater, R.layout.cell_post_day, root, attachToRoot, component);
  }

  @NonNull
  public static CellPostDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPostDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and has no parent layout
    // params.
    return ViewDataBinding.<CellPostDayBinding>inflateInternal(inflater, R.layout.cell_post_day, null, false, component);
  }

  public static CellPostDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPostDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast only holds for a view that came from
    // cell_post_day.
    return (CellPostDayBinding)bind(component, view, R.layout.cell_post_day);
  }
}
