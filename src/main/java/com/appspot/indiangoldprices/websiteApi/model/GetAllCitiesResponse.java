package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for GetAllCitiesResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class GetAllCitiesResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> allCities;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getAllCities() {
    // This returns the stored list, or null when the key was absent. Elements keep their JSON
    // order.
    return allCities;
  }

  /**
   * @param allCities allCities or {@code null} for none
   */
  public GetAllCitiesResponse setAllCities(List<String> allCities) {
    // The list is stored without a copy.
    this.allCities = allCities;
    return this;
  }

  /**
   * These overrides only narrow the return type.
   */
  @Override
  public GetAllCitiesResponse set(String fieldName, Object value) {
    return (GetAllCitiesResponse) super.set(fieldName, value);
  }

  @Override
  public GetAllCitiesResponse clone() {
    return (GetAllCitiesResponse) super.clone();
  }

}
