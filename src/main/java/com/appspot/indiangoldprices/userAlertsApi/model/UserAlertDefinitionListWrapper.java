package com.appspot.indiangoldprices.userAlertsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserAlertDefinitionListWrapper.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserAlertsApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserAlertDefinitionListWrapper extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<UserAlertDefinition> alertDefinitions;

  /**
   * @return value or {@code null} for none
   */
  public List<UserAlertDefinition> getAlertDefinitions() {
    // This returns the stored list itself, so changing it changes this object. It is null when
    // unset, not an empty list.
    return alertDefinitions;
  }

  /**
   * @param alertDefinitions alertDefinitions or {@code null} for none
   */
  public UserAlertDefinitionListWrapper setAlertDefinitions(List<UserAlertDefinition> alertDefinitions) {
    // The caller's list is kept as given, without a copy.
    this.alertDefinitions = alertDefinitions;
    return this;
  }

  @Override
  public UserAlertDefinitionListWrapper set(String fieldName, Object value) {
    return (UserAlertDefinitionListWrapper) super.set(fieldName, value);
  }

  @Override
  public UserAlertDefinitionListWrapper clone() {
    return (UserAlertDefinitionListWrapper) super.clone();
  }

}
