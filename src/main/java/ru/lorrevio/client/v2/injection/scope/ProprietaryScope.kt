/*
 * Javax scope annotation kept at runtime; bindings that carry it share one instance within their
 * component.
 */
package ru.lorrevio.client.v2.injection.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProprietaryScope
