/*
 * Names SearchBaseFragment as this AppModule's root screen. It hands out either an instance from
 * that fragment's newInstance or just its class, which needs no fragment to be built.
 */
package jp.co.dravaria.eap.example.search;

import androidx.fragment.app.Fragment;

import jp.co.dravaria.eap.example.search.ui.SearchBaseFragment;
import jp.prisatia.core.AppModule;

/**
 * 検索機能を提供するモジュール
 */
public class SearchModule implements AppModule {

    @Override
    public Fragment getRootFragment() {
        return SearchBaseFragment.newInstance();
    }

    @Override
    public Class<? extends Fragment> getRootFragmentClass() {
        return SearchBaseFragment.class;
    }
}
