/*
 * Feeds a RecyclerView with notices held in one list, showing a notice cell for each entry or, for
 * an entry whose id is MODEL_NO_DATA_ID, an empty-state cell whose layout depends on whether
 * NoticeFilterModel reports the clipped filter. Callers fill the list with addNotices, add the
 * placeholder with setNone and empty it with onRefresh. getItemViewType, onCreateViewHolder and
 * onBindViewHolder then pick the view type, inflate the matching layout and bind it. A tap on a
 * notice cell is routed by the notice's view type string to one of the OnItemClickListener
 * callbacks.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.NoticeFilterModel;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.co.dravaria.eap.example.databinding.CellNoticeBinding;
import jp.co.dravaria.eap.example.databinding.CellNoticeNoneBinding;
import jp.co.dravaria.eap.example.databinding.CellNoticeNoneClippedBinding;

public class NoticeListRecyclerAdapter extends RecyclerView.Adapter<NoticeViewHolder> {

    /**
     * mNoticeModel初期値．※データなしの場合の値
     */
    public static final int MODEL_NO_DATA_ID = -1;

    // ユーティリティ
    private LayoutInflater mInflater;

    // データ
    private List<NoticeModel> mNoticeModels;

    // [adapterからの呼び出し]itemのクリックを受け取ったとき
    private OnItemClickListener listener;

    /**
     * The listener field is read when a cell is tapped, not when it is bound, so setting or
     * replacing it later still applies to cells already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives taps on notice cells; which method runs depends on the notice's view type string,
     * as chosen in onBindViewHolder.
     */
    public interface OnItemClickListener {
        // Nativeポップアップ表示のコールバック
        void onItemClick(NoticeModel noticeModel);

        // WebViewポップアップ表示のコールバック
        void moveWebViewActivity(NoticeModel noticeModel);

        // URLSchemeへの遷移
        void moveUrlScheme(NoticeModel noticeModel);
    }

    public NoticeListRecyclerAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mNoticeModels = new ArrayList<>();
    }

    /**
     * データなし
     */
    public void setNone() {
        // The placeholder is appended to the current list rather than replacing it, so it is the
        // only row only when the list was empty, for example right after onRefresh.
        NoticeModel noticeModel = new NoticeModel();
        noticeModel.setId(MODEL_NO_DATA_ID);
        mNoticeModels.add(noticeModel);
        notifyDataSetChanged();
    }

    /**
     * データを追加
     */
    public void addNotices(List<NoticeModel> models) {
        // The old size is captured before adding so the notification starts where the new items
        // land: with 3 items and 2 added, positions 3 and 4 are reported as inserted.
        int firstIndex = mNoticeModels.size();
        mNoticeModels.addAll(models);
        notifyItemRangeInserted(firstIndex, models.size());
    }

    /**
     * お知らせ情報取得
     *
     * @param position Position
     */
    public NoticeModel getNotice(int position) {
        // Like List.get, this throws IndexOutOfBoundsException for a position outside 0 to size
        // minus 1.
        return mNoticeModels.get(position);
    }

    /**
     * お知らせIDからアイテムの位置を取得
     *
     * @param noticeId お知らせID
     * @return ポジション
     */
    public int getPositionByNoticeId(int noticeId) {
        // Linear scan that returns the first match. -1 means not found, but the placeholder's id
        // is also -1, so passing MODEL_NO_DATA_ID returns the placeholder's position when one is
        // present.
        for (int i = 0; i < mNoticeModels.size(); i++) {
            if (mNoticeModels.get(i).getId() == noticeId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // データ無しの場合もフィルタ状態によってレイアウトが変わるため分岐
        NoticeViewHolder holder;

        // default shares the no-data branch, so any unknown view type still gets the plain
        // empty-state layout.
        switch (viewType) {
            case DATA_NOT_EXIST:
            default:
                View view_none = mInflater.inflate(R.layout.cell_notice_none, parent, false);
                holder = new NoticeViewHolder(view_none);
                break;
            case DATA_CLIPPED_NOT_EXIST:
                View view_none_clipped = mInflater.inflate(R.layout.cell_notice_none_clipped, parent, false);
                holder = new NoticeViewHolder(view_none_clipped);
                break;
            case DATA_EXIST:
                View view = mInflater.inflate(R.layout.cell_notice, parent, false);
                // A blank NoticeModel is set on the new binding so it holds a notice before
                // onBindViewHolder replaces it with the one at the bound position.
                holder = new NoticeViewHolder(view);

                // NoticeModel の初期化
                NoticeModel noticeModel = new NoticeModel();
                ((CellNoticeBinding) holder.getBinding()).setNotice(noticeModel);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, int position) {
        // お知らせの一覧を表示しているとき (データが存在)
        if (holder.getBinding() instanceof CellNoticeBinding) {
            // The binding class is fixed by the layout inflated in onCreateViewHolder, and it
            // decides which branch runs here.
            CellNoticeBinding binding = (CellNoticeBinding) holder.getBinding();
            // noticeModel is final so the click listener below captures the notice bound at this
            // position.
            final NoticeModel noticeModel = mNoticeModels.get(position);
            binding.setNotice(noticeModel);
            binding.getRoot().setClickable(true);

            // アイテムのクリック処理
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing while no listener is set. "native" and "html" both open
                    // the native popup, and "webview" and "url_scheme" go to their own callbacks.
                    // "none" and any other string are ignored.
                    if (listener != null) {
                        // 表示オプションに応じてポップアップ表示処理を選択
                        if (noticeModel.getViewType().equals("native") || noticeModel.getViewType().equals("html")) {
                            listener.onItemClick(noticeModel);
                        } else if (noticeModel.getViewType().equals("webview")) {
                            listener.moveWebViewActivity(noticeModel);
                        } else if (noticeModel.getViewType().equals("url_scheme")) {
                            listener.moveUrlScheme(noticeModel);
                        } else if (noticeModel.getViewType().equals("none")) {
                            // 詳細ページへのポップアップ表示はない場合
                        }
                    }
                }
            });

            // Applies the new notice to the views at once instead of on the next frame, so a
            // recycled cell does not briefly show the previous notice.
            binding.executePendingBindings();

            //一覧上に表示すべきお知らせがない場合
        } else if (holder.getBinding() instanceof CellNoticeNoneClippedBinding) {
            CellNoticeNoneClippedBinding binding = (CellNoticeNoneClippedBinding) holder.getBinding();
            binding.getRoot().setClickable(false); //アイテムのクリック処理無効
            binding.executePendingBindings();
        } else {
            CellNoticeNoneBinding binding = (CellNoticeNoneBinding) holder.getBinding();
            binding.getRoot().setClickable(false); //アイテムのクリック処理無効
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return mNoticeModels.size();
    }

    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int DATA_NOT_EXIST = 0;

    private static final int DATA_CLIPPED_NOT_EXIST = 1;

    private static final int DATA_EXIST = 2;

    @Override
    public int getItemViewType(int position) {
        // データなし
        if (mNoticeModels.get(position).getId() == MODEL_NO_DATA_ID) {
            // The filter state is read on each call, so which empty-state layout is used depends
            // on the filter at the moment the type is asked for.
            return NoticeFilterModel.isFilterClipped() ? DATA_CLIPPED_NOT_EXIST : DATA_NOT_EXIST;
        }
        return DATA_EXIST;
    }

    /**
     * 更新
     */
    public void onRefresh() {
        // Empties the list without adding the placeholder; an empty-state cell appears only if
        // setNone is called afterwards.
        mNoticeModels.clear();
        notifyDataSetChanged();
    }
}
