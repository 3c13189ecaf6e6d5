/*
 * Holds news and notice unread counts in one lazily created instance shared across the process.
 * getInstance is synchronized so concurrent first calls create a single instance, while the count
 * accessors take no lock.
 */
package jp.co.dravaria.eap.example.contents.model;

/**
 * コンテンツ(ニュース・お知らせ)の未読数のキャッシュ
 */
public class ContentUnreadCache {

    private static ContentUnreadCache mInstance;
    private int newsUnreadCount = 0;
    private int noticeUnreadCount = 0;

    private ContentUnreadCache() {
    }

    public static synchronized ContentUnreadCache getInstance() {
        if (mInstance == null) {
            mInstance = new ContentUnreadCache();
        }
        return mInstance;
    }

    public int getNewsUnreadCount() {
        return newsUnreadCount;
    }

    public void setNewsUnreadCount(int newsUnreadCount) {
        this.newsUnreadCount = newsUnreadCount;
    }

    public void setNoticeUnreadCount(int noticeUnreadCount) {
        this.noticeUnreadCount = noticeUnreadCount;
    }

    /**
     * A count of 3 gives true and the text "3"; 0 or any negative count gives false.
     */
    public boolean isNoticeUnreadCountVisible() {
        return noticeUnreadCount > 0;
    }

    public String getNoticeUnreadText() {
        return String.valueOf(noticeUnreadCount);
    }
}
