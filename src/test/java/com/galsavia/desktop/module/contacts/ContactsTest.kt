/*
 * Drives the home contact screens under Robolectric, from the first speed-dial slot through add,
 * detail, edit and delete, and checks the Room user table and the home slot text after each step.
 * Every test starts from an empty table and a home page whose first user load has finished.
 * addUser inserts a row directly, posts ContactChangedEvent and waits for the slot to show the
 * name, so a later tap lands on a filled slot. Screens are reached by clicking bound views and
 * reading the page that the previous activity started, so each page exists only after the click
 * that opens it.
 */
package com.galsavia.desktop.module.contacts

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.model.ContactChangedEvent
import com.galsavia.desktop.R
import com.galsavia.desktop.answer
import com.galsavia.desktop.cameraWithFailingStore
import com.galsavia.desktop.closeScreens
import com.galsavia.desktop.idle
import com.galsavia.desktop.next
import com.galsavia.desktop.open
import com.galsavia.desktop.pageOf
import com.galsavia.desktop.startedPage
import com.galsavia.desktop.waitFor
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.home.ThirdFragment
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel
import com.galsavia.desktop.module.phone.SelectFromPhoneBookFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** J15–J19: the home contact screens, opened as the app opens them, with the user table and the home slots after each. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    // a fresh database for each test: the cached instance would carry rows over from other tests
    init { ReflectionHelpers.setStaticField(MyDatabase::class.java, "instance", null) }
    /**
     * Built after the init block has cleared the cached instance, because Kotlin runs property
     * initializers and init blocks in declaration order; placed above the init, this would reuse
     * the old database.
     */
    private val dao = MyDatabase.getDatabase(app).userDao()
    /**
     * Set in setUp before any test body runs; homeSlot and tapHomeSlot both read it.
     */
    private lateinit var home: ThirdFragment

    /**
     * Blocks on the IO dispatcher until the read is done; the !! turns a null result from getAll
     * into an immediate test failure.
     */
    private fun users() = runBlocking(Dispatchers.IO) { dao.getAll()!! }

    /** The page that [from] opened, started. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> nextPage(from: Fragment): F = pageOf(next(from.requireActivity())) as F

    /**
     * Robolectric's nextStartedActivity removes the intent from the activity's queue, so each
     * started intent can be read only once and a second call returns the next one.
     */
    private fun started(from: Fragment): Intent = shadowOf(from.requireActivity()).nextStartedActivity

    /**
     * Compared either to a contact's name or to the label an empty slot shows.
     */
    private fun homeSlot() = home.binding.tvName.text.toString()

    /**
     * Looks in whichever dialog was shown last, so call it after the click that opens the dialog
     * and before any other dialog appears.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    /** Taps the first home slot: an empty one leads to adding, a filled one to the contact's detail. */
    private fun <F : Fragment> tapHomeSlot(): F {
        // The page that opens depends on whether the slot holds a contact, and the caller's type
        // argument must match it, or the unchecked cast in nextPage fails where the value is used.
        home.binding.flAvatar.performClick()
        return nextPage(home)
    }

    /**
     * Follows the user's path: the detail's avatar row opens a menu dialog, and its first
     * operation starts the edit page.
     */
    private fun openEdit(detail: EditFragment): EditContactsFragment {
        detail.binding.llAvtar.performClick()
        dialogView(R.id.tv_operation).performClick()
        return nextPage(detail)
    }

    @Before
    fun setUp() {
        // Clears any rows left in the table, so the first slot starts empty.
        runBlocking(Dispatchers.IO) { dao.getAll()!!.forEach { dao.delete(it) } }
        // Opens the contacts page the way the app hosts it and keeps the fragment for the slot
        // checks.
        home = pageOf(open(ThirdFragment::class.java)) as ThirdFragment
        // the first load finishes before a test changes the table, so two loads never race
        waitFor { (home.getViewModel() as HomePageViewModel).users.value != null }
    }

    @After
    fun tearDown() = closeScreens()

    /**
     * Writes the row with id 0, an empty icon path and the given phone, then posts the event the
     * home page reloads on. The wait ensures the slot is filled before a test taps it.
     */
    private fun addUser(name: String, phone: String) {
        runBlocking(Dispatchers.IO) { dao.insert(UserInfo(0, name, "", phone)) }
        EventBus.getDefault().post(ContactChangedEvent())
        waitFor { homeSlot() == name }
    }

    @Test
    fun j15AddOffersNewContactOrPhoneBook() {
        // An empty slot opens AddFragment; its two buttons start the new-contact page and the
        // phone-book picker, checked by the class name of the page each one starts.
        val add: AddFragment = tapHomeSlot()
        add.binding.tvAdd.performClick()
        assertEquals(AddContactsFragment::class.java.name, startedPage(add.requireActivity()))
        add.binding.tvSelect.performClick()
        assertEquals(SelectFromPhoneBookFragment::class.java.name, startedPage(add.requireActivity()))
    }

    @Test
    fun j16AddContactWithGalleryAvatarShowsOnHome() {
        // Granted before the avatar tap, so the gallery choice can go on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val add: AddFragment = tapHomeSlot()
        add.binding.tvAdd.performClick()
        val page: AddContactsFragment = nextPage(add)
        page.binding.llAvtar.performClick()
        // Item 1 of the avatar menu is the gallery; item 0 is the camera, as the gallery test
        // further down also uses.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val picker = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, picker.intent.component!!.className)
        // Returns the picker's result as the picker would, with a file path and a content URI; the
        // saved row's icon is expected to be that path.
        shadowOf(page.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf("/sdcard/Pictures/a.jpg"))
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.parse("content://media/external/images/media/1"))))

        page.binding.etName.setText("张三")
        page.binding.etPhone.setText("10086")
        page.binding.ivSave.performClick()
        // Saving finishes the activity; waiting for that keeps the table read below from racing
        // the write.
        waitFor { page.requireActivity().isFinishing }
        // The id is read back from the table, so this checks only the name, icon path and phone.
        assertEquals(listOf(UserInfo(users()[0].id, "张三", "/sdcard/Pictures/a.jpg", "10086")), users())
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        waitFor { homeSlot() == "张三" }
        // A filled slot carries the contact's phone as its view tag; an empty slot carries an
        // empty string, as j19 checks.
        assertEquals("10086", home.binding.flAvatar.tag)
    }

    @Test
    fun j17DetailShowsContactDialsAndUpdatesOnEvent() {
        addUser("张三", "10086")
        val detail: EditFragment = tapHomeSlot()
        assertEquals("张三", detail.binding.tvName.text.toString())
        assertEquals("10086", detail.binding.tvPhone.text.toString())

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:10086"))
        // Registers an activity for the dial intent, so the call button's intent resolves to
        // something.
        shadowOf(app.packageManager).addResolveInfoForIntent(dial,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        detail.requireView().findViewById<TextView>(R.id.tv_call).performClick()
        val started = started(detail)
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:10086", started.dataString)

        // The avatar menu's first operation must read as the edit entry and start
        // EditContactsFragment with the stored row as the userInfo argument.
        detail.binding.llAvtar.performClick()
        assertEquals("编辑联系人", dialogView(R.id.tv_operation).text)
        dialogView(R.id.tv_operation).performClick()
        val edit = started(detail)
        assertEquals(EditContactsFragment::class.java.name, edit.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals(users().single(), edit.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getParcelable<UserInfo>("userInfo"))

        // The asserts run straight after the post with no wait, so the detail screen must apply
        // the event's name and phone while the post is handled.
        EventBus.getDefault().post(ContactChangedEvent("李四", "10010", ""))
        assertEquals("李四", detail.binding.tvName.text.toString())
        assertEquals("10010", detail.binding.tvPhone.text.toString())
    }

    @Test
    fun j18EditSavesRowUpdatesDetailAndHome() {
        addUser("张三", "10086")
        val detail: EditFragment = tapHomeSlot()
        val edit = openEdit(detail)
        assertEquals("张三", edit.binding.etName.text.toString())
        assertEquals("10086", edit.binding.etPhone.text.toString())

        edit.binding.etName.setText("李四")
        edit.binding.ivSave.performClick()
        // Waits for the save to close the edit screen before the toast and the table are read.
        waitFor { edit.requireActivity().isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("李四" to "10086"), users().map { it.name to it.phone })
        // The detail screen beneath the edit screen shows the new name without being reopened.
        assertEquals("李四", detail.binding.tvName.text.toString())
        waitFor { homeSlot() == "李四" }
    }

    @Test
    fun editRefusesEmptyNameOrPhone() {
        addUser("张三", "10086")
        val edit = openEdit(tapHomeSlot())
        // Two cases, an empty name with a phone and a name with an empty phone; each must toast
        // the refusal text.
        for ((name, phone) in listOf("" to "10086", "张三" to "")) {
            edit.binding.etName.setText(name)
            edit.binding.etPhone.setText(phone)
            edit.binding.ivSave.performClick()
            idle()
            assertEquals("请输入姓名或电话号码", ShadowToast.getTextOfLatestToast())
        }
        // Gives a background write a moment to land before the table is read, so a save that went
        // through anyway would show up in it.
        Thread.sleep(100)
        idle()
        assertEquals(listOf("张三" to "10086"), users().map { it.name to it.phone })
        assertFalse(edit.requireActivity().isFinishing)
    }

    @Test
    fun galleryAvatarNeedsOnlyTheMediaPermissionAndAPhotoThatFailsToSaveKeepsIt() {
        // photo is the camera answer whose picture fails to save; picking it after the gallery
        // must leave the gallery path in place.
        val photo = cameraWithFailingStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The camera starts out denied, so the gallery pick through the menu's second operation
        // has to work with only the media permission.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val picked = Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf("/sdcard/Pictures/a.jpg"))
            .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, arrayListOf(Uri.parse("content://media/external/images/media/1")))
        addUser("张三", "10086")
        val edit = openEdit(tapHomeSlot())
        edit.binding.llAvtar.performClick()
        dialogView(R.id.tv_operation_2).performClick()
        answer(edit.requireActivity(), picked)
        // The camera is granted only now, for the second pick through the menu's first operation.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        edit.binding.llAvtar.performClick()
        dialogView(R.id.tv_operation).performClick()
        answer(edit.requireActivity(), photo)
        edit.binding.ivSave.performClick()
        waitFor { edit.requireActivity().isFinishing }
        // The row's icon is still the gallery path, so the photo that failed to save did not
        // replace it.
        assertEquals("/sdcard/Pictures/a.jpg", users().single().icon)

        // The add screen repeats the check through its item dialog: gallery (item 1) first, then
        // camera (item 0).
        val add = pageOf(open(AddContactsFragment::class.java)) as AddContactsFragment
        for ((item, data) in listOf(1 to picked, 0 to photo)) {
            add.binding.llAvtar.performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
            answer(add.requireActivity(), data)
        }
        assertEquals("/sdcard/Pictures/a.jpg", add.imagePath)
    }

    @Test
    fun j19DeleteFromDetailMenuRemovesRowAndHomeSlot() {
        addUser("张三", "10086")
        val detail: EditFragment = tapHomeSlot()
        detail.binding.llAvtar.performClick()
        dialogView(R.id.tv_operation_2).performClick()
        // The confirmation text has to name the contact being deleted.
        assertEquals("是否删除联系人“张三”", dialogView(R.id.tv_desc).text)
        dialogView(R.id.tv_delete).performClick()
        waitFor { detail.requireActivity().isFinishing }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(users().isEmpty())
        // Once the row is gone, the reloaded slot shows the add label again and its tag returns to
        // an empty string.
        waitFor { homeSlot() == "添加" }
        assertEquals("", home.binding.flAvatar.tag)
    }

    @Test
    fun deleteFromEditScreenAlsoClosesDetailAndReloadsHome() {
        addUser("张三", "10086")
        val detail: EditFragment = tapHomeSlot()
        val edit = openEdit(detail)
        edit.binding.btnDel.performClick()
        dialogView(R.id.tv_delete).performClick()
        // A delete from the edit screen must finish both the edit screen and the detail screen
        // beneath it.
        waitFor { edit.requireActivity().isFinishing && detail.requireActivity().isFinishing }
        assertTrue(users().isEmpty())
        waitFor { homeSlot() == "添加" }
    }
}
