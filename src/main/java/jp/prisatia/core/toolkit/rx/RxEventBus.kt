/*
 * A process-wide event bus: anything passed to post reaches every current subscriber, either of
 * all events or, through the Class overload, only of one type.
 */
package jp.prisatia.core.toolkit.rx

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

object RxEventBus {

    /**
     * Serialized, so post may be called from several threads at once; a PublishProcessor keeps no
     * history, so an event posted while nobody subscribes is lost.
     */
    private val eventBus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    @JvmStatic
    fun <T> toFlowable(tClass: Class<T>): Flowable<T> = eventBus.ofType(tClass)

    @JvmStatic
    fun toFlowable(): Flowable<Any> = eventBus

    @JvmStatic
    fun post(event: Any) {
        eventBus.onNext(event)
    }

    @JvmStatic
    fun hasSubscribers() = eventBus.hasSubscribers()
}
