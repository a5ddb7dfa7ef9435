/*
 * Closed set of singleton screen states, all extending NamedState, so a when over them can be
 * exhaustive.
 */
package unnamed

sealed class SealedUiState : NamedState() {
    object Loading : SealedUiState()

    object Error : SealedUiState()
    object Content : SealedUiState()

    object Empty : SealedUiState()

    object Offline : SealedUiState()

    object Refreshing : SealedUiState()

    object Success : SealedUiState()

    object Failure : SealedUiState()

    object Idle : SealedUiState()
}
