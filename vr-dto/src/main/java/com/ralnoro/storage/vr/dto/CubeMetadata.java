package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The inherited RowData elements come before the three listed here. Unlike ColumnMetadata, this
 * type carries no itemToRetrieve.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CubeMetadata", propOrder = { "uniqueName",
                                              "label",
                                              "dataSource"})
public class CubeMetadata extends RowData
     implements Serializable {

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  @XmlElement(name = "UniqueName", required = true)
  protected String uniqueName;
  // No name is given, so this element is written as lowercase label, whereas ColumnMetadata writes
  // Label. The two types do not share element names for their labels.
  @XmlElement(required = true)
  protected String label;
  @XmlElement(name = "DataSource", required = true)
  protected DataSource dataSource;

  /**
   * Returns the XML Schema datatype value of uniqueName
   *
   * @return            the XML Schema datatype value of uniqueName
   */
  public String getUniqueName() {
    return uniqueName;
  }

  /**
   * Sets the XML Schema datatype value of uniqueName
   *
   * @param value       The new XML Schema datatype value of uniqueName
   */
  public void setUniqueName(String value) {
    this.uniqueName = value;
  }

  /**
   * Returns the XML Schema datatype value of label
   *
   * @return            the XML Schema datatype value of label
   */
  public String getLabel() {
    return label;
  }

  /**
   * Sets the XML Schema datatype value of label
   *
   * @param value       The new XML Schema datatype value of label
   */
  public void setLabel(String value) {
    this.label = value;
  }

  /*
   * Returns the XML Schema datatype value of dataSource
   */
  public DataSource getDataSource() {
    return dataSource;
  }

  /**
   * Sets the XML Schema datatype value of dataSource
   *
   * @param value       The new XML Schema datatype value of dataSource
   */
  public void setDataSource(DataSource value) {
    this.dataSource = value;
  }
}
