package unnamed

/**
 * The dating profile's fields the cascade screens edit (about me, look for, age range): the
 * tree's [ProfileAbout], which the dating profile response implements.
 */
typealias ProfileFields = ProfileAbout
