/*
 * Stand-in for the OLAP server (it cannot be had here): one cube read from a CSV file. The header
 * names the levels as Dim.Level, in drill order, then the measures; each row is one fact.
 */
package com.ralnoro.iom.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Cube {

	/** A dimension with its single hierarchy; type 2 is the measures dimension. */
	static final class Dim {
		final String name;
		final int type;
		final List<Level> levels = new ArrayList<>();

		Dim(String name, int type) {
			this.name = name;
			this.type = type;
		}

		String uniqueName() {
			return "[" + name + "]";
		}
	}

	static final class Level {
		final Dim dim;
		final String caption;
		final int depth;
		final List<Member> members = new ArrayList<>();

		Level(Dim dim, String caption, int depth) {
			this.dim = dim;
			this.caption = caption;
			this.depth = depth;
		}

		String uniqueName() {
			return dim.uniqueName() + ".[" + caption + "]";
		}
	}

	static final class Member {
		final Level level;
		final Member parent;
		final String name;
		final String uniqueName;
		final List<Member> children = new ArrayList<>();
		/** The measure's column among the measures, or -1. */
		int measure = -1;
		boolean all;

		Member(Level level, Member parent, String name, String uniqueName) {
			this.level = level;
			this.parent = parent;
			this.name = name;
			this.uniqueName = uniqueName;
		}

		/** The caption as the server sends it: "&T" before an All member, "&" and a digit before a measure. */
		String caption() {
			return all ? "&T" + name : measure >= 0 ? "&" + (measure % 10) + name : name;
		}

		/** The unique name as the server sends it: a measure's carries its caption's prefix. */
		String sentUniqueName() {
			return measure >= 0 ? level.dim.uniqueName() + ".[" + caption() + "]" : uniqueName;
		}

		/** Whether this member is the given one or lies below it. */
		boolean isUnder(Member m) {
			for (Member p = this; p != null; p = p.parent)
				if (p == m)
					return true;
			return false;
		}
	}

	final String name;
	final List<Dim> dims = new ArrayList<>();
	final Dim measures = new Dim("Measures", 2);
	final List<Member> measureMembers = new ArrayList<>();
	final boolean[] wholeNumbers;
	/** Per fact: its leaf member in each non-measure dimension, and its measure values. */
	final List<Member[]> factMembers = new ArrayList<>();
	final List<double[]> factValues = new ArrayList<>();
	final Map<String, Member> members = new HashMap<>();
	final Map<String, Level> levels = new HashMap<>();

	/** Reads the cube from CSV text; the cube takes the given name. */
	public Cube(String name, Reader csv) throws IOException {
		this.name = name;
		BufferedReader in = new BufferedReader(csv);
		String[] header = in.readLine().split(",");
		Map<String, Dim> byName = new LinkedHashMap<>();
		List<Level> columnLevels = new ArrayList<>();
		List<String> measureNames = new ArrayList<>();
		for (String column : header) {
			column = column.trim();
			int dot = column.indexOf('.');
			if (dot < 0) {
				measureNames.add(column);
				continue;
			}
			Dim dim = byName.computeIfAbsent(column.substring(0, dot), n -> {
				Dim d = new Dim(n, 3);
				Level allLevel = addLevel(d, "(All)");
				Member all = new Member(allLevel, null, "All " + n, "[" + n + "].[All " + n + "]");
				all.all = true;
				add(all);
				return d;
			});
			columnLevels.add(addLevel(dim, column.substring(dot + 1)));
		}
		dims.addAll(byName.values());
		Level measureLevel = addLevel(measures, "Measures");
		for (String m : measureNames) {
			Member member = new Member(measureLevel, null, m, "[Measures].[" + m + "]");
			member.measure = measureMembers.size();
			measureMembers.add(member);
			add(member);
		}
		dims.add(measures);

		wholeNumbers = new boolean[measureNames.size()];
		java.util.Arrays.fill(wholeNumbers, true);
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			String[] cells = line.split(",");
			Member[] leaves = new Member[byName.size()];
			for (int c = 0; c < columnLevels.size(); c++) {
				Level level = columnLevels.get(c);
				int d = dims.indexOf(level.dim);
				Member parent = leaves[d] != null ? leaves[d] : level.dim.levels.get(0).members.get(0);
				String uniqueName = (parent.all ? level.dim.uniqueName() : parent.uniqueName) + ".[" + cells[c].trim() + "]";
				Member m = members.get(uniqueName);
				if (m == null) {
					m = new Member(level, parent, cells[c].trim(), uniqueName);
					add(m);
				}
				leaves[d] = m;
			}
			double[] values = new double[measureNames.size()];
			for (int i = 0; i < values.length; i++) {
				String v = cells[columnLevels.size() + i].trim();
				values[i] = Double.parseDouble(v);
				wholeNumbers[i] &= v.matches("-?\\d+");
			}
			factMembers.add(leaves);
			factValues.add(values);
		}
		for (Member m : members.values())
			m.children.sort((a, b) -> a.name.compareTo(b.name));
		for (Dim dim : dims)
			for (Level level : dim.levels)
				level.members.sort((a, b) -> order(a).compareTo(order(b)));
	}

	private Level addLevel(Dim dim, String caption) {
		Level level = new Level(dim, caption, dim.levels.size());
		dim.levels.add(level);
		levels.put(level.uniqueName(), level);
		return level;
	}

	private void add(Member m) {
		members.put(m.uniqueName, m);
		m.level.members.add(m);
		if (m.parent != null)
			m.parent.children.add(m);
	}

	/** Sorts the members of a level in hierarchy order: by their parents first, then by name. */
	private static String order(Member m) {
		return (m.parent == null ? "" : order(m.parent) + "\u0000") + m.name;
	}

	Member member(String uniqueName) {
		Member m = members.get(uniqueName);
		if (m == null)
			throw new IllegalArgumentException("Unknown member " + uniqueName + " in cube " + name);
		return m;
	}

	Level level(String uniqueName) {
		Level l = levels.get(uniqueName);
		if (l == null)
			throw new IllegalArgumentException("Unknown level " + uniqueName + " in cube " + name);
		return l;
	}
}
