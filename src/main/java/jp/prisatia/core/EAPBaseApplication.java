/*
 * Shared Application base that builds the app-wide Dagger component and sets up a Google Analytics
 * client and an engagement analytics client in onCreate. It then forwards screen, event, user and
 * store tracking calls to both clients. A static instance and the currently resumed Activity are
 * kept so that code without a Context can reach them through getInstance, and screen tracking uses
 * that Activity. Feature components registered with addComponent are looked up by class-name
 * matching in getDiComponent. showErrorMessage throttles error dialogs with a flag and a three
 * second delay, and subclasses supply the bottom navigation modules plus popup, tracking and
 * notification hooks.
 */
package jp.prisatia.core;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.brimetec.engagementanalytics.EngagementAnalytics;
import jp.co.brimetec.engagementanalytics.Event;
import jp.co.brimetec.engagementanalytics.Ext;
import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.brimetec.engagementanalytics.UserInfo;
import jp.elteFen.googlefirebaseanalytics.GAEvent;
import jp.elteFen.googlefirebaseanalytics.GoogleAnalyticsClient;
import jp.prisatia.core.di.ApiModule;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.AppDiModule;
import jp.prisatia.core.di.BaseDiComponent;
import jp.prisatia.core.di.DaggerAppDiComponent;
import jp.prisatia.core.lifecycle.ActivityLifecycleHandler;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.toolkit.widget.SimpleDialogFragment;

/**
 * EAPアプリ共通Application
 */
public abstract class EAPBaseApplication extends Application implements ActivityLifecycleHandler.OnLifecycleChangedListener {
	
	
	protected EngagementAnalytics mEngagementAnalytics;
	
	/**
	 * Set in onCreate; before that, getInstance returns null and getAnalyticsClient throws
	 * NullPointerException.
	 */
	private static EAPBaseApplication mEAPApplication;
	protected GoogleAnalyticsClient gaClient;
	/**
	 * Non-null only between onActivityResumed and onActivityPaused.
	 */
	public Activity mCurrentActivity;
	private AppDiComponent mAppComponent;
	
	private Set<BaseDiComponent> mDiComponents;
	
	public boolean mNotStartPopup;
	
	/**
	 * True from a showErrorMessage call until its delayed task runs, and blocks other error
	 * dialogs meanwhile.
	 */
	public boolean showingErrorMessage = false;
	
	/**
	 * Bound to the looper of the constructing thread, which for an Application is the main thread,
	 * so the delayed dialog task runs there.
	 */
	public Handler messageHandler = new Handler(Looper.myLooper());
	
	public Runnable r = null;
	
	/**
	 * アプリイ内モジュール共通インジェクター
	 *
	 * @return
	 */
	public AppDiComponent getAppComponent() {
		return mAppComponent;
	}
	
	/**
	 * 下部ナビゲーションに配置するModuleを定義する
	 *
	 * @return
	 */
	public abstract List<AppModule> getBottomNavigationModules();
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so getInstance is non-null for everything run later in onCreate.
		mEAPApplication = this;
		
		// Created only here, so addComponent and getDiComponent throw NullPointerException if
		// called before onCreate.
		mDiComponents = Collections.synchronizedSet(new HashSet<BaseDiComponent>());
		// アプリケーション単位で注入されるDiComponentを取得
		mAppComponent = DaggerAppDiComponent.builder()
				.apiModule(new ApiModule(this))
				.appDiModule(new AppDiModule(this))
				.build();
		// Injection needs the component just built, so it comes after build().
		mAppComponent.inject(this);
		
