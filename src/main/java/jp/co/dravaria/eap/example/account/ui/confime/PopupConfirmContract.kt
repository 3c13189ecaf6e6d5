/*
 * Pairs a view that sets up its presenter and takes a card model with a flag, with a presenter
 * that sends a popup update for a given id.
 */
package jp.co.dravaria.eap.example.account.ui.confime

import jp.co.dravaria.eap.example.account.model.CardModel
import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class PopupConfirmContract {
    interface View : BaseView {
        fun initPresenter()
        fun initAction(
            model: CardModel,
            isPersonalInfoAcquired: Boolean
        )
    }

    interface Presenter<T : BaseView> : BasePresenter<T> {
        fun updatePopup(id: Int)
    }
}
