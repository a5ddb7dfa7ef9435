/*
 * Photo value giving the featured-photo interface an id and a URL.
 */
package ru.lorrevio.client.v3.ui.showcase.adapter.model

import unnamed.IFeaturedPhotosShowcase

class ShowcasePhotoModel(
    override val id: Long,
    override val url: String
) : IFeaturedPhotosShowcase.FeaturedPhoto
