/*
 * Stand-in for the OLAP server's client API (the server cannot be had here): the MDX session and
 * result set types, as the OLAP library calls them. The in-memory server in
 * com.ralnoro.iom.server implements them.
 */
package com.ralnoro.iom;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import org.omg.CORBA.IntHolder;

public final class SASMDX {

	private SASMDX() {
	}

	/** The type of a cell value. */
	public enum DataType {
		DataTypeDouble, DataTypeString, DataTypeLong
	}

	/** Holds a sequence of data types. */
	public static final class DataTypeSeqHolder {
		public DataType[] value;
	}

	/** Whether ReadCells is asked for formatted or raw values. */
	public enum CellValueFormat {
		CellValueFormatFormatted, CellValueFormatRaw
	}

	/** A session on the server. Errors are thrown as runtime exceptions with a message. */
	public interface ISession {

		/**
		 * Runs an MDX statement; axisCount gets the number of axes, the slicer (always last)
		 * included.
		 */
		IMDDataSet MDXQuery(String statement, IntHolder axisCount);

		/**
		 * Describes a level of a cube: names gets its caption, hierarchy unique name and dimension
		 * name; numbers gets its depth and the dimension type (2 for measures).
		 */
		void GetLevel(String cubeName, String levelUniqueName, StringSeqHolder names, LongSeqHolder numbers);
	}

	/** The answer to an MDX statement: its axes, their tuples and the cells. */
	public interface IMDDataSet {

		/**
		 * Per axis: tuple depth, type, tuple count and ordinal; per position of each axis,
		 * flattened over all axes: hierarchy unique name, caption, level field count, data type,
		 * and the field names (5 fixed, then the member properties).
		 */
		void GetAxisInfo(LongSeqHolder axisMemberCount, StringSeqHolder axisNames, LongSeqHolder axisType,
				StringSeqHolder axisDispNames, LongSeqHolder axisNumbers, LongSeqHolder levelCount,
				StringSeqHolder levelNames, DataTypeSeqHolder dataTypes, LongSeqHolder axisOrdinal);

		/**
		 * Reads the tuples of each axis whose count is not 0 (-1: through the last tuple), five
		 * strings a member then its properties; nTuples gets the count read per axis.
		 */
		void ReadTuples(int[] start, int[] count, boolean[] context, StringSeqHolder names, LongSeqHolder nTuples);

		/** Reads the cells from ordinal first to last and returns their count. */
		int ReadCells(int first, int last, CellValueFormat format, LongSeqHolder ordinals,
				DataTypeSeqHolder dataTypes, StringSeqHolder strings, LongSeqHolder longs,
				DoubleSeqHolder doubles, OctetSeqHolder beyondData, StringSeqHolder formattedStrings);

		/** Releases the result set. */
		void Close();
	}
}
