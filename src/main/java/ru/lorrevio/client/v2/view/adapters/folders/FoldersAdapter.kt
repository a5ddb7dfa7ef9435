/*
 * Feeds a RecyclerView with folder rows. updateFoldersList replaces the whole list and
 * updateActionModeEnabled switches edit mode, and each triggers a full refresh. onBindViewHolder
 * hands every folder to FolderViewHolder.bind together with a last-row flag and the current mode.
 * Taps go from each holder straight to the ClickCallback passed to the constructor.
 */
package ru.lorrevio.client.v2.view.adapters.folders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.Folder
import ru.lorrevio.client.v2.view.adapters.folders.holder.FolderViewHolder

class FoldersAdapter(context: Context, val clickCallback: FoldersAdapter.ClickCallback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater: LayoutInflater =  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val folders = LinkedList<Folder>()
    private var actionModeEnabled = false
    /**
     * Index of the final row, recomputed on every list update; it is -1 when the list is empty, so
     * no position is ever flagged.
     */
    private var lastIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FolderViewHolder(layoutInflater.inflate(R.layout.item_folder, parent, false), clickCallback)
    }

    override fun getItemCount(): Int = folders.size

    override fun getItemId(position: Int): Long {
        return folders[position].id.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FolderViewHolder).bind(folders[position], position >= lastIndex, actionModeEnabled)
    }

    fun updateActionModeEnabled(enabled: Boolean) {
        actionModeEnabled = enabled
        notifyDataSetChanged()
    }

    fun updateFoldersList(items: List<Folder>?) {
        folders.clear()
        items?.let {
            folders.addAll(it)
        }
        // With three folders this gives 2, so only position 2 hides its divider.
        lastIndex = folders.size - 1
        notifyDataSetChanged()
    }

    interface ClickCallback {
        fun onFolderClick(folder: Folder)
        fun onRemoveFolderClick(folder: Folder)
    }
}
