/*
 * Koin factory that builds an AddPhoneViewModel from one dependency resolved from the scope by
 * type; the definition parameters are ignored.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.phone.viewModel.AddPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddPhoneViewModelFactory : Function2<Scope, DefinitionParameters, AddPhoneViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AddPhoneViewModel {
        return AddPhoneViewModel(scope.get())
    }
}
