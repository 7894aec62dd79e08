/*
 * Dagger scope annotation, kept at runtime, placed on the Home, PlanCreate, PlanConfig and Splash
 * subcomponents.
 */
package com.ixbera.foodplanner.platform.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
