/*
 * Turns item, brand, category, favorite and cart calls on BrandApi and ItemApi into RxJava Singles
 * of app models. Each method starts one API call and maps its response with an anonymous
 * NetworkFunction, whose networkApply returns the piece callers need: a content field, a converted
 * list, a flag, or the whole response. The calls that need the user's session read the stored
 * JSESSIONID from SharedPreferencesManager when the method runs and send an empty string when none
 * is saved. The class keeps no mutable state of its own, so calls need no set order.
 */
package jp.co.dravaria.eap.example.item.data

import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.ItemDetailResponse
import jp.co.dravaria.eap.example.api.data.response.ItemFavoriteListResponse
import jp.co.dravaria.eap.example.api.data.response.ItemFavoriteResponse
import jp.co.dravaria.eap.example.api.data.response.ItemHistoryResponse
import jp.co.dravaria.eap.example.api.data.response.ItemListCbkResponse
import jp.co.dravaria.eap.example.api.data.response.ItemListResponse
import jp.co.dravaria.eap.example.api.data.response.BrandListResponse
import jp.co.dravaria.eap.example.api.data.response.ConditionsResponse
import jp.co.dravaria.eap.example.api.data.response.SuggestResponse
import jp.co.dravaria.eap.example.api.definitions.BrandApi
import jp.co.dravaria.eap.example.api.definitions.ItemApi
import jp.co.dravaria.eap.example.api.handler.NetworkFunction
import jp.co.dravaria.eap.example.app.model.BrandListModel
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.CategoryListModel
import jp.co.dravaria.eap.example.contents.model.ConditionsModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionModel
import jp.co.dravaria.eap.example.contents.model.ImageRecognitionResponse
import jp.co.dravaria.eap.example.contents.model.ItemListModel
import jp.co.dravaria.eap.example.contents.model.ItemSearchRequestModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.SuggestModel
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * Item系APIレスポンス処理
 */
