/*
 * Defines a GraphQL query with no variables that fetches the current account's id, its
 * completeness percentage and a block of dating attributes, together with the classes the reply is
 * decoded into. Apollo reads id(), document(), name(), adapter() and rootField() to send the
 * request and parse the reply. Decoding goes to MyDataAdapter, and the selection tree comes from
 * AccountCascadeSelections. Since there are no variables and no state, any two instances are
 * interchangeable, and equals and hashCode follow that.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude

class AccountCascadeQuery : Query<AccountCascadeQuery.Data> {
    /**
     * Every property is nullable, and the property order follows the dating selection in
     * queryText; knownLanguages holds untyped elements.
     */
    data class Dating(
        val orientation: Orientation?,
        val children: Children?,
        val education: Education?,
        val appearance: Appearance?,
        val constitution: Constitution?,
        val alcohol: AlcoholAttitude?,
        val smoking: SmokingAttitude?,
        val homeStatus: HomeStatus?,
        val materialStatus: MaterialStatus?,
        val datingGoals: List<DatingGoals>?,
        val knownLanguages: List<Any?>?,
        val height: Int?,
        val weight: Int?,
    )

    /**
     * id and dating are non-null in the model, while completenessPercentage may be null.
     */
    data class My(
        val id: String,
        val completenessPercentage: Int?,
        val dating: Dating,
    )

    data class Data(
        val my: My,
    ) : Query.Data

    /**
     * Returns the same constant identifier for every instance.
     */
    override fun id(): String = "b75ec85abb87f71079d6732ff45c015d4f1bb81fb242d96ba8bacd9bbf7afb37"

    override fun document(): String = Document.queryText

    override fun name(): String = "AccountCascadeQuery"

    override fun adapter(): Adapter<Data> = MyDataAdapter.obj()

    /**
     * The query declares no variables, so nothing is written and withDefaultValues has no effect.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                    withDefaultValues: Boolean) {
        // do nothing
    }

    /**
     * Equality depends only on the class, so any two AccountCascadeQuery instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other::class != this::class) return false
        return true
    }

    /**
     * The hash is derived from the class alone, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * The root field is named "data" and typed as the query type; its selections must stay in step
     * with the fields listed in queryText.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ApolloDefinitions.queryType
    )
        .selections(AccountCascadeSelections.__root)
        .build()

    /**
     * The getter returns the query text on each access; the dating field order matches Dating's
     * properties.
     */
    public companion object Document {
        public val queryText: String
            get() = "query AccountCascadeQuery { my { id completenessPercentage dating { orientation children education appearance constitution alcohol smoking homeStatus materialStatus datingGoals knownLanguages height weight } } }"
    }
}
