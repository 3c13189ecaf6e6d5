/*
 * Holds the state of one post being written or edited in a single PostInputModel and sends it to
 * the server. Edits arrive as presenter calls that change that model, and each list change is
 * pushed back to the view; setDetailModel fills the model from an existing post. The text check,
 * post, delete and weather requests run on the IO scheduler, and their results come back on the
 * main thread. Adding an image can start a weather lookup from the photo's EXIF data or from the
 * saved device location.
 */
package jp.co.dravaria.eap.example.post.ui.input

import android.location.Location
import android.media.ExifInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import jp.co.dravaria.eap.example.api.data.response.BaseResponse
import jp.co.dravaria.eap.example.api.data.response.PostInputResponse
import jp.co.dravaria.eap.example.api.data.response.RecommendWeatherConditionResponse
import jp.co.dravaria.eap.example.api.handler.NetworkObserver
import jp.co.dravaria.eap.example.app.util.RetrofitUtilExt
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.data.PostRepository
import jp.co.dravaria.eap.example.post.model.PostInputModel
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.toolkit.log.EAPLogger

class PostInputPresenter @Inject constructor(
    var postRepository: PostRepository,
    var compositeDisposable: CompositeDisposable
) : PostInputContract.Presenter<PostInputContract.View> {

    /**
     * lateinit: any call that reaches the view before setView has stored one throws.
     */
    private lateinit var view: PostInputContract.View
    private var mViewOn = false

    /**
     * A null view is ignored, and any earlier view stays in place.
     */
    override fun setView(view: PostInputContract.View?) {
        if (view != null) this.view = view
    }

    /**
     * 投稿データ
     */
    private val postInputModel = PostInputModel()

    /**
     * 編集画面からの遷移の場合データが渡されます。
     */
    var targetPostModel: PostModel? = null

    /**
     * 端末の位置情報
     */
    var localLocation: Location? = null

    /**
     * 詳細の内容をセットします。
     * 詳細画面から、更新、削除を行うことも可能です。
     */
    override fun setDetailModel(postModel: PostModel?) {
        if (postModel != null) {
            targetPostModel = postModel
            postInputModel.postId = postModel?.id
            // Existing images are kept in baseFileImage, apart from the image list that addImage
            // and removeImage change.
            postInputModel.baseFileImage = postModel?.images ?: emptyList()

            val tempTagList = ArrayList<PostTagItemModel>()
            if (postModel?.tags != null) {
                for (tag in postModel.tags!!) {
                    tempTagList.add(PostTagItemModel.convert(tag))
                }
            }
            // Replaces any tags already set instead of merging, so a post without tags ends with
            // an empty tag list.
            addTags(tempTagList)

            // Items go through addItem one at a time, so items with an id already held are
            // dropped.
            if (postModel?.items != null) {
                for (item in postModel.items!!) {
                    addItem(ItemSummaryModel.convert(item))
                }
            }
        }
        view.setDetailModel(postModel)
    }

    /**
     * 投稿の送信時のパラメータを返します。
     */
    override fun requestParameter(): PostInputModel {
        return postInputModel
    }

    fun setViewOn() {
        mViewOn = true
    }

    /** タグを追加します。*/
    override fun addTags(tags: ArrayList<PostTagItemModel>) {
        // The given list itself is stored, so later removeTag calls change the caller's list as
        // well.
        postInputModel.tags = tags
        view.viewTags(postInputModel.tags)
    }

    /** 天気・気温のタグを追加します。*/
    override fun addWeatherTags(tags: ArrayList<PostTagItemModel>) {
        postInputModel.weatherTags = tags
        view.viewWeatherTags(postInputModel.weatherTags)
    }

    /** タグを削除します。*/
    override
    fun removeTag(model: PostTagItemModel) {
        // Removal relies on PostTagItemModel equality; a tag that is not in the list changes
        // nothing, but the view is still refreshed.
        postInputModel.tags.remove(model)
        view.viewTags(postInputModel.tags)
    }

    /** 天気タグを削除します。*/
    override fun removeWeatherTag(model: PostTagItemModel) {
        postInputModel.weatherTags.remove(model)
        view.viewWeatherTags(postInputModel.weatherTags)
    }

    /** 公開範囲の選択です。*/
    override fun setOpenType(index: Int) {
        postInputModel.type = index
    }

    /** 公開範囲の取得です。*/
    override fun getOpenType(): Int {
        return postInputModel.type
    }

    /** 商品を追加します。*/
    override fun addItem(model: ItemSummaryModel?) {
        var hit = false
        // Duplicate check by id: with items of ids 3 and 7 held, adding another model with id 7
        // sets hit and returns without touching the view.
        for (item in postInputModel.item) {
            if (model != null && model.id == item.id) hit = true
        }
        if (hit) return
        if (model != null) {
            postInputModel.item.add(model)
            view.viewItem(postInputModel.item)
        }
    }

    /** 商品を削除します。*/
    override fun removeItem(model: ItemSummaryModel) {
        postInputModel.item.remove(model)
        view.viewItem(postInputModel.item)
    }

    /** 画像を追加します。*/
    override fun addImage(fileName: String, addType: Int?, baseFileName: String?) {
        // A null addType becomes -1, which matches neither branch, so no lookup starts but the
        // image is still added.
        when (addType ?: -1) {
            0 -> {
                if (baseFileName != null) {
                    try {
                        // Any failure here, such as an unreadable file or a missing or unparsable
                        // EXIF date, is caught and logged, so only the weather lookup is skipped.
                        val exif = ExifInterface(baseFileName)
                        val latLng = RetrofitUtilExt.getExifInfo(exif)
                        val pcal = Calendar.getInstance()
                        val spdf = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.JAPAN)
                        // The EXIF date text is read in the device's default time zone and turned
                        // into epoch milliseconds for the weather request.
                        pcal.time = spdf.parse(exif.getAttribute(ExifInterface.TAG_DATETIME))
                        loadWeather(latLng[0], latLng[1], pcal.timeInMillis)
                    } catch (e: Exception) {
                        EAPLogger.d(e)
                    }
                }
            }
            // Uses the location stored by saveLocation with the current time; without a stored
            // location, nothing is looked up.
            1 -> {
                val loc = localLocation
                if (loc != null) {
                    loadWeather(
                        loc.latitude.toString(),
                        loc.longitude.toString(),
                        Calendar.getInstance().timeInMillis
                    )
                }
            }
        }

        // Runs after the weather step, so the image is shown even when that step failed.
        postInputModel.image.add(fileName)
        view.viewImage(File(fileName))
    }

    /** 画像を削除します。*/
    override fun removeImage(index: Int) {
        // An out-of-range index makes removeAt throw before the view is told; the view removes the
        // same index, which keeps both lists aligned.
        postInputModel.image.removeAt(index)
        view.removeImage(index)
    }

    override fun saveLocation(location: Location) {
        localLocation = location
    }

    /** テキストチェックをリクエストします。*/
    override fun checkComment(comment: String) {
        // The check runs only when the text differs from the comment stored by the last submit.
        if (postInputModel.comment != comment) {
            postRepository.check(comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : NetworkObserver<String>() {
                    override fun onSuccess(response: String) {
                        view.commentHit(response)
                    }
                })
        }
    }

    /** 投稿リクエストを実行します。*/
    override fun submit(comment: String) {
        // Loading is switched off again in both onSuccess and onError.
        view.loading(true)
        postInputModel.comment = comment
        postRepository.post(postInputModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<PostInputResponse>() {
                override fun onSuccess(response: PostInputResponse) {
                    view.loading(false)
                    // Error code 4250 shows the response's message through noneMyPage. A response
                    // with neither that code nor a user only hides the loading state.
                    if (response.result.errorCode == 4250) {
                        view.noneMyPage(response.result.errorMessage)
                    } else if (response.content?.user != null) {
                        val content = response.content?.user?.notificationMessage
                        // A notification message opens the post dialog; without one, the screen
                        // just closes.
                        if (content != null) {
                            view.viewPostDialog(content)
                        } else {
                            view.activityFinish()
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    view.loading(false)
                }
            })
    }

    override fun postDelete() {
        postRepository.delete(postInputModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<BaseResponse>() {
                override fun onSuccess(response: BaseResponse) {
                    // The screen closes only when the error code is 0, and other results leave it
                    // open.
                    if (response.result.errorCode == 0) {
                        view.activityFinish()
                    }
                }
            })
    }

    override fun loadWeather(lat: String, lng: String, data: Long) {
        // Skipped while any weather tag is held, so after one photo fills the weather tags, later
        // images start no lookup until removeWeatherTag empties the list.
        if (postInputModel.weatherTags.size > 0) return
        postRepository.postWeatherRecommend(lat, lng, data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : NetworkObserver<RecommendWeatherConditionResponse>() {
                override fun onSuccess(response: RecommendWeatherConditionResponse) {
                    val list = ArrayList<PostTagItemModel>()
                    if (response.content?.detectTags != null) {
                        for (tag in response.content!!.detectTags!!) {
                            // Each tag is typed by weatherType of its id and marked selected
                            // before it is shown.
                            val model = PostTagItemModel.convert(tag, PostTagItemModel.weatherType(tag.id))
                            model.isSelected = true
                            list.add(model)
                        }
                    }
                    // Called even for an empty result, which replaces weatherTags with an empty
                    // list.
                    addWeatherTags(list)
                }
            })
    }
}