class ItemRepository @Inject constructor(
    private val brandApi: BrandApi,
    private val itemApi: ItemApi
) : ItemDataSource {

    override fun recognitions(originalFile: String): Single<ImageRecognitionModel> {
        val file = File(originalFile)
        val matrix = RetrofitUtilExt.getResizedMatrix(file)
        val part = RetrofitUtilExt.fileToPart(
            RetrofitUtilExt.getTemporaryFile(file, matrix),
            "image/*"
        )
        return itemApi.recognitions(part!!).map(object :
            NetworkFunction<ImageRecognitionResponse, ImageRecognitionModel>() {
            // Only the recognition content goes on to the caller; the rest of the response is
            // dropped.
            override fun networkApply(response: ImageRecognitionResponse): ImageRecognitionModel {
                return response.content
            }
        })
    }

    override fun listSearchImage(
        model: ItemImageSelectFilterModel,
        requestModel: BaseRequestModel
    ): Single<ItemListModel> {
        // Joins the label names with "+AND+" to form a single label query, for example labels
        // "red" and "shirt" give "red+AND+shirt". A single label goes through unchanged, and an
        // empty label list sends "". The separator is added only once labelName holds text, so a
        // label with an empty name adds no separator.
        var labelName = ""
        model.labelList.forEach {
            if (labelName.isNotEmpty()) {
                labelName += "+AND+"
            }
            labelName += it.name
        }
        return itemApi.listSearchImage(
            categoryId = model.category.id,
            label = labelName,
            limit = requestModel.limit,
            offset = requestModel.offset
        )
            .map(object : NetworkFunction<ItemListCbkResponse, ItemListModel>() {
                override fun networkApply(response: ItemListCbkResponse): ItemListModel {
                    val listModel = ItemListModel()
                    // When content is null, the listModel is returned with none of its fields set.
                    response.content?.apply {
                        val sumList = mutableListOf<ItemSummaryModel>()
                        // Builds slim summaries from the image-search items. When items is null
                        // the list stays empty, but it is still assigned below.
                        this.items?.forEach {
                            // id, 名前, 販売価格, ブランド名, 画像URL, 商品ページURL のみ設定する
                            sumList.add(
                                ItemSummaryModel(
                                    it.id, it.name, null, null, null, null, null, null, null, null, null,
                                    it.sales_price, null, null, null, null, null, null,
                                    it.brandName, it.imageUrl, null, null,
                                    false, itemPageUrl = it.url
                                )
                            )
                        }
                        listModel.items = sumList
                        // Count and total come from response.paging, not from content, yet they
                        // are only copied when content is non-null.
                        listModel.count = response.paging.count
                        listModel.total = response.paging.total
                    }
                    return listModel
                }
            })
    }

    override fun list(
        requestModel: ItemSearchRequestModel
    ): Single<ItemListModel> {
        // Each filter is sent as the value that the matching ItemSearchRequestModel function
        // returns, together with that model's paging limit and offset.
        return itemApi.list(
            label = requestModel.freeWordValue(),
            brandIds = requestModel.brandIdsValue(),
            categoryId = requestModel.categoryIdValue(),
            priceRange = requestModel.priceRangeValue(),
            colorCds = requestModel.colorCdsValue(),
            stockType = requestModel.stockTypeValue(),
            order = requestModel.orderValue(),
            limit = requestModel.limit,
            offset = requestModel.offset
        )
            .map(object : NetworkFunction<ItemListResponse, ItemListModel>() {
                override fun networkApply(response: ItemListResponse): ItemListModel {
                    val model = ItemListModel()
                    response.content?.apply {
                        model.items = this.items
                        model.count = response.paging.count
                        model.total = response.paging.total
                    } ?: run {
                        model.count = 0
                        model.total = 0
                    }
                    return model
                }
            })
    }

    /**
     * Looks up a barcode with the free-word list search, asking for one result only from offset 0.
     */
    override fun scanItem(barcode: String): Single<String> {
        return itemApi.list(
            label = barcode,
            limit = 1,
            offset = 0
        )
            .map(object : NetworkFunction<ItemListResponse, String>() {
                override fun networkApply(response: ItemListResponse): String {
                    // The result is the first item's page URL. It is "" when there are no items,
                    // the items list is null, or that item has no URL.
                    response.content.items?.getOrNull(0)?.itemPageUrl?.let {
                        return it
                    }
                    return ""
                }
            })
    }

    /**
     * ブランドリスト取得
     */
    override fun brands(): Single<BrandListModel> {
        return brandApi.getBrands()
            .map(object : NetworkFunction<BrandListResponse, BrandListModel>() {
                override fun networkApply(response: BrandListResponse): BrandListModel {
                    val model = BrandListModel()
                    response.content?.apply {
                        val list = mutableListOf<BrandModel>()
                        // Converts each brand entity with BrandModel.convert and keeps the
                        // response order. A null content leaves model.brands at its default.
                        brandEntities.forEach {
                            list.add(BrandModel.convert(it))
                        }
                        model.brands = list
                    }
                    return model
                }
            })
    }

    /**
     * カテゴリーリスト取得
     */
    override fun category(categoryId: Int?): Single<CategoryListModel> {
        // A categoryId of 0 is sent as null, so 0 and null ask for the same list. Any other id is
        // passed through, and the response is returned unchanged.
        return itemApi.category(if (categoryId == 0) null else categoryId)
            .map(object : NetworkFunction<CategoryListModel, CategoryListModel>() {
                override fun networkApply(response: CategoryListModel): CategoryListModel {
                    return response
                }
            })
    }

    /**
     * Rank取得
     */
    override fun ranking(
        itemFilterModel: ItemFilterModel,
        requestModel: BaseRequestModel
    ): Single<ItemListResponse> {
        // Collects the id of each selected brand in selection order, nulls included.
        val brandIds = arrayListOf<Int?>()
        itemFilterModel.selectBrand.forEach {
            brandIds.add(it.id)
        }
        // An empty brand selection sends no brand_ids[] key.
        return itemApi.ranking(
            brandIds = brandIds,
            categoryId = itemFilterModel.selectCategory?.id,
            limit = requestModel.limit,
            offset = requestModel.offset
        )
            .map(object : NetworkFunction<ItemListResponse, ItemListResponse>() {
                // The ranking response goes back whole, with paging and content, so the caller
                // does the unpacking.
                override fun networkApply(response: ItemListResponse): ItemListResponse {
                    return response
                }
            })
    }

    /**
     * アイテム詳細取得
     */
    override fun detail(targetId: Long): Single<ItemSummaryModel> {
        return itemApi.detail(targetId)
            .map(object : NetworkFunction<ItemDetailResponse, ItemSummaryModel>() {
                override fun networkApply(response: ItemDetailResponse): ItemSummaryModel {
                    // content must be non-null here; a null content throws inside the mapper
                    // instead of producing a summary.
                    return response.content!!
                }
            })
    }

    /**
     * アイテム閲覧履歴取得
     */
    override fun histories(requestModel: BaseRequestModel): Single<ItemHistoryResponse> {
        // Passes the paging limit and offset as arguments in that order and returns the history
        // response whole.
        return itemApi.histories(requestModel.limit, requestModel.offset)
            .map(object : NetworkFunction<ItemHistoryResponse, ItemHistoryResponse>() {
                override fun networkApply(response: ItemHistoryResponse): ItemHistoryResponse {
                    return response
                }
            })
    }

    /**
     * 抽出条件取得
     */
    override fun conditions(): Single<ConditionsModel> {
        return itemApi.conditions()
            .map(object : NetworkFunction<ConditionsResponse, ConditionsModel>() {
                override fun networkApply(model: ConditionsResponse): ConditionsModel {
                    // Only the conditions content reaches the caller.
                    return model.content
                }
            })
    }

    /**
     * サジェストキーワード取得
     */
    override fun suggest(word: String): Single<ArrayList<SuggestModel>> {
        return itemApi.suggest(word)
            .map(object : NetworkFunction<SuggestResponse, ArrayList<SuggestModel>>() {
                override fun networkApply(model: SuggestResponse): ArrayList<SuggestModel> {
                    // Only the suggestion list inside content reaches the caller.
                    return model.content.suggests
                }
            })
    }

    /**
     * 入荷通知登録
     */
    override fun arrivalRequest(itemId: Long): Single<BaseResponse> {
        // The stored session id goes with the request to tie the arrival notice to the user. When
        // none is saved, "" is sent.
        val cookies = SharedPreferencesManager.getInstance().cookies.jsessionid
        return itemApi.arrivalRequest(itemId, cookies ?: "")
            .map(object : NetworkFunction<BaseResponse, BaseResponse>() {
                override fun networkApply(model: BaseResponse): BaseResponse {
                    return model
                }
            })
    }

    /**
     * カートチェックAPI
     */
    override fun checkCart(): Single<Boolean> {
        return itemApi.checkCart()
            .map(object : NetworkFunction<ItemListResponse, Boolean>() {
                override fun networkApply(model: ItemListResponse): Boolean {
                    // The cart counts as non-empty when the response lists at least one item.
                    return model.content.items.size > 0
                }
            })
    }

    /**
     * お気に入り登録・解除
     */
    override fun addItemFavorite(itemId: Long, addFlag: Boolean): Single<Boolean> {
        // One endpoint both adds and removes a favorite: addFlag true sends method "post", and
        // false sends "delete".
        val method = if (addFlag) "post" else "delete"
        val cookies = SharedPreferencesManager.getInstance().cookies.jsessionid
        return itemApi.addItemFavorite(itemId, method, cookies ?: "")
            .map(object : NetworkFunction<ItemFavoriteResponse, Boolean>() {
                override fun networkApply(model: ItemFavoriteResponse): Boolean {
                    // Returns the server's favorited flag after the change, so for a removal that
                    // works the result should be false. A null content also gives false.
                    model.content?.apply {
                        return favorited
                    }
                    return false
                }
            })
    }

    /**
     * お気に入りアイテム取得
     */
    override fun itemFavorite(): Single<ArrayList<String>> {
        val cookies = SharedPreferencesManager.getInstance().cookies.jsessionid
        return itemApi.itemFavorite(cookies ?: "")
            .map(object : NetworkFunction<ItemFavoriteListResponse, ArrayList<String>>() {
                override fun networkApply(model: ItemFavoriteListResponse): ArrayList<String> {
                    val favorites = arrayListOf<String>()
                    // Gathers the cmId of every favorite in response order. A null content or a
                    // null favorites list gives an empty list rather than an error.
                    model.content?.let { content ->
                        content.favorites?.let {
                            it.forEach {
                                favorites.add(it.cmId)
                            }
                        }
                    }
                    return favorites
                }
            })
    }

}
