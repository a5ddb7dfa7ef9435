package unnamed

import ru.lorrevio.client.core_module.verification.VerificationMethod

/**
 * The verification screen's list of ways to verify, and whether it is being loaded.
 */
data class MethodsState(
    val methods: List<VerificationMethod>,
    val isLoading: Boolean
)
