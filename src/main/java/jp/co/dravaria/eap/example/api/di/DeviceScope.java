/*
 * Declares a javax.inject scope annotation, retained at runtime, for tying bindings to one
 * component's lifetime.
 */
package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceScope {
}
