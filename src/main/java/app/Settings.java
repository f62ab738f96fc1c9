/*
 * Holds many static settings and counters shared across the program, and answers chat messages
 * through handleCommand. Each incoming message is compared with entries of the constant string
 * table. A match either sends the sender a reply through Messenger, built from PlayerState figures
 * and the running Bot mode, or, for a remote order from a sender on bookmarkLocation, fills the
 * farm mode fields. Static.regClass and initStatics run once when the class loads.
 */
package app;

public class Settings implements MessageListener {
	private static String label;
	public static boolean debugEnabled;
	private static Settings instance;
	public static boolean autoSave;
	public static boolean adsEnabled;
	public static boolean boostEnabled;
	public static boolean debug;
	public static int score;
	public static boolean lifelineEnabled;
	public static int level;
	public static NameList homeMenu;
	public static int maxRetries;
	public static NameList exitLocation;
	public static int gridSize;
	public static boolean alarmEnabled;
	public static boolean paused;
	public static NameList dateRules;
	public static boolean helpShown;
	public static NameList historyItems;
	public static boolean hardMode;
	public static boolean echoInput;
	public static int frameSkip;
	public static boolean gridVisible;
	public static boolean controlsInverted;
	public static NameList creditsMenu;
	private static long timestamp;
	public static int hitCount;
	public static boolean firstRun;
	public static int index;
	public static NameList backupList;
	public static boolean bonusActive;
	public static boolean cheatsEnabled;
	public static NameList activeUnits;
	public static boolean isOpen;
	public static int bufferSize;
	public static int limit;
	public static boolean hasPrefix;
	public static boolean showHitboxes;
	public static NameList cachedItems;
	public static NameList helpMenuItem;
	public static boolean helpMenu;
	public static boolean done;
	public static boolean chatOpen;
	public static boolean active;
	public static NameList ignoreList;
	public static boolean cloudSync;
	public static boolean achievementsShown;
	public static String lastSaveName;
	public static boolean showGrid;
	public static boolean debugMode;
	public static int cursor;
	public static int bonusValue;
	public static boolean dirty;
	public static boolean hintEnabled;
	public static NameList[] levelData;
	public static NameList friendList;
	public static int height;
	public static boolean boostButtonVisible;
	public static boolean soundEnabled;
	public static boolean musicEnabled;
	// Constant tables for message texts and numbers
	private static String[] strings;
	public static boolean autoLogin;
	public static int count;
	public static boolean isMarked;
	public static NameList watchList;
	public static int width;
	public static NameList bookmarkLocation;
	public static int delay;
	/**
	 * Index table into strings and numeric constants; every text and most numbers in handleCommand
	 * go through it, so it must be filled before any message arrives.
	 */
	private static int[] ints;
	public static int timeout;
	public static boolean verbose;
	public static boolean edgeScrollEnabled;
	public static int[] weights;

	/**
	 * Tries three message forms in turn. The first two match by equality and return. The third
	 * matches by substring and acts only when the mode is a RemoteMode, the sender is in
	 * bookmarkLocation, edgeScrollEnabled is set and farm mode is not already active.
	 */
	public void handleCommand(String sender, String message) {
		boolean flag = message.equals(strings[ints[407]]);
		if (flag) {
			// When isMarked is false the reply is only fixed text plus TextUtil.format of a table
			// number, and no player figures are read.
			if (!Settings.isMarked) {
				Messenger.instance().send(sender, strings[ints[408]] + TextUtil.format(ints[16]) + strings[ints[409]]);
				return;
			}
			Messenger.instance().send(sender,
					strings[ints[410]] + PlayerState.current().damageDealt + strings[ints[411]] + PlayerState.current().cooldown + strings[ints[412]] + PlayerState.current().lineWidth);
			// The rate line needs the mode's starting snapshot, so without a mode only the totals
			// are sent.
			if (!Bot.instance().hasMode())
				return;
			int gained = PlayerState.current().damageDealt - Bot.instance().mode.startDamageDealt;
			int seconds = (int) ((Client.time() - Bot.instance().mode.startTime) / 1000L);
			// The division happens before the multiply and is integer, so 90 gained over 60
			// seconds gives 1 before scaling; Math.max keeps a zero elapsed time from dividing by
			// zero.
			Messenger.instance().send(sender, strings[ints[413]] + gained + strings[ints[414]] + TextUtil.formatTime(seconds) + strings[ints[415]] + gained / Math.max(seconds, 1) * ints[249]);
			return;
		}
		flag = message.equals(strings[ints[416]]);
		if (flag) {
			if (!Settings.isMarked)
				Messenger.instance().send(sender, strings[ints[417]] + TextUtil.format(ints[16]) + strings[ints[418]]);
			else if (!Bot.instance().hasMode())
				Messenger.instance().send(sender, strings[ints[419]]);
			else {
				long gained = PlayerState.current().lastHitTime - Bot.instance().mode.startLastHitTime;
				// Two-decimal percent of the amount required for the current ammo index: 250 of
				// 1000 gives 250*10000/1000 = 2500, then /100 = 25.0.
				float percent = (float) (gained * 10000L / GameData.requiredAmounts[PlayerState.current().ammo]) / 100F;
				int seconds = (int) ((Client.time() - Bot.instance().mode.startTime) / 1000L);
				// Projects the gain to one hour: 500 gained in 1800 seconds gives 500*3600/1800 =
				// 1000.
				long perHour = gained * 3600L / Math.max(seconds, 1);
				float percentPerHour = (float) (perHour * 10000L / GameData.requiredAmounts[PlayerState.current().ammo]) / 100F;
				Messenger.instance().send(sender, strings[ints[420]] + gained + strings[ints[421]] + percent + strings[ints[422]] + TextUtil.formatTime(seconds) + strings[ints[423]] + perHour + strings[ints[424]]
						+ percentPerHour + strings[ints[425]]);
			}
			return;
		}
		flag = message.contains(strings[ints[426]]);
		if ((flag) && ((Bot.instance().mode instanceof RemoteMode)) && (bookmarkLocation.contains(sender))
				&& (edgeScrollEnabled) && (!Bot.instance().farmMode.active)) {
			// Every parse and lookup below happens before the first farm mode field is written, so
			// a short or malformed message throws into the catch and leaves farm mode untouched.
			final String[] parts = message.split(strings[ints[427]]);
			try {
				int target = Integer.parseInt(parts[ints[2]]);
				// target also indexes Catalog.names, so an out-of-range id throws here before
				// anything is stored.
				String targetName = Catalog.names[target];
				int amount = Integer.parseInt(parts[ints[3]]);
				String owner = parts[ints[4]];
				Bot.instance().farmMode.active = ints[1] != 0;
				Bot.instance().farmMode.completed = ints[0] != 0;
				Bot.instance().farmMode.targetIndex = target;
				Bot.instance().farmMode.amount = amount;
				Bot.instance().farmMode.owner = owner;
				Bot.instance().farmMode.progress = ints[0];
				Client.log(strings[ints[428]] + owner + strings[ints[429]]
						+ targetName + strings[ints[430]] + amount);
			} catch (final Exception exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Passes null as the second argument to the two-argument dispatch.
	 */
	private void dispatch(int i) {
		dispatch(i, null);
	}

	private static boolean isLessThan(int i, int j) {
		return i < j;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	static {
		Static.regClass(238);
		initStatics();
	}
}
