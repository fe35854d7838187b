package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * propOrder names only category because the inherited QueryItem elements are written first.
 * category has no explicit name and follows them as a lowercase element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DIQueryItem", propOrder = {
    "category"
})
public class DIQueryItem
    extends QueryItem implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(required = true)
  protected String category;

  /**
   * Returns the XML Schema datatype value of category
   *
   * @return            the XML Schema datatype value of category
   */
  public String getCategory() {
    return category;
  }

  /**
   * Sets the XML Schema datatype value of category
   *
   * @param value       The new XML Schema datatype value of category
   */
  public void setCategory(String value) {
    this.category = value;
  }

}
