package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel
import org.koin.core.scope.Scope

object EditViewModelFactory : Function2<Scope, z8.a_2, EditViewModel> {

    override fun invoke(p1: Scope, p2: z8.a_2): EditViewModel {
        // Unlike AddViewModel, this also needs a Bundle passed in the lookup parameters.
        return EditViewModel(p1.c(null, Application::class, null), p2.a(Bundle::class))
    }
}
