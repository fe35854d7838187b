package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for RowData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RowData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowData")
@XmlSeeAlso({ ColumnMetadata.class, CubeMetadata.class, TableMetadata.class, LibraryMetadata.class})
public class RowData implements Serializable {
    // The schema sequence is empty, so this type carries no data of its own. XmlSeeAlso brings the
    // listed metadata classes into any JAXB context built from RowData, so an xsi:type can select
    // them.
    private static final long serialVersionUID = 1L;

}
