package jp.co.dravaria.eap.example.app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.dravaria.eap.example.item.data.StockItemModel
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager

/**
 * Items chosen for the signage QR, newest first, as a JSON list in shared preferences under
 * "ITEM_QR_HISTORY". An item id appears once.
 */
object ItemQRHistoryUtil {
    private const val KEY = "ITEM_QR_HISTORY"

    fun getItemHistory(): MutableList<StockItemModel> {
        val json = SharedPreferencesManager.getInstance().get(KEY, "")
        // A missing value or JSON that fails to parse gives an empty list.
        if (!TextUtils.isEmpty(json)) {
            try {
                val type = object : TypeToken<ArrayList<StockItemModel>>() {}.type
                return Gson().fromJson<ArrayList<StockItemModel>>(json, type)
            } catch (e: Exception) {
                EAPLogger.e(e)
            }
        }
        return arrayListOf()
    }

    fun setItemHistory(item: StockItemModel) {
        val list = getItemHistory()
        list.removeAll { it.itemId == item.itemId }
        list.add(0, item)
        save(list)
    }

    fun deleteItemHistory(item: StockItemModel) {
        val list = getItemHistory()
        list.removeAll { it.itemId == item.itemId }
        save(list)
    }

    private fun save(list: List<StockItemModel>) {
        SharedPreferencesManager.getInstance().put(KEY, Gson().toJson(list))
    }
}
