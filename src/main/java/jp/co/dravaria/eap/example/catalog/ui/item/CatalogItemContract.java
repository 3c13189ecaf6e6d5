/*
 * Groups the view and presenter interfaces for the catalog item list; both only extend base
 * contracts and add no methods of their own.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseContract;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

/**
 * CatalogItemContract
 * インターフェースクラス
 */
public class CatalogItemContract {
    public interface View extends ContentBaseContract.PageItem {}
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {}
}
