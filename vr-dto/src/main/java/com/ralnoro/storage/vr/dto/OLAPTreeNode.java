package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * All MetadataTreeNode elements, including the whole children subtree, are written before
 * parentPath and dataType. Both element names default to the lowercase field names. dataType is
 * separate from the inherited classification, and nothing here keeps the two consistent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OLAPTreeNode", propOrder = { "parentPath",
                                              "dataType"})
public class OLAPTreeNode extends MetadataTreeNode
    implements Serializable {

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  @XmlElement(required = true)
  protected String parentPath;
  @XmlElement(required = true)
  protected ValueDataTypeEnum dataType;

  /**
   * Returns the XML Schema datatype value of parentPath
   *
   * @return            the XML Schema datatype value of parentPath
   */
  public String getParentPath() {
    return parentPath;
  }

  /**
   * Sets the XML Schema datatype value of parentPath
   *
   * @param value       The new XML Schema datatype value of parentPath
   */
  public void setParentPath(String value) {
    this.parentPath = value;
  }

  /**
   * Returns the XML Schema datatype value of dataType
   *
   * @return            the XML Schema datatype value of dataType
   */
  public ValueDataTypeEnum getDataType() {
    return dataType;
  }

  /**
   * Sets the XML Schema datatype value of dataType
   *
   * @param value       The new XML Schema datatype value of dataType
   */
  public void setDataType(ValueDataTypeEnum value) {
    this.dataType = value;
  }

}
