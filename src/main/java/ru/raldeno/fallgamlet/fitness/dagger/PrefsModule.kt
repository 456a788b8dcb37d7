/*
 * Provides the three preference stores for authentication, server and user settings, each
 * constructed from a Context that another module must bind into the graph. None of the providers
 * is scoped, so every injection creates a new wrapper instance around that Context.
 */
package ru.raldeno.fallgamlet.fitness.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefs
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.AuthPrefsImpl
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefs
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.ServerPrefsImpl
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefs
import ru.raldeno.fallgamlet.fitness.data.repository.local.prefs.UserSettingsPrefsImpl

@Module
class PrefsModule {

    @Provides
    fun provideAuthPrefs(context: Context): AuthPrefs {
        return AuthPrefsImpl(context)
    }

    @Provides
    fun provideServerPrefs(context: Context): ServerPrefs {
        return ServerPrefsImpl(context)
    }

    @Provides
    fun provideUserSettingsPrefs(context: Context): UserSettingsPrefs {
        return UserSettingsPrefsImpl(context)
    }
}
