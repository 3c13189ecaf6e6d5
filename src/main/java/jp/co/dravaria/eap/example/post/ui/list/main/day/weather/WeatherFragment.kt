/*
 * Shows one weather snapshot in a fragment. newInstance stores the WeatherSnapModel as a
 * parcelable under a fixed key in the arguments bundle, and onCreateView reads it back and binds
 * it to the data-binding layout. The binding is kept in a field, so repeated onCreateView calls
 * return the same root view instead of inflating again.
 */
package jp.co.dravaria.eap.example.post.ui.list.main.day.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.contents.model.WeatherSnapModel
import jp.co.dravaria.eap.example.databinding.FragmentWeatherBinding
import jp.prisatia.core.ui.base.EAPBaseFragment

class WeatherFragment : EAPBaseFragment() {

    private var binding: FragmentWeatherBinding? = null

    override fun getAnalyticsScreenView(): Nothing? = null

    override fun getAnalyticsPageData(): Nothing? = null

    override fun initPresenter() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflation and binding run only on the first call. If the arguments lack the key,
        // getParcelable yields null and weather is bound as null.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container,
                    false)
            binding?.weather = arguments?.getParcelable(
                KEY_RESPONSE)
        }
        return binding!!.root
    }

    companion object {

        private const val KEY_RESPONSE = "MeResponse"

        fun newInstance(model: WeatherSnapModel): WeatherFragment {
            return WeatherFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_RESPONSE, model) }
            }
        }
    }
}
