/*
 * Supplies the CalendarDataSource.Remote binding for Dagger. Each get() takes a
 * CalendarRemoteDataSource from its provider and passes it through
 * CalendarRepositoryModule.provideCalendarRemoteDataSource. That method returns its argument
 * unchanged, so the factory only exposes the concrete source under its interface and rejects null.
 */
package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.source.CalendarDataSource;
import com.ixbera.foodplanner.data.source.remote.CalendarRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarRepositoryModule_ProvideCalendarRemoteDataSourceFactory implements Factory<CalendarDataSource.Remote> {

    private final CalendarRepositoryModule module;
    private final Provider<CalendarRemoteDataSource> remoteDataSourceProvider;

    /**
     * The asserts take effect only when the JVM has assertions enabled. Without them, a null
     * provider fails later inside get().
     */
    public CalendarRepositoryModule_ProvideCalendarRemoteDataSourceFactory(CalendarRepositoryModule module, Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
        assert module != null;
        this.module = module;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public CalendarDataSource.Remote get() {
        // Each call asks the provider again, so whether callers share one data source depends on
        // how CalendarRemoteDataSource itself is scoped. checkNotNull throws a
        // NullPointerException if the result is null.
        return Preconditions.checkNotNull(
                module.provideCalendarRemoteDataSource(remoteDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CalendarDataSource.Remote> create(CalendarRepositoryModule module, Provider<CalendarRemoteDataSource> remoteDataSourceProvider) {
        return new CalendarRepositoryModule_ProvideCalendarRemoteDataSourceFactory(module, remoteDataSourceProvider);
    }

    /**
     * Calls the module method directly without a provider or a null check, so the argument is
     * returned as the interface type.
     */
    public static CalendarDataSource.Remote proxyProvideCalendarRemoteDataSource(CalendarRepositoryModule instance, CalendarRemoteDataSource remoteDataSource) {
        return instance.provideCalendarRemoteDataSource(remoteDataSource);
    }
}
