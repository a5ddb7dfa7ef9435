/*
 * A stateless ModelConfigurer singleton whose configure step only calls applyDefaults on the
 * builder.
 */
package unnamed

object ShowcaseListener : ModelConfigurer {
    override fun ModelBuilder.configure() {
        applyDefaults()
    }
}
