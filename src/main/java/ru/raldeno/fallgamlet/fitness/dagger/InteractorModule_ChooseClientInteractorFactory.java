/*
 * Builds a ChooseCustomerInteractor for the dependency graph from InteractorModule and a
 * CustomerRepository provider. Construction only stores references. Each get call pulls a
 * repository from its provider and passes it, with the module, to the static builder
 * chooseClientInteractor, where the module's result is checked for null.
 */
package ru.raldeno.fallgamlet.fitness.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.raldeno.fallgamlet.fitness.domain.interactors.impl.ChooseCustomerInteractor;
import ru.raldeno.fallgamlet.fitness.domain.repository.CustomerRepository;

public final class InteractorModule_ChooseClientInteractorFactory implements Factory<ChooseCustomerInteractor> {
  private final InteractorModule module;

  /**
   * Not invoked until get, so the repository is resolved per request rather than at construction.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  public InteractorModule_ChooseClientInteractorFactory(InteractorModule module,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.module = module;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public ChooseCustomerInteractor get() {
    return chooseClientInteractor(module, customerRepositoryProvider.get());
  }

  public static ChooseCustomerInteractor chooseClientInteractor(InteractorModule instance,
      CustomerRepository customerRepository) {
    // Result of the module method is always routed through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.chooseClientInteractor(customerRepository));
  }

  /**
   * Same as the constructor; it takes the module and the provider in the same order.
   */
  public static InteractorModule_ChooseClientInteractorFactory create(InteractorModule module,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new InteractorModule_ChooseClientInteractorFactory(module, customerRepositoryProvider);
  }
}
