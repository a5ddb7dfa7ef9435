/*
 * Thin wrappers that attach a PhotoRectCropper to a Modifier and create one through
 * createBringIntoViewRequester.
 */
package unnamed

import androidx.compose.ui.Modifier

fun applyTo(modifier: Modifier, cropper: PhotoRectCropper): Modifier = modifier.bringIntoViewRequester(cropper)

fun defaultCropper(): PhotoRectCropper = createBringIntoViewRequester()