		// GoogleAnalyticsの利用準備
		gaClient = GoogleAnalyticsClient.initialize(this, R.xml.ga_fa_setting);
		// engagementAnaliticsの設定
		mEngagementAnalytics = EngagementAnalytics.initialize(this, R.xml.engagement_analytics, new UserInfo(), false);
		
	}
	
	@Override
	public void onForeground(Activity activity) {
	}
	
	@Override
	public void onBackground(Activity activity) {
	}
	
	@Override
	public void onActivityResumed(Activity activity) {
		// 現在表示中のActivityを保持する
		mCurrentActivity = activity;
	}
	
	@Override
	public void onActivityPaused(Activity activity) {
		mCurrentActivity = null;
	}
	
	@Override
	public void onReturnToForeground(Activity activity) {
	
	}
	
	/**
	 * 各Activityからコンテキストの取得
	 *
	 * @return
	 */
	public static EAPBaseApplication getInstance() {
		return mEAPApplication;
	}
	
	/**
	 * GoogleAnalyticsClientの取得
	 *
	 * @return
	 */
	public static GoogleAnalyticsClient getAnalyticsClient() {
		return mEAPApplication.gaClient;
	}
	
	
	protected void addComponent(BaseDiComponent component) {
		// The set holds one entry per component object, so adding the same object twice keeps a
		// single entry.
		mDiComponents.add(component);
	}
	
	public BaseDiComponent getDiComponent(Class<?> clazz) {
		
		// Example: DaggerStoreComponent becomes StoreComponent, and a registered object of class
		// StoreComponentImpl also becomes StoreComponent, so they match. replace strips every
		// occurrence, not only a prefix or suffix. With no match the method throws
		// IllegalStateException.
		String paramClassName = clazz.getSimpleName().replace("Dagger", "");
		
		for (BaseDiComponent component : mDiComponents) {
			
			String componentClazzName = component.getClass().getSimpleName().replace("Impl", "");
			EAPLogger.d("getDiComponent:" + paramClassName + ":" + componentClazzName);
			if (paramClassName.equals(componentClazzName)) {
				// この型のDiComponentを返却する
				return component;
			}
		}
		
		throw new IllegalStateException("対象のComponentが存在しません。:" + paramClassName);
	}
	
	/**
	 * start new Session
	 */
	public void startNewGASession() {
		EAPLogger.d("GA NewSession");
		gaClient.startNewSession(true);
	}
	
	/**
	 * カスタムディメンションの値登録
	 *
	 * @param dimension
	 * @param value
	 */
	public void setGACustomDimension(Integer dimension, String value) {
		// A null value is skipped here, unlike setOneTimeCustomDimension, which passes it through.
		if (value != null) {
			EAPLogger.d(String.format("GA Custom Dimension:key[%s] value:[%s]", String.valueOf(dimension), value));
			gaClient.setCustomDimension(dimension, value);
		}
	}
	
	/**
	 * カスタムディメンションの値登録(１回限り)
	 *
	 * @param dimension
	 * @param value
	 */
	public void setOneTimeCustomDimension(Integer dimension, String value) {
		gaClient.setOneTimeCustomDimension(dimension, value);
	}
	
	/**
	 * 行動追跡イベントの生成
	 *
	 * @param category
	 * @param action
	 * @param label
	 * @param value
	 */
	public void trackingEvent(String category, String action, String label, Long value) {
		GAEvent event = new GAEvent(category, action, label, value);
		// String.valueOf on the Long gives "5" for 5 and the text "null" for a null value.
		Event eaEvent = new Event(category, action, label, String.valueOf(value));
		trackingEvent(event, eaEvent);
	}
	
	/**
	 * 行動追跡イベントの生成
	 *
	 * @param event
	 */
	public void trackingEvent(GAEvent event, Event eaEvent) {
		
		EAPLogger.d(String.format("GA Category:%s action:%s label:%s value:%s", event.getCategory(), event.getAction(), event.getLabel(), event.getValue()));
		
		EAPLogger.d(String.format("EA Category:%s action:%s label:%s value:%s", eaEvent.getCategory(), eaEvent.getAction(), eaEvent.getLabel(), eaEvent.getValue()));
		gaClient.sendEvent(event);
		mEngagementAnalytics.sendEvent(eaEvent);
	}
	
	/**
	 * ユーザーコードの設定
	 *
	 * @param userCode
	 */
	public void setUserCode(final String userCode, final String token) {
		gaClient.setUserCode(userCode);
		UserInfo userInfo = EngagementAnalytics.tokenToEngagementAnalyticsUser(token);
		// A token that yields no UserInfo leaves the engagement user unchanged, while the GA user
		// code is still set.
		if (userInfo != null) {
			mEngagementAnalytics.setUser(userInfo);
		}
	}
	
	/**
	 * 新規ユーザー登録時に呼ぶ
	 */
	public void sendNewUserEvent() {
		
		mEngagementAnalytics.newUserEvent();
	}
	
	/**
	 * プッシュ通知から起動した時のイベント送信
	 *
	 * @param source
	 */
	public void sendPushEvent(String source) {
		gaClient.sendSourceEvent(source);
		mEngagementAnalytics.pushEvent(source);
	}
	
	/**
	 * お気に入り登録している店舗IDの設定
	 *
	 * @param favoriteStores
	 */
	public void setFavoriteStoresProperty(String favoriteStores) {
		if (!TextUtils.isEmpty(favoriteStores)) {
			// Example: "12,34" becomes [12, 34]. split drops trailing empty entries, so "12,34,"
			// gives the same list, and null or empty input sends nothing.
			List<String> array = Arrays.asList(favoriteStores.split(","));
			gaClient.setFavoriteStoresProperty(array, ",");
		}
	}
	
	
	public void trackingPage(String screenName) {
		EAPLogger.d(String.format("GA ScreenName:%s", screenName));
		// Unlike the two-argument form, this one passes mCurrentActivity on without checking it
		// for null.
		gaClient.sendScreenName(mCurrentActivity, screenName);
	}
	
	public void trackingPage(int resourceId) {
		EAPLogger.d(String.format("GA ScreenName:%s", getString(resourceId)));
		// getString throws Resources.NotFoundException for an id with no string resource.
		trackingPage(getString(resourceId));
	}
	
	public void trackingPage(String screenName, ScreenView screenView) {
		
		if (screenName != null && mCurrentActivity != null) {
			EAPLogger.d(String.format("GA ScreenName:%s", screenName));
			gaClient.sendScreenName(mCurrentActivity, screenName);
		}
		
		if (screenView != null) {
			EAPLogger.d(String.format("EA ScreenName:%s", screenView.getScreenName() + screenView.getLabel() + screenView.getValue()));
			mEngagementAnalytics.sendScreenName(screenView);
			// Only an engagement screen view reaches the subclass's abstract screen-view hook; a
			// screen name alone does not.
			trackingRToaster(screenView);
		}
	}
	
	
	/**
	 * 店舗滞在イベント送信
	 *
	 * @param storeCode
	 */
	public void sendInStoreEvent(String storeCode) {
		
		gaClient.sendInStoreEvent(storeCode);
		mEngagementAnalytics.inStoreEvent(storeCode);
	}
	
	/**
	 * ディメンション更新、店舗イン通知
	 *
	 * @param storeCode
	 */
	public void setCustomDimensionDetectedStore(String storeCode) {
		// ディメンション更新
		gaClient.startNewSession(false);
		// The dimension index is read from the ga_custom_dimension_detected_store integer
		// resource.
		setOneTimeCustomDimension(ResourceUtils.getInt(R.integer.ga_custom_dimension_detected_store), storeCode);
		// 店舗イン検知通知
		sendInStoreEvent(storeCode);
		//滞在店舗コードエクストラ値設定
		setExtraValue(Ext.Type.EXT1, storeCode);
	}
	
	
	public void sendLoginEvent() {
		mEngagementAnalytics.loginEvent();
	}
	
	public void sendLogoutEvent() {
		mEngagementAnalytics.logoutEvent();
	}
	
	
	public void sendInstallEvent() {
		mEngagementAnalytics.installEvent();
	}
	
	
	public void setExtraValue(Ext.Type type, String value) {
		mEngagementAnalytics.setExtValue(type, value);
	}
	
	public abstract void showRToasterPopUp(AppCompatActivity activity);
	
	public abstract void trackingRToaster(ScreenView screenView);
	
	public abstract void startNotificationActivity(Activity activity, String url, String type);
	
	public void showErrorMessage(String message, FragmentManager fragmentManager, String tag) {
		// Example: two calls with the same tag within three seconds. The first sets
		// showingErrorMessage and schedules the dialog; the second fails this check and is
		// dropped, so its message is never shown.
		if (isShowErrorMessage(fragmentManager, tag)) {
			showingErrorMessage = true;
			messageHandler.postDelayed(() -> {
				showingErrorMessage = false;
				// A screen left or turned meanwhile can't take the dialog; the resumed screen
				// shows it instead.
				FragmentManager manager = fragmentManager;
				// showNow commits at once and throws IllegalStateException on a manager whose
				// state is saved, so a destroyed or saved manager is swapped for the resumed one.
				if ((manager.isDestroyed() || manager.isStateSaved())
						&& mCurrentActivity instanceof AppCompatActivity) {
					manager = ((AppCompatActivity) mCurrentActivity).getSupportFragmentManager();
				}
				// The tag is checked again because a fragment with that tag may have been added
				// during the delay.
				if (!manager.isDestroyed() && !manager.isStateSaved()
						&& isShowErrorMessage(manager, tag)) {
					SimpleDialogFragment
							.newInstance(message)
							.showNow(manager, tag);
				}
			}, 3000L);
		}
	}
	
	public boolean isShowErrorMessage(FragmentManager fragmentManager, String tag) {
		// Both conditions must hold: no dialog is pending from showErrorMessage, and no fragment
		// is already under this tag in the given manager.
		return (!showingErrorMessage
				&& fragmentManager.findFragmentByTag(tag) == null);
	}
}
