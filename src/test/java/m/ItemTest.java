package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServer;

/** Job 6 (second half): items on the ground are picked up into the bag, found by slot, used up. */
public class ItemTest {
	private GameServer server;

	@After
	public void stop() {
		// Only a test that made a server stops one.
		if (server != null) {
			Session.disconnect();
			server.stop();
		}
	}

	@Test
	public void picksUpAnItemIntoTheBag() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "picker", "Picker1");
		// Ground items arrive from the server after entry, so wait for up to 5 s.
		for (int i = 0; i < 200 && World.groundItems.size() == 0; i++) {
			Thread.sleep(25);
		}
		MapItem ground = (MapItem) World.groundItems.elementAt(0);
		assertNotNull(ground.category);
		// fire beside it picks it up, as the map's fire key does; it was the selected one
		Player.getInstance().cursor = ground;
		MapItem.pickUpNearest(ground.x, ground.y + 8);
		Item[] bag = null;
		// The bag is filled from the server's answer; bodyItems may still be null at first.
		for (int i = 0; i < 200 && (bag == null || bag[0] == null); i++) {
			Thread.sleep(25);
			bag = Player.getInstance().bodyItems;
		}
		assertEquals(ground.category.id, bag[0].owner.id);
		assertEquals(1, bag[0].count);
		assertNull(MapItem.findById(ground.id));
		assertNull("the picked-up item is no longer selected", Player.getInstance().cursor);
		// the bag holds it under its name
		assertEquals(ground.category.tag, Player.getInstance().bodyItems[0].owner.tag);
		// the slot lookup finds the item by its template id
		assertEquals(0, ItemLookup.findItemValue(ground.category.id));
		// using the only one empties the slot
		Service.getInstance().useItem(0);
		for (int i = 0; i < 200 && Player.getInstance().bodyItems[0] != null; i++) {
			Thread.sleep(25);
		}
		assertNull(Player.getInstance().bodyItems[0]);
		assertTrue(ItemLookup.findItemValue(ground.category.id) < 0);
	}

	/** The far pick-up takes what the pick-up rules allow: a listed potion, gear only once its rule is on. */
	@Test
	public void farPickUpFollowsThePickUpRules() throws Exception {
		server = new GameServer();
		server.start(0);
		// 18 (a potion) and 3 (the sword) are listed; 1 is not.
		Settings.pickupList.addElement(new Integer(18));
		Settings.pickupList.addElement(new Integer(3));
		LoginTest.enterGame(server, "farpicker", "Farpicker1");
		// within reach of both potions, the sword and the gem
		synchronized (GameState.LOCK) {
			Player.getInstance().setPosition(240, Player.getInstance().posY);
		}
		Settings.farPickup = true;
		AutoJobsTest.await(() -> Player.getInstance().bodyItems != null && ItemLookup.findItemValue(18) >= 0, 5000);
		// 300 ms more lets any further pick-ups arrive before the test checks that they did not
		// happen.
		Thread.sleep(300);
		// the sword is listed too, but gear follows its own rule, which is off; the red potion is not listed
		assertTrue(ItemLookup.findItemValue(3) < 0);
		assertTrue(ItemLookup.findItemValue(1) < 0);
		// Turning gear on admits the sword, 3, while 1 stays out.
		Player.pickGear = true;
		AutoJobsTest.await(() -> ItemLookup.findItemValue(3) >= 0, 5000);
		assertTrue(ItemLookup.findItemValue(1) < 0);
		// These settings are statics, so turn them off for later tests.
		Settings.farPickup = Player.pickGear = false;
		Settings.pickupList.removeAllElements();
	}

	/**
	 * The upgrade's answer (Player.handleUpgradeResult): the item kept comes back as the only entry
	 * of World.pickupBuffer, where AutoController takes it from, and a dialog names it.
	 */
	@Test
	public void upgradeAnswerPutsTheKeptItemInThePickupBuffer() throws Exception {
		server = new GameServer();
		server.start(0);
		LoginTest.enterGame(server, "upgrader", "Upgrader1");
		AutoJobsTest.await(() -> World.groundItems.size() > 0, 5000);
		MapItem ground = (MapItem) World.groundItems.elementAt(0);
		MapItem.pickUpNearest(ground.x, ground.y + 8);
		AutoJobsTest.await(() -> Player.getInstance().bodyItems != null && Player.getInstance().bodyItems[0] != null, 5000);
		// as AutoController's upgrade step: the batch in the buffer, its slots emptied, the request sent
		Item kept = Player.getInstance().bodyItems[0];
		World.pickupBuffer = new Item[] { kept, null };
		Player.getInstance().bodyItems[0] = null;
		Service.getInstance().upgradeItems(World.pickupBuffer);
		// Wait for an item in slot 0 that is not the kept one, and for the dialog.
		AutoJobsTest.await(() -> World.pickupBuffer[0] != null && World.pickupBuffer[0] != kept && GameState.dialog != null, 5000);
		assertEquals(ground.category.id, World.pickupBuffer[0].owner.id);
		assertEquals(1, World.pickupBuffer[0].count);
		// Only one item comes back, so the second slot stays empty.
		assertNull(World.pickupBuffer[1]);
		assertTrue(GameState.dialog instanceof MessageDialog);
	}
}
