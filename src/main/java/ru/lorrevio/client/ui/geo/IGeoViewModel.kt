/*
 * Declares the contract GeoViewModel implements, along with the decor and source enums that
 * callers share with it.
 */
package ru.lorrevio.client.ui.geo

import android.content.Context
import androidx.lifecycle.LiveData
import ru.lorrevio.client.data.geo.GeoBlock
import ru.lorrevio.client.navigation.NavigableActivity

interface IGeoViewModel {

    enum class RequestingDecor {
        NONE,
        BLOCKING,
        ANNOYING,
        GENTLE;

        /**
         * BLOCKING and ANNOYING both hide content and request location. GENTLE maps to
         * GeoBlock.NONE, the same as NONE, so the two differ only in the decor value itself.
         */
        val geoBlock: GeoBlock
            get() = when (this) {
                NONE -> GeoBlock.NONE
                BLOCKING, ANNOYING -> GeoBlock.HIDE_AND_REQUEST
                GENTLE -> GeoBlock.NONE
            }
    }

    fun observeRequestingDecor(): LiveData<RequestingDecor>

    fun onGeoBlockDismissed()

    fun checkRestrictoins(context: Context)

    fun goToResolve(shouldRationalate: Boolean, source: Source, startPoint: NavigableActivity)

    enum class Source(private val id: String) {
        SEARCH("Search"),
        ENCOUNTERS("Encounters"),
        FEED("Feed"),
        PROFILE("Profile")
    }
}
