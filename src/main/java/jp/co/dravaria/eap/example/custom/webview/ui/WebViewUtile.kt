/*
 * Adds a pull-down effect to a web view's root view and keeps the toolbar's back button in step
 * with WebView history. setListener shares one translationY between a GestureDetector and a touch
 * listener. Downward drags at the scroll top move the view, and lifting the finger animates it
 * back. onOptionsItemSelected and updateMenu use the same canGoBack test, so the icon always
 * matches what a tap will do.
 */
package jp.co.dravaria.eap.example.custom.webview.ui

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.ActionBar
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.prisatia.core.toolkit.log.EAPLogger

class WebViewUtile {
	companion object {
		// WebViewのアニメーション用リスナー
		fun setListener(activity: Activity, rootView: View?){
			// Both listeners below capture this value. It starts at the view's current offset, or
			// at 0 when rootView is null.
			var translationY = rootView?.translationY ?: 0F
			// ジャスチャーオブジェクト作成
			val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
				// Holds the distanceY of the previous scroll callback.
				var saveDistanceY = 0F

				/**
				 * 移動した時
				 * @param e1 スクロールしく始めた位置
				 * @param e2 現在の位置
				 * @param distanceX 移動したX距離
				 * @param distanceY 移動したY距離
				 * @return false:次イベントに移す
				 */
				override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

					EAPLogger.d("onScroll:start->" + (rootView?.scrollY) + "::" + distanceY)
					// スクロール位置が上にある場合アニメーションを行う(Top)
					if ((rootView?.scrollY ?: 0) == 0 ) {
						// 前回の移動距離と比較してアニメーションを行うか判定
						if ((saveDistanceY - distanceY < 15F) ||
							(saveDistanceY + distanceY) > 15F) {
							// 下に移動した場合
							if (distanceY < 0) {
								// This branch is reached only at the scroll top while the finger
								// drags down, which gives a negative distanceY. The new offset is
								// stored and the event is consumed.
								saveDistanceY = distanceY
								translationY = ViewAnimatorManager.onScrollMoveView(activity, rootView, translationY, distanceY)
								return true
							}
						}
					}
					saveDistanceY = distanceY
					return false
				}
			})
			// リスナー作成
			EAPLogger.d("view:$rootView")
			rootView?.setOnTouchListener { v, event ->
				when (event.action) {
					// While the view is offset, each move goes only to the detector and is always
					// consumed.
					MotionEvent.ACTION_MOVE-> {
						// アニメーション中の場合
						if (translationY != 0F) {
							// ジャスチャーの処理へ
							gestureDetector.onTouchEvent(event)
							return@setOnTouchListener true
						}
					}
					MotionEvent.ACTION_DOWN -> {
						v.scrollY = rootView?.scrollY ?: -1
					}
					// タッチから離した時
					MotionEvent.ACTION_UP -> {
						EAPLogger.d("onFling")
						// On release, the view is animated back, and the offset that the animation
						// returns becomes the new shared value.
						translationY = ViewAnimatorManager.backViewAnimation(rootView, translationY)
					}
				}
				gestureDetector.onTouchEvent(event)
			}
		}

		// Close もしくは戻るの処理
		fun onOptionsItemSelected(
			activity: Activity,
			webView: WebView
		){
			// Steps back through the page history first. Only when no history is left does the
			// activity handle back.
			if(webView.canGoBack()) {
				webView.goBack()
			} else {
				activity.onBackPressed()
			}
		}

		fun updateMenu(
			actionBar: ActionBar?,
			webView: WebView
		){
			// 戻る種別を変更
			if (webView.canGoBack()) {
				actionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
			} else {
				actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
			}
		}
	}
}
