/*
 * Holds a fragment together with the wrapped key it is paired with, in two package-private fields.
 */
package jp.prisatia.core.ui.pager;

import androidx.fragment.app.Fragment;

class EternalViewWrappedFragment {
    EternalViewWrappedKey key;
    Fragment fragment;

    EternalViewWrappedFragment(EternalViewWrappedKey key, Fragment fragment) {
        this.key = key;
        this.fragment = fragment;
    }
}
