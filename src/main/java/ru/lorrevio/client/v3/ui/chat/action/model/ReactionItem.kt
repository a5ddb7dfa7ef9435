/*
 * A reaction value that implements Reaction and writes its own Parcelable code. writeToParcel and
 * CREATOR must keep the same field order: the int id, then the value string, then the type's enum
 * name. Equality and hashing use all three fields.
 */
package ru.lorrevio.client.v3.ui.chat.action.model

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.core_module.entities.chat.Reaction

class ReactionItem(
	val reactionId: Int,
	override val value: String,
	override val type: Reaction.ReactionType
) : Reaction, Parcelable {
	override val id: Int
		get() = reactionId

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(reactionId)
		dest.writeString(value)
		// The type is stored by name and read back with valueOf, so renaming an enum constant
		// makes reading older parcels throw.
		dest.writeString(type.name)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ReactionItem) return false

		if (reactionId != other.reactionId) return false
		if (value != other.value) return false
		if (type != other.type) return false

		return true
	}

	override fun hashCode(): Int {
		// This combines the same three fields that equals compares, which keeps equal items at
		// equal hash codes.
		var result = reactionId
		result = 31 * result + value.hashCode()
		result = 31 * result + type.hashCode()
		return result
	}

	override fun toString(): String {
		return "ReactionItem(id=$reactionId, value=$value, type=$type)"
	}

	companion object CREATOR : Parcelable.Creator<ReactionItem> {
		override fun createFromParcel(parcel: Parcel): ReactionItem {
			return ReactionItem(
				parcel.readInt(),
				parcel.readString()!!,
				Reaction.ReactionType.valueOf(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<ReactionItem?> {
			return arrayOfNulls(size)
		}
	}
}
