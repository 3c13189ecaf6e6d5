/*
 * Wraps an API reply whose content object carries an expiryDate and a BarcodeEntity, both public
 * fields with getters.
 */
package jp.co.dravaria.eap.example.api.data.response;

import jp.co.dravaria.eap.example.api.data.entity.BarcodeEntity;

public class SwsAuthCodeResponse extends BaseResponse {

    private Content content;
    
    public Content getContent() {
        return content;
    }

    public static class Content {

        /**
         * Boxed Long, so it is null when absent and must be checked before unboxing.
         */
        public Long expiryDate;
        public BarcodeEntity barcode;

        public Long getExpiryDate() {
            return expiryDate;
        }

        public BarcodeEntity getBarcode() {
            return barcode;
        }

    }
}
