/*
 * Stores one encounters card: its main photo, its vote state and flags, and a full owner snapshot
 * as Serialization.EncountersOwner. This lets the owner be kept without the interface-based
 * profile it was built from.
 */
package ru.lorrevio.client.db_module.encounters.entity

import ru.lorrevio.client.core_module.encounters.VoteStatus
import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO
import ru.lorrevio.client.db_module.encounters.Serialization

data class EncountersEntity(
    val mainPhotoId                                 : Long,
    val isFeatureLiked                              : Boolean,
    val photoWithCenter                             : PhotoWithCenterDBO,
    val status                                      : VoteStatus,
    val hasVote                                     : Boolean,
    val votedWithError                              : Boolean,
    val requestForCommunication                     : String?,
    val owner                                       : Serialization.EncountersOwner
) {

    /**
     * Declared in the body, not the constructor, so rowId takes no part in the data class's
     * equals, hashCode, copy or toString. It starts null and is assigned afterwards.
     */
    var rowId                                       : Int? = null
}
