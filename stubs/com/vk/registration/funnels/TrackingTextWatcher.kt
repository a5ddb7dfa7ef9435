// Part of the stand-in for the sign-in kit's registration funnel (its stat events are not rebuilt):
// each edit of the watched field is handed to the tracker, which drops it.
package com.vk.registration.funnels

import android.text.Editable
import android.text.TextWatcher

class TrackingTextWatcher(
    private val element: TrackingElement.Registration,
    private val tracker: RegistrationElementsTracker,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        tracker.onElementChanged(element)
    }
}
