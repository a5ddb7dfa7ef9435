/*
 * A class annotation kept at run time, so reflection can read its discriminator string.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonDiscriminator(val discriminator: String)
