/*
 * Plugs the contents feature into the app core as an AppModule, with ContentBaseFragment as its
 * root screen.
 */
package jp.co.dravaria.eap.example.contents;

import androidx.fragment.app.Fragment;

import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseFragment;
import jp.prisatia.core.AppModule;

public class ContentsModule implements AppModule {

    @Override
    public Fragment getRootFragment() {
        // Each call builds a new fragment; nothing is cached here.
        return ContentBaseFragment.newInstance();
    }

    @Override
    public Class<? extends Fragment> getRootFragmentClass() {
        return ContentBaseFragment.class;
    }
}
