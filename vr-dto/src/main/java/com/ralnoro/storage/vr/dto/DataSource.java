package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSource", propOrder = {"dataSourceType", "dataSourceLocation"})
public class DataSource implements Serializable {

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  // A primitive long is always written and becomes 0 when the element is absent. A missing type
  // therefore cannot be told apart from an explicit 0. Unlike the location, it is not marked
  // required.
  @XmlElement(name = "DataSourceType")
  protected long dataSourceType;
  @XmlElement(name = "DataSourceLocation", required = true)
  protected String dataSourceLocation;

  /**
   * Returns the XML Schema datatype value of dataSourceType
   *
   * @return            the XML Schema datatype value of dataSourceType
   */
  public long getDataSourceType() {
    return dataSourceType;
  }

  /**
   * Sets the XML Schema datatype value of dataSourceType
   *
   * @param value       The new XML Schema datatype value of dataSourceType
   */
  public void setDataSourceType(long value) {
    this.dataSourceType = value;
  }

  /**
   * Returns the XML Schema datatype value of dataSourceLocation
   *
   * @return            the XML Schema datatype value of dataSourceLocation
   */
  public String getDataSourceLocation() {
    return dataSourceLocation;
  }

  /**
   * Sets the XML Schema datatype value of dataSourceLocation
   *
   * @param value       The new XML Schema datatype value of dataSourceLocation
   */
  public void setDataSourceLocation(String value) {
    this.dataSourceLocation = value;
  }
}
