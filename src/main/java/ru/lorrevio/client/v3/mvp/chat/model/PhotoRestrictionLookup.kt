package ru.lorrevio.client.v3.mvp.chat.model

import unnamed.ChatRestrictions
import unnamed.DefaultPhotoRestriction
import unnamed.PhotoRestriction

internal object PhotoRestrictionLookup : (ChatRestrictions?) -> PhotoRestriction {

    // Falls back to the default restriction when there is none
    override fun invoke(p: ChatRestrictions?): PhotoRestriction {
        // Null restrictions or a null photoRestriction each yield a new default instance.
        return p?.photoRestriction ?: DefaultPhotoRestriction()
    }
}
