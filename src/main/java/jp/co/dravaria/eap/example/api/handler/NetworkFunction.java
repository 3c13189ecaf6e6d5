/*
 * Mapping step for Rx chains: it posts server errors carried in a BaseResponse to RxEventBus, then
 * lets networkApply do the actual conversion.
 */
package jp.co.dravaria.eap.example.api.handler;

import io.reactivex.functions.Function;

import jp.co.dravaria.eap.example.api.data.response.BaseResponse;
import jp.prisatia.core.toolkit.rx.RxEventBus;
import jp.prisatia.core.toolkit.rx.event.MessageEvent;

/** データ型として共通エラーを含んでいる場合の処理を共通化したFunction */
public class NetworkFunction<T, R> implements Function<T, R> {
    @Override
    public R apply(T t) throws Exception {
        if (t instanceof BaseResponse) {
            BaseResponse.Result result = ((BaseResponse) t).getResult();
            // && binds before ||, so error code 3 with a null message posts an event, while code 0
            // with an empty message does not; networkApply runs in both cases.
            if(result.getErrorCode() > 0 || result.getErrorMessage() != null && !result.getErrorMessage().isEmpty()){
                RxEventBus.post(new MessageEvent(result.getErrorMessage(), -1, result.getErrorCode()));
            }
        }
        return networkApply(t);
    }

    /** サブクラスで実装 */
    public R networkApply(T t) throws Exception {
        return null;
    }
}
