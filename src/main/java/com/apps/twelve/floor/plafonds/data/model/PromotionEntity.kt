/*
 * Gson builds it from the promotion JSON with defaults for absent keys. The Parcel constructor and
 * writeToParcel carry its seven fields in one shared order.
 */
package com.apps.twelve.floor.plafonds.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A promotion: texts, image, its period (ISO strings) and how often it was viewed.
 */
data class PromotionEntity(@SerializedName("id")
                           var id: Int = 0,
                           @SerializedName("title")
                           var title: String = "",
                           @SerializedName("description")
                           var description: String = "",
                           @SerializedName("image")
                           var image: String = "",
                           @SerializedName("beginning_at")
                           var dateStart: String = "",
                           @SerializedName("ending_at")
                           var dateFinish: String = "",
                           @SerializedName("views")
                           var views: Int = 0) : Parcelable {

    /**
     * Reads id, the five strings, then views, as writeToParcel wrote them; null strings become
     * empty to fit the non-null properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt())

    /**
     * Any reordering here needs the same reordering in the constructor, which reads by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(dateStart)
        parcel.writeString(dateFinish)
        parcel.writeInt(views)
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that Kotlin emits the static field Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<PromotionEntity> {
        override fun createFromParcel(parcel: Parcel): PromotionEntity = PromotionEntity(parcel)

        override fun newArray(size: Int): Array<PromotionEntity?> = arrayOfNulls(size)
    }
}
