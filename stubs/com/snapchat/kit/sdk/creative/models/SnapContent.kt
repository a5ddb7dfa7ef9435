// Stand-in for Creative Kit's shared content (Snap's SDK, not available to this build).
package com.snapchat.kit.sdk.creative.models

abstract class SnapContent {
    var attachmentUrl: String? = null
}
