/*
 * Provides the Application given at construction as a singleton, along with CompositeDisposable
 * instances.
 */
package jp.prisatia.core.di;

import android.app.Application;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@dagger.Module
public class AppDiModule {

    Application mApplication;

    public AppDiModule(Application application){
        this.mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication(){
        return mApplication;
    }

    /**
     * Unscoped, so every request for a CompositeDisposable gets a new, empty one; clearing one
     * does not affect the others.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }

}
