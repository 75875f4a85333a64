/*
 * Builds the list of images or videos for the album list: a null or empty "mediaType" bundle entry
 * means images, and any other value means videos. loadItems first reads MediaStore rows, newest
 * taken first. It then puts the files from the app's own external Pictures or Movies directory in
 * front of them. Video durations come from the cursor's DURATION column or, for app files, from
 * getVideoDuration, and are shown as mm:ss. mediaType is read once at construction and picks the
 * branch at every step.
 */
package com.galsavia.desktop.module.album.viewModel

import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import com.galsavia.desktop.module.base.MYBaseListViewModel
import model.MediaItem
import java.io.File

class MediaListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<MediaItem>(app) {

    /**
     * Only null versus non-empty matters here; the text of the value is never compared, so every
     * non-empty value selects videos.
     */
    val mediaType = bundle.getString("mediaType")

    /**
     * Always returns a non-null list, which is empty when the cursor is null and the app directory
     * is missing or empty.
     */
    override fun loadItems(): ArrayList<MediaItem>? {
        val mediaItems = arrayListOf<MediaItem>()

        // 获取设备中的图片或视频
        val queryUri = if (mediaType.isNullOrEmpty())
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = if (mediaType.isNullOrEmpty())
            arrayOf(MediaStore.Images.Media.DATA)
        else
            arrayOf(MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA)
        // A null cursor skips the MediaStore part, so only app files are listed.
        val cursor = context.contentResolver.query(queryUri, projection, null, null, "${MediaStore.Images.Media.DATE_TAKEN} DESC")
        cursor?.let {
            while (it.moveToNext()) {
                if (mediaType.isNullOrEmpty()){
                    val imagePath = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    val mediaItem = MediaItem(imagePath)
                    mediaItems.add(mediaItem)
                }else{
                    val videoPath: String
                    val fileDurationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                    val filePathColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    val duration = it.getInt(fileDurationColumn)
                    videoPath = it.getString(filePathColumn)
                    // Durations are in milliseconds and integer division truncates: 125999 ms
                    // gives 125 s, then 2 minutes and 5 seconds, so "02:05". Minutes are not
                    // capped, so a 75-minute video shows "75:00".
                    val durationInSeconds = duration / 1000L // 转换为秒
                    val minutes = durationInSeconds / 60
                    val seconds = durationInSeconds % 60
                    val formattedDuration = String.format("%02d:%02d", minutes, seconds) // 格式化时长为 mm:ss
                    val mediaItem = MediaItem(videoPath, true,formattedDuration)
                    mediaItems.add(mediaItem)
                }
            }
            it.close()
        }

        // 获取外部存储的图片和视频
        val externalDir = if (mediaType.isNullOrEmpty())
            // getExternalFilesDir may return null, for example when storage is unavailable, and
            // then this whole part is skipped.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { File(it.absolutePath) }
        else
            context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.let { File(it.absolutePath) }
        externalDir?.let {
            if (it.exists() && it.isDirectory) {
                // listFiles returns null on an I/O error. Each entry is turned into an item
                // without checking its extension or whether it is a file.
                val files = it.listFiles()
                files?.forEach { file ->
                    if (mediaType.isNullOrEmpty()){//如果是图片
                        val mediaItem = MediaItem(file.absolutePath)
                        // Each item is inserted at index 0, so app files come before MediaStore
                        // items in reverse listFiles order: A, B, C end up as C, B, A.
                        mediaItems.add(0, mediaItem) // 将外部存储的图片添加到前面
                    }else{//是视频
                        val filePath = file.absolutePath
                        // A duration that cannot be read comes back as 0, which shows as "00:00".
                        val duration = getVideoDuration(filePath)
                        val durationInSeconds = duration / 1000 // 转换为秒
                        val minutes = durationInSeconds / 60
                        val seconds = durationInSeconds % 60
                        val formattedDuration = String.format("%02d:%02d", minutes, seconds) // 格式化时长为 mm:ss
                        val mediaItem = MediaItem(file.absolutePath, true,formattedDuration)
                        mediaItems.add(0, mediaItem) // 将外部存储的视频添加到前面
                    }
                }
            }
        }

        return mediaItems
    }

    /**
     * Returns the duration metadata in milliseconds, or 0 when the key is missing, is not numeric,
     * or setDataSource throws. finally releases the retriever on every path.
     */
    private fun getVideoDuration(filePath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationStr?.toLongOrNull() ?: 0L // 转换为长整型，如果失败则返回 0
        } catch (e: RuntimeException) {
            e.printStackTrace()
            0L // 返回 0 表示无法获取时长
        } finally {
            retriever.release() // 释放资源
        }
    }
}
