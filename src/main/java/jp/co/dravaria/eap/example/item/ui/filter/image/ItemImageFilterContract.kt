/*
 * Declares the two sides of the image filter screen. The presenter takes the starting selection
 * and recognition data through addFilter, loads lists on requestList and redraws on reload. The
 * view side receives the filter selection with its category and label lists, and the brand list to
 * show.
 */
package jp.co.dravaria.eap.example.item.ui.filter.image

import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionValueModel
import jp.co.dravaria.eap.example.item.data.ItemImageSelectFilterModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ItemImageFilterContract {
    /**
     * The fragment implements this interface, and each method hands its data straight to the list
     * adapter.
     */
    interface View : BaseView {
        /**
         * フィルタ 表示.
         * @param selectModel フィルタ選択Model
         * @param recognitionModelList カテゴリ、ラベルのリストModel
         */
        fun viewFilter(selectModel: ItemImageSelectFilterModel?, recognitionModelList: List<ImageRecognitionValueModel>?)

        /**
         * ブランド一覧 表示.
         * @param brandList ブランドリスト
         */
        fun showBrands(brandList: List<BrandModel>)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        /**
         * フィルター状態の追加.
         * @param model 表示中のフィルタモデル(ブランド、アイテムカテゴリー系)
         * @param imageRecognitionModel フィルタモデル(画像認識タグ系)
         */
        fun addFilter(model: ItemImageSelectFilterModel?, imageRecognitionModel: ImageRecognitionModel?)

        /**
         * リストの取得.
         */
        fun requestList()

        /**
         * 再描画.
         */
        fun reload()
    }
}
