/*
 * Exposes the views of the fragment_search_staff layout as typed fields. One of these fields,
 * header, is the nested binding of an included cell_staff_code_hedder layout. The class also
 * offers static factories that inflate the layout or attach to an existing view. No variables are
 * declared, so callers reach the list, the tag flexbox, the empty-list text and the search icon
 * only through the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and each path ends in a library call keyed by the
 * layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentSearchStaffBinding extends ViewDataBinding {
  @NonNull
  public final View bannerBorder;

  /**
   * header is a binding, not a View. Its views are reached through header's own fields, and the
   * subclass forwards invalidation, pending checks and lifecycle to it.
   */
  @NonNull
  public final CellStaffCodeHedderBinding header;

  @NonNull
  public final TextView listNone;

  @NonNull
  public final ConstraintLayout postDayListHome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * postDayListHome is the layout's root ConstraintLayout. The subclass passes a local field count
   * of 1 because it watches header as local field 0.
   */
  protected FragmentSearchStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bannerBorder, CellStaffCodeHedderBinding header, TextView listNone,
      ConstraintLayout postDayListHome, RecyclerView recyclerView, ImageView search,
      SwipeRefreshLayout swipeRefreshLayout, FlexboxLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBorder = bannerBorder;
    this.header = header;
    this.listNone = listNone;
    this.postDayListHome = postDayListHome;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static FragmentSearchStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_staff, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout together with its include and returns the typed binding.
    return ViewDataBinding.<FragmentSearchStaffBinding>inflateInternal(inflater, R.layout.fragment_search_staff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_staff, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSearchStaffBinding>inflateInternal(inflater, R.layout.fragment_search_staff, null, false, component);
  }

  public static FragmentSearchStaffBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for the layout id, so the cast narrows
    // it.
    return (FragmentSearchStaffBinding)bind(component, view, R.layout.fragment_search_staff);
  }
}
