/*
 * Runs a table of named cases, each building a view holder, adapter or custom view from the app's
 * layouts on a themed context, binding it with minimal data and sometimes asserting a shown text.
 * Data comes from dynamic proxies that answer interface getters by method name, with typed
 * defaults for the rest. Each case is a lambda, so it builds fresh objects only when run, and a
 * throw stays inside that case. The one test runs every case in the map's insertion order and
 * collects each failure with its root cause, so all broken layouts show in one report.
 */
package ru.lorrevio.client

import android.database.MatrixCursor
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lorrevio.client.model.api.IEncountersPhoto
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.graphql.IPublicProfile
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListProfile
import ru.lorrevio.client.v2.formbuilder.model.IField
import ru.lorrevio.client.v2.formbuilder.model.IVariant
import ru.lorrevio.client.v2.formbuilder.model.InputType
import ru.lorrevio.client.v2.formbuilder.view.component.UniversalFormBuilderUiFactory
import ru.lorrevio.client.v2.view.adapters.encounters.holder.AdCardViewHolder
import ru.lorrevio.client.v2.view.adapters.encounters.item.AdCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.user.EncountersInterestsFlowLayout
import ru.lorrevio.client.v2.view.adapters.encounters.user.InterestsInfoSection
import ru.lorrevio.client.v2.view.adapters.invitation.ContactsListRecycleAdapter
import ru.lorrevio.client.v2.view.adapters.invitation.InvitationContact
import ru.lorrevio.client.v2.view.adapters.invitation.InvitationContactViewHolder
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v3.mvp.playdebug.view.InventoryViewHolder
import ru.lorrevio.client.v3.mvp.playdebug.view.StateAdapter
import ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_MORE
import ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_PROMO
import ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VIEW_TYPE_VISITOR
import ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VisitorLinkAdapter
import ru.lorrevio.client.v3.ui.vivacity.adapter.visitors.VisitorPhotoViewHolder
import unnamed.ScopeProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope

