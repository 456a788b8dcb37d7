/*
 * Creates work-time editor view models from a work-time interactor, an account interactor and a
 * router facade. The constructor, create, get and newInstance all take these in the same order:
 * work-time, account, router. The fields, however, are declared in a different order. get resolves
 * each provider in argument order, and newInstance passes the results unchanged to the view model
 * constructor.
 */
package ru.raldeno.fallgamlet.fitness.ui.schedule.worktime;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.raldeno.fallgamlet.fitness.domain.interactors.AccountInteractor;
import ru.raldeno.fallgamlet.fitness.domain.interactors.WorkTimeInteractor;
import ru.raldeno.fallgamlet.fitness.ui.router.RouterFacade;

public final class WorkTimeEditorViewModel_Factory implements Factory<WorkTimeEditorViewModel> {
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<RouterFacade> routerProvider;
    private final Provider<WorkTimeInteractor> workTimeInteractorProvider;

    /**
     * The argument order must match create and newInstance; since the three types differ, a
     * mismatch fails to compile rather than crossing dependencies.
     */
    public WorkTimeEditorViewModel_Factory(Provider<WorkTimeInteractor> workTimeInteractorProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<RouterFacade> routerProvider) {
        this.workTimeInteractorProvider = workTimeInteractorProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Three provider lookups per call, in argument order; each call yields a separate view model.
     */
    public WorkTimeEditorViewModel get() {
        return newInstance(this.workTimeInteractorProvider.get(), this.accountInteractorProvider.get(), this.routerProvider.get());
    }

    public static WorkTimeEditorViewModel_Factory create(Provider<WorkTimeInteractor> workTimeInteractorProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<RouterFacade> routerProvider) {
        return new WorkTimeEditorViewModel_Factory(workTimeInteractorProvider, accountInteractorProvider, routerProvider);
    }

    /**
     * Direct constructor path for callers that already hold all three dependencies.
     */
    public static WorkTimeEditorViewModel newInstance(WorkTimeInteractor workTimeInteractor, AccountInteractor accountInteractor, RouterFacade router) {
        return new WorkTimeEditorViewModel(workTimeInteractor, accountInteractor, router);
    }
}
