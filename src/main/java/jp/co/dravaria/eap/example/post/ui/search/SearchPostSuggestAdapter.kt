/*
 * Drives a RecyclerView for tag search as one flat list. Its rows run, in order: a search box, the
 * currently selected tags, the search results under a header (or a header plus a no-result
 * message), recommended category labels under a header, and saved tag-history entries under a
 * header. Every row position is computed on demand from the sizes of selectTags, searchTags,
 * labelList and historyList plus noneDataViewFlag, through searchTagLabelPosition, labelPosition
 * and historyLabelPosition. getItemViewType, the get*Model lookups and getItemCount all share
 * these. Callers push data in through setTags, noneSearchView, selectData and onHistoryUpdate,
 * each followed by a full refresh, and user actions flow back out through the constructor
 * callbacks.
 */
package jp.co.dravaria.eap.example.post.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.SearchTagHistoryUtil
import jp.co.dravaria.eap.example.databinding.CellNoneBinding
import jp.co.dravaria.eap.example.databinding.CellNoneMarginBinding
import jp.co.dravaria.eap.example.databinding.CellNoneMessageBinding
import jp.co.dravaria.eap.example.databinding.CellSearchItemHistoryBinding
import jp.co.dravaria.eap.example.databinding.CellTagCategoryBinding
import jp.co.dravaria.eap.example.databinding.CellTagLabelBinding
import jp.co.dravaria.eap.example.databinding.CellTagSearchBinding
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.search.ui.list.viewholder.SearchListITagViewHolder
import jp.prisatia.core.toolkit.image.EAPImageLoader

/**
 * Callbacks: editListener receives each changed query text, clickListener a tapped history entry,
 * startMyPageListener a user tag's id, and categoryClickListener a tapped category label's title.
 */
