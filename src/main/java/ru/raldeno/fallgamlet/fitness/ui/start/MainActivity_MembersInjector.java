package ru.raldeno.fallgamlet.fitness.ui.start;

import j9.a_2;

import k9.c_2;

import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Sets the Android injector, the router and the view model on a MainActivity.
 */
public final class MainActivity_MembersInjector implements a_2<MainActivity> {
    private final ja.a_2<c_2<Object>> androidInjectorProvider;
    private final ja.a_2<RouterFacade> routerProvider;
    private final ja.a_2<MainViewModelImpl> viewModelProvider;

    public MainActivity_MembersInjector(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<RouterFacade> routerProvider, ja.a_2<MainViewModelImpl> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.routerProvider = routerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static a_2<MainActivity> create(ja.a_2<c_2<Object>> androidInjectorProvider, ja.a_2<RouterFacade> routerProvider, ja.a_2<MainViewModelImpl> viewModelProvider) {
        return new MainActivity_MembersInjector(androidInjectorProvider, routerProvider, viewModelProvider);
    }

    /**
     * The Android injector is set first, then the router, then the view model. Each value comes
     * from its provider at injection time.
     */
    public void injectMembers(MainActivity instance) {
        dagger.android.support.c_2.a(instance, this.androidInjectorProvider.get());
        injectRouter(instance, this.routerProvider.get());
        injectViewModel(instance, this.viewModelProvider.get());
    }

    /**
     * Writes the field directly, so MainActivity.router must be reachable from this package.
     */
    public static void injectRouter(MainActivity instance, RouterFacade router) {
        instance.router = router;
    }

    public static void injectViewModel(MainActivity instance, MainViewModelImpl viewModel) {
        instance.viewModel = viewModel;
    }
}
