/*
 * Builds the Apollo compiled selection tree for the account promos query. Under "my", it selects
 * the nullable "teamo" object's survey results with their points, and the profile's gender. Under
 * "systemSettings", it selects the promo services' list of available services. Each smaller list
 * is passed into its parent field's selections, and `selections` returns the root list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.Gender

object AccountPromosQuerySelections {
    /**
     * Read through a getter, so it returns whatever `__my` holds at the moment of access.
     */
    val selections: List<CompiledSelection>
        get() = __my
    val __points: List<CompiledSelection> = listOf(
        CompiledField.Builder("points", IntScalar.intType.notNull()).build()
    )
    val __surveyResults: List<CompiledSelection> = listOf(
        CompiledField.Builder("surveyResults",
            SurveyResultType.type.notNull().list()).selections(
            __points).build()
    )
    val __gender: List<CompiledSelection> = listOf(
        CompiledField.Builder("gender", Gender.type.notNull()).build()
    )
    val __teamoProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("teamo", TeamoProfileType.type).selections(__surveyResults).build(),
        CompiledField.Builder("profile", MyProfileTypes.profileType.notNull()).selections(
            __gender).build()
    )
    val __available: List<CompiledSelection> = listOf(
        CompiledField.Builder("available",
            AvailablePromoServices.type.notNull().list().notNull()).build()
    )
    val __promoServices: List<CompiledSelection> = listOf(
        CompiledField.Builder("promoServices", PromoServicesTypes.promoServicesType.notNull()).selections(
            __available).build()
    )
    /**
     * Declared after every list it nests, because object properties initialize top to bottom and
     * an earlier reference to a later val would read null.
     */
    val __my: List<CompiledSelection> = listOf(
        CompiledField.Builder("my", MyObjectTypes.type.notNull()).selections(__teamoProfile).build(),
        CompiledField.Builder("systemSettings", SystemSettingsType.type.notNull()).selections(
            __promoServices).build()
    )
}
