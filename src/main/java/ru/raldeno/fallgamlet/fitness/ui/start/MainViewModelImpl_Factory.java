/*
 * Produces main-screen view models from five dependencies: app-rate, account and schedule
 * interactors, a router facade and an error-notification repository. The constructor, create, get
 * and newInstance all take them in that order, which differs from the order the fields are
 * declared in. Nothing is resolved until get runs. get reads each provider once, in argument
 * order, and passes the results to newInstance, which calls the view model constructor.
 */
package ru.raldeno.fallgamlet.fitness.ui.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class MainViewModelImpl_Factory implements Factory<MainViewModelImpl> {
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<AppRateInteractor> appRateInteractorProvider;
    private final Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider;
    private final Provider<RouterFacade> routerProvider;
    private final Provider<ScheduleInteractor> scheduleInteractorProvider;

    /**
     * All five parameter types differ, so a reordering mistake here is a compile error rather than
     * silently swapped dependencies.
     */
    public MainViewModelImpl_Factory(Provider<AppRateInteractor> appRateInteractorProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<ScheduleInteractor> scheduleInteractorProvider, Provider<RouterFacade> routerProvider, Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider) {
        this.appRateInteractorProvider = appRateInteractorProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
        this.routerProvider = routerProvider;
        this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    }

    /**
     * Example: three calls make three view models and fifteen provider lookups; whether they share
     * interactors depends on how those providers are scoped.
     */
    public MainViewModelImpl get() {
        return newInstance(this.appRateInteractorProvider.get(), this.accountInteractorProvider.get(), this.scheduleInteractorProvider.get(), this.routerProvider.get(), this.errorNotificationRepositoryProvider.get());
    }

    public static MainViewModelImpl_Factory create(Provider<AppRateInteractor> appRateInteractorProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<ScheduleInteractor> scheduleInteractorProvider, Provider<RouterFacade> routerProvider, Provider<ErrorNotificationRepository> errorNotificationRepositoryProvider) {
        return new MainViewModelImpl_Factory(appRateInteractorProvider, accountInteractorProvider, scheduleInteractorProvider, routerProvider, errorNotificationRepositoryProvider);
    }

    /**
     * The constructor path used by get, also usable by callers that already hold all five
     * dependencies.
     */
    public static MainViewModelImpl newInstance(AppRateInteractor appRateInteractor, AccountInteractor accountInteractor, ScheduleInteractor scheduleInteractor, RouterFacade router, ErrorNotificationRepository errorNotificationRepository) {
        return new MainViewModelImpl(appRateInteractor, accountInteractor, scheduleInteractor, router, errorNotificationRepository);
    }
}
