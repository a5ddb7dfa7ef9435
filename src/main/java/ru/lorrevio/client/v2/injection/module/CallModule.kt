/*
 * Builds a ParticipantVideoViewManager that renders participant video into TextureViewRenderer
 * instances.
 */
package ru.lorrevio.client.v2.injection.module

import ru.ok.android.externcalls.sdk.ui.TextureViewRenderer
import ru.ok.android.externcalls.sdk.video.ParticipantVideoViewManager

import unnamed.CallSession

class CallModule {
    /**
     * Passes a bound reference to the session's conversation getter, not its value, and the
     * TextureViewRenderer constructor as a factory.
     */
    fun provideParticipantVideoViewManager(conversation: CallSession): ParticipantVideoViewManager<TextureViewRenderer> =
            ParticipantVideoViewManager.newInstance(
                    conversation::conversation,
                    ::TextureViewRenderer
            )
}
