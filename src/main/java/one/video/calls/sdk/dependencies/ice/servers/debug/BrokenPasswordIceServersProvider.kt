/*
 * Rebuilds every ICE server in the list with the same URLs, username, hostname and TLS settings,
 * but with a fixed password string instead of the original one. The order and number of servers
 * stay the same.
 */
package one.video.calls.sdk.dependencies.ice.servers.debug

import one.video.calls.sdk.dependencies.ice.servers.IceServersResolver

import org.webrtc.PeerConnection

/**
 * This class creates broken Ice Servers - with a wrong password.
 */
class BrokenPasswordIceServersProvider : IceServersResolver {

    /**
     * An empty input gives an empty list. Each output server is a newly built object, and the
     * input list itself is not modified.
     */
    override fun resolve(original: List<PeerConnection.IceServer>) = original.map {
        PeerConnection.IceServer.builder(it.urls)
            .setUsername(it.username)
            .setHostname(it.hostname)
            .setTlsAlpnProtocols(it.tlsAlpnProtocols)
            .setTlsCertPolicy(it.tlsCertPolicy)
            .setTlsEllipticCurves(it.tlsEllipticCurves)
            .setPassword("broken password")
            .createIceServer()
    }
}
