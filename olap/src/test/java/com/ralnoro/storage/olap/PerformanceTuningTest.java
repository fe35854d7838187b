/*
 * Checks PerformanceTuning's settings per type: the defaults, setting one type against setting a
 * group of types, how reads of combined bits or of groups resolve, the changed list that records
 * each set under its type or group, the rejection of negative values, and that a clone keeps its
 * own values and changed list.
 */
package com.ralnoro.storage.olap;

import static com.ralnoro.storage.olap.PerformanceTuning.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.collection.LongKeyDictionary;
import org.junit.jupiter.api.Test;

class PerformanceTuningTest {

	@Test
	void setsAndReadsSingleTypesAndGroups() throws Exception {
		PerformanceTuning tuning = new PerformanceTuning();
		// The defaults differ by setting: a cell buffer of 400, an axis page size of 40 and an
		// axis page count of 100.
		assertEquals(400, tuning.getBufferSize(CELL_TYPE));
		assertEquals(40, tuning.getPageSize(ROWS_AXIS_TYPE));
		assertEquals(100, tuning.getPageCount(COLUMNS_AXIS_TYPE));

		tuning.setBufferSize(ROWS_AXIS_TYPE, 50);
		assertEquals(50, tuning.getBufferSize(ROWS_AXIS_TYPE));
		// Setting rows leaves columns at their own default buffer of 5000.
		assertEquals(5000, tuning.getBufferSize(COLUMNS_AXIS_TYPE));
		// a pair of single types reads the first of them only
		assertEquals(5000, tuning.getBufferSize(ROWS_AXIS_TYPE | COLUMNS_AXIS_TYPE));

		// Setting the cell group reaches each cell type in it and is also kept as the group's own
		// value.
		tuning.setPageSize(ALL_CELL_TYPES, 8);
		assertEquals(8, tuning.getPageSize(CELL_TYPE));
		assertEquals(8, tuning.getPageSize(FORMATTED_CELL_TYPE));
		assertEquals(8, tuning.getPageSize(ALL_CELL_TYPES));
		// a group never set as a whole reads 1
		assertEquals(1, tuning.getPageSize(ALL_AXIS_TYPES));

		// MAX_VALUE is accepted for the whole group and read back both from a single type and from
		// the group.
		tuning.setPageCount(ALL_TYPES, MAX_VALUE);
		assertEquals(MAX_VALUE, tuning.getPageCount(SLICERS_AXIS_TYPE));
		assertEquals(MAX_VALUE, tuning.getPageCount(ALL_TYPES));

		tuning.setLookAheadEnabled(COLUMNS_AXIS_TYPE, false);
		assertFalse(tuning.isLookAheadEnabled(COLUMNS_AXIS_TYPE));
		assertTrue(tuning.isLookAheadEnabled(ROWS_AXIS_TYPE));
		// a group reads its own entry, or the default when it was never set as a whole
		assertTrue(tuning.isLookAheadEnabled(ALL_TYPES));
		// Setting the cell group to false changes both the group's own read and that of a cell
		// type inside it.
		tuning.setLookAheadEnabled(ALL_CELL_TYPES, false);
		assertFalse(tuning.isLookAheadEnabled(ALL_CELL_TYPES));
		assertFalse(tuning.isLookAheadEnabled(FORMATTED_CELL_TYPE));
	}

	@Test
	void changedListRecordsEachSetUnderItsKey() throws Exception {
		PerformanceTuning tuning = new PerformanceTuning();
		// A fresh object has recorded no changes.
		assertEquals(0, tuning.getChangedList().getKeys().length);
		tuning.setBufferSize(ROWS_AXIS_TYPE, 50);
		// The second set of the same type and setting replaces the first, so rows holds 60 and the
		// list has three keys, one per type or group set.
		tuning.setBufferSize(ROWS_AXIS_TYPE, 60);
		tuning.setPageSize(ALL_CELL_TYPES, 8);
		tuning.setLookAheadEnabled(COLUMNS_AXIS_TYPE, false);

		LongKeyDictionary changes = tuning.getChangedList();
		assertEquals(3, changes.getKeys().length);
		assertEquals(60, ((LongKeyDictionary) changes.get(ROWS_AXIS_TYPE)).get(BUFFER_SIZE));
		assertEquals(8, ((LongKeyDictionary) changes.get(ALL_CELL_TYPES)).get(PAGE_SIZE));
		assertEquals(Boolean.FALSE, ((LongKeyDictionary) changes.get(COLUMNS_AXIS_TYPE)).get(LOOKAHEAD_ENABLED));
	}

	@Test
	void negativeSizeIsRejectedAndNothingIsRecorded() throws Exception {
		PerformanceTuning tuning = new PerformanceTuning();
		// The failed set leaves the default page count of 100 and records nothing.
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> tuning.setPageCount(ROWS_AXIS_TYPE, -2));
		assertEquals("A size or count must not be negative, except MAX_VALUE.", e.getMessage());
		assertEquals(100, tuning.getPageCount(ROWS_AXIS_TYPE));
		assertEquals(0, tuning.getChangedList().getKeys().length);
	}

	@Test
	void cloneIsIndependent() throws Exception {
		PerformanceTuning tuning = new PerformanceTuning();
		tuning.setBufferSize(ROWS_AXIS_TYPE, 50);
		// Later sets on the clone reach neither the original's values nor its changed list, whose
		// rows entry still holds only the buffer size.
		PerformanceTuning copy = (PerformanceTuning) tuning.clone();
		copy.setBufferSize(ROWS_AXIS_TYPE, 70);
		copy.setPageSize(ROWS_AXIS_TYPE, 5);

		assertEquals(50, tuning.getBufferSize(ROWS_AXIS_TYPE));
		assertEquals(40, tuning.getPageSize(ROWS_AXIS_TYPE));
		LongKeyDictionary rows = (LongKeyDictionary) tuning.getChangedList().get(ROWS_AXIS_TYPE);
		assertEquals(50, rows.get(BUFFER_SIZE));
		assertNull(rows.get(PAGE_SIZE));
		assertEquals(70, copy.getBufferSize(ROWS_AXIS_TYPE));
	}
}
