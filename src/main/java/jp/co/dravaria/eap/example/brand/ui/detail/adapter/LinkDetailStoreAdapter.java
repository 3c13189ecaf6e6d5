/*
 * Lists stores in map-store cells. The constructor converts each StoreModel into a
 * StoreMapItemViewModel, and binding copies that model into the cell. All cells share the one
 * click listener given at construction.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.brand.ui.detail.fragment.BrandDetailMapViewHolder;
import jp.co.dravaria.eap.example.store.model.StoreModel;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel;

public class LinkDetailStoreAdapter extends RecyclerView.Adapter<BrandDetailMapViewHolder> {

  /**
   * Built once in the constructor, and positions index directly into it.
   */
  private ArrayList<StoreMapItemViewModel> mStoreViewModelList = new ArrayList<>();
  private View.OnClickListener mListener;

  public LinkDetailStoreAdapter(List<StoreModel> storeList,
                                View.OnClickListener listener) {
    this.mListener = listener;
    for (StoreModel model : storeList) {
      mStoreViewModelList.add(StoreMapItemViewModel.convert(model));
    }
  }

  @Override
  public BrandDetailMapViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_detail_map_store,
        parent, false);
    return new BrandDetailMapViewHolder(rowView);
  }

  @Override
  public void onBindViewHolder(final BrandDetailMapViewHolder viewHolder, final int position) {
    final StoreMapItemViewModel itemViewModel = mStoreViewModelList.get(position);
    // The same listener is set on every row, so it gets only the clicked View and must work out
    // the store from that view.
    viewHolder.itemView.setOnClickListener(this.mListener);
    viewHolder.getBinding().setStore(itemViewModel);
    // Forces the binding to apply immediately so the recycled cell does not briefly show the
    // previous store.
    viewHolder.getBinding().executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return mStoreViewModelList.size();
  }
}
