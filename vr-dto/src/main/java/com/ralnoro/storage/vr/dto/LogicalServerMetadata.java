/*
 * A JAXB bean with field access that marshals the UniqueName element and then the DataSource
 * element, in propOrder. Unmarshalling fills the fields directly, bypassing the setters.
 */
package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for LogicalServerMetadata complex type: the UniqueName and DataSource elements of its RowData siblings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalServerMetadata", propOrder = { "uniqueName", "dataSource" })
public class LogicalServerMetadata implements Serializable {
    // Fixed so that Java serialization does not depend on a computed default UID.
    private static final long serialVersionUID = 1L;

    // required only marks the element mandatory in a generated schema; without schema validation a
    // null is left out rather than rejected.
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String value) {
        this.uniqueName = value;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

}
