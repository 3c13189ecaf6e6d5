/*
 * Wraps one map-store cell and its data binding, so LinkDetailStoreAdapter can set a store on each
 * bind.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.databinding.CellDetailMapStoreBinding;

public class BrandDetailMapViewHolder extends RecyclerView.ViewHolder {
  private CellDetailMapStoreBinding mBinding;

  public BrandDetailMapViewHolder(View view) {
    super(view);
    view.setClickable(true);
    // Requires cell_detail_map_store to be a data-binding layout rooted at this view.
    this.mBinding = DataBindingUtil.bind(view);
  }

  public CellDetailMapStoreBinding getBinding() {
    return mBinding;
  }
}
