/*
 * Turns one MeCardModel into display strings and visibility flags for the card detail screen.
 * newInstance is the only builder; it fills each field from the model and leaves a string null
 * when its source value is null.
 */
package jp.co.dravaria.eap.example.account.ui.detail;

import java.util.Locale;

import jp.co.dravaria.eap.example.account.model.MeCardModel;
import jp.co.dravaria.eap.example.account.model.RankModel;
import jp.elteFen.core.toolkit.str.DateFormatUtils;

public class BrandCardDetailViewModel {
    public String description;
    public String image;
    public String benefit;
    public String point;
    public String cardExpiresAt;

    public String cardName;

    public String nextRankText;
    public String nextRankTextColor;
    public String requiredPoint;

    public boolean showBrandCardArea2;

    public boolean showBenefit;
    public boolean showNextRank;

    public static BrandCardDetailViewModel newInstance(MeCardModel meCardModel) {
        BrandCardDetailViewModel viewModel = new BrandCardDetailViewModel();

        viewModel.image = meCardModel.getImage().getFull();
        viewModel.cardName = meCardModel.getCardName();

        // benefit
        RankModel rank = meCardModel.getRank();
        // Benefit text and showBenefit are set only for a rank with a positive benefit; otherwise
        // they keep their defaults, null and false.
        if (rank == null
                || meCardModel.getRank().getBenefit() <= 0) {
            // do nothing
        } else {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            viewModel.benefit = String.format(Locale.US, "お会計時に%d％OFF", meCardModel.getRank().getBenefit());
            // Inside this branch the benefit is already positive, so this is always true.
            viewModel.showBenefit = meCardModel.getRank().getBenefit() > 0;
        }

        // point
        if (meCardModel.getPoint() == null) {
            viewModel.point = null;
        } else {
            // Groups thousands with commas, e.g. 12345 becomes "12,345"; the width of 3 only pads
            // values under 100, e.g. 7 becomes "  7".
            viewModel.point = String.format(Locale.US, "%,3d", meCardModel.getPoint());
        }

        // cardExpiresAt
        if (meCardModel.getCardExpiresAt() == null) {
            viewModel.cardExpiresAt = null;
        } else {
            // The expiry is multiplied by 1000L, so it is treated as seconds and passed on as
            // milliseconds; the long literal makes the product a long.
            viewModel.cardExpiresAt = String.format("有効期限：%s", DateFormatUtils.defaultDateFormat(meCardModel.getCardExpiresAt() * 1000L));
        }

        // nextRank
        if (meCardModel.getNext() == null
                || meCardModel.getNext().getRank() == null) {
            // Without a next rank, all four next-rank fields are set explicitly to their empty
            // states.
            viewModel.nextRankText = null;
            viewModel.nextRankTextColor = null;
            viewModel.requiredPoint = null;
            viewModel.showNextRank = false;
        } else {
            viewModel.nextRankText = meCardModel.getNext().getRank().getText();
            viewModel.nextRankTextColor = meCardModel.getNext().getRank().getTextColor();
            // Required points get grouping commas and a space on each side, e.g. 2500 becomes "
            // 2,500 ".
            viewModel.requiredPoint = String.format(Locale.US, " %,d ", meCardModel.getNext().getPoint());
            viewModel.showNextRank = true;
        }

        // The second card area shows when any of benefit, point, next rank or expiry is present,
        // and is hidden only when all four are absent.
        boolean showBrandCardArea2 = true;
        if (viewModel.showBenefit) {
            showBrandCardArea2 = true;
        } else if (meCardModel.getPoint() != null) {
            showBrandCardArea2 = true;
        } else if (viewModel.showNextRank) {
            showBrandCardArea2 = true;
        } else if (meCardModel.getCardExpiresAt() != null){
            showBrandCardArea2 = true;
        } else {
            showBrandCardArea2 = false;
        }
        viewModel.showBrandCardArea2 = showBrandCardArea2;

        // Copied as-is, with no null check.
        viewModel.description = meCardModel.getPointDescription();

        return viewModel;
    }
}
