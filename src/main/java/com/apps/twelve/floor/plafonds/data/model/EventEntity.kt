/*
 * Gson builds it from the schedule JSON. writeToParcel and the Parcel constructor move the same
 * six fields in the same order when it is passed between screens.
 */
package com.apps.twelve.floor.plafonds.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A group event of the schedule: its title, start and end (ISO strings), and the service and
 * master it books. Passed to EventActivity as a Parcelable.
 */
data class EventEntity(@SerializedName("title")
                       var title: String = "",
                       @SerializedName("beginning_at")
                       var dateStart: String = "",
                       @SerializedName("ending_at")
                       var dateFinish: String = "",
                       @SerializedName("service_id")
                       var serviceId: Int = 0,
                       @SerializedName("master_id")
                       var workerId: Int = 0,
                       @SerializedName("id")
                       var id: Int = 0) : Parcelable {

    /**
     * Reads title, start, finish, serviceId, workerId and id, mirroring writeToParcel; a null
     * string becomes empty so the non-null properties hold.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

    /**
     * Changing this order without changing the constructor would shift values into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(dateStart)
        parcel.writeString(dateFinish)
        parcel.writeInt(serviceId)
        parcel.writeInt(workerId)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Kotlin emits a static CREATOR field, which Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<EventEntity> {
        override fun createFromParcel(parcel: Parcel): EventEntity = EventEntity(parcel)

        override fun newArray(size: Int): Array<EventEntity?> = arrayOfNulls(size)
    }
}
