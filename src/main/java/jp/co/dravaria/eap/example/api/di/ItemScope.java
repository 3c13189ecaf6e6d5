/*
 * Scope annotation, kept at runtime, for bindings tied to one component lifetime.
 */
package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ItemScope {
}
