/*
 * Writes one JSON line per screen view or event to a Kinesis Firehose stream, using a Cognito
 * identity pool and a stream name read from resources. The recorder is built once, on first use of
 * the object, and only when the pool ID is non-empty; otherwise sendLog does nothing. Each call
 * saves the record in the recorder's store under the app cache directory. It then starts a new
 * thread that submits all stored records.
 */
package jp.prisatia.core.toolkit.analytics

import com.amazonaws.AmazonClientException
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisFirehoseRecorder
import com.amazonaws.regions.Regions
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.R
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import org.json.JSONObject
import kotlin.concurrent.thread

/*
 アクセスログ送信用SDK
 全てのアプリ共通のディメンションとカスタムディメンションを指定して送信する
 */
object KinesisSdkWrapper {
    // 値をリソースから取得
    private val mIdentityPoolId: String = ResourceUtils.getString(R.string.aws_identity_pool_id)
    private val mStreamName: String = ResourceUtils.getString(R.string.aws_kinesis_stream_name)
    private val mRegions = Regions.AP_NORTHEAST_1
    /**
     * Maps custom dimension keys to JSON column names; the linked map keeps the columns in this
     * order.
     */
    private val mLogDimensionFormat = linkedMapOf(
        2 to "vos",
        3 to "webstore",
        4 to "mybrand",
        5 to "store",
        6 to "user_id",
        7 to "unique_id"
    )
    private var mFirehoseRecorder: KinesisFirehoseRecorder? = null

    // アクセスログ用のSDKを初期化する
    init {
        if (mIdentityPoolId.isNotEmpty()) {
            val directory = EAPBaseApplication.getInstance().cacheDir
            val credentialsProvider = CognitoCachingCredentialsProvider(
                EAPBaseApplication.getInstance().applicationContext,
                mIdentityPoolId,
                mRegions
            )
            mFirehoseRecorder = KinesisFirehoseRecorder(directory, mRegions, credentialsProvider)
        }
    }

    /*
       端末側からアクセスログを送信する
       記録後、別スレッドで送信を行う
     */
    fun sendLog(screenName: String, customDimensions: Map<Int, String>, sessionStartTimestamp: Long, datetime: String) {
        // リソースで定義された識別プール ID の値が無い場合は処理を行わない
        if (mIdentityPoolId.isEmpty() || mFirehoseRecorder == null) return

        // Insertion order fixes the column order: the four common fields first, then the dimension
        // columns.
        val sendData = linkedMapOf<String, String>()
        sendData[LogFormat.SESSION_START_AT.columnName] = sessionStartTimestamp.toString()
        sendData[LogFormat.DATETIME.columnName] = datetime
        sendData[LogFormat.EVENT.columnName] = screenName
        sendData[LogFormat.OS.columnName] = "android"
        setCustomDimensions(sendData, customDimensions)

        // Each record ends with a newline, so records in the stream are one JSON object per line.
        mFirehoseRecorder?.saveRecord(JSONObject(sendData).toString() + "\n", mStreamName)
        sendLogThread()
    }

    private fun setCustomDimensions(sendData: LinkedHashMap<String, String>, customDimensions: Map<Int, String>) {
        for ((key, value) in mLogDimensionFormat) {
            // Every mapped column is always written; a missing key writes an empty string, so with
            // no key 6 the user_id column is empty.
            sendData[value] = customDimensions[key] ?: ""
        }
    }

    // 別スレッドで記録済みのログを送信する
    // 送信に失敗した場合はログ出力のみ行う
    private fun sendLogThread() {
        // Each call starts its own thread; only AmazonClientException is caught, and it is only
        // logged.
        thread {
            try {
                mFirehoseRecorder?.submitAllRecords()
            } catch (e: AmazonClientException) {
                EAPLogger.d(e.message)
            }
        }
    }

    // アクセスログの共通ディメンション
    enum class LogFormat(val columnName: String) {
        SESSION_START_AT("session_start_at"),
        DATETIME("datetime"),
        EVENT("event"),
        OS("os")
    }
}
