/*
 * Robolectric tests for the phone screens: dialer, add-number page, call log, phone book,
 * pick-for-home and pick-recipients. Before each test the Room database is cleared, and a
 * RowsProvider is installed for the contacts authority with two rows. Tests that need a call log
 * install a second RowsProvider under CallLog.AUTHORITY through fill. The rows live in the
 * companion map `rows`, which setUp empties first. A Catcher registered on the default EventBus
 * records the events the screens post. Tests then check the toasts, the started intents, the
 * database rows and those events.
 */
package com.galsavia.desktop.module.phone

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.ContactChangedEvent
import app.model.ContactList
import app.model.PhoneNumber
import com.galsavia.desktop.R
import com.galsavia.desktop.answer
import com.galsavia.desktop.cameraWithFailingStore
import com.galsavia.desktop.click
import com.galsavia.desktop.closeScreens
import com.galsavia.desktop.idle
import com.galsavia.desktop.next
import com.galsavia.desktop.open
import com.galsavia.desktop.pageOf
import com.galsavia.desktop.startedPage
import com.galsavia.desktop.texts
import com.galsavia.desktop.waitFor
import com.galsavia.desktop.bean.PhoneInfo
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.contacts.EditFragment
import com.welsalia.base.util.FragmentContainerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.ContactItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J9–J14: the phone screens, opened through IntentStarter as the app opens them, on filled providers. */
@RunWith(RobolectricTestRunner::class)
class PhoneScreensTest {

    /** Serves fixed rows for one authority, as the call log and contacts providers would. */
    class RowsProvider : ContentProvider() {
        /**
         * Returns true so that Robolectric treats the provider as created.
         */
        override fun onCreate() = true
        /**
         * Looks up the rows by the queried authority and ignores the projection, selection and
         * sort order. It builds a new MatrixCursor on each call, so repeated queries see every
         * row. An authority with no entry in `rows` gives a null cursor.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            rows[uri.authority]?.let { (cols, data) -> MatrixCursor(cols).apply { data.forEach { addRow(it) } } }
        /**
         * The write methods do nothing and report no change, so the tests read only the rows given
         * to fill.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Collects the events the screens post. */
    class Catcher {
        /**
         * Keeps events in the order they arrive. j13 and j14 call single() on it, so exactly one
         * event must be posted in those tests.
         */
        val events = ArrayList<Any>()
        @Subscribe fun on(e: ContactChangedEvent) { events += e }
        @Subscribe fun on(e: ContactList) { events += e }
    }

    /**
     * JUnit makes a new instance for each test, so a fresh Catcher is registered every time, while
     * db comes from MyDatabase.getDatabase.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = MyDatabase.getDatabase(app)
    private val catcher = Catcher()

    @Before
    fun setUp() {
        // Blocks until the tables are cleared on Dispatchers.IO, so every test starts with empty
        // phone and user tables.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        // `rows` is shared across tests, so it is cleared before the contacts rows are installed.
        // Otherwise a call log filled by an earlier test would still be served.
        rows.clear()
        // Installs two contacts, 张三 with 10086 and 李四 with 10010, in that order. Later tests
        // expect these names, numbers and positions.
        fill("com.android.contacts", arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            arrayOf("1", "张三", "10086"), arrayOf("2", "李四", "10010"))
        // Registers the catcher before any page opens, so it sees every event the page posts.
        EventBus.getDefault().register(catcher)
    }

    /** Closes the screens, so none stays subscribed to the bus for the next test. */
    @After
    fun tearDown() {
        // Unregisters the catcher first, so events posted while the screens close are not recorded
        // into a finished test.
        EventBus.getDefault().unregister(catcher)
        closeScreens()
    }

