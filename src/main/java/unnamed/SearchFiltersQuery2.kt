/*
 * Defines a GraphQL query with no variables that fetches the current search filter set: for each
 * filter, its value, display text, labels, an optional required-action rule, and either selectable
 * options or numeric limits where the filter has them. The query object gives the Apollo client
 * four things: the operation id, the document text, the operation name and a response adapter,
 * plus a root field description. The adapter then turns the JSON response into the nested Data →
 * Search → Filters → Set tree declared below. Set holds one object per filter, plus __typename and
 * the SearchFiltersSetValues fragment that the document spreads into the same set selection. The
 * document, the adapter and the selections behind rootField must all describe one shape; nothing
 * in this class checks that they agree.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.FilterLabel
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.api.ql.type.SearchPhoto
import ru.lorrevio.client.api.ql.type.SearchProfileNewness

/**
 * Typed as Query<Data>, so a client that runs this operation gets back a Data instance built by
 * adapter(). Set is the core of the response. It carries 24 filter objects, from location to
 * interests, and they follow a few patterns. Every filter has a nullable required, a lexeme, a
 * labels list and a value. Choice filters add hasOptions and a nullable options list. The age,
 * weight and height bounds add limitations with min, max and multiple, and an Int value. Photo
 * options each carry their own nullable required. Interests hold id and text pairs. The Required,
 * Lexeme, Option and Limitations copies are structurally identical, but they are distinct types,
 * so code that handles them together has to copy them field by field.
 */
class SearchFiltersQuery2 : Query<SearchFiltersQuery2.Data> {
    /**
     * Two instances are equal exactly when the other object's runtime class is SearchFiltersQuery2
     * itself. For example, SearchFiltersQuery2() == SearchFiltersQuery2() is true, while null or
     * an instance of any other class, subclasses included, gives false. This works because the
     * query carries no state and no variables: every instance sends the same document and expects
     * the same response, so callers can treat instances as interchangeable.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == SearchFiltersQuery2::class

    /**
     * Returns the same hash for every instance by hashing the class object, which keeps it
     * consistent with equals. Any two instances that equals accepts therefore land in the same
     * hash bucket. If fields or variables are ever added to this class, both equals and hashCode
     * have to start taking them into account together.
     */
    override fun hashCode(): Int = SearchFiltersQuery2::class.hashCode()

    /**
     * Returns OPERATION_ID, the identifier the client can present for this operation instead of,
     * or alongside, the full document text. It refers to the document as written, so it stays
     * meaningful only while OPERATION_DOCUMENT is unchanged.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the full query text, including the trailing fragment definition. The server parses
     * this string, so every field it selects has to have a matching property in the data classes
     * and a matching read in the adapter.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Returns OPERATION_NAME, which matches the name after the query keyword in
     * OPERATION_DOCUMENT. The Kotlin class name SearchFiltersQuery2 plays no part in what the
     * server sees; only this string and the document do.
     */
    override fun name(): String = OPERATION_NAME

    /**
     * The Data adapter is wrapped with obj() so the response root is read and written as a JSON
     * object. It has to fill every non-null property in the tree below, including
     * Set.searchFiltersSetValues, from the one set object in the response. Only required,
     * parameters and options are declared nullable, so a null arriving in any other field cannot
     * be represented by these types.
     */
    override fun adapter(): Adapter<Data> = GeneratedAdapters.SearchFiltersQuery_ResponseAdapter.Data.obj()

    /**
     * Writes nothing because the document declares no variables. The set arguments
     * allowAdvancedFields and allowVipFields are fixed as true literals inside the query text. As
     * a result, withDefaultValues and customScalarAdapters have no effect here, and no caller can
     * change those two flags without changing the document itself.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
    }

    /**
     * Describes the response root as a field named "data" of the schema's query type. Its
     * selections come from SearchFiltersSelections.searchSelections and have to list the
     * same fields as OPERATION_DOCUMENT, including the fragment's fields under set. If the two
     * disagree, code reading the response through this description and code reading it through the
     * adapter see different shapes.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(
        name = "data",
        type = ApolloDefinitions.queryType
    )
    .selections(SearchFiltersSelections.searchSelections)
    .build()

    /**
     * Запрос получения фильтров в поиске
     */
    data class Data(
        val search: Search
    ) : Query.Data

    /**
     * Фильтры поиска
     */
    data class Search(
        /**
         * Фильтры поиска
         */
        val filters: Filters
    )

