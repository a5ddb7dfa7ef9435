/*
 * Declares two amd values built by ti3.h from lambdas yielding false and dva.a().
 */
package unnamed

val FeatureEnabled: amd<Boolean> = ti3.h { false }

val DefaultStyle: amd<dva> = ti3.h { dva.a() }
