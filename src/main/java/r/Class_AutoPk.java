/*
 * Runs an automatic player-versus-player task that the base task drives through update() and
 * chooseAction(). On each update() it stops if the player is dead, checks the clone idle timeout,
 * and handles low hp. Otherwise it returns to its home map and zone if needed, or finds a player
 * and attacks it. When autoPk is set, only the player named targetName is chased. Without autoPk,
 * rateTarget and mode decide which player is hit. The static tables constants and messages are
 * filled by cinitclone when the class loads and set to null by clears, so instance methods that
 * read them throw NullPointerException until cinitclone runs again.
 */
package r;

/* Auto PK task: finds other players by name or by rating and attacks them. */
public class Class_AutoPk extends Class_AutoTask {

    static {
        Static.regClass(86);
        // Runs the table setup at class load, so constants and messages exist before any instance
        // reads them.
        cinitclone();
    }

    private int savedZone;
    /**
     * Counts one-second steps during which the named target has no free cell near it; set back to
     * 0 after a successful move or once it passes 5.
     */
    public int hitCount;
    /**
     * Time of the last hitCount increment or successful move; hitCount grows only when more than
     * 1000 ms have passed since this value.
     */
    public long lastHitTime;
    /**
     * Matched with case-sensitive String.equals by findPlayerByName and by the autoPk branch of
     * rateTarget.
     */
    public String targetName;
    /**
     * 0 and 1 pick the best rated target and walk to it, 2 keeps still (constants[5] is 2), and
     * getStatusText labels only these three values.
     */
    public int mode;
    /**
     * Throttles useSkills to at most once per 1000 ms.
     */
    private long lastSkillTime;

    /**
     * Zone used as home in autoPk mode; compared with Class_Map.health in tryRetreat and shown by
     * getStatusText.
     */
    public int slotIndex;
    /**
     * Map used as home in autoPk mode; compared with Class_Map.flagBits and used as an index into
     * Class_Map.messages.
     */
    public int mapIndex;
    /**
     * Cleared when the named player is missing twice in a row, rates -1, or stays unreachable for
     * more than five counts; after that the task falls back to the constructor's map and zone.
     */
    public boolean autoPk;
    /**
     * Set by the first failed name lookup, so the second consecutive failure ends autoPk; cleared
     * as soon as a target is found.
     */
    public boolean warned;
    /**
     * Set just before a reconnect; the next checkIdleTimeout call casts one available skill,
     * clears it, and skips the timeout test for that call.
     */
    public boolean cloneReconnected;
    /**
     * Throttles attackNearbyTarget to one cast per 5000 ms.
     */
    private long lastCheckTime;

    private static int retryCount;
    private static int skillState;
    private static int fightState;
    private static int pkState;
    private static int stopState;
    private static int lastState;
    private static int moveState;
    private static int waitState;

    /**
     * Thirty values read by index across the class; null after clears.
     */
    private static int[] constants;
    /**
     * Eighteen texts read by getStatusText and checkIdleTimeout; null after clears.
     */
    private static String[] messages;

    /**
     * Writes indices 0 to 17, so arr must hold at least 18 elements or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static void fillMessages(String[] arr) {
        arr[0] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
        arr[1] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt "; //khong thay nv
        arr[2] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
        arr[3] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
        arr[4] = " trong khu quay l\u1ea1i map up";
        arr[5] = "Nh\u00e2n v\u1eadt ";
        arr[6] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";
        arr[7] = " gi\u00e2y"; //seconds
        arr[8] = "Nh\u00e2n v\u1eadt ";
        arr[9] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
        arr[10] = "";
        arr[11] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map"; //PK iN MAP
        arr[12] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t"; //PK & KILL
        arr[13] = "\u0111\u1ee9ng y\u00ean"; //keep still
        arr[14] = "\u0110i pk nh\u00e2n v\u1eadt ";
        arr[15] = " t\u1ea1i map ";
        arr[16] = " khu ";
        arr[17] = "Auto pk: ";
    }

    private static void initStrings() {
        messages = new String[18];
        fillMessages(messages);
    }

    /**
     * Rebuilds both tables and resets the static states, which also restores the class after
     * clears has set the tables to null.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        fightState = 3;
        retryCount = 1;
        lastState = 2;
        skillState = 2;
        stopState = 1;
        waitState = 4;
        moveState = 0;
        pkState = 0;
    }

    /**
     * Records the map and zone current at creation in the inherited savedFlagBits and invincible
     * fields; tryRetreat treats them as home when autoPk is off. A player object must already
     * exist, or getPlayer().combatRules fails.
     */
    public Class_AutoPk(int i) {
        super.init();
        mode = i;
        savedFlagBits = Class_Map.flagBits;
        invincible = Class_Map.health;
        savedZone = Class_Char.getPlayer().combatRules.code;
    }

