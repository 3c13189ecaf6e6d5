/*
 * RecyclerView adapter that keeps its own copy of the page models and fills each cell by loading a
 * local thumbnail file into the cell's image view. It builds no paths itself; for each bound
 * position it asks the registered thumbnailAdapterListener. Scaling and centring of the cells are
 * done by the RecyclerView's owner.
 */
package jp.co.dravaria.eap.example.catalog.ui.viewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageModel;
import jp.co.dravaria.eap.example.databinding.CellCatalogThumbBinding;
import jp.prisatia.core.toolkit.image.EAPImageLoader;
import jp.prisatia.core.toolkit.log.EAPLogger;

public class CatalogThumbPagerAdapter extends RecyclerView.Adapter<CatalogThumbPagerAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<CatalogPageModel> mCatalogPages;
    private thumbnailAdapterListener mListener;

    /**
     * Implemented by the owner to map an adapter position to a thumbnail file path.
     */
    public interface thumbnailAdapterListener {
        String getThumbnailImagePath(int position);
    }

    public CatalogThumbPagerAdapter(Context context) {
        mContext = context;
        mCatalogPages = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Neither add nor setList notifies the adapter. Call them before the adapter is attached, or
     * call a notify method afterwards.
     */
    public void add(final CatalogPageModel catalogPageModel) {
        mCatalogPages.add(catalogPageModel);
    }

    public void setThumbnailAdapterListener(thumbnailAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the adapter.
     */
    public void setList(final List<CatalogPageModel> list) {
        mCatalogPages.clear();
        mCatalogPages.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.cell_catalog_thumb, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, final int position) {
        loadImage(vh.getBinding().catalogThumbImageView, position);
    }

    @Override
    public int getItemCount() {
        return mCatalogPages.size();
    }

    private void loadImage(ImageView imageView, int position) {
        // With no listener registered, nothing is loaded and a recycled cell keeps the image it
        // showed before.
        if (mListener == null) {
            return;
        }

        String imagePath = mListener.getThumbnailImagePath(position);
        EAPLogger.d("loadImage imagePath=" + imagePath);
        // Both callbacks are empty, so a missing or unreadable file leaves the view unchanged and
        // reports nothing.
        EAPImageLoader.load(mContext, new File(imagePath)).fit().centerInside().into(imageView, new EAPImageLoader.Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {

            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellCatalogThumbBinding mBinding;

        public ViewHolder(final View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellCatalogThumbBinding getBinding() {
            return mBinding;
        }
    }
}
