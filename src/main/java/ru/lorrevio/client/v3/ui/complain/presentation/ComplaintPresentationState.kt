/*
 * Models the complaint flow as a sealed set of screen states: initializing, choosing a type,
 * choosing a reason within that type, and choosing photos. The helpers resolve the chosen type,
 * reading it by list position in SelectingType and directly from SelectingReason, and giving null
 * in the other states.
 */
package ru.lorrevio.client.v3.ui.complain.presentation

import androidx.annotation.StringRes
import ru.lorrevio.client.v3.ui.complain.domain.ComplaintType
import unnamed.orDefault
import unnamed.ComplaintPhoto

sealed class ComplaintPresentationState {

    data object Initializing : ComplaintPresentationState()

    /**
     * selectedTypeIdx is a position in types, not a type identifier, and may be null when no type
     * is chosen.
     */
    data class SelectingType(
        val types: List<ComplaintTypeVO>,
        val selectedTypeIdx: Int?
    ) : ComplaintPresentationState()

    data class SelectingReason(
        val typeVO: ComplaintTypeVO,
        val selectedReasonId: Int?,
        @StringRes val buttonTextRes: Int,
        val isSending: Boolean
    ) : ComplaintPresentationState()

    /**
     * Unlike SelectingReason, this state keeps only the type name, so getSelectedType returns null
     * here.
     */
    data class SelectingPhotos(
        val typeName: String,
        val photos: List<ComplaintPhoto>,
        val selectedIds: Set<String>,
        val canLoadMore: Boolean,
        @StringRes val buttonTextRes: Int,
        val isSending: Boolean
    ) : ComplaintPresentationState()

    // === Helpers

    fun getSelectedType(): ComplaintTypeVO? = when (this) {
        is SelectingType -> findTypeById(selectedTypeIdx.orDefault(-1))
        is SelectingReason -> typeVO
        else -> null
    }

    // Looks the type up by its position in the list; null when out of range.
    fun findTypeById(id: Int): ComplaintTypeVO? = when (this) {
        is SelectingType -> types.getOrNull(id)
        else -> null
    }

    // === Model

    data class ComplaintTypeVO(
        val name: String,
        val type: ComplaintType,
        val causes: List<ComplaintCauseVO>
    )

    data class ComplaintCauseVO(
        val id: Int,
        val name: String
    )

}
