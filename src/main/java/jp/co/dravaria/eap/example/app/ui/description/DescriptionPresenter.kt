/*
 * Presenter whose only behavior is keeping a reference to its view.
 */
package jp.co.dravaria.eap.example.app.ui.description

class DescriptionPresenter : DescriptionContract.Presenter {

    private var mView: DescriptionContract.View? = null

    override fun setView(view: DescriptionContract.View) {
        mView = view
    }

}
