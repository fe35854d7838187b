/*
 * Exposes a level's hierarchy and its depth; either read can throw OLAPException.
 */
package com.ralnoro.storage.olap;

public interface LevelInterface {

	HierarchyInterface getHierarchy() throws OLAPException;

	int getDepth() throws OLAPException;
}
