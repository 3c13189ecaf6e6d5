/*
 * Mirrors the item search history for tag selections. It keeps a newest-first list of at most 20
 * tag lists, saved as one Gson JSON array under the TAG_HISTORY preference key. Reads return an
 * empty list when nothing is stored or parsing fails, and each write replaces the whole stored
 * array.
 */
package jp.co.dravaria.eap.example.app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import kotlin.random.Random

object SearchTagHistoryUtil {
    const val MAX_SAVE_COUNT = 20

    fun getItemHistory(): ArrayList<PostTagItemList> {
        return readHistory()
    }


    fun deleteItemHistory(item: PostTagItemList) {
        val filterItemList = getItemHistory()

        var deleteHistoryItemSearchList = item

        // Matching works as in the item history: by id, and by equality with the passed object
        // when no id matches.
        for (storedItem in filterItemList) {
            if (storedItem.id == item.id)
                deleteHistoryItemSearchList = storedItem
        }

        filterItemList.remove(deleteHistoryItemSearchList)
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.TAG_HISTORY, Gson().toJson(filterItemList))
    }

    fun setItemHistory(item: PostTagItemList) {

        // Empty tag lists are ignored.
        if (item.list.size > 0) {

            val filterItemList = getItemHistory()

            // The new entry gets its id from the time in milliseconds plus a random 0 to 999
            // before it is put at the front.
            item.id = Date().time + Random.nextInt(1000)

            filterItemList.add(0, item)

            if (filterItemList.size > MAX_SAVE_COUNT) {
                // Only the oldest entry is dropped, which is enough because each call adds exactly
                // one.
                filterItemList.removeAt(filterItemList.size - 1)
            }

            SharedPreferencesManager.getInstance().put(SharedPreferencesManager.TAG_HISTORY, Gson().toJson(filterItemList))
        }
    }

    private fun readHistory(): ArrayList<PostTagItemList> {
        var retList = arrayListOf<PostTagItemList>()
        val filterString = SharedPreferencesManager.getInstance().get(SharedPreferencesManager.TAG_HISTORY, "")

        if (!TextUtils.isEmpty(filterString)) {
            try {
                val type = object : TypeToken<ArrayList<PostTagItemList>>() {

                }.type
                retList = Gson().fromJson<ArrayList<PostTagItemList>>(filterString, type)
            } catch (e: Exception) {
                // The error is logged, and the empty list is returned.
                EAPLogger.e(e)
            }
        }

        return retList
    }
}
