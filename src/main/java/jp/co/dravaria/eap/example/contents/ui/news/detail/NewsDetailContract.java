/*
 * Pairs the news detail view and presenter interfaces. The presenter gets its view through setView
 * and receives a news item either directly through setNewsModel or by id through requestViewModel.
 * It then picks which View method to call for that item, and it also answers the screen's
 * analytics questions.
 */
package jp.co.dravaria.eap.example.contents.ui.news.detail;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.prisatia.core.ui.base.BasePresenter;
import jp.prisatia.core.ui.base.BaseView;

public class NewsDetailContract {

    /**
     * NewsDetailPresenter calls activityFinish before startWebViewActivity or startDeepLink, so an
     * implementation must still be able to start those after it has begun finishing.
     */
    public interface View extends BaseView {

        /**
         * ViewModelとして扱うNewsModelを設定した時に、targetとなるViewTypeが「html」、「native」の時に呼び出すためのメソッド
         * @param newsModel 表示用のニュースEntity
         */
        void showNewsDetail(NewsModel newsModel);

        /**
         * NewsModelに設定されたURLスキームを用いてDeepLinkを起動します
         */
        void startDeepLink(NewsModel newsModel);

        /**
         * WebViewを起動する
         *
         * @param url URL
         * @return 処理の成否
         */
        boolean startWebViewActivity(String url);

        /**
         * Activityを終了
         */
        void activityFinish();
    }

    /**
     * T is bounded only by BaseView, while setView takes this contract's View specifically.
     */
    public interface Presenter<T extends BaseView> extends BasePresenter<T> {

        /**
         * Viewを設定する
         * @param view 当該クラスに適したViewクラス
         */
        void setView(View view);

        /**
         * IDを指定してNewsModelを取得し、ViewModelとして設定する
         * @param newsId NewsModelのId
         */
        void requestViewModel(int newsId);

        /**
         * ViewModelとして扱うNewsModelを設定する
         * NewsModelの内容に応じ、mView.showNewsDetail()などを呼び出すこと
         *
         * @param news displayする対象のNews
         *
         */
        void setNewsModel(NewsModel news);

        /**
         * アナリティクス用の画面名を返す
         *
         * @return 画面名
         */
        String getAnalyticsPageData();

        /**
         * アナリティクス用のScreenViewへデータを割り当てる
         *
         * @return ScreenViewとして適したインスタンスを生成して返す
         */
        ScreenView getAnalyticsScreenView();
    }


}
