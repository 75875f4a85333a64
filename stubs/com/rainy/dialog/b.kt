// Stand-in for the maker's dialog builder entry (com.rainy.dialog.b): b.a(setup).p(fragment).
package com.rainy.dialog

object b {
    /** A dialog set up by [setup]. */
    @JvmStatic
    fun a(setup: (CommonBindDialog) -> Unit): CommonBindDialog = CommonBindDialog().also(setup)
}