    /**
     * Фильтры поиска
     */
    data class Filters(
        /**
         * Получение списка установленных фильтров
         */
        val set: Set
    )

    /**
     * Фильтры поиска
     */
    data class Set(
        val __typename: String,
        val location: Location,
        val byCoordinates: ByCoordinates,
        val lookFor: LookFor,
        val datingGoals: DatingGoals,
        val ageFrom: AgeFrom,
        val ageTo: AgeTo,
        val weightFrom: WeightFrom,
        val weightTo: WeightTo,
        val heightFrom: HeightFrom,
        val heightTo: HeightTo,
        /**
         * Фильтр "Поиск по фото"
         */
        val photo: Photo,
        val children: Children,
        /**
         * Фильтр "Поиск людей, которые говорят на"
         */
        val languages: Languages,
        val education: Education,
        val constitution: Constitution,
        val appearance: Appearance,
        val smokingAttitude: SmokingAttitude,
        val alcoholAttitude: AlcoholAttitude,
        val materialStatus: MaterialStatus,
        val homeStatus: HomeStatus,
        val orientation: Orientation,
        val zodiacSign: ZodiacSign,
        val profileNewness: ProfileNewness,
        /**
         * Фильтр "Поиск по моим интересам"
         */
        val interests: Interests,
        val searchFiltersSetValues: SearchFiltersSetValues
    )

    /**
     * Фильтр "Где искать"
     */
    data class Location(
        /**
         * Обязательности
         */
        val required: Required?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Возможные значения
         */
        val value: Value
    )

