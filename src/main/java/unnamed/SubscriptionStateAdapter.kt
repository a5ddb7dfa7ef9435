/*
 * Converts AccountQuery.VipInfo between Apollo JSON and the model; active is a required boolean,
 * while presentVip and subscriptionWithRenewingIssue are optional nested objects handled by their
 * own adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * @see [AccountQuery.VipInfo]
 */
internal object SubscriptionStateAdapter : Adapter<AccountQuery.VipInfo> {
    /**
     * selectName returns indexes into this list, and the branches below match on those indexes.
     */
    private val RESPONSE_NAMES = listOf("active", "presentVip", "subscriptionWithRenewingIssue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.VipInfo  {
        var _active: Boolean? = null
        var _presentVip: AccountQuery.PresentVip? = null
        var _subscriptionWithRenewingIssue: AccountQuery.SubscriptionWithRenewingIssue? = null

        // Keys may come in any order, a repeated key keeps its last value, and any index outside
        // 0..2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _presentVip = PresentVipAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _subscriptionWithRenewingIssue = VipSubscriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only active is required and goes to missingField if it was never seen; the nested
        // objects stay null when they are absent or null.
        return AccountQuery.VipInfo(
            active = _active ?: missingField(reader, "active"),
            presentVip = _presentVip,
            subscriptionWithRenewingIssue = _subscriptionWithRenewingIssue
        )
    }

    /**
     * Writes fields in a fixed order with the same wrapped adapters as fromJson, so a null nested
     * object becomes JSON null; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,value: AccountQuery.VipInfo) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("presentVip")
        PresentVipAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presentVip)
        writer.name("subscriptionWithRenewingIssue")
        VipSubscriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscriptionWithRenewingIssue)
    }
}
