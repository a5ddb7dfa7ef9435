// Stand-in for Creative Kit's send API (Snap's SDK, not available to this build): with no Snapchat link, nothing is sent.
package com.snapchat.kit.sdk.creative.api

import com.snapchat.kit.sdk.creative.models.SnapContent

class SnapCreativeKitApi {
    fun send(content: SnapContent) {
    }
}
