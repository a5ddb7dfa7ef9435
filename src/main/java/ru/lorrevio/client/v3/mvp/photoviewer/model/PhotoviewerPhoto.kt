package ru.lorrevio.client.v3.mvp.photoviewer.model

import ru.lorrevio.client.v3.ui.photoviewer.model.ModerationStatus

/**
 * Photo model for feed photoviewer.
 *
 * @param id          - Photo id.
 * @param url         - Photo url assumed as a showed image url in feed gallery.
 * @param isVerified  - Photo verification.
 * @param commentsCount Photo comments count
 * @param canComment  - Can leave feed comment for selected photo.
 * @param canBeDefault- Can set selected photo to default.
 * @param isDefault   - This photo is feed default.
 * @param pending     - This photo is pending now
 */
class PhotoviewerPhoto(val id: Int,
                       val url: String,
                       /** Photo verification - does the photo have a verified sign  */
                       val isVerified: Boolean = false,
                       val commentsCount: Int = 0,
                       var canComment: Boolean = false,
                       var canBeDefault: Boolean = false,
                       var isDefault: Boolean = false,
                       val moderationStatus: ModerationStatus? = null,
                       var likes: Int = 0,
                       var votedByMe: Boolean = false,
                       val votable: Boolean = false,
                       val pending: Boolean = false)
