/*
 * Holds one store row of the map list; the constructor makes the item view clickable and binds its
 * data binding once, which getBinding then returns.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.databinding.CellMapStoreInfoBinding;

public class StoreMapViewHolder extends RecyclerView.ViewHolder {
    private CellMapStoreInfoBinding mBinding;

    public StoreMapViewHolder(View itemView) {
        super(itemView);

        itemView.setClickable(true);

        mBinding = DataBindingUtil.bind(itemView);
    }

    public CellMapStoreInfoBinding getBinding() {
        return mBinding;
    }
}
