package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValueDataTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="ValueDataTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STRING"/>
 *     &lt;enumeration value="INTEGER"/>
 *     &lt;enumeration value="DOUBLE"/>
 *     &lt;enumeration value="NUMBER"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="TIME"/>
 *     &lt;enumeration value="TIME_STAMP"/>
 *     &lt;enumeration value="MISSING_VALUE"/>
 *     &lt;enumeration value="METADATA_ITEM"/>
 *     &lt;enumeration value="QUERY_ITEM"/>
 *     &lt;enumeration value="VALUEITEM"/>
 *     &lt;enumeration value="FOLDER"/>
 *     &lt;enumeration value="OLAP_HIERARCHY_METADATA"/>
 *     &lt;enumeration value="OLAP_DIMENSION_METADATA"/>
 *     &lt;enumeration value="OLAP_MEASURE_METADATA"/>
 *     &lt;enumeration value="LIBRARY_METADATA"/>
 *     &lt;enumeration value="TABLE_METADATA"/>
 *     &lt;enumeration value="COLUMN_METADATA"/>
 *     &lt;enumeration value="HIERARCHY_METADATA"/>
 *     &lt;enumeration value="SPECIAL_VALUE"/>
 *     &lt;enumeration value="OLAP_MEMBER_METADATA"/>
 *     &lt;enumeration value="OLAP_LEVEL_METADATA"/>
 *     &lt;enumeration value="DI_CATEGORY"/>
 *     &lt;enumeration value="DI_MEASURE"/>
 *     &lt;enumeration value="LOGICAL_SERVER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ValueDataTypeEnum")
@XmlEnum
public enum ValueDataTypeEnum {

    /**
     * Each constant name is the exact XML literal, because no XmlEnumValue overrides it. Renaming
     * or removing a constant means documents that use the old literal no longer map to any
     * constant when read.
     */
    STRING,
    INTEGER,
    DOUBLE,
    NUMBER,
    DATE,
    TIME,
    TIME_STAMP,
    MISSING_VALUE,
    METADATA_ITEM,
    QUERY_ITEM,
    VALUEITEM,
    FOLDER,
    OLAP_HIERARCHY_METADATA,
    OLAP_DIMENSION_METADATA,
    OLAP_MEASURE_METADATA,
    LIBRARY_METADATA,
    TABLE_METADATA,
    COLUMN_METADATA,
    HIERARCHY_METADATA,
    SPECIAL_VALUE,
    OLAP_MEMBER_METADATA,
    OLAP_LEVEL_METADATA,
    DI_CATEGORY,
    DI_MEASURE,
    LOGICAL_SERVER;

    public String value() {
        return name();
    }

    /**
     * Needs an exact, case-sensitive match: unknown text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static ValueDataTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
