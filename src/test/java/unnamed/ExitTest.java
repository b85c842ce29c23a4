/*
 * Checks that leaving from the main menu persists the ranking: a score is inserted, the exit item
 * run, and the table reloaded from the in-memory record store after clearing the singleton.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Phone.*;

import org.junit.Test;

import org.microemu.MIDletBridge;

import com.zendator.smsgame.main.GameMIDlet;

public class ExitTest {

	@Test
	public void job6ExitSavesTheRankingForTheNextStart() throws Exception {
		menu();
		RankingStore.insertScore("Mai", 30);
		// UP from the first item wraps to the last one, the exit item.
		press(UP);
		press(FIRE);
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != GameMIDlet.getInstance());
		// the next start: a new table, loaded from the store
		set(RankingStore.class, null, "instance", null);
		RankingStore.load();
		assertEquals("Mai", RankingStore.getEntry(0).getName());
		assertEquals(30, RankingStore.getEntry(0).getScore());
		// A row with no entry reads "...".
		assertEquals("...", RankingStore.getEntry(1).getName());
	}
}
