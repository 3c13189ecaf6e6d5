/*
 * Lets a screen ask its host to swap in another fragment.
 */
package jp.prisatia.core.ui;

import androidx.fragment.app.Fragment;

public interface FragmentNavigationListener {
    void replaceFragment(Fragment fragment);
}
