package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for Search complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Search">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchCriteriaList" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}QueryItemSearchCriteria" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Operator" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}SearchOperatorEnum"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Search", propOrder = { "searchCriteriaList", "operator" })
public class Search implements Serializable {
    private static final long serialVersionUID = 1L;

    // Has no @XmlElement, so field access binds it under its own name, "searchCriteriaList". A
    // null list and an empty list both marshal to no elements.
    protected List<QueryItemSearchCriteria> searchCriteriaList;
    @XmlElement(name = "Operator", required = true)
    protected SearchOperatorEnum operator;

    /**
     * Gets the value of the searchCriteriaList property.
     * 
     */
    public List<QueryItemSearchCriteria> getSearchCriteriaList() {
        // Created lazily so callers can add criteria without a null check. This getter never
        // returns null, even after setSearchCriteriaList(null).
        if (searchCriteriaList == null) {
            searchCriteriaList = new ArrayList<QueryItemSearchCriteria>();
        }
        return this.searchCriteriaList;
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

    // Stores the caller's list itself, so later changes to that list show up in this object. null
    // is accepted and is replaced by an empty list on the next get.
    public void setSearchCriteriaList(List<QueryItemSearchCriteria> searchCriteriaList) {
        this.searchCriteriaList = searchCriteriaList;
    }

}
