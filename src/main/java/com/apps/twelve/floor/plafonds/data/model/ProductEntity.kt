/*
 * Gson builds it from the catalogue JSON, with defaults filling absent keys. When it is passed
 * between screens, writeToParcel flattens it into a Parcel and the Parcel constructor rebuilds it,
 * both walking the fourteen fields in the same order.
 */
package com.apps.twelve.floor.plafonds.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A product of the catalogue. price and newPrice are the display strings, rawPrice and
 * rawNewPrice the numbers the basket adds up; goodsDetailContents holds the extra photos.
 */
data class ProductEntity(@SerializedName("id")
                         var id: Int = 0,
                         @SerializedName("title")
                         var title: String = "",
                         @SerializedName("short_description")
                         var shortDescription: String = "",
                         @SerializedName("price")
                         var price: String = "",
                         @SerializedName("new_price")
                         var newPrice: String = "",
                         @SerializedName("raw_price")
                         var rawPrice: Int = 0,
                         @SerializedName("raw_new_price")
                         var rawNewPrice: Int = 0,
                         @SerializedName("currency")
                         var currency: String? = null,
                         @SerializedName("image")
                         var imageURL: String = "",
                         @SerializedName("category_id")
                         var categoryId: Int = 0,
                         @SerializedName("in_favorite")
                         var isFavorite: Boolean = false,
                         @SerializedName("is_new")
                         var isNew: Boolean = false,
                         @SerializedName("is_sale")
                         var isForSale: Boolean = false,
                         @SerializedName("goods_detail_contents")
                         var goodsDetailContents: ArrayList<GoodsDetailContent> = ArrayList()) : Parcelable {

    /** One extra photo of a product. */
    data class GoodsDetailContent(@SerializedName("url_photo")
                                  var urlPhoto: String = "")

    // Reads in writeToParcel's order. Non-null strings fall back to empty, and currency stays
    // nullable. Each Boolean comes back from an int, with nonzero read as true. The photo list
    // comes back as URL strings, each wrapped in a GoodsDetailContent, and a null list becomes
    // empty.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ArrayList((parcel.createStringArrayList() ?: ArrayList<String>()).map { GoodsDetailContent(it) }))

    // Order matters: the constructor reads by position, so a field moved here must move there too.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(shortDescription)
        parcel.writeString(price)
        parcel.writeString(newPrice)
        parcel.writeInt(rawPrice)
        parcel.writeInt(rawNewPrice)
        // currency may be null; writeString accepts null and readString returns it as null.
        parcel.writeString(currency)
        parcel.writeString(imageURL)
        parcel.writeInt(categoryId)
        // Booleans go out as 1 or 0; the constructor reads any nonzero int as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isForSale) 1 else 0)
        // Only each photo's urlPhoto is written, as a string list: two photos become a two-string
        // list and come back as two GoodsDetailContent objects with the same URLs.
        parcel.writeStringList(goodsDetailContents.map { it.urlPhoto })
    }

    override fun describeContents(): Int = 0

    // Named CREATOR so that Kotlin emits the static CREATOR field Parcelable unmarshalling
    // requires.
    companion object CREATOR : Parcelable.Creator<ProductEntity> {
        override fun createFromParcel(parcel: Parcel): ProductEntity = ProductEntity(parcel)

        override fun newArray(size: Int): Array<ProductEntity?> = arrayOfNulls(size)
    }
}
