/*
 * Runs an automated trade with a named character. While no trade request is pending, onUpdate
 * travels to the configured map and zone, walks to the partner and requests a trade. After that,
 * each tick goes to updateTrade, which offers bag items chosen by findTradeTargets, waits for the
 * partner's trade state to change, and then confirms. The waiting flag selects between these two
 * paths, and endTrade resets it. When no matching item or no partner is found, a message is shown
 * and TaskManager's source is set back to the task captured in the constructor.
 */
package game;

public class AutoTradeTask extends AutoTask {
    /**
     * Set when the trade is requested; updateTrade gives the trade screen 5000 ms from here before
     * ending the trade.
     */
    private long lastActionTime;
    /**
     * The array offered in the current trade, which is also stored in GameScreen.tradeItems; it
     * can hold trailing null slots.
     */
    private Item[] targets;
    /**
     * The TaskManager source taken in the constructor, and restored there when this task gives up.
     */
    private AutoTask fallback;
    private boolean active;
    /**
     * Set when items are offered; the partner then has 5000 ms to change its trade state.
     */
    private long phaseStart;
    /**
     * Set when confirmTrade is sent; it starts the final 5000 ms wait.
     */
    private long phaseTwoStart;
    private String targetName;
    /**
     * Matched against each bag item's owner.active and passed to
     * CharacterFinder.hasMatchingEntity.
     */
    private int filter;
    private int limit;
    private int kind;
    private int maxCount;
    /**
     * Set on the first tick after the partner's state changes; confirmation waits until 2000 ms
     * have passed since then.
     */
    private long timerStart;
    private boolean waiting;
    private static String[] messages;
    private static int[] codes;

    static {
        Static.regClass(297);
        cinitclone();
    }

