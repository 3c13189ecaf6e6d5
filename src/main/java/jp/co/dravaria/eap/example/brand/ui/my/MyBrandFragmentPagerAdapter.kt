/*
 * Builds one pager page per brand, each a web store fragment opened on that brand's my-brand page
 * URL. The brand list is kept as passed in and padded with an empty BrandModel when empty, so the
 * pager always has a page. createFragment strips tracking query parameters from each URL before
 * handing it, with the brand-name parameter string, to WebStoreMainFragment.
 */
package jp.co.dravaria.eap.example.brand.ui.my

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.webstore.ui.main.WebStoreMainFragment
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils

class MyBrandFragmentPagerAdapter(items: ArrayList<BrandModel>, fm: Fragment) :
    FragmentStateAdapter(fm) {

    var items = ArrayList<BrandModel>()

    /**
     * The caller's list itself is stored and, if empty, gets one default BrandModel, so
     * getItemCount and getCount never return 0 and the caller also sees the added entry.
     */
    init {
        this.items = items
        if (items.size == 0) {
            items.add(BrandModel())
        }
    }

    fun getCount(): Int {
        return items.size
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]

        val uri = Uri.parse(item.mybrandPageUrl)

        // The path before the first "?" is kept and the query is rebuilt from the parsed Uri, e.g.
        // "/brand?utm_source=a&id=5&affiliate=z" becomes "/brand?id=5".
        var mybrandPageUrl = item.mybrandPageUrl.split("?")[0]

        var parameters =""
        var queryParameterNames = uri.queryParameterNames
        // Keys come as a set, so a repeated key appears once with its first value; values arrive
        // decoded from getQueryParameter and are re-encoded with Uri.encode, while keys are
        // written as they are.
        for(paramKey in queryParameterNames){
            if(!paramKey.startsWith("utm") && !paramKey.equals("affiliate")){
                if(parameters .length>0){
                    parameters = parameters + "&"
                }
                parameters = parameters+paramKey+"="+ Uri.encode(uri.getQueryParameter(paramKey))
            }
        }

        if(parameters.length>0){
            mybrandPageUrl = mybrandPageUrl + "?" + parameters
        }

        EAPLogger.d("myBrandUrl:" + mybrandPageUrl+ " param:" + ResourceUtils.getString(R.string.web_store_brand_param, item.name?:""))

        return WebStoreMainFragment.newWebStoreBrandInstance(item, mybrandPageUrl, ResourceUtils.getString(R.string.web_store_brand_param, item.name?:""))
    }
}
