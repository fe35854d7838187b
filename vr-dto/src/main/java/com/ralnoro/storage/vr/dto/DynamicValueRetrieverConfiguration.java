package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The inherited ValueRetrieverConfiguration elements precede these four. Lists are written as
 * repeated elements with no wrapper, one QueryItem or MetadataItem per entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicValueRetrieverConfiguration", propOrder = {
    "queryItems",
    "metadataItems",
    "search",
    "queryProperties"
})

public class DynamicValueRetrieverConfiguration
    extends ValueRetrieverConfiguration
    implements Serializable {

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  @XmlElement(name = "QueryItem")
  protected List<QueryItem> queryItems;
  @XmlElement(name = "MetadataItem")
  protected List<MetadataItem> metadataItems;
  @XmlElement(name = "Search", required = true)
  protected Search search;
  // Without @XmlElement, each entry is written as a lowercase queryProperties element, so renaming
  // the field renames the XML element.
  protected List<QueryProperty> queryProperties;


  /**
  *
  * @return the XML Schema datatype value of queryItems
  */
  public List<QueryItem> getQueryItems() {
    // The three list getters never return null and return the stored list, so callers add items
    // through them. The setters may store null, which the next get replaces with an empty list.
    if (queryItems == null) {
      queryItems = new ArrayList<QueryItem>();
    }
    return this.queryItems;
  }

  /**
  *
  * @return the XML Schema datatype value of metadataItems
  */
  public List<MetadataItem> getMetadataItems() {
    if (metadataItems == null) {
      metadataItems = new ArrayList<MetadataItem>();
    }
    return this.metadataItems;
  }
  /**
   * Returns the XML Schema datatype value of search
   *
   * @return            the XML Schema datatype value of search
   */
  public Search getSearch() {
    return search;
  }

  /**
   * Sets the XML Schema datatype value of search
   *
   * @param value       The new XML Schema datatype value of search
   */
  public void setSearch(Search value) {
    this.search = value;
  }

  /**
   *
   * @return            the XML Schema datatype value of queryProperties
   */
  public List<QueryProperty> getQueryProperties() {
    if (queryProperties == null) {
      queryProperties = new ArrayList<QueryProperty>();
    }
    return this.queryProperties;
  }

  /**
  *  @param queryItems             the XML Schema datatype value of queryItems
  */
 public void setQueryItems(List<QueryItem> queryItems) {
   this.queryItems = queryItems;
 }

 /**
  *
  * @param  metadataItems            the XML Schema datatype value of metadataItems
  */
 public void setMetadataItems(List<MetadataItem> metadataItems) {
   this.metadataItems = metadataItems;
 }

 /**
  *
  * @param queryProperties            the XML Schema datatype value of queryProperties
  */
 public void setQueryProperties(List<QueryProperty> queryProperties) {
   this.queryProperties = queryProperties;
 }

}
