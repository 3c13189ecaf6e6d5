/*
 * Defines the view/presenter pair for profile registration. The presenter takes user input (text
 * fields, chosen image paths, picker taps, public-status changes). The view gets back the loading
 * state, image previews, picker lists, chosen names, comment-check responses and the created
 * profile. The Int type values shared by showSelectDialog, selectInitHint and selectHint are the
 * presenter's TYPE_ constants.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.create

import java.io.File
import java.util.ArrayList

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class MyPageCreateContract {
    interface View : BaseView {
        fun loading(loading: Boolean)
        fun viewMainImage(file: File?)
        fun viewIconImage(file: File?)
        fun activityFinish(model: UserInfoModel)
        /**
         * type names the picker the list belongs to; the chosen position goes back through
         * selectHint together with the same type.
         */
        fun showSelectDialog(dataList: ArrayList<String>, type: Int)
        fun setOccupationName(name: String?)
        fun setHeightName(name: String?)
        fun setBrandName(name: String?)
        fun inputHit(viewId: Int, response: String)
        fun setUpdateType(type: Int)
        fun setDetailModel(model: UserInfoModel)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(view: View?)
        fun loadHelper()
        fun addMainImage(fileName: String?)
        fun addIconImage(fileName: String?)
        fun update(nickname: String, postUserId: String, description: String)
        fun selectInitHint(type: Int, id: Int?)
        fun selectHint(type: Int, index: Int)
        fun occupationsClick()
        fun heightsClick()
        fun brandsClick()
        fun checkComment(comment: String, viewId: Int)
        /**
         * With the default null the stored status is toggled; a non-null value is stored as is.
         */
        fun changePublicStatus(type: Int? = null)
    }
}
