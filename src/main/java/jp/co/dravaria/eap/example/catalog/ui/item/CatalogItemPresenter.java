/*
 * Holds the fragment as its view once setView is called; the fragment calls setView right after
 * injection.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.catalog.data.CatalogRepository;

/**
 * CatalogItemPresenter
 * メインプレゼンター
 */
public class CatalogItemPresenter implements CatalogItemContract.Presenter<CatalogItemContract.View> {
    /**
     * Null until setView runs.
     */
    private CatalogItemContract.View mView;

    // DI
    @Inject
    CatalogItemPresenter(CatalogRepository repository,
                                CompositeDisposable compositeDisposable) {
    }

    @Override
    public void setView(CatalogItemContract.View view) {
        this.mView = view;
    }
}
