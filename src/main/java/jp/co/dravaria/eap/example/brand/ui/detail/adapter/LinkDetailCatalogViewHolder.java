/*
 * Wraps one catalog cell and its data binding, so the adapter can set a new item on each bind.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.databinding.CellDetailCatalogBinding;

public class LinkDetailCatalogViewHolder extends RecyclerView.ViewHolder {

  private CellDetailCatalogBinding mBinding;

  public LinkDetailCatalogViewHolder(View view) {
    super(view);
    view.setClickable(true);
    // Requires cell_detail_catalog to be a data-binding layout whose root is this view.
    mBinding = DataBindingUtil.bind(view);
  }

  public CellDetailCatalogBinding getBinding() {
    return mBinding;
  }
}