    @Test
    fun j9DialerTypesDeletesDialsAndOpensAdd() {
        // With the call-log permission granted, the log page shows no permission prompt, and its
        // tv_soft button leads on to the dialer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        val log = open(PhoneCallLogFragment::class.java)
        log.findViewById<View>(R.id.tv_soft).performClick()
        val dial = next(log)
        assertEquals(PhoneDialFragment::class.java.name, pageOf(dial).javaClass.name)
        val root = pageOf(dial).requireView()
        // The number display is taken as the first text view under the dialer's root.
        val number = texts(root).first()
        // Dialing with an empty number must only toast.
        click(root, "拨号")
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast())
        // Six digits are typed, then the view at index 1 under the number's parent is clicked.
        // That must drop the last digit, so 100869 becomes 10086, as the next check requires.
        listOf("1", "0", "0", "8", "6", "9").forEach { click(root, it) }
        (number.parent as ViewGroup).getChildAt(1).performClick()
        idle()
        assertEquals("10086", number.text.toString())
        click(root, "拨号")
        // With no activity able to handle ACTION_DIAL, dialing toasts and starts nothing.
        assertEquals("无法找到拨号应用", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(dial).nextStartedActivity)
        // After a dialer is registered, the same click must start ACTION_DIAL with tel:10086.
        addDialer()
        click(root, "拨号")
        val intent = shadowOf(dial).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:10086", intent.dataString)
        // The save-number button must open AddPhoneFragment as the next page.
        click(root, "存号码")
        assertEquals(AddPhoneFragment::class.java.name, pageOf(next(dial)).javaClass.name)
    }

