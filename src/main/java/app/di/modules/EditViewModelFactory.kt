/*
 * Koin factory for EditViewModel. Its first argument is resolved from the scope, and its second is
 * read from the definition parameters that the caller supplies at injection time.
 */
package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditViewModelFactory : Function2<Scope, DefinitionParameters, EditViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): EditViewModel {
        return EditViewModel(scope.get(), params.get())
    }
}
