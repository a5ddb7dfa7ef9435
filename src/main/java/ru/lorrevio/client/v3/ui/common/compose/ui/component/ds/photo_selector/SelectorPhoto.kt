package ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.photo_selector

/**
 * A photo that [PhotoSelectorGallery] shows: its id, the url of its preview, whether it is picked
 * and whether it can be picked at all.
 */
interface SelectorPhoto {
    val id: String
    val previewUrl: String?
    val isSelected: Boolean
    val isEnabled: Boolean
        get() = true
}
