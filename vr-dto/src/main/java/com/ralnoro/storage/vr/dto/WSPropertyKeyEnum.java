package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WSPropertyKeyEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="WSPropertyKeyEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SOAP_ACTION"/>
 *     &lt;enumeration value="SOAP_MESSAGE"/>
 *     &lt;enumeration value="SOAP_ENDPOINT_REFERENCE"/>
 *     &lt;enumeration value="REST_ENDPOINT_URL"/>
 *     &lt;enumeration value="HTTP_GET_OR_POST"/>
 *     &lt;enumeration value="NAMESPACES"/>
 *     &lt;enumeration value="QUERY_VALUES"/>
 *     &lt;enumeration value="WS_SECURITY_USERID"/>
 *     &lt;enumeration value="WS_SECURITY_PASSWORD"/>
 *     &lt;enumeration value="HTTP_AUTHENTICATION_USERID"/>
 *     &lt;enumeration value="HTTP_AUTHENTICATION_PASSWORD"/>
 *     &lt;enumeration value="HTTP_AUTHENTICATION_DOMAIN"/>
 *     &lt;enumeration value="PROXY_URL"/>
 *     &lt;enumeration value="PROXY_DOMAIN"/>
 *     &lt;enumeration value="PROXY_PORT"/>
 *     &lt;enumeration value="AXIS_2_REPOSITORY_PATH"/>
 *     &lt;enumeration value="AXIS_2_XML_PATH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "WSPropertyKeyEnum")
@XmlEnum
public enum WSPropertyKeyEnum {

    /**
     * The constant names are the XML literals carried in WSSiteProperty.name. Renaming one changes
     * what existing configurations must contain, and an old literal no longer maps to a constant
     * when read.
     */
    SOAP_ACTION,
    SOAP_MESSAGE,
    SOAP_ENDPOINT_REFERENCE,
    REST_ENDPOINT_URL,
    HTTP_GET_OR_POST,
    NAMESPACES,
    QUERY_VALUES,
    WS_SECURITY_USERID,
    WS_SECURITY_PASSWORD,
    HTTP_AUTHENTICATION_USERID,
    HTTP_AUTHENTICATION_PASSWORD,
    HTTP_AUTHENTICATION_DOMAIN,
    PROXY_URL,
    PROXY_DOMAIN,
    PROXY_PORT,
    AXIS_2_REPOSITORY_PATH,
    AXIS_2_XML_PATH;

    public String value() {
        return name();
    }

    /**
     * Needs an exact valueOf match; unknown or null input throws.
     */
    public static WSPropertyKeyEnum fromValue(String v) {
        return valueOf(v);
    }

}
