/*
 * Koin factory that builds a FirstViewModel from one dependency resolved from the scope by type;
 * the definition parameters go unused.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.home.viewModel.FirstViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirstViewModelFactory : Function2<Scope, DefinitionParameters, FirstViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): FirstViewModel {
        return FirstViewModel(scope.get())
    }
}
