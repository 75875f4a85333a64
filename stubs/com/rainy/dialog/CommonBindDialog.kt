// Stand-in for the maker's bound dialog (com.rainy.dialog.CommonBindDialog): a data-binding layout in a dialog.
package com.rainy.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class CommonBindDialog {
    /** Layout id. */
    var t: Int = 0

    /** Binder, called with the layout's binding and the dialog. */
    var s: Function2<*, *, Unit>? = null

    private var widthRatio = 1f
    private var gravity = Gravity.CENTER
    private var cancelable = true

    /** Width as a share of the screen width. */
    fun o(ratio: Float) {
        widthRatio = ratio
    }

    fun n(gravity: Int) {
        this.gravity = gravity
    }

    fun d(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    /** Shows the dialog over [fragment]'s screen. */
    @Suppress("UNCHECKED_CAST")
    fun p(fragment: Fragment): Dialog {
        val context = fragment.requireContext()
        val dialog = Dialog(context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), t, null, false)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        (s as Function2<ViewDataBinding, Dialog, Unit>?)?.invoke(binding, dialog)
        dialog.window?.let {
            it.setGravity(gravity)
            it.setLayout((context.resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
        return dialog
    }
}
