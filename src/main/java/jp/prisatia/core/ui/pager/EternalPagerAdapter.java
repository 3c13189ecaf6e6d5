/*
 * Backs a ViewPager with an endless row of fragment pages. The row is a list of key wrappers: it
 * starts with MARGIN pages on each side of the first current page, and grows at whichever end runs
 * short when fillAround is called. Subclasses decide the key after or before another key, build
 * the fragment for a key, and put the row of keys into a Bundle and take it back out. Fragment
 * adds and removes are queued in one transaction and committed in finishUpdate. The primary page
 * is raised to resumed, or marked user-visible, according to the behavior value.
 */
package jp.prisatia.core.ui.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless fragment pager over mDataList. The pages are a growing row of keys: getNextKey and
 * getPrevKey give the key after the last one and before the first one, and getItem makes the page
 * of a key. The same key may stand at several places; each place has its own EternalViewWrappedKey.
 */
public abstract class EternalPagerAdapter<T> extends PagerAdapter {

    /**
     * Pages kept on each side of the current one.
     */
    static final int MARGIN = 3;

    /**
     * The seed key that keys() walks forward from.
     */
    protected final int START_INDEX = 0;
    /**
     * Fixed at construction as size - 1, which is -1 for an empty list; later changes to the list
     * do not update it.
     */
    protected final int END_INDEX;
    protected final List<T> mDataList;

    private final FragmentManager mFragmentManager;
    private final int mBehavior;
    /**
     * The page row in order, where an index is a ViewPager position. Keys are only added to it,
     * except in restoreState, which replaces the whole row.
     */
    private final ArrayList<EternalViewWrappedKey> mKeys = new ArrayList<>();
    /**
     * Opened by the first add, remove or lifecycle change of an update, and committed and cleared
     * in finishUpdate.
     */
    private FragmentTransaction mCurTransaction;
    /**
     * The page that is currently resumed or visible, so that setPrimaryItem can lower it when
     * another page takes its place.
     */
    private Fragment mCurrentPrimaryItem;
    private int mNowKey;

    /**
     * behavior is one of FragmentStatePagerAdapter's BEHAVIOR_ values.
     */
    public EternalPagerAdapter(FragmentManager fragmentManager, int behavior, List<T> dataList) {
        mFragmentManager = fragmentManager;
        mBehavior = behavior;
        mDataList = dataList;
        END_INDEX = dataList.size() - 1;
    }

    public abstract int getNextKey(int last);

    public abstract int getPrevKey(int first);

    public abstract Bundle saveKeysState(ArrayList<Integer> keys);

    public abstract List<Integer> restoreKeysState(Bundle bundle);

    public abstract Fragment getItem(int key);

    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Key of the current page.
     */
    public int getNowKey() {
        return mNowKey;
    }