    /**
     * While patrol is on and the current layer has points, it walks the points and returns a path
     * to from's own cell; in mode 2 it returns only that path, so the character does not move. All
     * other cases use the base choice.
     */
    @Override
    protected Class_Path chooseAction(Class_Char from, int range, int radius, Class_Char target, boolean allowNext) {
        if (Class_Settings.patrol && Class_Settings.bucketArray[Class_Map.currentLayer].size() > 0) {
            walkPoints(radius, allowNext);
            return pathTo(from.posX, from.posY);
        } else if (mode == constants[5]) { //keep still
            return pathTo(from.posX, from.posY);
        } else {
            return super.chooseAction(from, range, radius, target, allowNext);
        }
    }

    // walks through the configured points of the current map, one point per call
    @Override
    protected void walkPoints(int radius, boolean allowNext) {
        // Puts an index left out of range, for example by a shorter point list on another map,
        // back to the first point.
        if (Class_Settings.pointIndex < 0 || Class_Settings.pointIndex >= Class_Settings.bucketArray[Class_Map.flagBits].size()) {
            Class_Settings.pointIndex = 0;
        }
        Class_Point point = (Class_Point) Class_Settings.bucketArray[Class_Map.flagBits].elementAt(Class_Settings.pointIndex);
        Class_Path path = pathTo(point.x, point.y);
        // Moves only while the point is not yet within radius, a path exists and the point is not
        // blocked; otherwise the code below advances to the next point.
        if (!isNear(radius, point.x, point.y) && path != null && !isBlocked(point.x, point.y)) {
            Class_Map.moveTowards(point.x, point.y);
            Class_Char.getPlayer().path = path;
            return;
        }
        Class_App.sleep(25L);
        // Wraps past the last point; with 3 points, index 2 becomes 3, is reset to 0, and nextMap
        // runs when loopMaps and allowNext are both set.
        if (++Class_Settings.pointIndex >= Class_Settings.bucketArray[Class_Map.flagBits].size()) {
            Class_Settings.pointIndex = 0;
            if (Class_Char.loopMaps && allowNext) {
                nextMap();
            }
        }
    }

