/*
 * Implements SplashDataSource by delegating to SplashApi. The account recovery call is returned
 * untouched, and the near-store call converts the Location into two coordinates.
 */
package jp.co.dravaria.eap.example.app.data;

import android.location.Location;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.response.AccountRecoveryResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreNearResponse;
import jp.co.dravaria.eap.example.api.definitions.SplashApi;

public class SplashRepository implements SplashDataSource {

    private SplashApi mSplashApi;

    @Inject
    public SplashRepository(SplashApi splashApi) {
        this.mSplashApi = splashApi;
    }

    @Override
    public Single<AccountRecoveryResponse> getAccountRecovery(String code) {
        // The code and the API's Single are passed through with no mapping.
        return mSplashApi.getAccountRecovery(code);
    }

    @Override
    public Single<StoreNearResponse> getStoreNear(Location location) {
        // Only latitude and longitude, in that order, are sent, and the location must be non-null
        // or getLatitude throws.
        return mSplashApi.getStoreNear(location.getLatitude(), location.getLongitude());
    }
}
