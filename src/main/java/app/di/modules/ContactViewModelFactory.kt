package app.di.modules

import com.galsavia.desktop.module.phone.viewModel.ContactViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ContactViewModel from the Application found in the Koin scope.
 */
object ContactViewModelFactory : Function2<Scope, DefinitionParameters, ContactViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): ContactViewModel {
        return ContactViewModel(p1.get())
    }
}
