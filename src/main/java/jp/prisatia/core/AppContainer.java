/*
 * Keeps its own copy of the given AppModule list and rejects a null or empty one with
 * IllegalArgumentException.
 */
package jp.prisatia.core;

import java.util.ArrayList;
import java.util.List;

/**
 * アプリで使用するAppModuleを識別するためのクラスです。
 *
 */
public class AppContainer {
	private final List<AppModule> mAppModules = new ArrayList<>();
	
	public AppContainer(List<AppModule> appModules) {
		// 最低Countは1
		if (appModules == null || appModules.size() == 0) {
			throw new IllegalArgumentException("AppModuleは1つ以上必要です。");
		}
		mAppModules.addAll(appModules);
	}
	
}
