/*
 * Javax scope annotation, kept at runtime, for bindings scoped to a component.
 */
package ru.lorrevio.client.v2.injection.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
