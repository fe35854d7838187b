/*
 * Holds a level's unique name, label and depth, and answers for its hierarchy and dimension
 * through two anonymous objects built once in the constructor from the names and type passed in,
 * as Metadata.getLevel does from the server's answer; nothing here calls the server, so every
 * value is fixed for the object's life.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;

/**
 * A level of a cube, with the hierarchy and dimension it belongs to.
 */
public class Level implements LevelInterface {

	private final String uniqueName;
	private final String label;
	private final int depth;
	private final HierarchyInterface hierarchy;

	public Level(String uniqueName, String label, int depth, String hierarchyUniqueName, String dimensionName, int dimensionType) {
		this.uniqueName = uniqueName;
		this.label = label;
		this.depth = depth;
		// The dimension and hierarchy capture the constructor's arguments, so every
		// getHierarchy().getDimension() call returns the same dimension object.
		DimensionInterface dimension = new DimensionInterface() {
			public int getType() {
				return dimensionType;
			}

			public String getName() {
				return dimensionName;
			}
		};
		this.hierarchy = new HierarchyInterface() {
			public String getUniqueName() {
				return hierarchyUniqueName;
			}

			public DimensionInterface getDimension() {
				return dimension;
			}
		};
	}

	public HierarchyInterface getHierarchy() {
		return hierarchy;
	}

	public int getDepth() {
		return depth;
	}

	public String getLabel() {
		return label;
	}

	public String getUniqueName() {
		return uniqueName;
	}
}
