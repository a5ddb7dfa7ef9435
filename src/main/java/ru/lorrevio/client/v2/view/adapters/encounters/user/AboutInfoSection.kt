/*
 * Shows the photo owner's dating "about me" text as a full-length, non-bold section title. Callers
 * use couldShow to add the section only when that text is non-null and non-empty; initialize then
 * hides the spacer and puts the text in the title view.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.hide

class AboutInfoSection @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : AdditionalInfoSection(context, attrs, defStyleAttr) {

    companion object {

        fun couldShow(photo: PhotoCardItem): Boolean {
            val about = photo.photo?.encountersPhotoOwner?.dating?.aboutMe
            return about != null && about.isNotEmpty()
        }

    }

    override fun initialize(photo: PhotoCardItem) {
        findViewById<View>(R.id.space).hide()

        val titleView = findViewById<TextView>(R.id.title)
        // Clearing the bold style, the line limit and the ellipsis lets the whole text show,
        // rather than the title's default single styled line.
        titleView.setTypeface(null, Typeface.NORMAL)
        titleView.maxLines = Integer.MAX_VALUE
        titleView.ellipsize = null

        val about = photo.photo?.encountersPhotoOwner?.dating?.aboutMe
        titleView.text = about
    }

}
