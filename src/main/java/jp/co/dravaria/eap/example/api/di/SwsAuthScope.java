package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** Component作成時に設定するDIのスコープに付けるアノテーション */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SwsAuthScope {
}
