package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpecialValuesEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="SpecialValuesEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="OTHER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SpecialValuesEnum")
@XmlEnum
public enum SpecialValuesEnum {

    /**
     * The names double as the XML literals "ALL" and "OTHER"; renaming either changes the schema
     * values.
     */
    ALL,
    OTHER;

    public String value() {
        return name();
    }

    /**
     * Same as valueOf: unknown text or null throws.
     */
    public static SpecialValuesEnum fromValue(String v) {
        return valueOf(v);
    }

}
