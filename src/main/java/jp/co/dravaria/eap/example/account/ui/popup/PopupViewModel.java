/*
 * Holds the card details a popup shows, copied from a CardModel along with a flag supplied by the
 * caller. newInstance builds one from the model's full image, card name and brand name.
 */
package jp.co.dravaria.eap.example.account.ui.popup;

import jp.co.dravaria.eap.example.account.model.CardModel;

public class PopupViewModel {
    public String brandName;
    public String cardName;
    public String image;
    public boolean isPersonalInfoAcquired;

    public static PopupViewModel newInstance(CardModel model, boolean isPersonalInfoAcquired) {
        PopupViewModel viewModel = new PopupViewModel();
        viewModel.isPersonalInfoAcquired = isPersonalInfoAcquired;
        // The model and its image object must both be non-null, or this line throws a
        // NullPointerException.
        viewModel.image = model.getImage().getFull();
        viewModel.cardName = model.getCardName();
        viewModel.brandName = model.getBrandName();
        return viewModel;
    }
}
