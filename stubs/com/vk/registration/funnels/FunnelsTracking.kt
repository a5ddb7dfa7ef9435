// Stand-in for the sign-in kit's registration funnel tracking of API requests (its stat funnel, which
// sends to VK's stat servers, not rebuilt): the request is handed on unchanged and nothing is recorded.
package com.vk.registration.funnels

import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.withFunnelsTracking(): Single<T> = this
