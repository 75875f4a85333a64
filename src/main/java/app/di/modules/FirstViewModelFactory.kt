package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.home.viewModel.FirstViewModel
import org.koin.core.scope.Scope

object FirstViewModelFactory : Function2<Scope, z8.a_2, FirstViewModel> {

    /**
     * Builds FirstViewModel from the Application found in the Koin scope.
     */
    override fun invoke(p1: Scope, p2: z8.a_2): FirstViewModel {
        return FirstViewModel(p1.c(null, Application::class, null))
    }
}
