/*
 * Declares the object graph for the brand screens: an interface whose inject methods let each
 * listed fragment, plus one activity, ask to have its members filled in. Its bindings come from an
 * app-wide component and a brand API module, and scoped bindings live as long as one built
 * instance of it.
 */
package jp.co.dravaria.eap.example.brand.di;

import dagger.Component;

import jp.co.dravaria.eap.example.api.di.BrandApiModule;
import jp.co.dravaria.eap.example.api.di.BrandScope;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailFragment;
import jp.co.dravaria.eap.example.brand.ui.list.BrandListFragment;
import jp.co.dravaria.eap.example.brand.ui.my.MyBrandFragment;
import jp.co.dravaria.eap.example.brand.ui.select.MyBrandSelectFragment;
import jp.co.dravaria.eap.example.brand.ui.setting.BrandSettingFragment;
import jp.co.dravaria.eap.example.brand.ui.setting.menu.BrandSettingMenuFragment;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailFragment;
import jp.co.dravaria.eap.example.brand.ui.wallpaper.list.WallPaperListFragment;
import jp.co.dravaria.eap.example.favorite.brand.FavoriteBrandFragment;
import jp.co.dravaria.eap.example.item.ui.filter.image.ItemImageFilterFragment;
import jp.prisatia.core.di.AppDiComponent;
import jp.prisatia.core.di.BaseDiComponent;

/**
 * Bindings marked with this scope are kept once per component instance rather than made again for
 * each injection.
 */
@BrandScope
@Component(
  dependencies = { AppDiComponent.class },
  modules = { BrandApiModule.class }
)
public interface BrandComponent extends BaseDiComponent {
  // Call each overload with its target before the target uses its presenter; calling it again
  // gives the target a newly built presenter.
  void inject(BrandListFragment fragment);
  void inject(BrandDetailFragment fragment);
  void inject(BrandDetailActivity fragment);
  void inject(BrandSettingFragment fragment);
  void inject(BrandSettingMenuFragment fragment);
  void inject(MyBrandSelectFragment fragment);
  void inject(MyBrandFragment fragment);
  void inject(WallPaperListFragment fragment);
  void inject(WallPaperDetailFragment fragment);
  void inject(ItemImageFilterFragment fragment);
  void inject(FavoriteBrandFragment fragment);
}
