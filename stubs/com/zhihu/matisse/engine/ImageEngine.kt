// Stand-in for Matisse's image loader interface (com.zhihu.matisse.engine.ImageEngine), part of the small picker.
package com.zhihu.matisse.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    /**
     * Matisse's own interface also passes a placeholder drawable here and has calls for full-size
     * and GIF images.
     */
    fun loadThumbnail(context: Context, resize: Int, imageView: ImageView, uri: Uri)
}
