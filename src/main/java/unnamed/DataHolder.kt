/*
 * Holds a value exposed as a Flow and replaced by a suspending transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface DataHolder<DataType> {
    val data: Flow<DataType>
    suspend fun update(transform: suspend (t: DataType) -> DataType): DataType
}
