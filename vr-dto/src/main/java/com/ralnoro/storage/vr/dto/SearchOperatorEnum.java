package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SearchOperatorEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="SearchOperatorEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LIKE_OPERATOR"/>
 *     &lt;enumeration value="BETWEEN_OPERATOR"/>
 *     &lt;enumeration value="NOT_BETWEEN_OPERATOR"/>
 *     &lt;enumeration value="BETWEEN_OPERATOR_EXCLUSIVE"/>
 *     &lt;enumeration value="NOT_BETWEEN_OPERATOR_INCLUSIVE"/>
 *     &lt;enumeration value="IS_NULL_OPERATOR"/>
 *     &lt;enumeration value="AND_OPERATOR"/>
 *     &lt;enumeration value="OR_OPERATOR"/>
 *     &lt;enumeration value="EQUAL_OPERATOR"/>
 *     &lt;enumeration value="LESS_THAN_OPERATOR"/>
 *     &lt;enumeration value="GREATER_THAN_OPERATOR"/>
 *     &lt;enumeration value="LESS_THAN_EQUAL_OPERATOR"/>
 *     &lt;enumeration value="GREATER_THAN_EQUAL_OPERATOR"/>
 *     &lt;enumeration value="NOT_EQUAL_OPERATOR"/>
 *     &lt;enumeration value="CONTAINS_OPERATOR"/>
 *     &lt;enumeration value="NOT_CONTAINS_OPERATOR"/>
 *     &lt;enumeration value="STARTS_WITH_OPERATOR"/>
 *     &lt;enumeration value="ENDS_WITH_OPERATOR"/>
 *     &lt;enumeration value="LESS_THAN_DATE_START_OPERATOR"/>
 *     &lt;enumeration value="LESS_THAN_EQUAL_DATE_START_OPERATOR"/>
 *     &lt;enumeration value="GREATER_THAN_EQUAL_DATE_START_OPERATOR"/>
 *     &lt;enumeration value="LESS_THAN_EQUAL_DATE_END_OPERATOR"/>
 *     &lt;enumeration value="GREATER_THAN_DATE_END_OPERATOR"/>
 *     &lt;enumeration value="NOT_OPERATOR"/>
 *     &lt;enumeration value="ANY_OPERATOR"/>
 *     &lt;enumeration value="ALL_OPERATOR"/>
 *     &lt;enumeration value="SOME_OPERATOR"/>
 *     &lt;enumeration value="IN_OPERATOR"/>
 *     &lt;enumeration value="AVG_OPERATOR"/>
 *     &lt;enumeration value="PUT_OPERATOR"/>
 *     &lt;enumeration value="UPCASE_OPERATOR"/>
 *     &lt;enumeration value="TRIM_OPERATOR"/>
 *     &lt;enumeration value="MATCH_PATTERN"/>
 *     &lt;enumeration value="DATE_EQUAL_OPERATOR"/>
 *     &lt;enumeration value="DATE_LESS_THAN_OPERATOR"/>
 *     &lt;enumeration value="DATE_GREATER_THAN_OPERATOR"/>
 *     &lt;enumeration value="DATE_LESS_THAN_EQUAL_OPERATOR"/>
 *     &lt;enumeration value="DATE_GREATER_THAN_EQUAL_OPERATOR"/>
 *     &lt;enumeration value="DATE_NOT_EQUAL_OPERATOR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SearchOperatorEnum")
@XmlEnum
public enum SearchOperatorEnum {

    /**
     * The constant names are the XML literals, since no XmlEnumValue overrides them. Renaming or
     * removing a constant changes the wire format, and older documents using the old literal no
     * longer map to a constant. One type holds both the combiners (AND_OPERATOR, OR_OPERATOR) and
     * the comparisons, serving Search.operator and each criterion's operator.
     */
    LIKE_OPERATOR,
    BETWEEN_OPERATOR,
    NOT_BETWEEN_OPERATOR,
    BETWEEN_OPERATOR_EXCLUSIVE,
    NOT_BETWEEN_OPERATOR_INCLUSIVE,
    IS_NULL_OPERATOR,
    AND_OPERATOR,
    OR_OPERATOR,
    EQUAL_OPERATOR,
    LESS_THAN_OPERATOR,
    GREATER_THAN_OPERATOR,
    LESS_THAN_EQUAL_OPERATOR,
    GREATER_THAN_EQUAL_OPERATOR,
    NOT_EQUAL_OPERATOR,
    CONTAINS_OPERATOR,
    NOT_CONTAINS_OPERATOR,
    STARTS_WITH_OPERATOR,
    ENDS_WITH_OPERATOR,
    LESS_THAN_DATE_START_OPERATOR,
    LESS_THAN_EQUAL_DATE_START_OPERATOR,
    GREATER_THAN_EQUAL_DATE_START_OPERATOR,
    LESS_THAN_EQUAL_DATE_END_OPERATOR,
    GREATER_THAN_DATE_END_OPERATOR,
    NOT_OPERATOR,
    ANY_OPERATOR,
    ALL_OPERATOR,
    SOME_OPERATOR,
    IN_OPERATOR,
    AVG_OPERATOR,
    PUT_OPERATOR,
    UPCASE_OPERATOR,
    TRIM_OPERATOR,
    MATCH_PATTERN,
    DATE_EQUAL_OPERATOR,
    DATE_LESS_THAN_OPERATOR,
    DATE_GREATER_THAN_OPERATOR,
    DATE_LESS_THAN_EQUAL_OPERATOR,
    DATE_GREATER_THAN_EQUAL_OPERATOR,
    DATE_NOT_EQUAL_OPERATOR;

    /**
     * Returns the XML literal, which is identical to name().
     */
    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive match: unknown text throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static SearchOperatorEnum fromValue(String v) {
        return valueOf(v);
    }

}
