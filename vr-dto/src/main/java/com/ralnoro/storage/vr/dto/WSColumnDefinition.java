package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for WSColumnDefinition complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WSColumnDefinition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HeaderText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Locale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataType" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *         &lt;element name="ValueColumn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSColumnDefinition", propOrder = { "headerText", "xPath", "attributeName", "locale",
    "dataType", "valueColumn" })
public class WSColumnDefinition implements Serializable {
    // Fields are bound directly, so propOrder must list field names exactly, including the
    // lower-case x in "xPath".
    private static final long serialVersionUID = 1L;

    // required = true affects only the generated schema. An unvalidated read can leave HeaderText,
    // XPath, AttributeName, Locale or DataType null.
    @XmlElement(name = "HeaderText", required = true)
    protected String headerText;
    // The field "xPath" pairs with getXPath and setXPath. JAXB ignores the accessors, so renaming
    // the field also means editing propOrder.
    @XmlElement(name = "XPath", required = true)
    protected String xPath;
    @XmlElement(name = "AttributeName", required = true)
    protected String attributeName;
    // Kept as a plain String; nothing here parses it or checks it as a locale tag.
    @XmlElement(name = "Locale", required = true)
    protected String locale;
    @XmlElement(name = "DataType", required = true)
    protected ValueDataTypeEnum dataType;
    // Primitive: an absent element and an explicit false read the same, and a new instance starts
    // as false.
    @XmlElement(name = "ValueColumn")
    protected boolean valueColumn;

    /**
     * Gets the value of the headerText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHeaderText() {
        return headerText;
    }

    /**
     * Sets the value of the headerText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHeaderText(String value) {
        this.headerText = value;
    }

    /**
     * Gets the value of the xPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXPath() {
        return xPath;
    }

    /**
     * Sets the value of the xPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setXPath(String value) {
        this.xPath = value;
    }

    /**
     * Gets the value of the attributeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return possible object is {@link ValueDataTypeEnum }
     * 
     */
    public ValueDataTypeEnum getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *            allowed object is {@link ValueDataTypeEnum }
     * 
     */
    public void setDataType(ValueDataTypeEnum value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the valueColumn property.
     * 
     */
    public boolean isValueColumn() {
        return valueColumn;
    }

    /**
     * Sets the value of the valueColumn property.
     * 
     */
    public void setValueColumn(boolean value) {
        this.valueColumn = value;
    }

}
