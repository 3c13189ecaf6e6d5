/*
 * Supplies the account feature's root screen for the AppModule contract, both as a new
 * AccountFragment instance and as its class.
 */
package jp.co.dravaria.eap.example.account

import jp.co.dravaria.eap.example.account.ui.AccountFragment
import jp.prisatia.core.AppModule

class AccountModule : AppModule {
    override fun getRootFragment(): AccountFragment {
        return AccountFragment.newInstance()
    }

    override fun getRootFragmentClass(): Class<AccountFragment> {
        return AccountFragment::class.java
    }
}
