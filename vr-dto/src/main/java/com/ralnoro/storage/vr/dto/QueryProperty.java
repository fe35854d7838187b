/*
 * A JAXB bean with field access holding one string pair, marshalled as elements named after the
 * fields, with name before value.
 */
package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for QueryProperty complex type: a name/value pair of strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryProperty", propOrder = { "name", "value" })
public class QueryProperty implements Serializable {
    // Fixed so that Java serialization does not depend on a computed default UID.
    private static final long serialVersionUID = 1L;

    // With no name given, the element takes the field's name. required affects only a generated
    // schema.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
