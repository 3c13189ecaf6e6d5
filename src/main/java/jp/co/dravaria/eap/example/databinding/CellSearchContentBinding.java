/*
 * Defines the abstract data binding for the cell_search_content layout. It holds a custom-font
 * text view named distanceInfo, an image view named select and the bindable
 * StoreSearchCellViewModel. The inflate overloads build the view tree from the fixed layout id
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each
 * short form forwards DataBindingUtil's default component to its long form, and a subclass
 * implements setContent.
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
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchCellViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView distanceInfo;

  @NonNull
  public final ImageView select;

  @Bindable
  protected StoreSearchCellViewModel mContent;

  protected CellSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView distanceInfo, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceInfo = distanceInfo;
    this.select = select;
  }

  public abstract void setContent(@Nullable StoreSearchCellViewModel content);

  @Nullable
  public StoreSearchCellViewModel getContent() {
    return mContent;
  }

  @NonNull
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchContentBinding>inflateInternal(inflater, R.layout.cell_search_content, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching; the caller must put the returned root into a container.
    return ViewDataBinding.<CellSearchContentBinding>inflateInternal(inflater, R.layout.cell_search_content, null, false, component);
  }

  public static CellSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated cell_search_content layout; the result is cast to
    // this type.
    return (CellSearchContentBinding)bind(component, view, R.layout.cell_search_content);
  }
}
