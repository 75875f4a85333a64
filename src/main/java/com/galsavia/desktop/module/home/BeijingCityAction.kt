/*
 * Callback with no arguments that asks the given fragment to load the weather for "北京".
 */
package com.galsavia.desktop.module.home

class BeijingCityAction(private val fragment: FirstFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadWeather("北京")
    }
}
