package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The context of the row's view.
 */
fun RecyclerView.ViewHolder.getViewHolderContext(): Context = itemView.context
