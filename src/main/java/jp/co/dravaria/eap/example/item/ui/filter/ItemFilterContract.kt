package jp.co.dravaria.eap.example.item.ui.filter

import jp.co.dravaria.eap.example.contents.model.ConditionsBrandsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel
import jp.co.dravaria.eap.example.contents.model.ConditionsPriceRangesModel
import jp.co.dravaria.eap.example.contents.model.ConditionsStockTypesModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.co.dravaria.eap.example.item.data.ItemFilterModel
import jp.co.dravaria.eap.example.item.data.ItemFilterType
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * 検索絞り込み画面のmvp用interface
 */
class ItemFilterContract {

    /**
     * viewインターフェース
     */
    interface View : BaseView {

        /**
         * 商品リスト取得
         *
         * @param list 商品リスト
         * @param offset 取得最終オフセット
         */
        fun setContent(list: List<ItemSummaryModel>, offset: Int)

        /**
         * サジェスト表示
         *
         * @param list サジェストリスト
         */
        fun viewSuggest(list: ArrayList<SuggestModel>)

        /**
         * プログレス表示
         */
        fun showProgress()

        /**
         * プログレス非表示
         */
        fun hideProgress()

        /**
         * ブランドのセレクトactivity起動
         *
         * @param selectList 選択しているリスト
         * @param list 選択条件リスト
         */
        fun startActivityBrand(
            selectList: ArrayList<ConditionsBrandsModel>,
            list: ConditionsModel
        )

        /**
         * カテゴリのセレクトactivity起動
         *
         * @param selectModel 選択しているモデル
         * @param list 選択条件リスト
         */
        fun startActivityCategory(
            selectModel: ConditionsCategoryModel?,
            list: ConditionsModel
        )

        /**
         * 色のセレクトactivity起動
         *
         * @param selectModel 選択しているリスト
         * @param list 選択条件リスト
         */
        fun startActivityColor(
            selectModel: ArrayList<ConditionsColorModel>,
            list: ConditionsModel
        )

        /**
         * 在庫状況のセレクトactivity起動
         *
         * @param selectModel 選択しているモデル
         * @param list 選択条件リスト
         */
        fun startActivityStock(
            selectModel: ConditionsStockTypesModel?,
            list: ConditionsModel
        )

        /**
         * 価格帯のセレクトactivity起動
         *
         * @param selectModel 選択しているモデル
         * @param list 選択条件リスト
         */
        fun startActivityPrice(
            selectModel: ConditionsPriceRangesModel?,
            list: ConditionsModel
        )

        /**
         * 並べ替えのセレクトactivity起動
         *
         * @param selectModel 選択しているモデル
         * @param list 選択条件リスト
         */
        fun startActivityOrders(
            selectModel: ConditionsOrderModel?,
            list: ConditionsModel
        )

        /**
         * フィルター情報表示
         *
         * @param itemFilterModel フィルター情報
         */
        fun viewFilter(itemFilterModel: ItemFilterModel)

        /**
         * 検索の条件が無いときの表示
         */
        fun showNonSelectTagDialog()

        /**
         * ItemListActivityにフィルターを戻す
         *
         * @param itemFilterModel フィルター情報
         */
        fun backItemListActivity(itemFilterModel: ItemFilterModel)
    }

    /**
     * presenterインターフェース
     */
    interface Presenter<T : BaseView> : BasePresenter<T> {

        /**
         * フィルター追加処理
         *
         * @param itemFilterModel フィルター情報
         */
        fun addFilter(itemFilterModel: ItemFilterModel)

        /**
         * フィルター更新処理
         *
         * @param removeType 削除するタイプ
         * @param selectWord ワード検索
         * @param selectBrand ブランド検索
         * @param selectCategory カテゴリ検索
         * @param selectColor 色検索
         * @param selectStock 在庫状況検索
         * @param selectPrice 価格帯検索
         * @param selectOrder 並べ替え
         */
        fun updateFilter(
            removeType: ItemFilterType?,
            selectWord: ArrayList<String>? = null,
            selectBrand: ArrayList<ConditionsBrandsModel>? = null,
            selectCategory: ConditionsCategoryModel? = null,
            selectColor: ArrayList<ConditionsColorModel>? = null,
            selectStock: ConditionsStockTypesModel? = null,
            selectPrice: ConditionsPriceRangesModel? = null,
            selectOrder: ConditionsOrderModel? = null
        )

        /**
         * フィルター削除
         *
         * @param type 削除するタイプ
         * @param targetId 削除対象のid
         */
        fun removeFilter(type: ItemFilterType, targetId: String? = null)

        /**
         * 初期化時用のリクエスト
         *
         */
        fun requestList()

        /**
         * サジェストの取得
         *
         */
        fun suggest(word: String)

        /**
         * ブランドのセレクトactivity起動
         */
        fun startActivityBrand()

        /**
         * カテゴリのセレクトactivity起動
         */
        fun startActivityCategory()

        /**
         * 色のセレクトactivity起動
         */
        fun startActivityColor()

        /**
         * 在庫状況のセレクトactivity起動
         */
        fun startActivityStock()

        /**
         * 価格帯のセレクトactivity起動
         */
        fun startActivityPrice()

        /**
         * 並べ替えのセレクトactivity起動
         */
        fun startActivityOrders()

        /**
         * ItemListActivityにフィルターを戻す
         */
        fun backItemListActivity()
    }
}
