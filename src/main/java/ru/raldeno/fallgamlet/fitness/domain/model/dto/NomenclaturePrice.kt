package ru.raldeno.fallgamlet.fitness.domain.model.dto

import android.os.Parcel
import android.os.Parcelable

data class NomenclaturePrice(
        val id: String = "",
        val title: String = "",
        val price: Number = 0
) : Parcelable {

    /**
     * Equality includes price, so a price of 0.0 does not match EMPTY's
     * Int 0.
     */
    val isEmpty: Boolean
        get() = this == NomenclaturePrice.EMPTY

    /**
     * Must read fields in the same order writeToParcel writes them: id, title, then price as a
     * typed value. A null string read back becomes "".
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readValue(NomenclaturePrice::class.java.classLoader) as Number) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Price goes through the parcel as a typed value, so an Int price of 5 returns as an Int
        // and still equals the original.
        parcel.writeValue(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NomenclaturePrice> {
        @JvmField
        val EMPTY = NomenclaturePrice()

        override fun createFromParcel(parcel: Parcel): NomenclaturePrice {
            return NomenclaturePrice(parcel)
        }

        override fun newArray(size: Int): Array<NomenclaturePrice?> {
            return arrayOfNulls(size)
        }
    }
}
