package unnamed

/**
 * The photo rating's (encounters') filters as the server gives them: the saved values in [form],
 * and for the location, age and height fields their titles and limits.
 */
interface IEncountersFilters {

    /** The saved filter values. */
    val form: EncountersFiltersValues

    /** The location field: its [TitledValue.title] and the name of the chosen location. */
    val location: TitledValue

    /** The age field: its title, the lowest "from" and the highest "to" the server allows. */
    val ageSettings: RangeSettings

    /** The height field, the same way as [ageSettings]. */
    val heightSettings: RangeSettings

    data class TitledValue(
        val title: String,
        val value: String,
    )

    data class RangeSettings(
        val title: String,
        val min: Int,
        val max: Int,
    )
}

/**
 * The plain [IEncountersFilters], as EncountersFiltersFormQlMapper builds it.
 */
data class EncountersFilters(
    override val form: EncountersFiltersValues,
    override val location: IEncountersFilters.TitledValue,
    override val ageSettings: IEncountersFilters.RangeSettings,
    override val heightSettings: IEncountersFilters.RangeSettings,
) : IEncountersFilters
