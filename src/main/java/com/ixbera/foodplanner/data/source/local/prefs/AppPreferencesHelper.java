/*
 * Keeps the current food plan id and three tutorial-done flags in one app-private
 * SharedPreferences file. When a key is absent, reads fall back to defaults: an empty string for
 * the plan id and false for each flag. Every write goes through apply(), which updates the
 * in-memory copy at once and saves to disk in the background. A following read in the same process
 * therefore sees the new value.
 */
package com.ixbera.foodplanner.data.source.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHelper implements PreferencesHelper {
  public static final String PREF_NAME = "foodplaner_prefs";

  public static final String DEFAULT_PLAN_KEY = "default_plan_key";
  public static final String TUTORIAL_STEP_0 = "tutorial_step_0";
  public static final String TUTORIAL_STEP_1 = "tutorial_step_1";
  public static final String TUTORIAL_STEP_2 = "tutorial_step_2";

  private SharedPreferences preferences;

  public AppPreferencesHelper(Context context) {
    // MODE_PRIVATE limits the file to this app's own user id.
    preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  }

  @Override
  public String getFoodPlanId() {
    return preferences.getString(DEFAULT_PLAN_KEY, "");
  }

  @Override
  public void setFoodPlanId(String foodPlanId) {
    preferences.edit().putString(DEFAULT_PLAN_KEY, foodPlanId).apply();
  }

  @Override
  public boolean getTutorialStep0Done() {
    return preferences.getBoolean(TUTORIAL_STEP_0, false);
  }

  @Override
  public void setTutorialStep0Done(boolean done) {
    preferences.edit().putBoolean(TUTORIAL_STEP_0, done).apply();
  }

  @Override
  public boolean getTutorialStep1Done() {
    return preferences.getBoolean(TUTORIAL_STEP_1, false);
  }

  @Override
  public void setTutorialStep1Done(boolean done) {
    preferences.edit().putBoolean(TUTORIAL_STEP_1, done).apply();
  }

  @Override
  public boolean getTutorialStep2Done() {
    return preferences.getBoolean(TUTORIAL_STEP_2, false);
  }

  @Override
  public void setTutorialStep2Done(boolean done) {
    preferences.edit().putBoolean(TUTORIAL_STEP_2, done).apply();
  }
}
