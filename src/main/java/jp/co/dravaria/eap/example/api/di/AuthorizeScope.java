package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 会員系 API スコープ
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorizeScope {
}
