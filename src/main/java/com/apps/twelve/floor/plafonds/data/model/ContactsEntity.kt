package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The salon's contacts. Every field has a non-null default, so an empty ContactsEntity() is a
 * valid "nothing stored yet" value.
 */
data class ContactsEntity(@SerializedName("phones")
                          var phones: ArrayList<String> = ArrayList(),
                          @SerializedName("addresses")
                          var address: ArrayList<Address> = ArrayList(),
                          @SerializedName("emails")
                          var emails: ArrayList<String> = ArrayList(),
                          @SerializedName("schedule")
                          var schedule: String = "",
                          @SerializedName("socials")
                          var socialLinks: ArrayList<SocialLinks> = ArrayList()) {

    /** One address with its map coordinates, kept as strings. */
    data class Address(@SerializedName("address")
                       var address: String = "",
                       @SerializedName("address_lat")
                       var lat: String = "",
                       @SerializedName("address_lng")
                       var lng: String = "")

    /** A social network link; type is one of fb, vk, insta, youtube, google. */
    data class SocialLinks(@SerializedName("type")
                           var type: String = "",
                           @SerializedName("url")
                           var url: String = "")
}
