package com.ralnoro.storage.olap;

/**
 * Describes the axes of a result set.
 */
public interface ResultSetMetadataInterface {

	/** Returns count axes from first; a count of -1 runs to the last axis, the slicer. */
	AxisInterface[] getAxes(int first, int count) throws OLAPException;
}
