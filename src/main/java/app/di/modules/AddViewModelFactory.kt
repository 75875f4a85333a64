/*
 * Koin factory that builds an AddViewModel from one dependency resolved from the scope by type;
 * the definition parameters go unused.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.contacts.viewModel.AddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddViewModelFactory : Function2<Scope, DefinitionParameters, AddViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AddViewModel {
        return AddViewModel(scope.get())
    }
}
