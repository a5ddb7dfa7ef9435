/*
 * FlowLayout subclass whose collapsible flag decides whether tapping the inherited "more" view
 * runs the inherited click handler. Setting the flag to false detaches that listener.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import ru.lorrevio.client.v2.view.profile.view.FlowLayout

class EncountersInterestsFlowLayout @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : FlowLayout(context, attrs, defStyleAttr) {

    var collapsible: Boolean = true
        set(value) {
            // The initial value true does not run this setter, so until the flag is first
            // assigned, the "more" view keeps whatever listener FlowLayout set up.
            if (value) {
                mMoreView.setOnClickListener(mMoreViewClickListener)
            } else {
                mMoreView.setOnClickListener(null)
            }
            field = value
        }

}
