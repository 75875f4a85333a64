package model

import androidx.annotation.DrawableRes

/**
 * The live weather shown on the home page: its text, icon and temperature.
 */
data class ItemInfo(val weather: String, @DrawableRes val icon: Int, val temperature: String)
