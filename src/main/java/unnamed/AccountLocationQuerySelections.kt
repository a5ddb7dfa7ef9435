/*
 * Describes, as Apollo compiled fields, the tree the account location query selects, from my down
 * to the location's id and name and the country, region and city ids. Every field is marked
 * non-null, matching the adapter, which fails on any missing field.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for AccountLocationQuery.
 */
object AccountLocationQuerySelections {
  /**
   * There are three identical id-only lists, one per reference type. They and locationSelections
   * must stay above the lists that use them, since object properties initialize in declaration
   * order and a list declared earlier would read them unset.
   */
  private val countrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  private val regionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  private val citySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  private val locationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = ObjectType.Builder(name = "Country").build().notNull(),
    ).selections(countrySelections).build(),
    CompiledField.Builder(
      name = "region",
      type = ObjectType.Builder(name = "Region").build().notNull(),
    ).selections(regionSelections).build(),
    CompiledField.Builder(
      name = "city",
      type = ObjectType.Builder(name = "City").build().notNull(),
    ).selections(citySelections).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  private val profileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "location",
      type = ObjectType.Builder(name = "Location").build().notNull(),
    ).selections(locationSelections).build(),
  )

  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = ObjectType.Builder(name = "MyProfile").build().notNull(),
    ).selections(profileSelections).build(),
  )

  /**
   * This is the only list visible outside the object, and it wraps everything under a non-null my
   * of type My.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "my",
      type = ObjectType.Builder(name = "My").build().notNull(),
    ).selections(mySelections).build(),
  )
}
