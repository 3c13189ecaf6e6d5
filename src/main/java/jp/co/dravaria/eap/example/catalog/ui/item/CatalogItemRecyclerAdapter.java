/*
 * Feeds the item list to a RecyclerView, one cell_catalog_item row per model, and reports row taps
 * to a single listener. addItems appends and notifies only the inserted range. onBindViewHolder
 * binds the model at the position and attaches a click handler that passes that model on.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageItemModel;
import jp.co.dravaria.eap.example.databinding.CellCatalogItemBinding;

/**
 * CatalogItemRecyclerAdapter
 * データバインディング版 物件一覧アダプター
 */
public class CatalogItemRecyclerAdapter extends RecyclerView.Adapter<CatalogItemViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Starts empty and only grows through addItems.
     */
    private List<CatalogPageItemModel> mCatalogPageItemModels;

    //クリックリストナーのインターフェース定義（子のフラグメントは親のOnItemClickListenerを実装しなければならない）
    public interface OnItemClickListener{
        void onItemClick(CatalogPageItemModel item);
    }

    //クリックリスナーのインスタンス
    private OnItemClickListener listener;

    //setterでフラグメントからのリスナーのインスタンスを受け取る
    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Each call replaces the previous listener; null turns off notifications, since the
        // listener is checked at click time.
        this.listener = listener;
    }

    // コンストラクタ
    public CatalogItemRecyclerAdapter(Context context) {
        // Rows are inflated with this inflater, built from the context given at construction.
        mInflater = LayoutInflater.from(context);
        mCatalogPageItemModels = new ArrayList<>();
    }

    // データ(物件一覧)追加
    public void addItems(final List<CatalogPageItemModel> items) {
        // Size is read before addAll so it marks the first new position. For example, 3 rows plus
        // 2 new gives notifyItemRangeInserted(3, 2), covering positions 3 and 4; read afterwards
        // it would be 5.
        final int insertStart = this.mCatalogPageItemModels.size();
        mCatalogPageItemModels.addAll(items);
        notifyItemRangeInserted(insertStart, items.size());
    }

    @Override
    public CatalogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        final View v = mInflater.inflate(R.layout.cell_catalog_item, parent, false);
        final CatalogItemViewHolder vh = new CatalogItemViewHolder(v);

        // データバインディング
        final CatalogPageItemModel catalogPageItemModel = new CatalogPageItemModel();
        final CellCatalogItemBinding cellCatalogItemBinding
                = (CellCatalogItemBinding) vh.getBinding();

        cellCatalogItemBinding.setItem(catalogPageItemModel);

        return new CatalogItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CatalogItemViewHolder holder, final int position) {
        // データバインディング
        if (holder.getBinding() instanceof CellCatalogItemBinding) {
            // Only CellCatalogItemBinding rows are bound; a holder with any other binding is left
            // as it is.
            CellCatalogItemBinding cellCatalogItemBinding
                    = (CellCatalogItemBinding) holder.getBinding();
            final CatalogPageItemModel catalogPageItemModel
                    = mCatalogPageItemModels.get(position);

            // Recycled holders are rebound here, so the row always shows the model at its current
            // position.
            cellCatalogItemBinding.setItem(catalogPageItemModel);

            //Viewへの設定とアダプターでイベント処理
            final View root = cellCatalogItemBinding.getRoot();

            //アイテム全体をクリック可能にする
            root.setClickable(true);
            //クリックイベントリスナーを設定
            root.setOnClickListener(new View.OnClickListener() {
                // The handler captures the model for this bind, and each rebind replaces it, so a
                // tap reports the row's current model.
                @Override
                public void onClick(View view) {
                    // リスナーがセットされている場合のみ通知
                    if (listener != null) {
                        //あらかじめ設定されたリスナーのインスタンスに対してクリックされたアイテムの情報をセットする
                        listener.onItemClick(catalogPageItemModel);
                    }
                }
            });

            // DataBindingではこの処理は最後に行う
            cellCatalogItemBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of models added so far.
        return mCatalogPageItemModels.size();
    }

}
