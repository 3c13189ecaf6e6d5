/*
 * Keeps the view that SnapFragment.initPresenter passes in; the injected repository and disposable
 * container are stored as public properties.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.snap

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.dravaria.eap.example.post.data.PostRepository

class SnapPresenter @Inject constructor(val postRepository: PostRepository, var compositeDisposable: CompositeDisposable) : SnapContract.Presenter<SnapContract.View> {

    private lateinit var view: SnapContract.View

    override fun setView(view: SnapContract.View?) {
        // The !! throws a NullPointerException for a null view, because the lateinit field cannot
        // hold null.
        this.view = view!!
    }

}
