/*
 * Looks up string, string-array, integer, boolean, color and drawable resources through the
 * application object returned by EAPBaseApplication.getInstance(), so callers need no Context of
 * their own. Every method relies on that instance being available when it is called. The
 * @JvmStatic marks let Java code call these as plain static methods.
 */
package jp.prisatia.core.toolkit.string

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import jp.prisatia.core.EAPBaseApplication

object ResourceUtils {

    @JvmStatic
    fun getString(resId: Int): String {
        return EAPBaseApplication.getInstance().resources.getString(resId)
    }

    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any): String {
        // The format arguments are spread into Resources.getString, which fills them in by
        // String.format rules.
        return EAPBaseApplication.getInstance().resources.getString(resId, *formatArgs)
    }

    @JvmStatic
    fun getStringArray(resId: Int): Array<String> {
        return EAPBaseApplication.getInstance().resources.getStringArray(resId)
    }


    @JvmStatic
    fun getInt(resId: Int): Int {
        return EAPBaseApplication.getInstance().resources.getInteger(resId)
    }

    @JvmStatic
    fun getBoolean(resId: Int): Boolean {
        return EAPBaseApplication.getInstance().resources.getBoolean(resId)
    }

    @JvmStatic
    fun getColor(resId: Int): Int {
        // Color goes through ContextCompat rather than Resources, with the application as the
        // Context.
        return ContextCompat.getColor(EAPBaseApplication.getInstance(), resId)
    }

    @JvmStatic
    fun getDrawable(resId: Int): Drawable {
        // The null theme means theme attributes in the drawable are not resolved.
        return EAPBaseApplication.getInstance().resources.getDrawable(resId, null)
    }

}
