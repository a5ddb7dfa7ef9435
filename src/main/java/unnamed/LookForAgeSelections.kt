/*
 * Describes, as Apollo compiled selections, the field tree my, then dating, then lookForAge with
 * its from and to fields, plus lookForAgeRangeMaxLength. Every field is marked non-null. The tree
 * is built from the bottom up, and each private list feeds the selections of its parent. Only
 * mySelections is exposed.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object LookForAgeSelections {

    private val ageRangeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "from",
            type = IntScalar.intType.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "to",
            type = IntScalar.intType.notNull(),
        ).build(),
    )

    private val lookForAgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lookForAge",
            type = AgeRangeType.ageRange.notNull(),
        )
            .selections(ageRangeSelections)
            .build(),
        CompiledField.Builder(
            name = "lookForAgeRangeMaxLength",
            type = IntScalar.intType.notNull(),
        )
            .build(),
    )

    /**
     * Object properties initialise in declaration order, so each child list must be declared
     * before the parent that uses it, or the parent would read null.
     */
    private val datingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dating",
            type = MyDatingProfileType.myDatingProfile.notNull(),
        )
            .selections(lookForAgeSelections)
            .build(),
    )

    val mySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "my",
            type = MyObjectTypes.type.notNull(),
        )
            .selections(datingSelections)
            .build(),
    )
}
