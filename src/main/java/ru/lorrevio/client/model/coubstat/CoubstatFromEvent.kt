package ru.lorrevio.client.model.coubstat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Параметры котрые передаются с каждым event в виде параметра from
 */
data class CoubstatFromEvent @JvmOverloads constructor(

    val source : CoubstatEventSource = CoubstatEventSource.UNKNOWN,

    /**
     * Если название переменной совпадает с названием CoubstatEventSource то в поле source декодится из cтроки,
     * иначе: если строка название переменной не совпадает с CoubstatEventSource то в поле source находится UNKNOWN
     * Если задана, то для использования нужно воспользоваться [CoubstatFromEvent.asStringSource]), т.к. будет непосредственно
     * использоваться как параметр from (является альтернативой для CoubstatEvent.source)
     */
    val strSource : String? = null,

) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: ordinal, then string. An ordinal outside values()
     * throws ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this(
        CoubstatEventSource.values()[parcel.readInt()],
        parcel.readString()
    )


    /** Возвращает источник события в виде String для передачи в from. Если не был задан, в качестве from преобразуется в json
     * Будет использоваться в строке
     *
     *
     * (type = type, id = id, value = value, from = from, time = time);
     * Пример:
     *
     * type: "show",
     * id: "gifts_showcase"
     * value: "bill"
     * from: "gifts"
     */
    val asStringSource: String by lazy {
        // Computed once, on first access. Example: SEARCH or UNKNOWN with "gifts" gives "gifts".
        // SEARCH with "" or null gives the JSON that a fresh Gson produces for the
        // source.
        if (hasStringSource) strSource ?: "" else Gson().toJson(source)
    }

    /**  Если true, то CoubstatFromEvent.asStringSource вернет toString, иначе json
     *  Например для совместимости с тестами QA */
    val hasStringSource : Boolean get() = !strSource.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The index goes into the Parcel, not the name, so reading it back depends on
        // CoubstatEventSource keeping its order.
        parcel.writeInt(source.ordinal)
        parcel.writeString(strSource)
    }

    /**
     * Named CREATOR so Android finds the static Parcelable.Creator field it requires.
     */
    companion object CREATOR : Parcelable.Creator<CoubstatFromEvent> {

        override fun createFromParcel(parcel: Parcel): CoubstatFromEvent {
            return CoubstatFromEvent(parcel)
        }

        override fun newArray(size: Int): Array<CoubstatFromEvent?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun default(): CoubstatFromEvent {
            // strSource stays null here, so asStringSource falls back to the JSON of DIRECT.
            return CoubstatFromEvent(CoubstatEventSource.DIRECT)
        }
    }


}
