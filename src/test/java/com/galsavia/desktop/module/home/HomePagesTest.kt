/*
 * Starts HomeActivity under Robolectric and checks its three-page pager and each page. The tests
 * cover the guide image and the ad requests that follow page changes, the clock, date and lunar
 * date on the middle page, and the tiles that start screens or other apps or toast. They also
 * cover the camera permission dialog and the speed-dial slots read from the user table. Every test
 * builds a fresh activity through startHome, which first clears FileProvider's static cache of
 * roots. Navigation is checked by the page class or the intent the activity starts, not by showing
 * the started screen.
 */
package com.galsavia.desktop.module.home

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.icu.util.ChineseCalendar
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.model.BackPressedEvent
import app.model.ContactChangedEvent
import com.galsavia.desktop.R
import com.galsavia.desktop.startedPage
import com.galsavia.desktop.texts
import com.galsavia.desktop.waitFor
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.databinding.ActivityHomeBinding
import com.galsavia.desktop.databinding.FragmentFirstBinding
import com.galsavia.desktop.databinding.FragmentThirdBinding
import com.galsavia.desktop.module.album.AlbumFragment
import com.galsavia.desktop.module.contacts.AddFragment
import com.galsavia.desktop.module.contacts.EditFragment
import com.galsavia.desktop.module.message.MessageFragment
import com.galsavia.desktop.module.mine.MineFragment
import com.galsavia.desktop.module.mine.vip.VipFragment
import com.galsavia.desktop.module.phone.PhoneBookFragment
import com.galsavia.desktop.module.phone.PhoneCallLogFragment
import com.galsavia.desktop.module.soft.SoftFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdConfigUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.Calendar

