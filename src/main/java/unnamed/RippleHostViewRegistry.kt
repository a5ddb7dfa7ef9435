/*
 * Keeps a two-way mapping between indication instances and ripple host views so either side can be
 * looked up from the other. associate writes both directions, and removeIndication clears both.
 */
package unnamed

import androidx.compose.material.ripple.RippleHostView

internal class RippleHostViewRegistry {

    val indicationToView = mutableMapOf<IndicationInstance, RippleHostView>()
    val viewToIndication = mutableMapOf<RippleHostView, IndicationInstance>()

    fun getIndicationForView(rippleHostView: RippleHostView) = viewToIndication[rippleHostView]

    fun getViewForIndication(indicationInstance: IndicationInstance) =
        indicationToView[indicationInstance]

    fun removeIndication(indicationInstance: IndicationInstance) {
        // The view is looked up before the forward entry is removed, because the reverse entry can
        // only be found through that view.
        indicationToView[indicationInstance]?.let(viewToIndication::remove)
        indicationToView.remove(indicationInstance)
    }

    fun associate(indicationInstance: IndicationInstance, rippleHostView: RippleHostView) {
        indicationToView[indicationInstance] = rippleHostView
        viewToIndication[rippleHostView] = indicationInstance
    }
}
