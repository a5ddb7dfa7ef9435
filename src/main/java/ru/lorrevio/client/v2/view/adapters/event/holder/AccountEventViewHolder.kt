/*
 * Shows one account event in a list row. Each bind installs a click handler that reports the event
 * and its voting data. It then converts the event's hit type string to a HitType and asks the
 * factory for a binder chosen by event, hit type, VIP flag and voting data. That binder fills the
 * row's name, info, photo, icon, background and online badge views.
 */
package ru.lorrevio.client.v2.view.adapters.event.holder

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.RvItemAccountEventBinding
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent

import unnamed.AccountEventBinderFactory
import unnamed.AccountEventVotingData
import unnamed.StreamListRepository

class AccountEventViewHolder(
    private val binding: RvItemAccountEventBinding,
    private val themes: IThemes,

    private val streamsRepository: StreamListRepository,

    private val accountEventClickedListener:
        (IAccountEvent, AccountEventVotingData?) -> Unit = { _, _ -> }

) : RecyclerView.ViewHolder(binding.root) {

    // Built once per holder from the constructor's themes and repository, then reused for every
    // bind.
    private val binderFactory = AccountEventBinderFactory(
        themes,

        streamsRepository
    )

    fun bind(
        accountEvent: IAccountEvent,
        isVip: Boolean,
        accountEventsDetails: AccountEventVotingData?
    ) {
        // Replaced on each bind so that a recycled row reports its current event; the default
        // listener ignores clicks.
        itemView.setOnClickListener {
            accountEventClickedListener(accountEvent, accountEventsDetails)
        }

        // Clips the row's children to the outline of its background shape.
        binding.contactComplexBackground.clipToOutline = true

        val hitType = HitType.convertFrom(accountEvent.hitTypeString)
        val binder = binderFactory.create(
            accountEvent,
            hitType,
            isVip,
            accountEventsDetails
        )

        binder.bind(
            context = itemView.context,
            nameAge = binding.nameAge,
            userInfo = binding.userInfo,
            eventInfo = binding.eventInfo,
            photo = binding.photo,
            overlayIcon = binding.overlayIcon,
            themeBackground = binding.themeBackground,
            streamerOnlineBadge = binding.streamerOnlineBadge
        )
    }
}
