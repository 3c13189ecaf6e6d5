/*
 * Backs a RecyclerView of brands split into favorites and the rest, where the user can toggle a
 * brand or drag it among favorites. setBrands flattens the BrandModel list into BrandSettingModel
 * rows, and getItemViewType, onCreateViewHolder and onBindViewHolder all read each row's viewType
 * from that one mBrands list. How a row looks follows its oldFavorite, while the toggle button,
 * move and moveEnd change isFavorited and viewType through swapItem. swapItem notifies the
 * RecyclerView and then calls saveListener, and getMyBrandList reads back the rows whose viewType
 * is 2.
 */
package jp.co.dravaria.eap.example.favorite.brand

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.model.BrandSettingModel
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuAdapter
import jp.co.dravaria.eap.example.databinding.CellListBrandHeaderBinding
import jp.co.dravaria.eap.example.databinding.CellListBrandMenuBinding
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

// viewType: 0=お気に入りラベル行, 1=メニュー行, 2=マイブランド, 3=通常ブランド
class FavoriteBrandAdapter(// Step1 Contextを保持する
    var context: Context,
    //保存するイベント
    var saveListener: () -> Unit,
    //詳細画面移動イベント
    val onClickMoveDetail: (BrandModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Step2 LayoutInflaterを保持する
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    // Step3 データを保持する
    private var mBrands: MutableList<BrandSettingModel> = mutableListOf()


    /**
     * Parent RecyclerView width in pixels, taken in onCreateViewHolder; it stays 0.0 until then
     * and is the base for getItemHeight.
     */
    private var mItemWidth: Double = 0.0

    /**
     * Image height in pixels: a third of the display width. It is computed once, on the first
     * setMainImage, and then reused.
     */
    private var mainImageHeight: Int? = null

    /**
     *
     * ブランド一覧のデータを設定します。
     * @param brands
     */
    fun setBrands(brands: List<BrandModel>) {
        // Rebuilds the rows without notifying the RecyclerView. Example: brands [fav, fav, normal,
        // normal] become header(index 0), fav(0), fav(1), menu(2), normal(3), normal(4), so the
        // header and the first brand share index 0.
        mBrands.clear()
        // Starts true, so a non-favorite first brand gets a menu row right after the header, and
        // an empty list yields header plus menu only.
        var isMyBrand = true //直前がマイブランドかどうか
        var index = 0
        //お気に入りラベル行
        mBrands.add(BrandSettingModel(BrandModel(), 0, index))
        //ブランド行
        brands.forEach { brand ->
            if(isMyBrand && !brand.isFavorited) {
                //お気に入りから通常表示に以降時
                //メニューを表示させる
                mBrands.add(
                    BrandSettingModel(
                        BrandModel(),
                        1,
                        index++
                    )
                )
            }
            // A menu row is inserted at every change from favorite to non-favorite, so unsorted
            // input can produce several menu rows.
            isMyBrand = brand.isFavorited
            //ブランド行
            mBrands.add(
                BrandSettingModel(
                    brand,
                    if (isMyBrand) 2 else 3,
                    index++
                )
            )

        }
        //最後がマイブランドの場合はメニューを追加
        if(isMyBrand) {
            // Keeps a menu row after the favorites when no normal brand follows them.
            mBrands.add(BrandSettingModel(BrandModel(), 1, index++))
        }
    }

    /**
     * ViewHolderのcreate
     *
     * @param viewGroup ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        // The width is captured once, on the first call where it is not 0.0; a parent that is
        // still unmeasured (width 0) is tried again on the next creation.
        if(mItemWidth == 0.0) {
            mItemWidth = viewGroup.width.toDouble()
        }
        return when(viewType) {
            0 -> {
                //お気に入りラベル行
                val view = mInflater.inflate(
                    R.layout.cell_list_brand_header,
                    viewGroup,
                    false
                )
                MyBrandHeaderViewHolder(view)
            }
            1 -> {
                //ラベル行
                val view = mInflater.inflate(
                    R.layout.cell_none,
                    viewGroup,
                    false
                )
                BrandSettingMenuAdapter.BrandSettingLabelViewHolder(view)
            }
            else -> {
                //ブランド
                val view = mInflater.inflate(
                    R.layout.cell_list_brand_menu,
                    viewGroup,
                    false
                )
                BrandItemViewHolder(view)
            }
        }
    }

    /**
     * データをバインドします。
     *
     * @param holder RecyclerView.ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = holder.itemView.resources
        val defaultMargin = resources.getDimensionPixelSize(R.dimen.list_default_margin)
        // The type comes from the row's current viewType, which swapItem may have changed between
        // 2 and 3; both share BrandItemViewHolder. Menu rows (1) get no binding.
        when(getItemViewType(position)) {
            0 -> { //お気に入りラベル行
                val myBrandView = holder as MyBrandHeaderViewHolder
                val itemView = holder.itemView
                // The header turns black with white text when at least one row has oldFavorite,
                // otherwise it uses the default background with black text.
                if (getOldMyBrandList().isNotEmpty()) {
                    myBrandView.binding.myBrandTitleArea.setBackgroundResource(R.color.black)
                    myBrandView.binding.myBrandTitleText.setTextColor(
                        ResourceUtils.getColor(R.color.default_white)
                    )
                } else {
                    myBrandView.binding.myBrandTitleArea.setBackgroundResource(R.color.default_background)
                    myBrandView.binding.myBrandTitleText.setTextColor(
                        ResourceUtils.getColor(R.color.black)
                    )
                }
            }
            2,
            3 -> {
                //ブランドアイテム
                val itemViewHolder = holder as BrandItemViewHolder
                // The listeners below capture this row object, so they act on it even after it has
                // moved to another position.
                val brandModel = mBrands!![position]

                holder.itemView.setOnClickListener {
                    onClickMoveDetail(brandModel!!.model)
                }

                // The button toggles by the current isFavorited flag, not by oldFavorite.
                itemViewHolder.binding!!.change.setOnClickListener {
                    if (brandModel!!.model.isFavorited) {
                        changeNotMyBrand(brandModel)
                    } else {
                        changeMyBrand(brandModel)
                    }
                }


                //マイブランド
                if (brandModel!!.oldFavorite) {
                    // Rows with oldFavorite fill the width on a black strip with no margins and
                    // are defaultMargin taller than normal rows.
                    val view = itemViewHolder.binding!!.brandLayout
                    val layoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.height = getItemHeight() + defaultMargin
                    layoutParams.setMargins(0, 0, 0, 0)
                    itemViewHolder.binding.brandLayout
                        .setBackgroundColor(ResourceUtils.getColor(R.color.default_black))
                    // Bottom padding adds defaultMargin only when the next row is not oldFavorite,
                    // so consecutive favorites form one block.
                    itemViewHolder.binding.brandLayout.setPadding(
                        defaultMargin, defaultMargin / 2, defaultMargin,
                        (if (getNextMyBrand(position)) 0 else defaultMargin) + defaultMargin / 2
                    )
                    itemViewHolder.binding.brandLayout.setElevation(0f)
                    itemViewHolder.binding.menu.visibility = View.VISIBLE
                } else {
                    //通常ブランド
                    val view = itemViewHolder.binding!!.brandLayout
                    // Normal rows are inset by defaultMargin, raised with elevation, and hide the
                    // menu view.
                    val layoutParams = view.getLayoutParams() as ViewGroup.MarginLayoutParams
                    layoutParams.height = getItemHeight()
                    // The top margin is added only right after an oldFavorite row, separating the
                    // card from the black block.
                    layoutParams.setMargins(
                        defaultMargin,
                        if (getPrevMyBrand(position)) defaultMargin else 0,
                        defaultMargin,
                        defaultMargin
                    )
                    itemViewHolder.binding.brandLayout
                        .setBackgroundColor(ResourceUtils.getColor(R.color.default_white))
                    itemViewHolder.binding.brandLayout.setPadding(0, 0, 0, 0)
                    itemViewHolder.binding.brandLayout.setElevation(resources.getDimension(R.dimen.default_margin))
                    itemViewHolder.binding.menu.visibility = View.GONE
                }
                itemViewHolder.binding.brand = brandModel!!.model

                itemViewHolder.binding.listMainImage.let {
                    setMainImage(it, brandModel!!.model)
                }
                // Applies the binding now so the recycled view shows this brand in the current
                // frame.
                itemViewHolder.binding.executePendingBindings()
            }
        }

    }

    //メイン画像を設定する
    private fun setMainImage(imageView: ImageView, brand: BrandModel ) {
        //リサイズ設定
        if(mainImageHeight == null) {
            // Runs only once; later calls reuse the cached height. Example: a 1080 px wide display
            // gives 360.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // 画面幅の1/3を画像の高さにする
            mainImageHeight = size.x / 3
            EAPLogger.d( "ScreenWidthHalf="+mainImageHeight+":"+brand.coverImage)
        }

        // The image is scaled to the cached height, with 0 passed as the width.
        val requestCreator = EAPImageLoader.load(context, brand.coverImage)
        requestCreator
            .resize(0, mainImageHeight!!)
            .into(imageView)

    }

    /**
     * 前アイテムがマイブランドか
     * @param position Int
     * @return Boolean
     */
    private fun getPrevMyBrand(position: Int): Boolean {
        // getBrand(position) returns mBrands[position - 1], so this checks the previous row;
        // position 0 gives false.
        return getBrand(position)?.oldFavorite ?: false
    }

    /**
     * 次アイテムがマイブランドか
     * @param position Int
     * @return Boolean
     */
    private fun getNextMyBrand(position: Int): Boolean {
        // getBrand(position + 2) returns mBrands[position + 1], so this checks the next row; past
        // the end gives false.
        return getBrand(position + 2)?.oldFavorite ?: false
    }
    // 位置から項目を取得します。
    fun getBrand(position: Int): BrandSettingModel? {
        // Returns the row before the given position, or null when position - 1 is out of range
        // (for example position 0).
        return if (mBrands!!.getOrNull(position - 1) != null) mBrands!![position - 1] else null
    }

    override fun getItemCount(): Int {
        // Counts all rows, including the header and menu rows.
        return mBrands!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if position is out of range of mBrands.
        val brandModel = mBrands!![position]
        return brandModel.viewType
    }

    // BrandItemViewHolderを定義します。
    private class BrandItemViewHolder// ViewHolderが参照するViewを取得します。
    //
    // ViewHolderはViewを直接持っているわけではなく、Viewの集合体のItemViewを保持しています。
    (itemView: View) : RecyclerView.ViewHolder(itemView) {

        // DataBindingUtils#bindを用いて、inflateで生成したviewに紐ずく
        // CellListBrandMenuBindingをインスタンス化します。
        // 戻り値がViewDataBinding型なので、必要な型へキャストしています。
        var binding: CellListBrandMenuBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as CellListBrandMenuBinding

    }

    // MyBrandHeaderViewHolderを定義します。
    private class MyBrandHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // DataBindingUtils#bindを用いて、inflateで生成したviewに紐ずく
        // CellListBrandHeaderBindingをインスタンス化します。
        // 戻り値がViewDataBinding型なので、必要な型へキャストしています。
        val binding: CellListBrandHeaderBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as CellListBrandHeaderBinding
    }

    /**
     * 移動可能か
     * @param position Int
     */
    fun hasMoveEvent(position: Int):Boolean {
        // Only rows with oldFavorite report that they can be dragged.
        val viewModel = mBrands!![position]
        return viewModel.oldFavorite
    }

    /**
     * 移動イベント
     * @param fromPosition Int
     * @param toPosition Int
     * @return Boolean 移動可否
     */
    fun move(fromPosition: Int, toPosition: Int): Boolean{
        //移動先がマイブランドの場合のみ
        val toViewModel = mBrands!![toPosition]
        // The move is accepted only onto an oldFavorite row; the dragged row is marked favorite
        // and moved.
        if(toViewModel.oldFavorite) {
            val fromViewModel = mBrands!![fromPosition]
            swapItem(fromPosition, toPosition, fromViewModel, true)
            return true
        }
        return false
    }

    /**
     * 移動完了後のイベント
     * @param fromPosition Int
     * @param toPosition Int
     */
    fun moveEnd(fromPosition: Int, toPosition: Int) {
        //移動先がメニュー行か通常ブランドの場合、マイブランドから外す
        val toViewModel = mBrands!![toPosition]
        // After a drag ends on a menu row (1) or a normal brand (3), the row at fromPosition is
        // taken out of the favorites.
        if(toViewModel.viewType == 1
            || toViewModel.viewType == 3) {
            val viewModel = mBrands!![fromPosition]
            changeNotMyBrand(viewModel)
        }
    }

    /**
     * 通常ブランドからマイブランド
     * @param viewModel BrandSettingModel
     */
    private fun changeMyBrand(viewModel: BrandSettingModel) {
        // Locates the row by model.id; the last match wins and beforeIndex stays 0 when nothing
        // matches.
        var beforeIndex = 0
        var index = 0
        mBrands!!.forEach { itemViewModel ->
            if(viewModel.model.id == itemViewModel.model.id) {
                beforeIndex = index
            }
            when(itemViewModel.viewType) {
                1 -> {

                }
            }
            index++
        }
        // Both positions are the same, so the row keeps its place and only its flag and viewType
        // change to favorite.
        swapItem(beforeIndex, beforeIndex, viewModel, true)

    }

    //アイテム高さ
    private fun getItemHeight() :Int {
        // Height is width × 0.667², about 44.5% of width. Example: 1080 → 480.48 → 480.
        return (mItemWidth * MAIN_IMAGE_ITEM_RATIO * MAIN_IMAGE_ITEM_RATIO).toInt()
    }

    /**
     * マイブランドから通常ブランド
     * @param viewModel BrandSettingModel
     */
    private fun changeNotMyBrand(viewModel: BrandSettingModel) {
        // changeIndex counts rows scanned, menuIndex records the last menu row at or before the
        // target's index, and menuVisible marks that one was seen.
        var changeIndex = 0
        var beforeIndex = 0
        var menuIndex = 0
        var menuVisible = false
        // return@loop leaves the whole run block, skipping the fallback assignment at its end.
        run loop@{
            mBrands!!.forEach { itemViewModel ->
                if(viewModel.model.id == itemViewModel.model.id) {
                    beforeIndex = changeIndex
                }
                // Once a menu row has been passed, the first row with a larger index stops the
                // scan with changeIndex stepped back by one.
                if(menuVisible && viewModel.index < itemViewModel.index) {
                    changeIndex--
                    return@loop
                }
                when(itemViewModel.viewType) {
                    1 -> {
                        //もとの行前であれば抜ける
                        if(viewModel.index < itemViewModel.index) {
                            // A menu row beyond the target's original index stops the scan before
                            // it is recorded.
                            return@loop
                        }
                        //メニュー行表示中
                        menuVisible = true
                        menuIndex = changeIndex
                    }
                }
                changeIndex++
            }
            //最後まで見た場合は最後のメニュー行の位置
            changeIndex = menuIndex
        }
        // Logs the found position, the computed target and the brand name.
        EAPLogger.d( "changeNotMyBrand:"+beforeIndex+":"+changeIndex+":"+viewModel.model.name)
        // Both positions are beforeIndex, so the row stays in place and only becomes a normal
        // brand.
        swapItem(beforeIndex, beforeIndex, viewModel, false)

    }

    /**
     * 移行処理
     * @param fromPosition Int
     * @param toPosition Int
     * @param viewModel BrandSettingModel
     * @param isFavorite Boolean
     */
    private fun swapItem(
        fromPosition: Int,
        toPosition: Int,
        viewModel: BrandSettingModel,
        isFavorite: Boolean
    ) {
        // Negative positions or a target beyond the list size leave everything unchanged and skip
        // saveListener.
        if(fromPosition < 0 || toPosition < 0 || toPosition > mBrands.size) return
        // The viewType follows the new flag; oldFavorite is not touched, so the row keeps its
        // current styling rules.
        if (isFavorite) {
            viewModel.model.isFavorited = true
            viewModel.viewType =  2
        } else {
            viewModel.model.isFavorited = false
            viewModel.viewType =  3
        }
        // The adapter is notified before mBrands itself is reordered; notifyItemChanged(0)
        // refreshes the header.
        notifyItemMoved(fromPosition, toPosition)
        //ラベルお気に入りの色変更のため変更
        notifyItemChanged(0)
        EAPLogger.d( "notifyItemMovedMyBrandData:"+fromPosition+":"+toPosition)
        // Remove then insert shifts the rows between the two positions by one; with equal
        // positions, the row stays in place.
        mBrands!!.removeAt(fromPosition)
        mBrands!!.add(toPosition, viewModel)
        // Rebinds the row now at fromPosition so it picks up its new viewType.
        notifyItemChanged(fromPosition)
        // Every change that passes the guard ends by calling saveListener.
        saveListener?.let { funcF -> funcF() }

    }

    /**
     * 移動後のマイブランドリスト
     * @return List<BrandModel>
     */
    fun getMyBrandList(): List<BrandModel> {
        // Collects the current favorites (viewType 2) in list order, so drags and toggles are
        // reflected.
        val brandList: MutableList<BrandModel> = mutableListOf()
        for ( model in mBrands) {
            when(model.viewType) {
                2 -> {
                    brandList.add(model.model)
                }
            }
        }
        return brandList
    }

    /**
     * 現在のマイブランドリスト
     * @return List<BrandModel>
     */
    private fun getOldMyBrandList(): List<BrandModel> {
        // Collects rows with oldFavorite, independent of any toggles made since they were set.
        val brandList: MutableList<BrandModel> = mutableListOf()
        for ( model in mBrands) {
            if(model.oldFavorite) {
                brandList.add(model.model)
            }
        }
        return brandList
    }

    companion object{
        /**
         * Applied twice in getItemHeight.
         */
        private const val MAIN_IMAGE_ITEM_RATIO = 0.667
    }
}
