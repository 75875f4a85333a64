/*
 * Builds the list of other installed apps a user can open, and picks its source by Android
 * version. From API 30 (R) it reads launcher activities; on older versions it reads installed
 * applications that lack FLAG_SYSTEM. Both paths skip this app's own package and return each
 * entry's label, icon and package name as an AppItem.
 */
package com.galsavia.desktop.module.soft.viewModel

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.galsavia.desktop.module.base.MYBaseListViewModel
import model.AppItem

class SoftViewModel(app: Application) :
    MYBaseListViewModel<AppItem>(app) {

    override fun loadItems(): ArrayList<AppItem>? {
        val installedApps = ArrayList<AppItem>()
        val currentApiVersion = Build.VERSION.SDK_INT

        // queryIntentActivities returns one result per activity, so a package with two launcher
        // activities yields two items on this path.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)

            context.packageManager.queryIntentActivities(
                intent, 0
            ).forEach {
                val appName = it.loadLabel(context.packageManager).toString()
                val packageName = it.activityInfo.packageName
                val appIcon = it.loadIcon(context.packageManager)
                // return@forEach only skips this entry, working like continue rather than ending
                // the loop.
                if (packageName == context.packageName) {
                    return@forEach
                }
                installedApps.add(AppItem(appName, appIcon, packageName))
            }

        } else {
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach {
                // The bitwise test keeps only apps without FLAG_SYSTEM. Apps listed here may still
                // have no launch activity.
                if ((it.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    val appName = it.loadLabel(context.packageManager).toString()
                    val packageName = it.packageName
                    val appIcon = it.loadIcon(context.packageManager)
                    if (packageName == context.packageName) {
                        return@forEach
                    }
                    installedApps.add(AppItem(appName, appIcon, packageName))
                }
            }
        }

        // Never null from this method: when nothing qualifies it returns an empty list.
        return installedApps
    }

}
