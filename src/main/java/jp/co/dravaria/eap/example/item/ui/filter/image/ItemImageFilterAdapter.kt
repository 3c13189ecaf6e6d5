/*
 * Shows an image-search filter as a RecyclerView with three fixed rows (header, category
 * checkboxes, label checkboxes) followed by one row per brand. The fragment fills it through
 * setFilterModel and setBrandList, and each of these replaces the held data and redraws the whole
 * list. Checkbox and row clicks change selectFilterModel in place and then ask for the affected
 * rows to be rebound. Each bind rebuilds its checkboxes from selectFilterModel, so that model is
 * the single record of what is checked. The fragment reads it back when the user finishes.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.ImageCategoryModel
import jp.co.dravaria.eap.example.contents.model.ImageLabelModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionValueModel
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonBrandBinding
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonCategoryBinding
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonHeaderBinding
import jp.co.dravaria.eap.example.databinding.CellImageSearchCommonLabelBinding
import jp.co.dravaria.eap.example.databinding.CellItemFilterBinding
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel

/**
 * The given context is used to build the category and label checkboxes at bind time.
 */
class ItemImageFilterAdapter constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /** 各種ViewType */
        const val VIEW_TYPE_HEADER: Int = 0
        const val VIEW_TYPE_CATEGORY: Int = 1
        const val VIEW_TYPE_LABEL: Int = 2
        const val VIEW_TYPE_BRAND: Int = 3

        /** ヘッドライン数 */
        const val HEADER_COUNT = 3
    }

    /** ブランドデータリスト */
    private val dataList = mutableListOf<BrandModel>()

    /** 認識カテゴリーリスト  */
    private val recognitionList = arrayListOf<ImageRecognitionValueModel>()

    /** 選択済み認識カテゴリー情報  */
    private var recognitionModel: ImageRecognitionValueModel? = null

    /** 選択フィルタモデル(ブランド、画像認識タグ)  */
    var selectFilterModel = ItemImageSelectFilterModel()

    /**
     * Each view type inflates its own cell layout without attaching it to the parent, and any
     * other type throws. The header holder is only created here; onBindViewHolder never binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_image_search_common_header, parent, false)
                ItemHeaderViewHolder(view)
            }
            VIEW_TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_image_search_common_category, parent, false)
                ItemCategoryViewHolder(view)
            }
            VIEW_TYPE_LABEL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_image_search_common_label, parent, false)
                ItemLabelViewHolder(view)
            }
            VIEW_TYPE_BRAND -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_image_search_common_brand, parent, false)
                ItemBrandViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown content type")
        }
    }

    /**
     * Category and label rows are rebuilt from the current lists on every bind. Brand rows bind
     * one BrandModel and its checked state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_CATEGORY -> {
                with(holder as ItemCategoryViewHolder){
                    // The holder may already hold checkboxes from an earlier bind, and clearing
                    // them first stops duplicates from piling up.
                    binding.labelLayout.removeAllViews()
                    recognitionList.forEach {
                        addCategory(binding, it.category)
                    }
                }
            }
            VIEW_TYPE_LABEL -> {
                with(holder as ItemLabelViewHolder) {
                    binding.labelLayout.removeAllViews()
                    // Labels come only from the current recognition entry, so the row stays empty
                    // while there is no entry or its labels are null.
                    recognitionModel?.labels?.let { list ->
                        list.forEach {
                            addLabel(binding, it)
                        }
                    }
                }
            }
            VIEW_TYPE_BRAND -> {
                with(holder as ItemBrandViewHolder){
                    // getModel returns null only for non-brand positions, so this return only ends
                    // the bind early in that case.
                    val model = getModel(position) ?: return
                    holder.binding.apply {
                        this.model = model
                        // A tap on the row toggles the brand's membership in brandList and rebinds
                        // this row so the checkbox follows the new state.
                        this@with.itemView.setOnClickListener {
                            if(selectFilterModel.isSelectBrand(model)){
                                selectFilterModel.removeBrandList(model)
                            }else{
                                selectFilterModel.brandList.add(model)
                            }
                            notifyItemChanged(position)
                        }
                        // The checkbox is only set from the model here, so its state is redrawn
                        // from selectFilterModel on every bind.
                        checkBox.isChecked = selectFilterModel.isSelectBrand(model)
                    }.executePendingBindings()
                }
            }
        }
    }

    /**
     * 選択情報を表示する.
     * @param binding カテゴリViewBinding
     * @param categoryModel カテゴリ情報
     */
    private fun addCategory(binding: CellImageSearchCommonCategoryBinding, categoryModel: ImageCategoryModel) {
        // Only one category is stored in selectFilterModel at a time, so at most the box whose id
        // matches is checked.
        val layout = binding.labelLayout
        val checkbox = AppCompatCheckBox(context)
        checkbox.text = categoryModel.name
        checkbox.buttonTintList = ContextCompat.getColorStateList(checkbox.context, R.color.black)
        // The click makes the matching recognition entry current, stores its category and replaces
        // labelList with all of that entry's labels, so choosing a category preselects every one
        // of its labels. For example, with categories A (labels x, y) and B (label z), clicking B
        // leaves labelList as [z]. The first three rows are then rebound so the label row shows
        // the new labels.
        checkbox.setOnClickListener {
            this.recognitionList.forEach {
                if(it.category.id == categoryModel.id){
                    this.recognitionModel = it
                    this.selectFilterModel.category = categoryModel
                    this.selectFilterModel.labelList.clear()
                    this.selectFilterModel.labelList.addAll(it.labels!!)
                }
            }
            notifyItemChanged(0)
            notifyItemChanged(1)
            notifyItemChanged(2)
        }
        checkbox.isChecked = selectFilterModel.category.id == categoryModel.id
        // Left padding is zero, and top, right and bottom all use the large default margin.
        checkbox.setPadding(0, checkbox.context.resources.getDimensionPixelSize(R.dimen.default_large_margin), checkbox.context.resources.getDimensionPixelSize(R.dimen.default_large_margin), checkbox.context.resources.getDimensionPixelSize(R.dimen.default_large_margin))
        layout.addView(checkbox)
    }

    /**
     * 選択情報を表示する.
     * @param binding タグViewBinding
     * @param labelModel ラベル情報
     */
    private fun addLabel(binding: CellImageSearchCommonLabelBinding, labelModel: ImageLabelModel) {
        val layout = binding.labelLayout
        val checkbox = AppCompatCheckBox(context)
        checkbox.text = labelModel.name
        checkbox.buttonTintList = ContextCompat.getColorStateList(checkbox.context, R.color.black)
        // Toggles this label in labelList, adding it when absent and removing it when present.
        checkbox.setOnClickListener {
            if(selectFilterModel.isSelectLabel(labelModel)){
                selectFilterModel.removeLabel(labelModel)
            }else{
                selectFilterModel.labelList.add(labelModel)
            }
            notifyItemChanged(1)
        }
        checkbox.isChecked = selectFilterModel.isSelectLabel(labelModel)
        checkbox.setPadding(0, checkbox.context.resources.getDimensionPixelSize(R.dimen.default_large_margin), checkbox.context.resources.getDimensionPixelSize(R.dimen.default_large_margin), checkbox.context.resources.getDimensionPixelSize(R.dimen.default_large_margin))
        layout.addView(checkbox)
    }

    /**
     * フィルタモデルを設定しRecyclerViewに表示.
     * @param selectModel 選択状態のフィルタモデル
     * @param recognitionModelList カテゴリ、ラベルのリストモデル
     */
    fun setFilterModel(selectModel: ItemImageSelectFilterModel?, recognitionModelList: List<ImageRecognitionValueModel>?){
        // The recognition list is replaced, not merged, on each call.
        recognitionList.clear()
        if(recognitionModelList != null){
            recognitionList.addAll(recognitionModelList)
            recognitionModelList.forEach {
                // The entry is matched by category id, and if several entries match, the last one
                // wins. A null selectModel compares its id as null.
                if(it.category.id == selectModel?.category?.id ){
                    recognitionModel = it
                }
            }
            // When no entry became current, the first one is used, and an empty list leaves it
            // null so the label row stays empty.
            if(recognitionModel == null){
                recognitionModel = recognitionModelList.firstOrNull()
            }
        }
        // A null selectModel keeps the selection model already held.
        if(selectModel != null){
            this.selectFilterModel = selectModel
        }
        // All rows depend on this data, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * ブランド情報の表示.
     * @param brandList ブランドリスト
     */
    fun setBrandList(brandList: List<BrandModel>) {
        // The brand list is replaced, not appended to.
        dataList.clear()
        dataList.addAll(brandList)

        notifyDataSetChanged()
    }

    /**
     * モデルの取得.
     * @param position ポジション
     * @return 該当modelを返す
     */
    private fun getModel(position: Int) : BrandModel? {
        // Brand rows start after the three fixed rows, so position 3 maps to dataList[0] and
        // position 5 maps to dataList[2].
        return when (getItemViewType(position)) {
            VIEW_TYPE_BRAND -> {
                dataList[position - HEADER_COUNT]
            }
            else -> { null }
        }
    }

    /**
     * The count is never below three, because the header, category and label rows are always shown
     * even with no brands.
     */
    override fun getItemCount(): Int {
        return dataList.size + HEADER_COUNT
    }

    /**
     * Drops every brand held for rows 3 onward, which brings the count back to the three fixed
     * rows.
     */
    fun onRefresh() {
        dataList.clear()
    }

    /**
     * position ごとの ViewType を返します.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions 0 to 2 are the fixed rows, and every later position is a brand row.
        when (position) {
            0 -> return VIEW_TYPE_HEADER
            1 -> return VIEW_TYPE_CATEGORY
            2 -> return VIEW_TYPE_LABEL
            else -> return VIEW_TYPE_BRAND
        }
    }

    /** ヘッダーのViewHolder  */
    private class ItemHeaderViewHolder internal constructor(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * The binding is taken once from the inflated view and kept for every later bind of this
         * holder.
         */
        var binding: CellImageSearchCommonHeaderBinding = DataBindingUtil.bind(convertView)!!
    }

    /** カテゴリのViewHolder  */
    private class ItemCategoryViewHolder internal constructor(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellImageSearchCommonCategoryBinding = DataBindingUtil.bind(convertView)!!
    }

    /** ラベルのViewHolder  */
    private class ItemLabelViewHolder internal constructor(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellImageSearchCommonLabelBinding = DataBindingUtil.bind(convertView)!!
    }

    /** ブランドのViewHolder  */
    private class ItemBrandViewHolder internal constructor(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var binding: CellImageSearchCommonBrandBinding = DataBindingUtil.bind(convertView)!!
    }

    /**
     * フィルター状態によるリセットボタンの表示切替.
     */
    fun viewFilter(binding: CellItemFilterBinding, model: ItemFilterModel) {
        // The reset control is hidden when the model reports no filter and shown otherwise, and
        // the change is applied at once.
        binding.reset.visibility = if ( model.isNonFilter ) View.GONE else View.VISIBLE
        binding.executePendingBindings()
    }
}
