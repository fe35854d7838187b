package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataTreeNode", propOrder = { "children",
                                                  "name",
                                                  "label",
                                                  "dataSource",
                                                  "childCount",
                                                  "userObject",
                                                  "trueChildCount",
                                                  "classification"})
@XmlSeeAlso({ OLAPTreeNode.class})
public class MetadataTreeNode implements Serializable {

  /**
   *  Assign a value for serialization of this object to be compatible
   *  with objects serialized in the future.
   */
  private static final long serialVersionUID = 1L;

  // Each child is written as a repeated lowercase children element and nested recursively. The
  // nodes must form a tree: a node reachable from its own children cannot be marshalled.
  protected List<MetadataTreeNode> children;
  @XmlElement(required = true)
  protected String name;
  @XmlElement(required = true)
  protected String label;
  @XmlElement(required = true)
  protected DataSource dataSource;
  // childCount and trueChildCount are plain values set by callers. Nothing here keeps either equal
  // to the size of children, and setChildren leaves both unchanged.
  protected int childCount;
  // Typed Object, so its runtime class must be known to the JAXB context to be written as XML. It
  // must also be Serializable for Java serialization of the node, or writing fails.
  @XmlElement(required = true)
  protected Object userObject;
  protected int trueChildCount;
  @XmlElement(required = true)
  protected ValueDataTypeEnum classification;

  /**
   * Gets the value of the children property.
   *
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   *
   * <p>
   * For example, to add a new item, do as follows:
   *
   * <pre>
   *    getChildren().add(newItem);
   * </pre>
   *
   * Objects of the following type(s) are allowed in the list {@link MetadataTreeNode }
   */
  public List<MetadataTreeNode> getChildren() {
    // A null stored by setChildren is replaced here by an empty list, so callers never see null.
    if (children == null) {
      children = new ArrayList<MetadataTreeNode>();
    }
    return this.children;
  }

  /**
   * Returns the XML Schema datatype value of name
   *
   * @return            the XML Schema datatype value of name
   */
  public String getName() {
    return name;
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
   * Returns the XML Schema datatype value of childCount
   *
   * @return            the XML Schema datatype value of childCount
   */
  public int getChildCount() {
    return childCount;
  }

  /**
   * Sets the XML Schema datatype value of childCount
   *
   * @param value       The new XML Schema datatype value of childCount
   */
  public void setChildCount(int value) {
    this.childCount = value;
  }

  /**
   * Returns the XML Schema datatype value of userObject
   *
   * @return            the XML Schema datatype value of userObject
   */
  public Object getUserObject() {
    return userObject;
  }

  /**
   * Sets the XML Schema datatype value of userObject
   *
   * @param value       The new XML Schema datatype value of userObject
   */
  public void setUserObject(Object value) {
    this.userObject = value;
  }

  /**
   * Returns the XML Schema datatype value of trueChildCount
   *
   * @return            the XML Schema datatype value of trueChildCount
   */
  public int getTrueChildCount() {
    return trueChildCount;
  }

  /**
   * Sets the XML Schema datatype value of trueChildCount
   *
   * @param value       The new XML Schema datatype value of trueChildCount
   */
  public void setTrueChildCount(int value) {
    this.trueChildCount = value;
  }

  /**
   * Returns the XML Schema datatype value of classification
   *
   * @return            the XML Schema datatype value of classification
   */
  public ValueDataTypeEnum getClassification() {
    return classification;
  }

  /**
   * Sets the XML Schema datatype value of classification
   *
   * @param value       The new XML Schema datatype value of classification
   */
  public void setClassification(ValueDataTypeEnum value) {
    this.classification = value;
  }

  /**
   * Sets the value of the children property.
   *
   * @param children  the XML Schema datatype value of children.
   */
  public void setChildren(List<MetadataTreeNode> children) {
    this.children = children;
  }

}
