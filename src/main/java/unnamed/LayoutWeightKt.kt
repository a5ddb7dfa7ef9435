/*
 * Aliases on jj5: row weight comes from i(), column weight from d().
 */
package unnamed

public fun jj5.getRowWeight(): Float = rowWeight()

public fun jj5.rowWeight(): Float = this.i()

public fun jj5.getColumnWeight(): Float = columnWeight()

public fun jj5.columnWeight(): Float = this.d()
