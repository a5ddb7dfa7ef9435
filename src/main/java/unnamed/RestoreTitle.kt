package unnamed

import ru.lorrevio.client.v3.ui.restore.adapter.RestoreType

/** One tab of the restore pager: the page's way of restoring and its tab title. */
data class RestoreTitle(val type: RestoreType, val title: String)
