/*
 * Ignores the given remote ICE candidate and always returns a new one built from fixed placeholder
 * strings, with Int.MIN_VALUE as its media line index.
 */
package one.video.calls.sdk.dependencies.ice.candidate.debug

import one.video.calls.sdk.dependencies.ice.candidate.RemoteIceCandidateResolver

import org.webrtc.IceCandidate

class RemoteIceCandidateMangler : RemoteIceCandidateResolver {

    override fun resolve(original: IceCandidate) = IceCandidate(
        "fake remote sdpMid",
        Int.MIN_VALUE,
        "fake remote sdp"
    )
}