    /**
     * Returns true when this tick was used for the target (including waits and giving up in
     * autoPk), and false when the caller may fall back to general attacks.
     */
    private boolean pursueTarget() {
        Class_Char player = Class_Char.getPlayer();
        Class_Char cursor = Class_Char.getPlayer().target;
        Class_Char found = null;
        if (autoPk) {
            found = findPlayerByName(targetName);
        } else {
            found = findNearestTarget(mode);
        }
        if (found == null) {
            // With no target, a player whose team is 3 (constants[1]) sets its flag back to 0.
            if (player.team == constants[1]) {
                Class_Service.getInstance().changeFlag(0);
            }

            // In autoPk the first miss warns and waits 2500 ms, and the second ends autoPk; both
            // return true so update skips the fallback this tick.
            if (autoPk) {
                if (!warned) {
                    warned = true;
                    Class_App.showInfo("Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt " + targetName + " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y");
                    Class_Clock.sleep(2500L);
                } else {
                    autoPk = false;
                    Class_App.showInfo("Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt " + targetName + " trong khu quay l\u1ea1i map up");
                }
                return true;
            }
            return false;
        } else {
            if (warned) {
                warned = false;
            }
            Class_Char target = found;
            // A value of -1 means the player may not be hit; 0 to 4 give the rule that matched in
            // rateTarget.
            int rating = rateTarget(player, target);
            if (rating == -1) {
                if (player.team == 3) {
                    Class_Service.getInstance().changeFlag(0);
                }
                if (autoPk) {
                    autoPk = false;
                    return true;
                }
                return false;
            } else if (!isInRange(Class_Char.getPlayer().combatRules, target)) {
                // In mode 2 without autoPk, a target out of range is left alone.
                if (mode == 2 && !autoPk) { //keep still
                    return false;
                }
                // A null result means no free cell near the target, so there is nowhere to walk
                // to.
                int[] freeCell = Class_Map.findNearestFree(target.posX, target.posY);
                if (freeCell == null) {
                    if (autoPk) {
                        // target stands where it cannot be reached; give up after 5 seconds
                        if (Class_Clock.now() - lastHitTime > 1000L) {
                            hitCount++;
                            Class_App.showInfo("Nh\u00e2n v\u1eadt " + targetName + " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng " + hitCount + " gi\u00e2y");
                            lastHitTime = Class_Clock.now();
                        }
                        // The sixth one-second count ends the chase, so about six seconds pass
                        // after the first count before the task gives up.
                        if (hitCount > 5) {
                            hitCount = 0;
                            autoPk = false;
                            Class_App.showInfo("Nh\u00e2n v\u1eadt " + targetName + " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up");
                        }
                        return true;
                    }
                    return false;
                } else {
                    // Walking to the free cell and locking the target; in autoPk this also
                    // restarts the unreachable counter.
                    this.moveTo(freeCell[0], freeCell[1], target);
                    if (this.autoPk) {
                        this.hitCount = 0;
                        this.lastHitTime = Class_Clock.now();
                    }
                }
            } else {
                // Even in range, modes 0 and 1 and autoPk step next to the target; mode 2 stays
                // put.
                if (mode == 0 || mode == 1 || autoPk) {
                    int[] pos = Class_Map.findNearestFree(target.posX, target.posY);
                    if (pos != null) {
                        moveTo(pos[0], pos[1], target);
                        if (autoPk) {
                            hitCount = 0;
                            lastHitTime = Class_Clock.now();
                        }
                    }
                }
            }

            // pick the skill to use, falling back to the current one
            Class_Skill lv = Class_Char.getPlayer().combatRules;
            // Takes the first buffered skill whose cooldown has passed: with dwell, a kind-2 skill
            // outside slots 67–72 (constants[12] to [13]) after duration+300 ms; with fogOn, no
            // parent and group 545 present, a kind-2 skill inside those slots. With dwell, a
            // kind-3 skill or slot 24 or 42 also counts, after duration+200 ms.
            for (int i = 0; i < player.buffer.size(); i++) {
                Class_Skill lv2 = (Class_Skill) player.buffer.elementAt(i);
                if (lv2.sprite.spriteKind == 2 && System.currentTimeMillis() - lv2.startTime > lv2.duration + 300L) {
                    if (Class_Char.dwell && (lv2.sprite.spriteSlot < constants[12] || lv2.sprite.spriteSlot > constants[13])) {
                        lv = lv2;
                        break;
                    } else if (Class_Char.fogOn && player.parent == null && Class_Util.containsGroup(constants[14]) && lv2.sprite.spriteSlot >= constants[12] && lv2.sprite.spriteSlot <= constants[13]) {
                        lv = lv2;
                        break;
                    }
                }
                if (Class_Char.dwell && (lv2.sprite.spriteKind == constants[1] || lv2.sprite.spriteSlot == constants[15] || lv2.sprite.spriteSlot == constants[16]) && System.currentTimeMillis() - lv2.startTime > lv2.duration + 200L) {
                    lv = lv2;
                    break;
                }
            }

            // Acts only once the chosen skill's cooldown plus 35 ms has passed; with startTime
            // 1000 and duration 500, it acts only when now is past 1535.
            if (Class_Clock.now() - lv.startTime > lv.duration + 35L) {
                // A kind-2 skill is cast on its own with no attack packet, matching castSkill's
                // buff branch.
                if (lv.sprite.spriteKind == constants[5]) {
                    castSkill(lv);
                } else {
                    useSkills();
                    attackNearbyTarget();
                    // Rating 4 is the named target in autoPk or an enemyList name; it then sends a
                    // challenge or sets the flag according to the teams.
                    if (rating == 4) {
                        if (Class_Settings.challenge) {
                            Class_Service.getInstance().sendChallenge(target.centerX);
                        } else if (player.team == 3 && target.team == 3) {
                            Class_Service.getInstance().changeFlag(0);
                        } else if (player.team == 0) {
                            Class_Service.getInstance().changeFlag(3);
                        }
                    }

                    // The target goes first in game2; castSkill passes game2 to castEffect, so the
                    // list must be built before the cast below.
                    game2 = new Class_Vector();
                    game2.addElement(target);
                    // Half-width and half-height of the skill area, centred on the target.
                    int rangeX = lv.index;
                    int rangeY = lv.value;

                    // count other valid targets inside the skill area
                    for (int i = 0; i < Class_World.players.size() && game2.size() < lv.offsetX; i++) {
                        Class_Char closeTar = (Class_Char) Class_World.players.elementAt(i);
                        if (!closeTar.equals(target)) {
                            if (rateTarget(player, closeTar) == -1) {
                                continue;
                            }
                            // Inclusive box; for a target at (100,50) with rangeX 20 and rangeY
                            // 10, players with x 80–120 and y 40–60 join.
                            if (target.posX - rangeX <= closeTar.posX && closeTar.posX <= target.posX + rangeX && target.posY - rangeY <= closeTar.posY && closeTar.posY <= target.posY + rangeY) {
                                game2.addElement(closeTar);
                            }
                        }
                    }

                    castSkill(lv);
                    // Sends an empty first list and the collected players, with attack kind 2
                    // (constants[5]).
                    Class_Service.getInstance().sendAttack(new Class_Vector(), game2, constants[5]);
                }
            }

            // Returns true even if the cooldown blocked the cast, so update does not fall back
            // while a target exists.
            return true;
        }
    }

