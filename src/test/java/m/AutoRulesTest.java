/*
 * Tests the automation rules against the shared singletons (NetClient, Player, World, Settings,
 * AutoController) without starting a server. setUp routes every outgoing message into the local
 * vector sent, so each test checks what would go over the wire by counting or decoding its
 * entries. It also fills sixteen empty sprite sets, clears the monster and player lists, and puts
 * the local player at (100, 100). The monster and skill helpers build monsters on the player's row
 * and skills whose readiness depends on the start time a test passes in. Static state carries over
 * between tests, so several tests put back the flags they changed.
 */
package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** The rules the automation rests on: target choice, when to buff and revive, settings, lists. */
public class AutoRulesTest {
	/**
	 * JUnit makes a new instance for each test, so setUp installs an empty vector each time and
	 * message counts start at zero.
	 */
	private final Vector sent = new Vector();

	@Before
	public void setUp() {
		NetClient.setPending(NetClient.getInstance(), sent);
		// The constructor's seventh argument (kind) is 0 or 1 in these tests; each index up to 15
		// gets a set with no images.
		Actor.animationSets = new SpriteData[16];
		for (int i = 0; i < 16; i++) {
			Actor.animationSets[i] = new SpriteData();
			Actor.animationSets[i].images = new javax.microedition.lcdui.Image[0];
		}
		World.monsters.removeAllElements();
		World.players.removeAllElements();
		// Distances in the target and reach tests are measured from this point.
		Player.getInstance().setPosition(100, 100);
	}

	/**
	 * Every monster stands at y 100, the player's row, so only the difference in x decides which
	 * one is nearer.
	 */
	static Actor monster(int x, int hp, int kind) {
		Actor a = new Actor((short) 0, false, false, true, false, false, kind, 0, hp, 0, 0, (short) x, (short) 100,
				(byte) 1, (byte) 0, false, false);
		World.monsters.addElement(a);
		return a;
	}

	/**
	 * With totalTime 1000, a skill started now is not yet ready; one started 2000 ms ago is.
	 */
	static TimedEffect skill(int template, long startTime) {
		TimedEffect s = new TimedEffect();
		s.info = new EffectInfo();
		s.info.templateId = template;
		s.totalTime = 1000;
		s.startTime = startTime;
		return s;
	}

	@Test
	public void attacksTheNearestLivingMonster() {
		monster(105, 0, 0);
		Actor near = monster(140, 50, 0);
		monster(300, 50, 0);
		Actor boss = monster(110, 50, 1);
		AutoAttack task = new AutoAttack();
		// The dead monster at 105 (hp 0) is skipped even though it is nearest. The boss at 110, 10
		// away, beats the one at 140, 40 away.
		assertSame(boss, task.pickTarget(true, false, false));
		World.monsters.removeElement(boss);
		// With the boss gone, the monster at 140 (40 away) wins over the one at 300 (200 away).
		assertSame(near, task.pickTarget(true, false, false));
		World.monsters.removeAllElements();
		assertNull(task.pickTarget(true, false, false));
	}

	@Test
	public void attacksTheNearerOfTwoMonstersOnePixelApart() {
		// 149 is 49 away and 52 is 48 away, so one pixel decides.
		monster(149, 50, 0);
		Actor near = monster(52, 50, 0);
		assertSame(near, new AutoAttack().pickTarget(true, false, false));
	}

	@Test
	public void autoAttackWithBossesSkippedHitsTheNearestOtherMonster() throws Exception {
		// The boss (kind 1) is nearer. The test expects the attack body to end with 2, the id of
		// the kind-0 monster.
		monster(110, 50, 1).id = 1;
		monster(140, 50, 0).id = 2;
		Player.getInstance().hp = 10;
		// lockTarget is reset in finally, so a throwing update cannot leave it set for later
		// tests.
		Player.lockTarget = true;
		try {
			new AutoAttack().update();
		} finally {
			Player.lockTarget = false;
		}
		assertEquals(1, sent.size());
		java.io.DataInputStream in = new java.io.DataInputStream(
				new java.io.ByteArrayInputStream(((Message) sent.elementAt(0)).toByteArray()));
		assertEquals(Service.CMD_ATTACK, ((Message) sent.elementAt(0)).type);
		assertEquals(0, in.readInt());
		assertEquals(1, in.readInt());
		assertEquals(2, in.readInt());
	}

