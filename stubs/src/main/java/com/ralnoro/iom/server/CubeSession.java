/*
 * Stand-in for the OLAP server (it cannot be had here): a session on one CSV cube that parses the
 * MDX subset the OLAP library sends:
 *   SELECT set [DIMENSION PROPERTIES p, ...] ON COLUMNS [, set ... ON ROWS [, set ... ON PAGES]] FROM [cube]
 * where a set is {item, ...} or CROSSJOIN(set, set), and an item is a member unique name, a tuple
 * (m1, m2), level.MEMBERS, member.CHILDREN or ANCESTOR(member, n).
 */
package com.ralnoro.iom.server;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.server.Cube.Level;
import com.ralnoro.iom.server.Cube.Member;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.omg.CORBA.IntHolder;

public final class CubeSession implements ISession {

	private final Cube cube;
	private String text;
	private int pos;

	public CubeSession(Cube cube) {
		this.cube = cube;
	}

	/** Opens a session on the cube in a CSV file; the cube is named after the file, less ".csv". */
	public static CubeSession open(Path csv) throws IOException {
		try (Reader in = Files.newBufferedReader(csv, StandardCharsets.UTF_8)) {
			return new CubeSession(new Cube(csv.getFileName().toString().replaceFirst("\\.csv$", ""), in));
		}
	}

	/** Opens a session on the sample cube "Sales" that ships with the stand-in. */
	public static CubeSession openSample() throws IOException {
		try (Reader in = new InputStreamReader(CubeSession.class.getResourceAsStream("/cubes/Sales.csv"), StandardCharsets.UTF_8)) {
			return new CubeSession(new Cube("Sales", in));
		}
	}

	public void GetLevel(String cubeName, String levelUniqueName, StringSeqHolder names, LongSeqHolder numbers) {
		checkCube(cubeName);
		Level level = cube.level(levelUniqueName);
		names.value = new String[] { level.caption, level.dim.uniqueName(), level.dim.name };
		numbers.value = new int[] { level.depth, level.dim.type };
	}

	public synchronized IMDDataSet MDXQuery(String statement, IntHolder axisCount) {
		text = statement;
		pos = 0;
		expect("SELECT");
		List<List<Member[]>> axes = new ArrayList<>();
		List<List<String>> properties = new ArrayList<>();
		do {
			axes.add(set());
			List<String> props = new ArrayList<>();
			if (accept("DIMENSION")) {
				expect("PROPERTIES");
				do
					props.add(name());
				while (accept(","));
			}
			properties.add(props);
			expect("ON");
			expect(axes.size() == 1 ? "COLUMNS" : axes.size() == 2 ? "ROWS" : "PAGES");
		} while (axes.size() < 3 && accept(","));
		expect("FROM");
		checkCube(name().replaceAll("^\\[|\\]$", ""));
		if (pos < text.length())
			throw new IllegalArgumentException("Unexpected text in MDX at " + pos + ": " + text.substring(pos));
		CubeDataSet ds = new CubeDataSet(cube, axes, properties);
		axisCount.value = ds.axisCount();
		return ds;
	}

	private void checkCube(String name) {
		if (!cube.name.equalsIgnoreCase(name))
			throw new IllegalArgumentException("Unknown cube " + name);
	}

	private List<Member[]> set() {
		List<Member[]> tuples = new ArrayList<>();
		if (accept("CROSSJOIN")) {
			expect("(");
			List<Member[]> left = set();
			expect(",");
			List<Member[]> right = set();
			expect(")");
			for (Member[] l : left)
				for (Member[] r : right) {
					Member[] t = java.util.Arrays.copyOf(l, l.length + r.length);
					System.arraycopy(r, 0, t, l.length, r.length);
					tuples.add(t);
				}
			return tuples;
		}
		expect("{");
		do {
			if (accept("(")) {
				List<Member> t = new ArrayList<>();
				do
					t.add(member());
				while (accept(","));
				expect(")");
				tuples.add(t.toArray(new Member[0]));
			} else if (peek("ANCESTOR")) {
				tuples.add(new Member[] { member() });
			} else {
				String name = name();
				if (accept(".MEMBERS")) {
					for (Member m : cube.level(name).members)
						tuples.add(new Member[] { m });
				} else if (accept(".CHILDREN")) {
					for (Member m : cube.member(name).children)
						tuples.add(new Member[] { m });
				} else {
					tuples.add(new Member[] { cube.member(name) });
				}
			}
		} while (accept(","));
		expect("}");
		return tuples;
	}

	private Member member() {
		if (!accept("ANCESTOR"))
			return cube.member(name());
		expect("(");
		Member m = member();
		expect(",");
		int n = Integer.parseInt(word());
		expect(")");
		for (int i = 0; i < n; i++) {
			if (m.parent == null)
				throw new IllegalArgumentException("Member " + m.uniqueName + " has no ancestor " + n + " levels up");
			m = m.parent;
		}
		return m;
	}

	/** A name: bracketed or plain parts joined by dots, stopping before .MEMBERS and .CHILDREN. */
	private String name() {
		skipSpace();
		int start = pos;
		do {
			if (pos < text.length() && text.charAt(pos) == '[') {
				int close = text.indexOf(']', pos);
				if (close < 0)
					throw new IllegalArgumentException("Unclosed [ in MDX at " + pos);
				pos = close + 1;
			} else if (word().isEmpty()) {
				throw new IllegalArgumentException("Name expected in MDX at " + pos);
			}
		} while (!peek(".MEMBERS") && !peek(".CHILDREN") && pos < text.length() && text.charAt(pos) == '.' && ++pos > 0);
		return text.substring(start, pos).trim();
	}

	private String word() {
		skipSpace();
		int start = pos;
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
			pos++;
		return text.substring(start, pos).trim();
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private boolean peek(String token) {
		skipSpace();
		return text.regionMatches(true, pos, token, 0, token.length())
				&& (!Character.isLetter(token.charAt(token.length() - 1)) || pos + token.length() >= text.length()
						|| !Character.isLetterOrDigit(text.charAt(pos + token.length())));
	}

	private boolean accept(String token) {
		if (!peek(token))
			return false;
		pos += token.length();
		return true;
	}

	private void expect(String token) {
		if (!accept(token))
			throw new IllegalArgumentException("Expected " + token.toUpperCase(Locale.ROOT) + " in MDX at " + pos
					+ (pos < text.length() ? ": " + text.substring(pos) : ""));
	}
}
