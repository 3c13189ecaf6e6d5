/*
 * Fetches recommended weather conditions from the repository and splits their tags into heat and
 * weather lists for the view. The request runs on the io scheduler and delivers on the main
 * thread. Its disposable goes into the shared CompositeDisposable, so the fragment can cancel it
 * when its view is destroyed. setView must be called before a response arrives, because onSuccess
 * dereferences the view with !!.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import jp.co.dravaria.eap.example.api.data.response.RecommendWeatherConditionResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostTagItemModel

class WeatherTagListPresenter @Inject constructor(
    var postRepository: PostRepository, var compositeDisposable: CompositeDisposable
) : WeatherTagListContract.Presenter<WeatherTagListContract.View> {

    private var mView: WeatherTagListContract.View? = null
    private var mViewOn = false

    override fun setView(view: WeatherTagListContract.View) {
        mView = view
    }

    override fun loadArticle() {
        postRepository.postWeatherRecommend()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(
                    object : NetworkObserver<RecommendWeatherConditionResponse>() {
                        override fun onSuccess(response: RecommendWeatherConditionResponse) {
                            setViewOn()
                            val heatList = ArrayList<PostTagItemModel>()
                            val weatherList = ArrayList<PostTagItemModel>()

                            // Walks every group and sorts each tag into the heat or weather list
                            // by the weatherType of its id, converting it with that type. Tags of
                            // any other type are dropped. If content or groups is missing, two
                            // empty lists still reach the view.
                            response.content?.groups?.forEach { group ->
                                group.tags.forEach {
                                    when(PostTagItemModel.weatherType(it.id)) {
                                        PostTagItemModel.VIEW_TYPE_HEAT -> heatList.add( PostTagItemModel.convert(it, PostTagItemModel.VIEW_TYPE_HEAT))
                                        PostTagItemModel.VIEW_TYPE_WEATHER -> weatherList.add( PostTagItemModel.convert(it,
                                                PostTagItemModel.VIEW_TYPE_WEATHER))
                                    }
                                }
                            }
                            mView!!.setContent(heatList, weatherList)
                        }
                    }
                )
    }

    override fun requestViewModel(newsId: Int) {}

    fun setViewOn() {
        mViewOn = true
    }
}
