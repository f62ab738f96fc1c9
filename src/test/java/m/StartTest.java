package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 1 and 2 from the program's start: MicroEmulator (headless) runs MainMidlet, which shows
 * MainCanvas with the language screen and runs the main loop; keys then choose a language.
 */
public class StartTest {
	private static BaseScreen firstScreen;

	@BeforeClass
	public static void start() throws Exception {
		// Headless.main does not return while the emulator runs, so it gets its own thread. As a
		// daemon it does not keep the JVM alive after the tests.
		Thread emulator = new Thread(new Runnable() {
			public void run() {
				org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "m.MainMidlet"});
			}
		});
		emulator.setDaemon(true);
		emulator.start();
		// Up to 20 s for the language screen. If it never comes, the first test's assert fails.
		long end = System.currentTimeMillis() + 20000;
		while (!(GameState.currentScreen instanceof LanguageScreen) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		// Kept here because later tests replace currentScreen.
		firstScreen = GameState.currentScreen;
	}

	@Test
	public void startShowsTheLanguageScreenOnTheCanvas() throws Exception {
		assertTrue(firstScreen instanceof LanguageScreen);
		assertNotNull(MainCanvas.instance);
		assertTrue(GameState.screenWidth > 0 && GameState.screenHeight > 0);
		// The frame count must move within 500 ms, or the loop is not running.
		int frame = GameState.frameCount;
		Thread.sleep(500);
		assertTrue("the main loop ticks", GameState.frameCount > frame);
	}

	@Test
	public void keysChooseTheSecondLanguage() throws Exception {
		// Key 8 moves the highlight to the next row (touch screens start with none), fire confirms.
		for (int i = GameState.touchScreen ? 2 : 1; i > 0; i--) {
			GameState.instance.keyPressed('8');
			nextFrames();
		}
		GameState.instance.keyPressed(-5);
		long end = System.currentTimeMillis() + 3000;
		// Polled for up to 3 s, since the confirm takes effect on the main loop.
		while ((LanguageScreen.languageCode() != 1 || Texts.language != 1) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(1, LanguageScreen.languageCode());
		assertEquals(1, Texts.language);
	}

	/** Waits until the main loop has run two more frames, so a key is taken before the next one. */
	private static void nextFrames() throws InterruptedException {
		// Two frames, because the first may already have been running when the key came.
		int frame = GameState.frameCount;
		long end = System.currentTimeMillis() + 3000;
		while (GameState.frameCount < frame + 2 && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
	}
}
