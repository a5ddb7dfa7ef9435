/*
 * Warms the image loader with photo URLs from up to eight upcoming cards, requesting each URL
 * through Glide with the application context.
 */
package ru.lorrevio.client.v3.mvp.encounters

import com.bumptech.glide.Glide
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileBlockItem

/**
 * With skipFirst and ten cards, cards two to nine are used. Card two gives every picture URL after
 * its first component, and each of the others gives only its first picture URL.
 */
private fun EncountersViewModel.prefetchPhotos(skipFirst: Boolean) {
        cardsStore.items
            .let { if (skipFirst) it.drop(1) else it }
            .take(8)
            .flatMapIndexed { index, (profileCard) ->
                if (index == 0) {
                    profileCard.anketaComponents.drop(1).mapNotNull {
                        (it as? ProfileBlockItem.PictureItem)?.photoWithCenter?.photoUrl
                    }
                } else {
                    // Yields a one-element list that holds null when the card has no picture; the
                    // later filterNotNull drops it.
                    listOf(
                        profileCard
                            .anketaComponents
                            .firstOrNull { it is ProfileBlockItem.PictureItem }
                            ?.let { it as? ProfileBlockItem.PictureItem }
                            ?.photoWithCenter
                            ?.photoUrl
                    )
                }
            }
            .filterNotNull()
            .forEach { photoUrl ->
                Glide.with(MambaApplication.getContext())
                    .load(photoUrl)
                    .P0()
            }
    }
