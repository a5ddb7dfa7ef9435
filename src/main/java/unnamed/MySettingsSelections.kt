/*
 * Builds the Apollo compiled selection tree for a settings query. The tree is rooted at my and
 * descends through settings and main to dndSettings. There it selects mode, timeFrom and timeTo,
 * and each time field selects hours, minutes and seconds. Each level is a private list that its
 * parent field takes through selections(); only MY_SELECTIONS is public. The lists are declared
 * leaf first because object properties initialize in declaration order, so a parent declared above
 * its child list would read it before it is set.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object MySettingsSelections {
    /**
     * Time fields under timeFrom; all three integers are marked non-null.
     */
    private val TIME_VALUE_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "hours",
                    type = IntScalar.intType.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "minutes",
                    type = IntScalar.intType.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "seconds",
                    type = IntScalar.intType.notNull(),
                ).build()
        )

    /**
     * Holds the same three fields as TIME_VALUE_SELECTIONS, kept as a separate list for timeTo.
     */
    private val TIME_VALUE_SELECTIONS_TO: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "hours",
                    type = IntScalar.intType.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "minutes",
                    type = IntScalar.intType.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "seconds",
                    type = IntScalar.intType.notNull(),
                ).build()
        )

    /**
     * mode is a required string. timeFrom and timeTo use the time object type without notNull, so
     * either may be null in the response.
     */
    private val DND_SETTINGS_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "mode",
                    type = StringScalarTypes.stringType.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    name = "timeFrom",
                    type = TimeObjectTypeHolder.type,
                ).selections(TIME_VALUE_SELECTIONS)
                .build(),
            CompiledField
                .Builder(
                    name = "timeTo",
                    type = TimeObjectTypeHolder.type,
                ).selections(TIME_VALUE_SELECTIONS_TO)
                .build()
        )

    /**
     * dndSettings is not wrapped in notNull, unlike the main, settings and my fields above it.
     */
    private val DND_SETTINGS_FIELD_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "dndSettings",
                    type = DndSettingsType.type,
                ).selections(DND_SETTINGS_SELECTIONS)
                .build()
        )

    private val MAIN_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "main",
                    type = MainSettingsType.getType().notNull(),
                ).selections(DND_SETTINGS_FIELD_SELECTIONS)
                .build()
        )

    private val SETTINGS_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "settings",
                    type = SettingsType.getType().notNull(),
                ).selections(MAIN_SELECTIONS)
                .build()
        )

    /**
     * Public root selection: the non-null my object, through which the whole nested tree is
     * reached.
     */
    val MY_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "my",
                    type = MyObjectTypes.type.notNull(),
                ).selections(SETTINGS_SELECTIONS)
                .build()
        )
}
