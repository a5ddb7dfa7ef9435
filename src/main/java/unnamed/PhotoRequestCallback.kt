package unnamed

/** What PhotoController's delete and undelete requests answer: the same thing as [PhotoCallback]. */
typealias PhotoRequestCallback = PhotoCallback
