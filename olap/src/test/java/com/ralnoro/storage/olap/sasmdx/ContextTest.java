/*
 * Checks context type 0, under which AxisCache puts a member's ancestors in front of it as
 * contextual elements, fetched with ANCESTOR statements, and reports headers, level, hierarchy and
 * dimension names for each depth of the widened axis; type 1 returns the tuples as read and sends
 * no statement beyond the opening one.
 */
package com.ralnoro.storage.olap.sasmdx;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.storage.olap.TupleInterface;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ContextTest {

	static final String STATEMENT = "SELECT {[Time].[2023], [Time].[2023].[Q1], [Time].[2023].[Q2]} DIMENSION PROPERTIES PARENT_UNIQUE_NAME ON COLUMNS, "
			+ "CROSSJOIN({[Product].[Fruit].[Apple], [Product].[Fruit].[Pear], [Product].[Veg].[Leek]}, "
			+ "{[Measures].[Revenue], [Measures].[Units]}) ON ROWS FROM [Sales]";

	final RecordingSession server;

	ContextTest() throws Exception {
		server = new RecordingSession();
	}

	/** Each tuple as its labels, an inserted parent in brackets. */
	static List<String> shown(TupleInterface[] tuples) throws Exception {
		List<String> result = new ArrayList<>();
		for (TupleInterface t : tuples) {
			StringBuilder s = new StringBuilder();
			// getElements(0, -1) gives the tuple's depth, so inserted ancestors are counted and
			// shown.
			for (int i = 0; i < t.getElements(0, -1).length; i++)
				s.append(t.getElement(i).isContextual() ? "(" + t.getElement(i).getLabel() + ")" : t.getElement(i).getLabel()).append(' ');
			result.add(s.toString().trim());
		}
		return result;
	}

	@Test
	void drilledMembersGetTheirParentInserted() throws Exception {
		AxisCache columns = server.open(STATEMENT, 0, null).getAxisCache(0);

		TupleInterface[] tuples = columns.getTuples(0, -1);
		// Only the quarters gain the inserted 2023; the year itself stays a single element.
		assertEquals(List.of("2023", "(2023) Q1", "(2023) Q2"), shown(tuples));
		// The second recorded statement asks for Q1's ancestor one level up, keeping the original
		// DIMENSION PROPERTIES and cube.
		assertEquals("SELECT {ANCESTOR( [Time].[2023].[Q1], 1)} DIMENSION PROPERTIES PARENT_UNIQUE_NAME ON COLUMNS FROM [Sales]", server.statements.get(1));
		assertEquals(2, tuples[1].getElements(0, -1).length);
		TupleElement parent = (TupleElement) tuples[1].getElement(0);
		assertEquals("[Time].[2023]", parent.getName());
		// The inserted parent carries its own depth and properties as the server reports them, and
		// the real member moves to element index 1.
		assertEquals(1, parent.getLevelDepth());
		assertEquals(java.util.Map.of("PARENT_UNIQUE_NAME", "[Time].[All Time]"), parent.getProperties());
		assertEquals(1, ((TupleElement) tuples[1].getElement(1)).getTupleElementIndex());
		// With the inserted level the axis is two deep, and headers and names are given for each
		// depth.
		assertEquals(2, columns.getMaximumTupleDepth());
		assertArrayEquals(new String[] { "Year", "Quarter" }, columns.getAxisHeaders());
		assertArrayEquals(new String[] { "[Time].[Year]", "[Time].[Quarter]" }, columns.getUniqueLevelNames());
		assertArrayEquals(new String[] { "[Time]", "[Time]" }, columns.getHierarchyNames());
		assertArrayEquals(new String[] { "Time", "Time" }, columns.getDimensionNames());

		// A second full read sends no statement, so the inserted parents come from the cache.
		int sent = server.statements.size();
		assertEquals(List.of("2023", "(2023) Q1", "(2023) Q2"), shown(columns.getTuples(0, -1)));
		assertEquals(sent, server.statements.size());
	}

	@Test
	void crossjoinedMembersGetTheirParentInserted() throws Exception {
		AxisCache rows = server.open(STATEMENT, 0, null).getAxisCache(1);

		// Each product item gets its category inserted before it; the measures gain no parent.
		assertEquals(List.of("(Fruit) Apple Revenue", "(Fruit) Apple Units", "(Fruit) Pear Revenue",
				"(Fruit) Pear Units", "(Veg) Leek Revenue", "(Veg) Leek Units"), shown(rows.getTuples(0, -1)));
		assertArrayEquals(new String[] { "Category", "Item", "Measures" }, rows.getAxisHeaders());
		assertArrayEquals(new String[] { "[Product].[Category]", "[Product].[Item]", "[Measures].[Measures]" }, rows.getUniqueLevelNames());
		assertArrayEquals(new String[] { "Product", "Product", "Measures" }, rows.getDimensionNames());
	}

	@Test
	void membersOfTwoLevelsWithOneAncestorGetNoContext() throws Exception {
		AxisCache columns = server.open("SELECT {[Time].[2023], [Time].[2024], [Time].[2023].[Q1], [Time].[2023].[Q2]} ON COLUMNS FROM [Sales]", 0, null).getAxisCache(0);
		// Read from index 1, the tuples come back without inserted parents; the timeout fails the
		// test rather than letting it hang if the read does not end.
		assertEquals(List.of("2024", "Q1", "Q2"), assertTimeoutPreemptively(Duration.ofSeconds(10), () -> shown(columns.getTuples(1, 3))));
	}

	@Test
	void contextTypeOneReturnsTheTuplesAsRead() throws Exception {
		AxisCache columns = server.open(STATEMENT, 1, null).getAxisCache(0);
		assertEquals(List.of("2023", "Q1", "Q2"), shown(columns.getTuples(0, -1)));
		// Only the opening statement is sent.
		assertEquals(1, server.statements.size());
	}
}
