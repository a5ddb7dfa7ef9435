/*
 * Converts a chat contact record between Apollo JSON and ChatContactCustom. fromJson stores each
 * matched field in a local nullable variable, then checks the required ones and builds the object,
 * while toJson writes every field back under the same names. Nested lastMessage and profile
 * objects are handed to MessageAdapterCustom and ProfileAdapterCustom through obj() and
 * nullable(). Neither method opens or closes the enclosing JSON object, so callers must supply a
 * reader or writer already positioned inside it.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.util.Date

object ConversationAdapter : Adapter<ChatContactCustom> {
	/**
	 * The position of each name is the index matched in the when below, so inserting or reordering
	 * names means renumbering the branches. Of the 23 names, 18 are required and 5
	 * (autoDeleteDate, lastMessage, profile, historyWasErasedFrom, draft) may be absent or null.
	 */
	val fieldNames = listOf("autoDeleteDate", "changeTime", "contactId", "favorite", "favoriteByThem", "ignoredByMe", "ignoredByThem", "initiatedByOwner", "isMutedByMe", "lastMessage", "messagesCount", "newMessagesCount", "profile", "unreadReactions", "isUnreadMatch", "isNewConversation", "historyWasErasedFrom", "sortTime", "superLike", "support", "userId", "weight", "draft")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom {
		// Every local starts null, so after the loop null means the field was never seen or, for
		// the optional fields, was read as null.
		var autoDeleteDate: Date? = null
		var changeTime: Int? = null
		var contactId: String? = null
		var favorite: Boolean? = null
		var favoriteByThem: Boolean? = null
		var ignoredByMe: Boolean? = null
		var ignoredByThem: Boolean? = null
		var initiatedByOwner: Boolean? = null
		var isMutedByMe: Boolean? = null
		var lastMessage: ChatContactCustom.LastMessage? = null
		var messagesCount: Int? = null
		var newMessagesCount: Int? = null
		var profile: ChatContactCustom.Profile? = null
		var unreadReactions: Boolean? = null
		var isUnreadMatch: Boolean? = null
		var isNewConversation: Boolean? = null
		var historyWasErasedFrom: Date? = null
		var sortTime: Int? = null
		var superLike: Boolean? = null
		var support: Boolean? = null
		var userId: String? = null
		var weight: Int? = null
		var draft: String? = null
		// Runs until selectName returns a value with no branch, such as -1. A name that appears
		// twice overwrites the earlier value.
		while (true) {
			when (reader.selectName(fieldNames)) {
				// The date fields use nullable(), so a JSON null and a missing key both leave the
				// value null.
				0 -> autoDeleteDate = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
				1 -> changeTime = IntAdapter.fromJson(reader, customScalarAdapters)
				2 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
				3 -> favorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
				4 -> favoriteByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
				5 -> ignoredByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
				6 -> ignoredByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
				7 -> initiatedByOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
				8 -> isMutedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
				// obj() lets the sub-adapter read the inner object's fields, and nullable() turns
				// a JSON null into a null property.
				9 -> lastMessage = MessageAdapterCustom.obj().nullable().fromJson(reader, customScalarAdapters)
				10 -> messagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
				11 -> newMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
				12 -> profile = ProfileAdapterCustom.obj().nullable().fromJson(reader, customScalarAdapters)
				13 -> unreadReactions = BooleanAdapter.fromJson(reader, customScalarAdapters)
				14 -> isUnreadMatch = BooleanAdapter.fromJson(reader, customScalarAdapters)
				15 -> isNewConversation = BooleanAdapter.fromJson(reader, customScalarAdapters)
				16 -> historyWasErasedFrom = DateAdapter.nullable().fromJson(reader, customScalarAdapters)
				17 -> sortTime = IntAdapter.fromJson(reader, customScalarAdapters)
				18 -> superLike = BooleanAdapter.fromJson(reader, customScalarAdapters)
				19 -> support = BooleanAdapter.fromJson(reader, customScalarAdapters)
				20 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
				21 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
				// draft is the only nullable string here; contactId and userId go through the
				// non-null StringAdapter.
				22 -> draft = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// Required fields are checked in this fixed order, and the first null one is reported
		// through missingField, which throws. Example: if a response lacks both contactId and
		// weight, the error names only contactId, because that check runs first.
		return when {
			changeTime != null -> when {
				contactId != null -> when {
					favorite != null -> when {
						favoriteByThem != null -> when {
							ignoredByMe != null -> when {
								ignoredByThem != null -> when {
									initiatedByOwner != null -> when {
										isMutedByMe != null -> when {
											messagesCount != null -> when {
												newMessagesCount != null -> when {
													unreadReactions != null -> when {
														isUnreadMatch != null -> when {
															isNewConversation != null -> when {
																sortTime != null -> when {
																	superLike != null -> when {
																		support != null -> when {
																			userId != null -> when {
																				// Reached only when all 18 required locals are
																				// non-null, so smart casts let them fill the
																				// non-null constructor parameters, while optional
																				// ones pass through as null when absent.
																				weight != null -> ChatContactCustom(autoDeleteDate=autoDeleteDate,changeTime=changeTime,contactId=contactId,favorite=favorite,favoriteByThem=favoriteByThem,ignoredByMe=ignoredByMe,ignoredByThem=ignoredByThem,initiatedByOwner=initiatedByOwner,isMutedByMe=isMutedByMe,lastMessage=lastMessage,messagesCount=messagesCount,newMessagesCount=newMessagesCount,profile=profile,unreadReactions=unreadReactions,isUnreadMatch=isUnreadMatch,isNewConversation=isNewConversation,historyWasErasedFrom=historyWasErasedFrom,sortTime=sortTime,superLike=superLike,support=support,userId=userId,weight=weight,draft=draft,)
																				else -> missingField(reader, "weight")
																			}
																			else -> missingField(reader, "userId")
																		}
																		else -> missingField(reader, "support")
																	}
																	else -> missingField(reader, "superLike")
																}
																else -> missingField(reader, "sortTime")
															}
															else -> missingField(reader, "isNewConversation")
														}
														else -> missingField(reader, "isUnreadMatch")
													}
													else -> missingField(reader, "unreadReactions")
												}
												else -> missingField(reader, "newMessagesCount")
											}
											else -> missingField(reader, "messagesCount")
										}
										else -> missingField(reader, "isMutedByMe")
									}
									else -> missingField(reader, "initiatedByOwner")
								}
								else -> missingField(reader, "ignoredByThem")
							}
							else -> missingField(reader, "ignoredByMe")
						}
						else -> missingField(reader, "favoriteByThem")
					}
					else -> missingField(reader, "favorite")
				}
				else -> missingField(reader, "contactId")
			}
			else -> missingField(reader, "changeTime")
		}
	}

	/**
	 * Writes all 23 fields in the same order as fieldNames, optional ones included, so absent
	 * values come out as explicit JSON null rather than being left out.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatContactCustom) {
		writer.name("autoDeleteDate")
		DateAdapter.nullable().toJson(writer, customScalarAdapters,
	    value.autoDeleteDate)
		writer.name("changeTime")
		IntAdapter.toJson(writer, customScalarAdapters, value.changeTime)
		writer.name("contactId")
		StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
		writer.name("favorite")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
		writer.name("favoriteByThem")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.favoriteByThem)
		writer.name("ignoredByMe")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoredByMe)
		writer.name("ignoredByThem")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoredByThem)
		writer.name("initiatedByOwner")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.initiatedByOwner)
		writer.name("isMutedByMe")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isMutedByMe)
		writer.name("lastMessage")
		// obj() supplies the object braces around the nested message, which this adapter never
		// writes itself.
		MessageAdapterCustom.obj().nullable().toJson(writer,
	    customScalarAdapters, value.lastMessage)
		writer.name("messagesCount")
		IntAdapter.toJson(writer, customScalarAdapters, value.messagesCount)
		writer.name("newMessagesCount")
		IntAdapter.toJson(writer, customScalarAdapters, value.newMessagesCount)
		writer.name("profile")
		ProfileAdapterCustom.obj().nullable().toJson(writer,
	    customScalarAdapters, value.profile)
		writer.name("unreadReactions")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.unreadReactions)
		writer.name("isUnreadMatch")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isUnreadMatch)
		writer.name("isNewConversation")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewConversation)
		writer.name("historyWasErasedFrom")
		DateAdapter.nullable().toJson(writer,
	    customScalarAdapters, value.historyWasErasedFrom)
		writer.name("sortTime")
		IntAdapter.toJson(writer, customScalarAdapters, value.sortTime)
		writer.name("superLike")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.superLike)
		writer.name("support")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.support)
		writer.name("userId")
		StringAdapter.toJson(writer, customScalarAdapters, value.userId)
		writer.name("weight")
		IntAdapter.toJson(writer, customScalarAdapters, value.weight)
		writer.name("draft")
		// draft is written last, matching its position in fieldNames; fields added on one side
		// need the same name and order on the other.
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.draft)
	}
}
