package com.ralnoro.storage.olap;

import com.ralnoro.util.Util;

/**
 * Helpers shared by the OLAP classes: empty arrays, exception messages, the spans and coordinates
 * of tuple elements, and the mapping between cell ordinals and tuple coordinates.
 */
public final class OLAPUtil {

	public static final String[] EMPTY_STRING_ARRAY = new String[0];
	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
	public static final boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];

	private OLAPUtil() {
	}

	/** The exception's message, or its toString when it has none. */
	public static String getExceptionMessage(Throwable t) {
		return t.getMessage() != null ? t.getMessage() : t.toString();
	}

	/**
	 * Sets on each element the length of its run: the consecutive tuples that show the same member
	 * at its position and at every outer position.
	 */
	public static void calculateSpan(TupleInterface[] tuples) throws OLAPException {
		forEachRun(tuples, true);
	}

	/** Sets on each element the first and last tuple index of its run (see calculateSpan). */
	public static void calculateMinMaxCoordinates(TupleInterface[] tuples) throws OLAPException {
		forEachRun(tuples, false);
	}

	private static void forEachRun(TupleInterface[] tuples, boolean span) throws OLAPException {
		int depth = 0;
		for (TupleInterface t : tuples)
			depth = Math.max(depth, t.getElements(0, -1).length);
		for (int p = 0; p < depth; p++) {
			for (int i = 0, j; i < tuples.length; i = j) {
				for (j = i + 1; j < tuples.length && showsSameMembers(tuples[i], tuples[j], p); j++)
					;
				for (int k = i; k < j; k++) {
					if (tuples[k].getElements(0, -1).length <= p)
						continue;
					TupleElementInterface e = tuples[k].getElement(p);
					if (span) {
						e.setSpan(j - i);
					} else {
						e.setMinimumCoordinate(tuples[i].getTupleIndex());
						e.setMaximumCoordinate(tuples[j - 1].getTupleIndex());
					}
				}
			}
		}
	}

	private static boolean showsSameMembers(TupleInterface a, TupleInterface b, int position) throws OLAPException {
		if (a.getElements(0, -1).length <= position || b.getElements(0, -1).length <= position)
			return false;
		for (int q = 0; q <= position; q++)
			if (!Util.equal(a.getElement(q).getName(), b.getElement(q).getName()))
				return false;
		return true;
	}

	/**
	 * The tuple index on each axis of the cell with this ordinal. Axis 0 varies fastest; the
	 * slicer (the last axis, numbered -1) is left out unless it is the only axis.
	 */
	public static int[] calculateTupleCoordinates(ResultSetMetadataInterface rsmd, int ordinal) throws OLAPException {
		AxisInterface[] axes = rsmd.getAxes(0, -1);
		int[] coordinates = new int[cellAxes(axes)];
		for (int i = 0; i < coordinates.length; i++) {
			int count = axes[i].getTupleCount();
			coordinates[i] = ordinal % count;
			ordinal /= count;
		}
		return coordinates;
	}

	/** The ordinal of the cell at these tuple coordinates (see calculateTupleCoordinates). */
	public static long calculateCellOrdinal(ResultSetMetadataInterface rsmd, int[] coordinates) throws OLAPException {
		AxisInterface[] axes = rsmd.getAxes(0, -1);
		long ordinal = 0;
		long size = 1;
		for (int i = 0; i < coordinates.length; i++) {
			ordinal += coordinates[i] * size;
			size *= axes[i].getTupleCount();
		}
		return ordinal;
	}

	private static int cellAxes(AxisInterface[] axes) throws OLAPException {
		return axes.length > 1 && axes[axes.length - 1].getAxisNumber() == -1 ? axes.length - 1 : axes.length;
	}
}