    private static boolean isEqualInt(int value, int constant) {
        return value == constant;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotEqual(int value, int constant) {
        return value != constant;
    }

    /**
     * With abort true, each offered item's bag slot is cleared, using the item's level field as
     * its index into backList.
     */
    public void endTrade(boolean abort) {
        this.waiting = codes[0] != 0;
        if (isNonZero(abort ? 1 : 0) && isNotNull(this.targets)) {
            Item[] pool = GameCharacter.getInstance().backList;
            int i = codes[0];
            "".length();
            if (((0xDB ^ 0x96 ^ (0xD0 ^ 0x82)) & (0x95 ^ 0xAB ^ (0x4E ^ 0x6F) ^ -" ".length())) != ((8 ^ 0x32 ^ (0x7F ^ 0x50)) & (0x69 ^ 0xF ^ (0xA ^ 0x79) ^ -" ".length()))) {
                return;
            }
            while (!isAtLeastInt(i, this.targets.length)) {
                // Null entries are skipped, so the trailing empty slots from findTradeTargets do
                // no harm.
                if (isNotNull(this.targets[i])) {
                    pool[this.targets[i].level] = null;
                }
                i++;
            }
        }

        this.targets = null;
        // The trade is cancelled only while GameScreen.isOnGround is set.
        if (isNonZero(GameScreen.isOnGround ? 1 : 0)) {
            GameService.getInstance().cancelTrade();
        }
    }

    /**
     * Gives -1, 0 or 1, like Long.compare; callers only test the sign, so "positive" means
     * strictly greater.
     */
    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    public static void cinitclone() {
        // initCodes has to run first, because initMessages both sizes and indexes its array
        // through codes.
        initCodes();
        initMessages();
    }

    /**
     * Each early return ends the tick, so a move to another map is checked again on the next
     * update, before any partner search.
     */
    @Override
    public void onUpdate() {
        // With no local character the task stops running rather than acting.
        if (isNonZero(isNull(GameCharacter.getInstance()) ? 1 : 0)) {
            if (isNonZero(this.waiting ? 1 : 0)) {
                this.waiting = codes[0] != 0;
            }
            this.setRunning(codes[0] != 0);
            return;
        }

        if (isNonZero(this.waiting ? 1 : 0)) {
            this.updateTrade();
            return;
        }

        if (isZero(CharacterFinder.hasMatchingEntity(this.filter) ? 1 : 0)) {
            GameUtil.showMessage(messages[codes[0]]);
            TaskManager.getInstance().source = this.fallback;
            return;
        }

        // A mismatch in either the map or the zone triggers travel to both.
        if (!isEqualInt(TileMap.mapId, this.kind) || isNotEqual(TileMap.zoneId, this.limit)) {
            this.goToMap(this.kind, this.limit);
            return;
        }

        GameCharacter partner = GameUtil.findCharacter(this.targetName);
        if (isNull((Object) partner)) {
            GameUtil.showMessage(messages[codes[1]]);
            TaskManager.getInstance().source = this.fallback;
            return;
        }

        TileMap.moveTo(partner.posX, partner.posY);
        "".length();
        // This sleep blocks the calling thread for 2000 ms between walking and the trade request.
        TimeUtil.sleep(2000L);
        // The partner's clipLeft value serves as the trade request's target.
        GameService.getInstance().requestTrade(partner.clipLeft);
        this.waiting = codes[1] != 0;
        this.lastActionTime = TimeUtil.now();
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Steps through the trade: offer items, wait for the partner, then confirm; gives up after timeouts.
    private void updateTrade() {
        // While not on the trade screen, the only action is to end the trade once more than 5000
        // ms have passed since the request.
        if (isZero(GameScreen.isOnGround ? 1 : 0)) {
            if (isPositive(compareLongs(System.currentTimeMillis() - this.lastActionTime, 5000L))) {
                this.endTrade(codes[0] != 0);
            }
            return;
        }

        // A zero own state means nothing has been offered yet, so the offer happens once and moves
        // the state to codes[1].
        if (isZero(GameScreen.current().myTradeState)) {
            this.targets = GameScreen.tradeItems = findTradeTargets(this.filter, this.maxCount);
            GameScreen.current().dir = codes[0];
            GameService.getInstance().offerItems(codes[0], this.targets);
            GameScreen.current().myTradeState = codes[1];
            this.active = codes[0] != 0;
            this.phaseStart = System.currentTimeMillis();
        } else if (isZero(GameScreen.current().partnerTradeState)) {
            if (isPositive(compareLongs(System.currentTimeMillis() - this.phaseStart, 5000L))) {
                this.endTrade(codes[0] != 0);
            }
        } else {
            // The active flag makes the 2000 ms timer start only once per offer; offering resets
            // the flag.
            if (isZero(this.active ? 1 : 0)) {
                this.active = codes[1] != 0;
                this.timerStart = System.currentTimeMillis();
            }
            if (isNegative(compareLongs(System.currentTimeMillis() - this.timerStart, 2000L))) {
                return;
            }

            // Confirmation is sent only from the state set at offer time, which then moves to
            // codes[2], so it is sent once.
            if (isEqualInt(GameScreen.current().myTradeState, codes[1])) {
                GameService.getInstance().confirmTrade();
                GameScreen.current().myTradeState = codes[2];
                this.phaseTwoStart = System.currentTimeMillis();
            } else if (isLessThan(GameScreen.current().partnerTradeState, codes[2])
                    && isPositive(compareLongs(System.currentTimeMillis() - this.phaseTwoStart, 5000L))) {
                // Reached when the partner has stayed below codes[2] for more than 5000 ms after
                // the confirmation.
                this.endTrade(codes[0] != 0);
                GameUtil.delay(2000L);
            }
        }
    }

    /**
     * Scans the bag in order and keeps items whose owner.active equals role, up to max of them.
     * The result has a fixed length of codes[3], so unused slots stay null. A max larger than that
     * length overflows the array once enough items match.
     */
    private static Item[] findTradeTargets(int role, int max) {
        Item[] result = new Item[codes[3]];
        Item[] pool = GameCharacter.getInstance().backList;
        int count = codes[0];
        int i = codes[0];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeastInt(i, pool.length)) {
            if (isNotNull(pool[i]) && isEqualInt(pool[i].owner.active, role) && isLessThan(count, max)) {
                result[count++] = pool[i];
            }
            i++;
        }
        return result;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeastInt(int value, int limit) {
        return value >= limit;
    }

    /**
     * The role argument is stored as filter, and the current TaskManager source becomes the
     * fallback.
     */
    public AutoTradeTask(String targetName, int kind, int limit, int role, int max) {
        this.targetName = targetName;
        this.kind = kind;
        this.limit = limit;
        this.filter = role;
        this.maxCount = max;
        if (isNotSame(TaskManager.getInstance().source, this)) {
            this.fallback = TaskManager.getInstance().source;
        }
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    @Override
    public String getLabel() {
        return messages[codes[2]];
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initMessages() {
        // The array is sized by codes[4]; entries are: no trade item, no trade character, and the
        // task label.
        messages = new String[codes[4]];
        messages[codes[0]] = "Không có item giao dịch";
        messages[codes[1]] = "Không có nhân vật giao dịch";
        messages[codes[2]] = "Auto giao dịch";
    }

    private static void initCodes() {
        codes = new int[6];
        codes[0] = (146 + 145 - 218 + 110 ^ 34 + 91 - 52 + 114) & (0x56 ^ 0x7B ^ (0x65 ^ 0x44) ^ -" ".length());
        codes[1] = " ".length();
        codes[2] = "  ".length();
        codes[3] = 0xA7 ^ 0x9B ^ (0x2E ^ 0x1E);
        codes[4] = "   ".length();
        codes[5] = 11 ^ 3;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Nulls both tables, so any later use of this class throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        messages = null;
        codes = null;
    }
}