/**
 * The code that inflates a single-view layout and then looks views up in it (view holders, adapters, a custom
 * view) runs on the layout, with the app's theme, and finds what it looks for.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsHoldTheirLookedUpViewsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Wraps the application in its manifest theme, so layouts that resolve theme attributes
     * inflate as they do in the app.
     */
    private val context = ContextThemeWrapper(app, app.applicationInfo.theme)
    /**
     * A new parent on each call, passed to onCreateViewHolder and getView for layout params, so no
     * two cases share a parent.
     */
    private fun parent() = FrameLayout(context)

    /** A visitor of a deleted profile, seen before: its row shows the placeholder under the shade. */
    private fun seenDeletedVisitor(): IHitListItem {
        // A profile whose getDeleted answers true; every other getter falls back to its type's
        // default.
        val profile = fake(IHitListProfile::class.java) { if (it == "getDeleted") true else null }
        // An item whose getUser answers that profile, and nothing else.
        return fake(IHitListItem::class.java) { if (it == "getUser") profile else null }
    }

    /** An interface's answers: the given ones, else false, 0, "" or null by the getter's type. */
    private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                // A proxy method with a primitive return type cannot return null (unboxing it
                // throws), so primitives get false or 0. The fallback also covers Object's
                // methods: toString answers the String default, hashCode 0 and equals false.
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                Int::class.javaPrimitiveType -> 0
                String::class.java -> ""
                else -> null
            }
        })

    /**
     * An adapter with no-op click callbacks. Its scope provider's Unconfined dispatchers start a
     * launched coroutine on the calling thread until its first suspension, so work started while
     * binding runs inside the case.
     */
    private fun visitorLinks() = VisitorLinkAdapter(context, VisitorsDetails(false), object : VisitorLinkAdapter.ClickListener {
        override fun onVisitorClick(visitor: IHitListItem) = Unit
        override fun onMoreVisitorClick() = Unit
        override fun onPromoClick() = Unit
    }, object : ScopeProvider {
        override fun defaultScope() = MainScope()
        override fun backgroundDispatcher() = Dispatchers.Unconfined
        override fun mainDispatcher() = Dispatchers.Unconfined
    })

    private val cases: Map<String, () -> Unit> = mapOf(
        "item_visitor_link_photo (a visitor)" to {
            // The cast throws ClassCastException if this view type gives another holder, and that
            // counts as this case's failure.
            val holder = visitorLinks().onCreateViewHolder(parent(), VIEW_TYPE_VISITOR) as VisitorPhotoViewHolder
            holder.bind(seenDeletedVisitor())
        },
        "item_visitor_link_photo (more)" to {
            // Creates the "more" row and binds it at position 0.
            visitorLinks().run { onBindViewHolder(onCreateViewHolder(parent(), VIEW_TYPE_MORE), 0) }
        },
        "item_visitor_link_promo" to {
            visitorLinks().run { onBindViewHolder(onCreateViewHolder(parent(), VIEW_TYPE_PROMO), 0) }
        },
        "playdebug_state_viewholder" to {
            StateAdapter(context).run { onBindViewHolder(onCreateViewHolder(parent(), StateAdapter.SECTION_CONNECTION), 0) }
        },
        "playdebug_inventory_viewholder" to {
            val holder = StateAdapter(context).onCreateViewHolder(parent(), StateAdapter.SECTION_INVENTORY) as InventoryViewHolder
            // Adds one row of two strings to the inventory holder, which has to find its row views
            // in the inflated layout.
            holder.addRow("InApp 'gold': #42", "purchased")
        },
        "v2_encounters_native_ad_card" to {
            // Inflated against a parent without attaching (attachToRoot false), so the holder gets
            // the layout's own root.
            val view = LayoutInflater.from(context).inflate(R.layout.v2_encounters_native_ad_card, parent(), false)
            AdCardViewHolder(view, 300, 400).bind(AdCardItem(null), 0)
        },
        "profile_interest_blob_more" to {
            // the flow layout's "more" view gets its count once the layout is measured and laid out
            val flow = EncountersInterestsFlowLayout(context)
            flow.addView(TextView(context).apply { text = "chess" })
            // Exactly 600 px wide with an unspecified height, so the flow measures its full
            // height, and layout then uses that measured height.
            flow.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            flow.layout(0, 0, 600, flow.measuredHeight)
            // Nothing draws a frame here, so the global-layout listeners are fired by hand; this
            // is when the "more" view receives its count.
            flow.viewTreeObserver.dispatchOnGlobalLayout()
            // The "more" view is taken to be the last child. With the single "chess" text, the
            // expected label is the string resource formatted with 0.
            val more = flow.getChildAt(flow.childCount - 1) as TextView
            assertEquals(String.format(context.getString(R.string.profile_material_interests_more), 0), more.text.toString())
        },
        "v2_list_item_invitation_contact (its icon, an ImageItem on icon_item)" to {
            // A cursor with only an "_id" column and no rows; view type 0.
            val holder = ContactsListRecycleAdapter(context, MatrixCursor(arrayOf("_id")), null)
                .onCreateViewHolder(parent(), 0) as InvitationContactViewHolder
            // Binds one contact built from a name and a phone number.
            holder.bind(InvitationContact.Builder().setName("Vera").setContactInfo("+79001234567").build())
        },
        "view_formbuilder_widget_single_select (the choice's buttons)" to {
            val variants = listOf("Male", "Female").map { name -> fake(IVariant::class.java) { if (it == "getName") name else null } }
            val field = fake(IField::class.java) { if (it == "getInputType") InputType.SingleSelect else if (it == "getVariants") variants else null }
            val buttons = UniversalFormBuilderUiFactory(context).createFieldWidget(field, null).findViewById<ViewGroup>(R.id.container)
            // The container must hold one child per variant, in order, whose title texts read
            // ["Male", "Female"].
            assertEquals(variants.map { it.name }, (0 until buttons.childCount).map { buttons.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
        },
        "encounters_interest_section_content (a v2 card's interests)" to {
            val chess = fake(IMatchedInterest::class.java) { if (it == "getText") "Chess" else null }
            val owner = fake(IPublicProfile::class.java) { if (it == "getInterests") listOf(chess) else null }
            val photo = fake(IEncountersPhoto::class.java) { if (it == "getEncountersPhotoOwner") owner else null }
            // The expected chip text "Chess" is the fake interest's getText answer, not the
            // lowercase "chess" passed to PhotoCardItem.
            val section = InterestsInfoSection(context).apply { initialize(PhotoCardItem(photo, listOf("chess"), true)) }
            assertEquals("Chess", (section.findViewById<ViewGroup>(R.id.interests_container).getChildAt(0) as Chip).text.toString())
        },
        "item_astrostar_spinner" to {
            // The nested adapter class is reached by name, and its constructor and addItem are
            // made accessible through reflection.
            val type = Class.forName("ru.lorrevio.client.v3.ui.astrostar.AstrostarSubmitFragment\$SpinnerValueAdapter")
            @Suppress("UNCHECKED_CAST")
            val adapter = type.getDeclaredConstructor(android.content.Context::class.java)
                .apply { isAccessible = true }.newInstance(context) as ArrayAdapter<String>
            type.getDeclaredMethod("addItem", String::class.java).apply { isAccessible = true }.invoke(adapter, "1990")
            // A null convertView makes getView inflate a new row, whose text must be the added
            // "1990".
            assertEquals("1990", (adapter.getView(0, null, parent()) as TextView).text.toString())
        },
    )

    @Test
    fun eachLayoutHoldsTheViewsThatItsCodeLooksUp() {
        // mapNotNull keeps a string only for a failing case. Throwable is caught, so errors as
        // well as exceptions are reported.
        val failed = cases.mapNotNull { (layout, run) ->
            try {
                run()
                null
            } catch (e: Throwable) {
                "$layout: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // Comparing with an empty list prints every failing case in the assertion message.
        assertEquals(emptyList<String>(), failed)
    }
}
