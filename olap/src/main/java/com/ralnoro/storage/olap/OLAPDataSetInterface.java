package com.ralnoro.storage.olap;

/**
 * The answer to a query statement.
 */
public interface OLAPDataSetInterface {

	String getQueryStatement() throws OLAPException;

	/** 0 when tuples get their dynamic context members inserted, 1 when they come back as read. */
	int getContextType() throws OLAPException;

	ResultSetMetadataInterface getResultSetMetadata() throws OLAPException;

	MetadataInterface getDatabaseMetadata() throws OLAPException;
}
