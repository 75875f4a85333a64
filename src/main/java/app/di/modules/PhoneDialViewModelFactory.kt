package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.phone.viewModel.PhoneDialViewModel
import org.koin.core.scope.Scope

/**
 * Builds PhoneDialViewModel from the Application resolved through the Koin scope.
 */
object PhoneDialViewModelFactory : Function2<Scope, z8.a_2, PhoneDialViewModel> {

    override fun invoke(p1: Scope, p2: z8.a_2): PhoneDialViewModel {
        return PhoneDialViewModel(p1.c(null, Application::class, null))
    }
}
