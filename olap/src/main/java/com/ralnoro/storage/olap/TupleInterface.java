package com.ralnoro.storage.olap;

/**
 * A tuple of an axis: one element per member.
 */
public interface TupleInterface {

	/** The position of this tuple on its axis. */
	int getTupleIndex() throws OLAPException;

	TupleElementInterface getElement(int index) throws OLAPException;

	/** Returns count elements from start; a count of -1 runs to the last element. */
	TupleElementInterface[] getElements(int start, int count) throws OLAPException;

	AxisInterface getAxis() throws OLAPException;
}
