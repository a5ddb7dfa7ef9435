/*
 * Builds a credential option of a caller-chosen type on the superclass i. The primary constructor
 * moves type ahead of requestData so the arguments match the superclass order. Both constructors
 * end in the same validation.
 */
package unnamed

import android.content.ComponentName
import android.os.Bundle

/**
 * Credential option of a custom type.
 *
 * Rejects an empty [type] and the passkey priority hint (`100`).
 */
open class CredentialOption3(
    requestData: Bundle,
    type: String,
    candidateQueryData: Bundle,
    isSystemProviderRequired: Boolean,
    isAutoSelectAllowed: Boolean = false,
    allowedProviders: Set<ComponentName> = emptySet(),
    typePriorityHint: Int = 2000
) : androidx.credentials.i(
    type,
    requestData,
    candidateQueryData,
    isSystemProviderRequired,
    isAutoSelectAllowed,
    allowedProviders,
    typePriorityHint
) {

    /**
     * Kotlin runs the superclass constructor before this block. So a bad type or priority throws
     * IllegalArgumentException only after the superclass has already received the values.
     */
    init {
        require(type.isNotEmpty()) { "type should not be empty" }
        require(typePriorityHint != 100) {
            "Custom types should not have passkey level priority."
        }
    }

    /**
     * Takes type first, the same order as the superclass. It never passes a priority, so the
     * default 2000 always applies and only an empty type can fail the checks.
     */
    constructor(
        type: String,
        requestData: Bundle,
        candidateQueryData: Bundle,
        isSystemProviderRequired: Boolean,
        isAutoSelectAllowed: Boolean = false,
        allowedProviders: Set<ComponentName> = emptySet()
    ) : this(
        requestData,
        type,
        candidateQueryData,
        isSystemProviderRequired,
        isAutoSelectAllowed,
        allowedProviders
    )
}
