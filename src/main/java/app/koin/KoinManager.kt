package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinManager {

    @JvmField
    var koinApplication: Koin? = null

    @JvmStatic
    fun getKoinApplication(): Koin {
        // Throws IllegalStateException when read before startKoin has stored a container.
        return koinApplication ?: error("KoinApplication has not been started")
    }

    fun startKoin(koinApplication: KoinApplication) {
        // A second start is refused, so the first stored container is never replaced.
        if (this.koinApplication != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koinApplication = koinApplication.koin
    }

}
