package ru.lorrevio.client.v2.view.encounters.cards

import ru.lorrevio.client.model.api.IEncountersPhoto

/**
 * Источник фотографий, на основе которого строятся карточки
 */
interface EncountersProvider {

    /**
     * Photos still to be voted, in the order their cards are shown.
     */
    val allUnvoted: List<IEncountersPhoto>

    /**
     * Number of photos already voted.
     */
    val votedCount: Int

    /**
     * True when at least one voted photo can be returned.
     */
    val havePrevPhoto: Boolean

    fun getPhoto(position: Int): IEncountersPhoto
}
