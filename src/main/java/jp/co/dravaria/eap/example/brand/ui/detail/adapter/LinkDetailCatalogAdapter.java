/*
 * Shows catalog entries as fixed-size cells in a horizontal-style list, sized from a display width
 * given at construction. The constructor converts each CatalogModel into an item view model once.
 * On each bind, the cell's click is wired to the listener with that cell's item, then its size and
 * edge margins are set, and finally the item is bound.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.CatalogModel;
import jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel;
import jp.co.dravaria.eap.example.brand.ui.detail.fragment.BrandDetailCatalogClickListener;

public class LinkDetailCatalogAdapter extends RecyclerView.Adapter<LinkDetailCatalogViewHolder> {

  private BrandDetailCatalogClickListener mListener;
  private int mDspWidth;
  /**
   * Filled once in the constructor and not changed afterward here, so adapter positions index
   * straight into it.
   */
  private List<LinkDetailCatalogItemViewModel> mCatalogList = new ArrayList<>();

  public LinkDetailCatalogAdapter(List<CatalogModel> catalogs, int dspWidth,
                                  BrandDetailCatalogClickListener listener) {
    mListener = listener;
    mDspWidth = dspWidth;
    // The input order is kept, and a null catalogs list would throw here.
    for (CatalogModel catalog: catalogs) {
      mCatalogList.add(LinkDetailCatalogItemViewModel.convert(catalog));
    }
  }

  @Override public LinkDetailCatalogViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                  int viewType) {
    View rowView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cell_detail_catalog, parent, false);
    return new LinkDetailCatalogViewHolder(rowView);
  }

  @Override
  public void onBindViewHolder(final LinkDetailCatalogViewHolder viewHolder, final int position) {
    final LinkDetailCatalogItemViewModel itemModel = mCatalogList.get(position);

    // Each bind replaces the previous listener, so a recycled cell reports the item it now shows.
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mListener.onClick(itemModel);
      }
    });

    // This cast needs the RecyclerView's layout manager to produce MarginLayoutParams, or it
    // throws ClassCastException.
    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();

    //fix length
    params.width = (int) (mDspWidth * 0.29);
    // For mDspWidth 1080: width is (int) 313.2 = 313, and height is (int) (313 * 1.288 = 403.1) =
    // 403.
    params.height = (int) (params.width * 1.288);

    // The first cell gets a wider start margin: for 1080 that is (int) 48.6 = 48, while other
    // cells get (int) 10.8 = 10.
    params.setMarginStart((int) ((position == 0) ? mDspWidth * 0.045d : mDspWidth * 0.01d));
    // The last cell mirrors the first on its end side, and a single-item list gets both wide
    // margins.
    params.setMarginEnd((position == mCatalogList.size() - 1) ? (int) ((double) mDspWidth * 0.045)
        : (int) ((double) mDspWidth * 0.01));

    viewHolder.itemView.setLayoutParams(params);

    viewHolder.getBinding().setCatalog(itemModel);
    // Applies the binding now, rather than on the next frame, so the cell shows current data when
    // it is laid out.
    viewHolder.getBinding().executePendingBindings();
  }

  @Override public int getItemCount() {
    return mCatalogList.size();
  }
}
