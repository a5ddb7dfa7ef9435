/*
 * Implements OrderDao by running SQL against the SaleOrders table through the given RoomDatabase.
 * Two adapters are built once in init: one holds the insert-or-replace statement and one the
 * delete-by-key statement, and each binds an OrderImpl's fields to its placeholders. The other
 * methods prepare their SQL on each call. Every method runs synchronously through performBlocking,
 * so callers block until SQLite finishes; writes run on a writable connection inside a
 * transaction, and reads run on a read-only connection outside one. Lookups map the first result
 * row back to an OrderImpl and turn NULL store columns into null.
 */
package ru.lorrevio.client.db_module.sales

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOrderImpl: EntityInsertAdapter<OrderImpl>

  private val __deleteAdapterOfOrderImpl: EntityDeleteOrUpdateAdapter<OrderImpl>
  init {
    this.__db = __db
    // INSERT OR REPLACE means saving an order whose mamba_order_id already exists overwrites that
    // row instead of failing. bind fills the four placeholders in column order.
    this.__insertAdapterOfOrderImpl = object : EntityInsertAdapter<OrderImpl>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SaleOrders` (`mamba_order_id`,`payment_type`,`store_sku_id`,`store_order_id`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: OrderImpl) {
        statement.bindText(1, entity.mambaOrderId)
        statement.bindText(2, entity.paymentType)
        val _tmpStoreProductId: String? = entity.storeProductId
        // Nullable store fields are bound as SQL NULL explicitly, because bindText takes a
        // non-null String.
        if (_tmpStoreProductId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpStoreProductId)
        }
        val _tmpStoreOrderId: String? = entity.storeOrderId
        if (_tmpStoreOrderId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStoreOrderId)
        }
      }
    }
    // Deletion matches on the primary key alone, so the other fields of the passed order play no
    // part.
    this.__deleteAdapterOfOrderImpl = object : EntityDeleteOrUpdateAdapter<OrderImpl>() {
      public override fun createQuery(): String = "DELETE FROM `SaleOrders` WHERE `mamba_order_id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: OrderImpl) {
        statement.bindText(1, entity.mambaOrderId)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction; every write method below uses
   * the same pair.
   */
  public override fun save(order: OrderImpl): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOrderImpl.insert(_connection, order)
  }

  public override fun delete(order: OrderImpl): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfOrderImpl.handle(_connection, order)
  }

  /**
   * Removes the row with this key if there is one; an unknown key deletes nothing and does not
   * fail.
   */
  public override fun delete(mambaOrderId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SaleOrders WHERE (mamba_order_id = ?)"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, mambaOrderId)
      _stmt.step()
    }
  }

  /**
   * Deletes every row in a single statement and leaves the table itself in place.
   */
  public override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SaleOrders"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Binds the key to the only placeholder and reads at most one row, since mamba_order_id is the
   * primary key; returns null when nothing matches.
   */
  public override fun getOrderByMambaId(mambaOrderId: String): OrderImpl? {
    val _sql: String = "SELECT * FROM SaleOrders WHERE (mamba_order_id = ?)"
    return performBlocking(__db, true, false) {
      _connection -> _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mambaOrderId)
        // Column positions are looked up by name because SELECT * takes its column order from the
        // table definition; a missing column throws instead of reading the wrong field.
        val _columnIndexOfMambaOrderId: Int = getColumnIndexOrThrow(_stmt, "mamba_order_id")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
        val _columnIndexOfStoreProductId: Int = getColumnIndexOrThrow(_stmt, "store_sku_id")
        val _columnIndexOfStoreOrderId: Int = getColumnIndexOrThrow(_stmt, "store_order_id")
        val _result: OrderImpl?
        if (_stmt.step()) {
          val _tmpMambaOrderId: String
          _tmpMambaOrderId = _stmt.getText(_columnIndexOfMambaOrderId)
          val _tmpPaymentType: String
          _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          val _tmpStoreProductId: String?
          if (_stmt.isNull(_columnIndexOfStoreProductId)) {
            _tmpStoreProductId = null
          } else {
            _tmpStoreProductId = _stmt.getText(_columnIndexOfStoreProductId)
          }
          val _tmpStoreOrderId: String?
          if (_stmt.isNull(_columnIndexOfStoreOrderId)) {
            _tmpStoreOrderId = null
          } else {
            _tmpStoreOrderId = _stmt.getText(_columnIndexOfStoreOrderId)
          }
          _result = OrderImpl(_tmpMambaOrderId,_tmpPaymentType,_tmpStoreProductId,_tmpStoreOrderId)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * store_order_id is not a key, so several rows may match; only the first row stepped is turned
   * into the result.
   */
  public override fun getOrderByStoreId(storeOrderId: String): OrderImpl? {
    val _sql: String = "SELECT * FROM SaleOrders WHERE (store_order_id = ?)"
    return performBlocking(__db, true, false) {
      _connection -> _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storeOrderId)
        val _columnIndexOfMambaOrderId: Int = getColumnIndexOrThrow(_stmt, "mamba_order_id")
        val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
        val _columnIndexOfStoreProductId: Int = getColumnIndexOrThrow(_stmt, "store_sku_id")
        val _columnIndexOfStoreOrderId: Int = getColumnIndexOrThrow(_stmt, "store_order_id")
        val _result: OrderImpl?
        if (_stmt.step()) {
          val _tmpMambaOrderId: String
          _tmpMambaOrderId = _stmt.getText(_columnIndexOfMambaOrderId)
          val _tmpPaymentType: String
          _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          val _tmpStoreProductId: String?
          if (_stmt.isNull(_columnIndexOfStoreProductId)) {
            _tmpStoreProductId = null
          } else {
            _tmpStoreProductId = _stmt.getText(_columnIndexOfStoreProductId)
          }
          val _tmpStoreOrderId: String?
          if (_stmt.isNull(_columnIndexOfStoreOrderId)) {
            _tmpStoreOrderId = null
          } else {
            _tmpStoreOrderId = _stmt.getText(_columnIndexOfStoreOrderId)
          }
          _result = OrderImpl(_tmpMambaOrderId,_tmpPaymentType,_tmpStoreProductId,_tmpStoreOrderId)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM SaleOrders"
    return performBlocking(__db, true, false) {
      _connection -> _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT(*) is read as a 64-bit value and narrowed to Int here.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column is bound and read as text or NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
