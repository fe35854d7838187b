/*
 * Runs AxisCache against a RecordingSession serving a small Sales cube: reading pages of tuples
 * with each member's name, label, level, child count, drill and continuation flags and dimension
 * properties; reading to the end and then from the cache; measure and total types, spans and
 * coordinates on a crossjoined axis; the direction taken from buffer hints; and the rejection of
 * indexes outside the axis.
 */
package com.ralnoro.storage.olap.sasmdx;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.models.BufferHints;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import java.util.Map;
import org.junit.jupiter.api.Test;

class AxisCacheTest {

	/**
	 * Four Time members on columns with Q1 and Q2 after their year 2023, and two products crossed
	 * with two measures on rows, giving four row tuples.
	 */
	static final String STATEMENT = "SELECT {[Time].[2023], [Time].[2023].[Q1], [Time].[2023].[Q2], [Time].[2024]} "
			+ "DIMENSION PROPERTIES PARENT_UNIQUE_NAME, CHILDREN_CARDINALITY ON COLUMNS, "
			+ "CROSSJOIN({[Product].[Fruit], [Product].[Veg]}, {[Measures].[Revenue], [Measures].[Units]}) ON ROWS FROM [Sales]";

	final RecordingSession server;

	AxisCacheTest() throws Exception {
		server = new RecordingSession();
	}

	static TupleElement element(TupleInterface tuple, int position) throws Exception {
		return (TupleElement) tuple.getElement(position);
	}

	@Test
	void readsAPageOfTuplesWithTheirMembers() throws Exception {
		// Context type 1 keeps the tuples as read, so each column tuple has its one member at
		// element 0.
		AxisCache columns = server.open(STATEMENT, 1, null).getAxisCache(0);

		TupleInterface[] page = columns.getTuples(1, 2);
		assertEquals(2, page.length);
		assertEquals(1, page[0].getTupleIndex());
		TupleElement q1 = element(page[0], 0);
		assertEquals("[Time].[2023].[Q1]", q1.getName());
		assertEquals("Q1", q1.getLabel());
		assertEquals("[Time].[Quarter]", q1.getUniqueLevelName());
		assertEquals(2, q1.getLevelDepth());
		assertEquals(0, q1.getChildCount());
		assertFalse(q1.isDrilledDown());
		assertFalse(q1.isContinued());
		assertEquals(Map.of("PARENT_UNIQUE_NAME", "[Time].[2023]", "CHILDREN_CARDINALITY", "0"), q1.getProperties());
		assertEquals(TupleElementType.UNSPECIFIED, q1.getType());
		// Q2, read at index 2, is flagged continued while Q1 and 2024 are not.
		assertTrue(element(page[1], 0).isContinued());

		TupleElement year = element(columns.getTuples(0, 1)[0], 0);
		// The year 2023 reports two children and counts as drilled down, while Q1 reports none.
		assertEquals(2, year.getChildCount());
		assertTrue(year.isDrilledDown());
		assertFalse(element(columns.getTuples(3, 1)[0], 0).isContinued());
	}

	@Test
	void readsToTheEndAndTheCachedRange() throws Exception {
		AxisCache columns = server.open(STATEMENT, 1, null).getAxisCache(0);
		// A count of -1 reads to the last tuple; the second call from index 1 returns three tuples
		// numbered from 1.
		assertEquals(4, columns.getTuples(0, -1).length);
		TupleInterface[] rest = columns.getTuples(1, -1);
		assertEquals(3, rest.length);
		assertEquals(1, rest[0].getTupleIndex());
		// the second request is answered from the cache
		assertEquals(1, server.tupleReads.size());

		// A negative start and count still return all four cached tuples in order.
		TupleInterface[] cached = columns.getTuples(-12, -18);
		assertEquals(4, cached.length);
		assertEquals(3, cached[3].getTupleIndex());
	}

	@Test
	void measuresTotalsSpansAndCoordinates() throws Exception {
		DataCache cache = server.open(STATEMENT, 1, null);
		TupleInterface[] rows = cache.getAxisCache(1).getTuples(0, -1);
		// Element 1 of each row tuple is its measure, typed MEASURE and labelled by its short
		// name.
		TupleElement units = element(rows[1], 1);
		assertEquals(TupleElementType.MEASURE, units.getType());
		assertEquals("Units", units.getLabel());
		assertEquals("[Measures].[Units]", units.getName());
		for (int i = 0; i < 4; i++) {
			TupleElement product = element(rows[i], 0);
			// Each product covers two neighbouring rows, so its span is 2 and its coordinates run
			// from i / 2 * 2 to one more, rows 2 and 3 giving 2 and 3; each measure covers only
			// its own row.
			assertEquals(2, product.getSpan());
			assertEquals(i / 2 * 2, product.getMinimumCoordinate());
			assertEquals(i / 2 * 2 + 1, product.getMaximumCoordinate());
			assertEquals(1, element(rows[i], 1).getSpan());
			assertEquals(i, element(rows[i], 1).getMinimumCoordinate());
		}

		// With only a column axis given, the slicer, reached by axis number -1, holds the Product
		// total and a measure.
		TupleInterface slicer = server.open("SELECT {[Time].[2023]} ON COLUMNS FROM [Sales]", 1, null).getAxisCache(-1, 1)[0].getTuples(0, 1)[0];
		assertEquals(TupleElementType.TOTAL, slicer.getElement(0).getType());
		assertEquals("All Product", slicer.getElement(0).getLabel());
		assertEquals(TupleElementType.MEASURE, slicer.getElement(1).getType());
	}

	@Test
	void directionFollowsTheBufferHint() throws Exception {
		AxisCache columns = server.open(STATEMENT, 1, null).getAxisCache(0);
		// With no hints applied the direction is 256.
		assertEquals(256, columns.getDirection());
		BufferHints other = new BufferHints();
		other.what = 1;
		other.how = 7;
		BufferHints direction = new BufferHints();
		direction.what = 16384;
		direction.how = 512;
		direction.moreHints = other;
		// After the chain is applied the direction is 512, the how of the hint whose what is
		// 16384, not the 7 of the chained hint.
		columns.getTupleCache().useBufferHints(direction);
		assertEquals(512, columns.getDirection());
	}

	@Test
	void anIndexPastTheAxisIsRejected() throws Exception {
		AxisCache columns = server.open(STATEMENT, 1, null).getAxisCache(0);
		// Index 4 is one past the last of four tuples and 0 plus 5 exceeds the count; a zero count
		// returns an empty array instead of failing.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> columns.getTuples(4, 1));
		assertEquals("The tuple index or count lies outside the tuples of the axis.", e.getMessage());
		assertThrows(IllegalArgumentException.class, () -> columns.getTuples(0, 5));
		assertEquals(0, columns.getTuples(2, 0).length);
	}
}
