/*
 * Callback through which the catalog adapter passes the item view model of a tapped cell.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.fragment;

import jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel;

public interface BrandDetailCatalogClickListener {
    void onClick(LinkDetailCatalogItemViewModel viewModel);
}
