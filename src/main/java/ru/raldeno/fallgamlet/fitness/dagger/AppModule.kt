/*
 * Provides the App as Application, its application Context, and a Cicerone-backed RouterFacade.
 */
package ru.raldeno.fallgamlet.fitness.dagger

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

import ru.raldeno.fallgamlet.fitness.app.App
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

@Module
class AppModule {

    @Provides
    fun provideApp(app: App): Application {
        return app
    }


    @Provides
    fun provideContext(app: App): Context {
        return app.applicationContext
    }

    @Provides
    fun provideRouterFacade(app: App): RouterFacade {
        // The lambdas read router and navigatorHolder only when called, so providing this does not
        // touch cicerone, which App assigns after injection.
        return RouterFacade(
            { app.router },
            { app.navigatorHolder }
        )
    }
}
