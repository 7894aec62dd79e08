/*
 * Exposes the concrete TemplateRemoteDataSource under its TemplateDataSource.Remote interface.
 * get() obtains the concrete object from the stored provider, and the module hands it back
 * unchanged. The factory then rejects a null result. Instance reuse is therefore entirely up to
 * the provider given at construction. The static proxy performs the same upcast without a
 * provider.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.source.TemplateDataSource;
import com.ixbera.foodplanner.data.source.remote.TemplateRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TemplateDataSource.Remote by passing the provider's TemplateRemoteDataSource through
 * the module. This class caches nothing itself.
 */
public final class TemplateRepositoryModule_ProvideTemplateRemoteDataSourceFactory implements Factory<TemplateDataSource.Remote> {
  /**
   * Needed only to invoke provideTemplateRemoteDataSource, which uses no module fields.
   */
  private final TemplateRepositoryModule module;

  private final Provider<TemplateRemoteDataSource> remoteDataSourceProvider;

  public TemplateRepositoryModule_ProvideTemplateRemoteDataSourceFactory(
      TemplateRepositoryModule module, Provider<TemplateRemoteDataSource> remoteDataSourceProvider) {
    // Skipped unless assertions are enabled, in which case nulls reach get() and fail there.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TemplateDataSource.Remote get() {
    // The module returns its argument as is, so this check throws only when the provider itself
    // yields null.
    return Preconditions.checkNotNull(
        module.provideTemplateRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateDataSource.Remote> create(
      TemplateRepositoryModule module, Provider<TemplateRemoteDataSource> remoteDataSourceProvider) {
    // Produces the same object as the constructor, with no extra validation.
    return new TemplateRepositoryModule_ProvideTemplateRemoteDataSourceFactory(module, remoteDataSourceProvider);
  }

  /**
   * Proxies
   * {@link TemplateRepositoryModule#provideTemplateRemoteDataSource(TemplateRemoteDataSource)}.
   */
  public static TemplateDataSource.Remote proxyProvideTemplateRemoteDataSource(
      TemplateRepositoryModule instance, TemplateRemoteDataSource remoteDataSource) {
    return instance.provideTemplateRemoteDataSource(remoteDataSource);
  }
}
