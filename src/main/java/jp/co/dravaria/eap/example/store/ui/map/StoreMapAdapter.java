/*
 * Feeds store view models to a RecyclerView on the map screen. setData turns each StoreModel into
 * a StoreMapItemViewModel, setLiked syncs each row's liked flag by id and refreshes only the rows
 * that changed, and isLiked reads a flag back. Clicks on a row or its like button become store ids
 * passed to the OnItemClickListener.
 */
package jp.co.dravaria.eap.example.store.ui.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.model.StoreModel;

public class StoreMapAdapter extends RecyclerView.Adapter<StoreMapViewHolder> {

    // いいね情報の一時格納用
    static class Liked {

        String id;
        boolean like;

        private Liked(String id, boolean like) {
            this.id = id;
            this.like = like;
        }

        static Liked of(String id, boolean like) {
            return new Liked(id, like);
        }
    }

    private OnItemClickListener clickListener;
    private ArrayList<StoreMapItemViewModel> mStoreViewModelList = new ArrayList<>();
    private View.OnClickListener mListener;

    public StoreMapAdapter(View.OnClickListener listener) {
        mListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is cleared first, so it mirrors the given models in order; an empty input empties
     * the adapter.
     */
    public void setData(List<StoreModel> list) {
        mStoreViewModelList.clear();
        for (StoreModel m : list) {
            mStoreViewModelList.add(StoreMapItemViewModel.convert(m));
        }
    }

    public void setLiked(List<Liked> likedList) {
        for (int i = 0; i < mStoreViewModelList.size(); ++i) {
            StoreMapItemViewModel vm = mStoreViewModelList.get(i);
            // An id absent from likedList counts as not liked, and the first entry with a matching
            // id wins. Example: row A is liked and row B is not, and likedList holds only (B,
            // true); A becomes false and B becomes true, so positions 0 and 1 are notified.
            boolean liked = false;
            for (Liked l : likedList) {
                if (l.id.equals(vm.getId())) {
                    liked = l.like;
                    break;
                }
            }
            if (liked != vm.isLiked()) {
                vm.setLiked(liked);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Returns the flag of the first row whose id matches, or null when no row has that id, which
     * is why the return type is boxed.
     */
    public Boolean isLiked(String storeId) {
        for (StoreMapItemViewModel vm : mStoreViewModelList) {
            if (storeId.equals(vm.getId())) {
                return vm.isLiked();
            }
        }
        return null;
    }

    @Override
    public StoreMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new StoreMapViewHolder(inflater.inflate(R.layout.cell_map_store_info, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreMapViewHolder holder, final int position) {
        StoreMapItemViewModel vm = mStoreViewModelList.get(position);

        // The lambdas capture the position at bind time. The bounds check drops clicks that arrive
        // after the list has shrunk, and clicks are also dropped while no listener is set.
        holder.getBinding().container.setOnClickListener((v) -> {
            if (position >= 0 && position < mStoreViewModelList.size() && clickListener != null) {
                clickListener.onClicked(mStoreViewModelList.get(position).getId());
            }
        });

        holder.getBinding().like.setOnClickListener((v) -> {
            if (position >= 0 && position < mStoreViewModelList.size() && clickListener != null) {
                clickListener.onLikeClicked(mStoreViewModelList.get(position).getId());
            }
        });

        holder.getBinding().setStore(vm);
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return mStoreViewModelList.size();
    }

    interface OnItemClickListener {

        void onClicked(String id);

        void onLikeClicked(String id);
    }
}
