/*
 * Runs one MDX statement against a cube and prints three things: each axis with its headers, level
 * names and tuples, then the formatted cells as a grid, then the members of one level found
 * through a metadata filter. The session comes from a CSV path or the sample cube, and the rows
 * axis gets a page size of 20. The grid and the member lookup assume the axes come back with
 * columns first and, when there are more than two axes, rows second.
 */
package com.ralnoro.examples;

import com.ralnoro.iom.server.CubeSession;
import com.ralnoro.models.SparseCache;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.sasmdx.AxisCache;
import com.ralnoro.storage.olap.sasmdx.DataCache;
import com.ralnoro.storage.olap.sasmdx.MembersCache;
import com.ralnoro.storage.olap.sasmdx.Metadata;
import com.ralnoro.storage.olap.sasmdx.OLAPDataSet;

import java.nio.file.Path;
import java.util.List;

/**
 * Runs an MDX statement on the stand-in OLAP server (stubs/) over a cube CSV file, with dynamic
 * context, and prints the axes, the cells and the members of one level.
 * Arguments: [cube.csv [statement]]; with none, the sample cube "Sales" and a default statement.
 */
public class OlapExample {

	static final String DEFAULT_STATEMENT = "SELECT {[Time].[2023], [Time].[2023].[Q1], [Time].[2023].[Q2]} ON COLUMNS, "
			+ "CROSSJOIN({[Product].[Fruit].[Apple], [Product].[Fruit].[Pear], [Product].[Veg].[Leek]}, "
			+ "{[Measures].[Revenue], [Measures].[Units]}) ON ROWS FROM [Sales]";

	public static void main(String[] args) throws Exception {
		CubeSession session = args.length > 0 ? CubeSession.open(Path.of(args[0])) : CubeSession.openSample();
		String statement = args.length > 1 ? args[1] : DEFAULT_STATEMENT;
		PerformanceTuning tuning = new PerformanceTuning();
		tuning.setPageSize(PerformanceTuning.ROWS_AXIS_TYPE, 20);
		System.out.println(statement);
		try {
			OLAPDataSet dataSet = new OLAPDataSet(new Metadata(session), statement, 0, tuning);
			DataCache cache = dataSet.getDataCache();
			AxisCache[] axes = cache.getAxisCache(0, -1);
			for (AxisCache axis : axes) {
				TupleInterface[] tuples = axis.getTuples(0, -1);
				System.out.println("\nAxis " + axis.getAxis().getAxisNumber() + ": headers " + String.join(", ", axis.getAxisHeaders())
						+ " (levels " + String.join(", ", axis.getUniqueLevelNames()) + ")");
				for (TupleInterface tuple : tuples)
					System.out.println("  " + tuple.getTupleIndex() + ": " + describe(tuple));
			}
			printGrid(cache, axes);
			// With more than two axes the rows axis (index 1) is used, otherwise the columns axis.
			// The level is that of the first member of its first tuple, so that axis needs at
			// least one tuple.
			String level = axes[axes.length > 2 ? 1 : 0].getTuples(0, 1)[0].getElement(0).getUniqueLevelName();
			Filter filter = new Filter();
			filter.setCubeName(dataSet.getCubeNameHint());
			filter.setUniqueLevelName(level);
			List<?> members = new MembersCache(10, 5, 4).getMembers(dataSet.getDatabaseMetadata(), session, filter, 0, -1);
			System.out.println("\nMembers of " + level + ":");
			for (Object m : members)
				System.out.println("  " + ((TupleElementInterface) m).getName() + "  " + ((TupleElementInterface) m).getLabel());
		} catch (OLAPException e) {
			// Only OLAPException is reported here, with exit status 1; any other exception leaves
			// main as declared.
			System.err.println("Error: " + e.getMessage());
			System.exit(1);
		}
	}

	/** The members of a tuple; an inserted context parent is shown in brackets. */
	static String describe(TupleInterface tuple) throws OLAPException {
		StringBuilder s = new StringBuilder();
		// Contextual elements are wrapped in parentheses and each label is followed by a space,
		// which trim drops at the end, so an empty tuple gives an empty string.
		for (TupleElementInterface e : tuple.getElements(0, -1))
			s.append(e.isContextual() ? "(" + e.getLabel() + ") " : e.getLabel() + " ");
		return s.toString().trim();
	}

	static void printGrid(DataCache cache, AxisCache[] axes) throws Exception {
		int columns = axes[0].getAxis().getTupleCount();
		// With two axes or fewer the grid is printed as a single row.
		int rows = axes.length > 2 ? axes[1].getAxis().getTupleCount() : 1;
		SparseCache cells = cache.getFormattedCellCache();
		System.out.println("\nCells (rows by columns):");
		for (int r = 0; r < rows; r++) {
			StringBuilder line = new StringBuilder(String.format("  %-3d", r));
			for (int c = 0; c < columns; c++)
				line.append(String.format("%10s", cells.getFromCache((long) r * columns + c)));
			System.out.println(line);
		}
	}
}
