/*
 * Fetches category groups and search suggestions from PostRepository and pushes them to the
 * attached view. Each request runs on the io scheduler, and its NetworkObserver's onSuccess runs
 * on the main thread. The groups from loadArticle are cached in categoryList so that
 * startCategoryList can later look one up by name. If startCategoryList is called before a load
 * succeeds, it finds nothing.
 */
package jp.co.dravaria.eap.example.post.ui.search

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.PostSuggestResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

class SearchPostSuggestPresenter @Inject constructor(
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : SearchPostSuggestContract.Presenter<SearchPostSuggestContract.View> {

    private var view: SearchPostSuggestContract.View? = null
    private var mViewOn: Boolean = false
    override fun setView(view: SearchPostSuggestContract.View?) {
        this.view = view
    }

    /**
     * Replaced wholesale on each successful loadArticle and read only by startCategoryList.
     */
    private var categoryList = ArrayList<RecommendConditionResponse.TagList>()

    override fun loadArticle() {
        postRepository.postSearchRecommendCondition()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<RecommendConditionResponse>() {
                override fun onSuccess(response: RecommendConditionResponse) {
                    setViewOn()

                    // If content or groups is null, both the cache and the view are left
                    // unchanged.
                    response.content?.groups?.let {
                        categoryList.clear()
                        categoryList.addAll(it)
                        view?.setContent(null,
                            it.map {
                                // Each group becomes a row with id 0, its name and type 1, sent as
                                // the second argument of setContent.
                                PostTagItemModel(0, it.name, "", 1)
                            })
                    }


                }
            })

    }

    override fun requestViewModel(newsId: Int) {
    }

    override fun postSearchSuggest(word: String) {

        // An empty word clears the suggestion list at once, without a request.
        if (word.isEmpty()) {
            view?.setContent(ArrayList(), null)
            return
        }
        postRepository.postSearchSuggest(word)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<PostSuggestResponse>() {
                override fun onSuccess(response: PostSuggestResponse) {
                    setViewOn()
                    val list = ArrayList<PostTagItemModel>()
                    // Rows keep the server order: tags, then one separator, then users. For 2 tags
                    // and 3 users, the list has 6 rows with the separator at index 2.
                    response.content?.tagModel?.map {
                        list.add(PostTagItemModel.convert(it))
                    }
                    // separator between tag and user results
                    if (list.size > 0) {
                        // The separator is added only after at least one tag, so when there are no
                        // tags the users start at the top.
                        list.add(PostTagItemModel(0, "", "", 0))
                    }
                    response.content?.userModel?.map {
                        list.add(PostTagItemModel.convert(it))
                    }

                    // A list with only users, or only tags and the separator, is still shown. The
                    // empty view appears only when both are absent.
                    if (list.size > 0) view?.setContent(list, null)
                    else view?.noneSearchView()

                }
            })

    }

    override fun startCategoryList(name: String) {

        categoryList.forEach {
            // Every group with a matching name is passed on, so duplicate names give several
            // calls.
            if (name == it.name) {
                view?.startCategoryList(it)
            }
        }
    }

    fun setViewOn() {
        mViewOn = true
    }

}
