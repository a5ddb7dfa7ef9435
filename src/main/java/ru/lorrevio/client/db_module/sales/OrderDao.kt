/*
 * Room DAO over the SaleOrders table, where an order can be found or deleted by either of its two
 * id columns.
 */
package ru.lorrevio.client.db_module.sales

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(order: OrderImpl)

    @Delete
    fun delete(order: OrderImpl)

    /**
     * Removes every row with that id. A missing id deletes nothing.
     */
    @Query("DELETE FROM SaleOrders WHERE (mamba_order_id = :mambaOrderId)")
    fun delete(mambaOrderId: String)

    @Query("DELETE FROM SaleOrders")
    fun clear()

    /**
     * Gives null when no row matches.
     */
    @Query("SELECT * FROM SaleOrders WHERE (mamba_order_id = :mambaOrderId)")
    fun getOrderByMambaId(mambaOrderId: String): OrderImpl?

    @Query("SELECT * FROM SaleOrders WHERE (store_order_id = :storeOrderId)")
    fun getOrderByStoreId(storeOrderId: String): OrderImpl?

    @Query("SELECT COUNT(*) FROM SaleOrders")
    fun count(): Int
}
