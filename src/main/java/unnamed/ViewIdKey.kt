package unnamed

/** Names a bottom sheet row's view by the row's type: a vendor's type for a sign-in row. */
class ViewIdKey(val type: Int)
