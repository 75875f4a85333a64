package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.phone.viewModel.PhoneBookModel
import org.koin.core.scope.Scope

object PhoneBookModelFactory : Function2<Scope, z8.a_2, PhoneBookModel> {

    override fun invoke(p1: Scope, p2: z8.a_2): PhoneBookModel {
        // The Bundle comes from the caller's parameters, so a lookup without one cannot build this
        // model.
        return PhoneBookModel(p1.c(null, Application::class, null), p2.a(Bundle::class))
    }
}
