/*
 * Builds Room connection pools over a SQLite driver and file name. One pool takes explicit reader
 * and writer counts. The other uses the constructor that takes only the prepared statement cache
 * size.
 */
package unnamed

import androidx.room.coroutines.ConnectionPool
import androidx.room.coroutines.ConnectionPoolImpl

fun createConnectionPool(
    driver: SQLiteDriver,
    fileName: String,
    maxNumOfReaders: Int,
    maxNumOfWriters: Int,
    preparedStatementCacheSize: Int
): ConnectionPool {
    return ConnectionPoolImpl(driver, fileName, maxNumOfReaders, maxNumOfWriters, preparedStatementCacheSize)
}

fun createDefaultConnectionPool(
    driver: SQLiteDriver,
    fileName: String,
    preparedStatementCacheSize: Int
): ConnectionPool {
    return ConnectionPoolImpl(driver, fileName, preparedStatementCacheSize)
}
