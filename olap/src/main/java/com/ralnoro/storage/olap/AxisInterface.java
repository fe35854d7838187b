package com.ralnoro.storage.olap;

/**
 * An axis of an OLAP result set: its number (-1 for the slicer) and its tuples.
 */
public interface AxisInterface {

	int getTupleCount() throws OLAPException;

	int getAxisNumber() throws OLAPException;

	/** Returns count tuples from index; a count of -1 runs to the last tuple. */
	TupleInterface[] getTuples(int index, int count) throws OLAPException;
}
