/*
 * ViewHolder that also serves as the data object of its cell's layout binding. setBrand copies the
 * id and name from a ContentModel and passes this holder to the binding as the variable content,
 * and the adapter then calls executePendingBindings to apply it at once.
 */
package jp.co.dravaria.eap.example.store.ui.search;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.BR;
import jp.co.dravaria.eap.example.store.model.ContentModel;

public class StoreSearchCellViewModel extends RecyclerView.ViewHolder {
    public ViewDataBinding mBinding;

    public String id;
    public String name;
    public boolean selectOn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelectOn() {
        return selectOn;
    }

    public void setSelectOn(boolean selectOn) {
        this.selectOn = selectOn;
    }

    public StoreSearchCellViewModel(View itemView) {
        super(itemView);
        // Every cell is clickable, including label cells, which get no listener from the adapter.
        itemView.setClickable(true);
        // Requires the inflated layout to be a data-binding layout, as both cell layouts used by
        // the adapter are.
        mBinding = DataBindingUtil.bind(itemView);
    }

    public void setBrand(ContentModel model) {
        setId(model.getId());
        setName(model.getName());

        // バインディング変数IDにこのViewModelを設定
        mBinding.setVariable(BR.content, this);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
