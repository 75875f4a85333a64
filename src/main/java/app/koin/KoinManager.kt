/*
 * Keeps one Koin container for global lookup. startKoin stores the container once and throws on
 * any second start, and getKoin fails with an error until that first start has happened.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinManager {

    @JvmField
    var koin: Koin? = null

    @JvmStatic
    fun getKoin(): Koin {
        return koin ?: error("KoinApplication has not been started")
    }

    fun startKoin(koinApplication: KoinApplication) {
        if (koin != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        koin = koinApplication.koin
    }

}
