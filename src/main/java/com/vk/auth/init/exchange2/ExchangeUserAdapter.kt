/*
 * Displays a list of user rows followed by a single button row in a RecyclerView. Rows are held as
 * ExchangeWrapper entries in users; getItemViewType maps each entry to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder feeds it. updateUsers
 * rebuilds the whole list, while updateUser swaps one matching entry in place. The one callback is
 * handed to every holder it creates.
 */
package com.vk.auth.init.exchange2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.superapp.api.dto.auth.UserItem

class ExchangeUserAdapter(private val callback: ExchangeUserCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class ExchangeWrapper {
        class User(val user: UserItem) : ExchangeWrapper()
        object ButtonWrapper : ExchangeWrapper()
    }

    companion object {
        private const val USER_VIEW_TYPE = 1
        private const val BUTTON_VIEW_TYPE = 2
    }

    /**
     * Replaced wholesale by updateUsers; changing it directly sends no change notification to the
     * RecyclerView.
     */
    var users: MutableList<ExchangeWrapper> = ArrayList()

    override fun getItemCount(): Int = users.size

    override fun getItemViewType(position: Int): Int = when (users[position]) {
        is ExchangeWrapper.User -> USER_VIEW_TYPE
        is ExchangeWrapper.ButtonWrapper -> BUTTON_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because a User entry maps to USER_VIEW_TYPE, which always creates an
        // ExchangeUserHolder.
        if (holder is ExchangeUserHolder) {
            (users[position] as ExchangeWrapper.User).apply {
                holder.bind(user)
            }
        } else if (holder is ExchangeButtonHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            USER_VIEW_TYPE -> ExchangeUserHolder(parent, callback)
            BUTTON_VIEW_TYPE -> ExchangeButtonHolder(parent, callback)
            else -> throw IllegalStateException("Unsupported cell type")
        }

    fun updateUser(user: UserItem) {
        // Matches on userId only; if no row has that id, nothing changes and no notification is
        // sent.
        val index = users.indexOfFirst { it is ExchangeWrapper.User && it.user.userId == user.userId }
        if (index != -1) {
            users[index] = ExchangeWrapper.User(user)
            notifyItemChanged(index)
        }
    }

    fun updateUsers(scopes: List<UserItem>) {
        this.users.clear()
        // An empty input still leaves one row, the button appended below.
        this.users.addAll(scopes.map { ExchangeWrapper.User(it) })
        // The button cell always goes last
        this.users.add(ExchangeWrapper.ButtonWrapper)
        notifyDataSetChanged()
    }

    interface ExchangeUserCallback {
        fun onAddClick()
        fun onUserClick(user: UserItem)
        fun onUserDelete(user: UserItem)
    }
}
