/*
 * Gson builds it from the master JSON, with string defaults for absent keys. writeToParcel and the
 * Parcel constructor carry the seven strings and the review count in the same order.
 */
package com.apps.twelve.floor.plafonds.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A master: id (as a string), name, description, photo, gender, rank, average rating (as a
 * string) and number of reviews.
 */
data class WorkerEntity(@SerializedName("id")
                        var id: String = "",
                        @SerializedName("name")
                        var name: String = "",
                        @SerializedName("description")
                        var description: String = "",
                        @SerializedName("photo")
                        var image: String = "",
                        @SerializedName("gender")
                        var gender: String = "",
                        @SerializedName("master_level")
                        var rank: String = "",
                        @SerializedName("avg_rating")
                        var rating: String = "0",
                        @SerializedName("reviews_count")
                        var reviewsCount: Int = 0) : Parcelable {

    /**
     * Reads the seven strings, then reviewsCount. A null string becomes empty, except rating,
     * which falls back to "0" like its default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "0",
            parcel.readInt())

    /**
     * rating is written as the string it holds, not as a number, so the constructor reads it with
     * readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(gender)
        parcel.writeString(rank)
        parcel.writeString(rating)
        parcel.writeInt(reviewsCount)
    }

    /**
     * 0, since no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Kotlin emits the static field Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<WorkerEntity> {
        override fun createFromParcel(parcel: Parcel): WorkerEntity = WorkerEntity(parcel)

        override fun newArray(size: Int): Array<WorkerEntity?> = arrayOfNulls(size)
    }
}
