/*
 * Only records the view passed to setView; nothing here reads it or calls it.
 */
package jp.co.dravaria.eap.example.app.ui.version;

public class VersionPresenter implements VersionContract.Presenter {


    private VersionContract.View mView;

    @Override
    public void setView(VersionContract.View view) {
        mView = view;
    }
}
