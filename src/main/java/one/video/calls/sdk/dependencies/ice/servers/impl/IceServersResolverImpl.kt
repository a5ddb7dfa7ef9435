/*
 * Pass-through resolver that returns the given ICE server list itself rather than a copy.
 */
package one.video.calls.sdk.dependencies.ice.servers.impl

import one.video.calls.sdk.dependencies.ice.servers.IceServersResolver

import org.webrtc.PeerConnection

class IceServersResolverImpl : IceServersResolver {

    override fun resolve(original: List<PeerConnection.IceServer>) = original
}
