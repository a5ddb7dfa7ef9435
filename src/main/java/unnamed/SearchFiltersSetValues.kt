/*
 * Holds the search filter values that are currently set, as read-only Apollo GraphQL fragment
 * data. Each top-level property wraps its value in its own small nested class, so the result
 * follows the nesting of the response object. Location goes one level deeper, into city, region,
 * country and metro ids. Because every part is a data class, two filter sets with equal contents
 * compare and hash as equal.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import ru.lorrevio.client.api.ql.type.SearchLookFor
import ru.lorrevio.client.api.ql.type.SearchPhoto
import ru.lorrevio.client.api.ql.type.SearchProfileNewness

data class SearchFiltersSetValues(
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
    val photo: Photo,
    val children: Children, 
    val languages:
    Languages,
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
    val interests: Interests
) : Fragment.Data {
  data class Location(val value: Value)
  
  /**
   * Only Location uses this Value; Interests holds a separate Value1 type.
   */
  data class Value(
    val city: City, 
    val region: Region,
    val country: Country,
    val metro: Metro
  )
  
  /**
   * City, region, country and metro ids are Strings, unlike the Int ids of interests.
   */
  data class City(val id: String)
  
  data class Region(val id: String)
  
  data class Country(val id: String)
  
  data class Metro(val id: String)
  
  data class ByCoordinates(val value: Boolean)
  
  data class LookFor(val value: SearchLookFor)
  
  /**
   * The enum is written with its full package name because this nested wrapper has the same simple
   * name and would otherwise shadow it; the same applies to Children, Education and the other list
   * wrappers below.
   */
  data class DatingGoals(val value: List<ru.lorrevio.client.api.ql.type.DatingGoals>)
  
  /**
   * Each range is stored as a pair of From and To wrappers around non-null Int values.
   */
  data class AgeFrom(val value: Int)
  
  data class AgeTo(val value: Int)
  
  data class WeightFrom(val value: Int)
  
  data class WeightTo(val value: Int)
  
  data class HeightFrom(val value: Int)
  
  data class HeightTo(val value: Int)
  
  data class Photo(val value: SearchPhoto)
  
  data class Children(val value: List<ru.lorrevio.client.api.ql.type.Children>)
  
  /**
   * Unlike the other multi-choice filters, languages are plain Strings rather than an enum type.
   */
  data class Languages(val value: List<String>)
  
  data class Education(val value: List<ru.lorrevio.client.api.ql.type.Education>)
  
  data class Constitution(val value: List<ru.lorrevio.client.api.ql.type.Constitution>)
  
  data class Appearance(val value: List<ru.lorrevio.client.api.ql.type.Appearance>)
  
  data class SmokingAttitude(val value: List<ru.lorrevio.client.api.ql.type.SmokingAttitude>)
  
  data class AlcoholAttitude(val value: List<ru.lorrevio.client.api.ql.type.AlcoholAttitude>)
  
  data class MaterialStatus(val value: List<ru.lorrevio.client.api.ql.type.MaterialStatus>)
  
  data class HomeStatus(val value: List<ru.lorrevio.client.api.ql.type.HomeStatus>)
  
  data class Orientation(val value: List<ru.lorrevio.client.api.ql.type.Orientation>)
  
  data class ZodiacSign(val value: List<ru.lorrevio.client.api.ql.type.ZodiacSign>)
  
  data class ProfileNewness(val value: SearchProfileNewness)
  
  data class Interests(val value: List<Value1>)
  
  /**
   * Each selected interest is identified only by its Int id.
   */
  data class Value1(val id: Int)
}
