package com.ixbera.foodplanner.data.executor;

import dagger.internal.Factory;

/**
 * Dagger factory for a constructor with no arguments. Each get() builds a new JobExecutor; the
 * component's DoubleCheck keeps the single one.
 */
public enum JobExecutor_Factory implements Factory<JobExecutor> {
  INSTANCE;

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }
}
