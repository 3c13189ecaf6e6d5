/*
 * Feeds banner models to a looping pager: it steps integer keys forward and backward, wrapping
 * between START_INDEX and END_INDEX. It saves and restores the live key list through a Bundle, and
 * turns each key into a BannerImageFragment for the list entry at that index. When the list has
 * one entry, both neighbour functions return 1.
 */
package jp.co.dravaria.eap.example.brand.ui.detail.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.co.dravaria.eap.example.app.model.BannerModel
import jp.co.dravaria.eap.example.brand.ui.detail.banner.BannerImageFragment
import jp.prisatia.core.ui.pager.EternalPagerAdapter

class LinkDetailBannerAdapter(
    private val mBrandId: Int,
    private val mBrandName: String,
    dataList: List<BannerModel>,
    private val mDspWidth: Double,
    fragmentManager: FragmentManager
) : EternalPagerAdapter<BannerModel>(fragmentManager, 0, dataList) {

    /* リストのサイズが1ならidを1で返す */
    override fun getNextKey(last: Int): Int {
        return when {
            mDataList.size == 1 -> 1
            last == END_INDEX -> START_INDEX
            else -> last + 1
        }
    }

    /* リストのサイズが1ならidを1で返す */
    override fun getPrevKey(first: Int): Int {
        return when {
            mDataList.size == 1 -> 1
            first == START_INDEX -> END_INDEX
            else -> first - 1
        }
    }

    override fun saveKeysState(keys: ArrayList<Int?>): Bundle {
        val state = Bundle()
        state.putIntegerArrayList("keys", keys)
        return state
    }

    override fun restoreKeysState(bundle: Bundle): MutableList<Int> {
        // Reads back the list that saveKeysState stored under the same "keys" entry; a bundle
        // without that entry throws NullPointerException at the !!.
        return bundle.getIntegerArrayList("keys")!!
    }

    override fun getItem(key: Int): Fragment {
        // A key with no matching entry gives null, which the fragment's setArguments replaces with
        // a default BannerModel.
        val model: BannerModel? = mDataList.getOrNull(key)
        return BannerImageFragment.createFromIntent(model, mDspWidth, mBrandId, mBrandName)
    }
}
