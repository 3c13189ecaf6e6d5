/*
 * Exposes MyBrandBaseFragment as the root screen of the brand module through AppModule, giving
 * both a new instance and its class.
 */
package jp.co.dravaria.eap.example.brand;

import androidx.fragment.app.Fragment;

import jp.co.dravaria.eap.example.brand.ui.my.base.MyBrandBaseFragment;
import jp.prisatia.core.AppModule;

/**
 * ブランド画面 モジュールクラス
 */
public class BrandModule implements AppModule {

    @Override
    public Fragment getRootFragment() {
        return MyBrandBaseFragment.newInstance();
    }

    @Override
    public Class<? extends Fragment> getRootFragmentClass() {
        return MyBrandBaseFragment.class;
    }

}
