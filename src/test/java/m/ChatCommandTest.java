package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

/**
 * The whispered PK call: taken only from a listed player, while the filter is on, one at a time.
 * The typed commands: a line the console runs is not sent as chat; a party fight reaches the party.
 */
public class ChatCommandTest {
	@After
	public void clearTask() {
		// The controller, the PK filter and the limit are shared statics, so reset them here or
		// they carry into the next test.
		AutoController.getInstance().clearTask();
		Settings.answerPkCalls = false;
		Settings.limitTargetHp = false;
	}

	/** A typed command line is run by the console (AutoPk's hit-point limit), not sent as chat. */
	@Test
	public void typedCommandSetsThePkLimitInsteadOfBeingSent() {
		// No connection is open: a line sent as chat would fail in Service.send.
		ChatClient.getInstance().sendMessage("lochp7", null);
		// lochp7 sets the limit flag and its value, 7, in one line.
		assertTrue(Settings.limitTargetHp);
		assertEquals(7, Settings.maxTargetHp);
		// A plain line is not a command: handleCommand answers false, so the line goes out as
		// chat.
		assertFalse(Settings.getInstance().handleCommand("hello there"));
	}

	@Test
	public void callPkIsTakenOnlyFromAListedPlayerAndOnlyOnce() {
		AutoController.getInstance().currentTask = new AutoBuffRevive(false, false);
		PkCall order = AutoController.getInstance().order = new PkCall();
		// Start from a list holding only Bob, so Eve counts as unlisted.
		Settings.authorizedPlayers.removeAllElements();
		Settings.authorizedPlayers.addElement("Bob");
		Settings.answerPkCalls = true;

		// An unlisted sender is ignored.
		Settings.getInstance().handleCommand("Eve", "callPK 1 7 2 Max");
		assertFalse(order.pending);
		// A zone that is not a number refuses the whole call; it is not read as zero.
		Settings.getInstance().handleCommand("Bob", "callPK 1 7 x Max");
		assertFalse(order.pending);
		Settings.getInstance().handleCommand("Bob", "callPK 1 7 2 Max");
		assertTrue(order.pending);
		assertEquals(7, order.map);
		assertEquals(2, order.zone);
		assertEquals("Max", order.target);
		// A second call while one is pending leaves the first in place.
		Settings.getInstance().handleCommand("Bob", "callPK 1 9 9 Zed");
		assertEquals("Max", order.target);
	}

	/** tsn: the leader's fight reaches a party member (the line as the server relays it) and starts its fight. */
	@Test
	public void partyFightOfTheLeaderStartsTheMembersFight() throws Exception {
		Vector sent = new Vector();
		// Outgoing messages land in this vector, so the test can read the last one sent.
		NetClient.setPending(NetClient.getInstance(), sent);
		World.partyList.removeAllElements();
		World.partyList.addElement(new PartyEntry(1, (byte) 0, "Lead", false));
		World.partyList.addElement(new PartyEntry(2, (byte) 0, "Mem", false));
		World.mapId = 3;
		World.zoneId = 2;
		Player.getInstance().spriteName = "Lead";
		assertTrue(Settings.getInstance().handleCommand("tsn"));
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(((Message) sent.lastElement()).toByteArray()));
		assertEquals(Service.CMD_PARTY, ((Message) sent.lastElement()).type);
		// The party message holds an int, 4 here, then the line the members receive.
		assertEquals(4, in.readInt());
		String line = in.readUTF();

		// Now act as the member, with its own name and map 0, so the task's map 3 can only come
		// from the relayed line.
		AutoController.getInstance().clearTask();
		Player.getInstance().spriteName = "Mem";
		World.mapId = 0;
		// Player.remoteControl is on only for this receive and is turned off again below.
		Player.remoteControl = true;
		ChatClient.getInstance().receive("Lead", line, true);
		AutoTask task = AutoController.getInstance().currentTask;
		assertTrue(task instanceof AutoFightTask);
		assertEquals(3, task.map);
		assertEquals(2, task.zone);
		Player.remoteControl = false;
		World.partyList.removeAllElements();
	}

	/** The whispered "yenxu" is answered with the stats only while the menu's private-chat setting is on. */
	@Test
	public void statsReplyFollowsThePrivateChatSetting() throws Exception {
		Vector sent = new Vector();
		NetClient.setPending(NetClient.getInstance(), sent);
		Settings.whisperStats = true;
		Settings.getInstance().handleCommand("Bob", "yenxu");
		// A whisper holds the recipient's name first, then the text.
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(((Message) sent.lastElement()).toByteArray()));
		assertEquals("Bob", in.readUTF());
		assertTrue(in.readUTF().startsWith("Y\u00ean: "));
		Settings.whisperStats = false;
	}

	@Test
	public void callPkIsIgnoredWhileTheFilterIsOff() {
		AutoController.getInstance().currentTask = new AutoBuffRevive(false, false);
		PkCall order = AutoController.getInstance().order = new PkCall();
		Settings.authorizedPlayers.addElement("Bob");
		// Bob is listed, so only the filter being off keeps the call out.
		Settings.answerPkCalls = false;
		Settings.getInstance().handleCommand("Bob", "callPK 1 7 2 Max");
		assertFalse(order.pending);
	}

	/** The whispered "yenxu" gives the score rate per hour, also in the task's first second. */
	@Test
	public void statsReplyGivesTheHourlyRateFromTheFirstSecond() throws Exception {
		Vector sent = new Vector();
		NetClient.setPending(NetClient.getInstance(), sent);
		Settings.whisperStats = true;
		AutoTask task = AutoController.getInstance().currentTask = new AutoBuffRevive(false, false);
		Settings.getInstance().handleCommand("Bob", "yenxu");
		// In the task's first second the rate reads 0 and the reply still goes out.
		assertTrue(lastWhisper(sent).endsWith(" 0"));
		// 250 points in 100 s gives 250 * 3600 / 100 = 9000 per hour.
		task.startTime = Utils.currentMillis() - 100000;
		task.startScore = Player.getInstance().score - 250;
		Settings.getInstance().handleCommand("Bob", "yenxu");
		assertTrue(lastWhisper(sent).endsWith(" 9000"));
		Settings.whisperStats = false;
	}

	/**
	 * Returns the text of the last whisper: the second string, after the recipient's name.
	 */
	private static String lastWhisper(Vector sent) throws Exception {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(((Message) sent.lastElement()).toByteArray()));
		in.readUTF();
		return in.readUTF();
	}

	/** dvt on a map with no saved positions removes nothing and does not throw. */
	@Test
	public void removingAPositionFromAMapWithNoneIsHandled() {
		// Called for its set-up, before Settings.positions is indexed.
		Settings.getInstance();
		World.mapId = 5;
		Settings.positions[5].removeAllElements();
		assertTrue(Settings.getInstance().handleCommand("dvt"));
		// Back to map 0 for the tests that follow.
		World.mapId = 0;
	}
}
