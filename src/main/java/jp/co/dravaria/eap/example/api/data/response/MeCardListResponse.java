/*
 * Wraps an API reply whose content object carries a webCollaborated flag, a list of MeCardEntity
 * cards and a MeCardAreaImgEntity image, each read through a getter on Content.
 */
package jp.co.dravaria.eap.example.api.data.response;

import java.util.List;

import jp.co.dravaria.eap.example.api.data.entity.MeCardAreaImgEntity;
import jp.co.dravaria.eap.example.api.data.entity.MeCardEntity;

public class MeCardListResponse extends BaseResponse {
    public Content content;

    public Content getContent() {
        return content;
    }
    public static class Content {
        /**
         * Defaults to false when the reply omits it.
         */
        private boolean webCollaborated;
        private List<MeCardEntity> cards;
        private MeCardAreaImgEntity cardAreaImage;

        public boolean isWebCollaborated() {
            return webCollaborated;
        }

        public List<MeCardEntity> getCards() {
            return cards;
        }

        public MeCardAreaImgEntity getCardAreaImage() {
            return cardAreaImage;
        }
    }
}
