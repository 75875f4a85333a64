package app.di.modules

import com.galsavia.desktop.data.net.MyApi
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope

object AppModules {

    val viewModelModule: y8.a_2 = w1.b.A(ViewModelModuleDefinition)

    val apiModule: y8.a_2 = w1.b.A(ApiModuleDefinition)

    private object ViewModelModuleDefinition : Function1<y8.a_2, Unit> {

        override fun invoke(p1: y8.a_2) {
            p1.run {

                // Each entry is a Factory definition, so every lookup builds a new view model
                // instead of reusing one.
                viewModel(BaseViewModelFactory)

                viewModel(HomePageViewModelFactory)

                viewModel(AddViewModelFactory)

                viewModel(EditViewModelFactory)

                viewModel(MessageViewModelFactory)

                viewModel(VipViewModelFactory)

                viewModel(MineViewModelFactory)

                viewModel(ContactViewModelFactory)

                viewModel(MessageListViewModelFactory)

                viewModel(PhoneLogViewModelFactory)

                viewModel(PhoneDialViewModelFactory)

                viewModel(AddPhoneViewModelFactory)

                viewModel(PhoneBookModelFactory)

                viewModel(MessageInfoViewModelFactory)

                viewModel(MediaListViewModelFactory)

                viewModel(SoftViewModelFactory)

                viewModel(FirstViewModelFactory)
            }
        }

    }

    private object ApiModuleDefinition : Function1<y8.a_2, Unit> {

        override fun invoke(p1: y8.a_2) {
            p1.run {
                // The false argument is passed the same way as in the view-model helper.
                val an = a(false)
                // Registered as Single, so MyApiProvider runs once and every lookup shares that
                // MyApi instance.
                val beanDefinition = v8.a_2(
                    a, MyApi::class,
                    MyApiProvider, Kind.Single, emptyList(), an
                )
                y8.b.a(
                    d,
                    beanDefinition
                )
            }
        }
    }

}

/** Registers a factory-kind view-model definition on this module. */
private inline fun <reified T : Any> y8.a_2.viewModel(noinline factory: Function2<Scope, z8.a_2, T>) {
    // Factory kind here contrasts with the Single kind used for MyApi.
    val options = a(false)
    val definition = v8.a_2(a, T::class, factory, Kind.Factory, emptyList(), options)
    y8.b.a(d, definition)
    // This extra call is made for view models only, after the definition is added to the module.
    r8.a_2.a(definition)
}
