/*
 * Runs one automated skill action per update. When shouldFinish reports done it ends the task.
 * While the map collision mask and direction still equal the values saved by the constructor, it
 * scans boss entries, then players, and at most one ready skill is used per call. For each use it
 * saves the main character's position, goes to the target, casts, stamps the skill's startTime so
 * findReadySkill sees it cooling down, and moves back. If the map state has changed, it calls
 * restorePosition instead.
 */
package w;

public class AutoBuffTask extends AutoTask {

	/**
	 * Indexed through constants: 0 when both modes are on, 1 for buff only, 2 for HS only.
	 */
	private static String labels[];
	private boolean buffEnabled, hsEnabled;
	/**
	 * Values are 0, 4, 1, 2, 3, 8. clears() nulls this array, so cinitclone() must run again
	 * before any other method here is used.
	 */
	static private int constants[];

	static {
		Static.regClass(220);
		cinitclone();
	}

	@Override
	public void update() {
		if (isNonZero(shouldFinish(GameChar.getMain()) ? 1 : 0)) {
			// constants[0] is 0, so this passes false.
			finish(constants[0] != 0);
			return;
		}
		// Both the mask and the direction must match the values captured in the constructor.
		// Otherwise control falls through to restorePosition.
		if (isEqual(MapControl.collisionMask, savedCollisionMask)
				&& !isNotEqual(MapControl.direction, savedDirection)) {
			int j = constants[0];
			for (; !isGreaterEqual(j,
					GameScene.bossEntries.size()); j++) {
				BossEntry tmpBoss = (BossEntry) GameScene.bossEntries.elementAt(j);
				if (!isNotNull(tmpBoss.target))
					continue;
				// The else-if is chosen whenever the target's frameOffset is above 0 or HS is off,
				// so one entry gets at most one of the two branches.
				if (isNonPositive(tmpBoss.target.frameOffset) && isNonZero(hsEnabled ? 1 : 0)) {
					// constants[1] is 4, the skill key used for this action.
					Skill skill = findReadySkill(constants[1]);
					if (isNotNull(skill)) {
						int xx = GameChar.getMain().posX;
						int yy = GameChar.getMain().posY;
						// tryStep is used here, unlike the buff branch's moveTo. The 750 ms pause
						// comes before the cast.
						MapControl.tryStep(tmpBoss.target.posX, tmpBoss.target.posY);
						TimeUtil.sleep(750L);
						GameService.getInstance().useSkillOn(tmpBoss.key);
						skill.startTime = TimeUtil.now();
						// constants[2] is 1, so blinking becomes true.
						skill.blinking = constants[2] != 0;
						TimeUtil.sleep(250L);
						MapControl.moveTo(xx, yy);
						// Returning here keeps the limit of one cast per update.
						return;
					}
				} else if (isNonZero(buffEnabled ? 1 : 0)) {
					// constants[3] is 2, the buff skill key.
					Skill skill = findReadySkill(constants[3]);
					if (isNotNull(skill)) {
						// Only the entry at index 0 gets the buff. Later entries with a ready
						// skill do nothing here.
						if (isZero(j)) {
							int xx = GameChar.getMain().posX;
							int yy = GameChar.getMain().posY;
							// The skill is selected by its label before the move, then fired with
							// useSelectedSkill at the target's position.
							GameService.getInstance().selectSkill(skill.info.label);
							MapControl.moveTo(tmpBoss.target.posX, tmpBoss.target.posY);
							GameService.getInstance().useSelectedSkill();
							skill.startTime = TimeUtil.now();
							skill.blinking = constants[2] != 0;
							TimeUtil.sleep(250L);
							MapControl.moveTo(xx, yy);
							return;
						}
					}
				}
			}
			int i = constants[0];
			for (; !isGreaterEqual(i,
					GameScene.players.size()); i++) {
				GameChar ply = (GameChar) GameScene.players.elementAt(i);
				// Players are only checked after no boss entry produced a cast.
				if (isNonPositive(ply.frameOffset)) {
					// With hsEnabled, only players named in GameConfig.leftTarget get key 4. The
					// first match with a ready skill ends the update.
					if (isNonZero(hsEnabled ? 1 : 0) && isNonZero(GameConfig.leftTarget.contains(ply.name) ? 1 : 0)) {
						Skill skill = findReadySkill(constants[1]);
						if (isNotNull(skill)) {
							int xx = GameChar.getMain().posX;
							int yy = GameChar.getMain().posY;
							MapControl.tryStep(ply.posX, ply.posY);
							TimeUtil.sleep(750L);
							// The player's ammoCount value is what gets passed to useSkillOn.
							GameService.getInstance().useSkillOn(ply.ammoCount);
							skill.startTime = TimeUtil.now();
							skill.blinking = constants[2] != 0;
							TimeUtil.sleep(250L);
							MapControl.moveTo(xx, yy);
							return;
						}
					}
				}
			}
			// Returns without restoring, even when nothing was cast.
			return;
		}
		restorePosition(savedCollisionMask, savedDirection);
	}

