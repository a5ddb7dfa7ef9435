/*
 * Maps a placement and source type to an ad source, or to null.
 */
package ru.lorrevio.client.v2.domain.social.advertising

/**
 * Фабрика конкретных реализаций источников
 */
interface ProprietaryAdSourceFactory {
    fun createAdsSource(placementType: PlacementType, sourceType: SourceType): IAdsSource?
}
