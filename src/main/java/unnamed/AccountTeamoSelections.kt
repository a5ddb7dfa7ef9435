/*
 * Builds the compiled selection tree of the teamo scores query from the bottom up, from the four
 * scalar fields of a survey result to the non-null root field my. Each level wraps the list of the
 * level above it in the file, and selections() hands out the root list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for AccountTeamoScoresQuery: my { teamo { surveyResults { id description
 * points title } } }.
 */
object AccountTeamoSelections {
  /**
   * Declared first because object properties initialise in text order. Each list below reads the
   * one above it, so moving a level earlier would make it capture a null that is not yet set.
   */
  private val surveyResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IntScalar.intType.notNull()).build(),
    CompiledField.Builder(name = "description", type = StringScalarTypes.stringType.notNull()).build(),
    CompiledField.Builder(name = "points", type = IntScalar.intType.notNull()).build(),
    CompiledField.Builder(name = "title", type = StringScalarTypes.stringType.notNull()).build(),
  )

  private val teamoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "surveyResults", type = ObjectType.Builder(name = "TeamoSurveyResult").build().list())
      .selections(surveyResultSelections).build(),
  )

  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamo", type = ObjectType.Builder(name = "MyTeamo").build())
      .selections(teamoSelections).build(),
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "my", type = ObjectType.Builder(name = "My").build().notNull())
      .selections(mySelections).build(),
  )

  /**
   * Every call returns the same prebuilt list; nothing is rebuilt.
   */
  fun selections(): List<CompiledSelection> = rootSelections
}
