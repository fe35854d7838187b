package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for QueryItem complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="QueryItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataToken" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *         &lt;element name="DataSource" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}DataSource"/>
 *         &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataType" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *         &lt;element name="UniqueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FormattedValues" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TrimValues" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="SortDirection" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Searchable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="VRConfigId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryItem", propOrder = { "dataToken", "dataSource", "format", "dataType", "uniqueName", "label",
    "formattedValues", "trimValues", "sortDirection", "searchable", "vrConfigId" })
@XmlSeeAlso({ DIQueryItem.class })
public class QueryItem implements Serializable {
    // Fields are bound directly (XmlAccessType.FIELD), so JAXB never calls these getters or
    // setters. propOrder lists field names, and renaming a field without editing propOrder makes
    // creating the JAXB context fail. serialVersionUID stays fixed at 1, so Java deserialization
    // reads older streams only while field changes stay compatible.
    private static final long serialVersionUID = 1L;

    // Typed as Object to match xsd:anyType. When marshalling, the runtime class must be one the
    // JAXB context knows. When reading, content without an xsi:type naming a known class comes
    // back as a DOM element rather than a typed value.
    @XmlElement(name = "DataToken", required = true)
    protected Object dataToken;
    // required = true shapes the generated schema only. Unmarshalling without a schema set leaves
    // a missing element as null, so code reading this or any other required field must allow null.
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;
    @XmlElement(name = "Format", required = true)
    protected String format;
    @XmlElement(name = "DataType", required = true)
    protected ValueDataTypeEnum dataType;
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    @XmlElement(name = "Label", required = true)
    protected String label;
    // Primitive boolean: an absent FormattedValues element and an explicit false both read as
    // false, so "not given" cannot be told apart. TrimValues and Searchable behave the same way,
    // and a new instance starts with all three false.
    @XmlElement(name = "FormattedValues")
    protected boolean formattedValues;
    @XmlElement(name = "TrimValues")
    protected boolean trimValues;
    // Free-form string; nothing here limits it to particular sort direction values.
    @XmlElement(name = "SortDirection", required = true)
    protected String sortDirection;
    @XmlElement(name = "Searchable")
    protected boolean searchable;
    // The element is "VRConfigId" and the accessors are getVRConfigId and setVRConfigId, but only
    // the field name counts for JAXB, through propOrder.
    @XmlElement(name = "VRConfigId", required = true)
    protected String vrConfigId;

    /**
     * Gets the value of the dataToken property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getDataToken() {
        return dataToken;
    }

    /**
     * Sets the value of the dataToken property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setDataToken(Object value) {
        this.dataToken = value;
    }

    /**
     * Gets the value of the dataSource property.
     * 
     * @return possible object is {@link DataSource }
     * 
     */
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *            allowed object is {@link DataSource }
     * 
     */
    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFormat(String value) {
        this.format = value;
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
     * Gets the value of the uniqueName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUniqueName() {
        return uniqueName;
    }

    /**
     * Sets the value of the uniqueName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUniqueName(String value) {
        this.uniqueName = value;
    }

    /**
     * Gets the value of the label property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the formattedValues property.
     * 
     */
    public boolean isFormattedValues() {
        return formattedValues;
    }

    /**
     * Sets the value of the formattedValues property.
     * 
     */
    public void setFormattedValues(boolean value) {
        this.formattedValues = value;
    }

    /**
     * Gets the value of the trimValues property.
     * 
     */
    public boolean isTrimValues() {
        return trimValues;
    }

    /**
     * Sets the value of the trimValues property.
     * 
     */
    public void setTrimValues(boolean value) {
        this.trimValues = value;
    }

    /**
     * Gets the value of the sortDirection property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSortDirection() {
        return sortDirection;
    }

    /**
     * Sets the value of the sortDirection property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSortDirection(String value) {
        this.sortDirection = value;
    }

    /**
     * Gets the value of the searchable property.
     * 
     */
    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Sets the value of the searchable property.
     * 
     */
    public void setSearchable(boolean value) {
        this.searchable = value;
    }

    /**
     * Gets the value of the vrConfigId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVRConfigId() {
        return vrConfigId;
    }

    /**
     * Sets the value of the vrConfigId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVRConfigId(String value) {
        this.vrConfigId = value;
    }

}
