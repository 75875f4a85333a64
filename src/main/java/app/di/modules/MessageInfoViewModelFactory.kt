package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageInfoViewModelFactory : Function2<Scope, DefinitionParameters, MessageInfoViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): MessageInfoViewModel {
        // Needs a Bundle in the lookup parameters besides the Application from the scope.
        return MessageInfoViewModel(p1.get(), p2.get())
    }
}
