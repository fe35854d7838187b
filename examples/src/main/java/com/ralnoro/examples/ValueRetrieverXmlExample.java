/*
 * Round-trips a value-retriever configuration through JAXB. The root is either unmarshalled from a
 * file named as the first argument, or built in code, marshalled to a string, printed and
 * unmarshalled back. Either way the result is printed field by field and then marshalled again
 * with formatted output. One JAXB context, created from the ObjectFactory, serves every
 * unmarshaller and marshaller, and write is shared by both passes.
 */
package com.ralnoro.examples;

import com.ralnoro.storage.vr.dto.DynamicValueRetrieverConfiguration;
import com.ralnoro.storage.vr.dto.MetadataItem;
import com.ralnoro.storage.vr.dto.ObjectFactory;
import com.ralnoro.storage.vr.dto.QueryItem;
import com.ralnoro.storage.vr.dto.QueryProperty;
import com.ralnoro.storage.vr.dto.Search;
import com.ralnoro.storage.vr.dto.SearchOperatorEnum;
import com.ralnoro.storage.vr.dto.ValueDataTypeEnum;
import com.ralnoro.storage.vr.dto.ValueRetrieverConfiguration;
import com.ralnoro.storage.vr.dto.WSProperty;
import com.ralnoro.storage.vr.dto.WSSiteProperty;
import com.ralnoro.storage.vr.dto.WSValueRetrieverConfiguration;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.Marshaller;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.transform.stream.StreamSource;

/**
 * Reads a value-retriever configuration XML file named on the command line, prints what it holds
 * and writes it back out as XML. With no argument it builds one, writes it and reads it back.
 */
public class ValueRetrieverXmlExample {

    public static void main(String[] args) throws Exception {
        // Built from the factory class, the context binds the types reachable from it and serves
        // both reading and writing.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        Object read;
        if (args.length > 0) {
            read = context.createUnmarshaller().unmarshal(new File(args[0]));
        } else {
            String xml = write(context, sample());
            System.out.println("Written:\n" + xml);
            // Reading the just-written string back checks that the sample survives marshalling.
            read = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)));
        }
        // The root must come back wrapped in a JAXBElement holding a ValueRetrieverConfiguration;
        // any other root object makes one of these casts throw ClassCastException.
        JAXBElement<?> element = (JAXBElement<?>) read;
        print((ValueRetrieverConfiguration) element.getValue());
        // The wrapper, not its value, is marshalled, so the output keeps the element name the root
        // was read with.
        System.out.println("As XML:\n" + write(context, element));
    }

    /**
     * Builds a dynamic configuration with one query item, one metadata item, an AND search with no
     * criteria and one query property. It returns that configuration wrapped in the factory's root
     * element.
     */
    static JAXBElement<DynamicValueRetrieverConfiguration> sample() {
        ObjectFactory factory = new ObjectFactory();
        DynamicValueRetrieverConfiguration config = factory.createDynamicValueRetrieverConfiguration();
        config.setDynamicSource(true);
        QueryItem item = factory.createQueryItem();
        item.setUniqueName("[Sales].[Region]");
        item.setLabel("Region");
        item.setDataType(ValueDataTypeEnum.STRING);
        // Repeated parts are added through the lists the getters return rather than set.
        config.getQueryItems().add(item);
        MetadataItem metadataItem = factory.createMetadataItem();
        metadataItem.setItemTypeToRetrieve(ValueDataTypeEnum.OLAP_LEVEL_METADATA);
        config.getMetadataItems().add(metadataItem);
        Search search = factory.createSearch();
        search.setOperator(SearchOperatorEnum.AND_OPERATOR);
        // No criteria are added to the search; only its operator is set.
        config.setSearch(search);
        QueryProperty property = factory.createQueryProperty();
        property.setName("maxRows");
        property.setValue("50");
        config.getQueryProperties().add(property);
        return factory.createDynamicValueRetrieverConfiguration(config);
    }

    static String write(JAXBContext context, Object element) throws Exception {
        Marshaller marshaller = context.createMarshaller();
        // Formatted output indents nested elements, so the printed XML is readable line by line.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        marshaller.marshal(element, out);
        return out.toString();
    }

    static void print(ValueRetrieverConfiguration config) {
        // The simple class name shows which configuration subtype was read, before the
        // subtype-specific details.
        System.out.println(config.getClass().getSimpleName() + " (dynamic source: " + config.isDynamicSource() + ")");
        // Only the dynamic and web-service subtypes print details; any other subtype stops after
        // the first line.
        if (config instanceof DynamicValueRetrieverConfiguration) {
            DynamicValueRetrieverConfiguration d = (DynamicValueRetrieverConfiguration) config;
            for (QueryItem q : d.getQueryItems())
                System.out.println("  query item " + q.getUniqueName() + " label " + q.getLabel() + " type " + q.getDataType());
            for (MetadataItem m : d.getMetadataItems())
                System.out.println("  metadata item " + m.getItemTypeToRetrieve());
            // The search is optional and is printed only when present; its criteria are counted,
            // not listed.
            if (d.getSearch() != null)
                System.out.println("  search " + d.getSearch().getOperator() + " with "
                        + d.getSearch().getSearchCriteriaList().size() + " criteria");
            for (QueryProperty p : d.getQueryProperties())
                System.out.println("  query property " + p.getName() + " = " + p.getValue());
        } else if (config instanceof WSValueRetrieverConfiguration) {
            WSValueRetrieverConfiguration w = (WSValueRetrieverConfiguration) config;
            System.out.println("  endpoint " + w.getEndpointURL() + " (SOAP: " + w.isSOAP() + ")");
            for (WSSiteProperty p : w.getSiteProperties())
                System.out.println("  site property " + p.getName() + " = " + p.getValue());
            for (WSProperty p : w.getNamespaces())
                System.out.println("  namespace " + p.getName() + " = " + p.getValue());
            for (WSProperty p : w.getQueryValues())
                System.out.println("  query value " + p.getName() + " = " + p.getValue());
            // Column definitions are only counted.
            System.out.println("  " + w.getWSColumnDefinitions().size() + " column definitions");
        }
    }
}
