/*
 * Pairs an empty View with an empty Presenter built on the base types; neither adds members.
 */
package jp.co.dravaria.eap.example.post.ui.search.common

import jp.prisatia.core.ui.base.BasePresenter
import jp.prisatia.core.ui.base.BaseView

class SearchPostSuggestCommonContract {
    interface View : BaseView {

    }

    interface Presenter<T : BaseView> : BasePresenter<T> {

    }
}
