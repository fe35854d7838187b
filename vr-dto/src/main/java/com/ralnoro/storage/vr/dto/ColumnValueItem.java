package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so JAXB and the factory rely on the implicit no-argument one. Adding
 * a constructor with parameters also needs an explicit no-argument one. propOrder fixes the
 * sequence of these capitalised elements in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnValueItem", propOrder = { "label",
                                                 "name",
                                                 "locale",
                                                 "dataType",
                                                 "rowData",
                                                 "vrConfigId"})
public class ColumnValueItem implements Serializable {

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  @XmlElement(name = "Label", required = true)
  protected String label;
  @XmlElement(name = "Name", required = true)
  protected String name;
  @XmlElement(name = "Locale", required = true)
  protected String locale;
  @XmlElement(name = "DataType", required = true)
  protected ValueDataTypeEnum dataType;
  // Each entry becomes its own RowData element, with no wrapper. Entries are typed Object, so each
  // value's runtime class must be known to the JAXB context or marshalling fails.
  @XmlElement(name = "RowData")
  protected List<Object> rowData;
  @XmlElement(name = "VRConfigId", required = true)
  protected String vrConfigId;

    /**
   * Returns the XML Schema datatype value of label
   *
   * @return            the XML Schema datatype value of label
   */
  public String getLabel() {
    return this.label;
  }

  /**
   * Sets the XML Schema datatype value of label
   *
   * @param value       The new XML Schema datatype value of label
   */
  public void setLabel(String value) {
    this.label = value;
  }

  /**
   * Returns the XML Schema datatype value of name
   *
   * @return            the XML Schema datatype value of name
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets the XML Schema datatype value of name
   *
   * @param value       The new XML Schema datatype value of name
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Returns the XML Schema datatype value of locale
   *
   * @return            the XML Schema datatype value of locale
   */
  public String getLocale() {
    return this.locale;
  }

  /**
   * Sets the XML Schema datatype value of locale
   *
   * @param value       The new XML Schema datatype value of locale
   */
  public void setLocale(String value) {
    this.locale = value;
  }

   /**
   * Returns the XML Schema datatype value of dataType
   *
   * @return            the XML Schema datatype value of dataType
   */
  public ValueDataTypeEnum getDataType() {
    return this.dataType;
  }

  /**
   * Sets the XML Schema datatype value of dataType
   *
   * @param value       The new XML Schema datatype value of dataType
   */
  public void setDataType(ValueDataTypeEnum value) {
    this.dataType = value;
  }

  /**
   *
   * @return            the XML Schema datatype value of rowData
   */
  public List<Object> getRowData() {
    // Never returns null: a list that was never set, or was cleared through setRowData(null), is
    // replaced by an empty one. The stored list is returned, so adding to it changes this object.
    if (rowData == null) {
      rowData = new ArrayList<Object>();
    }
    return this.rowData;
  }

  /**
   * Sets the XML Schema datatype value of rowData
   *
   * @param rowData       The new XML Schema datatype value of rowData
   */
  public void setRowData(List<Object> rowData) {
    this.rowData = rowData;
  }
  /**
   * Returns the XML Schema datatype value of vrConfigId
   *
   * @return            the XML Schema datatype value of vrConfigId
   */
  public String getVRConfigId() {
    // The accessor uses uppercase VR. With field access this does not affect the XML, whose
    // element stays VRConfigId.
    return this.vrConfigId;
  }

  /**
   * Sets the XML Schema datatype value of vrConfigId
   *
   * @param value       The new XML Schema datatype value of vrConfigId
   */
  public void setVRConfigId(String value) {
    this.vrConfigId = value;
  }
}
