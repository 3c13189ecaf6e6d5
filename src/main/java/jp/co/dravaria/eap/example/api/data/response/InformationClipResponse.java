/*
 * Reply to a clip action: the shared envelope plus a content object with the clipped flag. content
 * is null if the reply has none.
 */
package jp.co.dravaria.eap.example.api.data.response;

public class InformationClipResponse extends BaseResponse {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        private boolean clipped;

        public boolean isClipped() {
            return clipped;
        }
    }
}
