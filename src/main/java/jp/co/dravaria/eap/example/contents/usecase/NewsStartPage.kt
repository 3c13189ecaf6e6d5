/*
 * Maps a news item's viewType to the NewsMoveView callback that opens it, and tells callers
 * whether a viewType can be tapped at all.
 */
package jp.co.dravaria.eap.example.contents.usecase

import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.prisatia.core.toolkit.log.EAPLogger

object NewsStartPage {

	// ニュースのタッチ時
	fun startPage(newsModel:NewsModel, view : NewsMoveView) {
		EAPLogger.d("news onClick:" + newsModel.viewType)
		// WEBVIEW opens the URL. NATIVE and INCLUDEWEBVIEW open the detail screen. URL_SCHEME
		// starts a deep link. Any other type is only logged.
		if (newsModel.viewType == NewsModel.VIEW_TYPE_WEBVIEW) {
			view.moveUrl(newsModel)
		} else if (newsModel.viewType == NewsModel.VIEW_TYPE_NATIVE ||
			newsModel.viewType == NewsModel.VIEW_TYPE_INCLUDEWEBVIEW) {
			// 詳細を開く
			view.moveDetail(newsModel)
		}  else if (newsModel.viewType == NewsModel.VIEW_TYPE_URL_SCHEME) {
			// DeepLinkを開始
			view.moveDeepLink(newsModel)
		}
	}

	// タップ可能な種別か判定
	fun isTouchEnable(viewType: String?): Boolean {
		// Returns true for exactly the four types startPage routes, and false for null or anything
		// else.
		return when (viewType) {
			NewsModel.VIEW_TYPE_WEBVIEW,
			NewsModel.VIEW_TYPE_NATIVE,
			NewsModel.VIEW_TYPE_URL_SCHEME,
			NewsModel.VIEW_TYPE_INCLUDEWEBVIEW  -> {true}
			else  -> {false}
		}
	}
}
