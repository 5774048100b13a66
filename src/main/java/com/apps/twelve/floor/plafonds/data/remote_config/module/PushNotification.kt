/*
 * Holds the push enable flag and topic names; topicsList is nullable despite its empty-list
 * default, so readers must handle null.
 */
package com.apps.twelve.floor.plafonds.data.remote_config.module

import com.google.gson.annotations.SerializedName

class PushNotification(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("topics")
    val topicsList: List<String>? = emptyList()
)
