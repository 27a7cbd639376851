package app.cast.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Koin modules, loaded at startup (ButtonLambda kind 17). */
object AppModules {
    /** The app declares no definitions of its own; the Android context is declared beside it. */
    @JvmStatic
    val appModule: Module = module { }
}
