package jp.mgre.core.ui.util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object MGReViewUtils {

    /**
     * Unwraps the context to its activity. Null when the context belongs to no FragmentActivity.
     */
    fun getFragmentManager(context: Context?): FragmentManager? {
        var c = context
        while (c is ContextWrapper) {
            if (c is FragmentActivity) return c.supportFragmentManager
            c = c.baseContext
        }
        return null
    }
}
