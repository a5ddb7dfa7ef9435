/*
 * Section that lists the photo owner's interests as chips, with interests shared with the viewer's
 * own profile placed first and marked selected. couldShow requires at least one interest with
 * non-null text. initialize clears and re-inflates the content area, splits the interests by a
 * case-insensitive match against selfProfileInterests, adds chips in two passes and sets the
 * title. collapsible forwards to the flow layout once that layout exists.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.chip.Chip
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.inflate
import ru.lorrevio.client.v2.view.support.view.AbstractFlowLayout

class InterestsInfoSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AdditionalInfoSection(context, attrs, defStyleAttr) {

    companion object {

        fun couldShow(photo: PhotoCardItem): Boolean {
            val interests = photo.photo?.encountersPhotoOwner?.interests?.mapNotNull { it.text }
            return interests != null && interests.isNotEmpty()
        }

    }

    /**
     * Returns true when the list has an entry equal to interest ignoring case and that entry is
     * not blank. For example, "Music" matches "music", but a blank interest never counts as
     * shared.
     */
    fun containsInterest(interest: String, interestsList: List<String>): Boolean {
        val mayBeAvailableInterest = interestsList.firstOrNull {
            it.equals(interest, ignoreCase = true)
        }
        return mayBeAvailableInterest.isNullOrBlank().not()
    }

    /**
     * Before initialize inflates the content, the container is absent, so the getter reports true
     * and the setter does nothing.
     */
    var collapsible: Boolean
        get() = findViewById<EncountersInterestsFlowLayout?>(R.id.interests_container)?.collapsible ?: true
        set(value) {
            findViewById<EncountersInterestsFlowLayout?>(R.id.interests_container)?.collapsible = value
        }

    override fun initialize(photo: PhotoCardItem) {
        val content = findViewById<FrameLayout>(R.id.section_content)
        // Removing the old views first lets initialize run again on rebind without stacking copies
        // of the content.
        content.removeAllViews()
        val sectionContent = findViewById<FrameLayout>(R.id.section_content)
        sectionContent.inflate(R.layout.encounters_interest_section_content)

        val interests = photo.photo?.encountersPhotoOwner?.interests?.mapNotNull { it.text }
        if (interests != null) {
            val selfInterests = photo.selfProfileInterests

            // The two filter passes keep the owner's order within each group, shared interests
            // first. Duplicate entries in the owner's list give duplicate chips.
            interests
                    .filter {
                        containsInterest(it, selfInterests)
                    }
                    .forEach {
                        val interestsLayout = findViewById<EncountersInterestsFlowLayout>(R.id.interests_container)
                        interestsLayout.addView(createChip(context, it, selected = true))
                    }

            interests
                    .filter {
                        !containsInterest(it, selfInterests)
                    }
                    .forEach {
                        val interestsLayout = findViewById<EncountersInterestsFlowLayout>(R.id.interests_container)
                        interestsLayout.addView(createChip(context, it, selected = false))
                    }

            // The title is set only when the owner's interests list is non-null; otherwise the
            // section keeps its empty container.
            findViewById<EncountersInterestsFlowLayout>(R.id.interests_container).setOnExpandChangedListener(EmptyExpandListener)
            findViewById<EncountersInterestsFlowLayout>(R.id.interests_container).enableLayoutTransition(true)

            val title = context.getString(R.string.profile_material_interests_title)
            setTitle(title)
        }
    }

    fun createChip(context: Context, text: String, selected: Boolean): Chip {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The chip is inflated without a parent, so it gets its layout params when the flow
        // layout's addView attaches it.
        return (inflater.inflate(R.layout.encounters_interest_chip, null, false) as Chip).also {
            it.isSelected = selected
            it.text = text
        }
    }

    /**
     * Listener that ignores every expand change, used to fill the flow layout's listener slot.
     */
    private object EmptyExpandListener : AbstractFlowLayout.OnExpandChangedListener {
        override fun onExpandChanged(position: Int) {
        }
    }

}
