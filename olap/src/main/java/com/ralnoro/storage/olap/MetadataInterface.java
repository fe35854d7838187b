package com.ralnoro.storage.olap;

/**
 * The metadata of an OLAP server, reached through its connection.
 */
public interface MetadataInterface {

	Object getConnection() throws OLAPException;
}
