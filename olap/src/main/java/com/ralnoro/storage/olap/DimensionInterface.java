package com.ralnoro.storage.olap;

public interface DimensionInterface {

	/** The dimension type; 2 is the measures dimension. */
	int getType() throws OLAPException;

	String getName() throws OLAPException;
}
