/*
 * RecyclerView adapter that lists brands and lets the user toggle each one in and out of a
 * selection shown with a badge. setBrands replaces the backing list but does not notify the
 * RecyclerView, so the caller has to trigger a refresh afterwards. On each tap the adapter toggles
 * the tapped row's model in mFavoriteBrands, rebinds that row, and passes the whole selection to
 * the listener. Membership is decided by BrandSettingModel equality.
 */
package jp.co.dravaria.eap.example.brand.ui.view.selecter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel;
import jp.prisatia.core.toolkit.log.EAPLogger;

public class BrandRecyclerAdapter extends RecyclerView.Adapter<BrandViewHolder> {

    private LayoutInflater mInflater;
    public List<BrandSettingModel> mBrands;
    /**
     * Holds the selection in tap order; the same list instance is handed to the listener each
     * time, so later taps mutate what the listener already holds.
     */
    private List<BrandSettingModel> mFavoriteBrands;
    private OnItemClickListener mListener;

    /**
     * The constructor is private, so this factory is the only way to create an adapter.
     */
    public static BrandRecyclerAdapter init(Context context, OnItemClickListener listener) {
        return new BrandRecyclerAdapter(context, listener);
    }

    private BrandRecyclerAdapter(final Context context,final OnItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mBrands = new ArrayList<>();
        this.mFavoriteBrands = new ArrayList<>();
        this.mListener = listener;
    }

    public void setBrands(List<BrandModel> brands) {
        this.mBrands = BrandSettingModel.converts(brands);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.cell_brand, parent, false);
        BrandViewHolder viewHolder = new BrandViewHolder(view);
        // Gives the binding a non-null placeholder brand before the first real bind.
        final BrandModel model = new BrandModel();
        viewHolder.getBinding().setBrand(model);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        final BrandSettingModel model = mBrands.get(position);
        holder.getBinding().setBrand(model.getModel());

        // Equivalent to mFavoriteBrands.contains(model) on a copied array; the check uses the
        // model's equals.
        if (Arrays.asList(mFavoriteBrands.toArray()).contains(model)) {
            holder.getBinding().favoriteBadgeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().favoriteBadgeLayout.setVisibility(View.INVISIBLE);
        }

        // Each tap toggles the row's model: it is added if absent and removed if present.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            if (Arrays.asList(mFavoriteBrands.toArray()).contains(model)) {
                mFavoriteBrands.remove(model);
            } else {
                mFavoriteBrands.add(model);
            }
            // Rebinds only this row, which reruns the membership check and flips the badge.
            notifyItemChanged(position);
            EAPLogger.d("BrandRecyclerAdapter select myBrands:" + mFavoriteBrands.size());
            mListener.setBrandList(mFavoriteBrands);
        });

        // Applies the binding immediately, so a recycled row does not briefly show the previous
        // brand.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mBrands.size();
    }

    public interface OnItemClickListener {
        void setBrandList(List<BrandSettingModel> brands);
    }
}
