/**
 * Places every JAXB-mapped type in this package in one XML namespace, and qualifies its elements
 * with that namespace by default.
 */
@XmlSchema(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
