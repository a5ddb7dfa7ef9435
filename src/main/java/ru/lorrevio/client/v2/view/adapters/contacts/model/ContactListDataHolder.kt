/*
 * Models the row layout of a contacts list as an immutable snapshot: a top element at position 0,
 * an optional new-contacts row, a header, the contact rows, an optional favorites row placed after
 * at most four contacts, and an optional load-more row at the end. The init block counts the rows
 * and fixes their positions once. The is-position checks and convertToContactDetailPosition read
 * those fixed values. Each mutate call builds a fresh holder with one input replaced, so the whole
 * layout is recomputed.
 */
package ru.lorrevio.client.v2.view.adapters.contacts.model

import ru.lorrevio.client.core_module.contacts.FolderType
import ru.lorrevio.client.core_module.entities.Contact
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider
import kotlin.math.min

/**
 * An instance is never changed after construction; callers replace it with the result of a mutate
 * call. contactsPromoProvider supplies the individual contact rows, while the new-contacts and
 * favorites providers each take up a single row.
 */
class ContactListDataHolder(
        // just contacts
        val contactsPromoProvider: ImmutablePromoItemsProvider<Contact>,
        private val newContactsPromoProvider: ImmutablePromoItemsProvider<Contact>,
        // contacts added to favorites
        private val favoritesPromoProvider: ImmutablePromoItemsProvider<Contact>,
        private val contactsCanLoadMore: Boolean,
        private val newContactsCanLoadMore: Boolean,
        private val favoritesCanLoadMore: Boolean,
        private val favoritesUnreadCount: Int,
        val actionModeEnabled: Boolean,
        val currentFolderType: FolderType,
        val canSelectMore: Boolean
) {
    constructor() : this(
            ImmutablePromoItemsProvider(),
            ImmutablePromoItemsProvider(),
            ImmutablePromoItemsProvider(),
            true,
            true,
            true,
            0,
            false,
            FolderType.UNKNOWN,
            true
    )

    /**
     * The nested wrappers are rebuilt with every holder, so they always match the current
     * providers; the new-contacts section always reports an unread count of 0.
     */
    val newContactsListWrapper = NestedContactListWrapper(newContactsPromoProvider, newContactsCanLoadMore, 0)

    val favoriteContactsListWrapper = NestedContactListWrapper(favoritesPromoProvider, favoritesCanLoadMore, favoritesUnreadCount)

    private val newContactsPosition = 1

    private val favoritesPosition: Int

    /**
     * The header follows the top element and, when it is present, the new-contacts row, so it sits
     * at 1 or 2.
     */
    private val headerPosition = if (newContactsPromoProvider.isEmpty) 1 else 2

    val itemsCount: Int

    private val loadMorePosition: Int

    /**
     * Returns a new holder with only the main contacts and their load-more flag replaced; init
     * then recomputes the row count and positions.
     */
    fun mutateContacts(contactsPromoProvider: ImmutablePromoItemsProvider<Contact>,
                       contactsCanLoadMore: Boolean
    ) = ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    fun mutateNewContacts(newContactsPromoProvider: ImmutablePromoItemsProvider<Contact>,
                          newContactsCanLoadMore: Boolean
    ) = ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    fun mutateFavoriteContacts(favoritesPromoProvider: ImmutablePromoItemsProvider<Contact>,
                               favoritesCanLoadMore: Boolean
    ) = ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    fun mutateFavoriteUnreadCounter(favoritesUnreadCount: Int) = ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    /**
     * Same copy pattern as the other mutate calls; neither action mode nor the selection flag
     * affects any position.
     */
    fun mutateActionModeState(actionModeEnabled: Boolean) = ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    fun mutateCanSelectMore(canSelectMore: Boolean) = ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    fun mutateCurrentFolderType(currentFolderType: FolderType) =  ContactListDataHolder(
            contactsPromoProvider = contactsPromoProvider,
            newContactsPromoProvider = newContactsPromoProvider,
            favoritesPromoProvider = favoritesPromoProvider,
            contactsCanLoadMore = contactsCanLoadMore,
            newContactsCanLoadMore = newContactsCanLoadMore,
            favoritesCanLoadMore = favoritesCanLoadMore,
            favoritesUnreadCount = favoritesUnreadCount,
            actionModeEnabled = actionModeEnabled,
            currentFolderType = currentFolderType,
            canSelectMore = canSelectMore
    )

    /**
     * Position 0 is reported as the top element even when itemsCount is 0.
     */
    fun isTopElementPosition(position: Int) = position == 0

    fun isNewContactsPosition(position: Int) = !newContactsPromoProvider.isEmpty && (position == newContactsPosition)

    /**
     * The favorites row exists only when its provider has items; its index comes from init.
     */
    fun isFavoritesPosition(position: Int) = !favoritesPromoProvider.isEmpty && (position == favoritesPosition)

    fun isHeaderPosition(position: Int) = !contactsPromoProvider.isEmpty && (position == headerPosition)

    /**
     * The last index is treated as load-more only if contacts exist and more can load; otherwise
     * another row occupies that index.
     */
    fun isLoadMorePosition(position: Int) = !contactsPromoProvider.isEmpty && contactsCanLoadMore && (position == loadMorePosition)

    /**
     * Any position not claimed by another row kind counts as a contact row, provided at least one
     * contact exists.
     */
    fun isContactDetailPosition(position: Int) = !isTopElementPosition(position)
            && !isNewContactsPosition(position)
            && !isFavoritesPosition(position)
            && !isHeaderPosition(position)
            && !isLoadMorePosition(position)
            && contactsPromoProvider.getCount() > 0

    /**
     * Maps an adapter position to an index into contactsPromoProvider by subtracting every row
     * placed before it. Example: new contacts present, 10 contacts and favorites at 7; position 8
     * gives 8-1-1-1-1 = 4, and position 3 gives 0.
     */
    fun convertToContactDetailPosition(position: Int): Int {
        var result = position - 1
        if (!newContactsPromoProvider.isEmpty) {
            --result
        }
        // The header row always comes before the contacts.
        --result
        // The favorites row only shifts the contacts that come after it.
        if (!favoritesPromoProvider.isEmpty && position > favoritesPosition) {
            --result
        }
        return result
    }

    /**
     * Runs after the property initializers above, so headerPosition is already set. It fills
     * itemsCount, loadMorePosition and favoritesPosition, which the position checks depend on.
     */
    init {
        var counter = 0
        // nested lists, header, contacts, load more and the top element
        if (!newContactsPromoProvider.isEmpty) {
            ++counter
        }
        if (!favoritesPromoProvider.isEmpty) {
            ++counter
        }
        if (!contactsPromoProvider.isEmpty) {
            ++counter
            counter += contactsPromoProvider.getCount()
            if (contactsCanLoadMore) {
                ++counter
            }
        }
        // The top element is added only if some section has rows, so a holder whose sections are
        // all empty has 0 items.
        if (counter > 0) {
            ++counter
        }
        itemsCount = counter

        // This is the index of the last row; it acts as load-more only when isLoadMorePosition's
        // conditions hold.
        loadMorePosition = itemsCount - 1
        // Favorites sits after the top element, the new-contacts row, the header (when contacts
        // exist) and at most four contacts. Example: 10 contacts with new contacts gives 1 + 2 + 4
        // = 7; 2 contacts without new contacts gives 1 + 1 + 2 = 4, right after the last contact.
        favoritesPosition = (if (contactsPromoProvider.isEmpty) 0 else 1) + (if (newContactsPromoProvider.isEmpty) 1 else 2) + min(4, contactsPromoProvider.getCount())
    }
}
