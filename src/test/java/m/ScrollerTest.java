/*
 * Checks the scroller's bounds and spring-back: each test configures a Scroller, moves it by
 * dragTo or by pointer steps read from GameState, then settles it so its resting offset can be
 * read from restY.
 */
package m;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScrollerTest {
	private static Scroller scroller() {
		Scroller s = new Scroller();
		// 10 rows of 20 in a 100 high view: the offset runs from 0 to 100.
		s.configure(10, 20, 0, 0, 100, 100, true, 1);
		return s;
	}

	/**
	 * Three hundred updates are taken as enough for any glide or spring to come to rest.
	 */
	private static void settle(Scroller s) {
		for (int i = 0; i < 300; i++) {
			s.update();
		}
	}

	@Test
	public void dragToStaysWithinBounds() {
		Scroller s = scroller();
		s.dragTo(1000);
		settle(s);
		assertEquals(100, s.restY);
		s.dragTo(-50);
		settle(s);
		assertEquals(0, s.restY);
		s.dragTo(60);
		settle(s);
		assertEquals(20, s.restY);
	}

	/**
	 * Sets the shared pointer fields that step() reads; x is 50, inside the 100-wide view.
	 */
	private static void touch(Scroller s, int y, boolean down, boolean up) {
		GameState.pointerX = 50;
		GameState.pointerY = y;
		GameState.touchActive = down;
		GameState.touchUp = up;
		s.step();
	}

	@Test
	public void aTapWhileSpringingBackFromPastTheTopStillLetsItComeBack() {
		Scroller s = scroller();
		touch(s, 10, true, false); // press
		touch(s, 60, true, false); // pull down past the top
		touch(s, 60, false, true); // release
		s.update();
		touch(s, 30, true, false); // tap while it springs back
		touch(s, 30, false, true);
		settle(s);
		assertEquals(0, s.restY);
	}

	@Test
	public void shortContentDoesNotScroll() {
		// Three rows of 20 make 60, less than the 100-high view, so the offset range is 0 to 0 and
		// any drag settles back to 0.
		Scroller s = new Scroller();
		s.configure(3, 20, 0, 0, 100, 100, true, 1);
		s.dragTo(500);
		settle(s);
		assertEquals(0, s.restY);
	}
}