    /**
     * Stops on death, then runs the idle check, then the low-hp branch, and only then retreating,
     * pursuing and the fallback attack, in that order.
     */
    @Override
    public void update() {
        Class_Char player = Class_Char.getPlayer();
        if (isDead(player)) {
            stop(true);
            return;
        }

        checkIdleTimeout();

        // At low hp this tick only handles the flag or movement, plus an activateFirst(16) every
        // 3000 ms; no attack is made.
        if (canFight()) {
            if (Class_Char.getPlayer().team == 3) {
                Class_Service.getInstance().changeFlag(0);
            } else if (Class_Char.getPlayer().bonusLevel > 0) {
                Class_Map.moveEntity(0);
            }

            if (Class_App.currentTime() - Class_Char.getPlayer().elapsed2 > 3000L) {
                Class_Util.activateFirst(16);
                Class_Char.getPlayer().elapsed2 = Class_App.currentTime();
            }
            return;
        }

        // Short-circuit order means pursueTarget runs only when no retreat started; the fallback
        // runs only when both return false and autoPk is off.
        if (!tryRetreat() && !pursueTarget() && !autoPk) {
            // Mode 0 does nothing more when no target was found; other modes attack and pick up
            // within the filter built from dark and freezeFlag.
            if (mode != 0) {
                attackWithin(-1, buildFilter(true, Class_Char.dark, Class_Char.freezeFlag));
                pickWithin(-1, buildFilter(true, Class_Char.dark, Class_Char.freezeFlag));
                return;
            }
        }
    }

