/*
 * Pass-through resolver: resolve returns the very candidate object it was given, unchanged.
 */
package one.video.calls.sdk.dependencies.ice.candidate.impl

import one.video.calls.sdk.dependencies.ice.candidate.RemoteIceCandidateResolver

import org.webrtc.IceCandidate

class RemoteIceCandidateResolverImpl : RemoteIceCandidateResolver {

    override fun resolve(original: IceCandidate) = original
}
