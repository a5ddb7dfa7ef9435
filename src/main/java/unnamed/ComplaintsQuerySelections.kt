/*
 * Describes, as Apollo compiled selections, the field tree that ComplaintsQuery selects and
 * ComplaintsDataAdapter reads: complaints, then causesList, then types with violatorId, then type,
 * name, enabled and causes, then id and name. The lists are built bottom-up, and each inner list
 * is handed to its parent field's selections, so each list is declared before the one that uses
 * it. root is the only public entry.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for ComplaintsQuery.
 */
object ComplaintsQuerySelections {
  private val causesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IntScalar.intType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
  )

  /**
   * causes is a non-null list whose elements are nullable ComplaintCause objects, which matches
   * the adapter reading it with nullable().list().
   */
  private val typesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarTypes.stringType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "causes",
      type = ObjectType.Builder(name = "ComplaintCause").build().list().notNull(),
    ).selections(causesSelections).build(),
  )

  /**
   * The violatorId argument takes its value from the query's userId variable when the query runs,
   * not from a constant.
   */
  private val causesListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "types",
      type = ObjectType.Builder(name = "ComplaintType").build().list().notNull(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("violatorId").build()).value(CompiledVariable("userId")).build(),
      ),
    ).selections(typesSelections).build(),
  )

  private val complaintsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "causesList",
      type = ObjectType.Builder(name = "ComplaintsCausesList").build().notNull(),
    ).selections(causesListSelections).build(),
  )

  /**
   * The tree's single top field, a non-null Complaints object holding all the selections above.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "complaints",
      type = ObjectType.Builder(name = "Complaints").build().notNull(),
    ).selections(complaintsSelections).build(),
  )
}
