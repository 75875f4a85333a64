package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel
import org.koin.core.scope.Scope

object MessageInfoViewModelFactory : Function2<Scope, z8.a_2, MessageInfoViewModel> {

    override fun invoke(p1: Scope, p2: z8.a_2): MessageInfoViewModel {
        // Needs a Bundle in the lookup parameters besides the Application from the scope.
        return MessageInfoViewModel(p1.c(null, Application::class, null), p2.a(Bundle::class))
    }
}
