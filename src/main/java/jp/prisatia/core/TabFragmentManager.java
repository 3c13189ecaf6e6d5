/*
 * Gives each tab its own back stack of Fragments and shows the top of the selected tab's stack in
 * one container view. Tab switches, pushes and replaces each build one FragmentTransaction that
 * detaches the fragment now shown and puts the target into the container. Each then runs the
 * transaction at once with executePendingTransactions before updating the stacks and
 * mCurrentFragment, so both match the screen. Fragment tags link the state across recreation:
 * onSaveInstanceState writes the selected tab, the shown fragment's tag, the tag counter and every
 * stack as tag lists. The constructor then looks those fragments up in the FragmentManager instead
 * of creating new ones.
 */
package jp.prisatia.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * タブメニューとFragmentの状態の管理を行う制御クラス
 */
public class TabFragmentManager {

    /**
     * Bundle keys written by onSaveInstanceState and read by restoreInstanceState; each value must
     * use the same key on both sides.
     */
    private static final String KEY_SELECTED_TAB_POSITION = "selectedTabPosition";
    private static final String KEY_CURRENT_FRAGMENT_TAG = "currentFragmentTag";
    private static final String KEY_TAG_COUNT = "tagCount";
    private static final String KEY_FRAGMENT_STACK_TAGS = "fragmentStackTags";

    /**
     * Upper bound on tabs; the constructor throws when more modules than this are passed.
     */
    private static final int MAX_TAB_COUNT = 5;
    /**
     * Index of the selected tab into both mTabFragmentStacks and mTabFragmentClasses;
     * getCurrentStack reads it.
     */
    private int mCurrentTabPosition;
    /**
     * Counter appended to every generated tag; it only grows, and it is saved and restored so tags
     * made after recreation do not repeat tags of restored fragments.
     */
    private int mTagCount;
    /**
     * Fragment currently in the container; the next transaction detaches it before showing
     * another.
     */
    private Fragment mCurrentFragment;

    private final FragmentManager mFragmentManager;
    /**
     * One stack per tab, at the same index as its module in mTabFragmentClasses; a stack's top is
     * the fragment that tab shows.
     */
    private List<Stack<Fragment>> mTabFragmentStacks;
    private List<AppModule> mTabFragmentClasses; // Fragment生成用クラス

    private int mTabContainerResId;
    private int mTabCount;

