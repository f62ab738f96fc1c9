/*
 * Tests the top and bottom tickers' merging and motion by reading their private static fields
 * (queue, current, offset, state) through reflection. setUp fixes a 240 by 320 screen and reruns
 * both classes' static initialisers, so every test starts with empty tickers. Enqueueing merges
 * texts that share a start and drops exact copies, while update takes the next message and moves
 * it through its slide in, its hold and its scroll out to a pause.
 */
package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import org.junit.Before;
import org.junit.Test;

public class TickerTest {
	/**
	 * Reads a static field by name, private ones included, which is why the object passed to get
	 * is null.
	 */
	private static Object get(Class c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	/**
	 * Vector.lastElement throws when the queue is empty, so this is only called after something
	 * was queued.
	 */
	private static String lastQueued(Class c) throws Exception {
		Vector q = (Vector) get(c, "queue");
		return ((TickerMessage) q.lastElement()).text;
	}

	@Before
	public void setUp() {
		// The width matters: a message is taken in at an offset equal to it, 240 here.
		GameState.screenWidth = 240;
		GameState.screenHeight = 320;
		TopTicker.cinitclone();
		BottomTicker.cinitclone();
	}

	@Test
	public void topMergesSharedStartAndDropsCopies() throws Exception {
		// The first two share "Picked up ", so the second adds only "rope" after a comma; the
		// repeated "Short" is dropped, leaving two entries.
		TopTicker.enqueue("Picked up axe", 20, BitmapFont.textFont);
		TopTicker.enqueue("Picked up rope", 20, BitmapFont.textFont);
		TopTicker.enqueue("Short", 20, BitmapFont.textFont);
		TopTicker.enqueue("Short", 20, BitmapFont.textFont);
		Vector q = (Vector) get(TopTicker.class, "queue");
		assertEquals(2, q.size());
		assertEquals("Picked up axe, rope", ((TickerMessage) q.firstElement()).text);
		assertEquals("Short", lastQueued(TopTicker.class));
	}

	@Test
	public void bottomMergeKeepsNumbersWhole() throws Exception {
		// The shared start "Bonus x1" would leave just "5"; the merge backs up past the digits so
		// "15" is appended whole.
		BottomTicker.enqueueText("Bonus x12");
		BottomTicker.enqueueText("Bonus x15");
		assertEquals("Bonus x12, 15", lastQueued(BottomTicker.class));
	}

	@Test
	public void messageSlidesInHoldsScrollsOutAndLeaves() throws Exception {
		TopTicker.enqueue("Hello there", 3, BitmapFont.textFont);
		TopTicker.update();
		assertEquals("Hello there", ((TickerMessage) get(TopTicker.class, "current")).text);
		assertEquals(240, ((Integer) get(TopTicker.class, "offset")).intValue());
		// Each step closes a third of the gap; it rests at target (2) plus 2 while it holds.
		for (int i = 0; i < 15; i++) {
			TopTicker.update();
		}
		assertEquals(4, ((Integer) get(TopTicker.class, "offset")).intValue());
		// Two hundred updates are enough here to hold for the short duration, scroll out and drop
		// the message.
		for (int i = 0; i < 200; i++) {
			TopTicker.update();
		}
		assertNull(get(TopTicker.class, "current"));
	}

	@Test
	public void textMergedWhileSlidingInLandsAndScrollsOutWhole() throws Exception {
		final String tail = "Picked up rope, bow and a long line of text";
		mergeWhileSlidingIn(TopTicker.class, new Runnable() {
			public void run() {
				TopTicker.update();
			}
		}, new Runnable() {
			public void run() {
				TopTicker.enqueue(tail, 20, BitmapFont.textFont);
			}
		});
		mergeWhileSlidingIn(BottomTicker.class, new Runnable() {
			public void run() {
				BottomTicker.update();
			}
		}, new Runnable() {
			public void run() {
				BottomTicker.enqueue(tail, 20, BitmapFont.textFont);
			}
		});
	}

	/**
	 * The first message goes straight into the queue, skipping enqueue, so it is the one taken and
	 * the later text can only merge into it while it is shown.
	 */
	private static void mergeWhileSlidingIn(Class c, Runnable update, Runnable merge) throws Exception {
		((Vector) get(c, "queue")).addElement(new TickerMessage("Picked up axe", BitmapFont.textFont, 20));
		update.run(); // takes it at 240
		update.run(); // one slide step, to 161
		// The tail starts with "Picked up ", so it extends the sliding message rather than
		// queueing a new one.
		merge.run();
		// Thirteen more steps bring it to its resting offset of 4, the same as an unmerged
		// message, so merging does not restart the slide.
		for (int i = 0; i < 13; i++) {
			update.run();
		}
		assertEquals(4, ((Integer) get(c, "offset")).intValue());
		// Runs until state 4, bounded at 1000 updates so a ticker that never gets there fails on
		// the assertions below instead of hanging.
		for (int i = 0; i < 1000 && ((Integer) get(c, "state")).intValue() != 4; i++) {
			update.run();
		}
		TickerMessage shown = (TickerMessage) get(c, "current");
		assertEquals("Picked up axe, rope, bow and a long line of text", shown.text);
		// the pause starts once the whole merged text has left the strip
		assertTrue(((Integer) get(c, "offset")).intValue() + shown.font.stringWidth(shown.text) < 2);
	}

	@Test
	public void aSettingsToggleShowsItsCaptionForFiveSecondsThenItGoes() throws Exception {
		// With no device the emulator has not been started in this run yet; the caption needs the
		// program's loop and screen, so it is started here.
		if (org.microemu.device.DeviceFactory.getDevice() == null) {
			StartTest.start();
		}
		Image image = Image.createImage(240, 60);
		int[] pixel = new int[1];
		synchronized (GameState.LOCK) { // the program's loop waits: the frames are counted here
			Settings.toggleFarPickup();
			GameState.instance.tick();
			CaptionBox.draw(new ScaledGraphics(image.getGraphics()));
			image.getRGB(pixel, 0, 1, GameState.centerX, 20, 1, 1);
			// Together with the tick above, this runs the frames that fit into five seconds at
			// FRAME_TIME each; the caption must still be new after them, and the next tick ends
			// it.
			for (int frame = 2; frame < 5000 / MainMidlet.FRAME_TIME; frame++) {
				GameState.instance.tick();
			}
			assertTrue(CaptionBox.newText);
			GameState.instance.tick();
		}
		MainMidlet.instance.pauseApp(); // the other tests drive the tickers themselves
		// The sampled point at the centre, 20 px down, is not white, so the caption was drawn on
		// the first frame.
		assertTrue((pixel[0] & 0xffffff) != 0xffffff);
		assertFalse(CaptionBox.newText);
	}
}
