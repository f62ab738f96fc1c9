package m;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import server.GameServer;

/** Job 19: a ranking list built from the server's "name,kind,number,extra" lines. */
public class ListInfoTest {
	@Test
	public void entriesAreFormattedPerKind() {
		Texts.labels = new String[] {"pts", "K0", "K1", "K2", "K3", "K4", "K5"};
		ListInfo info = new ListInfo();
		// Blank and comma-less lines drop out, kind 9 lies past the labels so Eve shows bare, and
		// numbers group in threes with dots: 1500 becomes 1.500.
		info.parseEntries("Bob,1,1500,x\n\nAnn,0,-1234567,y\nbad line\nEve,9,7,z");
		assertEquals("c1Bob K1 1.500 pts x\nc0AnnK0 -1.234.567 pts y\nEve\n", info.text);
	}

	/** The menu's ranking entry asks the stand-in, whose answer shows in a chat tab of its title. */
	@Test
	public void rankingFromTheServerShowsInItsTab() throws Exception {
		GameServer server = new GameServer();
		server.start(0);
		try {
			LoginTest.enterGame(server, "rita", "Rita1");
			Session.getInstance().handleEvent(Session.RANKING, null);
			for (int i = 0; i < 200 && !ChatView.visible; i++) {
				Thread.sleep(25);
			}
			TextTab tab = TabManager.getInstance().getSelected();
			assertEquals("Ranking by level", tab.name);
			assertEquals("c1Rita1 " + Texts.labels[2] + " 1 " + Texts.labels[0] + " 1", tab.entries.elementAt(0));
		} finally {
			ChatView.close();
			Session.disconnect();
			server.stop();
		}
	}
}
