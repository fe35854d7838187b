/*
 * Offers four shared constants naming kinds of tuple element, each carrying a label that toString
 * returns.
 */
package com.ralnoro.storage.olap;

public class TupleElementType {

	public static final TupleElementType TOTAL		= new TupleElementType("Total");
	public static final TupleElementType SUBTOTAL	= new TupleElementType("Subtotal");
	public static final TupleElementType MEASURE	= new TupleElementType("Measure");
	public static final TupleElementType UNSPECIFIED = new TupleElementType("Unspecified");

	private final String enum_type;

	/**
	 * Private, so these four constants are the only instances and == can tell kinds apart.
	 */
	private TupleElementType(String a_type)	{
		enum_type = a_type;
	}

	public String toString()	{
		return enum_type;
	}

}
