package app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.di.modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import task.TaskQueue

/** The application: starts Koin with the app's view-model and API modules, then the start-up tasks. */
class App : Application() {

    /** The app's main preferences file. */
    lateinit var prefs: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        // These are set before Koin and the start-up tasks run, so anything they start can reach
        // getInstance() and context.
        instance = this
        context = this
        prefs = getSharedPreferences("main", Context.MODE_PRIVATE)
        startKoin {
            androidContext(this@App)
            modules(AppModules.viewModelModule, AppModules.apiModule)
        }
        // The start-up tasks run on a handler for the main looper, after Koin has started.
        TaskQueue(Handler(Looper.getMainLooper())).runAll()
    }

    override fun onTerminate() {
        // Koin is stopped before the platform call. The platform only calls onTerminate in
        // emulated processes, so this is not a reliable shutdown hook.
        stopKoin()
        super.onTerminate()
    }

    companion object {
        private lateinit var instance: App

        @JvmField
        var context: Context? = null

        @JvmField
        val deviceHelper = DeviceHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DeviceHelper {
    @JvmField
    val idProvider = DeviceIdProvider()
}

/** The platform's own device id (Settings.Secure.ANDROID_ID); null while it has none. */
class DeviceIdProvider {
    /**
     * This throws if it is called before App.onCreate has set App.context.
     */
    fun getDeviceId(): String? = Settings.Secure.getString(App.context!!.contentResolver, Settings.Secure.ANDROID_ID)
}
