/*
 * Declares a runtime-retained Dagger scope; bindings carrying it are cached per annotated
 * component.
 */
package ru.lorrevio.client.v2.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InitializationScope {
}
