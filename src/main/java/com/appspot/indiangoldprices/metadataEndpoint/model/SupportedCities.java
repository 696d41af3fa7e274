package com.appspot.indiangoldprices.metadataEndpoint.model;

/**
 * Java data model class that is parsed from and serialized to the JSON of the metadata
 * endpoint.
 * 
 * <p> This model holds the list of supported cities </p>
 *
 */
public final class SupportedCities extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> cities;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getCities() {
    // Returns the stored list itself rather than a copy. Null (key absent) and an empty list are
    // different cases.
    return cities;
  }

  /**
   * @param cities cities or {@code null} for none
   */
  public SupportedCities setCities(java.util.List<String> cities) {
    // Keeps the caller's list reference without copying it.
    this.cities = cities;
    return this;
  }

  /**
   * Only narrows the return type for chaining.
   */
  @Override
  public SupportedCities set(String fieldName, Object value) {
    return (SupportedCities) super.set(fieldName, value);
  }

  @Override
  public SupportedCities clone() {
    return (SupportedCities) super.clone();
  }

}
