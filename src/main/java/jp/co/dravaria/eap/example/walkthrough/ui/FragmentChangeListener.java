/*
 * Callbacks a walkthrough screen uses to move its host to another step, finish the flow or ask for
 * notification access. WalkthroughActivity implements them, and WalkthroughFragment.getListener
 * casts the host to this type.
 */
package jp.co.dravaria.eap.example.walkthrough.ui;

import java.util.List;

import jp.co.dravaria.eap.example.app.model.BrandModel;

public interface FragmentChangeListener {

    void showNotificationFragment();

    void walkthroughCompleted();

    void showTermsFragment();

    void showWalkThroughSelectFragment();

    void showChoosingFavoriteFragment(List<BrandModel> brandModels);

    void showRegistEmailActivity();

    void requestNotification(Runnable runnable);

}
