/*
 * Pages weather fragments in a view pager. Each tab entry yields a WeatherFragment built from
 * weatherList at the same index, and page titles come from that element's label. Only the current
 * page's fragment is resumed. weatherList must hold at least as many entries as tabItems, or
 * getItem and getPageTitle throw.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day.weather

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel

class WeatherListAdapter(fm: FragmentManager,
                         var weatherList: List<WeatherSnapModel>) : FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabItems = mutableListOf(
        WeatherTabType.TODAY,
        WeatherTabType.TOMORROW
    )

    override fun getCount(): Int = tabItems.size

    override fun getItem(i: Int): Fragment {
        // Both tab types build the fragment from weatherList at index i.
        return when (tabItems[i]) {
            WeatherTabType.TODAY -> WeatherFragment.newInstance(weatherList.get(i))
            WeatherTabType.TOMORROW -> WeatherFragment.newInstance(weatherList.get(i))
        }
    }

    override fun getPageTitle(position: Int): String? {
        return weatherList.get(position).label
    }


    enum class WeatherTabType {
        TODAY, TOMORROW
    }
}
