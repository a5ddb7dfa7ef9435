/*
 * Describes for Apollo the shape of the cascade query's answer as nested compiled fields. The root
 * field my holds the id, the completeness percentage and the dating profile, whose fields are
 * listed first. An object's properties initialize top to bottom, so each inner list has to stay
 * declared above the list that nests it. Otherwise the outer field would get a null selection
 * list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for AccountCascadeQuery.
 */
object AccountCascadeSelections {
  /**
   * The enum fields are nullable. datingGoals is a nullable list of non-null goals, knownLanguages
   * is a nullable list of the Language custom scalar mapped to kotlin.Any, and height and weight
   * are nullable ints.
   */
  private val datingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orientation",
      type = ru.lorrevio.client.api.ql.type.Orientation.type,
    ).build(),
    CompiledField.Builder(
      name = "children",
      type = ru.lorrevio.client.api.ql.type.Children.type,
    ).build(),
    CompiledField.Builder(
      name = "education",
      type = ru.lorrevio.client.api.ql.type.Education.type,
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = ru.lorrevio.client.api.ql.type.Appearance.type,
    ).build(),
    CompiledField.Builder(
      name = "constitution",
      type = ru.lorrevio.client.api.ql.type.Constitution.type,
    ).build(),
    CompiledField.Builder(
      name = "alcohol",
      type = ru.lorrevio.client.api.ql.type.AlcoholAttitude.type,
    ).build(),
    CompiledField.Builder(
      name = "smoking",
      type = ru.lorrevio.client.api.ql.type.SmokingAttitude.type,
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = ru.lorrevio.client.api.ql.type.HomeStatus.type,
    ).build(),
    CompiledField.Builder(
      name = "materialStatus",
      type = ru.lorrevio.client.api.ql.type.MaterialStatus.type,
    ).build(),
    CompiledField.Builder(
      name = "datingGoals",
      type = ru.lorrevio.client.api.ql.type.DatingGoals.type.notNull().list(),
    ).build(),
    CompiledField.Builder(
      name = "knownLanguages",
      type = CustomScalarType("Language", "kotlin.Any").list(),
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = IntScalar.intType,
    ).build(),
    CompiledField.Builder(
      name = "weight",
      type = IntScalar.intType,
    ).build(),
  )

  /**
   * Only id and dating are non-null here; dating nests the profile fields above.
   */
  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "completenessPercentage",
      type = IntScalar.intType,
    ).build(),
    CompiledField.Builder(
      name = "dating",
      type = ObjectType.Builder(name = "MyDatingProfile").build().notNull(),
    ).selections(datingSelections).build(),
  )

  /**
   * The single root field of the query, a non-null My carrying mySelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "my",
      type = ObjectType.Builder(name = "My").build().notNull(),
    ).selections(mySelections).build(),
  )
}
