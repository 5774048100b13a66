/*
 * Scope annotation, retained at runtime: Dagger keeps one instance per component carrying it.
 */
package com.apps.twelve.floor.plafonds.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
