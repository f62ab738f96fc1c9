package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The whispered PK call: taken only from a listed player, while the filter is on, one at a time. */
public class ChatCommandTest {
	@After
	public void clearTask() {
		AutoController.getInstance().clearTask();
		Settings.enabledFilter = false;
	}

	@Test
	public void callPkIsTakenOnlyFromAListedPlayerAndOnlyOnce() {
		AutoController.getInstance().currentTask = new AutoBuffRevive(false, false);
		PkCall order = AutoController.getInstance().order = new PkCall();
		Settings.authorizedPlayers.removeAllElements();
		Settings.authorizedPlayers.addElement("Bob");
		Settings.enabledFilter = true;

		Settings.getInstance().handleCommand("Eve", "callPK 1 7 2 Max");
		assertFalse(order.pending);
		Settings.getInstance().handleCommand("Bob", "callPK 1 7 x Max");
		assertFalse(order.pending);
		Settings.getInstance().handleCommand("Bob", "callPK 1 7 2 Max");
		assertTrue(order.pending);
		assertEquals(7, order.itemType);
		assertEquals(2, order.amount);
		assertEquals("Max", order.target);
		Settings.getInstance().handleCommand("Bob", "callPK 1 9 9 Zed");
		assertEquals("Max", order.target);
	}

	@Test
	public void callPkIsIgnoredWhileTheFilterIsOff() {
		AutoController.getInstance().currentTask = new AutoBuffRevive(false, false);
		PkCall order = AutoController.getInstance().order = new PkCall();
		Settings.authorizedPlayers.addElement("Bob");
		Settings.enabledFilter = false;
		Settings.getInstance().handleCommand("Bob", "callPK 1 7 2 Max");
		assertFalse(order.pending);
	}
}
