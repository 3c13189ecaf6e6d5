/*
 * Formats epoch-millisecond timestamps with Android's DateFormat. Each shortcut passes a fixed
 * pattern to format, either date-only or date with hours and minutes.
 */
package jp.elteFen.core.toolkit.str

import android.text.format.DateFormat

import java.util.Date

object DateFormatUtils {

    private const val DEFAULT_FORMAT_DATE = "yyyy/MM/dd"

    private const val DEFAULT_FORMAT_DATE_TIME = "yyyy/MM/dd HH:mm"


    /**
     * Uses the current time.
     */
    @JvmStatic
    fun defaultDateFormat() = format(Date().time, DEFAULT_FORMAT_DATE)

    @JvmStatic
    fun defaultDateFormat(at: Long) = format(at, DEFAULT_FORMAT_DATE)

    @JvmStatic
    fun defaultDateTimeFormat(at: Long) = format(at, DEFAULT_FORMAT_DATE_TIME)

    @JvmStatic
    fun format(at: Long, format: CharSequence) =
            DateFormat.format(format, at).toString()
}
