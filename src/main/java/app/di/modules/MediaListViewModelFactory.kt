/*
 * Koin factory for MediaListViewModel. Its first argument comes from the scope, and its second is
 * read from the definition parameters that the caller must pass when injecting.
 */
package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.album.viewModel.MediaListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MediaListViewModelFactory : Function2<Scope, DefinitionParameters, MediaListViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MediaListViewModel {
        return MediaListViewModel(scope.get(), params.get())
    }
}
