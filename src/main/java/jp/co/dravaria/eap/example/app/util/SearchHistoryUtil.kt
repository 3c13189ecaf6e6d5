/*
 * Keeps a newest-first history of item search conditions, stored as one Gson JSON array in
 * SharedPreferences under ITEM_HISTORY. Every add or delete reads the whole list, changes it in
 * memory and writes all of it back. Each saved entry gets a fresh id, and deletion finds the
 * stored entry by that id.
 */
package jp.co.dravaria.eap.example.app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import jp.co.dravaria.eap.example.contents.model.ItemSearchList
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import kotlin.random.Random

object SearchHistoryUtil {
    const val MAX_SAVE_COUNT = 20

    const val TYPE_ORDER_BY = "TYPE_ORDER_BY"
    const val TYPE_CATEGORY = "TYPE_CATEGORY"
    const val TYPE_WORD = "TYPE_WORD"
    const val TYPE_BRAND = "TYPE_BRAND"
    const val TYPE_COLOR = "TYPE_COLOR"
    const val TYPE_PRICE = "TYPE_PRICE"
    const val TYPE_STOCK = "TYPE_STOCK"

    fun getItemHistory(): ArrayList<ItemSearchList> {
        return readHistory()
    }


    fun deleteItemHistory(item: ItemSearchList) {
        val filterItemList = getItemHistory()

        var deleteHistoryItemSearchList = item

        for (storedItem in filterItemList) {
            // Matching is by id; if several entries share the id, the last one found is removed.
            if (storedItem.id == item.id)
                deleteHistoryItemSearchList = storedItem
        }

        // If no id matched, this removes the passed object itself, which works only when the list
        // holds an element equal to it.
        filterItemList.remove(deleteHistoryItemSearchList)
        SharedPreferencesManager.getInstance().put(
            SharedPreferencesManager.ITEM_HISTORY,
            Gson().toJson(filterItemList)
        )
    }

    fun setItemHistory(item: ItemSearchList) {

        // A search with no conditions in its list is not recorded.
        if (item.list.size > 0) {

            val filterItemList = getItemHistory()

            // The id is the current time in milliseconds plus 0 to 999, which makes two saves with
            // the same id unlikely but not impossible.
            item.id = Date().time + Random.nextInt(1000)

            filterItemList.add(0, item)

            // Each call adds one entry, so dropping the last, oldest one keeps the stored list at
            // 20 or fewer.
            if (filterItemList.size > MAX_SAVE_COUNT) {
                filterItemList.removeAt(filterItemList.size - 1)
            }

            SharedPreferencesManager.getInstance().put(
                SharedPreferencesManager.ITEM_HISTORY,
                Gson().toJson(filterItemList)
            )
        }
    }

    private fun readHistory(): ArrayList<ItemSearchList> {
        var retList = arrayListOf<ItemSearchList>()
        val filterString = SharedPreferencesManager.getInstance().get(
            SharedPreferencesManager.ITEM_HISTORY,
            ""
        )

        // An empty or absent value gives an empty list; a parse failure is logged and also gives
        // an empty list.
        if (!TextUtils.isEmpty(filterString)) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ItemSearchList objects rather than maps.
                val type = object : TypeToken<ArrayList<ItemSearchList>>() {

                }.type
                retList = Gson().fromJson<ArrayList<ItemSearchList>>(filterString, type)
            } catch (e: Exception) {
                EAPLogger.e(e)
            }
        }

        return retList
    }
}
