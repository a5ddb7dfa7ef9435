/*
 * Exposes a list of Java reflection annotations to whoever implements it.
 */
package unnamed

import java.lang.annotation.Annotation

interface AnnotationsProvider {
    val annotations: List<Annotation>
}
