/*
 * Declares the snap screen's view and presenter types, which add nothing to BaseView and
 * BasePresenter.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.snap

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class SnapContract {
    interface View : BaseView

    interface Presenter<V : BaseView> : BasePresenter<V>
}
