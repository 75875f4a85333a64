package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.phone.viewModel.AddPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds AddPhoneViewModel from the Application found in the Koin scope.
 */
object AddPhoneViewModelFactory : Function2<Scope, DefinitionParameters, AddPhoneViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): AddPhoneViewModel {
        return AddPhoneViewModel(p1.get())
    }
}
