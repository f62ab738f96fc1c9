package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import server.GameServer;

/**
 * Job 7: a line typed in the chat and sent goes to the server stand-in, which relays it to the
 * characters on the map; it comes back into the map tab. An empty line is not sent.
 */
public class ChatTest {
	private final GameServer server = new GameServer();

	private Vector queue;

	@After
	public void stop() {
		ChatView.close();
		if (queue != null) {
			NetClient.setPending(NetClient.getInstance(), queue);
		}
		Session.disconnect();
		server.stop();
	}

	@Test
	public void typedLineComesBackInTheMapTabAndAnEmptyLineIsNotSent() throws Exception {
		server.start(0);
		LoginTest.enterGame(server, "dora", "Dora1");
		// job 8: the stand-in tells everyone playing of the arrival (CMD_BROADCAST), in the top ticker
		for (int i = 0; i < 600 && !topTickerHas("Dora1 has entered the game"); i++) {
			Thread.sleep(25);
		}
		assertTrue(topTickerHas("Dora1 has entered the game"));

		final Vector sent = new Vector();
		queue = NetClient.getPending(NetClient.getInstance());
		NetClient.setPending(NetClient.getInstance(), new Vector() {
			public synchronized void addElement(Object message) {
				if (((Message) message).type == Service.CMD_CHAT_TEXT) {
					sent.addElement(message);
				}
				super.addElement(message);
			}
		});
		ChatView.open();
		ChatBox box = ChatBox.getInstance();
		ChatClient.getInstance().sendMessage("   ", null);
		assertEquals(0, sent.size());

		box.inputField.setText("hello map");
		box.handleEvent(8000, null);
		assertEquals(1, sent.size());
		assertEquals("", box.inputField.getText());
		TextTab tab = (TextTab) TabManager.getInstance().items.elementAt(ChatClient.MAP_TAB);
		for (int i = 0; i < 600 && !lastLine(tab).endsWith("hello map"); i++) {
			Thread.sleep(25);
		}
		assertTrue(lastLine(tab).endsWith("hello map"));
		// the line's bubble over the speaker holds key 0 (Player.updateSelection) only while it shows
		Player me = Player.getInstance();
		synchronized (GameState.LOCK) {
			assertTrue(me.activePage != null);
			for (int i = 0; i < 1000; i++) {
				EffectList.updateEntities();
			}
		}
		assertTrue(me.activePage == null);
	}

	@Test
	public void arrowsInTheOpenChatDoNotWalkThePlayer() throws Exception {
		server.start(0);
		LoginTest.enterGame(server, "eve", "Eve1");
		GameState game = new GameState();
		GameState.instance = null; // no canvas here
		GameState.currentScreen = MapScreen.getInstance();
		ChatView.open();
		int x = Player.getInstance().targetX;
		game.keyPressed(-4); // right
		game.tick();
		game.keyReleased(-4);
		assertEquals(x, Player.getInstance().targetX);
	}

	@Test
	public void aLineTypedInTheRankingTabGoesToTheMap() throws Exception {
		server.start(0);
		LoginTest.enterGame(server, "finn", "Finn1");
		Session.getInstance().handleEvent(Session.RANKING, null);
		for (int i = 0; i < 200 && !"Ranking by level".equals(ChatView.selectedTab().name); i++) {
			Thread.sleep(25);
		}
		assertTrue(ChatView.visible);
		ChatClient.getInstance().sendMessage("hello all", ChatBox.getInstance().inputField.target);
		TextTab map = (TextTab) TabManager.getInstance().items.elementAt(ChatClient.MAP_TAB);
		for (int i = 0; i < 200 && !lastLine(map).endsWith("hello all"); i++) {
			Thread.sleep(25);
		}
		assertTrue(lastLine(map).endsWith("hello all"));
	}

	/** The tabs made anew while the chat shows are made once, not again for each line they get. */
	@Test
	public void theTabsAreMadeAnewWhileTheChatShows() throws Exception {
		server.start(0);
		ChatView.show();
		TabManager.clearInstance();
		TabManager tabs = TabManager.getInstance();
		assertEquals(4, tabs.items.size());
		assertTrue(tabs == TabManager.getInstance());
	}

	/** The chat shown at the last line of a full tab keeps following the lines that arrive. */
	@Test
	public void theChatFollowsNewLinesInAFullTab() throws Exception {
		server.start(0);
		ChatView.show();
		TextTab tab = ChatView.selectedTab();
		while (tab.entries.size() < 50) {
			tab.addText("line");
		}
		tab.addText("one more");
		assertEquals(tab.entries.size() - 1, ChatView.scrollLine);
		tab.addText("and another");
		assertEquals(tab.entries.size() - 1, ChatView.scrollLine);
	}

	/** A line of several parts shows each part for the full bubble time, however long the one before stayed. */
	@Test
	public void theNextPartOfABubbleShowsForTheFullTime() throws Exception {
		server.start(0);
		Player speaker = new Player();
		DialogBubble.openDialog("one\ntwo", ChatClient.BUBBLE_TIME, speaker);
		for (int i = 0; i < 990; i++) {
			DialogBubble.currentPage.update();
		}
		DialogBubble.currentPage.handleEvent(8000, null);
		DialogBubble second = speaker.activePage;
		for (int i = 0; i < 100; i++) {
			second.update();
		}
		assertTrue(speaker.activePage == second);
		DialogBubble.currentPage = null;
	}

	/** A said line's bubble goes when the time it was opened with runs out. */
	@Test
	public void aBubbleGoesAfterTheTimeItWasOpenedWith() throws Exception {
		server.start(0);
		Player speaker = new Player();
		DialogBubble.openDialog("hello", ChatClient.BUBBLE_TIME, speaker);
		DialogBubble bubble = speaker.activePage;
		for (int i = 0; i < ChatClient.BUBBLE_TIME; i++) {
			bubble.update();
		}
		assertTrue(speaker.activePage == null);
	}

	private static boolean topTickerHas(String text) throws Exception {
		java.lang.reflect.Field field = TopTicker.class.getDeclaredField("queue");
		field.setAccessible(true);
		Vector queue = (Vector) field.get(null);
		for (int i = 0; i < queue.size(); i++) {
			if (text.equals(((TickerMessage) queue.elementAt(i)).text)) {
				return true;
			}
		}
		return false;
	}

	private static String lastLine(TextTab tab) {
		return tab.entries.size() == 0 ? "" : (String) tab.entries.lastElement();
	}
}
