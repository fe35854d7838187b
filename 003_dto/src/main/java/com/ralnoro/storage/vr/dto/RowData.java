package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RowData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RowData">
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowData")
@XmlSeeAlso({
    // Listing these makes a context built for RowData bind them too, so content carrying their
    // xsi:type reads back as those classes.
    ColumnMetadata.class,
    CubeMetadata.class,
    TableMetadata.class,
    LibraryMetadata.class
})
public class RowData
    implements Serializable
{

	private static final long serialVersionUID = 1L;

}
