package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Fields are bound directly, so setters are bypassed when unmarshalling and any logic added to
 * them will not run for parsed XML. The inherited RowData elements are written before the four
 * listed here. propOrder must name every field bound in this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnMetadata", propOrder = {"uniqueName", "label", "itemToRetrieve", "dataSource"})
public class ColumnMetadata extends RowData
    implements Serializable{

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  // required only shapes the generated schema. Without schema validation, a missing element leaves
  // the field null, so readers should still check it.
  @XmlElement(name = "UniqueName", required = true)
  protected String uniqueName;
  @XmlElement(name = "Label", required = true)
  protected String label;
  // No name is given, so this element is written as lowercase itemToRetrieve, unlike its
  // capitalised siblings. Renaming the field changes the XML.
  @XmlElement(required = true)
  protected ValueDataTypeEnum itemToRetrieve;
  @XmlElement(name = "DataSource", required = true)
  protected DataSource dataSource;

  /**
   * Returns the XML Schema datatype value of uniqueName.
   *
   * @return            the XML Schema datatype value of uniqueName
   */
  public String getUniqueName() {
    return uniqueName;
  }

  /**
   * Sets the XML Schema datatype value of uniqueName.
   *
   * @param value       The new XML Schema datatype value of uniqueName.
   */
  public void setUniqueName(String value) {
    this.uniqueName = value;
  }

  /**
   * Returns the XML Schema datatype value of label.
   *
   * @return            the XML Schema datatype value of label
   */
  public String getLabel() {
    return label;
  }

  /**
   * Sets the XML Schema datatype value of label.
   *
   * @param value       The new XML Schema datatype value of label
   */
  public void setLabel(String value) {
    this.label = value;
  }

  /**
   * Returns the XML Schema datatype value of itemToRetrieve
   *
   * @return            the XML Schema datatype value of itemToRetrieve
   */
  public ValueDataTypeEnum getItemToRetrieve() {
    return itemToRetrieve;
  }

  /**
   * Sets the XML Schema datatype value of itemToRetrieve
   *
   * @param value       The new XML Schema datatype value of itemToRetrieve
   */
  public void setItemToRetrieve(ValueDataTypeEnum value) {
    this.itemToRetrieve = value;
  }

  /**
   * Returns the XML Schema datatype value of dataSource
   *
   * @return            the XML Schema datatype value of dataSource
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
