/*
 * Stand-in for the OLAP server's client API (the server cannot be had here): the sequence holders
 * that its calls fill. The in-memory server in com.ralnoro.iom.server answers through them.
 */
package com.ralnoro.iom;

public final class SASIOMDefs {

	private SASIOMDefs() {
	}

	/** Holds a sequence of integers. */
	public static final class LongSeqHolder {
		public int[] value;
	}

	/** Holds a sequence of strings. */
	public static final class StringSeqHolder {
		public String[] value;
	}

	/** Holds a sequence of doubles. */
	public static final class DoubleSeqHolder {
		public double[] value;
	}

	/** Holds a sequence of bytes. */
	public static final class OctetSeqHolder {
		public byte[] value;
	}
}
