package jp.elteFen.core.toolkit.net

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.NetworkOnMainThreadException

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single

import jp.prisatia.core.toolkit.log.EAPLogger

import kotlin.concurrent.thread

object FirebaseMessagingUtil {

    /**
     * @return [Single<String>] emit on onSuccess only,
     *         when token is retrieved correctly after [FirebaseMessaging.getToken]
     */
    fun getTokenSingle(): Single<String> {
        return Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    task.exception?.let {
                        EAPLogger.w(it)
                        emitter.onError(it)
                    } ?: emitter.onError(RuntimeException("can not retrieve valid token; task failed"))
                    // Stops here so that result is never read from a failed task. If a failed task
                    // has no exception, a generic error is emitted.
                    return@addOnCompleteListener
                }

                task.result?.let(emitter::onSuccess) ?: run {
                    emitter.onError(RuntimeException("can not retrieve valid token; token = null"))
                }
            }
        }
    }

    /**
     * @throws Throwable emit, when failed to get push token
     */
    @Throws(Throwable::class)
    fun getToken(): String {
        // This refuses to block the main thread, because blockingGet below waits until the token
        // listener fires.
        if (Looper.myLooper() === Looper.getMainLooper()) {
            throw NetworkOnMainThreadException()
        }

        // blockingGet rethrows the Single's error, so a token failure surfaces as a thrown
        // exception.
        return getTokenSingle().flatMap { token -> Single.just(token) }.blockingGet()
    }

    fun deleteAll() {
        thread {
            FirebaseMessaging.getInstance().deleteToken()
            // This logs that deletion was requested, not that it finished.
            EAPLogger.v("FirebaseMessaging.getInstance().deleteToken() is called")
        }
    }

    fun cancelAll(context: Context) {
        val notificationManager =
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        // If the service is not a NotificationManager, the safe cast yields null and nothing is
        // cancelled.
        notificationManager?.cancelAll()
    }
}
