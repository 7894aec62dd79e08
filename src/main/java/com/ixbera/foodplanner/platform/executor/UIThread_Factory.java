package com.ixbera.foodplanner.platform.executor;

import dagger.internal.Factory;

/**
 * Dagger factory for a constructor with no arguments. Each get() builds a new UIThread; the
 * component's DoubleCheck keeps the single one.
 */
public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
