package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.maketop.MakeTopShowcase]. */
typealias MakeTopShowcase = ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.maketop.MakeTopShowcase
