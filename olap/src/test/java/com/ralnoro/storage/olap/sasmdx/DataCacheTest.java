/*
 * Checks DataCache over a RecordingSession: one AxisCache per axis plus the slicer, the cell
 * count, the cube name taken from the statement, ancestor info and what flush clears, server
 * errors passed on as OLAPException, cell reads by ordinal in raw and formatted form, how far one
 * read loads ahead under the page and buffer settings, range checks on ordinals, and tuning
 * applied to an open result.
 */
package com.ralnoro.storage.olap.sasmdx;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.models.SparseCache;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PerformanceTuning;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class DataCacheTest {

	/** Three columns by two rows; the slicer holds the remaining hierarchy, none here. */
	static final String GRID = "SELECT {[Time].[2023].[Q1], [Time].[2023].[Q2], [Time].[2024].[Q2]} ON COLUMNS, "
			+ "CROSSJOIN({[Product].[Fruit]}, {[Measures].[Revenue], [Measures].[Units]}) ON ROWS FROM [Sales]";

	final RecordingSession server;

	DataCacheTest() throws Exception {
		server = new RecordingSession();
	}

	@Test
	void opensAResultWithOneAxisCachePerAxis() throws Exception {
		// Two years on columns and two fruit items on rows give four cells; the slicer follows the
		// query axes with axis number -1 and one tuple.
		DataCache cache = server.open("SELECT {[Time].[Year].MEMBERS} ON COLUMNS, {[Product].[Fruit].CHILDREN} ON ROWS FROM [Sales]", 1, null);

		AxisCache[] axes = cache.getAxisCache(0, -1);
		assertEquals(3, axes.length);
		assertEquals(0, axes[0].getAxis().getAxisNumber());
		assertEquals(1, axes[1].getAxis().getAxisNumber());
		assertEquals(-1, axes[2].getAxis().getAxisNumber());
		assertEquals(2, axes[0].getAxis().getTupleCount());
		assertEquals(2, axes[1].getAxis().getTupleCount());
		assertEquals(1, axes[2].getAxis().getTupleCount());
		// The slicer is the same object whether reached by number -1 or by its position 2.
		assertSame(axes[2], cache.getAxisCache(-1, 1)[0]);
		assertSame(axes[2], cache.getAxisCache(2));
		assertEquals(4, cache.getCellCount());
		assertEquals("Sales", cache.getCubeNameHint());

		Map<String, String> parent = new HashMap<>();
		parent.put("MemberUniqueName", "[Time].[2023]");
		// The info is kept under the member name and the number passed with it; the same member
		// with 2 finds nothing.
		cache.setAncestorInfo("[Time].[2023].[Q1]", 1, parent);
		assertSame(parent, cache.getAncestorInfo("[Time].[2023].[Q1]", 1));
		assertNull(cache.getAncestorInfo("[Time].[2023].[Q1]", 2));

		cache.getFormattedCellCache().getFromCache(0);
		// flush drops the ancestor info, the formatted cells read before it and the axis caches,
		// which are rebuilt on the next request, but keeps the cell count.
		cache.flush();
		assertNull(cache.getAncestorInfo("[Time].[2023].[Q1]", 1));
		assertEquals(0, cache.getFormattedCellCache().count());
		assertNotSame(axes[0], cache.getAxisCache(0));
		assertEquals(4, cache.getCellCount());
	}

	@Test
	void unknownMemberFailsWithTheServersMessage() {
		// The server's message reaches the caller unchanged as the exception message.
		OLAPException e = assertThrows(OLAPException.class, () -> server.open("SELECT {[Time].[1999]} ON COLUMNS FROM [Sales]", 0, null));
		assertEquals("Unknown member [Time].[1999] in cube Sales", e.getMessage());
		e = assertThrows(OLAPException.class, () -> server.open("SELECT {[Time].[2023]} ON COLUMNS FROM [Stock]", 0, null));
		assertEquals("Unknown cube Stock", e.getMessage());
	}

	@Test
	void readsCellsByOrdinal() throws Exception {
		DataCache cache = server.open(GRID, 1, null);

		// Ordinals run along the columns first, so 0 to 2 are the Revenue row and 3 to 5 the Units
		// row; "." marks a cell with no value, and Units come back as Long.
		Object[] raw = cache.getUnformattedCellCache().getFromCache(0, 5, false);
		assertArrayEquals(new Object[] { 14.75, 12.0, ".", 4L, 4L, "." }, raw);
		Object[] formatted = cache.getFormattedCellCache().getFromCache(0, 5, false);
		// Formatted Revenue keeps two decimals and Units none.
		assertArrayEquals(new Object[] { "14.75", "12.00", ".", "4", "4", "." }, formatted);

		// With three axes the ordinal moves fastest along columns, then rows, then pages, so the
		// first four cells are Revenue and the last four Units.
		Object[] threeAxes = server.open("SELECT {[Time].[2023], [Time].[2024]} ON COLUMNS, {[Product].[Fruit], [Product].[Veg]} ON ROWS, "
				+ "{[Measures].[Revenue], [Measures].[Units]} ON PAGES FROM [Sales]", 1, null).getUnformattedCellCache().getFromCache(0, 7, false);
		assertArrayEquals(new Object[] { 26.75, 6.75, 5.5, 13.0, 8L, 2L, 8L, 11L }, threeAxes);
	}

	@Test
	void aSingleReadLoadsAheadAlongTheAxes() throws Exception {
		SparseCache cells = server.open(GRID, 1, null).getUnformattedCellCache();

		// column 1 of row 0: the rest of that row and of the next row are read and kept with it
		assertEquals(12.0, cells.getFromCache(1));
		// Reading ordinal 1 keeps 1, 2, 4 and 5: from its column to the last column, in both rows.
		assertArrayEquals(new long[] { 1, 2, 4, 5 }, cells.getCacheKeys());
		assertEquals(4L, cells.getFromCache(4));

		PerformanceTuning oneRow = new PerformanceTuning();
		// With one row per page only row 0, from column 1 on, is kept.
		oneRow.setPageSize(PerformanceTuning.ROWS_AXIS_TYPE, 1);
		cells = server.open(GRID, 1, oneRow).getUnformattedCellCache();
		cells.getFromCache(1);
		assertArrayEquals(new long[] { 1, 2 }, cells.getCacheKeys());

		// a page size of MAX_VALUE loads the whole single axis, the cells before the one read too
		PerformanceTuning whole = new PerformanceTuning();
		whole.setPageSize(PerformanceTuning.COLUMNS_AXIS_TYPE, PerformanceTuning.MAX_VALUE);
		cells = server.open("SELECT {[Time].[Quarter].MEMBERS} ON COLUMNS FROM [Sales]", 1, whole).getUnformattedCellCache();
		assertEquals(11.75, cells.getFromCache(2));
		assertArrayEquals(new long[] { 0, 1, 2, 3 }, cells.getCacheKeys());

		// 8 columns by 2 rows: column 5 reads ordinals 5 to 15 and keeps its 6-cell rectangle in a
		// buffer of 7, so the rest of row 0 needs no further server read
		PerformanceTuning seven = new PerformanceTuning();
		seven.setBufferSize(PerformanceTuning.ALL_CELL_TYPES, 7);
		server.cellReads.clear();
		SparseCache formatted = server.open("SELECT CROSSJOIN({[Time].[Year].MEMBERS}, {[Product].[Item].MEMBERS}) ON COLUMNS, "
				+ "{[Measures].[Revenue], [Measures].[Units]} ON ROWS FROM [Sales]", 1, seven).getFormattedCellCache();
		// Years crossed with items give 8 columns over 2 rows, so ordinal 5 is row 0 column 5 and
		// 13 is row 1 column 5.
		assertEquals("6.75", formatted.getFromCache(5));
		assertEquals(1, server.cellReads.size());
		assertEquals("5.00", formatted.getFromCache(6));
		assertEquals("8.00", formatted.getFromCache(7));
		assertArrayEquals(new long[] { 5, 6, 7, 13, 14, 15 }, formatted.getCacheKeys());
		assertEquals(1, server.cellReads.size());
	}

	@Test
	void anOrdinalOutsideTheCellsIsRejected() throws Exception {
		DataCache cache = server.open(GRID, 1, null);
		// GRID holds six cells, so 6 is one past the end and -1 lies before the start.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> cache.getFormattedCellCache().getFromCache(6));
		assertEquals("The cell ordinal lies outside the cells of the result set.", e.getMessage());
		assertThrows(IllegalArgumentException.class, () -> cache.getUnformattedCellCache().getFromCache(-1));
	}

	@Test
	void retuningAnOpenResultReconfiguresItsCaches() throws Exception {
		DataCache cache = server.open(GRID, 1, null);
		Object[] before = cache.getUnformattedCellCache().getFromCache(0, 5, false);
		cache.getFormattedCellCache().getFromCache(0);
		// The default cell buffer holds 400.
		assertEquals(400, cache.getUnformattedCellCache().getCacheCapacity());

		PerformanceTuning tuning = new PerformanceTuning();
		tuning.setBufferSize(PerformanceTuning.ALL_TYPES, PerformanceTuning.MAX_VALUE);
		cache.setPerformanceTuning(tuning);

		// MAX_VALUE for all types sizes each buffer to what it has to hold: six cells, three
		// column tuples and one slicer tuple.
		assertEquals(6, cache.getUnformattedCellCache().getCacheCapacity());
		assertEquals(6, cache.getFormattedCellCache().getCacheCapacity());
		assertEquals(3, cache.getAxisCache(0).getTupleCache().getCacheCapacity());
		assertEquals(1, cache.getAxisCache(-1, -1)[0].getTupleCache().getCacheCapacity());
		// Values read before the retuning are still returned the same.
		assertArrayEquals(before, cache.getUnformattedCellCache().getFromCache(0, 5, false));

		tuning = new PerformanceTuning();
		tuning.setBufferSize(PerformanceTuning.COLUMNS_AXIS_TYPE, 1);
		cache.setPerformanceTuning(tuning);
		// A buffer of one column tuple still answers reads at either end of the axis.
		assertEquals(1, cache.getAxisCache(0).getTupleCache().getCacheCapacity());
		assertEquals("[Time].[2024].[Q2]", cache.getAxisCache(0).getTuples(2, 1)[0].getElement(0).getName());
		assertEquals("[Time].[2023].[Q1]", cache.getAxisCache(0).getTuples(0, 1)[0].getElement(0).getName());
	}
}