	// Returns the skill with the given key whose cooldown (plus 300 ms) has passed.
	private static Skill findReadySkill(int key) {
		int i = constants[0];
		// Scans the main character's enemies list. An entry with the right key that is still
		// cooling down is skipped, and the search goes on to later entries with the same key.
		for (; !isGreaterEqual(i, GameChar.getMain().enemies
				.size()); i++) {
			Skill c = (Skill) GameChar.getMain().enemies
					.elementAt(i);
			if (isEqual(c.info.key, key)) {
				// Example: startTime 1000 and duration 2000 make the skill ready once now()
				// reaches 3300, when compareLong returns 0 or 1.
				if (isNonNegative(compareLong(TimeUtil.now() - c.startTime,
						c.duration + 300L)))
					return c;
			}
		}
		return null;
	}

	@Override
	public String getName() {
		// If both modes are off, the last return still gives the HS label.
		if (isNonZero(buffEnabled ? 1 : 0) && isNonZero(hsEnabled ? 1 : 0)) {
			return labels[constants[0]];
		}
		if (isNonZero(buffEnabled ? 1 : 0)) {
			return labels[constants[2]];
		}
		return labels[constants[3]];
	}

	/**
	 * The saved mask and direction become the reference state that update compares against on
	 * every call.
	 */
	public AutoBuffTask(boolean _buffEnabled, boolean _hsEnabled) {
		super.reset();
		savedCollisionMask = MapControl.collisionMask;
		savedDirection = MapControl.direction;

		buffEnabled = _buffEnabled;
		hsEnabled = _hsEnabled;
	}

	static public void cinitclone() {
		initConstants();
		initLabels();
	}

	static private void initLabels() {
		// constants[4] is 3, one slot per mode label.
		labels = new String[constants[4]];
		labels[constants[0]] = "Auto Buff & HS";
		labels[constants[2]] = "Auto Buff";
		labels[constants[3]] = "Auto HS";
	}

	static private boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	static private boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	static private boolean isNotEqual(int paramInt1, int paramInt2) {
		return paramInt1 != paramInt2;
	}

	static private void initConstants() {
		constants = new int[6];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 8;
	}

	static private boolean isNonPositive(int paramInt) {
		return paramInt <= 0;
	}

	static private boolean isNotNull(Object paramObj1) {
		return paramObj1 != null;
	}

	static private boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	static private boolean isNonNegative(int paramInt) {
		return paramInt >= 0;
	}

	/**
	 * Returns -1, 0 or 1, like a three-way compare of the two longs.
	 */
	static private int compareLong(long paramLong1, long paramLong2) {
		return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
	}

	static private boolean isGreaterEqual(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	static private boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	public static void clears() {
		labels = null;
		constants = null;
	}
}
