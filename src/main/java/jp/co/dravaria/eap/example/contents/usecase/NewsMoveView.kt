/*
 * Callbacks that let the news tap logic open an item without knowing the screen, one for each kind
 * of destination.
 */
package jp.co.dravaria.eap.example.contents.usecase

import jp.co.dravaria.eap.example.contents.model.NewsModel

interface NewsMoveView {
	// リンクがURLの場合に開く
	abstract fun moveUrl(newsModel :NewsModel)

	// DeepLinkを開始
	abstract fun moveDeepLink(newsModel :NewsModel)

	// 詳細を開く
	abstract fun moveDetail(newsModel :NewsModel)
}
