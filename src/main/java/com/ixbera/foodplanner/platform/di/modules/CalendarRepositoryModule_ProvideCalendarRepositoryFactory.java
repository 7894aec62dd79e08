/*
 * Supplies a CalendarRepository by taking a CalendarDataRepository from its provider and passing
 * it to CalendarRepositoryModule.provideCalendarRepository. The constructor and create only store
 * the module and the provider, and all resolving happens in get. This factory keeps no result, so
 * each get call asks the provider again and calls the module again. The static proxy method calls
 * the same module method with an argument the caller already holds.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.CalendarDataRepository;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarRepositoryModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  private final CalendarRepositoryModule module;

  private final Provider<CalendarDataRepository> calendarDataRepositoryProvider;

  public CalendarRepositoryModule_ProvideCalendarRepositoryFactory(
      CalendarRepositoryModule module,
      Provider<CalendarDataRepository> calendarDataRepositoryProvider) {
    // Java assert statements run only when the JVM has assertions enabled; otherwise both
    // arguments are stored exactly as given.
    assert module != null;
    this.module = module;
    assert calendarDataRepositoryProvider != null;
    this.calendarDataRepositoryProvider = calendarDataRepositoryProvider;
  }

  @Override
  public CalendarRepository get() {
    // The provider is resolved first and its value goes straight into the module method. A null
    // result from the module is turned into a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideCalendarRepository(calendarDataRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarRepository> create(
      CalendarRepositoryModule module,
      Provider<CalendarDataRepository> calendarDataRepositoryProvider) {
    return new CalendarRepositoryModule_ProvideCalendarRepositoryFactory(
        module, calendarDataRepositoryProvider);
  }

  /** Proxies {@link CalendarRepositoryModule#provideCalendarRepository(CalendarDataRepository)}. */
  public static CalendarRepository proxyProvideCalendarRepository(
      CalendarRepositoryModule instance,
      CalendarDataRepository calendarDataRepository) {
    // Calls the module directly with a repository the caller already has, so neither a provider
    // nor the null check is involved.
    return instance.provideCalendarRepository(calendarDataRepository);
  }
}
