package unnamed

import ru.lorrevio.client.core_module.paging.ListPagingData

/** A loaded page's paging flags (more to load, empty list confirmed), as the paging interactors report them. */
typealias PagingListData = ListPagingData
