package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The player's own parts (class 273): its saved settings, motion, damage and target selection. */
public class PlayerTest {

	@BeforeClass
	public static void start() throws Exception {
		StartTest.start();
	}

	/** The language screen's confirm stores the settings record; a restart (the class's static init) reads it back. */
	@Test
	public void settingsOutlastARestart() {
		Player.autoHealth = true;
		Player.healthPercent = 35;
		Player.lockTarget = true;
		((LanguageScreen) GameState.currentScreen).handleEvent(1000, null);
		Player.autoHealth = false;
		Player.healthPercent = 50;
		Player.lockTarget = false;
		Player.cinitclone();
		assertTrue(Player.autoHealth);
		assertEquals(35, Player.healthPercent);
		assertTrue(Player.lockTarget);
	}
}
