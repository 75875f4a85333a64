package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.album.viewModel.MediaListViewModel
import org.koin.core.scope.Scope

object MediaListViewModelFactory : Function2<Scope, z8.a_2, MediaListViewModel> {

    override fun invoke(p1: Scope, p2: z8.a_2): MediaListViewModel {
        // The Bundle must be supplied by the caller as a parameter at lookup time.
        return MediaListViewModel(p1.c(null, Application::class, null), p2.a(Bundle::class))
    }
}
