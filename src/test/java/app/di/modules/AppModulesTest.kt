/*
 * Checks under Robolectric that the Koin the application has already started can build each
 * registered view model and the API. Definitions without arguments are fetched directly. Those
 * that read a Bundle are fetched with parametersOf, and the phone book model is also checked to
 * have taken the phones list from that bundle. Last, the API is shown to be one shared instance.
 */
package app.di.modules

import android.os.Bundle
import com.galsavia.desktop.data.net.MyApi
import com.galsavia.desktop.module.album.viewModel.MediaListViewModel
import com.galsavia.desktop.module.base.MYBaseViewModel
import com.galsavia.desktop.module.contacts.viewModel.AddViewModel
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel
import com.galsavia.desktop.module.home.viewModel.FirstViewModel
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel
import com.galsavia.desktop.module.message.viewModel.MessageListViewModel
import com.galsavia.desktop.module.message.viewModel.MessageViewModel
import com.galsavia.desktop.module.mine.MineViewModel
import com.galsavia.desktop.module.mine.vip.VipViewModel
import com.galsavia.desktop.module.phone.viewModel.AddPhoneViewModel
import com.galsavia.desktop.module.phone.viewModel.ContactViewModel
import com.galsavia.desktop.module.phone.viewModel.PhoneBookModel
import com.galsavia.desktop.module.phone.viewModel.PhoneDialViewModel
import com.galsavia.desktop.module.phone.viewModel.PhoneLogViewModel
import com.galsavia.desktop.module.soft.viewModel.SoftViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/** J29: the Koin that app.App starts resolves every view model and MyApi that AppModules registers. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    /**
     * koin.get needs a single fixed type parameter, so each differently typed class is cast to
     * KClass<Any>; that cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyDefinitionResolves() {
        // No module is loaded here: Robolectric creates the manifest's application before the
        // test, and the definitions come from the Koin that its start-up put in GlobalContext.
        val koin = GlobalContext.get()
        listOf(
            MYBaseViewModel::class, HomePageViewModel::class, AddViewModel::class, VipViewModel::class,
            MineViewModel::class, ContactViewModel::class, MessageListViewModel::class, PhoneLogViewModel::class,
            PhoneDialViewModel::class, AddPhoneViewModel::class, SoftViewModel::class, FirstViewModel::class
        ).forEach { assertTrue(it.isInstance(koin.get(it as KClass<Any>))) }

        // One bundle serves all four parametrised view models; its phones key holds a one-entry
        // list that PhoneBookModel must expose unchanged.
        val bundle = Bundle().apply { putStringArrayList("phones", arrayListOf("10086")) }
        listOf(EditViewModel::class, MessageViewModel::class, MessageInfoViewModel::class, MediaListViewModel::class)
            .forEach { assertTrue(it.isInstance(koin.get(it as KClass<Any>, null) { parametersOf(bundle) })) }
        // Fetched separately with the same bundle because, beyond building, its selectedNumbers
        // must equal the list under the phones key.
        val phoneBook = koin.get<PhoneBookModel> { parametersOf(bundle) }
        assertEquals(arrayListOf("10086"), phoneBook.selectedNumbers.value)

        // Two lookups returning the same object show that MyApi is held as a single instance
        // rather than built per request.
        assertSame(koin.get<MyApi>(), koin.get<MyApi>())
    }
}
