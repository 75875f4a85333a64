// Stand-in for Matisse's entry and builder (com.zhihu.matisse.Matisse), a small picker that replaces the library.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity
import java.lang.ref.WeakReference

/** Opens the picker for a fragment; the chosen images come back to its onActivityResult. */
class Matisse(fragment: Fragment) {

    val fragmentRef: WeakReference<Fragment>? = WeakReference(fragment)
    val activity: Activity? get() = fragmentRef?.get()?.activity

    /** Starts a fresh selection of [mimeTypes]. */
    fun choose(mimeTypes: Set<MimeType>): SelectionCreator {
        val spec = SelectionSpec.InstanceHolder.INSTANCE
        spec.reset()
        spec.mimeTypes = mimeTypes
        return SelectionCreator(this, spec)
    }

    class SelectionCreator internal constructor(private val matisse: Matisse, private val spec: SelectionSpec) {
        fun capture(enable: Boolean) = apply { spec.captureEnabled = enable }
        fun restrictOrientation(orientation: Int) = apply { spec.orientation = orientation }
        fun captureStrategy(strategy: CaptureStrategy) = apply { spec.captureConfig = strategy }
        fun showSingleMediaType(single: Boolean) = apply { spec.singleMediaType = single }
        fun orderBy(sortOrder: String) = apply { spec.sortOrder = sortOrder }
        /**
         * A value below one is stored as it is in this stub, while Matisse throws
         * IllegalArgumentException for it.
         */
        fun maxSelectable(max: Int) = apply { spec.maxSelectable = max }

        fun forResult(requestCode: Int) {
            val fragment = matisse.fragmentRef?.get() ?: return
            fragment.startActivityForResult(Intent(fragment.requireContext(), MatisseActivity::class.java), requestCode)
        }
    }

    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"

        @JvmStatic
        fun from(fragment: Fragment) = Matisse(fragment)

        /**
         * Null data gives an empty list here and in obtainPathResult, unlike Matisse, which throws
         * NullPointerException.
         */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> = data?.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION) ?: emptyList()

        @JvmStatic
        fun obtainPathResult(data: Intent?): List<String> = data?.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH) ?: emptyList()
    }
}
