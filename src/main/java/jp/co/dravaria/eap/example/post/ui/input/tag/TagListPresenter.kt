/*
 * Fetches tag data from PostRepository on an IO thread and delivers it to the view on the main
 * thread. loadArticle caches the recommended category groups in categoryList and shows them as
 * labels. postSearchSuggest shows matching tags and users, and falls back to loadArticle when the
 * text is empty. startCategoryList searches only the cached groups, so it finds nothing until a
 * load has succeeded. Results reach a view only after setView has been called.
 */
package jp.co.dravaria.eap.example.post.ui.input.tag

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.data.response.PostSuggestResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendConditionResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

class TagListPresenter @Inject constructor
    (
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : TagListContract.Presenter<TagListContract.View> {

    private var view: TagListContract.View? = null

    private var mViewOn: Boolean = false

    private val categoryList = ArrayList<RecommendConditionResponse.TagList>()

    override fun setView(view: TagListContract.View) {
        this.view = view
    }

    override fun loadArticle() {
        postRepository.postRecommendCondition()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<RecommendConditionResponse>() {
                override fun onSuccess(response: RecommendConditionResponse) {
                    setViewOn()
                    response.content?.groups?.let {
                        // The cache is replaced, not appended to, so repeated loads (for example
                        // after the search text is cleared) keep one copy of each group.
                        categoryList.clear()
                        categoryList.addAll(it)
                        // Each group becomes a label item holding only its name, with 1 as the
                        // last argument, unlike the 0 used for the separator below. The
                        // search-result slot is passed as null.
                        view?.setContent(null, it.map { s ->
                            PostTagItemModel(0, s.name, "", 1)
                        })

                    }
                }
            })
    }

    /**
     * 検索サジェストを呼ぶ
     */
    override fun postSearchSuggest(word: String) {
        // Empty text brings back the category list instead of running a query.
        if (word.isEmpty()) {
            loadArticle()
            return
        }

        postRepository.postSearchSuggest(word, 2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<PostSuggestResponse>() {
                override fun onSuccess(response: PostSuggestResponse) {
                    setViewOn()
                    val list = ArrayList<PostTagItemModel>()
                    response.content?.run {
                        tagModel?.forEach {
                            list.add(PostTagItemModel.convert(it))
                        }
                    }
                    // A blank item goes between tags and users only when at least one tag came
                    // back. For example, 3 tags and 2 users give 6 items with the blank at index
                    // 3, while 0 tags and 2 users give 2 items and no blank.
                    if (list.size > 0) {
                        list.add(PostTagItemModel(0, "", "", 0))
                    }
                    response.content?.run {
                        userModel?.forEach {
                            list.add(
                                PostTagItemModel.convert(
                                    model = it
                                )
                            )
                        }
                    }
                    // The separator is added only after tags, so an empty list here means the
                    // response had neither tags nor users.
                    if (list.size > 0) view?.setContent(list, null) else view?.noneSearchView()
                }
            })

    }

    // Linear scan over the cached groups. If several groups share the name, the view is asked to
    // open each of them.
    override fun startCategoryList(name: String) {
        categoryList.forEach {
            if (name == it.name) {
                view?.startCategoryList(it)
            }
        }

    }

    /**
     * Viewが開かれたフラグ
     */
    fun setViewOn() {
        this.mViewOn = true
    }
}
