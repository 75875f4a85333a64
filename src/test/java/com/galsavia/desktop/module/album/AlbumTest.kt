/*
 * Tests the album home page and the media grid by opening them through the shared screen steps.
 * MediaStore queries go to an in-test provider, whose rows each test sets per content URI. Before
 * each test, setup registers that provider and clears its rows and FileProvider's root cache, and
 * teardown closes the opened hosts. Permissions are granted or denied per test. A viewer is added
 * wherever a tap must resolve a view intent.
 */
package com.galsavia.desktop.module.album

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.R
import com.galsavia.desktop.closeScreens
import com.galsavia.desktop.next
import com.galsavia.desktop.open
import com.galsavia.desktop.pageOf
import com.galsavia.desktop.waitFor
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

/** J24 album home and J25 media grid. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {

    /**
     * Getters, so each use reads the context and storage folder of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val external get() = Environment.getExternalStorageDirectory()

    /** MediaStore rows, in the order the store hands them out (newest first). */
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        // Returns only the requested columns of each row stored under this exact URI, in stored
        // order. Selection, arguments and sort order are ignored. A URI with no rows gives an
        // empty cursor.
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply { rows[uri]?.forEach { row -> addRow(projection!!.map { row[it] }) } }
        override fun getType(uri: Uri): String? = null
        // Never stores anything; the camera helper in the shared steps relies on this null to make
        // saving a photo fail.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Held in the companion, so rows a test sets reach whichever provider instance the
             * resolver created.
             */
            val rows = mutableMapOf<Uri, List<Map<String, Any?>>>()
        }
    }

    @After
    fun tearDown() = closeScreens()

    @Before
    fun setUp() {
        // Registered before any page opens, so the page's first query reaches this provider.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        FakeMediaStore.rows.clear()
        // FileProvider caches its roots statically, while each test gets new storage folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * The grid found in the host's view tree by its id.
     */
    private fun grid(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Adds a component that resolves ACTION_VIEW for the given MIME type. It carries the default
     * category, because implicit activity starts add that category.
     */
    private fun addViewer(type: String) {
        val viewer = ComponentName("com.example.viewer", "Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType(type) })
    }

    @Test
    fun entriesOpenTheGridWithTheirMediaType() {
        // Each entry opens a new host showing MediaFragment with the entry's title; next() builds
        // the host that the click started.
        val album = open(AlbumFragment::class.java)
        for ((entry, title) in listOf(R.id.ll_album to "我的照片", R.id.ll_video to "我的录像")) {
            album.findViewById<View>(entry).performClick()
            val media = next(album)
            assertTrue(pageOf(media) is MediaFragment)
            assertEquals(title, media.findViewById<TextView>(R.id.tvTitle).text.toString())
        }
    }

    @Test
    fun photoGridListsOwnFilesFirstPreviewsAndReloadsAfterCapture() {
        // Both media permissions are granted, so the grid loads and the permission button stays
        // hidden.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // An image in the app's own pictures folder, which the grid must list before the store's
        // rows.
        val own = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "own.jpg").apply { writeText("x") }
        FakeMediaStore.rows[MediaStore.Images.Media.EXTERNAL_CONTENT_URI] = listOf(
            mapOf(MediaStore.Images.Media.DATA to File(external, "DCIM/new.jpg").path),
            mapOf(MediaStore.Images.Media.DATA to File(external, "DCIM/old.jpg").path),
        )
        addViewer("image/*")
        val activity = open(MediaFragment::class.java) { it.put("mediaType", "") }
        val fragment = pageOf(activity) as MediaFragment
        // Loading ends after the page opens, hence the wait for three items: the own file plus two
        // store rows, in store order.
        waitFor { fragment.getAdapter().itemCount == 3 }
        assertEquals(listOf(own.path, File(external, "DCIM/new.jpg").path, File(external, "DCIM/old.jpg").path),
            fragment.getAdapter().currentList.map { it.path })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnPer).visibility)

        // Position 0 must be laid out before it can be tapped.
        waitFor { grid(activity).findViewHolderForAdapterPosition(0) != null }
        grid(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)

        // The operation button starts the camera for a result, with an output Uri under the app's
        // file provider authority.
        activity.findViewById<View>(R.id.tvOperation).performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        assertEquals("com.galsavia.desktop.fileProvider",
            (capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT) as Uri?)!!.authority)
        // An OK result without data still makes the grid reload, now with four items.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        waitFor { fragment.getAdapter().itemCount == 4 }
    }

    @Test
    fun videoGridShowsDurationsAndPreviewsAsVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The store gives 125000 ms, shown as 02:05: 125 s is 2 minutes 5 seconds.
        FakeMediaStore.rows[MediaStore.Video.Media.EXTERNAL_CONTENT_URI] = listOf(mapOf(
            MediaStore.MediaColumns.DATA to File(external, "DCIM/clip.mp4").path,
            MediaStore.Video.Media.DURATION to 125000,
        ))
        // the app's own movies folder holds a file that the retriever can't open
        val broken = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "broken.mp4").apply { writeText("x") }
        // The retriever throws for this file. The own file comes first in the grid and must show
        // 00:00, without stopping the load.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken.path), RuntimeException("setDataSource failed"))
        addViewer("video/*")
        val activity = open(MediaFragment::class.java) { it.put("mediaType", "video") }
        // Waiting for position 1 means both rows are laid out.
        waitFor { grid(activity).findViewHolderForAdapterPosition(1) != null }
        val time = { i: Int -> grid(activity).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_time).text.toString() }
        assertEquals(listOf("00:00", "02:05"), listOf(time(0), time(1)))
        val row = grid(activity).findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        assertEquals("video/*", shadowOf(activity).nextStartedActivity.type)
    }

    @Test
    fun refusedPermissionShowsTheButtonAndNoGrid() {
        // With both permissions refused, the store row must not reach the grid.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        FakeMediaStore.rows[MediaStore.Images.Media.EXTERNAL_CONTENT_URI] =
            listOf(mapOf(MediaStore.Images.Media.DATA to File(external, "DCIM/a.jpg").path))
        // Opened without a media type, so the grid would query images if permitted.
        val activity = open(MediaFragment::class.java)
        // The button appears once the refusal is known; the grid must stay empty.
        waitFor { activity.findViewById<View>(R.id.btnPer).visibility == View.VISIBLE }
        assertEquals(0, grid(activity).adapter!!.itemCount)
    }
}
