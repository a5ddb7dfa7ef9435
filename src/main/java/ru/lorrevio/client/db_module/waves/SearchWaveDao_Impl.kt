package ru.lorrevio.client.db_module.waves

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SearchWaveDao_Impl(
  __db: RoomDatabase,
) : SearchWaveDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfSearchWaveEntity: EntityInsertAdapter<SearchWaveEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfSearchWaveEntity = object : EntityInsertAdapter<SearchWaveEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `$SEARCH_WAVES_TABLE_NAME` (`id`,`name`,`description`,`alias`,`interestsJson`,`coverUrl`,`coverGradientColor`,`position`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchWaveEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.alias)
        statement.bindText(5, entity.interestsJson)
        statement.bindText(6, entity.coverUrl)
        statement.bindText(7, entity.coverGradientColor)
        statement.bindLong(8, entity.position.toLong())
        statement.bindLong(9, entity.updatedAt)
      }
    }
  }

  public override suspend fun insertAll(items: List<SearchWaveEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSearchWaveEntity.insert(_connection, items)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SearchWaves"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun lastUpdated(): Long? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT MAX(updatedAt) FROM SearchWaves"
    _connection.prepare(_sql).use { _stmt ->
      val _result: Long?
      if (_stmt.step()) {
        if (_stmt.isNull(0)) {
          _result = null
        } else {
          _result = _stmt.getLong(0)
        }
      } else {
        _result = null
      }
      _result
    }
  }

  public override fun observeAll(): Flow<List<SearchWaveEntity>> {
    val _sql: String = "SELECT * FROM SearchWaves ORDER BY position ASC"
    return createFlow(__db, false, arrayOf("SearchWaves")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfInterestsJson: Int = getColumnIndexOrThrow(_stmt, "interestsJson")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfCoverGradientColor: Int = getColumnIndexOrThrow(_stmt, "coverGradientColor")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SearchWaveEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SearchWaveEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          val _tmpInterestsJson: String
          _tmpInterestsJson = _stmt.getText(_columnIndexOfInterestsJson)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpCoverGradientColor: String
          _tmpCoverGradientColor = _stmt.getText(_columnIndexOfCoverGradientColor)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = SearchWaveEntity(_tmpId,_tmpName,_tmpDescription,_tmpAlias,_tmpInterestsJson,_tmpCoverUrl,_tmpCoverGradientColor,_tmpPosition,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun replaceAll(items: List<SearchWaveEntity>): Unit = performInTransactionSuspending(__db) {
    super@SearchWaveDao_Impl.replaceAll(items)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
