/*
 * Registers the favorites area as an AppModule, building its root with
 * FavoriteBaseFragment.newInstance and reporting FavoriteBaseFragment as the root fragment class.
 */
package jp.co.dravaria.eap.example.favorite;

import androidx.fragment.app.Fragment;

import jp.prisatia.core.AppModule;

public class FavoriteModule implements AppModule {
    @Override
    public Fragment getRootFragment() {
        return FavoriteBaseFragment.newInstance();
    }

    @Override
    public Class<? extends Fragment> getRootFragmentClass() {
        return FavoriteBaseFragment.class;
    }
}
