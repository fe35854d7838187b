/*
 * Checks that the value-retriever DTOs survive a JAXB write and read. Each test builds an object
 * graph through ObjectFactory, wraps it as a root element, passes it to roundTrip and asserts on
 * the copy read back. roundTrip marshals to a string, parses that string as a namespace-aware DOM
 * to require every element to be in NS, then unmarshals it by declared type. Several graphs put
 * derived classes in shared lists, so the tests also show which concrete class comes back. A
 * separate test pins how the enums' fromValue lookups treat unknown, wrongly cased and null input.
 */
package com.ralnoro.storage.vr.dto;

import static org.junit.jupiter.api.Assertions.*;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.Marshaller;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class ValueRetrieverXmlTest {

    /**
     * Every element the marshaller writes, the root included, must report this namespace URI or
     * roundTrip fails.
     */
    static final String NS = "http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3";
    final ObjectFactory factory = new ObjectFactory();

    /** Writes the element, checks that every element lies in the schema's namespace, reads it back. */
    @SuppressWarnings("unchecked")
    static <T> T roundTrip(JAXBElement<T> element) throws Exception {
        // Building the context from ObjectFactory binds every class its factory methods return, so
        // classes such as DIQueryItem can be written into base-typed lists and read back as
        // themselves.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        Marshaller marshaller = context.createMarshaller();
        StringWriter xml = new StringWriter();
        marshaller.marshal(element, xml);

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the DOM leaves getNamespaceURI null on every element, and
        // the loop below would fail on the root.
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
        // The wildcard matches all elements in document order, root first. Attributes are not
        // elements, so they are not checked.
        NodeList all = doc.getElementsByTagName("*");
        // More than one element proves the marshaller wrote child content and not just an empty
        // root.
        assertTrue(all.getLength() > 1);
        // The node name is the failure message, so a failing run names the element that left the
        // namespace.
        for (int i = 0; i < all.getLength(); i++)
            assertEquals(NS, all.item(i).getNamespaceURI(), all.item(i).getNodeName());

        // Passing the declared type picks the target class, so the root element's name does not
        // decide it. getValue unwraps the JAXBElement, and the cast matches that declared type.
        return (T) context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml.toString())), element.getDeclaredType()).getValue();
    }

    /**
     * Builds a DataSource with a fixed type of 3 and the given location. Tests read both back to
     * see they survived the trip.
     */
    static DataSource source(String location) {
        DataSource ds = new DataSource();
        ds.setDataSourceType(3);
        ds.setDataSourceLocation(location);
        return ds;
    }

    @Test
    void dynamicConfigurationRoundTrip() throws Exception {
        // The config mixes a plain QueryItem and a DIQueryItem in one list, adds metadata items, a
        // search and a property, so a single trip covers each nested part.
        DynamicValueRetrieverConfiguration config = factory.createDynamicValueRetrieverConfiguration();
        config.setDynamicSource(true);
        QueryItem item = factory.createQueryItem();
        item.setUniqueName("[Sales].[Region]");
        item.setDataToken("token-1");
        item.setDataSource(source("/cubes/sales"));
        item.setDataType(ValueDataTypeEnum.STRING);
        item.setFormattedValues(true);
        DIQueryItem diItem = factory.createDIQueryItem();
        diItem.setUniqueName("di-item");
        diItem.setCategory("Customers");
        config.getQueryItems().add(item);
        config.getQueryItems().add(diItem);
        MetadataItem metadataItem = factory.createMetadataItem();
        metadataItem.setItemTypeToRetrieve(ValueDataTypeEnum.OLAP_LEVEL_METADATA);
        config.getMetadataItems().add(metadataItem);
        QueryItemSearchCriteria criteria = factory.createQueryItemSearchCriteria();
        // The criterion reuses the QueryItem object already in the list. Afterwards it is checked
        // only by its unique name.
        criteria.setLeftExpression(item);
        criteria.setOperator(SearchOperatorEnum.STARTS_WITH_OPERATOR);
        criteria.setRightExpression("No");
        criteria.setCaseSensitive(true);
        Search search = factory.createSearch();
        search.getSearchCriteriaList().add(criteria);
        search.setOperator(SearchOperatorEnum.AND_OPERATOR);
        config.setSearch(search);
        QueryProperty property = factory.createQueryProperty();
        property.setName("maxRows");
        property.setValue("50");
        config.getQueryProperties().add(property);

        // The factory's element method supplies the root element name the marshaller needs for a
        // bare object.
        DynamicValueRetrieverConfiguration back = roundTrip(factory.createDynamicValueRetrieverConfiguration(config));

        assertTrue(back.isDynamicSource());
        // Size and index checks together show the list order is kept: the plain item first, the DI
        // item second.
        assertEquals(2, back.getQueryItems().size());
        QueryItem first = back.getQueryItems().get(0);
        assertEquals("[Sales].[Region]", first.getUniqueName());
        assertEquals("token-1", first.getDataToken());
        assertEquals("/cubes/sales", first.getDataSource().getDataSourceLocation());
        assertEquals(3, first.getDataSource().getDataSourceType());
        assertEquals(ValueDataTypeEnum.STRING, first.getDataType());
        assertTrue(first.isFormattedValues());
        // assertInstanceOf both checks the class and returns the cast object, so the DI-only
        // category can then be read.
        DIQueryItem second = assertInstanceOf(DIQueryItem.class, back.getQueryItems().get(1));
        assertEquals("Customers", second.getCategory());
        assertEquals(ValueDataTypeEnum.OLAP_LEVEL_METADATA, back.getMetadataItems().get(0).getItemTypeToRetrieve());
        assertEquals(SearchOperatorEnum.AND_OPERATOR, back.getSearch().getOperator());
        QueryItemSearchCriteria c = back.getSearch().getSearchCriteriaList().get(0);
        assertEquals(SearchOperatorEnum.STARTS_WITH_OPERATOR, c.getOperator());
        assertEquals("No", c.getRightExpression());
        assertEquals("[Sales].[Region]", c.getLeftExpression().getUniqueName());
        assertTrue(c.isCaseSensitive());
        assertEquals("maxRows", back.getQueryProperties().get(0).getName());
        assertEquals("50", back.getQueryProperties().get(0).getValue());
    }

    @Test
    void webServiceConfigurationRoundTrip() throws Exception {
        WSValueRetrieverConfiguration config = factory.createWSValueRetrieverConfiguration();
        config.setEndpointURL("http://localhost/service");
        config.setSOAP(true);
        WSSiteProperty site = factory.createWSSiteProperty();
        // Unlike WSProperty, a site property's name is an enum key, so this also covers enum
        // binding inside the list.
        site.setName(WSPropertyKeyEnum.PROXY_PORT);
        site.setValue("8080");
        config.getSiteProperties().add(site);
        WSProperty namespace = factory.createWSProperty();
        namespace.setName("ns1");
        namespace.setValue("urn:one");
        // Namespaces and query values share the WSProperty type but sit in separate lists. Each is
        // checked on its own after the trip.
        config.getNamespaces().add(namespace);
        WSProperty queryValue = factory.createWSProperty();
        queryValue.setName("region");
        queryValue.setValue("North");
        config.getQueryValues().add(queryValue);
        WSColumnDefinition column = factory.createWSColumnDefinition();
        column.setHeaderText("Name");
        column.setXPath("/a/b");
        column.setDataType(ValueDataTypeEnum.DOUBLE);
        column.setValueColumn(true);
        config.getWSColumnDefinitions().add(column);

        WSValueRetrieverConfiguration back = roundTrip(factory.createWSValueRetrieverConfiguration(config));

        assertEquals("http://localhost/service", back.getEndpointURL());
        assertTrue(back.isSOAP());
        assertEquals(WSPropertyKeyEnum.PROXY_PORT, back.getSiteProperties().get(0).getName());
        assertEquals("8080", back.getSiteProperties().get(0).getValue());
        assertEquals("ns1", back.getNamespaces().get(0).getName());
        assertEquals("urn:one", back.getNamespaces().get(0).getValue());
        assertEquals("region", back.getQueryValues().get(0).getName());
        assertEquals("North", back.getQueryValues().get(0).getValue());
        WSColumnDefinition c = back.getWSColumnDefinitions().get(0);
        assertEquals("/a/b", c.getXPath());
        assertEquals(ValueDataTypeEnum.DOUBLE, c.getDataType());
        assertTrue(c.isValueColumn());
    }

    @Test
    void rowDataComesBackAsItsOwnClasses() throws Exception {
        ColumnValueItem item = factory.createColumnValueItem();
        item.setName("values");
        ColumnMetadata column = factory.createColumnMetadata();
        column.setUniqueName("col");
        column.setItemToRetrieve(ValueDataTypeEnum.COLUMN_METADATA);
        CubeMetadata cube = factory.createCubeMetadata();
        cube.setUniqueName("cube");
        TableMetadata table = factory.createTableMetadata();
        table.setUniqueName("table");
        table.setType(ValueDataTypeEnum.TABLE_METADATA);
        LibraryMetadata library = factory.createLibraryMetadata();
        library.setUniqueName("lib");
        library.setDataSource(source("/libs/one"));
        // Four different metadata classes in one row list, in this fixed order. The indexes read
        // after the trip depend on that order.
        item.getRowData().addAll(List.of(column, cube, table, library));

        // rowData is a list of Object, so only the bound classes can restore each entry's type.
        List<Object> rows = roundTrip(factory.createColumnValueItem(item)).getRowData();

        assertEquals("col", assertInstanceOf(ColumnMetadata.class, rows.get(0)).getUniqueName());
        assertEquals("cube", assertInstanceOf(CubeMetadata.class, rows.get(1)).getUniqueName());
        assertEquals(ValueDataTypeEnum.TABLE_METADATA, assertInstanceOf(TableMetadata.class, rows.get(2)).getType());
        LibraryMetadata lib = assertInstanceOf(LibraryMetadata.class, rows.get(3));
        assertEquals("lib", lib.getUniqueName());
        assertEquals("/libs/one", lib.getDataSource().getDataSourceLocation());
    }

    @Test
    void olapTreeNodeUnderMetadataTreeNode() throws Exception {
        MetadataTreeNode root = factory.createMetadataTreeNode();
        root.setName("root");
        // The count is set by hand to match the single child added, and is read back as a stored
        // value.
        root.setChildCount(1);
        OLAPTreeNode child = factory.createOLAPTreeNode();
        child.setName("[Time].[2023]");
        child.setParentPath("/root");
        child.setDataType(ValueDataTypeEnum.OLAP_MEMBER_METADATA);
        root.getChildren().add(child);

        MetadataTreeNode back = roundTrip(factory.createMetadataTreeNode(root));

        assertEquals("root", back.getName());
        assertEquals(1, back.getChildCount());
        // Fails if the child comes back as some class other than OLAPTreeNode, which would also
        // lose its parent path and data type.
        OLAPTreeNode node = assertInstanceOf(OLAPTreeNode.class, back.getChildren().get(0));
        assertEquals("[Time].[2023]", node.getName());
        assertEquals("/root", node.getParentPath());
        assertEquals(ValueDataTypeEnum.OLAP_MEMBER_METADATA, node.getDataType());
    }

    @Test
    void enumLiteralsAreExact() {
        // fromValue matches the exact literal. A lower-case spelling of the same name fails with
        // IllegalArgumentException.
        assertEquals(ValueDataTypeEnum.DI_MEASURE, ValueDataTypeEnum.fromValue("DI_MEASURE"));
        assertThrows(IllegalArgumentException.class, () -> ValueDataTypeEnum.fromValue("di_measure"));
        // Names that are not literals of the enum are rejected the same way for each enum tried.
        assertThrows(IllegalArgumentException.class, () -> SearchOperatorEnum.fromValue("EQUALS"));
        assertThrows(IllegalArgumentException.class, () -> WSPropertyKeyEnum.fromValue("PORT"));
        // Null is not reported as IllegalArgumentException but as NullPointerException.
        assertThrows(NullPointerException.class, () -> SpecialValuesEnum.fromValue(null));
    }
}
