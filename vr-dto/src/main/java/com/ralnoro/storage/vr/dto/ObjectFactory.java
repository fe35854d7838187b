/*
 * Registers the value-retriever DTOs with JAXB so that a context built from this package can map
 * their XML elements. The no-argument creators build empty beans such as QueryItem or DataSource.
 * The overloads that take a value wrap an existing bean in a JAXBElement tagged with one of the
 * static QNames, so a bean can be written as a top-level element under that name. Every QName and
 * every @XmlElementDecl here uses the same namespace, and the factory holds no state beyond these
 * constants.
 */
package com.ralnoro.storage.vr.dto;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  private final static QName _MetadataItem_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "MetadataItem");
  private final static QName _WSValueRetrieverConfiguration_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSValueRetrieverConfiguration");
  private final static QName _WSProperty_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSProperty");
  private final static QName _Search_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "Search");
  private final static QName _WSSiteProperty_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSSiteProperty");
  private final static QName _QueryItemSearchCriteria_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "QueryItemSearchCriteria");
  private final static QName _RowData_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "RowData");
  private final static QName _DataSource_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "DataSource");
  private final static QName _ValueRetrieverConfiguration_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "ValueRetrieverConfiguration");
  private final static QName _ColumnValueItem_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "ColumnValueItem");
  private final static QName _QueryProperty_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "QueryProperty");
  private final static QName _WSColumnDefinition_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "WSColumnDefinition");
  private final static QName _DynamicValueRetrieverConfiguration_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "DynamicValueRetrieverConfiguration");
  private final static QName _LogicalServerMetadata_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "LogicalServerMetadata");
  private final static QName _QueryItem_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "QueryItem");
  private final static QName _MetadataTreeNode_QNAME = new QName("http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", "MetadataTreeNode");

  /**
   * Public no-argument constructor, so the JAXB runtime can instantiate this registry when it
   * needs to call the element factory methods.
   */
  public ObjectFactory() {
  }

  /**
   * Each no-argument creator returns a fresh, empty bean. List properties, such as queryItems in
   * DynamicValueRetrieverConfiguration, stay null until their getter first creates the list.
   */
  public QueryItem createQueryItem() {
    return new QueryItem();
  }

  public DynamicValueRetrieverConfiguration createDynamicValueRetrieverConfiguration() {
    return new DynamicValueRetrieverConfiguration();
  }

  public WSSiteProperty createWSSiteProperty() {
    return new WSSiteProperty();
  }

  /**
   * LibraryMetadata, like TableMetadata, ColumnMetadata, CubeMetadata, OLAPTreeNode and
   * DIQueryItem, gets a bean creator but no element wrapper in this registry.
   */
  public LibraryMetadata createLibraryMetadata() {
    return new LibraryMetadata();
  }

  public WSColumnDefinition createWSColumnDefinition() {
    return new WSColumnDefinition();
  }

  /**
   * Returns a RowData bean, but the wrapping overload for the RowData element takes and declares
   * Object. That element can therefore carry any value, including ColumnMetadata or CubeMetadata,
   * since both extend RowData.
   */
  public RowData createRowData() {
    return new RowData();
  }

  public TableMetadata createTableMetadata() {
    return new TableMetadata();
  }

  public DataSource createDataSource() {
    return new DataSource();
  }

  public MetadataItem createMetadataItem() {
    return new MetadataItem();
  }

  public ColumnMetadata createColumnMetadata() {
    return new ColumnMetadata();
  }

  public OLAPTreeNode createOLAPTreeNode() {
    return new OLAPTreeNode();
  }

  public MetadataTreeNode createMetadataTreeNode() {
    return new MetadataTreeNode();
  }

  public WSProperty createWSProperty() {
    return new WSProperty();
  }

  public LogicalServerMetadata createLogicalServerMetadata() {
    return new LogicalServerMetadata();
  }

  public QueryItemSearchCriteria createQueryItemSearchCriteria() {
    return new QueryItemSearchCriteria();
  }

  public CubeMetadata createCubeMetadata() {
    return new CubeMetadata();
  }

  public QueryProperty createQueryProperty() {
    return new QueryProperty();
  }

  public Search createSearch() {
    return new Search();
  }

  public ColumnValueItem createColumnValueItem() {
    return new ColumnValueItem();
  }

  public WSValueRetrieverConfiguration createWSValueRetrieverConfiguration() {
    return new WSValueRetrieverConfiguration();
  }

  public DIQueryItem createDIQueryItem() {
    return new DIQueryItem();
  }

  /**
   * Wraps a bean as a global MetadataItem element. The null scope argument makes JAXBElement use
   * its global scope, and the declared type tells the marshaller which class mapping to expect.
   * Passing a null value makes isNil() report true.
   */
  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataItem")
  public JAXBElement<MetadataItem> createMetadataItem(MetadataItem value) {
    return new JAXBElement<MetadataItem>(_MetadataItem_QNAME, MetadataItem.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSValueRetrieverConfiguration")
  public JAXBElement<WSValueRetrieverConfiguration> createWSValueRetrieverConfiguration(WSValueRetrieverConfiguration value) {
    return new JAXBElement<WSValueRetrieverConfiguration>(_WSValueRetrieverConfiguration_QNAME, WSValueRetrieverConfiguration.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSProperty")
  public JAXBElement<WSProperty> createWSProperty(WSProperty value) {
    return new JAXBElement<WSProperty>(_WSProperty_QNAME, WSProperty.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "Search")
  public JAXBElement<Search> createSearch(Search value) {
    return new JAXBElement<Search>(_Search_QNAME, Search.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSSiteProperty")
  public JAXBElement<WSSiteProperty> createWSSiteProperty(WSSiteProperty value) {
    return new JAXBElement<WSSiteProperty>(_WSSiteProperty_QNAME, WSSiteProperty.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItemSearchCriteria")
  public JAXBElement<QueryItemSearchCriteria> createQueryItemSearchCriteria(QueryItemSearchCriteria value) {
    return new JAXBElement<QueryItemSearchCriteria>(_QueryItemSearchCriteria_QNAME, QueryItemSearchCriteria.class, null, value);
  }

  /**
   * The declared type is Object, so the marshaller takes the mapping from the runtime class of the
   * value. For example, a CubeMetadata passed in is written under the RowData name using
   * CubeMetadata's own field mapping of uniqueName, label and dataSource.
   */
  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "RowData")
  public JAXBElement<Object> createRowData(Object value) {
    return new JAXBElement<Object>(_RowData_QNAME, Object.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DataSource")
  public JAXBElement<DataSource> createDataSource(DataSource value) {
    return new JAXBElement<DataSource>(_DataSource_QNAME, DataSource.class, null, value);
  }

  /**
   * The declared type is the base configuration class, so a DynamicValueRetrieverConfiguration,
   * which extends it, can also be passed here and is written under the ValueRetrieverConfiguration
   * name. This factory has no no-argument creator for the base class itself.
   */
  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ValueRetrieverConfiguration")
  public JAXBElement<ValueRetrieverConfiguration> createValueRetrieverConfiguration(ValueRetrieverConfiguration value) {
    return new JAXBElement<ValueRetrieverConfiguration>(_ValueRetrieverConfiguration_QNAME, ValueRetrieverConfiguration.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ColumnValueItem")
  public JAXBElement<ColumnValueItem> createColumnValueItem(ColumnValueItem value) {
    return new JAXBElement<ColumnValueItem>(_ColumnValueItem_QNAME, ColumnValueItem.class, null, value);
  }


  /**
   * The annotation is split across two lines but declares the same namespace as the others; its
   * name must keep matching the local part of the QueryProperty QName.
   */
  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
      name = "QueryProperty")
  public JAXBElement<QueryProperty> createQueryProperty(QueryProperty value) {
    return new JAXBElement<QueryProperty>(_QueryProperty_QNAME, QueryProperty.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSColumnDefinition")
  public JAXBElement<WSColumnDefinition> createWSColumnDefinition(WSColumnDefinition value) {
    return new JAXBElement<WSColumnDefinition>(_WSColumnDefinition_QNAME, WSColumnDefinition.class, null, value);
  }

  /**
   * The same DynamicValueRetrieverConfiguration bean can be wrapped here under its own element
   * name or by the base-class wrapper under ValueRetrieverConfiguration; which method is called
   * decides the tag that is written.
   */
  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DynamicValueRetrieverConfiguration")
  public JAXBElement<DynamicValueRetrieverConfiguration> createDynamicValueRetrieverConfiguration(DynamicValueRetrieverConfiguration value) {
    return new JAXBElement<DynamicValueRetrieverConfiguration>(_DynamicValueRetrieverConfiguration_QNAME, DynamicValueRetrieverConfiguration.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "LogicalServerMetadata")
  public JAXBElement<LogicalServerMetadata> createLogicalServerMetadata(LogicalServerMetadata value) {
    return new JAXBElement<LogicalServerMetadata>(_LogicalServerMetadata_QNAME, LogicalServerMetadata.class, null, value);
  }

  /**
   * Because the declared type is QueryItem, a DIQueryItem, which extends it, can be passed here.
   * It has no element name of its own in this registry, so it is written under the QueryItem name.
   */
  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItem")
  public JAXBElement<QueryItem> createQueryItem(QueryItem value) {
    return new JAXBElement<QueryItem>(_QueryItem_QNAME, QueryItem.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataTreeNode")
  public JAXBElement<MetadataTreeNode> createMetadataTreeNode(MetadataTreeNode value) {
    return new JAXBElement<MetadataTreeNode>(_MetadataTreeNode_QNAME, MetadataTreeNode.class, null, value);
  }

}
