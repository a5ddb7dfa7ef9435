/*
 * A suspending contract for loading data through a given provider.
 */
package unnamed

interface DataFetcher {
    suspend fun fetchData(dataProvider: DataProvider)
}
