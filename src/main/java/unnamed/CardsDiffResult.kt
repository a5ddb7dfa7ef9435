package unnamed

import ru.lorrevio.client.v3.ui.contacts.request.adapter.DiffCallback

/** The diff of two card stacks (new first, old second): the contact requests' [DiffCallback]. */
typealias CardsDiffResult = DiffCallback
