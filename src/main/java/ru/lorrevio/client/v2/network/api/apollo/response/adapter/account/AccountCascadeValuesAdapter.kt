/*
 * Wraps an AccountCascadeQuery result as IAccountCascadeValues, turning the dating section of the
 * current account into typed profile fields. Each field object is built eagerly from the raw value
 * of its answer, with null where the answer is absent. The completeness figure and the combined
 * field list are computed lazily on first read. The list gathers the same field instances that the
 * individual properties expose, so both views stay consistent.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.AlcoholAttitudeField
import ru.lorrevio.client.model.api.graphql.account.AppearanceField
import ru.lorrevio.client.model.api.graphql.account.ChildrenField
import ru.lorrevio.client.model.api.graphql.account.ConstitutionField
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.DatingGoalsField
import ru.lorrevio.client.model.api.graphql.account.EducationField
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.model.api.graphql.account.HomeStatusField
import ru.lorrevio.client.model.api.graphql.account.KnownLanguagesField
import ru.lorrevio.client.model.api.graphql.account.MaterialStatusField
import ru.lorrevio.client.model.api.graphql.account.OrientationField
import ru.lorrevio.client.model.api.graphql.account.SmokingAttitudeField
import ru.lorrevio.client.model.api.graphql.account.WeightField

import unnamed.AccountCascadeQuery

class AccountCascadeValuesAdapter(data: AccountCascadeQuery.Data): IAccountCascadeValues {

    /**
     * Property initializers run top to bottom, so this must stay above every field that reads it.
     */
    private val datingProfile = data.my.dating
    /**
     * Falls back to 0 when the server sends no completeness value.
     */
    override val completenessPercentage: Int by lazy { computeCompleteness(data) }

    override val orientation = OrientationField(datingProfile.orientation?.rawValue)
    override val children = ChildrenField(datingProfile.children?.rawValue)
    override val education = EducationField(datingProfile.education?.rawValue)
    override val appearance = AppearanceField(datingProfile.appearance?.rawValue)
    override val constitution = ConstitutionField(datingProfile.constitution?.rawValue)
    override val alcohol = AlcoholAttitudeField(datingProfile.alcohol?.rawValue)
    override val smoking = SmokingAttitudeField(datingProfile.smoking?.rawValue)
    override val homeStatus = HomeStatusField(datingProfile.homeStatus?.rawValue)
    override val materialStatus = MaterialStatusField(datingProfile.materialStatus?.rawValue)
    /**
     * Multi-value answers keep the server's order, and a missing list passes null rather than an
     * empty list.
     */
    override val datingGoals = DatingGoalsField(datingProfile.datingGoals?.map { it.rawValue })
    override val knownLanguages = KnownLanguagesField(datingProfile.knownLanguages?.map { it.toString() })
    override val height = HeightField(datingProfile.height)
    override val weight = WeightField(datingProfile.weight)
    /**
     * Lazy so that it runs after construction, when all thirteen fields above are already set; the
     * list order is fixed by buildFields.
     */
    override val fields by lazy { buildFields(this) }

    private fun computeCompleteness(data: AccountCascadeQuery.Data) =
            data.my.completenessPercentage ?: 0

    private fun buildFields(adapter: AccountCascadeValuesAdapter) = listOf<DatingField>(
            adapter.orientation,
            adapter.children,
            adapter.education,
            adapter.appearance,
            adapter.constitution,
            adapter.alcohol,
            adapter.smoking,
            adapter.homeStatus,
            adapter.materialStatus,
            adapter.datingGoals,
            adapter.knownLanguages,
            adapter.height,
            adapter.weight
    )
}
