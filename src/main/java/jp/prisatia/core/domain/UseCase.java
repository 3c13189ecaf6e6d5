package jp.prisatia.core.domain;

/**
 * A unit of work whose result reaches its UseCaseCallback through a UseCaseScheduler.
 */
public abstract class UseCase {

    public interface ResponseValue {
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
