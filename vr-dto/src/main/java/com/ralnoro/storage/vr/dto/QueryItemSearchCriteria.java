package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <p>
 * Java class for QueryItemSearchCriteria complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="QueryItemSearchCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LeftExpression" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}QueryItem"/>
 *         &lt;element name="Operator" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}SearchOperatorEnum"/>
 *         &lt;element name="RightExpression" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *         &lt;element name="CaseSensitive" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="rightRefId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryItemSearchCriteria", propOrder = { "leftExpression", "operator", "rightExpression",
    "caseSensitive", "rightRefId" })
public class QueryItemSearchCriteria implements Serializable {
    // Bound by field like QueryItem, so propOrder must track the field names. Elements are written
    // in propOrder sequence.
    private static final long serialVersionUID = 1L;

    // Declared as QueryItem, but QueryItem lists DIQueryItem in XmlSeeAlso, so such an instance
    // can be written with xsi:type and read back as the same class.
    @XmlElement(name = "LeftExpression", required = true)
    protected QueryItem leftExpression;
    @XmlElement(name = "Operator", required = true)
    protected SearchOperatorEnum operator;
    // An anyType holder like QueryItem.dataToken: the runtime class of the value must be known to
    // the JAXB context for it to marshal with its type.
    @XmlElement(name = "RightExpression", required = true)
    protected Object rightExpression;
    // Primitive: a document that omits CaseSensitive yields false, the same as an explicit false.
    @XmlElement(name = "CaseSensitive")
    protected boolean caseSensitive;
    // No name is given, so the element is the lower-case field name "rightRefId", unlike its
    // capitalised siblings. Renaming the field renames the XML element.
    @XmlElement(required = true)
    protected String rightRefId;

    /**
     * Gets the value of the leftExpression property.
     * 
     * @return possible object is {@link QueryItem }
     * 
     */
    public QueryItem getLeftExpression() {
        return leftExpression;
    }

    /**
     * Sets the value of the leftExpression property.
     * 
     * @param value
     *            allowed object is {@link QueryItem }
     * 
     */
    public void setLeftExpression(QueryItem value) {
        this.leftExpression = value;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return possible object is {@link SearchOperatorEnum }
     * 
     */
    public SearchOperatorEnum getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *            allowed object is {@link SearchOperatorEnum }
     * 
     */
    public void setOperator(SearchOperatorEnum value) {
        this.operator = value;
    }

    /**
     * Gets the value of the rightExpression property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getRightExpression() {
        return rightExpression;
    }

    /**
     * Sets the value of the rightExpression property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setRightExpression(Object value) {
        this.rightExpression = value;
    }

    /**
     * Gets the value of the caseSensitive property.
     * 
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Sets the value of the caseSensitive property.
     * 
     */
    public void setCaseSensitive(boolean value) {
        this.caseSensitive = value;
    }

    /**
     * Gets the value of the rightRefId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRightRefId() {
        return rightRefId;
    }

    /**
     * Sets the value of the rightRefId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRightRefId(String value) {
        this.rightRefId = value;
    }

}
