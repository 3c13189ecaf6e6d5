package jp.co.dravaria.eap.example.contents.usecase

import jp.co.dravaria.eap.example.contents.model.NewsModel
import jp.prisatia.core.toolkit.log.EAPLogger

object NewsStartPage {

	// ニュースのタッチ時
	fun startPage(newsModel:NewsModel, view : NewsMoveView) {
		EAPLogger.d("news onClick:" + newsModel.viewType)
		// Any other viewType, including null, is ignored; these are the same four types
		// isTouchEnable accepts.
		if (newsModel.viewType == "webview") {
			view.moveUrl(newsModel)
		} else if (newsModel.viewType == "native" ||
			newsModel.viewType == "html") {
			// 詳細を開く
			view.moveDetail(newsModel)
		}  else if (newsModel.viewType == "url_scheme") {
			// DeepLinkを開始
			view.moveDeepLink(newsModel)
		}
	}

	// タップ可能な種別か判定
	fun isTouchEnable(viewType: String?): Boolean {
		return when (viewType) {
			"webview",
			"native",
			"url_scheme",
			"html"  -> {true}
			else  -> {false}
		}
	}
}
