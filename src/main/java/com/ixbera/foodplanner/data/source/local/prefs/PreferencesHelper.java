/*
 * Abstracts where the current food plan id and the tutorial-step completion flags are read and
 * written, and each flag can be set either way.
 */
package com.ixbera.foodplanner.data.source.local.prefs;

public interface PreferencesHelper {
  String getFoodPlanId();
  void setFoodPlanId(String foodPlanId);
  boolean getTutorialStep0Done();
  void setTutorialStep0Done(boolean done);
  boolean getTutorialStep1Done();
  void setTutorialStep1Done(boolean done);
  boolean getTutorialStep2Done();
  void setTutorialStep2Done(boolean done);
}
