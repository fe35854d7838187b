package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * An axis of a result set; its tuples are read through its AxisCache.
 */
public class Axis implements AxisInterface {

	private final int axisNumber;
	private final int tupleCount;
	private final int tupleDepth;
	private AxisCache axisCache;

	/**
	 * The owner, captions, hierarchy names and result set metadata are not kept: the AxisCache
	 * answers for them.
	 *
	 * @param owner         not used
	 * @param axisNumber    0 for columns, 1 for rows, -1 for the slicer
	 * @param tupleCount    the number of tuples on the axis
	 * @param tupleDepth    the number of members per tuple
	 * @param captions      the caption of each position's hierarchy
	 * @param hierarchyNames the unique name of each position's hierarchy
	 */
	public Axis(Object owner, int axisNumber, int tupleCount, int tupleDepth, String[] captions, String[] hierarchyNames,
			ResultSetMetadataInterface resultSetMetadata) {
		this.axisNumber = axisNumber;
		this.tupleCount = tupleCount;
		this.tupleDepth = tupleDepth;
	}

	public int getTupleCount() {
		return tupleCount;
	}

	public int getAxisNumber() {
		return axisNumber;
	}

	/** The number of members per tuple, as the server reads them. */
	public int getTupleDepth() {
		return tupleDepth;
	}

	public void setAxisCache(AxisCache axisCache) {
		this.axisCache = axisCache;
	}

	public TupleInterface[] getTuples(int index, int count) throws OLAPException {
		return axisCache.getTuples(index, count);
	}
}
