/*
 * Fragment with a single login button that opens the store login dialog through WebStoreUtility.
 * It has no presenter state and takes its analytics screen and page names from string resources.
 */
package jp.co.dravaria.eap.example.account.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentLoginBinding
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class LoginFragment : EAPBaseFragment() {

    private lateinit var binding: FragmentLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initPresenter is called from onCreate, before onCreateView builds the binding.
        initPresenter()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // No URL is passed; the dialog is shown through this fragment's fragmentManager.
        binding.loginButton.setOnClickListener {
            // The third argument, 1, is passed unchanged to WebStoreUtility.
            WebStoreUtility.showLoginEcDialog(null, fragmentManager, 1)
        }

        return binding.root
    }

    override fun initPresenter() {

    }

    companion object {

        /**
         * The factory takes no arguments, so the fragment is created with no arguments Bundle.
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * Both analytics values come from the favorite item string resources.
     */
    override fun getAnalyticsScreenView() = ScreenView(getString(R.string.ga_favorite_item_ea))
    override fun getAnalyticsPageData() = ResourceUtils.getString(R.string.ga_favorite_item)
}
