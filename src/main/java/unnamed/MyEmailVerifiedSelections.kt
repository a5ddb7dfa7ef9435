/*
 * Describes the field tree of MyEmailVerifiedQuery as compiled selections: root holds my, whose
 * profile and verification objects carry email and emailVerified. The lists are built bottom-up
 * because each parent field takes its children through selections(). A child list must therefore
 * be initialised before the list that uses it. All fields are marked notNull, matching the
 * required fields in MyEmailVerifiedDataAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for MyEmailVerifiedQuery: my { profile { email } verification { emailVerified } }.
 */
object MyEmailVerifiedSelections {
  private val profileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = CustomScalarType("Email", "kotlin.Any").notNull(),
    ).build(),
  )

  private val verificationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "emailVerified",
      type = BooleanScalarType.booleanType.notNull(),
    ).build(),
  )

  private val mySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profile",
      type = ObjectType.Builder(name = "MyProfile").build().notNull(),
    ).selections(profileSelections).build(),
    CompiledField.Builder(
      name = "verification",
      type = ObjectType.Builder(name = "MyVerification").build().notNull(),
    ).selections(verificationSelections).build(),
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "my",
      type = ObjectType.Builder(name = "My").build().notNull(),
    ).selections(mySelections).build(),
  )
}
