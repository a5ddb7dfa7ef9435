package ru.lorrevio.client.db_module.stream

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.lorrevio.client.db_module.Converters
import ru.lorrevio.client.model.api.IStream

/**
 * Стрим
 */
@Entity(
    tableName = "StreamList",
    indices = [(Index(value = ["id"], unique = true))]
)
@TypeConverters(
    Converters::class
)
data class StreamImpl(
    // Идентификатор стрима
    @ColumnInfo(name = "id")
    override val id: Int,
    // Количество зрителей
    @ColumnInfo(name = "viewersCount")
    override val viewersCount: Int,
    // Количество комментариев
    @ColumnInfo(name = "commentsCount")
    override val commentsCount: Int,
    // Дата создания стрима
    @ColumnInfo(name = "createdAt")
    override val createdAt: Long,
    // Данные профиля автора
    @Embedded(prefix = "profileAuthor")
    override val profileAuthor: StreamUserImpl,
    // Фон стрима
    @ColumnInfo(name = "backgroundUrl")
    override val backgroundUrl: String?,
    // Длительность стрима
    @ColumnInfo(name = "duration")
    override val duration: Int
) : IStream {
    // Null until Room inserts the row and assigns it; the DAO sorts by it, and a REPLACE on a
    // duplicate id deletes and reinserts the row, so it gets a new rowId.
    @PrimaryKey(autoGenerate = true)
    var rowId: Int? = null
}
