/*
 * Callback interface that receives the index of a selected item.
 */
package unnamed

interface OnIndexSelectedListener {

    fun onItemSelected(index: Int)
}
