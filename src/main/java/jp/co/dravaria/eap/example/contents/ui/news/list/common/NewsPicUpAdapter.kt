/*
 * Adapter that feeds pick-up news items to an endless pager, turning each position into a
 * PicUpNewsFragment and computing the neighbouring keys with wrap-around so paging never runs off
 * either end.
 */
package jp.co.dravaria.eap.example.contents.ui.news.list.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.prisatia.core.ui.pager.EternalPagerAdapter
import jp.prisatia.core.ui.pager.EternalViewAutoScrollerListener

class NewsPicUpAdapter(dataList: List<NewsModel>,
                       fragmentManager: FragmentManager,
                       var mEternalViewAutoScrollerListener: EternalViewAutoScrollerListener)
    : EternalPagerAdapter<NewsModel>(fragmentManager, 0, dataList) {

    /**
     * Key before `first`: with a single item it always answers 1, otherwise START_INDEX wraps to
     * END_INDEX and any other key steps down, e.g. 5 gives 4.
     */
    override fun getPrevKey(first: Int): Int {
        return if (mDataList.size == 1) {
            1
        } else if (first == START_INDEX) {
            END_INDEX
        } else {
            first - 1
        }
    }

    /**
     * Mirror of getPrevKey: END_INDEX wraps to START_INDEX and any other key steps up, e.g. 5
     * gives 6.
     */
    override fun getNextKey(last: Int): Int {
        return if (mDataList.size == 1) {
            1
        } else if (last == END_INDEX) {
            START_INDEX
        } else {
            last + 1
        }
    }

    /**
     * getOrNull gives a null model for an out-of-range position, and the fragment then falls back
     * to an empty NewsModel instead of throwing.
     */
    override fun getItem(position: Int): Fragment {
        return PicUpNewsFragment.createFromIntent(mDataList.getOrNull(position),mEternalViewAutoScrollerListener)
    }

    override fun saveKeysState(keys: ArrayList<Int>): Bundle {
        val bundle = Bundle()
        bundle.putIntegerArrayList("keys", keys)
        return bundle
    }

    override fun restoreKeysState(bundle: Bundle): MutableList<Int>? {
        // Reads back the list under the same "keys" entry written by saveKeysState, so the two
        // keys must stay identical.
        return bundle.getIntegerArrayList("keys") as ArrayList<Int>
    }

}
