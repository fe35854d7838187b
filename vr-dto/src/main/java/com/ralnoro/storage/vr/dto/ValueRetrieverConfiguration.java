package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for ValueRetrieverConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ValueRetrieverConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DynamicSource" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueRetrieverConfiguration", propOrder = { "dynamicSource" })
@XmlSeeAlso({ DynamicValueRetrieverConfiguration.class, WSValueRetrieverConfiguration.class })
public abstract class ValueRetrieverConfiguration implements Serializable {
    // Abstract, so JAXB cannot instantiate it. A document must carry an xsi:type naming one of the
    // XmlSeeAlso subclasses. Subclass elements are written after DynamicSource.
    private static final long serialVersionUID = 1L;

    // defaultValue = "true" applies only when the element is present but empty in the XML. A new
    // Java object, or a document without the element, leaves this false.
    @XmlElement(name = "DynamicSource", defaultValue = "true")
    protected boolean dynamicSource;

    /**
     * Gets the value of the dynamicSource property.
     * 
     */
    public boolean isDynamicSource() {
        return dynamicSource;
    }

    /**
     * Sets the value of the dynamicSource property.
     * 
     */
    public void setDynamicSource(boolean value) {
        this.dynamicSource = value;
    }

}
