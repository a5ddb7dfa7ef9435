/*
 * A list row that shows a title, an item counter and a horizontally scrolling inner list of
 * contacts. The inner RecyclerView is wired up lazily the first time its adapter is read, which
 * the first bind does. That setup attaches the layout manager, the adapter, an item animator and a
 * load-more scroll listener. bind styles the title as clickable or plain depending on whether a
 * title listener is given. It then pushes the items into the inner adapter and stores the
 * load-more callback that the scroll listener calls.
 */
package ru.lorrevio.client.v2.view.adapters.contacts.holder

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.contacts.ContactsNestedAdapter

import ru.lorrevio.client.core_module.utils.AppExecutors
import unnamed.ContactsClicksListener
import unnamed.ContactsData
import unnamed.ContactsItemAnimator
import unnamed.LoadMoreListener
import unnamed.LoadMoreScrollListener
import unnamed.NestedContactsBinding
import unnamed.PromoClickListener
import unnamed.TitleClickListener
import unnamed.ViewUtils

class NestedContactsViewHolder(
        private val binding: NestedContactsBinding,
        private val appExecutors: AppExecutors,
        private val promoClicks: PromoClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Declared before scrollListener because property initializers run in order, and the scroll
     * listener's constructor needs this instance.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(
            itemView.context, LinearLayoutManager.HORIZONTAL, false)

    // The list is configured once, when the adapter is first requested
    private val adapter: ContactsNestedAdapter by lazy {
        // The scroll listener is created at construction, so it already exists when this lazy
        // block attaches and enables it.
        val contactsAdapter = ContactsNestedAdapter(itemView.context, appExecutors, promoClicks)
        binding.contactsList.layoutManager = getLayoutManager()
        binding.contactsList.isNestedScrollingEnabled = false
        binding.contactsList.adapter = contactsAdapter
        binding.contactsList.addOnScrollListener(scrollListener)
        binding.contactsList.itemAnimator = ContactsItemAnimator(
                binding.contactsList, getLayoutManager(), R.anim.contacts_layout_animation)
        scrollListener.enable(true)
        contactsAdapter
    }

    /**
     * Replaced on every bind. Load-more events reach whichever listener was bound last.
     */
    private var loadMoreListener: LoadMoreListener? = null
    private val scrollListener: LoadMoreScrollListener = object : LoadMoreScrollListener(layoutManager) {
        // page and totalItemsCount are ignored. Only the stored listener is told to load more.
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            loadMoreListener?.onLoadMore()
        }
    }

    fun bind(title: String, contacts: ContactsData?, clicksListener: ContactsClicksListener,
             titleClickListener: TitleClickListener?, loadMoreListener: LoadMoreListener) {
        // Null contacts return early without touching any view, so a reused holder keeps whatever
        // it showed before.
        if (contacts == null) {
            return
        }
        binding.listTitle.text = title
        // A count of 0 or less hides the counter, though its text is still set.
        binding.counter.visibility = if (contacts.count > 0) View.VISIBLE else View.GONE
        binding.counter.text = contacts.count.toString()
        if (titleClickListener != null) {
            binding.listTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.resources.getDimension(R.dimen.f5_text_size)
            )
            ViewUtils.setTextStyle(binding.listTitle, R.color.title_text_clickable)
            binding.listTitle.typeface = Typeface.DEFAULT
            // Resolves the theme's selectableItemBackground to a resource id, so the clickable
            // container gets the standard touch feedback.
            val value = TypedValue()
            itemView.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground, value, true)
            binding.container.setBackgroundResource(value.resourceId)
            binding.container.setOnClickListener {
                titleClickListener.onClick()
            }
        } else {
            // This branch resets every attribute the clickable branch changes, because the holder
            // may be reused after a clickable bind.
            binding.listTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.resources.getDimension(R.dimen.p1_text_size)
            )

            ViewUtils.setTextStyle(binding.listTitle, R.color.title_text_grey)
            binding.container.setBackgroundResource(android.R.color.transparent)
            binding.listTitle.typeface = Typeface.DEFAULT_BOLD
            binding.container.setOnClickListener(null)
        }
        // The first call here triggers the lazy setup of the inner list.
        getContactsAdapter().apply {
            setItems(contacts.items, contacts.extras, clicksListener)
            // The qualified this is needed because the parameter shadows the property of the same
            // name.
            this@NestedContactsViewHolder.loadMoreListener = loadMoreListener
        }
    }

    fun getContactsAdapter(): ContactsNestedAdapter {
        return adapter
    }

    /**
     * The same instance is shared by the inner list, its item animator and the scroll listener.
     */
    fun getLayoutManager() = layoutManager
}
