package com.ralnoro.storage.vr.dto;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.ralnoro.storage.vr.dto package. An ObjectFactory
 * allows you to programatically construct new instances of the Java
 * representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every element name below uses this one namespace. Each local part must equal the name in its
	 * matching XmlElementDecl, because the marshaller writes whatever QName the JAXBElement holds.
	 * A mismatch produces elements that a context built from these declarations cannot read back.
	 */
	private final static QName _MetadataItem_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"MetadataItem");
	private final static QName _WSValueRetrieverConfiguration_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSValueRetrieverConfiguration");
	private final static QName _WSProperty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSProperty");
	private final static QName _Search_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"Search");
	private final static QName _WSSiteProperty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSSiteProperty");
	private final static QName _QueryItemSearchCriteria_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"QueryItemSearchCriteria");
	private final static QName _RowData_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"RowData");
	private final static QName _DataSource_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"DataSource");
	private final static QName _ValueRetrieverConfiguration_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"ValueRetrieverConfiguration");
	private final static QName _ColumnValueItem_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"ColumnValueItem");
	private final static QName _QueryProperty_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"QueryProperty");
	private final static QName _WSColumnDefinition_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"WSColumnDefinition");
	private final static QName _DynamicValueRetrieverConfiguration_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"DynamicValueRetrieverConfiguration");
	private final static QName _LogicalServerMetadata_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"LogicalServerMetadata");
	private final static QName _QueryItem_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"QueryItem");
	private final static QName _MetadataTreeNode_QNAME = new QName(
			"http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3",
			"MetadataTreeNode");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.ralnoro.storage.vr.dto
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link LibraryMetadata }
	 * 
	 */
	public LibraryMetadata createLibraryMetadata() {
		// LibraryMetadata has no element declaration in this factory, and neither do OLAPTreeNode,
		// CubeMetadata, ColumnMetadata, TableMetadata or DIQueryItem. So only a bare instance is
		// offered for them, with no JAXBElement wrapper and no QName.
		return new LibraryMetadata();
	}

	/**
	 * Create an instance of {@link DataSource }
	 * 
	 */
	public DataSource createDataSource() {
		return new DataSource();
	}

	/**
	 * Create an instance of {@link RowData }
	 * 
	 */
	public RowData createRowData() {
		return new RowData();
	}

	/**
	 * Create an instance of {@link ColumnValueItem }
	 * 
	 */
	public ColumnValueItem createColumnValueItem() {
		return new ColumnValueItem();
	}

	/**
	 * Create an instance of {@link MetadataItem }
	 * 
	 */
	public MetadataItem createMetadataItem() {
		return new MetadataItem();
	}

	/**
	 * Create an instance of {@link OLAPTreeNode }
	 * 
	 */
	public OLAPTreeNode createOLAPTreeNode() {
		return new OLAPTreeNode();
	}

	/**
	 * Create an instance of {@link QueryItemSearchCriteria }
	 * 
	 */
	public QueryItemSearchCriteria createQueryItemSearchCriteria() {
		return new QueryItemSearchCriteria();
	}

	/**
	 * Create an instance of {@link CubeMetadata }
	 * 
	 */
	public CubeMetadata createCubeMetadata() {
		return new CubeMetadata();
	}

	/**
	 * Create an instance of {@link WSValueRetrieverConfiguration }
	 * 
	 */
	public WSValueRetrieverConfiguration createWSValueRetrieverConfiguration() {
		return new WSValueRetrieverConfiguration();
	}

	/**
	 * Create an instance of {@link DynamicValueRetrieverConfiguration }
	 * 
	 */
	public DynamicValueRetrieverConfiguration createDynamicValueRetrieverConfiguration() {
		return new DynamicValueRetrieverConfiguration();
	}

	/**
	 * Create an instance of {@link Search }
	 * 
	 */
	public Search createSearch() {
		return new Search();
	}

	/**
	 * Create an instance of {@link QueryItem }
	 * 
	 */
	public QueryItem createQueryItem() {
		return new QueryItem();
	}

	/**
	 * Create an instance of {@link ColumnMetadata }
	 * 
	 */
	public ColumnMetadata createColumnMetadata() {
		return new ColumnMetadata();
	}

	/**
	 * Create an instance of {@link WSSiteProperty }
	 * 
	 */
	public WSSiteProperty createWSSiteProperty() {
		return new WSSiteProperty();
	}

	/**
	 * Create an instance of {@link WSProperty }
	 * 
	 */
	public WSProperty createWSProperty() {
		return new WSProperty();
	}

	/**
	 * Create an instance of {@link WSColumnDefinition }
	 * 
	 */
	public WSColumnDefinition createWSColumnDefinition() {
		return new WSColumnDefinition();
	}

	/**
	 * Create an instance of {@link TableMetadata }
	 * 
	 */
	public TableMetadata createTableMetadata() {
		return new TableMetadata();
	}

	/**
	 * Create an instance of {@link DIQueryItem }
	 * 
	 */
	public DIQueryItem createDIQueryItem() {
		return new DIQueryItem();
	}

	/**
	 * Create an instance of {@link MetadataTreeNode }
	 * 
	 */
	public MetadataTreeNode createMetadataTreeNode() {
		return new MetadataTreeNode();
	}

	/**
	 * Create an instance of {@link LogicalServerMetadata }
	 * 
	 */
	public LogicalServerMetadata createLogicalServerMetadata() {
		return new LogicalServerMetadata();
	}

	/**
	 * Create an instance of {@link QueryProperty }
	 * 
	 */
	public QueryProperty createQueryProperty() {
		return new QueryProperty();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MetadataItem }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataItem")
	public JAXBElement<MetadataItem> createMetadataItem(MetadataItem value) {
		// A null scope makes JAXBElement treat the element as global, which matches the top-level
		// XmlElementDecl above; every wrapper below passes null the same way. The value is wrapped
		// as given, without a copy being made here, and a null value gives an element reported as
		// nil.
		return new JAXBElement<MetadataItem>(_MetadataItem_QNAME,
				MetadataItem.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSValueRetrieverConfiguration }{@code
	 * >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSValueRetrieverConfiguration")
	public JAXBElement<WSValueRetrieverConfiguration> createWSValueRetrieverConfiguration(
			WSValueRetrieverConfiguration value) {
		return new JAXBElement<WSValueRetrieverConfiguration>(
				_WSValueRetrieverConfiguration_QNAME,
				WSValueRetrieverConfiguration.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSProperty }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSProperty")
	public JAXBElement<WSProperty> createWSProperty(WSProperty value) {
		return new JAXBElement<WSProperty>(_WSProperty_QNAME,
				WSProperty.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Search }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "Search")
	public JAXBElement<Search> createSearch(Search value) {
		return new JAXBElement<Search>(_Search_QNAME, Search.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSSiteProperty }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSSiteProperty")
	public JAXBElement<WSSiteProperty> createWSSiteProperty(
			WSSiteProperty value) {
		// WSSiteProperty is declared as its own element, separate from WSProperty. A value wrapped
		// here is always written under the WSSiteProperty name, whatever its class.
		return new JAXBElement<WSSiteProperty>(_WSSiteProperty_QNAME,
				WSSiteProperty.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link QueryItemSearchCriteria }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItemSearchCriteria")
	public JAXBElement<QueryItemSearchCriteria> createQueryItemSearchCriteria(
			QueryItemSearchCriteria value) {
		return new JAXBElement<QueryItemSearchCriteria>(
				_QueryItemSearchCriteria_QNAME, QueryItemSearchCriteria.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link Object }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "RowData")
	public JAXBElement<Object> createRowData(Object value) {
		// The declared type here is Object, not RowData, so this wrapper accepts any value. When
		// the value's runtime class differs from the declared type, JAXB writes an xsi:type
		// attribute so the concrete class, such as one listed on RowData, can be rebuilt when the
		// element is read back.
		return new JAXBElement<Object>(_RowData_QNAME, Object.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DataSource }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DataSource")
	public JAXBElement<DataSource> createDataSource(DataSource value) {
		return new JAXBElement<DataSource>(_DataSource_QNAME, DataSource.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ValueRetrieverConfiguration }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ValueRetrieverConfiguration")
	public JAXBElement<ValueRetrieverConfiguration> createValueRetrieverConfiguration(
			ValueRetrieverConfiguration value) {
		// ValueRetrieverConfiguration has an element wrapper here but no no-argument creator in
		// this factory. Callers must therefore build the value some other way before wrapping it.
		return new JAXBElement<ValueRetrieverConfiguration>(
				_ValueRetrieverConfiguration_QNAME,
				ValueRetrieverConfiguration.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ColumnValueItem
	 * }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "ColumnValueItem")
	public JAXBElement<ColumnValueItem> createColumnValueItem(
			ColumnValueItem value) {
		return new JAXBElement<ColumnValueItem>(_ColumnValueItem_QNAME,
				ColumnValueItem.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link QueryProperty }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryProperty")
	public JAXBElement<QueryProperty> createQueryProperty(QueryProperty value) {
		return new JAXBElement<QueryProperty>(_QueryProperty_QNAME,
				QueryProperty.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link WSColumnDefinition }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "WSColumnDefinition")
	public JAXBElement<WSColumnDefinition> createWSColumnDefinition(
			WSColumnDefinition value) {
		return new JAXBElement<WSColumnDefinition>(_WSColumnDefinition_QNAME,
				WSColumnDefinition.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DynamicValueRetrieverConfiguration }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "DynamicValueRetrieverConfiguration")
	public JAXBElement<DynamicValueRetrieverConfiguration> createDynamicValueRetrieverConfiguration(
			DynamicValueRetrieverConfiguration value) {
		// This element name differs from those used for ValueRetrieverConfiguration and
		// WSValueRetrieverConfiguration. The element written therefore follows the wrapper that
		// was chosen, not the class of the value passed in.
		return new JAXBElement<DynamicValueRetrieverConfiguration>(
				_DynamicValueRetrieverConfiguration_QNAME,
				DynamicValueRetrieverConfiguration.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link LogicalServerMetadata }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "LogicalServerMetadata")
	public JAXBElement<LogicalServerMetadata> createLogicalServerMetadata(
			LogicalServerMetadata value) {
		return new JAXBElement<LogicalServerMetadata>(
				_LogicalServerMetadata_QNAME, LogicalServerMetadata.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link QueryItem }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "QueryItem")
	public JAXBElement<QueryItem> createQueryItem(QueryItem value) {
		return new JAXBElement<QueryItem>(_QueryItem_QNAME, QueryItem.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MetadataTreeNode
	 * }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3", name = "MetadataTreeNode")
	public JAXBElement<MetadataTreeNode> createMetadataTreeNode(
			MetadataTreeNode value) {
		// MetadataTreeNode is the only tree node type with an element declaration here.
		// OLAPTreeNode can be created but cannot be wrapped by this factory.
		return new JAXBElement<MetadataTreeNode>(_MetadataTreeNode_QNAME,
				MetadataTreeNode.class, null, value);
	}

}
