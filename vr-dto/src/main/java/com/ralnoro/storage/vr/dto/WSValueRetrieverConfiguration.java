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
 * Java class for WSValueRetrieverConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="WSValueRetrieverConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueRetrieverConfiguration">
 *       &lt;sequence>
 *         &lt;element name="contextKeyPrefix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endpointURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="httpMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="soapAction" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="soapEndpointReference" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="soapMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SiteProperties" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}WSSiteProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Namespaces" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}WSProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="QueryValues" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}WSProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="WSColumnDefinitions" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}WSColumnDefinition" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SOAP" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSValueRetrieverConfiguration", propOrder = { "contextKeyPrefix", "endpointURL",
    "httpMethod", "soapAction", "soapEndpointReference", "soapMessage", "siteProperties", "namespaces",
    "queryValues", "wsColumnDefinitions", "soap" })
public class WSValueRetrieverConfiguration extends ValueRetrieverConfiguration implements Serializable {
    // On the wire, DynamicSource from the superclass comes first, then these elements in
    // propOrder. This class must stay listed in ValueRetrieverConfiguration's XmlSeeAlso for an
    // xsi:type naming it to resolve.
    private static final long serialVersionUID = 1L;

    // These six strings have no explicit names, so they use the lower-case field names as element
    // names. required is schema-only, so any of them may be null after reading.
    @XmlElement(required = true)
    protected String contextKeyPrefix;
    @XmlElement(required = true)
    protected String endpointURL;
    @XmlElement(required = true)
    protected String httpMethod;
    @XmlElement(required = true)
    protected String soapAction;
    @XmlElement(required = true)
    protected String soapEndpointReference;
    @XmlElement(required = true)
    protected String soapMessage;
    // The four repeating lists have minOccurs 0: null and empty both marshal as no elements, and
    // each getter creates an empty list on first use.
    @XmlElement(name = "SiteProperties")
    protected List<WSSiteProperty> siteProperties;
    @XmlElement(name = "Namespaces")
    protected List<WSProperty> namespaces;
    @XmlElement(name = "QueryValues")
    protected List<WSProperty> queryValues;
    @XmlElement(name = "WSColumnDefinitions")
    protected List<WSColumnDefinition> wsColumnDefinitions;
    // Element "SOAP". An absent element reads as false, the same as an explicit false.
    @XmlElement(name = "SOAP")
    protected boolean soap;

    /**
     * Gets the value of the contextKeyPrefix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContextKeyPrefix() {
        return contextKeyPrefix;
    }

    /**
     * Sets the value of the contextKeyPrefix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContextKeyPrefix(String value) {
        this.contextKeyPrefix = value;
    }

    /**
     * Gets the value of the endpointURL property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndpointURL() {
        return endpointURL;
    }

    /**
     * Sets the value of the endpointURL property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEndpointURL(String value) {
        this.endpointURL = value;
    }

    /**
     * Gets the value of the httpMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * Sets the value of the httpMethod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHttpMethod(String value) {
        this.httpMethod = value;
    }

    /**
     * Gets the value of the soapAction property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoapAction() {
        return soapAction;
    }

    /**
     * Sets the value of the soapAction property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoapAction(String value) {
        this.soapAction = value;
    }

    /**
     * Gets the value of the soapEndpointReference property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoapEndpointReference() {
        return soapEndpointReference;
    }

    /**
     * Sets the value of the soapEndpointReference property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoapEndpointReference(String value) {
        this.soapEndpointReference = value;
    }

    /**
     * Gets the value of the soapMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoapMessage() {
        return soapMessage;
    }

    /**
     * Sets the value of the soapMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoapMessage(String value) {
        this.soapMessage = value;
    }

    /**
     * Gets the value of the siteProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSiteProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WSSiteProperty }
     * 
     * 
     */
    public List<WSSiteProperty> getSiteProperties() {
        // Never returns null. The returned list is the stored one, so items added through it are
        // marshalled.
        if (siteProperties == null) {
            siteProperties = new ArrayList<WSSiteProperty>();
        }
        return this.siteProperties;
    }

    /**
     * Gets the value of the namespaces property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNamespaces().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WSProperty }
     * 
     * 
     */
    public List<WSProperty> getNamespaces() {
        // Created lazily, like getSiteProperties. Namespaces and QueryValues share the WSProperty
        // element type but are separate lists.
        if (namespaces == null) {
            namespaces = new ArrayList<WSProperty>();
        }
        return this.namespaces;
    }

    /**
     * Gets the value of the queryValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getQueryValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WSProperty }
     * 
     * 
     */
    public List<WSProperty> getQueryValues() {
        // Created lazily; never null on return.
        if (queryValues == null) {
            queryValues = new ArrayList<WSProperty>();
        }
        return this.queryValues;
    }

    /**
     * Gets the value of the wsColumnDefinitions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWSColumnDefinitions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WSColumnDefinition }
     * 
     * 
     */
    public List<WSColumnDefinition> getWSColumnDefinitions() {
        // Created lazily. The accessor spells "WS" in capitals, while JAXB goes by the field name
        // wsColumnDefinitions.
        if (wsColumnDefinitions == null) {
            wsColumnDefinitions = new ArrayList<WSColumnDefinition>();
        }
        return this.wsColumnDefinitions;
    }

    /**
     * Gets the value of the soap property.
     * 
     */
    public boolean isSOAP() {
        return soap;
    }

    /**
     * Sets the value of the soap property.
     * 
     */
    public void setSOAP(boolean value) {
        this.soap = value;
    }

	// Keeps the caller's list object, so later edits by the caller show up here. null is accepted
	// and is replaced by an empty list on the next get.
	public void setSiteProperties(List<WSSiteProperty> siteProperties) {
		this.siteProperties = siteProperties;
	}

	// Keeps the caller's list the same way as setSiteProperties; null becomes an empty list on the
	// next get.
	public void setNamespaces(List<WSProperty> namespaces) {
		this.namespaces = namespaces;
	}

	// Keeps the caller's list; null becomes an empty list on the next get.
	public void setQueryValues(List<WSProperty> queryValues) {
		this.queryValues = queryValues;
	}

	// Keeps the caller's list; null becomes an empty list on the next get.
	public void setWSColumnDefinitions(List<WSColumnDefinition> wsColumnDefinitions) {
		this.wsColumnDefinitions = wsColumnDefinitions;
	}

}