    // lets the clone use an available skill when it has no current target
    private void attackNearbyTarget() {
        Class_Skill lv;
        // Requires cloneSkill, 5000 ms since the last such cast, no current clone from
        // getCurrent(), and group 545 (constants[14]).
        if (Class_Settings.cloneSkill && Class_Clock.now() - lastCheckTime > 5000L && Class_Util.getCurrent() == null && Class_Util.containsGroup(constants[14])) {
            lv = Class_Util.findAvailable();
            // Waits for the skill's cooldown plus 500 ms.
            if (lv != null && Class_Clock.now() - lv.startTime > lv.duration + 500L) {
                castSkill(lv);
                lastCheckTime = Class_Clock.now();
            }
        }
    }

    /* modes 0 and 1 take the best rated target, other modes the nearest target in skill range */
    private Class_Char findNearestTarget(int mode) {
        // Uses >=, so among equal ratings a later player replaces an earlier one; with ratings [2,
        // 4, 4] the third player is returned.
        if (mode == 0 || mode == 1) {
            Class_Char best = null;
            int bestRating = 0;

            for (int i = 0; i < Class_World.players.size(); i++) {
                Class_Char closeTar = (Class_Char) Class_World.players.elementAt(i);
                int rating = rateTarget(Class_Char.getPlayer(), closeTar);
                if (rating != -1) {
                    if (best == null || rating >= bestRating) {
                        best = closeTar;
                        bestRating = rating;
                    }
                }
            }
            return best;
        } else {
            Class_Char player = Class_Char.getPlayer();
            Class_Char nearest = null;
            int nearestDist = -1;

            int index = 0;
            while (index < Class_World.players.size()) {
                Class_Char tar = (Class_Char) Class_World.players.elementAt(index);
                int dx = Math.abs(player.posX - tar.posX);
                int dy = Math.abs(player.posY - tar.posY);
                // Uses the larger of dx and dy as distance; dx 30, dy 10 gives 30. The strict <
                // keeps the first player on ties.
                int dist = dx > dy ? dx : dy;
                if (isInRange(player.combatRules, tar) && rateTarget(player, tar) != -1 &&
                        (nearestDist == -1 || dist < nearestDist)) {
                    nearest = tar;
                    nearestDist = dist;
                }
                index++;
            }

            return nearest;
        }
    }

    /* rateTarget(me, tar): -1 when the target may not be hit, otherwise its kind */
    private int rateTarget(Class_Char me, Class_Char other) {
        // In autoPk only targetName counts, and only alive with centerX >= 0: team 3 gives 0,
        // matching bonusLevel gives 1, anything else 4.
        if (autoPk) {
            if (other != null && other.centerX >= 0) {
                if (other.text.equals(targetName) && !isDead(other)) {
                    if (other.team == 3) {
                        return 0;
                    } else if (me.bonusLevel > 0 && me.bonusLevel == other.centerX || other.bonusLevel > 0 && other.bonusLevel == me.centerX) {
                        return 1;
                    }
                    return 4;
                }
            }
            return -1;
        }

        if (other != null && other.centerX >= 0) {
            // Dead players, friendList names and ignored names are not rated.
            if (!isDead(other) && !Class_Settings.friendList.contains(other.text) && !Class_App.isIgnored(other.text)) {
                // With hidden on, players whose maxHealth is at least minHp times 1000 are
                // skipped; minHp 5 skips 5000 and above.
                if (Class_Settings.hidden && other.maxHealth >= Class_Settings.minHp * constants[20]) {
                    return -1;
                }
                // The first matching rule wins, so a team-3 player listed in enemyList gets 0, not
                // 4.
                if (other.team == 3) {
                    return 0;
                } else if (me.bonusLevel > 0 && me.bonusLevel == other.centerX || other.bonusLevel > 0 && other.bonusLevel == me.centerX) {
                    return 1;
                } else if (me.team == 1 && other.team == 1 || me.ceiling >= 0 && me.ceiling == other.centerX || other.ceiling >= 0 && other.ceiling == me.centerX) {
                    return 2;
                } else if (me.team == 4 && other.team == 5 || me.team == 5 && other.team == 4) {
                    return 3;
                } else if (Class_Settings.enemyList.contains(other.text)) {
                    return 4;
                }
                // A player matching no rule is not attacked.
                return -1;
            }
        }
        return -1;
    }

