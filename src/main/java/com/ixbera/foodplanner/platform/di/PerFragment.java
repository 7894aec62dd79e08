/*
 * Dagger scope annotation, kept at runtime, placed on the AddEditCategory, Calendar, Categories,
 * ShoppingList and Template subcomponents.
 */
package com.ixbera.foodplanner.platform.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
