package jp.co.dravaria.eap.example.post.ui.staff

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.PostStaffResponse
import jp.co.dravaria.eap.example.api.data.response.SearchConditionsResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.contents.model.BaseRequestModel
import jp.co.dravaria.eap.example.contents.model.ConditionsCategoryModel
import jp.co.dravaria.eap.example.contents.model.ContentUnreadCache
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.search.model.SearchStaffModel
import jp.prisatia.core.toolkit.rx.RxEventBus
import jp.prisatia.core.toolkit.rx.event.ContentUnreadBadgeEvent
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils

class StaffPresenter @Inject constructor(
    private val postRepository: PostRepository,
    private val compositeDisposable: CompositeDisposable
) : StaffContract.Presenter<StaffContract.View> {

    private lateinit var view: StaffContract.View
    var searchContent: SearchConditionsResponse.Content? = null
    private var mListLastUpdateAt: Long? = null

    private var viewOn: Boolean = false

    private var request: BaseRequestModel =
            BaseRequestModel(0, 30)

    private var loading = true
    private val requestMap = HashMap<String, Int?>()

    override fun setView(view: StaffContract.View) {
        this.view = view
    }

    override fun setParameter(searchList: ArrayList<SearchStaffModel>) {
        searchList.forEach {
            if (it.viewType != null) {
                requestMap[it.viewType!!] = it.id
            }
        }
    }

    override fun loadSearchConditions(viewErrorMessage: Boolean) {
        postRepository.searchStaffConditions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<SearchConditionsResponse.Content>() {
                    override fun onSuccess(model: SearchConditionsResponse.Content) {
                        searchContent = model
                        model.conditions.forEach { condition ->
                            if (condition.type == "brand") {
                                view.initBrandList(
                                        arrayListOf<ConditionsCategoryModel>().apply {
                                            add(ConditionsCategoryModel(-1, ResourceUtils.getString(R.string.brand_select_all)))
                                            addAll(condition.items)
                                        },
                                        viewErrorMessage)
                            }
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)

                        // 絞り込み条件の取得に失敗としてダイアログで表示する
                        if (viewErrorMessage) {
                            view.errorSearchConditionsMessage()
                        }
                    }
                })
    }

    override fun load(sortType: StaffFragment.SortType?,selectBrandId: Int?) {

        val brandId =
                if (sortType == StaffFragment.SortType.LIST) { selectBrandId } else { null }
        if (!loading || request.maxCount <= request.offset) {
            view.hideProgress()
            return
        }
        loading = false

        view.showProgress()
        postRepository.staffs(
                sort = sortType?.sort,
                brandId = requestMap.getOrDefault("brand", brandId),
                storeId = requestMap.getOrDefault("store", null),
                heightId = requestMap.getOrDefault("height_limit", null),
                skinId = requestMap.getOrDefault("skin_type", null),
                frameId = requestMap.getOrDefault("frame_type", null),
                topsId = requestMap.getOrDefault("tops_size", null),
                bottomId = requestMap.getOrDefault("bottom_size", null),
                denimId = requestMap.getOrDefault("denim_size", null),
                shoesId = requestMap.getOrDefault("shoes_size", null),
                request = request
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<PostStaffResponse>() {
                    override fun onSuccess(model: PostStaffResponse) {
                        setViewOn()

                        view.setContent(
                                model.content?.users!!,
                                request.offset,
                                model.paging.total
                        )

                        request.offset += model.paging.count
                        request.maxCount = model.paging.total

                        onSubscribeEnd()
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        view.addError()
                        onSubscribeEnd()
                    }

                    private fun onSubscribeEnd() {
                        view.hideProgress()

                        loading = true
                    }
                })
    }

    override fun onRefresh(sortType: StaffFragment.SortType?,selectBrandId: Int?) {
        request = BaseRequestModel(0, 30)
        load(sortType,selectBrandId)
    }

    override fun setViewOn() {
        viewOn = true
    }

    override fun onPause() {
        if (viewOn) {
            viewOn = false
            if (mListLastUpdateAt != null) {
                SharedPreferencesManager.getInstance()
                    .put("news_last_updated_at", mListLastUpdateAt!!)
                ContentUnreadCache.getInstance().setNewsUnreadCount(0)
                RxEventBus.post(ContentUnreadBadgeEvent())
            }
        }
    }
}