    /**
     * Обязательности
     */
    data class Required(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Value(
        /**
         * Идентификатор
         */
        val id: String,
        /**
         * Название
         */
        val name: String,
        /**
         * Местоположение
         */
        val city: City,
        /**
         * Местоположение
         */
        val region: Region,
        /**
         * Местоположение
         */
        val country: Country,
        /**
         * Местоположение
         */
        val metro: Metro
    )

    /**
     * Местоположение
     */
    data class City(
        /**
         * Уникальный идентификатор
         */
        val id: String
    )

    /**
     * Местоположение
     */
    data class Region(
        /**
         * Уникальный идентификатор
         */
        val id: String
    )

    /**
     * Местоположение
     */
    data class Country(
        /**
         * Уникальный идентификатор
         */
        val id: String
    )

    /**
     * Местоположение
     */
    data class Metro(
        /**
         * Уникальный идентификатор
         */
        val id: String
    )

    /**
     * Фильтр "Поиск по моей геолокации"
     */
    data class ByCoordinates(
        /**
         * Обязательности
         */
        val required: Required1?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme1,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val value: Boolean
    )

    /**
     * Обязательности
     */
    data class Required1(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme1(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр по типу поиска
     */
    data class LookFor(
        /**
         * Обязательности
         */
        val required: Required2?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme2,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option>?,
        /**
         * Искомый пол
         */
        val value: SearchLookFor
    )

    /**
     * Обязательности
     */
    data class Required2(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme2(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option(
        /**
         * Лексемы
         */
        val lexeme: Lexeme3,
        /**
         * Искомый пол
         */
        val value: SearchLookFor
    )

    /**
     * Лексемы
     */
    data class Lexeme3(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр по типу отношений
     */
    data class DatingGoals(
        /**
         * Обязательности
         */
        val required: Required3?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme4,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option1>?,
        val value: List<ru.lorrevio.client.api.ql.type.DatingGoals>
    )

    /**
     * Обязательности
     */
    data class Required3(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme4(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option1(
        /**
         * Лексемы
         */
        val lexeme: Lexeme5,
        val value: ru.lorrevio.client.api.ql.type.DatingGoals
    )

    /**
     * Лексемы
     */
    data class Lexeme5(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Возраст от"
     */
    data class AgeFrom(
        /**
         * Обязательности
         */
        val required: Required4?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme6,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Ограничение значений
         */
        val limitations: Limitations,
        val value: Int
    )

    /**
     * Обязательности
     */
    data class Required4(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme6(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Ограничение значений
     */
    data class Limitations(
        /**
         * Минимальное значение
         */
        val min: Int,
        /**
         * Максимальное значение
         */
        val max: Int,
        /**
         * Согласно шагу
         */
        val multiple: Int
    )

    /**
     * Фильтр "Возраст до"
     */
    data class AgeTo(
        /**
         * Обязательности
         */
        val required: Required5?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme7,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Ограничение значений
         */
        val limitations: Limitations1,
        val value: Int
    )

    /**
     * Обязательности
     */
    data class Required5(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme7(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Ограничение значений
     */
    data class Limitations1(
        /**
         * Минимальное значение
         */
        val min: Int,
        /**
         * Максимальное значение
         */
        val max: Int,
        /**
         * Согласно шагу
         */
        val multiple: Int
    )

    /**
     * Фильтр "Вес от"
     */
    data class WeightFrom(
        /**
         * Обязательности
         */
        val required: Required6?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme8,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Ограничение значений
         */
        val limitations: Limitations2,
        val value: Int
    )

    /**
     * Обязательности
     */
    data class Required6(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme8(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Ограничение значений
     */
    data class Limitations2(
        /**
         * Минимальное значение
         */
        val min: Int,
        /**
         * Максимальное значение
         */
        val max: Int,
        /**
         * Согласно шагу
         */
        val multiple: Int
    )

    /**
     * Фильтр "Вес до"
     */
    data class WeightTo(
        /**
         * Обязательности
         */
        val required: Required7?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme9,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Ограничение значений
         */
        val limitations: Limitations3,
        val value: Int
    )

    /**
     * Обязательности
     */
    data class Required7(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme9(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Ограничение значений
     */
    data class Limitations3(
        /**
         * Минимальное значение
         */
        val min: Int,
        /**
         * Максимальное значение
         */
        val max: Int,
        /**
         * Согласно шагу
         */
        val multiple: Int
    )

    /**
     * Фильтр "Рост от"
     */
    data class HeightFrom(
        /**
         * Обязательности
         */
        val required: Required8?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme10,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Ограничение значений
         */
        val limitations: Limitations4,
        val value: Int
    )

    /**
     * Обязательности
     */
    data class Required8(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme10(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Ограничение значений
     */
    data class Limitations4(
        /**
         * Минимальное значение
         */
        val min: Int,
        /**
         * Максимальное значение
         */
        val max: Int,
        /**
         * Согласно шагу
         */
        val multiple: Int
    )

    /**
     * Фильтр "Рост до"
     */
    data class HeightTo(
        /**
         * Обязательности
         */
        val required: Required9?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme11,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        /**
         * Ограничение значений
         */
        val limitations: Limitations5,
        val value: Int
    )

    /**
     * Обязательности
     */
    data class Required9(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme11(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Ограничение значений
     */
    data class Limitations5(
        /**
         * Минимальное значение
         */
        val min: Int,
        /**
         * Максимальное значение
         */
        val max: Int,
        /**
         * Согласно шагу
         */
        val multiple: Int
    )

    /**
     * Фильтр "Поиск по фото"
     */
    data class Photo(
        /**
         * Обязательности
         */
        val required: Required10?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme12,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option2>?,
        val value: SearchPhoto
    )

    /**
     * Обязательности
     */
    data class Required10(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme12(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option2(
        /**
         * Лексемы
         */
        val lexeme: Lexeme13,
        val value: SearchPhoto,
        /**
         * Обязательности
         */
        val required: Required11?
    )

    /**
     * Лексемы
     */
    data class Lexeme13(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Обязательности
     */
    data class Required11(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Фильтр по наличию детей
     */
    data class Children(
        /**
         * Обязательности
         */
        val required: Required12?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme14,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option3>?,
        val value: List<ru.lorrevio.client.api.ql.type.Children>
    )

    /**
     * Обязательности
     */
    data class Required12(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme14(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option3(
        /**
         * Лексемы
         */
        val lexeme: Lexeme15,
        val value: ru.lorrevio.client.api.ql.type.Children
    )

    /**
     * Лексемы
     */
    data class Lexeme15(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Поиск людей, которые говорят на"
     */
    data class Languages(
        /**
         * Обязательности
         */
        val required: Required13?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme16,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option4>?,
        val value: List<String>
    )

    /**
     * Обязательности
     */
    data class Required13(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme16(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option4(
        /**
         * Лексемы
         */
        val lexeme: Lexeme17,
        val value: String
    )

    /**
     * Лексемы
     */
    data class Lexeme17(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Образование"
     */
    data class Education(
        /**
         * Обязательности
         */
        val required: Required14?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme18,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option5>?,
        val value: List<ru.lorrevio.client.api.ql.type.Education>
    )

    /**
     * Обязательности
     */
    data class Required14(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme18(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option5(
        /**
         * Лексемы
         */
        val lexeme: Lexeme19,
        val value: ru.lorrevio.client.api.ql.type.Education
    )

    /**
     * Лексемы
     */
    data class Lexeme19(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Телосложение"
     */
    data class Constitution(
        /**
         * Обязательности
         */
        val required: Required15?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme20,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option6>?,
        val value: List<ru.lorrevio.client.api.ql.type.Constitution>
    )

    /**
     * Обязательности
     */
    data class Required15(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme20(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option6(
        /**
         * Лексемы
         */
        val lexeme: Lexeme21,
        val value: ru.lorrevio.client.api.ql.type.Constitution
    )

    /**
     * Лексемы
     */
    data class Lexeme21(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Внешний вид"
     */
    data class Appearance(
        /**
         * Обязательности
         */
        val required: Required16?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme22,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option7>?,
        val value: List<ru.lorrevio.client.api.ql.type.Appearance>
    )

    /**
     * Обязательности
     */
    data class Required16(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme22(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option7(
        /**
         * Лексемы
         */
        val lexeme: Lexeme23,
        val value: ru.lorrevio.client.api.ql.type.Appearance
    )

    /**
     * Лексемы
     */
    data class Lexeme23(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Отношение к курению"
     */
    data class SmokingAttitude(
        /**
         * Обязательности
         */
        val required: Required17?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme24,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option8>?,
        val value: List<ru.lorrevio.client.api.ql.type.SmokingAttitude>
    )

    /**
     * Обязательности
     */
    data class Required17(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme24(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option8(
        /**
         * Лексемы
         */
        val lexeme: Lexeme25,
        val value: ru.lorrevio.client.api.ql.type.SmokingAttitude
    )

    /**
     * Лексемы
     */
    data class Lexeme25(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Отношение к алкоголю"
     */
    data class AlcoholAttitude(
        /**
         * Обязательности
         */
        val required: Required18?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme26,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option9>?,
        val value: List<ru.lorrevio.client.api.ql.type.AlcoholAttitude>
    )

    /**
     * Обязательности
     */
    data class Required18(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme26(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option9(
        /**
         * Лексемы
         */
        val lexeme: Lexeme27,
        val value: ru.lorrevio.client.api.ql.type.AlcoholAttitude
    )

    /**
     * Лексемы
     */
    data class Lexeme27(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Материальное положение"
     */
    data class MaterialStatus(
        /**
         * Обязательности
         */
        val required: Required19?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme28,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option10>?,
        val value: List<ru.lorrevio.client.api.ql.type.MaterialStatus>
    )

    /**
     * Обязательности
     */
    data class Required19(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme28(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option10(
        /**
         * Лексемы
         */
        val lexeme: Lexeme29,
        val value: ru.lorrevio.client.api.ql.type.MaterialStatus
    )

    /**
     * Лексемы
     */
    data class Lexeme29(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Жилье"
     */
    data class HomeStatus(
        /**
         * Обязательности
         */
        val required: Required20?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme30,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option11>?,
        val value: List<ru.lorrevio.client.api.ql.type.HomeStatus>
    )

    /**
     * Обязательности
     */
    data class Required20(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme30(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option11(
        /**
         * Лексемы
         */
        val lexeme: Lexeme31,
        val value: ru.lorrevio.client.api.ql.type.HomeStatus
    )

    /**
     * Лексемы
     */
    data class Lexeme31(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Сексуальная ориентация"
     */
    data class Orientation(
        /**
         * Обязательности
         */
        val required: Required21?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme32,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option12>?,
        val value: List<ru.lorrevio.client.api.ql.type.Orientation>
    )

    /**
     * Обязательности
     */
    data class Required21(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme32(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option12(
        /**
         * Лексемы
         */
        val lexeme: Lexeme33,
        val value: ru.lorrevio.client.api.ql.type.Orientation
    )

    /**
     * Лексемы
     */
    data class Lexeme33(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр по знаку зодиака
     */
    data class ZodiacSign(
        /**
         * Обязательности
         */
        val required: Required22?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme34,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option13>?,
        val value: List<ru.lorrevio.client.api.ql.type.ZodiacSign>
    )

    /**
     * Обязательности
     */
    data class Required22(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme34(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option13(
        /**
         * Лексемы
         */
        val lexeme: Lexeme35,
        val value: ru.lorrevio.client.api.ql.type.ZodiacSign
    )

    /**
     * Лексемы
     */
    data class Lexeme35(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр по дате регистрации
     */
    data class ProfileNewness(
        /**
         * Обязательности
         */
        val required: Required23?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme36,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        /**
         * Возможные значения
         */
        val options: List<Option14>?,
        val value: SearchProfileNewness
    )

    /**
     * Обязательности
     */
    data class Required23(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme36(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Возможные значения
     */
    data class Option14(
        /**
         * Лексемы
         */
        val lexeme: Lexeme37,
        val value: SearchProfileNewness
    )

    /**
     * Лексемы
     */
    data class Lexeme37(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Фильтр "Поиск по моим интересам"
     */
    data class Interests(
        /**
         * Обязательности
         */
        val required: Required24?,
        /**
         * Лексемы
         */
        val lexeme: Lexeme38,
        /**
         * Labels
         */
        val labels: List<FilterLabel>,
        val value: List<Value1>
    )

    /**
     * Обязательности
     */
    data class Required24(
        /**
         * Действие
         */
        val action: PreferencesFilterRequiredAction,
        /**
         * Параметры
         */
        val parameters: String?
    )

    /**
     * Лексемы
     */
    data class Lexeme38(
        /**
         * Лексема
         */
        val value: String
    )

    /**
     * Интересы
     */
    data class Value1(
        /**
         * Идентификатор интереса
         */
        val id: Int,
        /**
         * Текст интереса
         */
        val text: String
    )

    /**
     * Holds the three compile-time strings returned by id(), document() and name(). Because they
     * belong to the class rather than to an instance, every SearchFiltersQuery2 reports identical
     * values, and that is what the class-wide equals and hashCode rely on.
     */
    companion object {
        // Returned unchanged by id(). It is tied to the exact text of OPERATION_DOCUMENT, so any
        // edit to the document leaves this value describing the old text until it is replaced in
        // step.
        const val OPERATION_ID: String =
                "ed51af7be1e37f79d30d29ecec616ffd9d23c1b256e86ec1e7e8bcbef7b6c940"

        // Holds one operation and one fragment. The operation walks search, then filters, then
        // set, and calls set with both flags set to true. Right after __typename it spreads
        // SearchFiltersSetValues, whose type condition is SearchFiltersSet. The fragment selects
        // only value subfields, such as location.value's city, region, country and metro ids, or
        // interests.value.id. These all overlap fields the operation already selects, so GraphQL
        // merges them into the same response fields, and one JSON value fills both the main Set
        // property and the fragment. Photo options select their own required block, which is why
        // Option2 has a Required11 property that the other Option types lack. Adding or removing a
        // field here requires the same change in the data classes, the adapter and the rootField
        // selections.
        const val OPERATION_DOCUMENT: String =
                "query GetSearchFilters { search { filters { set(allowAdvancedFields: true, allowVipFields: true) { __typename ...SearchFiltersSetValues location { required { action parameters } lexeme { value } labels value { id name city { id } region { id } country { id } metro { id } } } byCoordinates { required { action parameters } lexeme { value } labels value } lookFor { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } datingGoals { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } ageFrom { required { action parameters } lexeme { value } labels limitations { min max multiple } value } ageTo { required { action parameters } lexeme { value } labels limitations { min max multiple } value } weightFrom { required { action parameters } lexeme { value } labels limitations { min max multiple } value } weightTo { required { action parameters } lexeme { value } labels limitations { min max multiple } value } heightFrom { required { action parameters } lexeme { value } labels limitations { min max multiple } value } heightTo { required { action parameters } lexeme { value } labels limitations { min max multiple } value } photo { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value required { action parameters } } value } children { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } languages { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } education { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } constitution { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } appearance { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } smokingAttitude { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } alcoholAttitude { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } materialStatus { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } homeStatus { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } orientation { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } zodiacSign { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } profileNewness { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value } value } interests { required { action parameters } lexeme { value } labels value { id text } } } } } }  fragment SearchFiltersSetValues on SearchFiltersSet { location { value { city { id } region { id } country { id } metro { id } } } byCoordinates { value } lookFor { value } datingGoals { value } ageFrom { value } ageTo { value } weightFrom { value } weightTo { value } heightFrom { value } heightTo { value } photo { value } children { value } languages { value } education { value } constitution { value } appearance { value } smokingAttitude { value } alcoholAttitude { value } materialStatus { value } homeStatus { value } orientation { value } zodiacSign { value } profileNewness { value } interests { value { id } } }"

        // Must stay equal to the name in the query line of OPERATION_DOCUMENT, since name()
        // reports this string while the server reads the name from the document text.
        const val OPERATION_NAME: String = "GetSearchFilters"
    }
}
