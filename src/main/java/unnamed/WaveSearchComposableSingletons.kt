/*
 * Holds one composable lambda whose content is waveSearchEmptyDivider().
 */
package unnamed

import androidx.compose.runtime.Composable

internal object WaveSearchComposableSingletons {
	val content: @Composable () -> Unit = {
		waveSearchEmptyDivider()
	}
}
