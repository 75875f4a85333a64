package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.contacts.viewModel.AddViewModel
import org.koin.core.scope.Scope

object AddViewModelFactory : Function2<Scope, z8.a_2, AddViewModel> {

    /**
     * Builds AddViewModel from the Application found in the Koin scope.
     */
    override fun invoke(p1: Scope, p2: z8.a_2): AddViewModel {
        return AddViewModel(p1.c(null, Application::class, null))
    }
}
