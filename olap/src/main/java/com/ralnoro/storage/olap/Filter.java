/*
 * Holds the restrictions of one metadata request as nineteen name, number and type fields, each
 * starting at its unset value. Only the cube name and unique level name can be set; the rest stay
 * unset and are read through getters. isMatch compares every field, so two filters match only when
 * all nineteen agree.
 */
package com.ralnoro.storage.olap;

import com.ralnoro.util.Util;

/**
 * The restrictions of a metadata request. An unset string is "", an unset level number -1, and an
 * unset member type, tree operator or property type 0.
 */
public class Filter {

	/**
	 * String restrictions start empty rather than null, so reading one never returns null unless a
	 * setter stored it.
	 */
	private String catalogName = "";
	private String schemaName = "";
	private String cubeName = "";
	private String dimensionName = "";
	private String uniqueDimensionName = "";
	private String hierarchyName = "";
	private String uniqueHierarchyName = "";
	private String levelName = "";
	private String uniqueLevelName = "";
	/**
	 * -1 marks the level number as unset; isMatch compares it with == like the other numbers.
	 */
	private int levelNumber = -1;
	private String measureName = "";
	private String uniqueMeasureName = "";
	private String memberName = "";
	private String uniqueMemberName = "";
	private String memberLabel = "";
	private int memberType = 0;
	private int treeOperator = 0;
	private String propertyName = "";
	private int propertyType = 0;

	public String getCatalogName() {
		return catalogName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public String getCubeName() {
		return cubeName;
	}

	/**
	 * Any string is stored as given, null included; OlapExample passes the data set's cube name
	 * hint.
	 */
	public void setCubeName(String cubeName) {
		this.cubeName = cubeName;
	}

	public String getDimensionName() {
		return dimensionName;
	}

	public String getUniqueDimensionName() {
		return uniqueDimensionName;
	}

	public String getHierarchyName() {
		return hierarchyName;
	}

	public String getUniqueHierarchyName() {
		return uniqueHierarchyName;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getUniqueLevelName() {
		return uniqueLevelName;
	}

	public void setUniqueLevelName(String uniqueLevelName) {
		this.uniqueLevelName = uniqueLevelName;
	}

	public int getLevelNumber() {
		return levelNumber;
	}

	public String getMeasureName() {
		return measureName;
	}

	public String getUniqueMeasureName() {
		return uniqueMeasureName;
	}

	public String getMemberName() {
		return memberName;
	}

	public String getUniqueMemberName() {
		return uniqueMemberName;
	}

	public String getMemberLabel() {
		return memberLabel;
	}

	public int getMemberType() {
		return memberType;
	}

	public int getTreeOperator() {
		return treeOperator;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public int getPropertyType() {
		return propertyType;
	}

	/** Whether the other filter sets the same restrictions. */
	public boolean isMatch(Filter other) {
		// Compares field by field and stops at the first difference: strings through Util.equal,
		// numbers with ==. Two filters that are alike except for the unique level name give false.
		// A null other throws NullPointerException when its first field is read.
		return Util.equal(catalogName, other.catalogName)
				&& Util.equal(schemaName, other.schemaName)
				&& Util.equal(cubeName, other.cubeName)
				&& Util.equal(dimensionName, other.dimensionName)
				&& Util.equal(uniqueDimensionName, other.uniqueDimensionName)
				&& Util.equal(hierarchyName, other.hierarchyName)
				&& Util.equal(uniqueHierarchyName, other.uniqueHierarchyName)
				&& Util.equal(levelName, other.levelName)
				&& Util.equal(uniqueLevelName, other.uniqueLevelName)
				&& levelNumber == other.levelNumber
				&& Util.equal(measureName, other.measureName)
				&& Util.equal(uniqueMeasureName, other.uniqueMeasureName)
				&& Util.equal(memberName, other.memberName)
				&& Util.equal(uniqueMemberName, other.uniqueMemberName)
				&& Util.equal(memberLabel, other.memberLabel)
				&& memberType == other.memberType
				&& treeOperator == other.treeOperator
				&& Util.equal(propertyName, other.propertyName)
				&& propertyType == other.propertyType;
	}
}
