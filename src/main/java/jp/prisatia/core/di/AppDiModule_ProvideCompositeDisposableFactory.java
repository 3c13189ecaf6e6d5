/*
 * Adapts AppDiModule.provideCompositeDisposable to the Factory interface.
 */
package jp.prisatia.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppDiModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AppDiModule module;

  public AppDiModule_ProvideCompositeDisposableFactory(AppDiModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // There is no caching here, so each get() yields a separate CompositeDisposable from the
    // module.
    return provideCompositeDisposable(module);
  }

  public static AppDiModule_ProvideCompositeDisposableFactory create(AppDiModule module) {
    return new AppDiModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * The component calls this static entry directly, without allocating a factory; a null result
   * throws a NullPointerException.
   */
  public static CompositeDisposable provideCompositeDisposable(AppDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
