/*
 * MVP interfaces for the description screen, adding nothing to their base types.
 */
package jp.co.dravaria.eap.example.app.ui.description

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class DescriptionContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
