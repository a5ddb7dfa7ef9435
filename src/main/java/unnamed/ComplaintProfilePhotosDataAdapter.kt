/*
 * Turns the JSON of ComplaintProfilePhotosQuery into its data and back, with one private adapter
 * for each nested object: Data, then User, Photos, PhotoConnection, Node and Urls, and pageInfo
 * handed to ComplaintProfilePhotosPageInfoAdapter. Each fromJson loops on selectName until it gets
 * an index it has no branch for, and keeps the last value read for each field. It then throws
 * through missingField for any required field that never came. Each toJson writes the same fields
 * in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes ComplaintProfilePhotosQuery's data as its document selects it: a nullable user,
 * its photos page of nodes (photoId, urls.squareSmall) and pageInfo (through ComplaintProfilePhotosPageInfoAdapter).
 */
object ComplaintProfilePhotosDataAdapter : Adapter<ComplaintProfilePhotosQuery.Data> {
  /**
   * Reads from inside the already opened data object. user stays null both when its JSON value is
   * null and when the key never appears, so this level never raises missingField.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.Data {
    var user: ComplaintProfilePhotosQuery.User? = null
    while (true) {
      when (reader.selectName(listOf("user"))) {
        // obj() opens and closes the user object around UserAdapter.fromJson, and nullable() takes
        // a JSON null as null without entering any object.
        0 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ComplaintProfilePhotosQuery.Data(user)
  }

  /**
   * The user key is always written, with null as its value when value.user is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.Data) {
    writer.name("user")
    UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  private object UserAdapter : Adapter<ComplaintProfilePhotosQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.User {
      var photos: ComplaintProfilePhotosQuery.Photos? = null
      while (true) {
        when (reader.selectName(listOf("photos"))) {
          0 -> photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // photos is required, so a user object without its photos page fails the whole read instead
      // of yielding a user.
      return ComplaintProfilePhotosQuery.User(photos ?: missingField(reader, "photos"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.User) {
      writer.name("photos")
      PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * The user's photos field wraps a second field, also named photos, that holds the connection;
   * the two levels are distinct types and must stay nested this way.
   */
  private object PhotosAdapter : Adapter<ComplaintProfilePhotosQuery.Photos> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.Photos {
      var photos: ComplaintProfilePhotosQuery.PhotoConnection? = null
      while (true) {
        when (reader.selectName(listOf("photos"))) {
          0 -> photos = PhotoConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ComplaintProfilePhotosQuery.Photos(photos ?: missingField(reader, "photos"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.Photos) {
      writer.name("photos")
      PhotoConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  private object PhotoConnectionAdapter : Adapter<ComplaintProfilePhotosQuery.PhotoConnection> {
    /**
     * The order fixes the when branches below: index 0 is nodes and index 1 is pageInfo.
     */
    private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.PhotoConnection {
      var nodes: List<ComplaintProfilePhotosQuery.Node>? = null
      var pageInfo: ComplaintProfilePhotosQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON array read element by element through obj(), so each element must be a node
          // object.
          0 -> nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = ComplaintProfilePhotosPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; an empty nodes array is still present and passes, and it yields
      // an empty list.
      return ComplaintProfilePhotosQuery.PhotoConnection(
        nodes = nodes ?: missingField(reader, "nodes"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.PhotoConnection) {
      writer.name("nodes")
      NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      ComplaintProfilePhotosPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  private object NodeAdapter : Adapter<ComplaintProfilePhotosQuery.Node> {
    /**
     * The order fixes the branches below: 0 is photoId, 1 is urls.
     */
    private val RESPONSE_NAMES = listOf("photoId", "urls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.Node {
      var photoId: Long? = null
      var urls: ComplaintProfilePhotosQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // photoId is read as a Long number.
          0 -> photoId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node missing either photoId or urls throws, which aborts the whole page rather than
      // dropping that one node.
      return ComplaintProfilePhotosQuery.Node(
        photoId = photoId ?: missingField(reader, "photoId"),
        urls = urls ?: missingField(reader, "urls"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.Node) {
      writer.name("photoId")
      LongAdapter.toJson(writer, customScalarAdapters, value.photoId)
      writer.name("urls")
      UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  private object UrlsAdapter : Adapter<ComplaintProfilePhotosQuery.Urls> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.Urls {
      var squareSmall: String? = null
      while (true) {
        when (reader.selectName(listOf("squareSmall"))) {
          0 -> squareSmall = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // squareSmall is the only URL this query selects, and it is required in every node.
      return ComplaintProfilePhotosQuery.Urls(squareSmall ?: missingField(reader, "squareSmall"))
    }

    /**
     * Writes squareSmall as a plain string, the counterpart of the read above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.Urls) {
      writer.name("squareSmall")
      StringAdapter.toJson(writer, customScalarAdapters, value.squareSmall)
    }
  }
}
