/*
 * Adapts AppDiModule.provideApplication to the Factory interface; get() returns the Application
 * stored in the module and fails with a NullPointerException if that module holds null.
 */
package jp.prisatia.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDiModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppDiModule module;

  public AppDiModule_ProvideApplicationFactory(AppDiModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppDiModule_ProvideApplicationFactory create(AppDiModule module) {
    return new AppDiModule_ProvideApplicationFactory(module);
  }

  /**
   * The static form lets callers get the value without creating a factory instance.
   */
  public static Application provideApplication(AppDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
