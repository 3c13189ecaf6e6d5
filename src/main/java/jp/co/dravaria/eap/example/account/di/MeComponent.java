/*
 * Declares the injection entry points for seven account screens and the inputs their presenters
 * need: the user and post API modules, plus the app-wide AppDiComponent, whose composite
 * disposable every presenter receives.
 */
package jp.co.dravaria.eap.example.account.di;

import dagger.Component;

import jp.co.dravaria.eap.example.account.ui.AccountFragment;
import jp.co.dravaria.eap.example.account.ui.confime.PopupConfirmFragment;
import jp.co.dravaria.eap.example.account.ui.coupon.CouponBaseFragment;
import jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailFragment;
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageFragment;
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreateFragment;
import jp.co.dravaria.eap.example.account.ui.mypage.update.MyPageUpdateFragment;
import jp.co.dravaria.eap.example.api.di.MeApiModule;
import jp.co.dravaria.eap.example.api.di.MeScope;
import jp.co.dravaria.eap.example.api.di.PostApiModule;
import jp.co.dravaria.eap.example.api.di.PostScope;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * With MeApiModule and PostApiModule listed as modules and AppDiComponent as a dependency, all
 * three must be passed to the builder before build succeeds.
 */
@MeScope
@PostScope
@Component(
    dependencies = AppDiComponent.class,
    modules = {
        MeApiModule.class,
        PostApiModule.class
    }
)
public interface MeComponent extends BaseDiComponent {

    // Each overload fills in the presenter field of the given fragment; which overload runs is
    // chosen by the argument's static type.
    void inject(AccountFragment accountFragment);
    void inject(PopupConfirmFragment popupConfirmFragment);
    void inject(CouponBaseFragment couponBaseFragment);
    void inject(BrandCardDetailFragment brandCardDetailFragment);
    void inject(MyPageFragment myPageFragment);
    void inject(MyPageCreateFragment myPageCreateFragment);
    void inject(MyPageUpdateFragment myPageUpdateFragment);
}
