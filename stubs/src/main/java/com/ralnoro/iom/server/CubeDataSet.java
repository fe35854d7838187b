/*
 * Stand-in for the OLAP server (it cannot be had here): the answer to one MDX statement, computed
 * from the cube's facts. The axes are the statement's, then the slicer (always last): the default
 * member of every hierarchy on no axis (its All member, or the first measure).
 */
package com.ralnoro.iom.server;

import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.DataType;
import com.ralnoro.iom.SASMDX.DataTypeSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.server.Cube.Dim;
import com.ralnoro.iom.server.Cube.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class CubeDataSet implements IMDDataSet {

	/** The five fields sent for every member, ahead of its properties. */
	private static final String[] FIELDS = { "MEMBER_UNIQUE_NAME", "MEMBER_CAPTION", "LEVEL_UNIQUE_NAME", "LEVEL_NUMBER", "DISPLAY_INFO" };

	private final Cube cube;
	private final List<List<Member[]>> axes;
	private final List<List<String>> properties;
	private final int[] depths;

	CubeDataSet(Cube cube, List<List<Member[]>> axes, List<List<String>> properties) {
		this.cube = cube;
		this.axes = new ArrayList<>(axes);
		this.properties = new ArrayList<>(properties);
		for (List<String> props : properties)
			for (String p : props)
				if (!p.equalsIgnoreCase("PARENT_UNIQUE_NAME") && !p.equalsIgnoreCase("CHILDREN_CARDINALITY"))
					throw new IllegalArgumentException("Unknown member property " + p);
		List<Member> slicer = new ArrayList<>();
		for (Dim dim : cube.dims) {
			boolean used = false;
			for (List<Member[]> axis : axes)
				for (Member m : axis.isEmpty() ? new Member[0] : axis.get(0))
					used |= m.level.dim == dim;
			if (!used)
				slicer.add(dim == cube.measures ? cube.measureMembers.get(0) : dim.levels.get(0).members.get(0));
		}
		this.axes.add(List.<Member[]>of(slicer.toArray(new Member[0])));
		this.properties.add(List.of());
		depths = new int[this.axes.size()];
		for (int a = 0; a < depths.length; a++)
			depths[a] = this.axes.get(a).isEmpty() ? 0 : this.axes.get(a).get(0).length;
	}

	int axisCount() {
		return axes.size();
	}

	public void GetAxisInfo(LongSeqHolder axisMemberCount, StringSeqHolder axisNames, LongSeqHolder axisType,
			StringSeqHolder axisDispNames, LongSeqHolder axisNumbers, LongSeqHolder levelCount,
			StringSeqHolder levelNames, DataTypeSeqHolder dataTypes, LongSeqHolder axisOrdinal) {
		int n = axes.size();
		List<String> names = new ArrayList<>(), captions = new ArrayList<>(), fields = new ArrayList<>();
		List<Integer> counts = new ArrayList<>();
		axisMemberCount.value = depths.clone();
		axisType.value = new int[n];
		axisNumbers.value = new int[n];
		axisOrdinal.value = new int[n];
		for (int a = 0; a < n; a++) {
			axisType.value[a] = a == n - 1 ? -1 : a;
			axisOrdinal.value[a] = a;
			axisNumbers.value[a] = axes.get(a).size();
			for (int p = 0; p < depths[a]; p++) {
				Dim dim = axes.get(a).get(0)[p].level.dim;
				names.add(dim.uniqueName());
				captions.add(dim.name);
				counts.add(FIELDS.length + properties.get(a).size());
				fields.addAll(List.of(FIELDS));
				fields.addAll(properties.get(a));
			}
		}
		axisNames.value = names.toArray(new String[0]);
		axisDispNames.value = captions.toArray(new String[0]);
		levelCount.value = counts.stream().mapToInt(Integer::intValue).toArray();
		levelNames.value = fields.toArray(new String[0]);
		dataTypes.value = new DataType[names.size()];
		java.util.Arrays.fill(dataTypes.value, DataType.DataTypeString);
	}

	public void ReadTuples(int[] start, int[] count, boolean[] context, StringSeqHolder names, LongSeqHolder nTuples) {
		List<String> out = new ArrayList<>();
		nTuples.value = new int[axes.size()];
		for (int a = 0; a < axes.size() && a < count.length; a++) {
			if (count[a] == 0)
				continue;
			List<Member[]> tuples = axes.get(a);
			int end = count[a] < 0 ? tuples.size() : Math.min(tuples.size(), start[a] + count[a]);
			for (int t = start[a]; t < end; t++) {
				for (int p = 0; p < depths[a]; p++) {
					Member m = tuples.get(t)[p];
					int displayInfo = m.children.size();
					if (t + 1 < tuples.size() && tuples.get(t + 1)[p].parent == m)
						displayInfo += 65536;
					if (t > 0 && m.parent != null && tuples.get(t - 1)[p].parent == m.parent)
						displayInfo += 131072;
					out.addAll(List.of(m.sentUniqueName(), m.caption(), m.level.uniqueName(),
							String.valueOf(m.level.depth), String.valueOf(displayInfo)));
					for (String prop : properties.get(a))
						out.add(prop.equalsIgnoreCase("PARENT_UNIQUE_NAME")
								? (m.parent == null ? "" : m.parent.sentUniqueName())
								: String.valueOf(m.children.size()));
				}
			}
			nTuples.value[a] = Math.max(0, end - start[a]);
		}
		names.value = out.toArray(new String[0]);
	}

	public int ReadCells(int first, int last, CellValueFormat format, LongSeqHolder ordinals,
			DataTypeSeqHolder dataTypes, StringSeqHolder strings, LongSeqHolder longs,
			DoubleSeqHolder doubles, OctetSeqHolder beyondData, StringSeqHolder formattedStrings) {
		int cells = 1;
		for (int a = 0; a < axes.size() - 1; a++)
			cells *= axes.get(a).size();
		if (first < 0 || last < first || last >= cells)
			throw new IllegalArgumentException("Cell ordinals " + first + " to " + last + " lie outside the " + cells + " cells");
		int n = last - first + 1;
		ordinals.value = new int[n];
		dataTypes.value = new DataType[n];
		beyondData.value = new byte[n];
		formattedStrings.value = new String[n];
		strings.value = new String[0];
		List<Double> doubleValues = new ArrayList<>();
		List<Integer> longValues = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			int ordinal = first + i;
			ordinals.value[i] = ordinal;
			// the coordinate: one tuple per axis, axis 0 varying fastest, then the slicer
			List<Member> coordinate = new ArrayList<>(List.of(axes.get(axes.size() - 1).get(0)));
			for (int a = 0, rest = ordinal; a < axes.size() - 1; a++) {
				coordinate.addAll(List.of(axes.get(a).get(rest % axes.get(a).size())));
				rest /= axes.get(a).size();
			}
			int measure = 0;
			for (Member m : coordinate)
				if (m.measure >= 0)
					measure = m.measure;
			double sum = 0;
			boolean found = false;
			for (int f = 0; f < cube.factMembers.size(); f++) {
				boolean under = true;
				for (Member m : coordinate)
					if (m.measure < 0 && !m.all)
						under &= cube.factMembers.get(f)[cube.dims.indexOf(m.level.dim)].isUnder(m);
				if (under) {
					sum += cube.factValues.get(f)[measure];
					found = true;
				}
			}
			if (!found) {
				beyondData.value[i] = 32;
				dataTypes.value[i] = DataType.DataTypeDouble;
				doubleValues.add(0d);
				formattedStrings.value[i] = "";
			} else if (cube.wholeNumbers[measure]) {
				dataTypes.value[i] = DataType.DataTypeLong;
				longValues.add((int) sum);
				formattedStrings.value[i] = String.valueOf((long) sum);
			} else {
				dataTypes.value[i] = DataType.DataTypeDouble;
				doubleValues.add(sum);
				formattedStrings.value[i] = String.format(Locale.ROOT, "%.2f", sum);
			}
		}
		doubles.value = doubleValues.stream().mapToDouble(Double::doubleValue).toArray();
		longs.value = longValues.stream().mapToInt(Integer::intValue).toArray();
		return n;
	}

	public void Close() {
	}
}