    @Test
    fun j10AddPhoneSavesOnceWithAvatarFillsDialerAndCloses() {
        // The media permission is granted, so choosing tv_operation_2 in the avatar dialog starts
        // the image picker directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val dial = open(PhoneDialFragment::class.java)
        click(pageOf(dial).requireView(), "存号码")
        val add = next(dial)
        val page = pageOf(add) as AddPhoneFragment
        page.binding.llAvtar.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_operation_2).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        assertEquals("com.zhihu.matisse.ui.MatisseActivity", picker.intent.component!!.className)
        // Answers the picker with one uri and the path /sdcard/a.jpg. That path is the avatar the
        // saved row must keep.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("extra_result_selection", arrayListOf(Uri.parse("content://media/1")))
            .putStringArrayListExtra("extra_result_selection_path", arrayListOf("/sdcard/a.jpg")))
        // a photo that the media store fails to save keeps the picked avatar
        val photo = cameraWithFailingStore()
        // The camera path is taken next. Its photo comes from cameraWithFailingStore, and the
        // final assertion requires the avatar to stay /sdcard/a.jpg.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        page.binding.llAvtar.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_operation).performClick()
        answer(add, photo)
        save(page, "王五", "10000")
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // After the save, the dialer's number field must hold the saved number 10000.
        assertEquals("10000", texts(pageOf(dial).requireView()).first().text.toString())
        click(pageOf(dial).requireView(), "存号码")
        // Saves a second time with the same number 10000 but another name.
        save(pageOf(next(dial)) as AddPhoneFragment, "王五二", "10000")
        val saved = runBlocking(Dispatchers.IO) { db.phoneDao().findByPhone("10000") }!!
        // Exactly one row may exist for 10000, and it must keep the first name and the picked
        // path. The expected id is read from that row because the id is assigned by the database.
        assertEquals(listOf(PhoneInfo(saved.single().id, "王五", "/sdcard/a.jpg", "10000")), saved)
    }

    @Test
    fun galleryAsksForTheMediaPermissionEvenWithCamera() {
        // The camera is granted but media images are denied. Picking the gallery must start no
        // activity and must show the permission dialog, found by its tv_request view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val add = open(AddPhoneFragment::class.java)
        (pageOf(add) as AddPhoneFragment).binding.llAvtar.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_operation_2).performClick()
        assertNull(shadowOf(add).nextStartedActivity)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_request))
    }

    @Test
    fun j11CallLogListsCallsDialsAndOpensAdd() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        // Fills the call log with two calls: 10086 with date 0, duration 30 and type 3, and 10010
        // with date 60000, duration 5 and type 2.
        fill(CallLog.AUTHORITY, arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE),
            arrayOf("10086", "0", "30", 3), arrayOf("10010", "60000", "5", 2))
        val log = open(PhoneCallLogFragment::class.java)
        val list = log.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        // With the permission granted, the permission button is hidden.
        assertEquals(View.GONE, log.findViewById<View>(R.id.btnPer).visibility)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("10086", row.findViewById<TextView>(R.id.tv_name).text)
        // The first row, 10086, whose type is 3, must be drawn in the call_missed colour.
        assertEquals(app.getColor(R.color.call_missed), row.findViewById<TextView>(R.id.tv_name).currentTextColor)
        assertTrue(row.findViewById<TextView>(R.id.tv_date).text.isNotEmpty())
        addDialer()
        // Tapping a row must dial that row's number, which works only once addDialer has run.
        row.performClick()
        assertEquals("tel:10086", shadowOf(log).nextStartedActivity.dataString)
        log.findViewById<View>(R.id.tv_add_contact).performClick()
        val add = shadowOf(log).nextStartedActivity
        // Adding a contact from the log must start the container activity for AddPhoneFragment,
        // with fromCallLog set to true in its arguments.
        assertEquals(AddPhoneFragment::class.java.name, add.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertTrue(add.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getBoolean("fromCallLog"))
    }

    @Test
    fun refusedCallLogPromptsOnceThenLeavesTheButtonAndNoList() {
        // The permission is denied although the provider has a row, so the list must stay empty on
        // both opens.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG)
        fill(CallLog.AUTHORITY, arrayOf(CallLog.Calls.NUMBER), arrayOf("10086"))
        val first = open(PhoneCallLogFragment::class.java)
        val prompt = ShadowDialog.getLatestDialog()
        assertNotNull(prompt.findViewById(R.id.tv_request))
        val again = open(PhoneCallLogFragment::class.java)
        // The second open must leave the same dialog as the latest one, so the prompt is shown
        // only once across both pages.
        assertSame(prompt, ShadowDialog.getLatestDialog())
        for (log in listOf(first, again)) {
            assertEquals(View.VISIBLE, log.findViewById<View>(R.id.btnPer).visibility)
            assertEquals(0, log.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        }
    }

    @Test
    fun j12PhoneBookListsMarksOpensDetailAndReloads() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        runBlocking(Dispatchers.IO) {
            // Adds one saved number, 王五, and one user, 张三 with 10086. 张三 shares that number with
            // the first contact.
            db.phoneDao().insert(PhoneInfo(0, "王五", "/sdcard/a.jpg", "10000"))
            db.userDao().insert(UserInfo(0, "张三", "", "10086"))
        }
        val book = open(PhoneBookFragment::class.java)
        val page = pageOf(book) as PhoneBookFragment
        waitFor { page.mAdapter.itemCount == 3 }
        // The book must merge the two provider contacts with the saved number, giving three rows.
        // Only 张三 is checked, the contact whose number 10086 is also in the user table.
        assertEquals(listOf("张三" to true, "李四" to false, "王五" to false), page.mAdapter.currentList.map { it.name to it.checked })
        val list = book.findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping 李四 at position 1 must open EditFragment with that contact as a UserInfo with id
        // 0, and with contact_type 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val edit = shadowOf(book).nextStartedActivity
        assertEquals(EditFragment::class.java.name, edit.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        val args = edit.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!
        assertEquals(UserInfo(0, "李四", "", "10010"), args.getParcelable<UserInfo>("userInfo"))
        assertEquals(1, args.getInt("contact_type"))
        book.findViewById<View>(R.id.tv_add_call).performClick()
        assertEquals(AddPhoneFragment::class.java.name, startedPage(book))
        // Inserts a new saved number, then posts PhoneNumber. The list must reload and grow from
        // three rows to four.
        runBlocking(Dispatchers.IO) { db.phoneDao().insert(PhoneInfo(0, "赵六", "", "10001")) }
        EventBus.getDefault().post(PhoneNumber("10001"))
        waitFor { page.mAdapter.itemCount == 4 }
    }

    @Test
    fun j13PickForHomeInsertsUserAndCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Stores 张三 as a user beforehand, so the first row shows the selected mark and the second
        // shows the unselected one.
        runBlocking(Dispatchers.IO) { db.userDao().insert(UserInfo(0, "张三", "", "10086")) }
        val pick = open(SelectFromPhoneBookFragment::class.java)
        val list = pick.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        // compoundDrawables[2] is the right-hand drawable. The check compares constantState
        // because the row and getDrawable give separate Drawable instances.
        val marks = (0..1).map { rowName(list, it).compoundDrawables[2].constantState }
        assertEquals(listOf(R.drawable.select_icon, R.drawable.contact_unselect).map { pick.getDrawable(it)!!.constantState }, marks)
        // Tapping 李四 must insert that contact as a user, toast, finish the page and post one
        // ContactChangedEvent.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { pick.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(catcher.events.single() is ContactChangedEvent)
        val users = runBlocking(Dispatchers.IO) { db.userDao().getAll() }!!
        // The user table must then hold 张三 and 李四, in that order.
        assertEquals(listOf("张三" to "10086", "李四" to "10010"), users.map { it.name to it.phone })
    }

    @Test
    fun j14PickRecipientsPrechecksFiltersAndPostsTheChecked() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Passes 10010 in the phones argument, so 李四 in row 1 starts checked and 张三 does not.
        val pick = open(SelectMessagePhoneBookFragment::class.java) { it.put("phones", arrayListOf("10010")) }
        val list = pick.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf(false, true), (0..1).map { rowBox(list, it).isChecked })
        // Filtering by 1008 must leave only 张三, whose number 10086 contains it.
        pick.findViewById<TextView>(R.id.etKey).text = "1008"
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("张三", rowName(list, 0).text)
        rowBox(list, 0).performClick()
        pick.findViewById<View>(R.id.tvOk).performClick()
        assertTrue(pick.isFinishing)
        // The posted ContactList must hold 张三, checked by hand, and 李四, checked beforehand. So a
        // checked contact hidden by the filter is still sent.
        val chosen = (catcher.events.single() as ContactList).contacts.map(ContactItem::name)
        assertEquals(listOf("张三", "李四"), chosen)
    }

    /**
     * Fills the name and phone fields, taps save, then waits until the page's activity finishes.
     * Each caller therefore needs a save that closes the page.
     */
    private fun save(page: AddPhoneFragment, name: String, phone: String) {
        page.binding.etName.setText(name)
        page.binding.etPhone.setText(phone)
        page.binding.ivSave.performClick()
        waitFor { page.requireActivity().isFinishing }
    }

    /**
     * Stores the column names and rows under the authority, then builds a RowsProvider for that
     * authority. Values may mix strings and numbers, and calling it again for the same authority
     * replaces the rows.
     */
    private fun fill(authority: String, cols: Array<String>, vararg data: Array<Any>) {
        rows[authority] = cols to data.toList()
        Robolectric.buildContentProvider(RowsProvider::class.java).create(authority)
    }

    /**
     * Registers one activity with an ACTION_DIAL filter in the DEFAULT category for the tel
     * scheme, so dial intents for tel numbers resolve to it.
     */
    private fun addDialer() = ComponentName("dialer", "dialer.Dialer").let {
        shadowOf(app.packageManager).addActivityIfNotPresent(it)
        shadowOf(app.packageManager).addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
    }

    /**
     * The row's name is taken as the first text view in its item view.
     */
    private fun rowName(list: RecyclerView, i: Int) = texts(list.findViewHolderForAdapterPosition(i)!!.itemView).first()
    private fun rowBox(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CheckBox>(R.id.cb)

    companion object {
        // Maps an authority to its column names and rows. It is held in the companion so that
        // RowsProvider instances built by Robolectric can read it.
        val rows = HashMap<String, Pair<Array<String>, List<Array<Any>>>>()
    }
}
