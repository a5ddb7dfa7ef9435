package unnamed

import ru.lorrevio.client.v2.domain.social.AuthVendor

/** Names a sign-in button's view by its vendor (none: the view keeps its id). */
class VendorViewIdParams(val vendor: AuthVendor?)
