/*
 * A runtime-retained scope annotation that makes each marked binding a single instance within one
 * matching component.
 */
package jp.co.dravaria.eap.example.api.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BrandScope {
}