	@Test
	public void revivesAListedDeadPlayerOnceTheSkillIsReady() throws Exception {
		Player dead = new Player();
		dead.spriteName = "Friend";
		dead.code = 7;
		dead.hp = 0;
		World.players.addElement(dead);
		Settings.reviveList = new NamedVector();
		Settings.reviveList.addElement("Friend");
		Player.getInstance().hp = 10;
		Player.getInstance().effects = new NamedVector();
		// Template 4 started now is not ready, so the first update must send nothing.
		TimedEffect revive = skill(4, Utils.currentMillis());
		Player.getInstance().effects.addElement(revive);
		AutoBuffRevive task = new AutoBuffRevive(false, true);
		task.update();
		assertEquals(0, sent.size());
		// Moving the start 2000 ms back, past the 1000 ms total, makes the skill ready. The next
		// update sends the skill first and a move last.
		revive.startTime = Utils.currentMillis() - 2000;
		task.update();
		assertEquals(Service.CMD_SKILL_ON, ((Message) sent.elementAt(0)).type);
		// then the walk back (GameMap.moveToPosition sends its moves)
		assertEquals(Service.CMD_MOVE, ((Message) sent.lastElement()).type);
		assertTrue(revive.active);
	}

	@Test
	public void buffOnlyDoesNotReviveAListedPlayer() throws Exception {
		Player dead = new Player();
		dead.spriteName = "Friend";
		dead.hp = 0;
		World.players.addElement(dead);
		Settings.reviveList = new NamedVector();
		Settings.reviveList.addElement("Friend");
		Player.getInstance().hp = 10;
		Player.getInstance().effects = new NamedVector();
		Player.getInstance().effects.addElement(skill(4, 0L));
		// With flags (true, false) nothing is sent for the same listed dead player, even though
		// the skill, started at time 0, is long ready.
		new AutoBuffRevive(true, false).update();
		assertEquals(0, sent.size());
	}

	@Test
	public void aTargetSearchWithNoMonsterEndsAfterFifteenSeconds() throws Exception {
		AutoController auto = new AutoController();
		Settings.autoTargetSearch = true;
		World.mapId = 134;
		// tryAutoTarget and lastSearchTime are private, so they are reached by reflection.
		java.lang.reflect.Method search = AutoController.class.getDeclaredMethod("tryAutoTarget");
		java.lang.reflect.Field started = AutoController.class.getDeclaredField("lastSearchTime");
		search.setAccessible(true);
		started.setAccessible(true);
		assertTrue((Boolean) search.invoke(auto));
		assertTrue((Boolean) search.invoke(auto));
		// Moving the search start 16000 ms back puts it past the fifteen-second limit, and the
		// search then reports false.
		started.setLong(auto, Utils.currentMillis() - 16000L);
		assertFalse((Boolean) search.invoke(auto));
		Settings.autoTargetSearch = false;
	}

