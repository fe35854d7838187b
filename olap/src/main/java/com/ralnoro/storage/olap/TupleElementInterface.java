package com.ralnoro.storage.olap;

/**
 * A member within a tuple.
 */
public interface TupleElementInterface {

	/** The member's unique name. */
	String getName() throws OLAPException;

	String getLabel() throws OLAPException;

	String getUniqueLevelName() throws OLAPException;

	int getLevelDepth() throws OLAPException;

	TupleElementType getType() throws OLAPException;

	/** Whether this member's parent is the parent of the member before it. */
	boolean isContinued() throws OLAPException;

	/** Whether this member was inserted as the parent of the member after it. */
	boolean isContextual() throws OLAPException;

	/** Sets the number of consecutive tuples that show this member here and at every outer position. */
	void setSpan(int span);

	void setMinimumCoordinate(int coordinate) throws OLAPException;

	void setMaximumCoordinate(int coordinate) throws OLAPException;
}
