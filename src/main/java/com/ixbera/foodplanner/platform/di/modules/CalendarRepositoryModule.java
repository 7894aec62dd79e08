package com.ixbera.foodplanner.platform.di.modules;

import com.ixbera.foodplanner.data.CalendarDataRepository;
import com.ixbera.foodplanner.data.source.CalendarDataSource;
import com.ixbera.foodplanner.data.source.remote.CalendarRemoteDataSource;
import com.ixbera.foodplanner.domain.repository.CalendarRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CalendarRepositoryModule {

    /**
     * Whoever asks for CalendarDataSource.Remote gets a new CalendarRemoteDataSource for each
     * screen, built for the plan stored when the screen opens.
     */
    @Provides
    CalendarDataSource.Remote provideCalendarRemoteDataSource(CalendarRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Provides
    CalendarRepository provideCalendarRepository(CalendarDataRepository calendarDataRepository) {
        return calendarDataRepository;
    }
}
