/*
 * Exposes TemplateDataRepository as the domain TemplateRepository interface. Each get() takes the
 * concrete repository from the stored provider, passes it through the module method, which returns
 * that same object, and rejects a null result. Whether callers share one repository therefore
 * follows the provider's scope. The static proxy does the same for a caller holding both objects.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.TemplateDataRepository;
import com.ixbera.foodplanner.domain.repository.TemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TemplateRepository by passing the provider's TemplateDataRepository through the module.
 * This class caches nothing itself.
 */
public final class TemplateRepositoryModule_ProvideTemplateRepositoryFactory implements Factory<TemplateRepository> {
  /**
   * Used only for provideTemplateRepository, which keeps no state and returns its parameter.
   */
  private final TemplateRepositoryModule module;

  private final Provider<TemplateDataRepository> templateDataRepositoryProvider;

  public TemplateRepositoryModule_ProvideTemplateRepositoryFactory(
      TemplateRepositoryModule module, Provider<TemplateDataRepository> templateDataRepositoryProvider) {
    // Active only with assertions enabled. Otherwise a null is kept and surfaces in get().
    assert module != null;
    this.module = module;
    assert templateDataRepositoryProvider != null;
    this.templateDataRepositoryProvider = templateDataRepositoryProvider;
  }

  @Override
  public TemplateRepository get() {
    // A NullPointerException here with the message below can only come from the provider returning
    // null, since the module adds nothing but the interface type.
    return Preconditions.checkNotNull(
        module.provideTemplateRepository(templateDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateRepository> create(
      TemplateRepositoryModule module, Provider<TemplateDataRepository> templateDataRepositoryProvider) {
    // Shorthand for the constructor, with identical arguments and checks.
    return new TemplateRepositoryModule_ProvideTemplateRepositoryFactory(module, templateDataRepositoryProvider);
  }

  /**
   * Proxies
   * {@link TemplateRepositoryModule#provideTemplateRepository(TemplateDataRepository)}.
   */
  public static TemplateRepository proxyProvideTemplateRepository(
      TemplateRepositoryModule instance, TemplateDataRepository templateDataRepository) {
    return instance.provideTemplateRepository(templateDataRepository);
  }
}
