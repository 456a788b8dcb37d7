/*
 * Root application-scoped component that combines the support injection module with the activity,
 * app, network, preference, repository and interactor modules.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import ru.raldeno.fallgamlet.fitness.app.App;

@ApplicationScope
@Component(modules = {
        AndroidSupportInjectionModule.class,

        ActivityModule.class,
        AppModule.class,
        NetModule.class,
        PrefsModule.class,
        RepositoryModule.class,
        InteractorModule.class,
})
public interface AppComponent extends AndroidInjector<App> {

    void inject(App app);

    // The create method inherited from AndroidInjector.Factory binds the given App as an instance,
    // so modules can depend on it.
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<App> {

    }
}
