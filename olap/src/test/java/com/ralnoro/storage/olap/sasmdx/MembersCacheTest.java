/*
 * Checks MembersCache, which keeps the members of a cube level in CacheableInfo entries for each
 * filter and session and reads them page by page: reuse of one entry across requests, the size of
 * each server read, dropping the entries of a filter and connection, evicting the eldest entry
 * past the limit on filters, and changing settings on a cache already in use.
 */
package com.ralnoro.storage.olap.sasmdx;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.TupleElementInterface;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class MembersCacheTest {

	final RecordingSession server;
	final Metadata metadata;

	MembersCacheTest() throws Exception {
		server = new RecordingSession();
		metadata = new Metadata(server.session);
	}

	static Filter level(String uniqueLevelName) {
		Filter filter = new Filter();
		filter.setCubeName("Sales");
		filter.setUniqueLevelName(uniqueLevelName);
		return filter;
	}

	static List<String> names(List members) throws Exception {
		List<String> names = new ArrayList<>();
		for (Object m : members)
			names.add(((TupleElementInterface) m).getName());
		return names;
	}

	@Test
	void listsALevelPageByPageFromOneEntry() throws Exception {
		// With a page of 2 and a look-ahead of 1 the first request reads max(2, 2 - 0) + 1 = 3
		// members.
		MembersCache cache = new MembersCache(2, 1, 4);
		assertEquals(List.of("[Product].[Fruit].[Apple]", "[Product].[Fruit].[Pear]"),
				names(cache.getMembers(metadata, server.session, level("[Product].[Item]"), 0, 2)));
		assertEquals(List.of(3), server.tupleReads);
		// Members 0 to 2 are held, so offset 2 count 2 reads max(2, 4 - 3) + 1 = 3 more; only Leek
		// comes back, fewer than asked, so the entry is complete and offset 3 with -1 needs no
		// read.
		assertEquals(List.of("[Product].[Veg].[Carrot]", "[Product].[Veg].[Leek]"),
				names(cache.getMembers(metadata, server.session, level("[Product].[Item]"), 2, 2)));
		assertEquals(List.of("[Product].[Veg].[Leek]"), names(cache.getMembers(metadata, server.session, level("[Product].[Item]"), 3, -1)));
		assertEquals(List.of("SELECT {[Product].[Item].MEMBERS} ON COLUMNS FROM [Sales]"), server.statements);
		assertEquals(List.of(3, 3), server.tupleReads);

		// Another level makes a new entry and statement; asking for 5 of its two members returns
		// both.
		assertEquals(List.of("[Time].[2023]", "[Time].[2024]"), names(cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 5)));
		assertEquals(2, server.statements.size());
	}

	@Test
	void removeDropsTheEntriesOfAFilterAndConnection() throws Exception {
		MembersCache cache = new MembersCache(10, 0, 4);
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		// Removing with another connection object leaves the entry, so the next request sends no
		// statement.
		cache.remove(level("[Time].[Year]"), new Object());
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		assertEquals(1, server.statements.size());

		cache.remove(level("[Time].[Year]"), server.session);
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		assertEquals(2, server.statements.size());
	}

	@Test
	void theEldestEntryGoesPastMaxFilters() throws Exception {
		// With room for two entries, adding Item drops Year, the first one in; Quarter is still
		// held, so only Year is queried again.
		MembersCache cache = new MembersCache(10, 0, 2);
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		cache.getMembers(metadata, server.session, level("[Time].[Quarter]"), 0, 1);
		cache.getMembers(metadata, server.session, level("[Product].[Item]"), 0, 1);
		cache.getMembers(metadata, server.session, level("[Time].[Quarter]"), 0, 1);
		assertEquals(3, server.statements.size());
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		assertEquals(4, server.statements.size());
	}

	@Test
	void configureCacheChangesPagesAndEvicts() throws Exception {
		MembersCache cache = new MembersCache(1, 0, 3);
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		cache.getMembers(metadata, server.session, level("[Product].[Item]"), 0, 1);
		// The held Item entry takes the new page of 3 and look-ahead of 1, reading max(3, 2 - 1) +
		// 1 = 4; with a limit of one, Year is gone and is queried again.
		cache.configureCache(3, 1, 1);
		cache.getMembers(metadata, server.session, level("[Product].[Item]"), 1, 1);
		assertEquals(List.of(1, 1, 4), server.tupleReads);
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		assertEquals(3, server.statements.size());
	}

	@Test
	void loweringMaxFiltersPassesOverAnEmptiedContainer() throws Exception {
		MembersCache cache = new MembersCache(10, 0, 4);
		Filter inCatalog = new Filter() {
			public String getCatalogName() {
				return "Catalog";
			}
		};
		inCatalog.setCubeName("Sales");
		inCatalog.setUniqueLevelName("[Time].[Year]");
		cache.getMembers(metadata, server.session, inCatalog, 0, 1);
		// The catalog filter's entry is made and then removed, leaving nothing cached for it
		// before the two plain levels are added.
		cache.remove(inCatalog, server.session);
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		cache.getMembers(metadata, server.session, level("[Time].[Quarter]"), 0, 1);

		// Lowering the limit to one must finish, which the timeout checks, and keep Quarter, the
		// latest, while Year is dropped and queried again.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> cache.configureCache(10, 0, 1));
		cache.getMembers(metadata, server.session, level("[Time].[Quarter]"), 0, 1);
		assertEquals(3, server.statements.size());
		cache.getMembers(metadata, server.session, level("[Time].[Year]"), 0, 1);
		assertEquals(4, server.statements.size());
	}
}
