/*
 * Declares the application-wide singleton graph built from AppDiModule and ApiModule, exposing the
 * shared Retrofit, a CompositeDisposable, and an injection hook for the application class.
 */
package jp.prisatia.core.di;

import dagger.Component;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

import jp.prisatia.core.EAPBaseApplication;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppDiModule.class, ApiModule.class})

public interface AppDiComponent {

    /*
     * Field injection for the application.
     */
    void  inject(EAPBaseApplication app);




    /*
     * Exposed services.
     */
    Retrofit retrofit();

    CompositeDisposable compositeDisposable();

}
