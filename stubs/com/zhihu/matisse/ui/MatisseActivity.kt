// Stand-in for Matisse's picker screen (com.zhihu.matisse.ui.MatisseActivity): a grid of MediaStore images.
package com.zhihu.matisse.ui

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.SelectionSpec

/** Lists the images in MediaStore; the one tapped goes back as its uri and path. */
class MatisseActivity : Activity() {

    private class Image(val uri: Uri, val path: String)

    private val spec = SelectionSpec.InstanceHolder.INSTANCE
    private val images = ArrayList<Image>()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (spec.themeId != 0) setTheme(spec.themeId)
        super.onCreate(savedInstanceState)
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) requestedOrientation = spec.orientation
        loadImages()
        val size = resources.displayMetrics.widthPixels / spec.spanCount
        // No capture cell is added even when captureEnabled is set, unlike Matisse, which puts a
        // camera entry first in the grid.
        val grid = GridView(this).apply {
            numColumns = spec.spanCount
            adapter = object : BaseAdapter() {
                override fun getCount() = images.size
                override fun getItem(position: Int) = images[position]
                override fun getItemId(position: Int) = position.toLong()
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = (convertView as? ImageView) ?: ImageView(this@MatisseActivity).apply {
                        layoutParams = AbsListView.LayoutParams(size, size)
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    val image = images[position]
                    spec.imageEngine.loadThumbnail(this@MatisseActivity, (size * spec.thumbnailScale).toInt().coerceAtLeast(1), view, image.uri)
                    return view
                }
            }
            // The first tap returns that one image, whatever maxSelectable is, unlike Matisse,
            // which lets the user mark up to that many and send them with an apply button.
            setOnItemClickListener { _, _, position, _ -> finishWith(images[position]) }
        }
        setContentView(grid)
    }

    private fun loadImages() {
        val mimes = spec.mimeTypes.map { it.mimeTypeName }
        val where = mimes.joinToString(" OR ") { "${MediaStore.Images.Media.MIME_TYPE}=?" }
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
            where.ifEmpty { null }, mimes.toTypedArray(),
            spec.sortOrder ?: "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        )?.use { c ->
            while (c.moveToNext()) {
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0))
                images.add(Image(uri, c.getString(1) ?: ""))
            }
        }
    }

    private fun finishWith(image: Image) {
        setResult(RESULT_OK, Intent()
            .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(image.uri))
            .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(image.path)))
        finish()
    }
}
