/*
 * Resolves a Text to its displayed string inside a composable, reading resources through
 * stringResource.
 */
package ru.lorrevio.client.v3.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun Text.toComposableString(): String = when (this) {
    is Text.Simple -> text
    is Text.Resource -> stringResource(id = resId)
    is Text.ResourceParams -> stringResource(value, *args.toTypedArray())
}
