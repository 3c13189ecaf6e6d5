/*
 * Defines the two sides of the post input screen: a View that is driven to show tags, weather
 * tags, items, images, dialogs and a loading state, and a Presenter that takes the user's edits
 * and the submit and delete actions. After each change to a list, the presenter passes its current
 * list back through the matching View method, so the screen redraws from the presenter's data.
 */
package jp.co.dravaria.eap.example.post.ui.input

import android.location.Location
import java.io.File
import java.util.ArrayList
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.post.model.PostInputModel
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

/**
 * Holds no state and only groups the View and Presenter interfaces under one name.
 */
class PostInputContract {

    /**
     * Indices given to removeImage follow the order in which images were shown through viewImage,
     * so the screen must keep the same order as the presenter.
     */
    interface View : BaseView {

        /** 新規投稿でSNS無効の場合はマイページ誘導ダイアログを表示します。 */
        fun noneMyPage(message: String)

        /** 新規投稿で投稿しました。 */
        fun viewPostDialog(message: String)

        /** 画面終了 */
        fun activityFinish()

        /** 投稿詳細の読み込みが完了しました。 */
        fun setDetailModel(postModel: PostModel?)

        /** タグを表示します。*/
        fun viewTags(tags: ArrayList<PostTagItemModel>?)

        /** 天気・気温タグを表示します。*/
        fun viewWeatherTags(tags: ArrayList<PostTagItemModel>?)

        /** 商品を表示します。*/
        fun viewItem(items: ArrayList<ItemSummaryModel>)

        /** 画像を表示します。*/
        fun viewImage(file: File)

        /** 画像を削除します。*/
        fun removeImage(index: Int)

        /** ごんたテキストチェックでヒットしました。*/
        fun commentHit(message: String?)

        /** URLをLink内で開くか外部ブラウザで開くか*/
        fun startWebViewActivity(url: String): Boolean

        /** ローディングアニメーションのon/off*/
        fun loading(loading: Boolean)
    }

    /**
     * requestParameter returns the same model that submit and postDelete send, so edits made
     * through the other methods are what reaches the server.
     */
    interface Presenter<T: BaseView> : BasePresenter<T> {

        /**
         * 詳細の内容をセットします。
         * 詳細画面から、更新、削除を行うことも可能です。
         */
        fun setDetailModel(postModel: PostModel?)

        /**
         * 投稿の送信時のパラメータを返します。
         */
        fun requestParameter() : PostInputModel

        /**
         * 削除時実行します。
         */
        fun postDelete()

        /**
         * 現在位置を保存します。
         */
        fun saveLocation(location: Location)

        /**
         * タグを追加します。
         */
        fun addTags(tags: ArrayList<PostTagItemModel>)

        /**
         * 天気タグを追加します。
         */
        fun addWeatherTags(tags: ArrayList<PostTagItemModel>)

        /** タグを削除します。*/
        fun removeTag(model: PostTagItemModel)

        /** 天気タグを削除します。*/
        fun removeWeatherTag(model: PostTagItemModel)

        /** 公開範囲の選択です。*/
        fun setOpenType(index: Int)

        /** 公開範囲の取得です。*/
        fun getOpenType(): Int

        /** 商品を追加します。*/
        fun addItem(model: ItemSummaryModel?)

        /** 商品を削除します。*/
        fun removeItem(model: ItemSummaryModel)

        /** 画像を追加します。*/
        fun addImage(fileName: String, addType: Int?, baseFileName: String?)

        /** 画像を削除します。*/
        fun removeImage(index: Int)

        /** テキストチェックをリクエストします。*/
        fun checkComment(comment: String)

        /** 投稿リクエストを実行します。*/
        fun submit(comment: String)

        /** 天気情報を読み込みます。*/
        fun loadWeather(lat: String, lng: String, data: Long)
    }
}
