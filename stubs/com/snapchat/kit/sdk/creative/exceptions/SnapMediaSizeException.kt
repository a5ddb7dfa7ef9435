// Stand-in for Creative Kit's media size error (Snap's SDK, not available to this build).
package com.snapchat.kit.sdk.creative.exceptions

class SnapMediaSizeException(message: String) : Exception(message)
