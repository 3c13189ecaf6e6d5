/*
 * Declares the item data operations as an interface; each result comes back through an RxJava
 * Single, which delivers either one value or one error. The ranking and image-search queries take
 * a filter model together with a BaseRequestModel, while lookups such as detail, arrival request
 * and favorite registration take a numeric item id. Other operations take a plain string or no
 * arguments at all. No implementation appears here, so how requests are sent, cached or retried is
 * decided by the implementing class.
 */
package jp.co.dravaria.eap.example.item.data

import io.reactivex.Single
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.ItemHistoryResponse
import jp.co.dravaria.eap.example.api.data.response.ItemListResponse
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ItemListModel
import jp.co.dravaria.eap.example.contents.model.ItemSearchRequestModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel

/**
 * The default value on category's categoryId belongs to the interface; an overriding
 * implementation can't declare its own default and inherits this one, so calls through the
 * interface type may omit the argument.
 */
interface ItemDataSource {

    /**
     * 商品スキャン
     */
    fun scanItem(barcode: String):Single<String>

    /**
     * 画像認識
     */
    fun recognitions(originalFile: String): Single<ImageRecognitionModel>

    /**
     * 商品条件
     */
    fun conditions(): Single<ConditionsModel>

    /**
     * 商品ランキング
     */
    fun ranking(itemFilterModel: ItemFilterModel, requestModel: BaseRequestModel): Single<ItemListResponse>

    /**
     * サジェスト
     */
    fun suggest(word: String): Single<ArrayList<SuggestModel>>

    /**
     * カテゴリ
     */
    fun category(categoryId: Int? = null): Single<CategoryListModel>

    /**
     * ブランド
     */
    fun brands(): Single<BrandListModel>

    /**
     * 商品一覧
     */
    fun list(requestModel: ItemSearchRequestModel): Single<ItemListModel>

    /**
     * 履歴
     */
    fun histories(requestModel: BaseRequestModel): Single<ItemHistoryResponse>

    /**
     * 商品詳細
     */
    fun detail(targetId: Long): Single<ItemSummaryModel>

    /**
     * カゴチェック
     */
    fun checkCart(): Single<Boolean>

    /**
     * 商品一覧画像検索
     */
    fun listSearchImage(model: ItemImageSelectFilterModel, requestModel: BaseRequestModel): Single<ItemListModel>

    /**
     * 再入庫リクエスト
     */
    fun arrivalRequest(itemId: Long): Single<BaseResponse>

    /**
     * お気に入り一覧
     */
    fun itemFavorite():Single<ArrayList<String>>

    /**
     * お気に入り登録
     */
    fun addItemFavorite(itemId:Long,addFlag:Boolean): Single<Boolean>

}
