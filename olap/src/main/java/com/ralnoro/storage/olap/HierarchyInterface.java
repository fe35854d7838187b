/*
 * Exposes a hierarchy's unique name and the dimension that owns it.
 */
package com.ralnoro.storage.olap;

public interface HierarchyInterface {

	String getUniqueName() throws OLAPException;

	DimensionInterface getDimension() throws OLAPException;
}
