package com.apps.twelve.floor.plafonds.data.model

import com.google.gson.annotations.SerializedName

/**
 * The user's bonus balance.
 */
data class BonusEntity(@SerializedName("bonuses_count")
                       var bonusesCount: Int = 0)
