// Stand-in for Creative Kit's photo media file (Snap's SDK, not available to this build).
package com.snapchat.kit.sdk.creative.media

import java.io.File

class SnapPhotoFile(val photoFile: File)
