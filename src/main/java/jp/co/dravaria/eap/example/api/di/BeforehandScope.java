package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * バックグランドコンテンツ系 APIスコープ
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BeforehandScope {
}
