/*
 * Base for the walkthrough step screens. In onCreate it builds a FontManager over the context's
 * assets for subclasses to use. It leaves initPresenter empty and exposes the host activity as a
 * FragmentChangeListener.
 */
package jp.co.dravaria.eap.example.walkthrough.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import jp.prisatia.core.toolkit.view.FontManager;
import jp.prisatia.core.ui.base.EAPBaseFragment;

public abstract class WalkthroughFragment extends EAPBaseFragment {

    protected FontManager fontManager;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is non-null here because onCreate runs after attach, and fontManager stays
        // null until this line runs.
        fontManager = new FontManager(getContext().getAssets());
    }

    protected abstract int getLayoutResource();

    @Override
    public void initPresenter() {

    }

    public FragmentChangeListener getListener() {
        // The cast throws ClassCastException if the host does not implement
        // FragmentChangeListener. getActivity() is null while the fragment is detached, so call
        // this only while it is attached.
        return (FragmentChangeListener) getActivity();
    }

}
