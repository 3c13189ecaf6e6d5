/*
 * Groups the content view interfaces; Presenter accepts only View subtypes, so a PageItem cannot
 * be its view.
 */
package jp.co.dravaria.eap.example.contents.ui.base

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class ContentBaseContract {
    interface View : BaseView

    /**
     * コンテンツタブ内に表示するページのView
     */
    interface PageItem : BaseView

    interface Presenter<T : View> : BasePresenter<T>
}
