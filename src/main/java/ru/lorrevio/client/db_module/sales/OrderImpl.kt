/*
 * A row of the SaleOrders table, keyed by mambaOrderId, which PaymentOrderInfo exposes together
 * with paymentType. storeProductId is stored in the column store_sku_id, and both store fields may
 * be null.
 */
package ru.lorrevio.client.db_module.sales

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.PaymentOrderInfo

@Entity(
  tableName = "SaleOrders"
)
data class OrderImpl(
  @PrimaryKey
  @ColumnInfo(name = "mamba_order_id")
  override val mambaOrderId: String,
  @ColumnInfo("payment_type")
  override val paymentType: String,
  @ColumnInfo("store_sku_id")
  val storeProductId: String?,
  @ColumnInfo("store_order_id")
  val storeOrderId: String?
): PaymentOrderInfo
