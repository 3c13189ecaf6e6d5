/*
 * Process-wide holder for a single cart-badge on/off flag, reached through a lazily created
 * singleton.
 */
package jp.co.dravaria.eap.example.app.model;

/**
 * カートに表示するバッジのキャッシュ
 */

public class CartBadgeCache {

    private static CartBadgeCache mInstance;
    private boolean isCartBadgeOn = false;

    private CartBadgeCache() {
    }

    /**
     * synchronized, so concurrent first calls create just one instance; the flag itself is read
     * and written without locking.
     */
    public static synchronized CartBadgeCache getInstance(){
        if (mInstance == null){
            mInstance = new CartBadgeCache();
        }
        return mInstance;
    }

    public boolean isCartBadgeOn() {
        return isCartBadgeOn;
    }

    public void setIsCartBadgeOn(boolean isCartBadgeOn) {
        this.isCartBadgeOn = isCartBadgeOn;
    }
}
