/*
 * Implements MainDataSource by calling NotificationLogApi.read and reducing the response to a
 * boolean. The only state is the injected API.
 */
package jp.co.dravaria.eap.example.app.data;

import io.reactivex.Single;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.co.dravaria.eap.example.api.definitions.NotificationLogApi;
import jp.co.dravaria.eap.example.api.handler.NetworkFunction;

public class MainRepository implements MainDataSource {

    private NotificationLogApi mNotificationLogApi;

    @Inject
    public MainRepository(NotificationLogApi notificationLogApi) {
        mNotificationLogApi = notificationLogApi;
    }

    @Override
    public Single<Boolean> getNotificationRead(Integer pushMessageId) {
        // The id goes to the API unchanged, and the mapping runs only when the call emits a
        // response.
        return mNotificationLogApi.read(pushMessageId).map(new NetworkFunction<BaseResponse, Boolean>() {
            @Override
            public Boolean networkApply(BaseResponse response) throws Exception {
                // Only status code 200 counts as success, so 201 or 204 also give false.
                return response.getResult().getStatusCode() == 200;
            }
        });
    }
}
