/*
 * Dagger factory for CalendarDataRepository. It keeps a provider of the remote calendar source
 * and, on each get(), pulls a source from it and wraps it in a new repository. create() is a
 * static shortcut to the constructor.
 */
package com.ixbera.foodplanner.data;

import com.ixbera.foodplanner.data.source.CalendarDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarDataRepository_Factory
    implements Factory<CalendarDataRepository> {
  private final Provider<CalendarDataSource.Remote> remoteDataSourceProvider;

  public CalendarDataRepository_Factory(
      Provider<CalendarDataSource.Remote> remoteDataSourceProvider) {
    // This null check runs only when Java assertions are enabled.
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CalendarDataRepository get() {
    // A fresh repository is built on every call, and this factory caches nothing.
    return new CalendarDataRepository(remoteDataSourceProvider.get());
  }

  public static Factory<CalendarDataRepository> create(
      Provider<CalendarDataSource.Remote> remoteDataSourceProvider) {
    return new CalendarDataRepository_Factory(remoteDataSourceProvider);
  }
}