    /**
     * Tests the target against a box around the player, widened by 10 (constants[21]) on each x
     * side, with the lower edge capped 30 (constants[22]) below. For posY 100 and rangeY 50, y
     * runs from 50 to min(150, 130) = 130. A null target is out of range.
     */
    public static boolean isInRange(Class_Skill skill, Class_Char target) {
        if (target == null) {
            return false;
        }
        Class_Char player = Class_Char.getPlayer();
        int posX = player.posX;
        int posY = player.posY;
        int left = posX - skill.rangeX() - constants[21];
        int right = posX + skill.rangeX() + constants[21];
        int top = posY - skill.rangeY();
        int bottom = posY + skill.rangeY();
        if (bottom > posY + constants[22]) {
            bottom = posY + constants[22];
        }
        int dx = Math.abs(posX - target.posX);
        int dy = Math.abs(posY - target.posY);
        int dist = dx > dy ? dx : dy;
        return left <= target.posX && target.posX <= right && top <= target.posY && target.posY <= bottom;
    }

    /**
     * The 250 ms pause comes before setting the target, so the move is under way before the target
     * is locked.
     */
    private void moveTo(int x, int y, Class_Char target) {
        Class_Map.moveTowards(x, y);
        Class_Clock.sleep(250L);
        Class_Char.getPlayer().target = target;
    }

    /**
     * Returns the first exact, case-sensitive name match in list order; unlike rateTarget, it
     * needs centerX strictly above 0.
     */
    private static Class_Char findPlayerByName(String name) {
        for (int i = 0; i < Class_World.players.size(); i++) {
            Class_Char other = (Class_Char) Class_World.players.elementAt(i);
            if (other.text.equals(name) && other.centerX > 0) {
                return other;
            }
        }

        return null;
    }

    // goes back to the map and zone this task works in
    private boolean tryRetreat() {
        // Each call drops the flag of a team-3 player before checking the zone.
        if (Class_Char.getPlayer().team == constants[1]) {
            Class_Service.getInstance().changeFlag(constants[2]);
        }

        // autoPk returns to mapIndex and slotIndex; otherwise it returns to the map and zone
        // recorded in the constructor. Returning true tells update to skip the attack this tick.
        if (this.autoPk && (Class_Map.flagBits != this.mapIndex || Class_Map.health != this.slotIndex)) {
            goToZone(this.mapIndex, this.slotIndex);
            return true;
        } else if (!this.autoPk && (Class_Map.flagBits != this.savedFlagBits || Class_Map.health != this.invincible)) {
            goToZone(this.savedFlagBits, this.invincible);
            return true;
        }
        return false;
    }

    // true when the hp check is on and hp has dropped to the configured percentage
    public static boolean canFight() {
        if (!Class_Settings.hpCheck) {
            return false;
        }

        // The threshold is maxHealth times height percent, in int arithmetic before dividing by
        // 100; maxHealth 2000 and height 30 gives 600. A product above Integer.MAX_VALUE wraps.
        if (Class_Char.getPlayer().forwardSpeed <= Class_Char.getPlayer().maxHealth * Class_Settings.height / constants[17]) {
            return true;
        }
        return false;
    }

    private void useSkills() {
        // Scans item ids 275 to 278 inclusive at most once per second and uses each one not found
        // by hasEntry that has a key code; findItem must return an item for each id.
        if (Class_Settings.autoBuff && Class_Clock.now() - lastSkillTime > 1000L) {
            int index = 275;
            while (index <= 278) {
                Class_Item activeSkill = Class_ItemTable.findItem((short) index);
                int keyCode = Class_Util.valueFor(index);
                if (!Class_Util.hasEntry(activeSkill.width) && keyCode != -1) {
                    Class_Service.getInstance().useItem(keyCode);
                }
                index = (short) (index + 1);
            }
            lastSkillTime = Class_Clock.now();
        }
    }

