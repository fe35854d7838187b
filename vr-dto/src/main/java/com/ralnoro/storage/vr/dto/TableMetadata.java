package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for TableMetadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TableMetadata">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}RowData">
 *       &lt;sequence>
 *         &lt;element name="UniqueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataSource" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}DataSource"/>
 *         &lt;element name="Type" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableMetadata", propOrder = { "uniqueName", "dataSource", "type" })
public class TableMetadata
        extends RowData
        implements Serializable {
    // Written as RowData's empty content followed by these three elements in propOrder. A
    // RowData-typed field reaches this class only because RowData names it in XmlSeeAlso.
    private static final long serialVersionUID = 1L;

    // UniqueName, DataSource and Type are required in the schema only; an unvalidated read can
    // still leave any of them null.
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;
    // The element is "Type" with accessors getType and setType, whereas QueryItem holds the same
    // enum under "DataType" with getDataType. Code that copies between the two must use the
    // differing names.
    @XmlElement(name = "Type", required = true)
    protected ValueDataTypeEnum type;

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
     * Gets the value of the type property.
     * 
     * @return possible object is {@link ValueDataTypeEnum }
     * 
     */
    public ValueDataTypeEnum getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link ValueDataTypeEnum }
     * 
     */
    public void setType(ValueDataTypeEnum value) {
        this.type = value;
    }

}