    /**
     * コンストラクタ
     *
     * @param savedInstanceState Activityが保持しているバンドル
     * @param tabContainerResId  タブFragmentを持っているコンテナのレイアウトID
     * @param fm                 FragmentManager
     * @param tabFragmentClasses タブFragment生成用クラスのList
     */
    public TabFragmentManager(Bundle savedInstanceState, int tabContainerResId, FragmentManager fm,
                              List<AppModule> tabFragmentClasses) {

        // The tab count fixes how many stacks initStacks creates, so it is read before restore or
        // init fills them.
        mTabCount = tabFragmentClasses.size();
        if (mTabCount > MAX_TAB_COUNT) {
            throw new ArrayIndexOutOfBoundsException("タブ数の上限は" + MAX_TAB_COUNT + "です");
        }
        mTabContainerResId = tabContainerResId;
        mFragmentManager = fm;
        mTabFragmentClasses = tabFragmentClasses;
        mTabFragmentStacks = initStacks(mTabCount);
        mCurrentTabPosition = 0;
        // A saved bundle means the FragmentManager still holds the earlier fragments, so they are
        // found by tag; otherwise tab 0's root fragment is created and shown.
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState);
        } else {
            init();
        }
    }

    /**
     * タブを選択したときに呼ばれるメソッド
     *
     * @param position Fragmentの生成に使うクラスが保持されているリストのポジション
     */
    public void selectTab(int position) {

        if (position > MAX_TAB_COUNT) {
            throw new ArrayIndexOutOfBoundsException("タブ数の上限は" + MAX_TAB_COUNT + "です");
        }
        mCurrentTabPosition = position;
        Stack<Fragment> stack = mTabFragmentStacks.get(position);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // 既に選択されてるFragmentを非アクティブにする
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
        }
        Fragment targetFragment;
        String fragmentTag = null;
        // スタックが空なら実体を作って push
        if (stack.isEmpty()) {
            // First visit to this tab: a new root fragment gets a fresh tag and becomes the bottom
            // of the stack.
            targetFragment = createFragmentInstance(position);
            fragmentTag = createFragmentTag(targetFragment);
            stack.push(targetFragment);
            // スタックが空でなければ
        } else {
            // スタックに入っている Fragment を再利用
            String tag = stack.peek().getTag();
            // The top is looked up by its tag and reattached if found; fragmentTag stays null in
            // this branch, so replace is given no new tag.
            Fragment f = mFragmentManager.findFragmentByTag(tag);
            if (f != null) {
                transaction.attach(f);
            }
            targetFragment = stack.get(stack.size() - 1);
        }
        // commitAllowingStateLoss lets the switch proceed even after state was saved, and
        // executePendingTransactions runs it now, so mCurrentFragment is set only once the target
        // is in place.
        transaction.replace(mTabContainerResId, targetFragment, fragmentTag)
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        mCurrentFragment = targetFragment;
    }

    /**
     * 新しい Fragment インスタンスを作成して代わりに格納する
     *
     * @param position Fragmentの生成に使うクラスが保持されているリストのポジション
     */
    public void selectNewTab(int position) {

        if (position > MAX_TAB_COUNT) {
            throw new ArrayIndexOutOfBoundsException("タブ数の上限は" + MAX_TAB_COUNT + "です");
        }
        mCurrentTabPosition = position;
        Stack<Fragment> stack = mTabFragmentStacks.get(position);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // 既に選択されてるFragmentを非アクティブにする
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
        }
        // Unlike selectTab, a new root fragment is created and pushed on top of whatever this
        // tab's stack holds, so its depth grows by one.
        Fragment tabFragment = createFragmentInstance(position);
        stack.push(tabFragment);
        String fragmentTag = createFragmentTag(tabFragment);
        transaction.replace(mTabContainerResId, tabFragment, fragmentTag)
                .commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        mCurrentFragment = tabFragment;
    }

    /**
     * Fragment を入れ替える
     *
     * @param fragment 入れ替えたいFragment
     */
    public void replaceFragment(Fragment fragment) {
        replaceFragmentImpl(fragment);
    }

    /**
     * スタックをクリアして新しい Fragment インスタンスを作成して pushする
     *
     * @param position Fragmentの生成に使うクラスが保持されているリストのポジション
     */
    public void clearStackAndNewInstance(int position) {
        Stack<Fragment> currentStack = getCurrentStack();
        // スタックが空なら何もしない
        if (currentStack.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // スタックが保持するFragmentのインスタンスをremoveする
        for (int i = 0, fragmentListSize = currentStack.size(); i < fragmentListSize; i++) {
            Fragment fragment = currentStack.get(i);
            transaction.remove(fragment);
        }
        currentStack.clear();
        // The new fragment comes from the module at position but goes onto the selected tab's now
        // empty stack as its only entry; the removals and the replace share one transaction.
        Fragment pushTarget = createFragmentInstance(position);
        pushFragmentImpl(pushTarget, transaction);
    }

    /**
     * Writes the state restoreInstanceState reads back; mCurrentFragment must be set, since its
     * tag is read without a null check.
     */
    public void onSaveInstanceState(Bundle outState) {
        // 選択されたTabのIndex を保持する
        outState.putInt(KEY_SELECTED_TAB_POSITION, mCurrentTabPosition);
        outState.putString(KEY_CURRENT_FRAGMENT_TAG, mCurrentFragment.getTag());
        outState.putInt(KEY_TAG_COUNT, mTagCount);

        // スタックの持つタグをListとして保持する
        List<List<String>> listOfStackTags = new ArrayList<>();
        // Iterating a Stack walks its Vector from index 0, so each tag list runs bottom to top,
        // and the outer list keeps tab order.
        for (Stack<Fragment> fragmentStack : mTabFragmentStacks) {
            List<String> tags = new ArrayList<>();
            for (Fragment fragment : fragmentStack) {
                tags.add(fragment.getTag());
            }
            listOfStackTags.add(tags);
        }
        outState.putSerializable(KEY_FRAGMENT_STACK_TAGS, (Serializable) listOfStackTags);
    }

    /**
     * 初期状態の作成を担うメソッド
     */
    private void init() {
        // Runs only without saved state: tab 0's root is shown with commit() and pushed as that
        // stack's bottom entry once the transaction has run.
        mCurrentFragment = mTabFragmentClasses.get(mCurrentTabPosition).getRootFragment();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        String fragmentTag = createFragmentTag(mCurrentFragment);
        transaction.replace(mTabContainerResId, mCurrentFragment, fragmentTag).commit();
        mFragmentManager.executePendingTransactions();
        mTabFragmentStacks.get(mCurrentTabPosition).push(mCurrentFragment);
    }

    /**
     * タブに設定する 各Fragmentを生成するメソッド
     *
     * @param position 生成したいFragmentが格納されているリスト内の位置
     */
    private Fragment createFragmentInstance(int position) {
        return mTabFragmentClasses.get(position).getRootFragment();
    }

    /**
     * スタックに Fragment を push する簡易メソッド
     *
     * @param fragment Stackに入れるFragmentのインスタンス
     */
    private void pushFragmentImpl(Fragment fragment, FragmentTransaction transaction) {
        // Finishes the caller's transaction, then puts the fragment on top of the selected tab's
        // stack and makes it mCurrentFragment.
        Stack<Fragment> currentStack = getCurrentStack();
        // 既に選択されてるFragmentを非アクティブにする
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
        }
        String fragmentTag = createFragmentTag(fragment);
        transaction.replace(mTabContainerResId, fragment, fragmentTag).commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
        currentStack.push(fragment);
        mCurrentFragment = fragment;
    }

    /**
     * 選択されているスタックの最上段の Fragment を別のFragmentに入れ替えるメソッド
     *
     * @param fragment Stackに入れるFragmentのインスタンス
     */
    private void replaceFragmentImpl(Fragment fragment) {
        Stack<Fragment> currentStack = getCurrentStack();
        // スタックが空でないなら最上段にあるFragmentをpopする
        Fragment popped = null;
        // On a non-empty stack the top is swapped and the depth stays the same; on an empty one
        // the new fragment becomes the only entry.
        if (!currentStack.isEmpty()) {
            popped = currentStack.pop();
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // 既に選択されてるFragmentデタッチする
        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
        }
        // popしたFragmentはスタックから外れるのでremoveする
        if (popped != null) {
            transaction.remove(popped);
        }
        // スタックに入れたFragment を Tabのコンテナ にセットして pushする
        String fragmentTag = createFragmentTag(fragment);
        // Uses commit(), unlike the tab switches, which use commitAllowingStateLoss.
        transaction.replace(mTabContainerResId, fragment, fragmentTag).commit();
        mFragmentManager.executePendingTransactions();
        currentStack.push(fragment);
        mCurrentFragment = fragment;
    }

    /**
     * 選択されたタブに紐づいているスタックを返すメソッド
     */
    private Stack<Fragment> getCurrentStack() {
        return mTabFragmentStacks.get(mCurrentTabPosition);
    }

    /**
     * 各タブに囲っているFragmentのインスタンスを保持するスタックのリストを作成するメソッド
     */
    private List<Stack<Fragment>> initStacks(int count) {
        List<Stack<Fragment>> stacks = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            stacks.add(new Stack<>());
        }
        return stacks;
    }

    /**
     * Fragmentの名前から独自のタグを生成するメソッド
     *
     * @return クラスの型情報にカウントを足した文字列 （例  jp.prisatia.eternal.BlankFragment1）
     */
    private String createFragmentTag(Fragment fragment) {
        // The counter is incremented before use: with mTagCount at 2 the tag is the class name
        // followed by 3, and mTagCount stays 3.
        return fragment.getClass().getName() + String.valueOf(++mTagCount);
    }

    /**
     * 画面回転などの場合のインスタンス状態の復元メソッド
     */
    @SuppressWarnings("unchecked")
    private void restoreInstanceState(Bundle savedInstanceState) {
        // タブの選択状態を復元する
        mCurrentTabPosition = savedInstanceState.getInt(KEY_SELECTED_TAB_POSITION, 0);
        mTagCount = savedInstanceState.getInt(KEY_TAG_COUNT, 0);
        // 末尾にあったFragment を　tag　を使用して取得
        String currentFragmentTag = savedInstanceState.getString(KEY_CURRENT_FRAGMENT_TAG);
        // Stays null if the FragmentManager holds no fragment with the saved tag.
        mCurrentFragment = mFragmentManager.findFragmentByTag(currentFragmentTag);
        List<List<String>> listOfStackTags = (List<List<String>>)
                savedInstanceState.getSerializable(KEY_FRAGMENT_STACK_TAGS);
        // スタックのリストのインデックスと保持していたタグのリストのインデックスを同期させる
        for (int i = 0; i < listOfStackTags.size(); i++) {
            List<String> tags = listOfStackTags.get(i);
            // The saved list must not have more entries than there are stacks, which the module
            // count passed to the constructor sets.
            Stack<Fragment> stackList = mTabFragmentStacks.get(i);
            // Pushing in saved bottom-to-top order keeps each stack's top as it was; a tag with no
            // matching fragment is skipped, leaving that stack shorter.
            for (String tag : tags) {
                Fragment fragment = mFragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    stackList.push(fragment);
                }
            }
        }
    }
}
