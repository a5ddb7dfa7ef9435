package unnamed

/**
 * One row of the contact list: the contact's base, its list info and its draft.
 */
interface ContactForListInfo {
    val base: ChatEntity
    val listInfo: ContactListInfo?
    val draft: TextSource?
}
