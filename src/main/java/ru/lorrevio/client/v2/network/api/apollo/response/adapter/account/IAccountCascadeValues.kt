/*
 * Declares the read-only values a cascade implementation exposes: an integer completeness figure,
 * one typed field object per profile attribute, and a list of DatingField entries. Implementations
 * supply only getters, and this interface sets no rule linking the list to the named properties.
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

/**
 * The account's profile fields that the cascade fills, with how complete the profile is.
 */
interface IAccountCascadeValues {
    /**
     * A plain Int. This interface itself sets no bounds on it.
     */
    val completenessPercentage: Int
    /**
     * Every property has a non-null type, so an implementation must return a value for each one.
     */
    val orientation: OrientationField
    val children: ChildrenField
    val education: EducationField
    val appearance: AppearanceField
    val constitution: ConstitutionField
    val alcohol: AlcoholAttitudeField
    val smoking: SmokingAttitudeField
    val homeStatus: HomeStatusField
    val materialStatus: MaterialStatusField
    val datingGoals: DatingGoalsField
    val knownLanguages: KnownLanguagesField
    val height: HeightField
    val weight: WeightField
    /**
     * Exposed as a read-only Kotlin List, so callers cannot change it through this interface,
     * though the implementation may hold a mutable list behind it.
     */
    val fields: List<DatingField>
}