/** J2, J3, J5-J8: the home pager and its three pages, each started as the home screen starts it. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun startHome(): HomeActivity {
        // FileProvider caches its roots statically: drop an earlier test's temporary folders
        ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // pager's pages and their bindings exist when it returns.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * first throws NoSuchElementException when the manager holds no fragment of type T, for
     * example a page the pager has not created.
     */
    private inline fun <reified T> HomeActivity.page(): T =
        supportFragmentManager.fragments.first { it is T } as T

    @Test
    fun pagerGuideAdsAndEvents() {
        val home = startHome()
        val binding = home.getBinding() as ActivityHomeBinding
        // Page order is the contacts page at 0, the middle page at 1 and the tools page at 2.
        val adapter = binding.viewPager.adapter as androidx.fragment.app.FragmentPagerAdapter
        assertEquals(listOf(ThirdFragment::class, FirstFragment::class, SecondFragment::class),
            (0..2).map { adapter.getItem(it)::class })
        // The pager opens on the middle page.
        assertEquals(1, binding.viewPager.currentItem)
        val guides = listOf(R.drawable.guide_bottom, R.drawable.guide_center, R.drawable.guide_top)
        // Visits 0, 2 and then 1, so each assignment is a real page change; guides is indexed by
        // page, so page 0 shows the bottom guide, page 1 the center guide and page 2 the top
        // guide.
        for (page in listOf(0, 2, 1)) {
            binding.viewPager.currentItem = page
            assertEquals(guides[page], shadowOf(binding.ivGuide.drawable).createdFromResId)
        }
        // One request per change, and the names match the page being left: leaving 1 asks for
        // first, leaving 0 for third and leaving 2 for second.
        assertEquals(listOf("ad_inter_home_first", "ad_inter_home_third", "ad_inter_home_second"),
            TopOnAdHelper.requestedSources.takeLast(3))
        // The back-press event with value 2 adds one more request, for the source named third.
        EventBus.getDefault().post(BackPressedEvent(2))
        assertEquals("ad_inter_home_third", TopOnAdHelper.requestedSources.last())
        assertEquals(View.VISIBLE, binding.ivAd.visibility)
        binding.ivAd.performClick()
        assertEquals(VipFragment::class.java.name, startedPage(home))
        // adDisabled is static, so it is reset in finally; left true, it would hide the ad button
        // in later tests.
        AdConfigUtil.adDisabled = true
        try {
            assertEquals(View.GONE, (startHome().getBinding() as ActivityHomeBinding).ivAd.visibility)
        } finally {
            AdConfigUtil.adDisabled = false
        }
    }

    @Test
    fun clockDateAndLunar() {
        val home = startHome()
        // The expected date is built from the same clock with the platform's ChineseCalendar, so
        // the check holds on any day the test runs.
        val shown = texts(home.page<FirstFragment>().requireView()).map { it.text.toString() }
        val now = Calendar.getInstance()
        val lunar = ChineseCalendar().apply { timeInMillis = now.timeInMillis }
        val day = lunar.get(Calendar.DAY_OF_MONTH)
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // Calendar months are 0-based, hence +1, and days of the week run 1 to 7 from Sunday,
        // hence -1. A lunar day below 10 gets the 初 prefix, so day 5 shows as 初5 and day 15 as 15.
        assertTrue(shown.toString(), shown.containsAll(listOf("${now.get(Calendar.MONTH) + 1}月${now.get(Calendar.DAY_OF_MONTH)}日",
            week[now.get(Calendar.DAY_OF_WEEK) - 1], "农历${lunar.get(Calendar.MONTH) + 1}月${if (day >= 10) day else "初$day"}")))
        // The time shows as one or two hour digits, a colon and two minute digits.
        assertTrue(shown.any { it.matches(Regex("\\d{1,2}:\\d{2}")) })
    }

    @Test
    fun getLunarAroundLeapMonthAndNewYear() {
        // getLunar is private, so it is called by reflection on a page that was never attached.
        val page = FirstFragment()
        fun lunar(y: Int, m: Int, d: Int) = ReflectionHelpers.callInstanceMethod<IntArray>(page, "getLunar",
            ReflectionHelpers.ClassParameter.from(Int::class.java, y), ReflectionHelpers.ClassParameter.from(Int::class.java, m),
            ReflectionHelpers.ClassParameter.from(Int::class.java, d))
        // The result is year, month, day and a leap flag. 2023-03-21 is day 30 of month 2, and the
        // next day is day 1 of leap month 2 (flag 1). 2023-04-20 opens month 3, 2024-02-09 is the
        // last day of month 12 of lunar 2023, and 2024-02-10 is day 1 of lunar 2024.
        assertArrayEquals(intArrayOf(2023, 2, 30, 0), lunar(2023, 3, 21))
        assertArrayEquals(intArrayOf(2023, 2, 1, 1), lunar(2023, 3, 22))
        assertArrayEquals(intArrayOf(2023, 3, 1, 0), lunar(2023, 4, 20))
        assertArrayEquals(intArrayOf(2023, 12, 30, 0), lunar(2024, 2, 9))
        assertArrayEquals(intArrayOf(2024, 1, 1, 0), lunar(2024, 2, 10))
    }

    @Test
    fun middleTilesOpenTheirScreens() {
        val home = startHome()
        val binding = home.page<FirstFragment>().binding as FragmentFirstBinding
        binding.flAlbum.performClick()
        assertEquals(AlbumFragment::class.java.name, startedPage(home))
        binding.flMessage.performClick()
        assertEquals(MessageFragment::class.java.name, startedPage(home))
        binding.flPhone.performClick()
        assertEquals(PhoneCallLogFragment::class.java.name, startedPage(home))
    }

    /** The permission dialog: confirm asks for CAMERA; a grant takes the photo, a refusal toasts and leads to the settings. */
    @Test
    fun permissionDialogGrantAndRefusal() {
        // Denied before the activity starts, so the tile's tap shows the explanation dialog
        // instead of taking a photo.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val home = startHome()
        val tile = (home.page<FirstFragment>().binding as FragmentFirstBinding).flTakePhoto
        // Two passes, grant and then refusal; the permission is denied again at the end of each
        // pass, so both passes start the same way.
        for (granted in listOf(true, false)) {
            tile.performClick()
            // Lets the posted dialog show before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.tv_request).performClick()
            assertTrue(!dialog.isShowing)
            val request = shadowOf(home).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // Robolectric does not answer the request on its own, so the result is delivered by
            // hand with the request code the activity used.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
            val next = shadowOf(home).nextStartedActivity
            assertEquals(if (granted) MediaStore.ACTION_IMAGE_CAPTURE else Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
            if (granted) {
                // On a grant, the capture intent carries an output URI from the app's FileProvider
                // that points to a .jpg file.
                val out = next.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
                assertEquals("com.galsavia.desktop.fileProvider", out.authority)
                assertTrue(out.path!!.endsWith(".jpg"))
            } else {
                assertEquals("未获得权限无法使用上述功能", ShadowToast.getTextOfLatestToast())
            }
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        }
    }

    @Test
    fun speedDialSlotsFromUserTable() {
        // the cached database is an earlier test's, whose connections Robolectric has closed
        ReflectionHelpers.setStaticField(MyDatabase::class.java, "instance", null)
        // The database is rebuilt after the cached instance is cleared.
        val dao = MyDatabase.getDatabase(app).userDao()
        val ann = UserInfo(0, "Ann", "", "10086")
        // Room rejects queries on the main thread by default, so the insert runs on its own
        // thread, and join waits for it before the home screen loads.
        Thread { dao.insert(ann) }.apply { start(); join() }
        val home = startHome()
        val binding = home.page<ThirdFragment>().binding as FragmentThirdBinding
        // The slot fills only after the page's asynchronous load.
        waitFor { binding.tvName.text == "Ann" }
        assertEquals("10086", binding.flAvatar.tag)
        // With one user, the second slot stays empty and shows the add label.
        assertEquals("添加", binding.tvName2.text)
        binding.flAvatar.performClick()
        val edit = shadowOf(home).nextStartedActivity
        assertEquals(EditFragment::class.java.name, edit.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals("Ann", edit.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getParcelable<UserInfo>("userInfo")!!.name)
        binding.flAvatar2.performClick()
        assertEquals(AddFragment::class.java.name, startedPage(home))

        // Deletes the only row off the main thread, then posts the change the page reloads on.
        Thread { dao.delete(dao.getAll()!![0]) }.apply { start(); join() }
        EventBus.getDefault().post(ContactChangedEvent())
        waitFor { binding.tvName.text == "添加" && binding.flAvatar.tag == "" }
    }

    @Test
    fun toolGridOpensScreensAppsOrToasts() {
        val home = startHome()
        // Collects views that have click listeners, depth first in child order. Tiles are numbered
        // by that order, so a layout change that adds a clickable view shifts the numbers used
        // below.
        fun clickable(v: View): List<View> = (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { clickable(v.getChildAt(it)) } else emptyList()
        val tiles = clickable(home.page<SecondFragment>().requireView())
        fun tile(n: Int) = tiles[n - 1]
        // Registers a launcher activity for the package, so a lookup for a launchable app in that
        // package finds one.
        fun install(pkg: String) {
            val main = ComponentName(pkg, "$pkg.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(main)
            shadowOf(app.packageManager).addIntentFilterForActivity(main,
                IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        tile(1).performClick(); assertEquals(PhoneBookFragment::class.java.name, startedPage(home))
        tile(5).performClick(); assertEquals(SoftFragment::class.java.name, startedPage(home))
        tile(6).performClick(); assertEquals(MineFragment::class.java.name, startedPage(home))

        // With neither app present, the music and calculator tiles toast instead of starting
        // anything.
        tile(2).performClick(); assertEquals("请安装音乐播放器应用", ShadowToast.getTextOfLatestToast())
        tile(3).performClick(); assertEquals("未找到系统计算器", ShadowToast.getTextOfLatestToast())
        install("com.kugou.android"); install("com.example.calculator")
        // After both packages are installed, the same tiles start the installed app's activity.
        tile(2).performClick(); assertEquals("com.kugou.android", shadowOf(home).nextStartedActivity.component!!.packageName)
        tile(3).performClick(); assertEquals("com.example.calculator", shadowOf(home).nextStartedActivity.component!!.packageName)

        // The rating tile opens the market page for the app's own package.
        tile(4).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(home).nextStartedActivity.dataString)
        // MANUFACTURER is set by reflection, and with that value the tile targets a store package
        // instead of the app's own.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        tile(4).performClick()
        assertEquals("market://details?id=com.xiaomi.market", shadowOf(home).nextStartedActivity.dataString)
    }
}
