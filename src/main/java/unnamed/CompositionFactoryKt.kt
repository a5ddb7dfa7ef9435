/*
 * Creates ki3 instances from a parent and applier, under two return types.
 */
package unnamed

val typeToken: zi3<ksb> = object : zi3<ksb> {}

fun newComposition(applier: r70<*>, parent: androidx.compose.runtime.b): wh3 = ki3(parent, applier)

fun newComposeHost(applier: r70<*>, parent: androidx.compose.runtime.b): z7e =
    ki3(parent, applier)

val sentinel = Any()
