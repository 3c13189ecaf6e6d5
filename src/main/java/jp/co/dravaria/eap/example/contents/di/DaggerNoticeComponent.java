/*
 * Builds and runs the NoticeComponent graph for the notice list and notice detail screens. A
 * Builder takes an InformationApiModule and an AppDiComponent, both required, before build creates
 * the component. The InformationApi is cached once per component. Each injection builds a new
 * NoticeRepository and a new presenter that share that api and the parent's CompositeDisposable.
 */
package jp.co.dravaria.eap.example.contents.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravaria.eap.example.api.definitions.InformationApi;
import jp.co.dravaria.eap.example.api.di.InformationApiModule;
import jp.co.dravaria.eap.example.api.di.InformationApiModule_ProvideApiFactory;
import jp.co.dravaria.eap.example.contents.data.NoticeRepository;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailFragment;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailFragment_MembersInjector;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailPresenter;
import jp.co.dravaria.eap.example.contents.ui.notice.detail.NoticeDetailPresenter_Factory;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListFragment;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListFragment_MembersInjector;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListPresenter;
import jp.co.dravaria.eap.example.contents.ui.notice.list.NoticeListPresenter_Factory;
import jp.prisatia.core.di.AppDiComponent;

public final class DaggerNoticeComponent {
  /**
   * Not instantiable; start from builder().
   */
  private DaggerNoticeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until set; build rejects a missing one.
     */
    private InformationApiModule informationApiModule;

    private AppDiComponent appDiComponent;

    private Builder() {
    }

    public Builder informationApiModule(InformationApiModule informationApiModule) {
      // A null argument fails here at once.
      this.informationApiModule = Preconditions.checkNotNull(informationApiModule);
      return this;
    }

    public Builder appDiComponent(AppDiComponent appDiComponent) {
      this.appDiComponent = Preconditions.checkNotNull(appDiComponent);
      return this;
    }

    public NoticeComponent build() {
      // Throws IllegalStateException naming the type if a dependency was never supplied.
      Preconditions.checkBuilderRequirement(informationApiModule, InformationApiModule.class);
      Preconditions.checkBuilderRequirement(appDiComponent, AppDiComponent.class);
      // Every build call yields a separate component with its own cached InformationApi.
      return new NoticeComponentImpl(informationApiModule, appDiComponent);
    }
  }

  private static final class NoticeComponentImpl implements NoticeComponent {
    private final AppDiComponent appDiComponent;

    private final NoticeComponentImpl noticeComponentImpl = this;

    /**
     * Assigned during construction through initialize, before any injection.
     */
    private Provider<InformationApi> provideApiProvider;

    private NoticeComponentImpl(InformationApiModule informationApiModule,
        AppDiComponent appDiComponentParam) {
      this.appDiComponent = appDiComponentParam;
      initialize(informationApiModule, appDiComponentParam);

    }

    /**
     * Unscoped: each call makes a new repository around the cached api.
     */
    private NoticeRepository noticeRepository() {
      return new NoticeRepository(provideApiProvider.get());
    }

    private NoticeDetailPresenter noticeDetailPresenter() {
      // checkNotNullFromComponent throws when the parent component returns a null
      // CompositeDisposable.
      return NoticeDetailPresenter_Factory.newInstance(noticeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private NoticeListPresenter noticeListPresenter() {
      return NoticeListPresenter_Factory.newInstance(noticeRepository(), Preconditions.checkNotNullFromComponent(appDiComponent.compositeDisposable()));
    }

    private void initialize(final InformationApiModule informationApiModule,
        final AppDiComponent appDiComponentParam) {
      // DoubleCheck makes the module's api a single instance for this component's lifetime.
      this.provideApiProvider = DoubleCheck.provider(InformationApiModule_ProvideApiFactory.create(informationApiModule));
    }

    @Override
    public void inject(NoticeDetailFragment fragment) {
      // Each injection builds a new detail presenter, so injecting again replaces the earlier one.
      injectNoticeDetailFragment(fragment);
    }

    @Override
    public void inject(NoticeListFragment fragment) {
      injectNoticeListFragment(fragment);
    }

    private NoticeDetailFragment injectNoticeDetailFragment(NoticeDetailFragment instance) {
      NoticeDetailFragment_MembersInjector.injectMPresenter(instance, noticeDetailPresenter());
      return instance;
    }

    private NoticeListFragment injectNoticeListFragment(NoticeListFragment instance) {
      // The list fragment gets its own new presenter and repository on every injection.
      NoticeListFragment_MembersInjector.injectMPresenter(instance, noticeListPresenter());
      return instance;
    }
  }
}
