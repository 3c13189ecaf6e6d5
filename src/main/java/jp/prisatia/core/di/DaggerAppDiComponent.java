/*
 * Builds the concrete AppDiComponent: the Builder collects both modules, and build() creates the
 * implementation, which wires the factories together once at construction. The Gson, OkHttp
 * client, base URL and Retrofit bindings are wrapped in DoubleCheck providers, so each is created
 * on first use and then reused for the component's lifetime; CompositeDisposable is not cached.
 * The first call to retrofit() triggers the chain that builds Gson, the client and the URL before
 * Retrofit.
 */
package jp.prisatia.core.di;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

import jp.prisatia.core.EAPBaseApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppDiComponent {
  private DaggerAppDiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppDiModule appDiModule;

    private Builder() {
    }

    public Builder appDiModule(AppDiModule appDiModule) {
      this.appDiModule = Preconditions.checkNotNull(appDiModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Both modules are required; a missing one makes build() throw an IllegalStateException naming
     * that module class.
     */
    public AppDiComponent build() {
      Preconditions.checkBuilderRequirement(appDiModule, AppDiModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new AppDiComponentImpl(appDiModule, apiModule);
    }
  }

  private static final class AppDiComponentImpl implements AppDiComponent {
    private final AppDiComponentImpl appDiComponentImpl = this;

    private Provider<String> provideAppBaseUrlProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkhttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private final AppDiModule appDiModule;

    private AppDiComponentImpl(AppDiModule appDiModuleParam, ApiModule apiModuleParam) {
      this.appDiModule = appDiModuleParam;
      initialize(appDiModuleParam, apiModuleParam);
    }

    private void initialize(final AppDiModule appDiModuleParam, final ApiModule apiModuleParam) {
      // Order matters: the three inputs must be assigned before the Retrofit factory is created,
      // because that factory captures these provider fields by value and would otherwise receive
      // null.
      this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(apiModuleParam));
      this.provideOkhttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkhttpClientFactory.create(apiModuleParam));
      this.provideAppBaseUrlProvider = DoubleCheck.provider(ApiModule_ProvideAppBaseUrlFactory.create(apiModuleParam));
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideGsonProvider, provideOkhttpClientProvider, provideAppBaseUrlProvider));
    }

    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public CompositeDisposable compositeDisposable() {
      // Calls the static provider directly, so each call returns a new CompositeDisposable.
      return AppDiModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appDiModule);
    }

    @Override
    public void inject(EAPBaseApplication application) {
    }
  }
}
