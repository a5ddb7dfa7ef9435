package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that binds one item of type T at a position; the item may be null.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(position: Int, item: T?)
}
