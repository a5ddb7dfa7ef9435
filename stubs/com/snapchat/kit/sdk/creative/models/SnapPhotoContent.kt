// Stand-in for Creative Kit's photo content (Snap's SDK, not available to this build).
package com.snapchat.kit.sdk.creative.models

import com.snapchat.kit.sdk.creative.media.SnapPhotoFile

class SnapPhotoContent(val snapPhoto: SnapPhotoFile) : SnapContent()
