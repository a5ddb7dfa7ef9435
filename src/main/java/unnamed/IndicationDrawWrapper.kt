/*
 * Draws content by running the wrapped indication's configure step inside the draw scope.
 */
package unnamed

public class IndicationDrawWrapper(
    public val indication: ModelConfigurer
) : ContentDrawer {
    override fun ContentDrawScope.applyTo() = with(indication) { configure() }
}
