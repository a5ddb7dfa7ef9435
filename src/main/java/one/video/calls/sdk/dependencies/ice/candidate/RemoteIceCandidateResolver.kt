/*
 * Maps a remote WebRTC ICE candidate to the candidate returned in its place.
 */
package one.video.calls.sdk.dependencies.ice.candidate

import org.webrtc.IceCandidate

interface RemoteIceCandidateResolver {
    fun resolve(original: IceCandidate): IceCandidate
}