class SearchPostSuggestAdapter(
    private val inflater: LayoutInflater,
    private val editListener: (String) -> Unit,
    private val clickListener: ((PostTagItemList) -> Unit),
    private val startMyPageListener: ((Int) -> Unit),
    private val categoryClickListener: ((String) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Becomes true once setTags has been called.
     */
    var loadTags = false

    // アイテムが1つも無い時はViewを出すためのフラグ
    var noneDataViewFlag = false

    // 入力されたテキスト
    var inputText = ""

    /**
     * Upper limit on selectTags: changeSelectTag refuses to add past it, and onBindViewHolder
     * hides the select button on unselected rows once it is reached.
     */
    private var tagMAXCount = 999

    // 選択要素
    var selectTags: PostTagItemList = PostTagItemList()

    // タグの履歴
    private var historyList: ArrayList<PostTagItemList> = SearchTagHistoryUtil.getItemHistory()

    // 入力したタグの入ったリスト
    private val searchTags: MutableList<PostTagItemModel> = mutableListOf()

    // 最初に表示するタグの入ったリスト
    private val labelList: MutableList<PostTagItemModel> = mutableListOf()
    /**
     * Replaces the search results and the recommended labels. A null argument leaves that list as
     * it was, while an empty list clears it. Clearing noneDataViewFlag removes the no-result rows,
     * so labelPosition stops adding 2.
     */
    fun setTags(searchTags: List<PostTagItemModel>?, labelList: List<PostTagItemModel>?) {
        noneDataViewFlag = false
        loadTags = true
        if (searchTags != null) {
            this.searchTags.clear()
            this.searchTags.addAll(searchTags)
        }
        if (labelList != null) {
            this.labelList.clear()
            this.labelList.addAll(labelList)
        }
        notifyAllChanged()
    }

    /**
     * Switches the results area to the no-result state: with searchTags empty and the flag set,
     * labelPosition adds two rows, a header at searchTagLabelPosition and a message after it. With
     * no selected tags, the header is at position 1, the message at 2, and label rows start at 3.
     */
    fun noneSearchView() {
        this.searchTags.clear()
        noneDataViewFlag = true
        notifyAllChanged()
    }

    /**
     * Replaces the selected tags wholesale while keeping the same selectTags object; every later
     * section shifts by the new list size.
     */
    fun selectData(selectList: ArrayList<PostTagItemModel>) {
        noneDataViewFlag = false
        selectTags.list.clear()
        selectTags.list.addAll(selectList)
        notifyAllChanged()
    }

    /**
     * Returns the live list, so changeSelectTag and changeNotSelectTag change selectTags through
     * it.
     */
    private fun selectedTags(): ArrayList<PostTagItemModel> {
        return selectTags.list
    }

    /**
     * SELECT_TAG (1) has no branch here, so selected-tag rows fall to else and get the same cell
     * and holder as search results; onBindViewHolder relies on this when it casts both types to
     * SearchListITagViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.cell_tag_search, viewGroup, false)
                TagListTitleViewHolder(view)
            }
            VIEW_TYPE_MARGIN_LABEL -> {
                val view = inflater.inflate(R.layout.cell_none_margin, viewGroup, false)
                TagMarginLabelViewHolder(view)
            }
            VIEW_TYPE_LABEL -> {
                val view = inflater.inflate(R.layout.cell_tag_label, viewGroup, false)
                TagHistoryLabelViewHolder(view)
            }
            VIEW_TYPE_NONE -> {
                val view = inflater.inflate(R.layout.cell_none, viewGroup, false)
                TagNoneHolder(view)
            }
            VIEW_TYPE_LIST_TAG -> {
                val view = inflater.inflate(R.layout.cell_search_list_tag, viewGroup, false)
                SearchListITagViewHolder(view)
            }
            VIEW_TYPE_HISTORY -> {
                val view = inflater.inflate(R.layout.cell_search_item_history, viewGroup, false)
                ItemSearchHistoryViewHolder(view)
            }
            VIEW_TYPE_NONE_MESSAGE -> {
                val view = inflater.inflate(R.layout.cell_none_message, viewGroup, false)
                TagNoneMessageHolder(view)
            }
            VIEW_TYPE_CATEGORY_LABEL -> {
                val view = inflater.inflate(R.layout.cell_tag_category, viewGroup, false)
                TagCategoryViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.cell_search_list_tag, viewGroup, false)
                SearchListITagViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_LABEL -> {
                val holderObj = holder as TagHistoryLabelViewHolder
                // The header text is picked by matching position against the section starts in
                // this order. When sections are empty their starts coincide, so the first match
                // wins: with labelList empty, historyLabelPosition equals labelPosition and the
                // row gets the history title.
                holderObj.binding.title.setText(
                // 選んだタグのカテゴリー名とラベル位置が一致する時
                when (position) {
                    historyLabelPosition() -> {
                        R.string.search_tag_history_title
                    }
                    labelPosition() -> {
                        R.string.search_tag_recommended_title
                    }
                    searchTagLabelPosition() -> {
                        R.string.search_tag_add_title
                    }
                    1 -> {
                        R.string.search_tag_hold_title
                    }
                    else -> {0}
                })
            }

            VIEW_TYPE_SELECT_TAG, VIEW_TYPE_LIST_TAG -> {
                val holderObj = holder as SearchListITagViewHolder
                // Null when the position maps into neither list; the row is then left untouched.
                val tagModel = getTagModel(position)
                tagModel?.let { viewModel ->

                    holderObj.tagBinding.root.setOnClickListener {
                        // A selected row toggles off. An unselected row adds a converted item, and
                        // it is that item, not viewModel, which gets isSelected = true and is
                        // stored.
                        if (viewModel.isSelected) {
                            changeNotSelectTag(viewModel)
                        } else {
                            val item = PostTagItemModel.convert(viewModel)
                            changeSelectTag(item)
                        }
                    }

                    // 選択ボタンの表示切替
                    holderObj.tagBinding.change.visibility = View.VISIBLE
                    // Visibility is reset to VISIBLE first because holders are reused. It is
                    // hidden only when the limit is reached and this tag is not already selected,
                    // so selected tags can still be removed.
                    if (selectedTags().size >= tagMAXCount &&
                        !viewModel.isSelected
                    ) {
                        holderObj.tagBinding.change.visibility = View.INVISIBLE
                    }

                    // マイページ(プロフィール)ボタンの表示切替
                    if (viewModel.viewType == PostTagItemModel.VIEW_TYPE_USER) { //ユーザーの時
                        holderObj.tagBinding.myPageButton.visibility = View.VISIBLE
                        holderObj.tagBinding.myPageButton.setOnClickListener {
                            startMyPageListener.invoke(viewModel.id)
                        }
                    }
                    else {
                        // Both branches set visibility, so a holder reused from a user row does
                        // not keep the button.
                        holderObj.tagBinding.myPageButton.visibility = View.GONE
                    }

                    val url = viewModel.icon
                    // A null or empty icon falls back to the bundled user image, which also
                    // replaces any image left over in a reused holder.
                    if (!url.isNullOrEmpty()) {
                        EAPImageLoader.load(
                            holderObj.binding.root.context,
                            viewModel.icon
                        )
                            .borderedCircleTransform()
                            .into(holderObj.tagBinding.iconImage)
                    } else {
                        holderObj.tagBinding.iconImage.setImageResource(R.drawable.user_image)
                    }

                    // バインディング
                    holderObj.tagBinding.searchItemModel = viewModel
                    // Applies the searchItemModel binding now instead of on the next frame, so the
                    // row does not briefly show the previous item's values.
                    holderObj.binding.executePendingBindings()
                }
            }
            VIEW_TYPE_TITLE -> {
                val holderObj = holder as TagListTitleViewHolder
                // Set again on every bind of the title row, and that bind happens after each
                // notifyDataSetChanged.
                holderObj.binding.searchView.setOnQueryTextListener(object :
                    SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(query: String): Boolean {
                        // Only a query that differs from the stored inputText is sent to
                        // editListener and updates the hint; inputText is stored either way.
                        // Returning false keeps SearchView's default handling.
                        if (inputText != query) {
                            editListener.invoke(query)
                            holder.binding.searchViewHint.visibility = if (query.isNotEmpty()) {
                                View.GONE
                            }
                            else {
                                View.VISIBLE
                            }
                        }
                        inputText = query
                        return false
                    }

                    override fun onQueryTextSubmit(query: String): Boolean {
                        // デバイスのキーボードの確定ボタンを押した時だけ反応させたい場合はこちらに記述
                        return false
                    }
                })

                // タップで検索欄を開く
                holderObj.binding.searchView.setOnClickListener {
                    // A click anywhere on the collapsed search view expands it into its text
                    // field.
                    holder.binding.searchView.isIconified = false
                }

                // 選択中タグがあれば、選択タグのラベルを表示する
                holderObj.binding.selectTagLabel.visibility =
                    if (selectTags.list.size != 0) View.VISIBLE else View.GONE

                // On focus change the hint follows the current query: shown when it is empty,
                // hidden otherwise, the same rule as in onQueryTextChange.
                holderObj.binding.searchView.setOnQueryTextFocusChangeListener { _, _ ->
                    holder.binding.searchViewHint.visibility =
                        if (holder.binding.searchView.query.toString().isNotEmpty()) {
                            View.GONE
                        }
                        else {
                            View.VISIBLE
                        }
                }
            }
            VIEW_TYPE_HISTORY -> {
                val holderObj = holder as ItemSearchHistoryViewHolder
                val tagHistory = getHistoryModel(position)
                // 履歴のタグのタイトルを連結して表示する
                var tagText = ""
                // Each title is followed by a space, so titles "a" and "b" give "a b " with a
                // trailing space.
                tagHistory.list.forEach {
                    tagText += it.title + " "
                }

                // タグ文字のセット/クリック操作
                holderObj.binding.text.text = tagText
                holderObj.binding.text.setOnClickListener {
                    // The whole history entry, not a single tag, is passed to clickListener.
                    clickListener.invoke(tagHistory)
                }

                // 削除ボタンのセット/クリック操作
                holderObj.binding.delete.setOnClickListener {
                    deleteHistory(tagHistory)
                }
            }
            VIEW_TYPE_NONE_MESSAGE -> {
                val holderObj = holder as TagNoneMessageHolder
                holderObj.binding.text.setText(R.string.search_tag_none_title)
                holderObj.binding.message.setText(R.string.search_tag_none_message)
            }
            VIEW_TYPE_CATEGORY_LABEL -> {
                val holderObj = holder as TagCategoryViewHolder
                // Nothing is set or made clickable when there is no model or its title is null.
                getCategoryModel(position)?.let { viewModel ->
                    viewModel.title?.let { title ->
                        holderObj.binding.label.text = title
                        holderObj.binding.root.setOnClickListener {
                            categoryClickListener.invoke(title)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads history into the same list object, then redraws every row.
     */
    fun onHistoryUpdate() {
        this.historyList.clear()
        this.historyList.addAll(SearchTagHistoryUtil.getItemHistory())
        this.notifyDataSetChanged()
    }

    // 履歴削除を行う
    private fun deleteHistory(model: PostTagItemList) {
        SearchTagHistoryUtil.deleteItemHistory(model)
        // Unlike onHistoryUpdate, this replaces historyList with the list freshly returned by the
        // util.
        historyList = SearchTagHistoryUtil.getItemHistory()
        this.notifyDataSetChanged()
    }

    private fun getTagModel(position: Int): PostTagItemModel? {
        var item: PostTagItemModel? = null
        // Positions 1..selected size map to selectTags index position - 1. Later positions map to
        // searchTags at position - searchTagLabelPosition() - 1. For example, with 2 selected,
        // position 4 gives 4 - 3 - 1 = 0.
        if (selectedTags().size > position - 1) {
            // 選択Itemの取得
            val selectCount = position - 1
            item = selectedTags()[selectCount]
        }
        else {
            // 検索結果の取得
            val searchCount = position - searchTagLabelPosition()
            // Results are counted from 1 after their header, so searchCount k reads searchTags[k -
            // 1].
            if (searchTags.size >= searchCount && searchCount >= 0) {
                item = searchTags[searchCount - 1]
            }
        }
        return item
    }

    private fun getCategoryModel(position: Int): PostTagItemModel? {
        var item: PostTagItemModel? = null
        // ラベル配列のポジション
        val labelCount = position - labelPosition()

        // With the layout from labelPosition (labelPosition 7), position 8 gives labelCount 1 and
        // reads labelList[0].
        if (labelList.size >= labelCount && labelCount >= 0) {
            item = labelList[labelCount - 1]
        }
        return item
    }

    private fun getHistoryModel(position: Int): PostTagItemList {
        // 履歴配列のポジション
        val historyCount = position - historyLabelPosition()
        // With the same layout and 4 labels, historyLabelPosition is 12, so position 13 gives
        // historyCount 1 and reads historyList[0].
        return historyList[historyCount - 1]
    }

    /**
     * 選んだタグのカテゴリー名とラベルの位置
     */
    private fun searchTagLabelPosition(): Int {
        // The position right after the last selected tag; with no selected tags it is 1, directly
        // below the title.
        return selectedTags().size + 1
    }

    /**
     * ラベルリストのヘッダの位置を取得する
     * @return ラベルリストポジション
     */
    private fun labelPosition(): Int {
        // Each non-empty section takes its size plus one header row, and the no-result state takes
        // two rows (header and message). Example: 2 selected tags and 3 results give 3 + (3 + 1) =
        // 7.
        return searchTagLabelPosition() +
                (if (searchTags.size > 0) searchTags.size + 1 else 0) +
                        (if (noneDataViewFlag) 2 else 0)
    }

    /**
     * 履歴ラベルリストの開始位置
     */
    private fun historyLabelPosition(): Int {
        // Labels follow the same rule: a header plus one row per label, or nothing when labelList
        // is empty.
        return labelPosition() + if (labelList.size > 0) labelList.size + 1 else 0
    }

    override fun getItemCount(): Int {
        // With 2 selected, 3 results, 4 labels and 2 history entries this is 12 + 3 = 15. The
        // layout is: title 0, selected 1-2, results header 3 and rows 4-6, labels header 7 and
        // rows 8-11, history header 12 and rows 13-14.
        return historyLabelPosition() +
                if (historyList.size > 0) historyList.size + 1 else 0
    }

    /**
     * The ids are only compared with each other, so each just needs to be distinct.
     */
    companion object {
        // 要素ViewType
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_CATEGORY_LABEL = 7
        private const val VIEW_TYPE_SELECT_TAG = 1
        private const val VIEW_TYPE_MARGIN_LABEL = 6
        private const val VIEW_TYPE_LABEL = 2
        private const val VIEW_TYPE_NONE = 4
        private const val VIEW_TYPE_LIST_TAG = 3
        private const val VIEW_TYPE_HISTORY = 5
        private const val VIEW_TYPE_NONE_MESSAGE = 65
    }

    /**
     * Branches are tested in order, so a position is matched against earlier sections first. Each
     * section's guard also requires that section to be non-empty, so an empty section claims no
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        // アイテムのタイプを選択したタグかラベルか履歴かそれ以外かで変更
        when {
            position == 0 -> {
                return VIEW_TYPE_TITLE
            }

            selectedTags().size > 0 && position < searchTagLabelPosition() -> {
                return VIEW_TYPE_SELECT_TAG
            }

            // 検索結果タグのラベル位置の時
            searchTags.size > 0 && position == searchTagLabelPosition() -> {
                return VIEW_TYPE_LABEL
            }

            // 検索結果タグのリスト位置
            searchTags.size > 0 && position < labelPosition() -> {
                // A result whose own viewType is 0 is shown as a margin row instead of a tag.
                val viewModel = getTagModel(position)
                if (viewModel != null) {
                    if (viewModel.viewType == 0) {
                        return VIEW_TYPE_MARGIN_LABEL
                    }
                }

                var viewModelTypeFlag = false
                // A result already in selectTags, matched on both id and viewType, is drawn as an
                // empty cell so the tag does not appear twice.
                for (model in selectedTags()) {
                    if (viewModel != null) {
                        if (model.id == viewModel.id && model.viewType == viewModel.viewType) {
                            viewModelTypeFlag = true
                        }
                    }
                }
                // Rows built here differ from the list size that getTagModel and labelPosition
                // assume only in what they draw. The count and positions stay the same.
                return if (viewModelTypeFlag) VIEW_TYPE_NONE else VIEW_TYPE_LIST_TAG
            }

            // 何も表示されない場合のラベル位置
            noneDataViewFlag && position == searchTagLabelPosition() -> {
                return VIEW_TYPE_LABEL
            }
            noneDataViewFlag && position < labelPosition() -> {
                return VIEW_TYPE_NONE_MESSAGE
            }

            labelList.size > 0 && position == labelPosition() -> {
                return VIEW_TYPE_LABEL
            }

            labelList.size > 0 && position < historyLabelPosition() -> {
                return VIEW_TYPE_CATEGORY_LABEL
            }

            historyList.size > 0 && position == historyLabelPosition() -> {
                return VIEW_TYPE_LABEL
            }

            historyList.size > 0 && position > historyLabelPosition() -> {
                return VIEW_TYPE_HISTORY
            }
            else -> {
                // Positions outside every section fall back to the message row.
                return VIEW_TYPE_NONE_MESSAGE
            }
        }
    }

    /**
     * タグの選択登録
     */
    private fun changeSelectTag(viewModel: PostTagItemModel) {
        if (selectedTags().size >= tagMAXCount) {
            return
        }

        var alreadyAdded = false
        // Duplicates are found by matching both id and viewType, the same rule getItemViewType
        // uses to blank out already-selected results.
        for (model in selectedTags()) {
            if (model.id == viewModel.id &&
                model.viewType == viewModel.viewType
            ) {
                alreadyAdded = true
            }
        }
        if (!alreadyAdded) {
            viewModel.isSelected = true
            selectedTags().add(viewModel)
        }
        // Refreshes even when the tag was already present and nothing was added.
        notifyAllChanged()
    }

    /**
     * タグの選択削除
     */
    private fun changeNotSelectTag(viewModel: PostTagItemModel) {
        // List.remove finds the item through PostTagItemModel's equals.
        selectedTags().remove(viewModel)
        notifyAllChanged()
    }

    /**
     * Every state change in this adapter ends here, redrawing all rows because any change can
     * shift every later position.
     */
    private fun notifyAllChanged() {
        this.notifyDataSetChanged()
        this.notifyItemChanged(itemCount)
    }

    /**
     * The holders below each wrap only the generated binding for their layout; the tag cell's
     * holder is SearchListITagViewHolder from another package.
     */
    class ItemSearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = CellSearchItemHistoryBinding.bind(itemView)
    }

    class TagHistoryLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellTagLabelBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagListTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellTagSearchBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagNoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellNoneBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagNoneMessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellNoneMessageBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagMarginLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellNoneMarginBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = CellTagCategoryBinding.bind(itemView)
    }
}
