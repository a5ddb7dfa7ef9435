package unnamed

import android.os.Bundle

/**
 * One claim a GoogleIdRequest asks to have in the ID token. The app builds no claims (its request
 * leaves the list null), so a claim carries nothing and writes an empty bundle.
 */
class IdTokenClaim {
    companion object {
        fun toBundle(claim: IdTokenClaim): Bundle = Bundle()
    }
}