	/** A stop and a start while the worker is inside a task's update leave one worker. */
	@Test
	public void stopThenStartDuringATickLeavesOneWorker() throws Exception {
		// The latch tells the test thread that the worker is inside update before stop and start
		// run.
		final java.util.concurrent.CountDownLatch inside = new java.util.concurrent.CountDownLatch(1);
		AutoController auto = AutoController.getInstance();
		auto.currentTask = new AutoTask() {
			public void update() {
				inside.countDown();
				// The busy update keeps the worker inside the tick for 300 ms while the test stops
				// and restarts it.
				long end = System.currentTimeMillis() + 300;
				while (System.currentTimeMillis() < end) {
					Thread.yield();
				}
			}

			public String getLabel() {
				return "slow";
			}
		};
		auto.start();
		assertTrue(inside.await(5, java.util.concurrent.TimeUnit.SECONDS));
		auto.stop();
		auto.start();
		// The 800 ms wait gives any leftover worker time to finish its tick before threads are
		// counted.
		Thread.sleep(800);
		int workers = 0;
		// Worker frames are counted across all live threads' stacks. Exactly one must be inside
		// AutoController.run.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().equals("m.AutoController") && frame.getMethodName().equals("run")) {
					workers++;
				}
			}
		}
		// The task is cleared before stopping, so no worker carries on into later tests.
		auto.clearTask();
		auto.stop();
		assertEquals(1, workers);
	}

	@Test
	public void chatsAtMostEveryTenSeconds() {
		AutoChat chat = new AutoChat("hi");
		// The second update comes within the ten-second gap, so only one chat message goes out.
		chat.update();
		chat.update();
		assertEquals(1, sent.size());
	}

	@Test
	public void keepLevelHandsBackBelowThePercentage() {
		Player me = Player.getInstance();
		me.hp = 10;
		me.boundary = 1;
		World.boundaryLimits[1] = 1000L;
		// 500 elapsed of the 1000 limit gives the 50 percent checked below. Since 50 is under the
		// 60 set here, the task hands back.
		me.elapsed = 500L;
		AutoChat before = new AutoChat("x");
		AutoController.getInstance().currentTask = before;
		AutoController.getInstance().setPvpTask();
		PkSettingsMenu.percent = 60;
		AutoController.getInstance().currentTask.update();
		assertSame(before, AutoController.getInstance().currentTask);
		assertEquals(50L, PvpTask.expPercent(me));
	}

	@Test
	public void pkReachIsABoxAroundThePlayer() {
		TimedEffect s = skill(0, 0L);
		s.reachX = 60;
		s.reachY = 40;
		Player t = new Player();
		// across: the skill's reach plus 10; up: its reach; down: at most 30
		t.setPosition(100 + 70, 100 - 40);
		assertTrue(AutoPk.isInRange(s, t));
		t.setPosition(100 + 71, 100);
		assertFalse(AutoPk.isInRange(s, t));
		t.setPosition(100, 100 + 31);
		assertFalse(AutoPk.isInRange(s, t));
		assertFalse(AutoPk.isInRange(s, null));
	}

	@Test
	public void repeatsAnItemTheGivenNumberOfTimes() throws Exception {
		Player.getInstance().bodyItems = new Item[4];
		Item item = new Item();
		item.count = 5;
		item.total = 2;
		Settings.useItemDelay = 1;
		GameState.gameScreen = World.getActiveScreen();
		// start returns before the uses are sent, so the test waits 300 ms. The delay of 1 keeps
		// three uses within that time.
		ItemRepeater.getInstance().start(item, 3);
		Thread.sleep(300);
		assertEquals(3, sent.size());
		assertEquals(Service.CMD_USE_ITEM, ((Message) sent.elementAt(0)).type);
	}

	@Test
	public void repeaterStopsWhenTheInventorySaysTheStackIsGone() throws Exception {
		Player.getInstance().bodyItems = new Item[4];
		Item item = new Item();
		item.count = 5;
		Player.getInstance().bodyItems[0] = item;
		// The inventory body is built by hand. Afterwards the stack count must be zero and its
		// body slot empty.
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(bytes).writeByte(1);
		bytes.write(0);
		Session.getInstance().onMessage(new Message(Service.CMD_INVENTORY, bytes.toByteArray()));
		assertEquals(0, item.count);
		assertNull(Player.getInstance().bodyItems[0]);
	}

	@Test
	public void listEditorKeepsItemIds() throws Exception {
		// The list editor and forms need an emulated device, which is brought up only when none
		// exists yet.
		if (org.microemu.device.DeviceFactory.getDevice() == null) {
			StartTest.start();
		}
		NamedVector ids = ListEditor.getInstance().openItems("h6ids", 1);
		ids.removeAllElements();
		ids.addElement(Integer.valueOf(12));
		ids.addElement(Integer.valueOf(34));
		// Reopening the same key must give the stored Integer ids back in the same order: 34 stays
		// second.
		ListEditor.getInstance().replaceItems(ids);
		NamedVector again = ListEditor.getInstance().openItems("h6ids", 1);
		assertEquals(2, again.size());
		assertEquals(Integer.valueOf(34), again.elementAt(1));
	}

	@Test
	public void tradeSettingsSavedWithAnEmptyMapKeepTheirValues() throws Exception {
		if (org.microemu.device.DeviceFactory.getDevice() == null) {
			StartTest.start();
		}
		TradeSettingsForm.playerName = "Ann";
		TradeSettingsForm.map = 5;
		TradeSettingsForm form = TradeSettingsForm.getInstance();
		form.buildForm();
		java.lang.reflect.Field map = TradeSettingsForm.class.getDeclaredField("mapField");
		java.lang.reflect.Field save = TradeSettingsForm.class.getDeclaredField("saveCommand");
		map.setAccessible(true);
		save.setAccessible(true);
		((javax.microedition.lcdui.TextField) map.get(form)).setString("");
		// Saving with an empty map field keeps the earlier map 5 and player name.
		form.commandAction((javax.microedition.lcdui.Command) save.get(form), null);
		assertEquals(5, TradeSettingsForm.map);
		assertEquals("Ann", TradeSettingsForm.playerName);
		// The form is done once the display shows MainCanvas again; the test waits up to 3000 ms
		// for it.
		AutoJobsTest.await(() -> javax.microedition.lcdui.Display.getDisplay(MainMidlet.instance).getCurrent() == MainCanvas.instance, 3000);
	}

	@Test
	public void tradeWithoutTheItemGoesBackToThePreviousTask() {
		Player.getInstance().hp = 10;
		Player.getInstance().bodyItems = new Item[4];
		AutoChat before = new AutoChat("x");
		AutoController.getInstance().currentTask = before;
		// Every body slot is empty, so the trade task has no item. Its first update restores the
		// task that was running before.
		AutoController.getInstance().setTradeTask(TradeSettingsForm.playerName, TradeSettingsForm.map, TradeSettingsForm.zone, 99, 1);
		AutoController.getInstance().currentTask.update();
		assertSame(before, AutoController.getInstance().currentTask);
	}
}
