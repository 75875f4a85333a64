/*
 * Static helpers that name temp files by the current time, format epoch milliseconds for display,
 * and check whether a package is installed.
 */
package com.galsavia.desktop.util

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    @JvmStatic
    fun createTimestampedTempFile(context: Context, suffix: String, type: String): File {
        // 定义日期格式，用于生成时间戳
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        // The pattern gives 8 date digits, an underscore and 6 time digits, to the second.
        val defaultTimestamp: String = dateFormat.format(Date())
        // 在外部文件目录中创建以时间戳为前缀的文件
        val stringBuilder = StringBuilder()
        stringBuilder.append(defaultTimestamp)
        stringBuilder.append("_")
        // If getExternalFilesDir returns null, for example when storage is unavailable,
        // createTempFile falls back to the system temp directory. Random characters follow the
        // prefix, so two names from the same second still differ.
        return File.createTempFile(stringBuilder.toString(), suffix, context.getExternalFilesDir(type))
    }


    @JvmStatic
    fun formatDateTime(time: Long): String {
        val date = Date(time)
        // This uses the device locale and default time zone, unlike the temp-file pattern.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        return format.format(date)
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            // Flags of 0 request basic info only; the call is just a presence check.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
