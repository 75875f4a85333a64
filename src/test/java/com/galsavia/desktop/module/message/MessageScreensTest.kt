/*
 * Runs the SMS screens against an in-memory SQLite database served as both the sms and
 * com.android.contacts providers. A catcher subscribes to MessageSentEvent, and a null ISms binder
 * lets SmsManager split long messages. setUp seeds four messages, one with a null body and one
 * with a null address, plus one contact for 10086. Every delete the provider receives records its
 * selection arguments in the companion's deleted field, and it throws when refuseDelete is set.
 * The tests check the list's order, names and hidden ids, the detail screen, sending to several
 * recipients, and deleting checked rows.
 */
package com.galsavia.desktop.module.message

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import android.view.View
import com.android.internal.telephony.ISms
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.ContactList
import app.model.MessageSentEvent
import com.galsavia.desktop.R
import com.galsavia.desktop.closeScreens
import com.galsavia.desktop.idle
import com.galsavia.desktop.next
import com.galsavia.desktop.open
import com.galsavia.desktop.pageOf
import com.galsavia.desktop.texts
import com.galsavia.desktop.waitFor
import com.galsavia.desktop.bean.MessageInfo
import com.galsavia.desktop.bean.PhoneInfo
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.phone.SelectMessagePhoneBookFragment
import com.rainy.ktx.SpKtx
import com.welsalia.base.util.FragmentContainerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.ContactItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** J20–J23: the message screens, opened through IntentStarter as the app opens them, on filled SMS and contacts providers. */
@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {

    /** The SMS provider (rows in SQLite, sorted as asked) and the contacts phone lookup; delete answers as for a non-default SMS app. */
    class SmsProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * sms URIs are answered from the sms table with the caller's projection, selection and
         * sort order. Any other URI is treated as a phone lookup whose last path segment is the
         * number, matched against contacts.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            if (uri.authority == "sms") db.query("sms", p, s, a, null, null, o)
            else db.query("contacts", p, "number = ?", arrayOf(uri.lastPathSegment), null, null, null)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * Records the arguments before the check that may throw, so a refused delete still shows
         * which ids were asked for. A delete that does not throw returns 0 and leaves the table
         * unchanged.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
            deleted = a?.toList()
            if (refuseDelete) throw SecurityException("not the default SMS app")
            return 0
        }
    }

    /**
     * Collects MessageSentEvent posts, so a test can assert that exactly one was posted or none.
     */
    class Catcher {
        val events = ArrayList<Any>()
        @Subscribe fun on(e: MessageSentEvent) { events += e }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val catcher = Catcher()

    @Before
    fun setUp() {
        // A fresh Room database for each test, so phone rows added by one test do not remain for
        // the next.
        ReflectionHelpers.setStaticField(MyDatabase::class.java, "instance", null)
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE sms (_id INTEGER, address TEXT, body TEXT, date INTEGER, type INTEGER)")
        db.execSQL("CREATE TABLE contacts (number TEXT, display_name TEXT)")
        db.execSQL("INSERT INTO contacts VALUES ('10086', '张三')")
        // Seeds: id 1 from 10086 at 1000, id 11 from 10010 with no body at 3000, id 2 from 10000
        // at 2000, and id 3 with no address at 4000. Newest first among rows with an address, that
        // gives 11, 2, 1.
        sms(1, "10086", "旧的", 1000)
        sms(11, "10010", null, 3000)
        sms(2, "10000", "新的", 2000)
        sms(3, null, "无号码", 4000)
        deleted = null
        refuseDelete = false
        // The same provider class is registered under both authorities; every instance reads the
        // companion's db.
        for (authority in listOf("sms", "com.android.contacts")) Robolectric.buildContentProvider(SmsProvider::class.java).create(authority)
        EventBus.getDefault().register(catcher)
        // the phone's SMS service, which SmsManager asks when it splits a message
        ShadowServiceManager.addBinderService("isms", ISms::class.java, ReflectionHelpers.createNullProxy(ISms::class.java))
        TelephonyManager.disableServiceHandleCaching() // the cache would drop a service that has no binder to watch
    }

    /** Closes the screens, so none stays subscribed to the bus for the next test. */
    @After
    fun tearDown() {
        EventBus.getDefault().unregister(catcher)
        closeScreens()
    }

    @Test
    fun j20ListShowsNamedRowsNewestFirstHidesDeletedIdsAndRefreshesOnSent() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        // Marks id 1 as deleted in preferences, so the list hides it and keeps 11 and 2 of the
        // three rows that have an address.
        SpKtx.mainSp.edit().putString("deleteMessage", "1").commit()
        val screen = open(MessageFragment::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnPer).visibility)
        // Per row, the name and body texts: a number with no contact shows as itself, and a null
        // body shows as empty.
        assertEquals(listOf("10010", "", "10000", "新的"), (0..1).flatMap { row(list, it).let { t -> listOf(t[0].text, t[2].text).map(CharSequence::toString) } })
        // A newer message from the known contact, followed by the event the list refreshes on; it
        // sorts first and shows the contact's name in place of the number.
        sms(5, "10086", "最新", 5000)
        EventBus.getDefault().post(MessageSentEvent())
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("张三", row(list, 0)[0].text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val info = shadowOf(screen).nextStartedActivity
        assertEquals(MessageInfoFragment::class.java.name, info.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals("最新", info.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getParcelable<MessageInfo>("messageInfo")!!.body)
        screen.findViewById<View>(R.id.tv_add_msg).performClick()
        val send = next(screen)
        // A new message opened from the list carries no recipient, so the recipients text is
        // empty.
        assertEquals("", (pageOf(send) as SendMessageFragment).binding.tvMessage.text.toString())
    }

    @Test
    fun refusedPermissionLeavesTheButtonAndNoList() {
        // Without READ_SMS the permission dialog shows, the permission button stays visible and
        // the list stays empty.
        shadowOf(app).denyPermissions(Manifest.permission.READ_SMS)
        val screen = open(MessageFragment::class.java)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_request))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnPer).visibility)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun j21DetailShowsTheMessageCallsAddsTheNumberRepliesAndCloses() {
        val message = MessageInfo("5", "10086", "你好", "01-01 10:00", 1, "张三", false, false)
        val screen = open(MessageInfoFragment::class.java) { it.put("messageInfo", message) }
        val shown = texts(screen.window.decorView).map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("张三", "10086", "01-01 10:00", "你好")))
        screen.findViewById<View>(R.id.iv_call).performClick()
        // No dial activity resolves yet, so the call button toasts instead of starting an
        // activity.
        assertEquals("无法找到拨号应用", ShadowToast.getTextOfLatestToast())
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:10086")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        screen.findViewById<View>(R.id.iv_call).performClick()
        assertEquals("tel:10086", shadowOf(screen).nextStartedActivity.dataString)
        screen.findViewById<View>(R.id.add_phone).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功" }
        // The add-number button stores a PhoneInfo under the sender's name, read back here by
        // phone from the Room database.
        val phones = runBlocking(Dispatchers.IO) { MyDatabase.getDatabase(app).phoneDao().findByPhone("10086") }!!
        assertEquals(listOf("张三"), phones.map(PhoneInfo::name))
        screen.findViewById<View>(R.id.tv_message).performClick()
        val reply = shadowOf(screen).nextStartedActivity
        assertEquals(SendMessageFragment::class.java.name, reply.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals(UserInfo(0, "张三", "", "10086"), reply.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getParcelable<UserInfo>("userInfo"))
        screen.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j22SendAsksForSmsPermissionSendsToEachRecipientAndCloses() {
        // SEND_SMS is denied at first, so the first send shows the permission dialog and sends
        // nothing.
        shadowOf(app).denyPermissions(Manifest.permission.SEND_SMS)
        val screen = open(SendMessageFragment::class.java) { it.put("userInfo", UserInfo(0, "张三", "", "10086")) }
        val page = pageOf(screen) as SendMessageFragment
        assertEquals("张三", page.binding.tvMessage.text.toString())
        page.binding.tvMessage.performClick()
        val picker = shadowOf(screen).nextStartedActivity
        assertEquals(SelectMessagePhoneBookFragment::class.java.name, picker.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // The picker receives the current recipients' numbers.
        assertEquals(arrayListOf("10086"), picker.getBundleExtra(FragmentContainerActivity.EXTRA_ARGS)!!.getSerializable("phones"))
        // The picked contacts replace the recipient, and their names are joined with commas.
        EventBus.getDefault().post(ContactList(arrayListOf(ContactItem("1", "李四", "10010"), ContactItem("2", "王五", "10000"))))
        idle()
        assertEquals("李四,王五", page.binding.tvMessage.text.toString())
        page.binding.etMessage.setText("晚上好")
        page.binding.btnSend.performClick()
        idle()
        val sms = shadowOf(SmsManager.getDefault())
        assertNull(sms.lastSentTextMessageParams)
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_request).performClick()
        idle()
        // The shadow keeps only the last send's parameters, so after both recipients it holds
        // 10000, the second one picked.
        assertEquals("10000" to "晚上好", sms.lastSentTextMessageParams.let { it.destinationAddress to it.text })
        assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast())
        // Exactly one event for the whole batch, not one per recipient.
        assertTrue(catcher.events.single() is MessageSentEvent)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aSendThatThrowsShowsNoSuccessAndStays() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        // The message is left empty and this send throws; the screen must toast failure, post no
        // event and stay open.
        val screen = open(SendMessageFragment::class.java) { it.put("userInfo", UserInfo(0, "张三", "", "10086")) }
        (pageOf(screen) as SendMessageFragment).binding.btnSend.performClick()
        assertEquals("短信发送失败", ShadowToast.getTextOfLatestToast())
        assertTrue(catcher.events.isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aLongMessageGoesOutInParts() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        val screen = open(SendMessageFragment::class.java) { it.put("userInfo", UserInfo(0, "张三", "", "10086")) }
        val page = pageOf(screen) as SendMessageFragment
        // Ninety Chinese characters exceed the 70 that fit in one UCS-2 SMS, so SmsManager splits
        // the text through the isms binder registered in setUp.
        page.binding.etMessage.setText("晚上好".repeat(30))
        page.binding.btnSend.performClick()
        val sent = shadowOf(SmsManager.getDefault()).lastSentMultipartTextMessageParams
        // Joining the parts gives back the whole text.
        assertEquals("10086" to "晚上好".repeat(30), sent.destinationAddress to sent.parts.joinToString(""))
        assertTrue(sent.parts.size > 1)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j23SelectShowsCheckboxesAndDeleteHidesTheCheckedRows() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        val screen = open(MessageFragment::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // With nothing hidden, all three rows that have an address are listed.
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, box(list, 0)!!.visibility)
        screen.findViewById<View>(R.id.tv_select).performClick()
        waitFor { (0..2).all { box(list, it)?.visibility == View.VISIBLE } }
        // Checks the first row, the newest, which is id 11.
        box(list, 0)!!.performClick()
        screen.findViewById<View>(R.id.tv_delete_msg).performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The provider received only id 11, and the preference now lists it, so the row stays
        // hidden on reload.
        assertEquals(listOf("11"), deleted)
        assertEquals("11", SpKtx.mainSp.getString("deleteMessage", ""))
        // The remaining rows, ids 2 and 1, show the number 10000 and then the contact's name.
        assertEquals(listOf("10000", "张三"), (0..1).map { row(list, it)[0].text.toString() })
    }

    @Test
    fun aRefusedDeleteToastsFailureAndKeepsTheRows() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS)
        refuseDelete = true
        val screen = open(MessageFragment::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 3 }
        // The other select control turns on the same checkbox mode.
        screen.findViewById<View>(R.id.iv_select).performClick()
        waitFor { box(list, 1)?.visibility == View.VISIBLE }
        // The second row is id 2.
        box(list, 1)!!.performClick()
        screen.findViewById<View>(R.id.tv_delete_msg).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "删除失败" }
        assertEquals(listOf("2"), deleted)
        // After the refusal the preference is unchanged and all three rows remain.
        assertEquals("", SpKtx.mainSp.getString("deleteMessage", ""))
        assertEquals(3, list.adapter!!.itemCount)
    }

    /**
     * Every seeded row has type 1.
     */
    private fun sms(id: Int, address: String?, body: String?, date: Long) =
        db.execSQL("INSERT INTO sms VALUES (?, ?, ?, ?, 1)", arrayOf(id, address, body, date))

    /** A row's name, date and body texts. */
    private fun row(list: RecyclerView, i: Int) = texts(list.findViewHolderForAdapterPosition(i)!!.itemView).filter { it !is CheckBox }
    /**
     * Returns null while the row is not laid out, so the waits above can poll until it appears.
     */
    private fun box(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<CheckBox>(R.id.cb)

    companion object {
        // Kept in the companion, so the provider instances Robolectric creates reach the same
        // database and flags as the test.
        lateinit var db: SQLiteDatabase
        var deleted: List<String>? = null
        var refuseDelete = false
    }
}
