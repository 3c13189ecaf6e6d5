/*
 * Pairs the brand card detail presenter with its view. The presenter loads a card either from an
 * existing card model or from a brand id; the view then either shows the card together with the
 * MeModel, or finishes.
 */
package jp.co.dravaria.eap.example.account.ui.detail;

import jp.co.dravaria.eap.example.account.model.MeCardModel;
import jp.co.dravaria.eap.example.account.model.MeModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class BrandCardDetailContract {

    public interface Presenter<T extends BaseView> extends BasePresenter<T> {
        void loadCard(MeCardModel meCardModel);
        void loadCard(int brandId);
    }

    public interface View extends BaseView {
        void initView(MeModel me, MeCardModel meCardModel);
        void finish();
    }
}
