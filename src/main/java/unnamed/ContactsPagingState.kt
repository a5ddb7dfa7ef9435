package unnamed

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.view.promo.ContactsPromoStrategy
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.PromoFactory
import ru.lorrevio.client.v3.ui.common.compose.component.contact.ContactVO

/**
 * The contacts list of one filter as the screen shows it: the contacts loaded so far with the
 * promos [promoStrategy] places among them. ContactsViewModel makes a new one on each filter change,
 * starting with the promo state of that moment ([promoSuite]), and updates it on each list emission.
 * The promos are the list's rounded-rect cards (PromoFactory, as ContactsPromoStateMapper's provider makes them).
 */
class ContactsPagingState(val promoSuite: ContactsPromoState?) {

    private val provider = MutablePromoItemsProvider<ContactVO>(object : MutablePromoItemsProvider.PromoItemsFactory {
        override fun createItem(promoType: PromoType) = PromoFactory(MambaApplication.getContext().resources)
            .createListRoundedRectPromoExtVip(promoType, Injector.getAppComponent().accountGateway.hasAvatar())

        override fun createSocialAd(): IAd? = null
    })

    /** Setting another strategy drops the promos placed and places them anew. */
    var promoStrategy: ContactsPromoStrategy? = null
        set(value) {
            field = value
            provider.setPromoInjectionStrategy(value)
        }

    /** The contacts of the last update; null before the first. */
    var contacts: List<ContactVO>? = null
        private set

    /** The list's contacts become [contacts], in their order; promos are placed anew among them. */
    fun update(contacts: List<ContactVO>) {
        this.contacts = contacts
        provider.clear()
        provider.add(contacts)
    }

    /** A frozen copy of the list: contacts at their positions, promos as headers at theirs. */
    fun items(): CachedItemsProvider<ContactVO> {
        val items = ItemProvider<ContactVO>()
        items.getItems().addAll(provider.items)
        val promos = provider.promosCache
        for (i in 0 until promos.size()) {
            items.getHeaderViews().put(promos.keyAt(i), promos.valueAt(i))
        }
        return items.createIterator()
    }
}
