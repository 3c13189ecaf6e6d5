/*
 * Exposes the banner image view of the cell_banner layout and provides static helpers that inflate
 * the layout or attach to an existing view from it. All helpers use the data binding default
 * component.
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

public abstract class CellBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  /**
   * bannerImage is located by the subclass before this runs and stays fixed afterward.
   */
  protected CellBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * attachToRoot controls whether the cell is added to root or only takes layout params from it.
   */
  @NonNull
  public static CellBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellBannerBinding>inflateInternal(inflater, R.layout.cell_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the cell with no parent, so it is neither attached nor given parent layout params.
   */
  @NonNull
  public static CellBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CellBannerBinding>inflateInternal(inflater, R.layout.cell_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from cell_banner for the layout-keyed lookup to yield this binding.
   */
  public static CellBannerBinding bind(@NonNull View view) {
    return (CellBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_banner);
  }
}
