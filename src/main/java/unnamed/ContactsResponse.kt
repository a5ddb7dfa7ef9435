/*
 * Contract for a page of contacts along with the paging information for the next page.
 */
package unnamed

interface ContactsResponse {
    val pagingInfo: NextPageAware
    val contacts: List<ContactForListInfo>
}
