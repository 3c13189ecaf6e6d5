/*
 * Dagger component for the base contents, news list, news detail and movie list screens. It
 * installs NewsApiModule, takes shared objects from AppDiComponent and is bound to NewsScope. Each
 * inject method sets the presenter of one fragment type.
 */
package jp.co.dravaria.eap.example.contents.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.NewsApiModule;
import jp.co.dravaria.eap.example.api.di.NewsScope;
import jp.co.dravaria.eap.example.contents.ui.base.ContentBaseFragment;
import jp.co.dravaria.eap.example.contents.ui.movie.list.MovieListFragment;
import jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailFragment;
import jp.co.dravaria.eap.example.contents.ui.news.list.NewsListFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

@NewsScope
@Component(
        modules = {
                NewsApiModule.class
        },
        dependencies = AppDiComponent.class
)
public interface ContentsComponent extends BaseDiComponent {

    void inject(ContentBaseFragment fragment);

    void inject(NewsListFragment fragment);

    void inject(NewsDetailFragment fragment);

    // The movie list screen is served by this news component too, and its presenter also gets a
    // NewsRepository.
    void inject(MovieListFragment fragment);
}
