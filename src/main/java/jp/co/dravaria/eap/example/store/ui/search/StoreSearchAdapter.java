/*
 * RecyclerView adapter that shows ContentModel rows as either a label cell or a content cell,
 * picked by each model's type value. Data arrives through setRootData or setCommonData together
 * with the selected id. A content row whose id equals that id shows its select mark, and tapping
 * it clears the selection and calls updateCategoryId(null) on the view. Every other content row
 * carries its model as the view tag and sends taps to the shared click listener.
 */
package jp.co.dravaria.eap.example.store.ui.search;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.model.ContentModel;

public class StoreSearchAdapter extends RecyclerView.Adapter<StoreSearchCellViewModel> {
    /**
     * Values must match ContentModel.getType(): 1 and 3 both use the label layout, 2 and 4 both
     * use the content layout.
     */
    public static final int TYPE_LAYOUT_LABEL_1 = 1;
    public static final int TYPE_LAYOUT_LABEL_2 = 3;
    public static final int TYPE_LAYOUT_CONTENT_1 = 2;
    public static final int TYPE_LAYOUT_CONTENT_2 = 4;

    /**
     * Both setters append to this list; nothing here removes entries.
     */
    private ArrayList<ContentModel> mContentModelList = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    private Resources mResources;
    /**
     * Compared with each content row's id in onBindViewHolder; set by the setters and cleared when
     * a selected row is tapped.
     */
    private String mSelectedId;
    private StoreSearchContract.View mStoreSearchView;

    public StoreSearchAdapter(View.OnClickListener onClickListener, Resources resources, StoreSearchContract.View view) {
        this.mOnClickListener = onClickListener;
        this.mResources = resources;
        this.mStoreSearchView = view;
    }

    @Override
    public StoreSearchCellViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LAYOUT_LABEL_1:
            case TYPE_LAYOUT_LABEL_2:
                return new StoreSearchCellViewModel(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_label, parent, false));
            case TYPE_LAYOUT_CONTENT_1:
            case TYPE_LAYOUT_CONTENT_2:
                return new StoreSearchCellViewModel(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_content, parent, false));
            default:
                // Any type other than the four constants yields no holder, so every model in the
                // list must carry one of them.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(StoreSearchCellViewModel holder, int position) {
        ContentModel model = mContentModelList.get(position);

        switch (getItemViewType(position)) {
            case TYPE_LAYOUT_LABEL_1:
            case TYPE_LAYOUT_LABEL_2:
                holder.setBrand(mContentModelList.get(position));
                holder.getBinding().executePendingBindings();
                break;

            case TYPE_LAYOUT_CONTENT_1:
            case TYPE_LAYOUT_CONTENT_2:
                // A null id never counts as selected, so the two rows added by setRootData, whose
                // ids are null, never show the mark.
                if (!(model.getId() == null) && model.getId().equals(mSelectedId)) {
                    holder.itemView.findViewById(R.id.select).setVisibility(View.VISIBLE);
                    // Tapping the selected row deselects it: clears the stored id, tells the view
                    // with null, hides the mark and restores the shared listener, so a second tap
                    // goes to the presenter.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mSelectedId = null;
                            mStoreSearchView.updateCategoryId(null);
                            holder.itemView.findViewById(R.id.select).setVisibility(View.GONE);
                            holder.itemView.setOnClickListener(mOnClickListener);
                        }
                    });
                } else {
                    // Holders are recycled, so visibility and listener must be reset here;
                    // otherwise a view that once showed the selected row would keep its mark and
                    // deselect handler.
                    holder.itemView.findViewById(R.id.select).setVisibility(View.GONE);
                    holder.itemView.setOnClickListener(mOnClickListener);
                }
                // The fragment's onClick reads this tag to learn which model was tapped.
                holder.itemView.setTag(model);
                holder.setBrand(mContentModelList.get(position));
                holder.getBinding().executePendingBindings();
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mContentModelList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mContentModelList.size();
    }

    /**
     * Changes the caller's list: inserts a search-condition content row at 0 and a separator label
     * at 1. For example, three brands become five rows: condition, separator, brand, brand, brand.
     * The condition row has move type VIEW_TYPE_COMMON, so tapping it makes the presenter call
     * showCommonContent.
     */
    public void setRootData(List<ContentModel> list, String selectedId) {
        // 検索条件を追加
        list.add(0, ContentModel.convert(
                null,
                mResources.getString(R.string.store_search_content_01),
                TYPE_LAYOUT_CONTENT_1,
                false,
                StoreSearchContract.VIEW_TYPE_COMMON));

        // セパレータ
        list.add(1, ContentModel.convert(
                null,
                mResources.getString(R.string.store_search_label_01),
                TYPE_LAYOUT_LABEL_2,
                false,
                -1));
        mContentModelList.addAll(list);
        mSelectedId = selectedId;
    }


    /**
     * Appends the list as given, with no extra rows inserted.
     */
    public void setCommonData(List<ContentModel> list, String categoryId) {
        mContentModelList.addAll(list);

        mSelectedId = categoryId;
    }
}
