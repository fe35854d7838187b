/*
 * Holds one tuple of an axis: its position on the axis and its member elements, which a caller
 * fills in after construction through setElements and setTupleDepth, the depth bounding what
 * getElements returns.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * A tuple of an axis.
 */
public class Tuple implements TupleInterface {

	private final AxisInterface axis;
	private final int index;
	/**
	 * Starts as an empty array, so getElements(0, -1) returns an empty array before any
	 * setElements call.
	 */
	private TupleElementInterface[] elements = new TupleElementInterface[0];
	private int tupleDepth;

	public Tuple(AxisInterface axis, int index) {
		this.axis = axis;
		this.index = index;
	}

	public void setElements(TupleElementInterface[] elements) {
		this.elements = elements;
	}

	public void setTupleDepth(int tupleDepth) {
		this.tupleDepth = tupleDepth;
	}

	public int getTupleIndex() {
		return index;
	}

	public TupleElementInterface getElement(int i) {
		return elements[i];
	}

	public TupleElementInterface[] getElements(int start, int count) {
		// A count of -1 means up to tupleDepth, otherwise the end is clipped to it: depth 3, start
		// 1, count 5 gives end 3 and two elements; elements past tupleDepth are reached only by
		// getElement.
		int end = count == -1 ? tupleDepth : Math.min(tupleDepth, start + count);
		TupleElementInterface[] result = new TupleElementInterface[Math.max(0, end - start)];
		System.arraycopy(elements, start, result, 0, result.length);
		return result;
	}

	public AxisInterface getAxis() {
		return axis;
	}
}
