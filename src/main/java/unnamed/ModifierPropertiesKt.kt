/*
 * Appends a PropertiesElement or a NodePropertiesElement to a modifier chain; the first form
 * defaults to a no-op properties function.
 */
package unnamed

import androidx.compose.ui.Modifier

private fun ignoreProperties(scope: PropertiesScope) {}

fun Modifier.propertiesModifier(
    properties: (PropertiesScope) -> Unit = ::ignoreProperties
): Modifier = then(PropertiesElement(properties))

fun Modifier.nodePropertiesModifier(properties: PropertiesScope.() -> Unit): Modifier =
    this then NodePropertiesElement(properties)
