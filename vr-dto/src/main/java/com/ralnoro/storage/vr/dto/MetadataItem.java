package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Both elements are marked required, but that only shapes the generated schema. An unmarshalled
 * item may still hold null for either, so readers should check before use. Fields are bound
 * directly, so setters do not run when XML is read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataItem", propOrder = {
    "dataSource",
    "itemTypeToRetrieve"
})
public class MetadataItem implements Serializable {


  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  @XmlElement(name = "DataSource", required = true)
  protected DataSource dataSource;
  @XmlElement(name = "ItemTypeToRetrieve", required = true)
  protected ValueDataTypeEnum itemTypeToRetrieve;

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

  /**
   * Returns the XML Schema datatype value of itemTypeToRetrieve
   *
   * @return            the XML Schema datatype value of itemTypeToRetrieve
   */
  public ValueDataTypeEnum getItemTypeToRetrieve() {
    return itemTypeToRetrieve;
  }

  /**
   * Sets the XML Schema datatype value of itemTypeToRetrieve
   *
   * @param value       The new XML Schema datatype value of itemTypeToRetrieve
   */
  public void setItemTypeToRetrieve(ValueDataTypeEnum value) {
    this.itemTypeToRetrieve = value;
  }
}
