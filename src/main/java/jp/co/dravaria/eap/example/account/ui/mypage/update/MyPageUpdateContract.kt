/*
 * Declares both sides of the profile-edit screen. View receives results such as chosen names,
 * image previews, the public-status type, the loading state and the finished model, while
 * Presenter takes the user's actions and text. A presenter needs its View through setView before
 * any action. The type code sent with showSelectDialog is the same code that selectHint takes with
 * the chosen index.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.update

import java.io.File
import java.util.ArrayList

import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class MyPageUpdateContract {

    interface View : BaseView {
        fun activityFinish(model: UserInfoModel)

        fun setDetailModel(model: UserInfoModel)

        fun showSelectDialog(dataList: ArrayList<String>, type: Int)

        fun setOccupationName(name: String?)
        fun setHeightName(name: String?)
        fun setBrandName(name: String?)

        fun inputHit(viewId: Int, response: String)

        fun viewMainImage(file: File?)
        fun viewIconImage(file: File?)

        fun setUpdateType(type: Int)

        fun loading(loading:Boolean)
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun setView(view: View?)

        fun update(nickname: String, postUserId: String, description: String)

        fun addMainImage(fileName: String?)

        fun addIconImage(fileName: String?)

        fun loadHelper()

        fun selectInitHint(type: Int, id: Int?)

        fun selectHint(type: Int, index: Int)

        fun checkComment(comment: String, viewId: Int)

        fun occupationsClick()

        fun heightsClick()

        fun brandsClick()

        /**
         * The null default lets callers invoke it with no argument.
         */
        fun changePublicStatus(type: Int? = null)
    }
}
