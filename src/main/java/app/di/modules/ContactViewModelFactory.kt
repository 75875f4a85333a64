package app.di.modules

import com.galsavia.desktop.module.phone.viewModel.ContactViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ContactViewModel from the Application found in the Koin scope.
 */
object ContactViewModelFactory : Function2<Scope, DefinitionParameters, ContactViewModel> {

    /**
     * params is ignored. Each call builds a new instance from scope.get(), which resolves the
     * Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ContactViewModel {
        return ContactViewModel(scope.get())
    }
}
