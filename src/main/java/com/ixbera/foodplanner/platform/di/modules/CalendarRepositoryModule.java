package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.CalendarDataRepository;
import com.ixbera.foodplanner.data.source.CalendarDataSource;
import com.ixbera.foodplanner.data.source.remote.CalendarRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CalendarRepositoryModule {

    /**
     * Whoever asks for CalendarDataSource.Remote gets the one shared CalendarRemoteDataSource.
     */
    @Provides
    @Singleton
    CalendarDataSource.Remote provideCalendarRemoteDataSource(CalendarRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    @Singleton
    CalendarRepository provideCalendarRepository(CalendarDataRepository calendarDataRepository) {
        return calendarDataRepository;
    }
}
