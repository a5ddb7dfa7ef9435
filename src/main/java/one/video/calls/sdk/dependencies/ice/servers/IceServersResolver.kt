/*
 * Maps a list of ICE servers to a replacement list; as a fun interface it can be given as a
 * lambda.
 */
package one.video.calls.sdk.dependencies.ice.servers

import org.webrtc.PeerConnection

fun interface IceServersResolver {
    fun resolve(original: List<PeerConnection.IceServer>): List<PeerConnection.IceServer>
}
