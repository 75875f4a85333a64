/*
 * Runs both DAOs against the database that the app's own getDatabase builds. The test bodies run
 * in runBlocking on the IO dispatcher, so the queries stay off the main thread. Each test inserts
 * rows with id 0, changes them through the DAO and asserts the full list after each step.
 */
package com.galsavia.desktop.dao

import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.bean.PhoneInfo
import com.galsavia.desktop.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the user and phone tables, through MyDatabase as the app opens it (off the main thread, as Room asks). */
@RunWith(RobolectricTestRunner::class)
class MyDatabaseTest {

    /**
     * Done in init, because init blocks and property initialisers run in declaration order, so the
     * reset happens before db is assigned.
     */
    init { org.robolectric.util.ReflectionHelpers.setStaticField(MyDatabase::class.java, "instance", null) } // fresh, whatever ran before
    private val db = MyDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @Test
    fun userTableInsertUpdateDeleteGetAll() = runBlocking(Dispatchers.IO) {
        val dao = db.userDao()
        dao.insert(UserInfo(0, "张三", "", "10086"))
        // single() fails unless exactly one row exists, which proves that the insert with id 0
        // made one row.
        val saved = dao.getAll()!!.single()
        saved.name = "李四"
        dao.update(saved)
        assertEquals(listOf("李四"), dao.getAll()!!.map { it.name })
        dao.delete(saved)
        assertTrue(dao.getAll()!!.isEmpty())
    }

    @Test
    fun phoneTableInsertFindUpdateDelete() = runBlocking(Dispatchers.IO) {
        val dao = db.phoneDao()
        dao.insert(PhoneInfo(0, "张三", "", "10086"))
        dao.insert(PhoneInfo(0, "李四", "", "10010"))
        // findByPhone returns a list, and only the 10086 row may match.
        val found = dao.findByPhone("10086")!!.single()
        assertEquals("张三", found.name)
        dao.update(found.copy(name = "王五"))
        // The rename keeps the row's place: the order is the same as inserted, with only the first
        // name changed.
        assertEquals(listOf("王五", "李四"), dao.getAll()!!.map { it.name })
        dao.delete(found)
        assertEquals(listOf("10010"), dao.getAll()!!.map { it.phone })
        // Once deleted, the number finds an empty list, not null.
        assertTrue(dao.findByPhone("10086")!!.isEmpty())
    }
}
