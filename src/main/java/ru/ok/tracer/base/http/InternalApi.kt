package ru.ok.tracer.base.http

/**
 * Marks a declaration that the tracer's modules share among themselves and that is no part of its
 * public surface.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class InternalApi
