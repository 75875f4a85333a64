// Stand-in for Matisse's picker settings (com.zhihu.matisse.internal.entity.SelectionSpec), part of the small picker.
package com.zhihu.matisse.internal.entity

import android.content.pm.ActivityInfo
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.engine.impl.GlideEngine

/** The one set of picker settings; the builder and MatisseActivity share it. */
class SelectionSpec private constructor() {
    var mimeTypes: Set<MimeType> = MimeType.ofImage()
    var mimeTypesExclusive = true
    var singleMediaType = false
    var captureEnabled = false
    var captureConfig: CaptureStrategy? = null
    var themeId = 0
    var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    var maxSelectable = 1
    var spanCount = 3
    var thumbnailScale = 0.5f
    var imageEngine: ImageEngine = GlideEngine()
    /** MediaStore sort order, e.g. "date_modified DESC". */
    var sortOrder: String? = null

    /** Back to the defaults. */
    fun reset() {
        mimeTypes = MimeType.ofImage(); mimeTypesExclusive = true; singleMediaType = false
        captureEnabled = false; captureConfig = null; themeId = 0; orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; maxSelectable = 1
        spanCount = 3; thumbnailScale = 0.5f; imageEngine = GlideEngine(); sortOrder = null
    }

    object InstanceHolder {
        @JvmField
        val INSTANCE = SelectionSpec()
    }
}
