/*
 * Feeds a RecyclerView of contact request cards from a CardStack held in cardStack, from which
 * item count, view types and cards are all read. Changes never replace the stack directly:
 * updateCards hands a transform to a ListUpdater, which reads and swaps cardStack through
 * CardsUpdaterCallback, builds a diff from the old and new stacks and then calls onUpdated. Each
 * view type maps to one of three holder kinds, and only contact request holders receive the shared
 * CardsSelection and click listener.
 */
package ru.lorrevio.client.v3.ui.contacts.request.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.lorrevio.client.v3.ui.contacts.request.adapter.holder.ContactRequestViewHolder
import unnamed.CardItem
import unnamed.CardItemBinding
import unnamed.CardItemViewHolder
import unnamed.CardStack
import unnamed.CardsDiffResult
import unnamed.CardsSelection
import ru.lorrevio.client.databinding.V3ContactRequestCardBinding as ContactRequestBinding
import unnamed.ContactRequestCard
import unnamed.CoroutineScopes
import unnamed.PlaceholderBinding
import unnamed.PlaceholderViewHolder
import unnamed.CollectionUtils

class ContactRequestCardStackAdapter(
        private val context: Context,
        private val scopes: CoroutineScopes,
        private val cardsSelection: CardsSelection,
        private val requestCardClickListener: ContactRequestCardStackAdapter.RequestCardClickListener,
        onUpdated: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the adapter reports zero items until the first update is applied.
     */
    private var cardStack: CardStack = CardStack(CollectionUtils.emptyList<CardItem>())
    /**
     * Declared after cardStack so the stack already exists when the updater's callback first reads
     * it.
     */
    private val cardsUpdater = ListUpdater(scopes, this, CardsUpdaterCallback(), onUpdated)

    override fun getItemCount(): Int {
        return cardStack.size()
    }

    override fun getItemViewType(position: Int): Int {
        return cardStack.getViewType(position)
    }

    /**
     * Nullable result; onBindViewHolder relies on the same lookup and skips binding when it yields
     * null.
     */
    fun getCard(position: Int): CardItem? {
        return cardStack.getCard(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null card leaves the holder showing whatever it was last bound to.
        cardStack.getCard(position)?.let {
            // Holders of any other type, including CardItemViewHolder, get no bind call here.
            when (holder) {
                is PlaceholderViewHolder -> holder.bind(it)
                is ContactRequestViewHolder -> holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gives a placeholder and type 2 a generic card holder, and every other value falls
        // through to a contact request holder.
        return when (viewType) {
            1 -> {
                PlaceholderViewHolder(PlaceholderBinding.inflate(layoutInflater, parent, false))
            }
            2 -> {
                CardItemViewHolder(CardItemBinding.inflate(layoutInflater, parent, false))
            }
            else -> {
                ContactRequestViewHolder(
                        ContactRequestBinding.inflate(layoutInflater, parent, false),
                        cardsSelection,
                        requestCardClickListener
                )
            }
        }
    }

    /**
     * The new cards reach the list only when the updater runs this transform on the stack it is
     * given, so getItemCount can still reflect the old stack right after this call.
     */
    fun updateCards(cards: MutableList<out CardItem>) {
        cardsUpdater.scheduleUpdate {
            it.withCards(cards)
        }
    }

    /**
     * Receives the like and nope buttons as primary and secondary actions, the user info extra
     * button as the additional action, and combined expand state from the holder.
     */
    interface RequestCardClickListener {
        fun onPrimaryAction(card: ContactRequestCard)
        fun onSecondaryAction(card: ContactRequestCard)
        fun onAdditionalAction(cardItem: ContactRequestCard)
        fun onExpandStateChanged(isExpanded: Boolean)
    }

    /**
     * Gives ListUpdater read and write access to the adapter's private stack, plus a diff callback
     * built from both stacks.
     */
    private inner class CardsUpdaterCallback : ListUpdater.Callback<CardStack> {
        override fun getCurrent(): CardStack {
            return cardStack
        }

        override fun setCurrent(data: CardStack) {
            cardStack = data
        }

        override fun createDiffCallback(oldData: CardStack, newData: CardStack): DiffUtil.Callback {
            return CardsDiffResult(newData, oldData)
        }

    }
}
