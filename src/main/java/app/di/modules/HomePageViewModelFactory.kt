/*
 * Koin factory that builds a HomePageViewModel from one dependency resolved from the scope by
 * type; the definition parameters go unused.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomePageViewModelFactory : Function2<Scope, DefinitionParameters, HomePageViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageViewModel {
        return HomePageViewModel(scope.get())
    }
}
