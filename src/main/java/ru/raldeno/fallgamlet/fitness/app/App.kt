/*
 * Application entry point that builds the Dagger graph, sets up time-zone data and an RxJava error
 * logger, and creates one Cicerone navigation instance. onCreate stores the instance first, so the
 * static accessors work from then on. It creates cicerone last, so router and navigatorHolder are
 * readable only after onCreate finishes.
 */
package ru.raldeno.fallgamlet.fitness.app

import com.jakewharton.threetenabp.AndroidThreeTen

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import androidx.multidex.MultiDexApplication

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

import ru.raldeno.fallgamlet.fitness.dagger.DaggerAppComponent
import ru.raldeno.fallgamlet.fitness.ui.router.MyCiceroneRouter
import ru.raldeno.fallgamlet.fitness.utils.LogUtils
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import dagger.android.AndroidInjector
import io.reactivex.plugins.RxJavaPlugins

class App : MultiDexApplication(), HasAndroidInjector {
    companion object {
        /**
         * Runs once when the App class is initialized, before any instance exists.
         */
        init { AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) }
        lateinit private var instance: App

        @JvmStatic
        fun getInstance() = instance

        val context: Context
            get() = getInstance().applicationContext
    }


    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>



    lateinit var cicerone: Cicerone<MyCiceroneRouter>

    private fun initDagger() {
        DaggerAppComponent
                .factory()
                .create(this)
                .inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        // getInstance and context throw until this assignment, since instance is lateinit.
        instance = this

        initDagger()
        AndroidThreeTen.init(this)
        initRx()
        LogUtils.log("App", "Create App class")

        initCicerone()
    }


    private fun initCicerone() {
        cicerone = Cicerone.create(MyCiceroneRouter())
    }

    private fun initRx() {
        // Errors that RxJava cannot deliver are logged here instead of reaching the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { e ->
            LogUtils.log("App", "RxJavaPlugins error handle", e)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    val router: MyCiceroneRouter
        get() {
            return cicerone.router
        }

    val navigatorHolder: NavigatorHolder
        get() {
            return cicerone.navigatorHolder
        }
}
