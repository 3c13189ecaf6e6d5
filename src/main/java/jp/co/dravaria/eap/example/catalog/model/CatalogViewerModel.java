/*
 * Keeps the visibility state of the catalog viewer's toolbar, control area and item button as
 * ObservableInt values that hold View.VISIBLE or View.GONE, and all three start as GONE. A page
 * tap toggles the control area and the toolbar together. Every change to the toolbar or to the
 * item flag recomputes the item button, which is shown only when the control area is hidden and
 * items exist.
 */
package jp.co.dravaria.eap.example.catalog.model;

import android.view.View;

import androidx.databinding.ObservableInt;

import jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogViewerPagerAdapter;
import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * カタログのViewerのデータModelクラス
 */
public class CatalogViewerModel {

	/** アイテムの存在フラグ **/
	private boolean mHasItem = false;

	/** ページクリック時にControlAreaとToolbarの表示を切り替えるリスナ **/
	public CatalogViewerPagerAdapter.OnItemClickListener onItemClickListener = new CatalogViewerPagerAdapter.OnItemClickListener() {
		@Override
		public void onItemClick() {
			EAPLogger.d("CatalogViewerPagerAdapter.OnItemClickListener onItemClick: "+ mControlAreaVisibility.get());
			// The control area's current value alone decides the toggle, and the toolbar is
			// switched to match it.
			if (mControlAreaVisibility.get() == View.GONE) {
				// The control area must change before the toolbar call, because showToolbar and
				// hideToolbar recompute the item button from the control area's current value.
				// showControlArea and hideControlArea do not recompute it themselves.
				showControlArea();
				showToolbar();
			}
			else {
				hideControlArea();
				hideToolbar();
			}
		}
	};

	/** Toolbarの表示フラグ */
	private ObservableInt mToolbarVisibility = new ObservableInt(View.GONE);
	/** ControlAreaの表示フラグ */
	private ObservableInt mControlAreaVisibility = new ObservableInt(View.GONE);
	/** ItemBtnの表示フラグ */
	private ObservableInt mItemBtnVisibility = new ObservableInt(View.GONE);


	/**
	 * ToolbarをVisibleに同時にItemBtnの表示制御
	 */
	public void showToolbar() {
		mToolbarVisibility.set(View.VISIBLE);
		setItemBtnVisibility();
	}
	/**
	 * ToolbarをGONEに、同時にItemBtnの表示制御
	 */
	public void hideToolbar() {
		mToolbarVisibility.set(View.GONE);
		setItemBtnVisibility();
	}

	/**
	 * ControlAreaをVisibleに
	 */
	public void showControlArea() {
		mControlAreaVisibility.set(View.VISIBLE);
	}
	/**
	 * ControlAreaをGONEに
	 */
	public void hideControlArea() {
		mControlAreaVisibility.set(View.GONE);
	}

	/**
	 * アイテムの存在フラグセット
	 * @param hasItem アイテムの有無
	 */
	public void setHasItem(boolean hasItem) {
		mHasItem = hasItem;

		//ボタンの表示制御
		setItemBtnVisibility();
	}

	/**
	 * ItemBtnの表示制御
	 */
	public void setItemBtnVisibility() {
		// With items present, a first tap makes the control area VISIBLE and the button GONE, and
		// a second tap hides the area and returns the button to VISIBLE. Without items, the button
		// stays GONE in both cases.
		if (mControlAreaVisibility.get() == View.VISIBLE) {
			mItemBtnVisibility.set(View.GONE);
		}
		else {
			if (mHasItem) {
				mItemBtnVisibility.set(View.VISIBLE);
			}
			else {
				mItemBtnVisibility.set(View.GONE);
			}
		}
	}

	/**
	 * These getters return the live fields, so views bound to them update whenever the set calls
	 * above run.
	 */
	public ObservableInt getControlAreaVisibility() {
		return mControlAreaVisibility;
	}

	public ObservableInt getItemBtnVisibility () {
		return mItemBtnVisibility;
	}
}
