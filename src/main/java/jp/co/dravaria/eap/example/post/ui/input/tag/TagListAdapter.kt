/*
 * Drives a RecyclerView tag picker for post input, laying out in one flat list a search box row,
 * the selected tags, search results, an empty-result notice, category labels and saved search
 * history. No row positions are stored. searchTagLabelPosition, labelPosition and
 * historyLabelPosition derive each section's start from the current list sizes and
 * noneDataViewFlag. getItemCount, getItemViewType and the get*Model lookups all build on those
 * three, so any list change must be followed by a notify call. Callers supply data through
 * setTags, noneSearchView, selectData and onHistoryUpdate. Taps go out through the constructor
 * callbacks, while tag selection edits selectTags in place, up to TAG_MAX_COUNT.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag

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
 * The callbacks are wired as follows: editListener gets the search text when it changes,
 * clickListener a tapped history entry, startMyPageListener the id from a user row, and
 * categoryClickListener a category title.
 */
class TagListAdapter(
    private val inflater: LayoutInflater,
    private var editListener: (word: String) -> Unit,
    private var clickListener: (list: PostTagItemList) -> Unit,
    private var startMyPageListener: (id: Int) -> Unit,
    private val categoryClickListener: (title: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the last query text seen, so onQueryTextChange calls editListener only when the text
     * really differs from it.
     */
    var inputText = ""
    /**
     * selectedItems reads selectTags.list on every access, so assigning a new PostTagItemList here
     * moves all the layout math to the new list.
     */
    var selectTags = PostTagItemList()
    /**
     * Each of these three lists adds a section only when it is non-empty: one label row plus one
     * row per element.
     */
    private var historyList: ArrayList<PostTagItemList> = arrayListOf()
    private var searchTags: MutableList<PostTagItemModel> = arrayListOf()
    private var labelList: MutableList<PostTagItemModel> = arrayListOf()
    var loadTags = false
    /**
     * When true, labelPosition reserves a label row and a message row for the empty-result notice.
     * noneSearchView sets it, and setTags and selectData clear it.
     */
    var noneDataViewFlag = false

    companion object {
        /**
         * The cap on selected tags. changeSelectTag enforces it, and onBindViewHolder uses it to
         * hide the change control on unselected rows.
         */
        const val TAG_MAX_COUNT = 3
        /**
         * These codes only need to be distinct. onCreateViewHolder and onBindViewHolder switch on
         * them, and SELECT_TAG and LIST_TAG share one holder and one bind path.
         */
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_LABEL = 2
        private const val VIEW_TYPE_LIST_TAG = 3
        private const val VIEW_TYPE_SELECT_TAG = 1
        private const val VIEW_TYPE_NONE = 4
        private const val VIEW_TYPE_NONE_MESSAGE = 65
        private const val VIEW_TYPE_HISTORY = 5
        private const val VIEW_TYPE_MARGIN_LABEL = 6
        private const val VIEW_TYPE_CATEGORY_LABEL = 7
    }

    /**
     * A null argument leaves that list as it was, while an empty list clears it, so results and
     * categories can be refreshed separately. Clearing the flag removes any earlier empty-result
     * notice.
     */
    fun setTags(searchTags: List<PostTagItemModel>?, labelList: List<PostTagItemModel>?) {
        noneDataViewFlag = false
        loadTags = true
        searchTags?.let {
            this.searchTags.clear()
            this.searchTags.addAll(it)
        }
        labelList?.let {
            this.labelList.clear()
            this.labelList.addAll(it)
        }
        notifyAllChanged()
    }

    /**
     * Clearing the results and setting the flag makes labelPosition reserve two rows, one for the
     * label and one for the message.
     */
    fun noneSearchView() {
        searchTags.clear()
        noneDataViewFlag = true
        notifyAllChanged()
    }

    //タグ選択時選択されているタグ一覧更新
    fun selectData(selectList: ArrayList<PostTagItemModel>) {
        // The tags are copied into the existing selectTags.list, so later selection edits change
        // that list and never the caller's selectList.
        noneDataViewFlag = false
        selectTags.list.clear()
        selectTags.list.addAll(selectList)
        notifyAllChanged()
    }

    /**
     * This getter reads selectTags on each access and so follows any reassignment of selectTags.
     */
    private val selectedItems: ArrayList<PostTagItemModel>
        get() = selectTags.list

    /**
     * Each view type gets its own layout and holder. VIEW_TYPE_NONE and VIEW_TYPE_MARGIN_LABEL
     * have no branch in onBindViewHolder, so those cells show their layout exactly as inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.cell_tag_search, parent, false)
                TagListTitleViewHolder(view)
            }
            VIEW_TYPE_SELECT_TAG, VIEW_TYPE_LIST_TAG -> {
                val view = inflater.inflate(R.layout.cell_search_list_tag, parent, false)
                SearchListITagViewHolder(view)
            }
            VIEW_TYPE_LABEL -> {
                val view = inflater.inflate(R.layout.cell_tag_label, parent, false)
                TagHistoryLabelViewHolder(view)
            }
            VIEW_TYPE_NONE -> {
                val view = inflater.inflate(R.layout.cell_none, parent, false)
                TagNoneHolder(view)
            }
            VIEW_TYPE_NONE_MESSAGE -> {
                val view = inflater.inflate(R.layout.cell_none_message, parent, false)
                TagNoneMessageHolder(view)
            }
            VIEW_TYPE_HISTORY -> {
                val view = inflater.inflate(R.layout.cell_search_item_history, parent, false)
                ItemSearchHistoryViewHolder(view)
            }
            VIEW_TYPE_MARGIN_LABEL -> {
                val view = inflater.inflate(R.layout.cell_none_margin, parent, false)
                TagMarginLabelViewHolder(view)
            }
            VIEW_TYPE_CATEGORY_LABEL -> {
                val view = inflater.inflate(R.layout.cell_tag_category, parent, false)
                TagCategoryViewHolder(view)
            }
            else -> {
                // Any other view type falls back to the tag cell and its holder.
                val view = inflater.inflate(R.layout.cell_search_list_tag, parent, false)
                SearchListITagViewHolder(view)
            }
        }
    }

    /**
     * The type is recomputed from the position rather than read from the holder, so the cast in
     * each branch depends on getItemViewType matching what onCreateViewHolder built for this row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TITLE -> {
                with(holder as TagListTitleViewHolder) {
                    binding.selectTagLabel.setText(R.string.search_tag_post_hold_title)
                    // The listener is set again on every bind. Returning false from both methods
                    // leaves the search view's default handling in place.
                    binding.searchView.setOnQueryTextListener(
                        object : SearchView.OnQueryTextListener {
                            override fun onQueryTextSubmit(query: String): Boolean {
                                return false
                            }

                            override fun onQueryTextChange(newText: String): Boolean {
                                // The hint is hidden while text is present and shown again once
                                // the query is empty.
                                if (inputText != newText) {
                                    editListener(newText)
                                    holder.binding.searchViewHint.visibility =
                                        if (newText.isNotEmpty()) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                }
                                inputText = newText
                                return false
                            }
                        })
                    // A tap anywhere on the collapsed search view expands it by setting
                    // isIconified to false.
                    binding.searchView.setOnClickListener { holder.binding.searchView.isIconified =
                        false }
                    // The selected-tags heading is shown only while at least one tag is selected.
                    binding.selectTagLabel.visibility =
                        if (selectTags.list.size != 0) View.VISIBLE else View.GONE

                    // On every focus change the hint follows the current query in the same way as
                    // on a text change.
                    binding.searchView.setOnQueryTextFocusChangeListener { _, _ ->
                        with(holder) {
                            binding.searchViewHint.visibility =
                                if (binding.searchView.query.toString().isNotEmpty()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                    }
                }
            }
            VIEW_TYPE_SELECT_TAG,
            VIEW_TYPE_LIST_TAG -> {
                with(holder as SearchListITagViewHolder) {
                    // getTagModel returns null outside both tag ranges, and the cell then keeps
                    // whatever an earlier bind left in it.
                    val item = getTagModel(position)
                    item?.let {
                        // A tap toggles the tag. A selected item is removed from selectedItems by
                        // equality. An unselected item goes through PostTagItemModel.convert and
                        // then changeSelectTag, which refuses once the cap is reached.
                        tagBinding.root.setOnClickListener { _ ->
                            if (it.isSelected) {
                                changeNotSelectTag(it)
                            } else {
                                changeSelectTag(PostTagItemModel.convert(it))
                            }
                        }
                        // For example, with 3 tags selected, unselected rows hide the change
                        // control but keep its space (INVISIBLE). Selected rows keep it visible so
                        // they can still be removed.
                        if (selectedItems.size >= TAG_MAX_COUNT && !it.isSelected) {
                            tagBinding.change.visibility = View.INVISIBLE
                        } else {
                            tagBinding.change.visibility = View.VISIBLE
                        }
                        // Only items with model viewType VIEW_TYPE_USER show the my-page button, and
                        // it passes the item id.
                        if (it.viewType == PostTagItemModel.VIEW_TYPE_USER) {
                            tagBinding.myPageButton.visibility = View.VISIBLE
                            tagBinding.myPageButton.setOnClickListener { _ ->
                                startMyPageListener(it.id)
                            }
                        } else {
                            tagBinding.myPageButton.visibility = View.GONE
                        }
                        // A null or empty icon falls back to the user_image drawable, which also
                        // clears any image left by a recycled cell.
                        if (it.icon != null && it.icon.isNotEmpty()) {
                            EAPImageLoader.load(holder.binding.root.context, it.icon)
                                .borderedCircleTransform()
                                .into(holder.tagBinding.iconImage)
                        } else {
                            holder.tagBinding.iconImage.setImageResource(R.drawable.user_image)
                        }
                        holder.tagBinding.searchItemModel = it
                        // This applies the new searchItemModel right away, so a recycled row does
                        // not briefly show the previous item.
                        holder.binding.executePendingBindings()
                    }
                }
            }
            VIEW_TYPE_LABEL -> {
                with(holder as TagHistoryLabelViewHolder) {
                    binding.title.apply {
                        // The order of these checks matters. Without categories,
                        // historyLabelPosition equals labelPosition, and the history title wins for
                        // that shared row. When there are no search rows, labelPosition equals
                        // searchTagLabelPosition, and the category title wins for that shared row.
                        when (position) {
                            historyLabelPosition() -> setText(R.string.search_tag_history_title)
                            labelPosition() -> setText(R.string.search_tag_post_category_title)
                            searchTagLabelPosition() -> setText(R.string.search_tag_post_search_title)
                            1 -> setText(R.string.search_tag_post_hold_title)
                            else -> setText(0)
                        }
                    }
                }
            }
            VIEW_TYPE_NONE_MESSAGE -> {
                with(holder as TagNoneMessageHolder) {
                    // The empty-result notice always shows the same fixed title and message.
                    binding.text.setText(R.string.search_tag_none_title)
                    binding.message.setText(R.string.search_tag_none_message)
                }
            }
            VIEW_TYPE_HISTORY -> {
                with(holder as ItemSearchHistoryViewHolder) {
                    // No bounds check is done here. This branch is reached only for rows after the
                    // history label, and getItemCount ends the list at the last entry.
                    val item = getHistoryModel(position)
                    var text = ""
                    // Each title is followed by a space, so titles A and B give "A B ".
                    item.list.forEach {
                        text += "${it.title} "
                    }
                    binding.text.text = text
                    binding.text.setOnClickListener {
                        // The whole PostTagItemList for the entry is passed on, not just its
                        // joined text.
                        clickListener(item)
                    }
                    binding.delete.setOnClickListener {
                        // Deleting removes the entry through SearchTagHistoryUtil and redraws the
                        // list.
                        deleteHistory(item)
                    }
                }
            }
            VIEW_TYPE_CATEGORY_LABEL -> {
                with(holder as TagCategoryViewHolder) {
                    // Only category rows reach this branch, so the model lookup returns null only
                    // if the section math is out of step.
                    val item = getCategoryModel(position)
                    item?.let {
                        val title = it.title
                        // A category with a null title leaves the cell unbound and without a click
                        // listener from this bind.
                        title?.let {
                            binding.label.text = it
                            binding.root.setOnClickListener {
                                categoryClickListener(title)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The history is replaced with the list SearchTagHistoryUtil returns now. It calls
     * notifyDataSetChanged directly rather than notifyAllChanged.
     */
    fun onHistoryUpdate() {
        historyList.clear()
        historyList.addAll(SearchTagHistoryUtil.getItemHistory())
        notifyDataSetChanged()
    }

    /**
     * The adapter rereads the history after deleting, so it shows the list the util returns. The
     * row count drops by one, or by two when the last entry goes and the history label goes with
     * it.
     */
    private fun deleteHistory(tagList: PostTagItemList) {
        SearchTagHistoryUtil.deleteItemHistory(tagList)
        historyList = SearchTagHistoryUtil.getItemHistory()
        notifyDataSetChanged()
    }

    /**
     * Selected rows 1..n map to selectedItems[position - 1], and result rows map to the index
     * after the search label. For example, with 2 selected, row 2 gives selectedItems[1] and row 5
     * gives searchTags[5 - 3 - 1], which is searchTags[1]. Any other row gives null.
     */
    private fun getTagModel(position: Int): PostTagItemModel? {
        return when {
            selectedItems.size > position - 1 -> selectedItems[position - 1]
            searchTags.size >= position - searchTagLabelPosition() && position - searchTagLabelPosition() >= 0 -> searchTags[position - searchTagLabelPosition() - 1]
            else -> null
        }
    }

    private fun getCategoryModel(position: Int): PostTagItemModel? {
        // The categories start one row after their label, so row p maps to index p - labelPosition()
        // - 1.
        return if (labelList.size >= position - labelPosition() && position - labelPosition() >= 0) {
            labelList[position - labelPosition() - 1]
        } else {
            null
        }
    }

    /**
     * For example, with historyLabelPosition at 12, row 13 gives historyList[0] and row 14 gives
     * historyList[1].
     */
    private fun getHistoryModel(position: Int): PostTagItemList {
        return historyList[position - historyLabelPosition() - 1]
    }

    /**
     * Both branches return selectedItems.size + 1: 0 selected gives 1 and 2 selected gives 3. This
     * row holds the search-results label, or the notice label when the flag is set.
     */
    private fun searchTagLabelPosition(): Int {
        return when {
            selectedItems.isNotEmpty() -> {
                selectedItems.size + 1
            }
            else -> {
                1
            }
        }
    }

    private fun labelPosition(): Int {
        // For example, with 2 selected and 3 search tags and the none flag off,
        // searchTagLabelPosition is 3, the results fill rows 4 to 6, and this returns 3 + 0 + 4 = 7.
        // With the flag on and no results it returns 3 + 2 + 0 = 5, so row 3 holds the label and
        // row 4 the message.
        return searchTagLabelPosition() + if (noneDataViewFlag) {
            2
        } else {
            0
        } + if (searchTags.size > 0) {
            searchTags.size + 1
        } else {
            0
        }
    }

    /**
     * This adds the category label plus one row per category, or nothing when there are none. With
     * labelPosition at 7 and 4 categories, the history label is at 12.
     */
    private fun historyLabelPosition(): Int {
        return labelPosition() + if (labelList.size > 0) {
            labelList.size + 1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // In the same example, with 4 categories and 2 history entries, historyLabelPosition is 7 +
        // 5 = 12 and the count is 12 + 3 = 15 (rows 0 to 14). With every list empty the count is
        // 1, the title alone.
        return historyLabelPosition() + if (historyList.size > 0) {
            historyList.size + 1
        } else {
            0
        }
    }

    /**
     * The cases are checked from top to bottom, so an earlier section claims a shared row first.
     * With 2 selected, 3 results, 4 categories and 2 history entries, the rows are: 0 TITLE, 1 to
     * 2 SELECT_TAG, 3 LABEL, 4 to 6 results, 7 LABEL, 8 to 11 CATEGORY_LABEL, 12 LABEL, 13 to 14
     * HISTORY.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> VIEW_TYPE_TITLE
            selectedItems.size > 0 && position < searchTagLabelPosition() -> {
                VIEW_TYPE_SELECT_TAG
            }
            position == searchTagLabelPosition() && searchTags.size > 0 -> {
                VIEW_TYPE_LABEL
            }
            // Search results sit between their label and labelPosition. getTagModel is only reached
            // here for positions after the label, so its offset is at least 1.
            searchTags.size > 0 && position < labelPosition() -> {
                //選択されているタグか返すごとかを判別
                val viewModel = getTagModel(position)
                // A result whose model viewType is 0 is drawn as a margin cell instead of a tag.
                if (viewModel != null && viewModel.viewType == 0) {
                    // カテゴリーの時
                    VIEW_TYPE_MARGIN_LABEL
                } else {
                    // A result matching a selected tag by both id and viewType becomes
                    // VIEW_TYPE_NONE, so a tag already in the selected section does not appear
                    // again as an active result.
                    var isSelection = false
                    selectedItems.forEach { itemModel ->
                        if (viewModel != null && itemModel.id == viewModel.id && itemModel.viewType == viewModel.viewType) {
                            //選択しているもののうちの一つらしい
                            isSelection = true
                        }
                    }
                    if (isSelection) {
                        VIEW_TYPE_NONE
                    } else {
                        VIEW_TYPE_LIST_TAG
                    }
                }
            }
            // noneSearchView empties searchTags when it sets the flag, and setTags clears the
            // flag. So through these methods the flag rows appear only with no results: the
            // searchTagLabelPosition row holds the label and the next row the message.
            noneDataViewFlag && position == searchTagLabelPosition() -> {
                VIEW_TYPE_LABEL
            }
            noneDataViewFlag && position < labelPosition() -> {
                VIEW_TYPE_NONE_MESSAGE
            }
            // Category and history rows follow. Their label rows are checked before their element
            // rows, so each label takes its own position.
            labelList.size > 0 && position == labelPosition() -> {
                VIEW_TYPE_LABEL
            }
            labelList.size > 0 && position < historyLabelPosition() -> {
                VIEW_TYPE_CATEGORY_LABEL
            }
            historyList.size > 0 && position == historyLabelPosition() -> {
                VIEW_TYPE_LABEL
            }
            historyList.size > 0 && position > historyLabelPosition() -> {
                VIEW_TYPE_HISTORY
            }
            else -> {
                // Any row no earlier case claims is drawn as the empty-result message cell.
                VIEW_TYPE_NONE_MESSAGE
            }
        }
    }

    //タグを選択
    private fun changeSelectTag(viewModel: PostTagItemModel) {
        // Stops at TAG_MAX_COUNT. A tag already present with the same id and
        // viewType is not added again, but the list is still redrawn.
        if (selectedItems.size >= TAG_MAX_COUNT)
            return
        var isSame = false
        selectedItems.forEach { itemModel ->
            if (itemModel.id == viewModel.id && itemModel.viewType == viewModel.viewType) {
                //選択しているもののうちの一つらしい
                isSame = true
            }
        }
        if (!isSame) { //選択したい物の中に無い場合下記の処理でselectedListに追加
            viewModel.isSelected = true
            selectedItems.add(viewModel)
        }
        // The redraw runs even when a duplicate was skipped.
        notifyAllChanged()
    }

    //タグを選択解除
    private fun changeNotSelectTag(viewModel: PostTagItemModel?) {
        // The tag is removed by equality. isSelected on the removed model is not reset here.
        selectedItems.remove(viewModel)
        notifyAllChanged()
    }

    //全てを選択、選択解除のリストを作り直す
    private fun notifyAllChanged() {
        // setTags, noneSearchView, selectData and both selection changes go through here. A full
        // refresh is needed because changing one section's size moves every later section.
        notifyDataSetChanged()
        notifyItemChanged(itemCount)
    }

    class TagListTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind is asserted non-null, so the layout bound here must be a data
         * binding layout, or creating the holder throws.
         */
        var binding: CellTagSearchBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagNoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellNoneBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagNoneMessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellNoneMessageBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagHistoryLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellTagLabelBinding = DataBindingUtil.bind(itemView)!!
    }

    class TagCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This holder uses the generated bind method directly rather than DataBindingUtil.
         */
        var binding = CellTagCategoryBinding.bind(itemView)
    }

    class ItemSearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = CellSearchItemHistoryBinding.bind(itemView)
    }

    class TagMarginLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: CellNoneMarginBinding = DataBindingUtil.bind(itemView)!!
    }
}
