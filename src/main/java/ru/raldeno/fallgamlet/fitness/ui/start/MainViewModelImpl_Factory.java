package ru.raldeno.fallgamlet.fitness.ui.start;

import ja.a_2;

import l9.c_2;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.AppRateInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.ScheduleInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.ErrorNotificationRepository;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

/**
 * Builds a MainViewModelImpl from five dependencies: app rate, account, schedule, router and error
 * notification.
 */
public final class MainViewModelImpl_Factory implements c_2<MainViewModelImpl> {
    private final a_2<AccountInteractor> accountInteractorProvider;
    private final a_2<AppRateInteractor> appRateInteractorProvider;
    private final a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider;
    private final a_2<RouterFacade> routerProvider;
    private final a_2<ScheduleInteractor> scheduleInteractorProvider;

    /**
     * The parameter order here is app rate, account, schedule, router, error notifications. It
     * differs from the field order, and create and newInstance both follow it.
     */
    public MainViewModelImpl_Factory(a_2<AppRateInteractor> appRateInteractorProvider, a_2<AccountInteractor> accountInteractorProvider, a_2<ScheduleInteractor> scheduleInteractorProvider, a_2<RouterFacade> routerProvider, a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider) {
        this.appRateInteractorProvider = appRateInteractorProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.scheduleInteractorProvider = scheduleInteractorProvider;
        this.routerProvider = routerProvider;
        this.errorNotificationRepositoryProvider = errorNotificationRepositoryProvider;
    }

    /**
     * All five providers are read on every call, so each call gives a new view model with whatever
     * those providers return.
     */
    public MainViewModelImpl get() {
        return newInstance(this.appRateInteractorProvider.get(), this.accountInteractorProvider.get(), this.scheduleInteractorProvider.get(), this.routerProvider.get(), this.errorNotificationRepositoryProvider.get());
    }

    public static MainViewModelImpl_Factory create(a_2<AppRateInteractor> appRateInteractorProvider, a_2<AccountInteractor> accountInteractorProvider, a_2<ScheduleInteractor> scheduleInteractorProvider, a_2<RouterFacade> routerProvider, a_2<ErrorNotificationRepository> errorNotificationRepositoryProvider) {
        return new MainViewModelImpl_Factory(appRateInteractorProvider, accountInteractorProvider, scheduleInteractorProvider, routerProvider, errorNotificationRepositoryProvider);
    }

    /**
     * The arguments must stay in the order of the MainViewModelImpl constructor; swapping
     * providers of the same type would not be caught.
     */
    public static MainViewModelImpl newInstance(AppRateInteractor appRateInteractor, AccountInteractor accountInteractor, ScheduleInteractor scheduleInteractor, RouterFacade router, ErrorNotificationRepository errorNotificationRepository) {
        return new MainViewModelImpl(appRateInteractor, accountInteractor, scheduleInteractor, router, errorNotificationRepository);
    }
}
