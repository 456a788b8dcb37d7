package ru.raldeno.fallgamlet.fitness.dagger

import android.app.Application
import android.content.Context

import ru.raldeno.fallgamlet.fitness.app.App
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade

class AppModule {

    fun provideApp(app: App): Application {
        return app
    }


    fun provideContext(app: App): Context {
        return app.applicationContext
    }

    /**
     * Lambdas defer reading router and navigatorHolder until used, since cicerone is set only
     * after injection.
     */
    fun provideRouterFacade(app: App): RouterFacade {
        return RouterFacade(
            { app.router },
            { app.navigatorHolder }
        )
    }
}
