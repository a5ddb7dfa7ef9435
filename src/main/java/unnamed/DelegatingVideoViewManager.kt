/*
 * Forwards every ParticipantVideoViewManager call to the wrapped delegate through Kotlin interface
 * delegation, adding no behavior.
 */
package unnamed

import ru.ok.android.externcalls.sdk.ui.TextureViewRenderer
import ru.ok.android.externcalls.sdk.video.ParticipantVideoViewManager

class DelegatingVideoViewManager(val delegate: ParticipantVideoViewManager<TextureViewRenderer>) : ParticipantVideoViewManager<TextureViewRenderer> by delegate {}