    // reconnects when the clone has not attacked for more than 45 seconds
    private void checkIdleTimeout() {
        if (!Class_Settings.cloneCheck) {
            return;
        }

        Class_Char player = Class_Char.getPlayer();
        // Right after a reconnect, this casts one available skill if its cooldown plus 300 ms has
        // passed, then resumes normal checks on the next call.
        if (this.cloneReconnected) {
            Class_Skill lv = Class_Util.findAvailable();
            if (lv != null && Class_Clock.now() - lv.startTime > lv.duration + 300L) {
                castSkill(lv);
            }
            this.cloneReconnected = false;
            return;
        }

        Class_Char cursor = Class_Util.getCurrent();
        if (cursor == null) {
            return;
        }

        // The two now() terms cancel, so this is the gap between the clone's and the player's
        // lastTick2; player 100000 and clone 40000 differ by 60000, above 45000.
        if (Math.abs(Class_Clock.now() - player.lastTick2 - (Class_Clock.now() - cursor.lastTick2)) > 45000L) {
            if (cursor.autoMode) {
                // constants[0] is 1, so the flag is set; the notice is messages[0] (constants[2]
                // is 0).
                this.cloneReconnected = constants[0] != 0;
                Class_App.showInfo(messages[constants[2]]);
                Class_Clock.sleep(2000L);
                Class_Connection.getInstance().startWorker();
            }
        }
    }

    /**
     * Stamps startTime, which every cooldown check in this class compares against. Buffs sleep 300
     * ms and show no effect. Other skills draw the effect at a fixed index or the skill's slot, on
     * layer 0 when tile bit 2 is set and 1 otherwise.
     */
    private void castSkill(Class_Skill lv) {
        Class_Service.getInstance().selectSkill(lv.sprite.spriteSlot);
        lv.startTime = Class_Clock.now();
        lv.enabled = true;

        if (lv.sprite.spriteKind == 2) {
            Class_Service.getInstance().useBuff();
            Class_App.sleep(300L);
            return;
        }

        if (!Class_Settings.hideEffects) {
            Class_Effect lz = Class_World.effects[Class_Settings.fixedEffect ? Class_Settings.effectIndex : lv.sprite.spriteSlot];
            Class_Char player = Class_Char.getPlayer();
            player.attachWorld(lz, (Class_Map.getTile(Class_Char.getPlayer().posX, Class_Char.getPlayer().posY) & 2) == 2 ? 0 : 1);
            castEffect(lz, facingLeft, game2);
        }
    }

    /**
     * Must run before any method that indexes constants; cinitclone calls it first for that
     * reason.
     */
    private static void initConstants() {
        constants = new int[30];
        constants[0] = 1;
        constants[1] = 3;
        constants[2] = 0;
        constants[3] = 16;
        constants[4] = -1;
        constants[5] = 2;
        constants[6] = 4;
        constants[7] = 5;
        constants[8] = 6;
        constants[9] = 7;
        constants[10] = 8;
        constants[11] = 9;
        constants[12] = 67;
        constants[13] = 72;
        constants[14] = 545;
        constants[15] = 24;
        constants[16] = 42;
        constants[17] = 100;
        constants[18] = 275;
        constants[19] = 278;
        constants[20] = 1000;
        constants[21] = 10;
        constants[22] = 30;
        constants[23] = 11;
        constants[24] = 12;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
        constants[28] = 17;
        constants[29] = 18;
    }

    /**
     * Modes outside 0 to 2 show messages[10]; in autoPk the text lists the target, the map name
     * from mapIndex, and the zone.
     */
    @Override
    public String getStatusText() {
        String modeText = messages[10];
        switch (mode) {
            case 0:
                modeText = messages[11];
                break;
            case 1:
                modeText = messages[12];
                break;
            case 2:
                modeText = messages[13];
        }

        return autoPk ? messages[14] + targetName + messages[15] + Class_Map.messages[mapIndex] + messages[16] + slotIndex : messages[17] + modeText; //map && zone
    }

    /**
     * Nulls both tables, so later calls that index them throw until cinitclone runs again.
     */
    public static void clears() {
        retryCount = 0;
        skillState = 0;
        fightState = 0;
        pkState = 0;
        stopState = 0;
        constants = null;
        lastState = 0;
        messages = null;
        moveState = 0;
        waitState = 0;
    }

}
