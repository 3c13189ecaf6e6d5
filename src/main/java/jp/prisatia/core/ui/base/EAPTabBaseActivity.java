/*
 * Tab-based EAPBaseActivity that inflates the subclass's layout and delegates fragment navigation
 * and state saving to a TabFragmentManager. Subclasses provide the layout, the container id, the
 * bottom navigation view and the analytics page data.
 */
package jp.prisatia.core.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.prisatia.core.TabFragmentManager;
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.prisatia.core.ui.FragmentNavigationListener;

public abstract class EAPTabBaseActivity extends EAPBaseActivity
        implements FragmentNavigationListener {

    /**
     * Not assigned in this class; it must be non-null before onSaveInstanceState or
     * replaceFragment runs.
     */
    protected TabFragmentManager mTabFragmentManager;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mTabFragmentManager.onSaveInstanceState(outState);
    }


    protected abstract int getContainerId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set after super.onCreate, so the event-bus subscription already
        // exists by then.
        setContentView(getLayoutResourceId());
    }

    protected abstract int getLayoutResourceId();

    @Override
    public abstract String getAnalyticsPageData();

    public abstract BottomNavigationView getBottomNavigationView();

    public static CustomTabsIntent createCustomTabsIntent(Context context) {
        return ChromeCustomTabsHelper.createCustomTabsIntent(context);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        mTabFragmentManager.replaceFragment(fragment);
    }

}
