package jp.prisatia.core;

import androidx.fragment.app.Fragment;

/**
 * APPの振る舞い(アプリによって最初にインスタンスを起動するクラスを変える)をあらわすためのModule
 *
 */
public interface AppModule {
	/**
	 * RootFragmentに登録するFragmentを返却する。
	 *
	 * @return RootFragmentに登録するFragment
	 */
	Fragment getRootFragment();
	
	/**
	 * RootFragmentとして登録されているFragmentのClassを返却する
	 *
	 * @return RootFragmentClass
	 */
	Class<? extends Fragment> getRootFragmentClass();
}
