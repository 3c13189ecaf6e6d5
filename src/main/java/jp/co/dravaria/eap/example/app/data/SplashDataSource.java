package jp.co.dravaria.eap.example.app.data;

import android.location.Location;

import io.reactivex.Single;

import jp.co.dravaria.eap.example.api.data.response.AccountRecoveryResponse;
import jp.co.dravaria.eap.example.api.data.response.StoreNearResponse;

/**
 * スプラッシュデータソースの定義
 */
public interface SplashDataSource {

    // アカウント復元API
    Single<AccountRecoveryResponse> getAccountRecovery(String code);

    // 近隣店舗情報を取得する
    Single<StoreNearResponse> getStoreNear(Location location);
}
