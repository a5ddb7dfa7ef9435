/*
 * Inflates a section that holds only a button and forwards its clicks to the given callback.
 */
package ru.lorrevio.client.v3.ui.encounters.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.lorrevio.client.databinding.EncountersButtonInfoSectionBinding

class ButtonInfoSection(
    onClick: () -> Unit,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :  FrameLayout(context, attrs, defStyleAttr) {

    init {
        val binding = EncountersButtonInfoSectionBinding.inflate(LayoutInflater.from(context), this, true)
        // Each click calls the onClick that was passed to the constructor.
        binding.sectionButton.setOnClickListener { onClick() }
    }
}
