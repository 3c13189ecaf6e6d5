/*
 * RecyclerView holder that creates the data binding of its item view once, in the constructor.
 * getBinding then returns that same generic ViewDataBinding for every later bind.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CatalogItemViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding mBinding;

    public CatalogItemViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
