/*
 * Implements AppModule without a screen of its own; both the root fragment and its class are
 * returned as null.
 */
package jp.co.dravaria.eap.example.develop;

import androidx.fragment.app.Fragment;

import jp.prisatia.core.AppModule;

public class DevelopModule implements AppModule {
    @Override
    public Fragment getRootFragment() {
        return null;
    }

    @Override
    public Class<? extends Fragment> getRootFragmentClass() {
        return null;
    }
}