    /**
     * The row starts MARGIN pages before its first current page. With three or more items that page
     * is the key three steps after START_INDEX, which EternalViewPagerGroup shows as dot 0.
     */
    private List<EternalViewWrappedKey> keys() {
        // Built lazily on first use, and built again if restoreState left the row empty.
        if (mKeys.isEmpty()) {
            int key = START_INDEX;
            // With fewer than three items, the seed stays START_INDEX.
            if (mDataList.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    key = getNextKey(key);
                }
            }
            mNowKey = key;
            mKeys.add(new EternalViewWrappedKey(key));
            // For example, with a getNextKey that adds 1 modulo 5 and a getPrevKey that subtracts
            // 1, the seed walks 0 to 3. Prepending gives [0,1,2,3] and appending gives
            // [0,1,2,3,4,0,1], with key 3 at position 3.
            fill(0);
        }
        return mKeys;
    }

    /**
     * Adds keys at both ends until MARGIN pages lie on each side of position.
     */
    private boolean fill(int position) {
        boolean changed = false;
        // Each key put in front shifts the page at position one place to the right, so position
        // counts up with it; position 0 takes three prepends and ends at 3.
        for (; position < MARGIN; position++) {
            mKeys.add(0, new EternalViewWrappedKey(getPrevKey(mKeys.get(0).key)));
            changed = true;
        }
        // Appends until MARGIN keys follow position. With 7 keys and position 6, three are
        // appended.
        while (mKeys.size() - 1 - position < MARGIN) {
            mKeys.add(new EternalViewWrappedKey(getNextKey(mKeys.get(mKeys.size() - 1).key)));
            changed = true;
        }
        // Tells fillAround whether the row changed.
        return changed;
    }

    void fillAround(int position) {
        // getCount() both builds the row and checks that it exists, so fill never reads the first
        // key of an empty row.
        if (getCount() > 0 && fill(position)) {
            // Makes the pager ask for the count again and call getItemPosition for each page,
            // which moves the existing pages to their shifted places.
            notifyDataSetChanged();
        }
    }

    /**
     * The place of key nearest to position, or -1.
     */
    int positionOfKey(int key, int position) {
        int found = -1;
        // A tie keeps the earlier place, because only a strictly closer match replaces it: with
        // the key at 1 and 5, searching from position 3 gives 1.
        for (int i = 0; i < getCount(); i++) {
            if (mKeys.get(i).key == key && (found < 0 || Math.abs(i - position) < Math.abs(found - position))) {
                found = i;
            }
        }
        return found;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages and builds no row; otherwise keys() builds the row on the
        // first call.
        return mDataList.isEmpty() ? 0 : keys().size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        EternalViewWrappedKey key = keys().get(position);
        // Each call asks getItem for a new fragment. destroyItem saves no fragment state, so a
        // rebuilt page starts fresh.
        Fragment fragment = getItem(key.key);
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        fragment.setMenuVisibility(false);
        // Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT a new page is held at STARTED until
        // setPrimaryItem raises it. Otherwise the user-visible hint marks it hidden.
        if (mBehavior == FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            mCurTransaction.add(container.getId(), fragment);
            mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        } else {
            fragment.setUserVisibleHint(false);
            mCurTransaction.add(container.getId(), fragment);
        }
        // Returns the wrapper rather than the fragment, so getItemPosition can look up the page's
        // current place through its key.
        return new EternalViewWrappedFragment(key, fragment);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = ((EternalViewWrappedFragment) object).fragment;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        mCurTransaction.remove(fragment);
        // Forgets a removed primary page so that the next setPrimaryItem does not lower it.
        if (fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        EternalViewWrappedFragment wrapped = (EternalViewWrappedFragment) object;
        // Set before the early return, so mNowKey follows the primary page even when its fragment
        // is unchanged.
        mNowKey = wrapped.key.key;
        Fragment fragment = wrapped.fragment;
        if (fragment == mCurrentPrimaryItem) {
            return;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // The page that loses focus goes back to STARTED or to a false hint before the new one is
        // raised.
        if (mCurrentPrimaryItem != null) {
            mCurrentPrimaryItem.setMenuVisibility(false);
            if (mBehavior == FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                mCurTransaction.setMaxLifecycle(mCurrentPrimaryItem, Lifecycle.State.STARTED);
            } else {
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
        }
        fragment.setMenuVisibility(true);
        if (mBehavior == FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        } else {
            fragment.setUserVisibleHint(true);
        }
        mCurrentPrimaryItem = fragment;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // Commits the queued adds and removes at once, so the fragments' views exist when the
            // update ends. The allowing-state-loss variant does not throw once state has been
            // saved.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's view is its fragment's view.
        return ((EternalViewWrappedFragment) object).fragment.getView() == view;
    }

    /**
     * Pages keep their place while keys are added in front of them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Once keys are added in front, indexOf returns the shifted place, and the pager moves the
        // page there. A key that is no longer in the row gives POSITION_NONE, so that page is
        // destroyed.
        int position = mKeys.indexOf(((EternalViewWrappedFragment) object).key);
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public Parcelable saveState() {
        // Only the key values are saved; the subclass decides how they go into the Bundle.
        ArrayList<Integer> keys = new ArrayList<>();
        for (EternalViewWrappedKey key : mKeys) {
            keys.add(key.key);
        }
        return saveKeysState(keys);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any state that is not a Bundle is ignored. An empty restored list leaves the row empty,
        // so keys() builds it again.
        if (state instanceof Bundle) {
            List<Integer> keys = restoreKeysState((Bundle) state);
            mKeys.clear();
            for (Integer key : keys) {
                mKeys.add(new EternalViewWrappedKey(key));
            }
        }
    }
}
