/*
 * Declares a Dagger component, scoped to PostScope, that takes bindings exported by AppDiComponent
 * plus those in PostApiModule and uses them to fill the @Inject members of fragments from the
 * post, account, favorite and search screens. A caller builds it by handing in an AppDiComponent
 * instance, since that is a declared dependency. It then calls the inject overload that matches
 * the fragment, usually before that fragment uses any injected field. Fragments of the listed
 * types that come from different component instances do not share PostScope objects.
 */
package jp.co.dravaria.eap.example.post.di

import dagger.Component
import jp.co.dravaria.eap.example.account.ui.follow.FollowListFragment
import jp.co.dravaria.eap.example.account.ui.ranking.PostUserRankingFragment
import jp.co.dravaria.eap.example.api.di.PostApiModule
import jp.co.dravaria.eap.example.api.di.PostScope
import jp.co.dravaria.eap.example.favorite.snap.FavoriteSnapListFragment
import jp.co.dravaria.eap.example.favorite.user.FavoriteUserFragment
import jp.co.dravaria.eap.example.post.ui.code.CodeListFragment
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailFragment
import jp.co.dravaria.eap.example.post.ui.good.PostCodeGoodFragment
import jp.co.dravaria.eap.example.post.ui.input.PostInputFragment
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListFragment
import jp.co.dravaria.eap.example.post.ui.input.template.PostTemplateFragment
import jp.co.dravaria.eap.example.post.ui.input.weather.WeatherTagListFragment
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridFragment
import jp.co.dravaria.eap.example.post.ui.list.main.day.PostDayListFragment
import jp.co.dravaria.eap.example.post.ui.list.main.list.PostMainListFragment
import jp.co.dravaria.eap.example.post.ui.list.main.snap.SnapFragment
import jp.co.dravaria.eap.example.post.ui.search.SearchPostSuggestFragment
import jp.co.dravaria.eap.example.post.ui.search.common.SearchPostSuggestCommonFragment
import jp.co.dravaria.eap.example.post.ui.staff.StaffFragment
import jp.co.dravaria.eap.example.search.ui.code.SearchCodeFragment
import jp.co.dravaria.eap.example.search.ui.staff.SearchStaffFragment
import jp.prisatia.core.di.AppDiComponent
import jp.prisatia.core.di.BaseDiComponent

/**
 * Any binding marked PostScope is created once per instance of this component and reused by every
 * fragment injected through that same instance.
 */
@PostScope
@Component(dependencies = [AppDiComponent::class], modules = [PostApiModule::class])
interface PostComponent : BaseDiComponent {
    fun inject(fragment: FollowListFragment)
    fun inject(fragment: PostUserRankingFragment)
    fun inject(fragment: FavoriteSnapListFragment)
    fun inject(fragment: FavoriteUserFragment)
    fun inject(fragment: CodeListFragment)
    fun inject(fragment: PostDetailFragment)
    fun inject(fragment: PostCodeGoodFragment)
    fun inject(fragment: PostInputFragment)
    fun inject(fragment: TagListFragment)
    fun inject(fragment: PostTemplateFragment)
    fun inject(fragment: WeatherTagListFragment)
    fun inject(fragment: PostListGridFragment)
    fun inject(fragment: PostDayListFragment)
    fun inject(fragment: PostMainListFragment)
    fun inject(fragment: SnapFragment)
    fun inject(fragment: SearchPostSuggestFragment)
    fun inject(fragment: SearchPostSuggestCommonFragment)
    fun inject(fragment: StaffFragment)
    fun inject(fragment: SearchCodeFragment)
    fun inject(fragment: SearchStaffFragment)
}
