/*
 * Runtime-retained javax.inject scope for bindings tied to one component's lifetime.
 */
package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationLogScope {
}
