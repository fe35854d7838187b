package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for WSSiteProperty complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WSSiteProperty">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}WSPropertyKeyEnum"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSSiteProperty", propOrder = { "name", "value" })
public class WSSiteProperty implements Serializable {
    // A key/value pair. The key is limited to WSPropertyKeyEnum, while the value is any string,
    // with no check here that it suits the key.
    private static final long serialVersionUID = 1L;

    // Neither element has an explicit name, so they appear as lower-case "name" and "value", as in
    // the schema. A key literal outside the enum cannot map to a constant on reading.
    @XmlElement(required = true)
    protected WSPropertyKeyEnum name;
    @XmlElement(required = true)
    protected String value;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link WSPropertyKeyEnum }
     * 
     */
    public WSPropertyKeyEnum getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link WSPropertyKeyEnum }
     * 
     */
    public void setName(WSPropertyKeyEnum value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

}
