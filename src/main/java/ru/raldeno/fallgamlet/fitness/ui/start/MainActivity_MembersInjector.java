/*
 * Fills the main activity's three injected fields: the Android injector, the router facade and the
 * main view model. injectMembers sets the injector through the support-library activity base's
 * helper first, then the router, then the view model. Each value is read from its provider at that
 * moment. The static inject methods let other code set one field at a time.
 */
package ru.raldeno.fallgamlet.fitness.ui.start;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<RouterFacade> routerProvider;
    private final Provider<MainViewModelImpl> viewModelProvider;

    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RouterFacade> routerProvider, Provider<MainViewModelImpl> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.routerProvider = routerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<RouterFacade> routerProvider, Provider<MainViewModelImpl> viewModelProvider) {
        return new MainActivity_MembersInjector(androidInjectorProvider, routerProvider, viewModelProvider);
    }

    /**
     * One lookup per provider per call, in this order; calling it again overwrites all three
     * fields.
     */
    public void injectMembers(MainActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectRouter(instance, this.routerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Plain field write, so the activity's router field must be reachable from this package.
     */
    public static void injectRouter(MainActivity instance, RouterFacade router) {
        instance.router = router;
    }

    public static void injectViewModel(MainActivity instance, MainViewModelImpl viewModel) {
        instance.viewModel = viewModel;
    }
}
