/*
 * Keeps a row view together with its CellBrandBinding, created once at construction so the adapter
 * can reuse it on every bind.
 */
package jp.co.dravaria.eap.example.brand.ui.view.selecter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.databinding.CellBrandBinding;

public class BrandViewHolder extends RecyclerView.ViewHolder {

    private CellBrandBinding mBinding;

    /**
     * Expects a view inflated from the cell_brand layout, as the adapter supplies.
     */
    BrandViewHolder(View itemView) {
        super(itemView);
        this.mBinding = DataBindingUtil.bind(itemView);
    }

    public CellBrandBinding getBinding() {
        return mBinding;
    }
}
