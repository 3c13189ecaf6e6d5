/*
 * Converts a card-list API response into a Parcelable model tree for the account screens. convert
 * passes the response content to setContent, which copies it into a nested Content. Content holds
 * the web-collaboration flag, a MeCardAreaImgModel and a list of MeCardModel, and builds each card
 * from its entity. Because the constructors are private, code outside this class can get an
 * instance only from convert or CREATOR. Parceling is nested: the outer model writes its Content
 * as one Parcelable, and Content writes its flag, area image and card list.
 */
package jp.co.dravaria.eap.example.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.MeCardAreaImgEntity;
import jp.co.dravaria.eap.example.api.data.entity.MeCardEntity;
import jp.co.dravaria.eap.example.api.data.response.MeCardListResponse;

public class MeCardListModel extends BaseObservable implements Parcelable {

    /**
     * Null until setContent runs or the model is rebuilt from a Parcel.
     */
    private Content mContent;

    /**
     * @return Content
     */
    public Content getContent() {
        return mContent;
    }

    /**
     * Replaces any earlier Content with a new one. content and its card area image are read
     * without null checks, but a null card list gives an empty list.
     */
    public void setContent(MeCardListResponse.Content content) {
        mContent = new Content();
        mContent.setWebCollaborated(content.isWebCollaborated());
        mContent.setCardAreaImage(content.getCardAreaImage());
        mContent.setCards(content.getCards());
    }

    /**
     * Example: a response whose content holds two card entities gives a model whose
     * getContent().getCards() returns two MeCardModel in the same order.
     */
    public static MeCardListModel convert(final MeCardListResponse resp) {
        MeCardListModel model = new MeCardListModel();
        model.setContent(resp.getContent());
        return model;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The whole Content is written as one nested Parcelable, so the inner layout is set by
     * Content's own writeToParcel and Parcel constructor.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mContent, flags);
    }

    private MeCardListModel() {
    }

    private MeCardListModel(Parcel in) {
        this.mContent = in.readParcelable(Content.class.getClassLoader());
    }

    public static final Parcelable.Creator<MeCardListModel> CREATOR = new Parcelable.Creator<MeCardListModel>() {
        @Override
        public MeCardListModel createFromParcel(Parcel source) {
            return new MeCardListModel(source);
        }

        @Override
        public MeCardListModel[] newArray(int size) {
            return new MeCardListModel[size];
        }
    };

    /**
     * Content of response
     */
    public static class Content implements Parcelable {

        private boolean mWebCollaborated;

        private MeCardAreaImgModel mCardAreaImage;

        /**
         * A new ArrayList after setCards or unparceling, so it is non-null once either has run.
         */
        private List<MeCardModel> mCards;

        public Content() {
        }

        /**
         * @param webCollaborated
         *            Flag whether the account of online card is collaborated with web card
         */
        void setWebCollaborated(boolean webCollaborated) {
            mWebCollaborated = webCollaborated;
        }

        /**
         * @return Web collaborated flag
         */
        public boolean getWebCollaborated() {
            return mWebCollaborated;
        }

        /**
         * @return Card area images
         */
        public MeCardAreaImgModel getCardAreaImage() {
            return mCardAreaImage;
        }

        void setCardAreaImage(MeCardAreaImgEntity cardAreaImageEntity) {
            mCardAreaImage = new MeCardAreaImgModel();
            mCardAreaImage.setEmptyCard(cardAreaImageEntity.getEmptyCard());
            mCardAreaImage.setPushNotification(cardAreaImageEntity.getPushNotification());
            mCardAreaImage.setWebConnect(cardAreaImageEntity.getWebConnect());
            mCardAreaImage.setEmptyCardUrlScheme(cardAreaImageEntity.getEmptyCardUrlScheme());
            mCardAreaImage.setWebConnectUrlScheme(cardAreaImageEntity.getWebConnectUrlScheme());
        }

        /**
         * @return 0 or more cards
         */
        public List<MeCardModel> getCards() {
            return mCards;
        }

        /**
         * Builds one MeCardModel per entity, in the same order. A null list gives no cards.
         */
        public void setCards(List<MeCardEntity> cardEntities) {
            mCards = new ArrayList<>();
            if (cardEntities == null) {
                return;
            }
            for (MeCardEntity entity : cardEntities) {
                MeCardModel card = new MeCardModel();
                card.setId(entity.getId());
                card.setBrandId(entity.getBrandId());
                card.setBrandName(entity.getBrandName());
                // MeCardModel.setImage reads from the entity directly, so a card with no image
                // skips the call and keeps a null ImageModel.
                if (entity.getImage() != null) {
                    card.setImage(entity.getImage());
                }
                card.setPoint(entity.getPoint());
                card.setCardExpiresAt(entity.getCardExpiresAt());
                card.setCardName(entity.getCardName());
                // Assigns the entity's list object itself, so the card and the entity share one
                // list and changes through either show in both.
                card.ranks = entity.ranks;
                // MeCardModel.setRank and setNext ignore null entities, so a card whose entity has
                // no rank or next keeps those models null.
                card.setRank(entity.getRank());
                card.setNext(entity.getNext());
                card.setFavorited(entity.isFavorited());
                card.setPointDescription(entity.getPointDescription());
                card.setPermissionAcquired(entity.isPermissionAcquired());
                card.setAvailableCouponCount(entity.getAvailableCouponCount());
                mCards.add(card);
            }
        }

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads the flag byte, the area image and the list back in this
            // order.
            dest.writeByte(this.mWebCollaborated ? (byte) 1 : (byte) 0);
            // writeValue records a type tag before the Parcelable, so readValue can rebuild it for
            // the cast, and a null area image stays null.
            dest.writeValue(this.mCardAreaImage);
            dest.writeList(this.mCards);
        }

        protected Content(Parcel in) {
            this.mWebCollaborated = in.readByte() != 0;
            this.mCardAreaImage = (MeCardAreaImgModel) in.readValue(MeCardAreaImgModel.class.getClassLoader());
            // readList adds items to the list it is given, so a new list is created first.
            this.mCards = new ArrayList<>();
            in.readList(this.mCards, MeCardModel.class.getClassLoader());
        }

        public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
            @Override public Content createFromParcel(Parcel source) {
                return new Content(source);
            }

            @Override public Content[] newArray(int size) {
                return new Content[size];
            }
        };
    }
}
