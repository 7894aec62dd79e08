/*
 * Provides an RxJava Scheduler, so each implementation chooses the thread that work runs on.
 */
package com.ixbera.foodplanner.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {

  Scheduler getScheduler();
}
