package m;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.awt.Desktop;
import java.net.URI;
import java.util.Calendar;

/**
 * Handles menu commands and the confirmations of the dialogs it opens. Settings live in static
 * fields shared by every instance. It also answers the commands other players whisper
 * (handleCommand) and keeps the lists and options the automation reads.
 */
public class Settings implements ActionHandler
{
    public static boolean keepLevel;
    public static boolean switchZones;
    public static boolean showAttackRange;
    public static boolean debugMode;
    public static boolean debugMode2;
    public static int retryCount;
    public static boolean blackBackground;
    public static int gridSize2;
    public static NamedVector reviveList;
    public static NamedVector pickupList;
    public static int attackRange;
    public static boolean farPickup;
    public static boolean itemFilter;
    public static NamedVector cursorTarget;
    public static boolean expired;
    public static boolean showPositions;
    private static long lastRequestTime;
    public static boolean compact;
    public static int useItemDelay;
    public static boolean devMode;
    public static NamedVector useItemQueue;
    public static NamedVector mergeTargets;
    public static boolean switchPositions;
    public static boolean showYen;
    public static boolean showExp;
    public static boolean showPickupRange;
    public static int loadGameDelay;
    public static NamedVector[] positions;
    public static boolean showCoordinates;
    private static String[] stringTable;
    public static boolean whisperStats;
    public static NamedVector dropList;
    public static int nextMapDelay;
    private static int[] codes;
    public static int pickupRange;

    public static boolean active2;
    public static boolean active3;
    public static boolean bordered;
    public static boolean collisionEnabled;
    public static boolean allowed;
    public static boolean fakeReachY;
    public static boolean flying;
    public static boolean connected;
    public static boolean reportPkTargets;
    public static boolean crashed;
    public static boolean animated2;
    public static boolean focused;
    public static boolean answerPkCalls;
    public static boolean fakeReachX;
    public static boolean autoSave;
    public static boolean modified;
    public static boolean autoTargetSearch;
    public static boolean autoUseHerb;
    public static int reachY;
    public static int limit;
    public static int bufferSize;
    public static int herbThreshold;
    public static int columnCount2;
    public static int gridSize;
    public static int reachX;
    public static int fontSize;
    public static int opacity;
    public static String leaderName;
    public static int[] switchZoneList;
    public static NamedVector partyInviteList;
    public static NamedVector pkList;
    public static NamedVector noPkList;
    public static NamedVector autoPartyList;
    public static NamedVector pkCharacters;
    public static NamedVector chatTimes;
    public static NamedVector authorizedPlayers;
    private static String readmeText;
    private static Settings instance;
    /**
     * The player's x and y kept with attackRange by the range dialog (action 1081): codes[12]
     * when no range is set.
     */
    public static int rangeCenterX;
    public static int rangeCenterY;
    /**
     * The connection is allowed to open only while this is set. Nothing in the program clears
     * it, so it stays on.
     */
    public static boolean networkEnabled = true;
    /**
     * Options of the automation tasks (AutoPk, AutoController), set by the chat commands: a
     * player whose hit points reach maxTargetHp * 1000 is passed over while limitTargetHp is set;
     * checkHp stops PK below hpPercent; waypointIndex is the entry of positions (the spots kept
     * per map) followed next.
     */
    public static boolean autoSkill;
    public static boolean autoUseItems;
    public static boolean checkHp;
    public static boolean fixedEffect;
    public static boolean limitTargetHp;
    public static boolean requestDuel;
    public static boolean skipAnimation;
    public static boolean watchClone;
    public static boolean timedChat;
    public static int effectIndex;
    public static int hpPercent;
    public static int maxTargetHp;
    public static int waypointIndex;
    /**
     * Switched only by the typed chat commands (handleCommand(String)), under the console's own
     * names: alphaEnabled keeps the player from being sent out of the old village, iotaEnabled
     * filters party invites (stored under the same key as its list), lambdaEnabled revives with
     * gold, levelEnabled/levelValue set the running speed (1..100).
     */
    public static boolean alphaEnabled;
    public static boolean iotaEnabled;
    public static boolean lambdaEnabled;
    public static boolean levelEnabled;
    public static int levelValue;

    // Each map's list is stored as a count followed by that many pairs of ints.
    private static void loadPositions() {
        // The number of maps comes from positions.length, not from the data. Stored data with a
        // different map count is read wrongly or runs short.
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.readBytes(Settings.stringTable[Settings.codes[436]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            final NamedVector[] positions = Settings.positions;
            final int length = positions.length;
            int i = Settings.codes[0];
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
            // Pairs are appended to lists that are not cleared first, so a second load
            // duplicates every entry.
            while (!isAtLeast(i, length)) {
                final NamedVector list = positions[i];
                final int pairCount = dataInputStream.readInt();
                int j = Settings.codes[0];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
                while (!isAtLeast(j, pairCount)) {
                    final Size intPair = new Size();
                    intPair.width = dataInputStream.readInt();
                    intPair.height = dataInputStream.readInt();
                    list.addElement(intPair);
                    ++j;
                }
                ++i;
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
    
    /**
     * Whether the item filter is to drop the unit (AutoController drops an unflagged unit on true);
     * true at once when its owner id is listed in dropList. Requests the unit's details only when it is
     * alive, unlocked, and its owner id is not listed in dropList. A null unit returns
     * codes[0] != 0 at once.
     */
    public static boolean shouldDrop(final Item unit) {
        if (isNull(unit)) {
            return Settings.codes[0] != 0;
        }
        int i = Settings.codes[0];
        "".length();
        if (3 <= 2) {
            return ((89 + 85 - 71 + 89 ^ 122 + 119 - 176 + 103) & (92 + 158 - 225 + 153 ^ 50 + 120 - 86 + 78 ^ -" ".length())) != 0x0;
        }
        // dropList must hold Integer elements, or the cast throws.
        while (!isAtLeast(i, Settings.dropList.size())) {
            if (isEqual(((Integer) Settings.dropList.elementAt(i)).intValue(), unit.owner.id)) {
                return Settings.codes[1] != 0;
            }
            ++i;
        }
        // Two throttles must both pass. More than 250 ms since any request from this method, and
        // more than 30000 ms since this unit's own. compareLong feeds isPositive, so elapsed time
        // exactly at the limit still waits.
        if (isNonZero(unit.isAlive() ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - Settings.lastRequestTime, 250L)) && isZero(unit.locked ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - unit.lastTime, 30000L))) {
            // Both timestamps are stamped before the request is sent, so a request that throws
            // still counts toward both throttles.
            unit.lastTime = System.currentTimeMillis();
            Settings.lastRequestTime = System.currentTimeMillis();
            Service.getInstance().requestItemDetails(unit.kind, unit.total);
            // A clean unit and a unit with a positive scale give the same result. The
            // positive-scale unit is also locked, so it fails the check above until something
            // clears locked.
            if (isZero(unit.dirty ? 1 : 0)) {
                return Settings.codes[0] != 0;
            }
            if (isPositive(unit.scale)) {
                unit.locked = (Settings.codes[1] != 0);
                return Settings.codes[0] != 0;
            }
            return Settings.codes[1] != 0;
        }
        else {
            return Settings.codes[0] != 0;
        }
    }
    
    // True when every name in cursorTarget is also a party member's name.
    public static boolean allInParty() {
        // An empty cursorTarget yields codes[1] != 0 without looking at the party. Any name with
        // no matching member returns codes[0] != 0 at once.
        int i = Settings.codes[0];
        "".length();
        if (((70 + 139 - 84 + 101 ^ 67 + 53 - 8 + 65) & (0xdb ^ 0xbb ^ (0xb8 ^ 0x8b) ^ -" ".length())) < -" ".length()) {
            return ((0xbc ^ 0xa1 ^ (0x70 ^ 0x25)) & (0xf4 ^ 0xaf ^ (0x7a ^ 0x69) ^ -" ".length()) & 1) != 0x0;
        }
        while (!isAtLeast(i, Settings.cursorTarget.size())) {
            // cursorTarget must hold Strings, or the cast throws.
            final String name = (String) Settings.cursorTarget.elementAt(i);
            int j = Settings.codes[0];
            "".length();
            if ("  ".length() < 0) {
                return ((126 + 76 - 190 + 119 ^ 55 + 119 - 41 + 42) & (0x64 ^ 8 ^ (0x38 ^ 0x78) ^ -" ".length()) & 1) != 0x0;
            }
            while (true) {
                if (isAtLeast(j, World.partyList.size())) {
                    return Settings.codes[0] != 0;
                }
                if (isNonZero(((PartyEntry) World.partyList.elementAt(j)).label.equals(name) ? 1 : 0)) {
                    "".length();
                    if ((0xc4 ^ 0xc0) < 0) {
                        return ((0x13 ^ 0x71) & ~(0xa7 ^ 0xc5) & 1) != 0x0;
                    }
                    ++i;
                    break;
                }
                ++j;
            }
        }
        return Settings.codes[1] != 0;
    }
    
    /**
     * The hero's own name counts as in the party, ahead of the party list. A null name throws at the
     * first equals.
     */
    public static boolean isInParty(final String name) {
        if (isNonZero(name.equals(Player.getInstance().spriteName) ? 1 : 0)) {
            return Settings.codes[1] != 0;
        }
        int i = Settings.codes[0];
        "".length();
        if (-" ".length() >= ((42 + 60 - 47 + 87 ^ 1 + 19 - 8 + 112) & (13 + 24 + 103 + 1 ^ 62 + 163 - 8 + 24 ^ -" ".length()))) {
            return ((0x6A ^ 0xA8) & ~(0xE3 ^ 0x83) & (0x4 ^ 0x12 ^ (0x5E ^ 0x6C) ^ -" ".length())) != 0x0;
        }
        // Returns on the first member whose name matches, so duplicate names make no difference.
        while (!isAtLeast(i, World.partyList.size())) {
            if (isNonZero(((PartyEntry) World.partyList.elementAt(i)).label.equals(name) ? 1 : 0)) {
                return Settings.codes[1] != 0;
            }
            ++i;
        }
        return Settings.codes[0] != 0;
    }
    
    /**
     * Yields -1, 0 or 1 in the manner of Long.compare. Callers test only the sign.
     */
    private static int compareLong(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    /**
     * Only the first element equal to id is removed. The boxed Integer matches stored values by
     * equality, not by identity.
     */
    public static void removeFromQueue(final int id) {
        if (isZero(isInUseItemQueue(id) ? 1 : 0)) {
            return;
        }
        Settings.useItemQueue.removeElement(new Integer(id));
        "".length();
    }
    
    /**
     * Each label is a caption plus the current state of its flag. The action codes[134] through
     * codes[143] pair with the flags in listed order, so reordering the lines changes which flag
     * an action refers to.
     */
    private void buildStatusItems() {
        final NamedVector itemList = new NamedVector();
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[125]]).append(modeLabel(Settings.devMode))), this, Settings.codes[134], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[127]]).append(modeLabel(Settings.whisperStats))), this, Settings.codes[135], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[128]]).append(modeLabel(Settings.compact))), this, Settings.codes[136], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[105]]).append(modeLabel(Settings.blackBackground))), this, Settings.codes[137], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[129]]).append(modeLabel(Settings.showCoordinates))), this, Settings.codes[138], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[126]]).append(modeLabel(Settings.showPickupRange))), this, Settings.codes[139], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[107]]).append(modeLabel(Settings.showAttackRange))), this, Settings.codes[140], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[99]]).append(modeLabel(Settings.showPositions))), this, Settings.codes[141], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[130]]).append(modeLabel(Settings.showYen))), this, Settings.codes[142], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[101]]).append(modeLabel(Settings.showExp))), this, Settings.codes[143], null));
        Screens.menu.open(itemList);
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * The new flag is the low bit of codes[0] when it is currently set, and of codes[1] otherwise.
     * The notice shows the resulting state.
     */
    public static void toggleSwitchPositions() {
        int mode;
        if (isNonZero(Settings.switchPositions ? 1 : 0)) {
            mode = Settings.codes[0];
            "".length();
            if (-(92 + 96 - 106 + 165 ^ 19 + 17 - 18 + 122) >= 0) {
                return;
            }
        }
        else {
            mode = Settings.codes[1];
        }
        Settings.switchPositions = ((mode & 1) != 0x0);
        CaptionBox.show(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[148]]).append(modeLabel(Settings.switchPositions))));
    }
    
    // Replaces each listed unit with its current entry in the hero's items, dropping those no longer valid.
    public static void pruneMergeTargets() {
        // Entries whose total falls outside bodyItems are left as they are. Only in-range entries
        // are replaced or dropped.
        int i = Settings.codes[0];
        "".length();
        if (2 < 2) {
            return;
        }
        while (!isAtLeast(i, Settings.mergeTargets.size())) {
            final Item unit = (Item) Settings.mergeTargets.elementAt(i);
            if (isNonNegative(unit.total) && lessThan(unit.total, Player.getInstance().bodyItems.length)) {
                // An entry is kept when its slot is non-null and its x offset is either in [0,
                // codes[9]) or exactly codes[12].
                if (isNotNull(Player.getInstance().bodyItems[unit.total]) && (isNonNegative(Player.getInstance().bodyItems[unit.total].findValue()) && !isAtLeast(Player.getInstance().bodyItems[unit.total].findValue(), Settings.codes[9]) || !isNotEqual(Player.getInstance().bodyItems[unit.total].findValue(), Settings.codes[12]))) {
                    // From here on, the list holds the hero's bodyItems entry rather than the
                    // original unit object.
                    Settings.mergeTargets.setElementAt(Player.getInstance().bodyItems[unit.total], i);
                }
                else {
                    // The index is stepped back so the element shifted into slot i is checked on
                    // the next pass and not skipped.
                    Settings.mergeTargets.removeElementAt(i--);
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                }
            }
            ++i;
        }
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }
    
    /**
     * The new state is written to storage after the flag changes, so the stored value always
     * matches what the notice reports.
     */
    public static void toggleKeepLevel() {
        int mode;
        if (isNonZero(Settings.keepLevel ? 1 : 0)) {
            mode = Settings.codes[0];
            "".length();
            if (-" ".length() > "  ".length()) {
                return;
            }
        }
        else {
            mode = Settings.codes[1];
        }
        Settings.keepLevel = ((mode & 1) != 0x0);
        final String key = Settings.stringTable[Settings.codes[150]];
        int stored;
        if (isNonZero(Settings.keepLevel ? 1 : 0)) {
            stored = Settings.codes[1];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        else {
            // The stored value is codes[1] when on and codes[12] when not. Anything that reads
            // this key must use the same two codes.
            stored = Settings.codes[12];
        }
        Storage.saveInt(key, stored);
        CaptionBox.show(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[151]]).append(modeLabel(Settings.keepLevel))));
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    
    public static boolean isMergeTarget(final Item unit) {
        // Membership uses the list's contains, so it matches by equals rather than by identity.
        return Settings.mergeTargets.contains(unit);
    }

    public static void addMergeTarget(final Item unit) {
        // An item already reported by isMergeTarget is not added a second time.
        if (isNonZero(isMergeTarget(unit) ? 1 : 0)) {
            return;
        }
        mergeTargets.addElement(unit);
    }

    public static void removeMergeTarget(final Item unit) {
        mergeTargets.removeElement(unit);
    }
    
    public static void refreshLayout() {
        // Scrolls the view so that the player's current x position is in its middle.
        GameState.viewX = Player.getInstance().posX - GameState.screenWidth / 2;
        "".length();
    }
    
    /**
     * Flips switchZones.
     */
    public static void toggleSwitchZones() {
        int mode;
        if (isNonZero(Settings.switchZones ? 1 : 0)) {
            mode = Settings.codes[0];
            "".length();
            if (2 == ((0x36 ^ 0x70 ^ (0xC1 ^ 0xAA)) & (0x74 ^ 0x34 ^ (0x6 ^ 0x67) ^ -" ".length()))) {
                return;
            }
        }
        else {
            mode = Settings.codes[1];
        }
        Settings.switchZones = ((mode & 1) != 0x0);
        CaptionBox.show(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[149]]).append(modeLabel(Settings.switchZones))));
    }
    
    /**
     * The first item's label depends on whether a task is current, but both labels share the
     * action codes[16].
     */
    private void buildOptionItems() {
        final NamedVector itemList = new NamedVector();
        if (isNonZero(AutoController.getInstance().hasCurrentTask() ? 1 : 0)) {
            itemList.addElement(new Button(Settings.stringTable[Settings.codes[92]], this, Settings.codes[16], null));
            "".length();
            if (-(0x31 ^ 0x49 ^ (0x19 ^ 0x64)) >= 0) {
                return;
            }
        }
        else {
            itemList.addElement(new Button(Settings.stringTable[Settings.codes[93]], this, Settings.codes[16], null));
        }
        // the automation menu: starts AutoController's tasks and opens their settings forms
        itemList.addElement(new Button("T\u1ef1 \u0111\u1ed9ng", AutoMenu.getInstance(), AutoMenu.OPEN, null));
        // the ranking list and the server's SMS offer: Session asks the server and shows the answer
        itemList.addElement(new Button("X\u1ebfp h\u1ea1ng", Session.getInstance(), Session.RANKING, null));
        itemList.addElement(new Button("SMS", Session.getInstance(), Session.SMS, null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[94]], this, Settings.codes[95], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[96]], this, Settings.codes[97], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[98]], this, Settings.codes[99], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[100]], this, Settings.codes[101], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[102]], this, Settings.codes[103], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[104]], this, Settings.codes[105], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[106]], this, Settings.codes[107], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[108]], this, Settings.codes[109], null));
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[110]], this, Settings.codes[111], null));
        String farPickupLabel;
        if (isNonZero(Settings.farPickup ? 1 : 0)) {
            farPickupLabel = Settings.stringTable[Settings.codes[112]];
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        else {
            farPickupLabel = Settings.stringTable[Settings.codes[113]];
        }
        itemList.addElement(new Button(farPickupLabel, this, Settings.codes[114], null));
        String pickupRangeLabel;
        // A pickupRange equal to codes[12] shows a fixed caption instead of the number. attackRange
        // below follows the same rule.
        if (isEqual(Settings.pickupRange, Settings.codes[12])) {
            pickupRangeLabel = Settings.stringTable[Settings.codes[115]];
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        else {
            pickupRangeLabel = String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[116]]).append(Settings.pickupRange));
        }
        itemList.addElement(new Button(pickupRangeLabel, this, Settings.codes[117], null));
        String attackRangeLabel;
        if (isEqual(Settings.attackRange, Settings.codes[12])) {
            attackRangeLabel = Settings.stringTable[Settings.codes[118]];
            "".length();
            if (-(0x5E ^ 0x52 ^ (0x2 ^ 0xA)) >= 0) {
                return;
            }
        }
        else {
            attackRangeLabel = String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[119]]).append(Settings.attackRange));
        }
        itemList.addElement(new Button(attackRangeLabel, this, Settings.codes[120], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[121]]).append(modeLabel(Settings.switchPositions))), this, Settings.codes[122], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[123]]).append(modeLabel(Settings.switchZones))), this, Settings.codes[124], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[16]]).append(modeLabel(Settings.keepLevel))), this, Settings.codes[125], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[95]]).append(modeLabel(Settings.itemFilter))), this, Settings.codes[126], null));
        // The numeric settings are shown as a prefix, the number, and a suffix taken from
        // stringTable.
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[97]]).append(Settings.loadGameDelay).append(Settings.stringTable[Settings.codes[103]])), this, Settings.codes[127], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[109]]).append(Settings.nextMapDelay).append(Settings.stringTable[Settings.codes[111]])), this, Settings.codes[128], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[114]]).append(Settings.useItemDelay).append(Settings.stringTable[Settings.codes[117]])), this, Settings.codes[129], null));
        itemList.addElement(new Button(String.valueOf(new StringBuilder(Settings.stringTable[Settings.codes[120]]).append(modeLabel(Settings.expired))), this, Settings.codes[130], null));
        // This last item uses the two-argument constructor, so unlike the others it is not tied to
        // this listener.
        itemList.addElement(new Button(Settings.stringTable[Settings.codes[122]], Settings.codes[131]));
        Screens.menu.open(itemList);
    }

    static {
        // stringTable and codes are filled by cinitclone here; every command lookup below indexes
        // them.
        Static.regClass(238);
        cinitclone();
    }
    /**
     * Runs the action with no extra argument.
     */
    private void runAction(int action){
        handleEvent(action, null);
    }
    /**
     * The first two commands need an exact match. The order command only needs the keyword
     * somewhere in the message.
     */
    public void handleCommand(String player, String message) {
        String[] parts;
        int zone;
        int map;
        String target;

        if (message.equals(stringTable[codes[407]])) {
            if (!whisperStats) {
                ChatClient.getInstance().whisper(player, stringTable[codes[408]] + Utils.formatDuration(codes[16]) + stringTable[codes[409]]);
            } else {
                ChatClient.getInstance().whisper(player, stringTable[codes[410]] + Player.getInstance().score + stringTable[codes[411]] + Player.getInstance().rating + stringTable[codes[412]] + Player.getInstance().wins);
                if (AutoController.getInstance().hasCurrentTask()) {
                    // score gained since the task started and its rate
                    int kills = Player.getInstance().score - AutoController.getInstance().currentTask.startScore;
                    // Elapsed time since the task started, divided by 1000 and truncated.
                    int seconds = (int) ((Utils.currentMillis() - AutoController.getInstance().currentTask.startTime) / 1000);
                    // kills is scaled by codes[249] before the integer division, so only the final
                    // result is truncated; seconds is at least 1 in the first second.
                    ChatClient.getInstance().whisper(player, stringTable[codes[413]] + kills + stringTable[codes[414]] + GameUtils.formatTime(seconds) + stringTable[codes[415]] + (kills * codes[249] / Math.max(seconds, codes[1])));
                    return;
                }
            }
        } else {
            if (message.equals(stringTable[codes[416]])) {
                if (!whisperStats) {
                    ChatClient.getInstance().whisper(player, stringTable[codes[417]] + Utils.formatDuration(codes[16]) + stringTable[codes[418]]);
                } else {
                    if (!AutoController.getInstance().hasCurrentTask()) {
                        ChatClient.getInstance().whisper(player, stringTable[codes[419]]);
                        return;
                    }
                    // experience gained, as a share of the current level and per hour
                    long expGained = (Player.getInstance().elapsed - AutoController.getInstance().currentTask.startExperience);
                    // The long division truncates to hundredths of a percent before the float
                    // divide, so this keeps two decimals. For example, expGained = 1234 and a
                    // level entry of 5000 give 12340000 / 5000 = 2468, which is 24.68.
                    float perc = expGained * 10000 / World.boundaryLimits[Player.getInstance().boundary] / 100.0F;
                    int seconds = (int) ((Utils.currentMillis() - AutoController.getInstance().currentTask.startTime) / 1000);
                    // The gain is multiplied by 3600 before dividing by the elapsed seconds, so
                    // integer truncation happens only once. For example, expGained = 500 over
                    // seconds = 1800 gives 1000 per hour.
                    long perHour = 3600 * expGained / Math.max(seconds, codes[1]);
                    float percPerHour = perHour * 10000 / World.boundaryLimits[Player.getInstance().boundary] / 100.0F;
                    ChatClient.getInstance().whisper(player, stringTable[codes[420]] + expGained + stringTable[codes[421]] + perc + stringTable[codes[422]] + GameUtils.formatTime(seconds) + stringTable[codes[423]] + perHour + stringTable[codes[424]] + percPerHour + stringTable[codes[425]]);
                }
            } else {
                if (message.contains(stringTable[codes[426]])) {
                    // Orders are accepted only while an AutoBuffRevive task runs, the sender is in
                    // authorizedPlayers, answerPkCalls is on and no order is pending. Otherwise
                    // the message is dropped.
                    if (AutoController.getInstance().currentTask instanceof AutoBuffRevive && authorizedPlayers.contains(player) && answerPkCalls && !AutoController.getInstance().order.pending) {
                        parts = message.split(stringTable[codes[427]]);
                        try {
                            // All parsing happens before any order field is written, so a short or
                            // non-numeric message throws here and leaves the current order
                            // untouched.
                            map = Integer.parseInt(parts[codes[2]]);
                            zone = Integer.parseInt(parts[codes[3]]);
                            target = parts[codes[4]];
                            AutoController.getInstance().order.pending = codes[1] != 0;
                            AutoController.getInstance().order.completed = codes[0] != 0;
                            AutoController.getInstance().order.map = map;
                            AutoController.getInstance().order.zone = zone;
                            AutoController.getInstance().order.target = target;
                            AutoController.getInstance().order.progress = codes[0];
                            Utils.log(stringTable[codes[428]] + target + stringTable[codes[429]] + GameMap.getMapName(map) + stringTable[codes[430]] + zone);
                            return;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // A message containing the order keyword is consumed even when it is rejected
                    // or fails to parse.
                    return;
                }
            }
        }
    }

    /**
     * A task command sent in chat by another party member, never by the player itself (the party
     * fight commands send "tsn map zone kind"): it starts the fight or moves a running one; "khu
     * zone [map]" moves a running task. Taken only while remote control is on.
     */
    public static void onChatMessage(String player, String message) {
        if (isNonZero(Player.remoteControl ? 1 : 0) && isNonZero(GameHelper.isPartyMember(player) ? 1 : 0)
                && isZero(player.equals(Player.getInstance().spriteName) ? 1 : 0)) {
            // The first part selects the command, and each length test comes before the reads it
            // guards.
            String[] parts = message.split(stringTable[codes[437]]);
            try {
                if (isGreater(parts.length, codes[3]) && isNonZero(parts[codes[0]].equals(stringTable[codes[438]]) ? 1 : 0)) {
                    // All three numbers are parsed before any task field changes, so a bad number
                    // drops this command without touching the current task.
                    int kind = Integer.parseInt(parts[codes[3]]);
                    int map = Integer.parseInt(parts[codes[1]]);
                    int zone = Integer.parseInt(parts[codes[2]]);
                    // A running fight only has its map and zone moved; it is not replaced by a new
                    // one, and the kind is not used.
                    if (isNonZero(AutoController.getInstance().currentTask instanceof AutoFightTask ? 1 : 0)) {
                        AutoController.getInstance().currentTask.map = map;
                        AutoController.getInstance().currentTask.zone = zone;
                    } else {
                        AutoController.getInstance().setAutoFightTask(kind, map, zone, codes[1] != 0);
                    }
                } else if (isGreater(parts.length, codes[1]) && isNonZero(parts[codes[0]].equals(stringTable[codes[439]]) ? 1 : 0)) {
                    if (isNonZero(AutoController.getInstance().hasCurrentTask() ? 1 : 0)) {
                        // The zone is stored before the map is parsed, so a bad map number leaves
                        // the new zone applied while the map keeps its old value.
                        int zone = Integer.parseInt(parts[codes[1]]);
                        AutoController.getInstance().currentTask.zone = zone;
                        // The map is optional; a message without it keeps the task's map.
                        if (isGreater(parts.length, codes[2])) {
                            AutoController.getInstance().currentTask.map = Integer.parseInt(parts[codes[2]]);
                        }
                    }
                }
            } catch (NumberFormatException ex) {
            }
        }
    }

    /**
     * The commands typed in the chat (ChatClient.sendMessage offers each typed line here first).
     * Splits the input into a command word and an optional trailing number, then runs the
     * command. Returns false only when the word matched no command, so the caller can send such
     * a line as chat.
     */
    public boolean handleCommand(String input) {
        int number = codes[0];
        StringBuffer commandPart = new StringBuffer();
        StringBuffer numberPart = new StringBuffer();
        int index = codes[0];
        // The first loop gathers the command word until it meets a character inside the bounds at
        // entries 57 and 68, or one equal to entry 38. The inner loop then reads the number, and
        // whatever follows the number is dropped.
        while (!isAtLeast(index, input.length())) {
            char c = input.charAt(index);
            if ((!isAtLeast(c, codes[57]) || isGreater(c, codes[68])) && !intsEqual(c, codes[38])) {
                commandPart.append(c);
                index++;
                continue;
            }
            // This reads only characters inside the same bounds. A character equal to entry 38 but
            // outside them ends the loop at once, so no number is read and the default stays in
            // place.
            for (; lessThan(index, input.length()); index++) {
                char digit = input.charAt(index);
                if (lessThan(digit, codes[57])) {
                    break;
                }
                if (isGreater(digit, codes[68])) {
                    break;
                }
                numberPart.append(digit);
            }
            break;
        }

        // The word is lowercased before every comparison below, so a table entry it is compared
        // with can match only if that entry is lowercase too.
        String command = commandPart.toString().toLowerCase();

        if (isPositive(numberPart.length())) {
            try {
                // If the digits overflow an int, parseInt throws and the number keeps its default.
                number = Integer.parseInt(numberPart.toString());
            } catch (Exception ex) {
                // a number that does not parse keeps the default
            }
        }

        if (isNonZero(command.equals(stringTable[codes[152]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(alphaEnabled ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            // The flag is set from the low bit of whichever table entry was chosen. The same
            // pattern is used for every on/off command below.
            alphaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[15]]);
            builder.append(isNonZero(alphaEnabled ? 1 : 0) ? stringTable[codes[153]] : stringTable[codes[154]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[155]]) ? 1 : 0)) {
            ListEditor.getInstance().init(chatTimes, stringTable[codes[156]], codes[0], codes[0] != 0);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[157]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(timedChat ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            timedChat = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[158]]);
            builder.append(isNonZero(timedChat ? 1 : 0) ? stringTable[codes[159]] : stringTable[codes[160]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[161]]) ? 1 : 0)) {
            // A missing, zero or negative count, or one above entry 18, is replaced by entry 18.
            // The same clamp appears in each of the four trade commands, which differ only in the
            // mode they pass.
            if (!isPositive(number) || isGreater(number, codes[18])) {
                number = codes[18];
            }
            // A current target is traded with on the current map and zone. Without one, the name,
            // map and zone saved in the trade settings form are used.
            if (isNotNull(Player.getInstance().target)) {
                AutoController.getInstance().setTradeTask(Player.getInstance().target.spriteName, World.mapId, World.zoneId,
                        codes[162], number);
                BottomTicker.enqueueText(stringTable[codes[163]] + Player.getInstance().target.spriteName
                        + stringTable[codes[164]] + number);
                return codes[1] != 0;
            }
            AutoController.getInstance().setTradeTask(TradeSettingsForm.playerName, TradeSettingsForm.map, TradeSettingsForm.zone, codes[162],
                    number);
            BottomTicker.enqueueText(stringTable[codes[165]] + TradeSettingsForm.playerName + stringTable[codes[166]] + number);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[167]]) ? 1 : 0)) {
            if (!isPositive(number) || isGreater(number, codes[18])) {
                number = codes[18];
            }
            if (isNotNull(Player.getInstance().target)) {
                AutoController.getInstance().setTradeTask(Player.getInstance().target.spriteName, World.mapId, World.zoneId,
                        codes[168], number);
                BottomTicker.enqueueText(stringTable[codes[169]] + Player.getInstance().target.spriteName
                        + stringTable[codes[170]] + number);
                return codes[1] != 0;
            }
            AutoController.getInstance().setTradeTask(TradeSettingsForm.playerName, TradeSettingsForm.map, TradeSettingsForm.zone, codes[168],
                    number);
            BottomTicker.enqueueText(stringTable[codes[171]] + TradeSettingsForm.playerName + stringTable[codes[172]] + number);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[173]]) ? 1 : 0)) {
            if (!isPositive(number) || isGreater(number, codes[18])) {
                number = codes[18];
            }
            if (isNotNull(Player.getInstance().target)) {
                AutoController.getInstance().setTradeTask(Player.getInstance().target.spriteName, World.mapId, World.zoneId,
                        codes[174], number);
                BottomTicker.enqueueText(stringTable[codes[175]] + Player.getInstance().target.spriteName
                        + stringTable[codes[176]] + number);
                return codes[1] != 0;
            }
            AutoController.getInstance().setTradeTask(TradeSettingsForm.playerName, TradeSettingsForm.map, TradeSettingsForm.zone, codes[174],
                    number);
            BottomTicker.enqueueText(stringTable[codes[177]] + TradeSettingsForm.playerName + stringTable[codes[178]] + number);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[179]]) ? 1 : 0)) {
            if (!isPositive(number) || isGreater(number, codes[18])) {
                number = codes[18];
            }
            if (isNotNull(Player.getInstance().target)) {
                AutoController.getInstance().setTradeTask(Player.getInstance().target.spriteName, World.mapId, World.zoneId,
                        codes[180], number);
                BottomTicker.enqueueText(stringTable[codes[181]] + Player.getInstance().target.spriteName
                        + stringTable[codes[182]] + number);
                return codes[1] != 0;
            }
            AutoController.getInstance().setTradeTask(TradeSettingsForm.playerName, TradeSettingsForm.map, TradeSettingsForm.zone, codes[180],
                    number);
            BottomTicker.enqueueText(stringTable[codes[183]] + TradeSettingsForm.playerName + stringTable[codes[184]] + number);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[185]]) ? 1 : 0)) {
            TradeSettingsForm.getInstance().buildForm();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[10]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(Player.autoCallAlly ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            Player.autoCallAlly = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[186]]);
            builder.append(isNonZero(Player.autoCallAlly ? 1 : 0) ? stringTable[codes[187]] : stringTable[codes[188]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[189]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(skipAnimation ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            skipAnimation = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[190]]);
            builder.append(isNonZero(skipAnimation ? 1 : 0) ? stringTable[codes[191]] : stringTable[codes[192]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[193]]) ? 1 : 0)) {
            // The limit cannot be switched on without a positive value. Once on, a non-positive
            // value switches it off, and a positive value only replaces the limit.
            if (isZero(limitTargetHp ? 1 : 0)) {
                if (isNotPositive(number)) {
                    BottomTicker.enqueueText(stringTable[codes[194]]);
                    return codes[1] != 0;
                }
                limitTargetHp = codes[1] != 0;
                maxTargetHp = number;
                BottomTicker.enqueueText(stringTable[codes[195]] + maxTargetHp + stringTable[codes[196]]);
                return codes[1] != 0;
            }
            if (isNotPositive(number)) {
                limitTargetHp = codes[0] != 0;
                BottomTicker.enqueueText(stringTable[codes[197]]);
                return codes[1] != 0;
            }
            maxTargetHp = number;
            BottomTicker.enqueueText(stringTable[codes[198]] + maxTargetHp + stringTable[codes[199]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[200]]) ? 1 : 0)) {
            ListEditor.getInstance().init(pkCharacters, stringTable[codes[201]], codes[0], codes[0] != 0);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[202]]) ? 1 : 0)) {
            ListEditor.getInstance().init(authorizedPlayers, stringTable[codes[203]], codes[0], codes[0] != 0);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[204]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(answerPkCalls ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            answerPkCalls = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[205]]);
            builder.append(isNonZero(answerPkCalls ? 1 : 0) ? stringTable[codes[206]] : stringTable[codes[207]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[208]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(reportPkTargets ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            reportPkTargets = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[209]]);
            builder.append(isNonZero(reportPkTargets ? 1 : 0) ? stringTable[codes[210]] : stringTable[codes[211]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[212]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(watchClone ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            watchClone = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[213]]);
            builder.append(isNonZero(watchClone ? 1 : 0) ? stringTable[codes[214]] : stringTable[codes[215]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[216]]) ? 1 : 0)) {
            AutoChatSettings.getInstance().buildForm();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[217]]) ? 1 : 0)) {
            // With no number the command toggles. Switching on this way resets the value to the
            // default at entry 36. Any nonzero number sets the value and switches on regardless of
            // the current state.
            if (isZero(number)) {
                if (isNonZero(checkHp ? 1 : 0)) {
                    checkHp = codes[0] != 0;
                    BottomTicker.enqueueText(stringTable[codes[218]]);
                } else {
                    hpPercent = codes[36];
                    checkHp = codes[1] != 0;
                    BottomTicker.enqueueText(stringTable[codes[219]] + hpPercent + stringTable[codes[220]]);
                }
            } else {
                hpPercent = number;
                checkHp = codes[1] != 0;
                BottomTicker.enqueueText(stringTable[codes[221]] + hpPercent + stringTable[codes[222]]);
            }
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[223]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(autoUseItems ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            autoUseItems = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[224]]);
            builder.append(isNonZero(autoUseItems ? 1 : 0) ? stringTable[codes[225]] : stringTable[codes[137]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[138]]) ? 1 : 0)) {
            AutoController.getInstance().currentTask = new TestMode();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[139]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(iotaEnabled ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            iotaEnabled = (mode & 1) != 0;
            // The new state is persisted as one of two table entries so that it outlives the
            // session. The message reads the flag after it has changed.
            String key = stringTable[codes[140]];
            int stored;
            if (isNonZero(iotaEnabled ? 1 : 0)) {
                stored = codes[1];
            } else {
                stored = codes[12];
            }
            Storage.putInt(key, stored);
            BottomTicker.enqueueText(stringTable[codes[141]] + modeLabel(iotaEnabled));
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[142]]) ? 1 : 0)) {
            runAction(codes[101]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[143]]) ? 1 : 0)) {
            AutoController.getInstance().setPkTask(number);
            BottomTicker.enqueueText(stringTable[codes[136]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[135]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(requestDuel ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            requestDuel = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[134]]);
            builder.append(isNonZero(requestDuel ? 1 : 0) ? stringTable[codes[226]] : stringTable[codes[227]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[228]]) ? 1 : 0)) {
            if (isZero(number)) {
                // With no number the state toggles. Switching on this way uses the default at
                // entry 3, and a nonzero number sets the value and switches on.
                if (isNonZero(autoUseHerb ? 1 : 0)) {
                    autoUseHerb = codes[0] != 0;
                    BottomTicker.enqueueText(stringTable[codes[229]]);
                    return codes[1] != 0;
                }
                herbThreshold = codes[3];
                autoUseHerb = codes[1] != 0;
                BottomTicker.enqueueText(stringTable[codes[230]] + herbThreshold);
                return codes[1] != 0;
            }
            herbThreshold = number;
            autoUseHerb = codes[1] != 0;
            BottomTicker.enqueueText(stringTable[codes[231]] + number);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[232]]) ? 1 : 0)) {
            AutoController.getInstance().setPvpTask();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[233]]) ? 1 : 0)) {
            PkSettingsMenu.getInstance().buildForm();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[234]]) ? 1 : 0)) {
            // The same word stops an attack run that is running and starts one otherwise. The
            // running state is read from the type of the current task.
            if (isNonZero(AutoController.getInstance().currentTask instanceof AutoAttack ? 1 : 0)) {
                AutoController.getInstance().clearTask();
                BottomTicker.enqueueText(stringTable[codes[235]]);
                return codes[1] != 0;
            }
            AutoController.getInstance().setAttackTask();
            BottomTicker.enqueueText(stringTable[codes[236]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[237]]) ? 1 : 0)) {
            AutoController.getInstance().setBuffReviveTask(codes[1] != 0, codes[1] != 0);
            BottomTicker.enqueueText(stringTable[codes[238]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[239]]) ? 1 : 0)) {
            AutoController.getInstance().setBuffReviveTask(codes[0] != 0, codes[1] != 0);
            BottomTicker.enqueueText(stringTable[codes[240]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[241]]) ? 1 : 0)) {
            AutoController.getInstance().setBuffReviveTask(codes[1] != 0, codes[0] != 0);
            BottomTicker.enqueueText(stringTable[codes[242]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[243]]) ? 1 : 0)) {
            AutoController.getInstance().setTestTask();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[244]]) ? 1 : 0)) {
            // The statistics read fields from the current task, so they are only computed while
            // a task runs.
            if (isZero(AutoController.getInstance().hasCurrentTask() ? 1 : 0)) {
                BottomTicker.enqueueText(stringTable[codes[245]]);
                return codes[1] != 0;
            }
            // The gain is counted from the total recorded when the current task started.
            int kills = Player.getInstance().score - AutoController.getInstance().currentTask.startScore;
            // The timestamps are in milliseconds, and dividing by 1000 truncates to whole seconds.
            int seconds = (int) ((Utils.currentMillis() - AutoController.getInstance().currentTask.startTime) / 1000L);
            BottomTicker.enqueueText(stringTable[codes[246]] + kills + stringTable[codes[247]]
                    + GameUtils.formatTime(seconds) + stringTable[codes[248]] + (kills * codes[249] / Math.max(seconds, codes[1])));
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[250]]) ? 1 : 0)) {
            if (isZero(AutoController.getInstance().hasCurrentTask() ? 1 : 0)) {
                BottomTicker.enqueueText(stringTable[codes[251]]);
                return codes[1] != 0;
            }
            long expGained = Player.getInstance().elapsed - AutoController.getInstance().currentTask.startExperience;
            // This gives a percentage with two decimals. The long division runs first and
            // truncates to hundredths, and the float division then places the decimal point.
            float percent = expGained * 10000L / World.boundaryLimits[Player.getInstance().boundary] / 100.0F;
            int seconds = (int) ((Utils.currentMillis() - AutoController.getInstance().currentTask.startTime) / 1000L);
            // This projects the gain to one hour. For example 500 gained in 900 seconds gives 500
            // * 3600 / 900 = 2000 per hour.
            long expPerHour = expGained * 3600L / Math.max(seconds, codes[1]);
            float percentPerHour = expPerHour * 10000L / World.boundaryLimits[Player.getInstance().boundary] / 100.0F;
            BottomTicker.enqueueText(stringTable[codes[252]] + expGained + stringTable[codes[253]] + percent
                    + stringTable[codes[254]] + GameUtils.formatTime(seconds) + stringTable[codes[255]]
                    + expPerHour + stringTable[codes[256]] + percentPerHour + stringTable[codes[257]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[258]]) ? 1 : 0)) {
            runAction(codes[126]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[259]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(lambdaEnabled ? 1 : 0)) {
                mode = codes[0];
            } else {
                mode = codes[1];
            }
            lambdaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[codes[260]]);
            builder.append(isNonZero(lambdaEnabled ? 1 : 0) ? stringTable[codes[261]] : stringTable[codes[262]]);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[263]]) ? 1 : 0)) {
            // The number is an item id: the first bag item of that id is used over and over.
            Item item = PlayerHelper.findFirstMatching(number);
            if (isNull(item)) {
                BottomTicker.enqueueText(stringTable[codes[264]] + number + stringTable[codes[265]]);
                return codes[1] != 0;
            }
            ItemRepeater.getInstance().start(item, codes[12]);
            BottomTicker.enqueueText(stringTable[codes[266]] + item.owner.label + stringTable[codes[267]]
                    + item.total + stringTable[codes[268]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[269]]) ? 1 : 0)) {
            UiManager.inputDialog.textField.setText(String.valueOf(number));
            runAction(codes[67]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[270]]) ? 1 : 0)) {
            // A non-positive number falls back to entry 16. The two ranges are set separately,
            // and the next command clears both at once.
            if (isNotPositive(number)) {
                number = codes[16];
            }
            fakeReachY = codes[1] != 0;
            reachY = number;
            BottomTicker.enqueueText(stringTable[codes[271]] + reachY);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[272]]) ? 1 : 0)) {
            if (isNotPositive(number)) {
                number = codes[16];
            }
            fakeReachX = codes[1] != 0;
            reachX = number;
            BottomTicker.enqueueText(stringTable[codes[273]] + reachX);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[274]]) ? 1 : 0)) {
            fakeReachY = codes[0] != 0;
            fakeReachX = codes[0] != 0;
            BottomTicker.enqueueText(stringTable[codes[275]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[276]]) ? 1 : 0)) {
            Player player = Player.getInstance();
            // A different leader name that is already stored blocks the command. An unset leader,
            // or one equal to the player's own name, lets it proceed.
            if (isNotNull(leaderName) && isZero(leaderName.equals(player.spriteName) ? 1 : 0)) {
                BottomTicker.enqueueText(stringTable[codes[277]] + leaderName + stringTable[codes[278]]);
                return codes[1] != 0;
            }
            if (isNull(player.target)) {
                BottomTicker.enqueueText(stringTable[codes[279]]);
                return codes[1] != 0;
            }
            // The leader is recorded before the party list changes. The list is stored again, and
            // the leader name is persisted before the invitation goes out.
            leaderName = player.spriteName;
            autoPartyList.addElement(player.target.spriteName);
            ListEditor.getInstance().replaceItems(autoPartyList);
            Storage.saveString(stringTable[codes[280]], leaderName);
            Service.getInstance().invite(Player.getInstance().target.spriteName);
            BottomTicker.enqueueText(stringTable[codes[281]] + player.target.spriteName + stringTable[codes[282]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[283]]) ? 1 : 0)) {
            // Clearing resets the leader, empties the party list, stores it and overwrites the
            // stored leader name with the entry at 285.
            leaderName = null;
            autoPartyList.removeAllElements();
            ListEditor.getInstance().replaceItems(autoPartyList);
            Storage.saveString(stringTable[codes[284]], stringTable[codes[285]]);
            BottomTicker.enqueueText(stringTable[codes[286]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[287]]) ? 1 : 0)) {
            runAction(codes[105]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[288]]) ? 1 : 0)) {
            refreshLayout();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[289]]) ? 1 : 0)) {
            runAction(codes[97]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[290]]) ? 1 : 0)) {
            runAction(codes[103]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[291]]) ? 1 : 0)) {
            runAction(codes[109]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[292]]) ? 1 : 0)) {
            runAction(codes[111]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[293]]) ? 1 : 0)) {
            runAction(codes[114]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[294]]) ? 1 : 0)) {
            // A non-positive number falls back to entry 12, and that value is then shown as text
            // instead of as a number.
            if (isNotPositive(number)) {
                number = codes[12];
            }
            pickupRange = number;
            StringBuilder builder = new StringBuilder(stringTable[codes[295]]);
            Object shown;
            if (intsEqual(pickupRange, codes[12])) {
                shown = stringTable[codes[296]];
            } else {
                shown = pickupRange;
            }
            builder.append(shown);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[297]]) ? 1 : 0)) {
            // A non-positive number clears the range and both coordinates (entry 12). A positive
            // number centres the range on the player's current position.
            if (isNotPositive(number)) {
                attackRange = codes[12];
                rangeCenterX = codes[12];
                rangeCenterY = codes[12];
            } else {
                attackRange = number;
                rangeCenterX = Player.getInstance().posX;
                rangeCenterY = Player.getInstance().posY;
            }
            StringBuilder builder = new StringBuilder(stringTable[codes[298]]);
            Object shown;
            // A non-positive range is shown as text rather than as a number.
            if (isNotPositive(attackRange)) {
                shown = stringTable[codes[299]];
            } else {
                shown = attackRange;
            }
            builder.append(shown);
            BottomTicker.enqueueText(builder.toString());
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[300]]) ? 1 : 0)) {
            Size waypoint = new Size();
            waypoint.width = Player.getInstance().posX;
            waypoint.height = Player.getInstance().posY;
            // Positions are kept in positions, one list per map id. Each change is saved at
            // once.
            positions[World.mapId].addElement(waypoint);
            savePositions();
            // The index shown is that of the new position: the list size minus one.
            BottomTicker.enqueueText(stringTable[codes[301]] + (positions[World.mapId].size() - codes[1])
                    + stringTable[codes[302]] + World.mapId + stringTable[codes[303]] + waypoint.width
                    + stringTable[codes[304]] + waypoint.height);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[305]]) ? 1 : 0)) {
            // Zero, a negative number or an index past the end selects the last position. An
            // index of zero therefore counts as absent.
            if (isZero(positions[World.mapId].size())) {
                return codes[1] != 0;
            }
            if (!isPositive(number) || isAtLeast(number, positions[World.mapId].size())) {
                number = positions[World.mapId].size() - codes[1];
            }
            positions[World.mapId].removeElementAt(number);
            savePositions();
            BottomTicker.enqueueText(stringTable[codes[306]] + number + stringTable[codes[307]] + World.mapId);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[308]]) ? 1 : 0)) {
            positions[World.mapId].removeAllElements();
            savePositions();
            BottomTicker.enqueueText(stringTable[codes[309]] + World.mapId);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[310]]) ? 1 : 0)) {
            toggleSwitchPositions();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[311]]) ? 1 : 0)) {
            runAction(codes[124]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[312]]) ? 1 : 0)) {
            toggleKeepLevel();
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[313]]) ? 1 : 0)) {
            AutoController.getInstance().setChatTask(stringTable[codes[314]]);
            BottomTicker.enqueueText(stringTable[codes[315]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[316]]) ? 1 : 0)) {
            Actor monster = ActorFinder.findByLevel(number);
            if (isNull(monster)) {
                // When no monster matches the number, the fight still starts, with entry 12 (any
                // kind) as the kind.
                // In an any-zone run the zone sent is entry 12 instead of the current zone. Every
                // fight call below uses the same choice.
                AutoController.getInstance().setAutoFightTask(codes[12], World.mapId,
                        isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[0] != 0);
                BottomTicker.enqueueText(stringTable[codes[317]]);
                return codes[1] != 0;
            }
            AutoController.getInstance().setAutoFightTask(monster.typeIndex, World.mapId,
                    isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[0] != 0);
            BottomTicker.enqueueText(stringTable[codes[318]] + Actor.animationSets[monster.typeIndex].label + stringTable[codes[319]]
                    + number);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[320]]) ? 1 : 0)) {
            // The number is used as a monster kind only when it lies within the kinds and names a
            // present one. Any other number starts the fight with entry 12 as the kind.
            if (isNonNegative(number) && lessThan(number, Actor.animationSets.length)
                    && !isNull(Actor.animationSets[number])) {
                SpriteData kind = Actor.animationSets[number];
                AutoController.getInstance().setAutoFightTask(number, World.mapId,
                        isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[0] != 0);
                BottomTicker.enqueueText(stringTable[codes[322]] + kind.label + stringTable[codes[323]] + number);
                return codes[1] != 0;
            }
            AutoController.getInstance().setAutoFightTask(codes[12], World.mapId,
                    isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[0] != 0);
            BottomTicker.enqueueText(stringTable[codes[321]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[324]]) ? 1 : 0)) {
            // A party fight needs a party with the player as its leader. Otherwise only the message
            // at entry 325 is shown and nothing starts.
            if (isNonZero(World.partyList.size()) && !isZero(GameHelper.isLeader() ? 1 : 0)) {
                Actor monster = ActorFinder.findByLevel(number);
                if (isNull(monster)) {
                    // This passes entry 1 as the last argument, where the solo fight commands pass
                    // entry 0.
                    AutoController.getInstance().setAutoFightTask(codes[12], World.mapId,
                            isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[1] != 0);
                    BottomTicker.enqueueText(stringTable[codes[326]]);
                } else {
                    AutoController.getInstance().setAutoFightTask(monster.typeIndex, World.mapId,
                            isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[1] != 0);
                    BottomTicker.enqueueText(stringTable[codes[327]] + Actor.animationSets[monster.typeIndex].label
                            + stringTable[codes[328]] + number);
                }
                // The party is told the map, the zone and then the kind (entry 12 when none was
                // found); the next command sends the kind first. onChatMessage reads this order.
                Service.getInstance().broadcast(stringTable[codes[329]] + World.mapId + stringTable[codes[330]]
                        + World.zoneId + stringTable[codes[331]] + (isNull(monster) ? codes[12] : monster.typeIndex));
                return codes[1] != 0;
            }
            BottomTicker.enqueueText(stringTable[codes[325]]);
            return codes[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[codes[332]]) ? 1 : 0)) {
            if (isNonZero(World.partyList.size()) && !isZero(GameHelper.isLeader() ? 1 : 0)) {
                // This command looks the monster up with findByType where the previous one used
                // findByLevel. Both then share the same fight and party steps.
                Actor monster = ActorFinder.findByType(number);
                if (isNull(monster)) {
                    AutoController.getInstance().setAutoFightTask(codes[12], World.mapId,
                            isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[1] != 0);
                    BottomTicker.enqueueText(stringTable[codes[334]]);
                } else {
                    AutoController.getInstance().setAutoFightTask(monster.typeIndex, World.mapId,
                            isNonZero(Player.anyZone ? 1 : 0) ? codes[12] : World.zoneId, codes[1] != 0);
                    BottomTicker.enqueueText(stringTable[codes[335]] + Actor.animationSets[monster.typeIndex].label
                            + stringTable[codes[336]] + number);
                }
                Service.getInstance().broadcast(stringTable[codes[337]] + (isNull(monster) ? codes[12] : monster.typeIndex)
                        + stringTable[codes[338]] + World.mapId + stringTable[codes[339]] + World.zoneId);
                return codes[1] != 0;
            }
            BottomTicker.enqueueText(stringTable[codes[333]]);
            return codes[1] != 0;
        }
        // Matching either of these two names skips every remaining check and falls through to the
        // end of the method. There it stops the automation and reports it, so these two names act
        // as a stop command.
        if (isZero(command.equals(stringTable[codes[340]]) ? 1 : 0)
                && !isNonZero(command.equals(stringTable[codes[341]]) ? 1 : 0)) {
            if (isNonZero(command.equals(stringTable[codes[343]]) ? 1 : 0)) {
                TargetSelector.moveToNpc(number);
                BottomTicker.enqueueText(stringTable[codes[344]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[345]]) ? 1 : 0)) {
                GameMap.startExitWalk(number);
                BottomTicker.enqueueText(stringTable[codes[346]] + number);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[347]]) ? 1 : 0)) {
                Service.getInstance().changeZone(number);
                BottomTicker.enqueueText(stringTable[codes[348]] + number);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[349]]) ? 1 : 0)) {
                // The number is narrowed to a short before the lookup, so values outside the short
                // range wrap. For example 70000 becomes 70000 - 65536 = 4464.
                short skillId = (short) number;
                SkillEffect skill = isNonNegative(skillId) && lessThan(skillId, GameState.skillEffects.length)
                        ? GameState.skillEffects[skillId] : null;
                if (isNull(skill)) {
                    BottomTicker.enqueueText(stringTable[codes[350]]);
                    return codes[1] != 0;
                }
                fixedEffect = codes[1] != 0;
                effectIndex = number;
                BottomTicker.enqueueText(stringTable[codes[351]] + skillId);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[352]]) ? 1 : 0)) {
                fixedEffect = codes[0] != 0;
                effectIndex = codes[0];
                BottomTicker.enqueueText(stringTable[codes[353]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[354]]) ? 1 : 0)) {
                // Only speeds from 1 up to entry 16 are accepted. Any other number leaves the
                // setting unchanged and shows the message at entry 355.
                if (isPositive(number) && !isGreater(number, codes[16])) {
                    levelEnabled = codes[1] != 0;
                    levelValue = number;
                    BottomTicker.enqueueText(stringTable[codes[356]] + levelValue);
                    return codes[1] != 0;
                }
                BottomTicker.enqueueText(stringTable[codes[355]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[357]]) ? 1 : 0)) {
                Player player = Player.getInstance();
                // Targets are tried in a fixed order: the targeted character, then the selected
                // NPC, then the selected monster, then the selected item on the ground. The first
                // one present is the one moved to.
                if (isNotNull(player.target)) {
                    World.teleportTo(player.target.posX, player.target.posY);
                    BottomTicker.enqueueText(stringTable[codes[358]] + player.target.spriteName);
                    return codes[1] != 0;
                }
                if (player.cursor instanceof NpcActor) {
                    NpcActor npc = (NpcActor) player.cursor;
                    World.teleportTo(npc.posX, npc.posY);
                    BottomTicker.enqueueText(stringTable[codes[359]] + npc.data.label);
                    return codes[1] != 0;
                }
                if (isNotNull(player.current)) {
                    World.teleportTo(player.current.posX, player.current.posY);
                    BottomTicker.enqueueText(stringTable[codes[360]] + Actor.animationSets[player.current.typeIndex].label);
                    return codes[1] != 0;
                }
                if (player.cursor instanceof MapItem) {
                    MapItem item = (MapItem) player.cursor;
                    World.teleportTo(item.x, item.y);
                    BottomTicker.enqueueText(stringTable[codes[361]] + item.category.tag);
                    return codes[1] != 0;
                }
                BottomTicker.enqueueText(stringTable[codes[362]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[363]]) ? 1 : 0)) {
                TargetSelector.askNpc(codes[5], codes[1], codes[0]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[364]]) ? 1 : 0)) {
                // A missing number uses the default step at entry 59. Each of the four step
                // commands moves along one axis, subtracting or adding the step.
                if (isZero(number)) {
                    number = codes[59];
                }
                World.teleportTo(Player.getInstance().posX, Player.getInstance().posY - number);
                BottomTicker.enqueueText(stringTable[codes[365]] + number);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[366]]) ? 1 : 0)) {
                if (isZero(number)) {
                    number = codes[59];
                }
                World.teleportTo(Player.getInstance().posX, Player.getInstance().posY + number);
                BottomTicker.enqueueText(stringTable[codes[367]] + number);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[368]]) ? 1 : 0)) {
                if (isZero(number)) {
                    number = codes[59];
                }
                World.teleportTo(Player.getInstance().posX - number, Player.getInstance().posY);
                BottomTicker.enqueueText(stringTable[codes[369]] + number);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[370]]) ? 1 : 0)) {
                if (isZero(number)) {
                    number = codes[59];
                }
                World.teleportTo(Player.getInstance().posX + number, Player.getInstance().posY);
                BottomTicker.enqueueText(stringTable[codes[371]] + number);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[372]]) ? 1 : 0)) {
                GameMap.startRouteWalk(number);
                BottomTicker.enqueueText(stringTable[codes[373]] + GameMap.getMapName(number));
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[374]]) ? 1 : 0)) {
                GameMap.startRouteWalk(World.homeMapId());
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[375]]) ? 1 : 0)) {
                // If the player has no entry 0, the command does nothing but still counts as handled.
                BoundEntry entry = PlayerHelper.findEntry(codes[0]);
                if (isNull(entry)) {
                    return codes[1] != 0;
                }
                GameMap.startRouteWalk(entry.value);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[376]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[1]);
                BottomTicker.enqueueText(stringTable[codes[377]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[378]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[33]);
                BottomTicker.enqueueText(stringTable[codes[379]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[380]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[83]);
                BottomTicker.enqueueText(stringTable[codes[381]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[382]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[11]);
                BottomTicker.enqueueText(stringTable[codes[383]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[384]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[23]);
                BottomTicker.enqueueText(stringTable[codes[385]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[386]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[28]);
                BottomTicker.enqueueText(stringTable[codes[387]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[388]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[38]);
                BottomTicker.enqueueText(stringTable[codes[389]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[390]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[44]);
                BottomTicker.enqueueText(stringTable[codes[391]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[392]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[50]);
                BottomTicker.enqueueText(stringTable[codes[393]]);
                return codes[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[codes[394]]) ? 1 : 0)) {
                GameMap.startRouteWalk(codes[57]);
                BottomTicker.enqueueText(stringTable[codes[395]]);
                return codes[1] != 0;
            }
            // Three tiers of paired names follow here. Either name of the first pair turns on both
            // freeze flags. Either name of the second pair turns on only the primary one, and
            // either name of the third pair only the secondary one. The name at entry 405 turns
            // both off.
            if (isZero(command.equals(stringTable[codes[396]]) ? 1 : 0)
                    && !isNonZero(command.equals(stringTable[codes[397]]) ? 1 : 0)) {
                if (isZero(command.equals(stringTable[codes[399]]) ? 1 : 0)
                        && !isNonZero(command.equals(stringTable[codes[400]]) ? 1 : 0)) {
                    if (isZero(command.equals(stringTable[codes[402]]) ? 1 : 0)
                            && !isNonZero(command.equals(stringTable[codes[403]]) ? 1 : 0)) {
                        if (isNonZero(command.equals(stringTable[codes[405]]) ? 1 : 0)) {
                            Player.lockTarget = codes[0] != 0;
                            Player.freezeFlag = codes[0] != 0;
                            BottomTicker.enqueueText(stringTable[codes[406]]);
                            return codes[1] != 0;
                        }
                        // This is the only path that returns entry 0 instead of entry 1. It is
                        // reached only when the word matched no command at all, so the caller can
                        // tell unhandled input from handled input here.
                        return codes[0] != 0;
                    }
                    Player.freezeFlag = codes[1] != 0;
                    BottomTicker.enqueueText(stringTable[codes[404]]);
                    return codes[1] != 0;
                }
                Player.lockTarget = codes[1] != 0;
                BottomTicker.enqueueText(stringTable[codes[401]]);
                return codes[1] != 0;
            }
            Player.lockTarget = codes[1] != 0;
            Player.freezeFlag = codes[1] != 0;
            BottomTicker.enqueueText(stringTable[codes[398]]);
            return codes[1] != 0;
        }
        AutoController.getInstance().clearTask();
        BottomTicker.enqueueText(stringTable[codes[342]]);
        return codes[1] != 0;
    }

    private static boolean lessThan(int left, int right) {
        return (left < right);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    // Dispatches menu and dialog commands by their action id.
    public void handleEvent(int action, Object data) {
        // Branches are tested in order, and only the first matching id runs.
        if (!notEqual(action, 1)) {
            buildOptionItems();
        } else if (!notEqual(action, 2)) {
            buildStatusItems();
        } else if (!notEqual(action, 3)) {
            // Desktop builds open the address through java.awt.Desktop, other builds through the
            // midlet's platformRequest. A failure in either returns quietly with no message.
            if (isSet(MainMidlet.isDesktop ? 1 : 0)) {
                try {
                    URI uri = new URI(stringTable[codes[89]]);
                    Desktop.getDesktop().browse(uri);
                } catch (Exception exception) {
                    return;
                }
            } else {
                try {
                    MainMidlet.instance.platformRequest(stringTable[codes[90]]);
                } catch (Exception exception) {
                    return;
                }
            }
        } else if (!notEqual(action, 4)) {
            TextViewer.getInstance().show(stringTable[codes[91]], readmeText, codes[0] != 0);
        } else if (!notEqual(action, 100)) {
            // While AutoController has a task, this action only clears it and notifies. The menu opens
            // only when no task is set, so repeating the action alternates between the two.
            if (isSet(AutoController.getInstance().hasCurrentTask() ? 1 : 0)) {
                AutoController.getInstance().clearTask();
                CaptionBox.show(stringTable[codes[37]]);
                return;
            }
            buildMonsterMenu();
        } else if (!notEqual(action, 101)) {
            buildNpcMenu();
        } else if (!notEqual(action, 102)) {
            ListEditor.getInstance().init(pkList, stringTable[codes[40]], pkList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 103)) {
            ListEditor.getInstance().init(reviveList, stringTable[codes[41]], reviveList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 104)) {
            ListEditor.getInstance().init(pickupList, stringTable[codes[42]], pickupList.getId(), codes[1] != 0);
        } else if (!notEqual(action, 105)) {
            ListEditor.getInstance().init(dropList, stringTable[codes[43]], dropList.getId(), codes[1] != 0);
        } else if (!notEqual(action, 106)) {
            toggleFarPickup();
        } else if (!notEqual(action, 107)) {
            // The confirm command carries this handler and the id from codes[45], so the entered
            // text is handled by a later call here. That id has to match one of the numbered
            // branches below.
            UiManager.inputDialog.createText(stringTable[codes[44]], new Button(Texts.confirmLabel, this, codes[45], null), codes[1]);
        } else if (!notEqual(action, 108)) {
            UiManager.inputDialog.createText(stringTable[codes[13]], new Button(Texts.confirmLabel, this, codes[47], null), codes[1]);
        } else if (!notEqual(action, 109)) {
            toggleSwitchPositions();
        } else if (!notEqual(action, 110)) {
            toggleSwitchZones();
            // toggleSwitchZones runs before the switchZones check, so it runs even when no dialog
            // opens.
            if (isUnset(switchZones ? 1 : 0)) {
                return;
            }
            String text = stringTable[codes[49]];
            // Each zone is appended with the separator after it, so the separator also follows
            // the last value. With switchZoneList {3, 5} the text is the prefix, then 3, separator, 5,
            // separator. A null or empty array leaves only the prefix.
            if (isPresent(switchZoneList)) {
                int[] values = switchZoneList;
                int length = values.length;
                for (int index = codes[0]; !atLeast(index, length); index++) {
                    int value = values[index];
                    text = String.valueOf(new StringBuilder(String.valueOf(text)).append(value).append(stringTable[codes[50]]));
                }
            }

            UiManager.inputDialog.showPair(stringTable[codes[51]], text, new Button(Texts.confirmLabel, this, codes[52], null), codes[1]);
        } else if (!notEqual(action, 111)) {
            toggleKeepLevel();
        } else if (!notEqual(action, 112)) {
            UiManager.inputDialog.showPair(stringTable[codes[55]], String.valueOf(loadGameDelay), new Button(Texts.confirmLabel, this, codes[56], null), codes[1]);
        } else if (!notEqual(action, 113)) {
            UiManager.inputDialog.showPair(stringTable[codes[60]], String.valueOf(nextMapDelay), new Button(Texts.confirmLabel, this, codes[61], null), codes[1]);
        } else if (!notEqual(action, 114)) {
            ListEditor.getInstance().init(autoPartyList, stringTable[codes[65]], autoPartyList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 115)) {
            UiManager.inputDialog.showPair(stringTable[codes[66]], String.valueOf(useItemDelay), new Button(Texts.confirmLabel, this, codes[67], null), codes[1]);
        } else if (!notEqual(action, 116)) {
            // Each toggle flips the flag first and then stores an int chosen from the new state,
            // either codes[1] or codes[12]. Flag and stored value must be changed together to stay
            // in step.
            itemFilter = ((isSet(itemFilter ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[72]], isSet(itemFilter ? 1 : 0) ? codes[1] : codes[12]);
            CaptionBox.show(String.valueOf(new StringBuilder(stringTable[codes[73]]).append(isSet(itemFilter ? 1 : 0) ? stringTable[codes[74]] : stringTable[codes[75]])));
        } else if (!notEqual(action, 117)) {
            PkSettingsMenu.getInstance().buildForm();
        } else if (!notEqual(action, 118)) {
            ListEditor.getInstance().init(noPkList, stringTable[codes[76]], noPkList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 119)) {
            expired = ((isSet(expired ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[77]], isSet(expired ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 120)) {
            ListEditor.getInstance().init(partyInviteList, stringTable[codes[78]], partyInviteList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 201)) {
            blackBackground = ((isSet(blackBackground ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[79]], isSet(blackBackground ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 202)) {
            showCoordinates = ((isSet(showCoordinates ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[80]], isSet(showCoordinates ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 203)) {
            showPickupRange = ((isSet(showPickupRange ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[81]], isSet(showPickupRange ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 204)) {
            showAttackRange = ((isSet(showAttackRange ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[82]], isSet(showAttackRange ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 205)) {
            showPositions = ((isSet(showPositions ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[83]], isSet(showPositions ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 206)) {
            showYen = ((isSet(showYen ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[84]], isSet(showYen ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 207)) {
            showExp = ((isSet(showExp ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[85]], isSet(showExp ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 208)) {
            compact = ((isSet(compact ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[86]], isSet(compact ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 209)) {
            whisperStats = ((isSet(whisperStats ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[87]], isSet(whisperStats ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 210)) {
            devMode = ((isSet(devMode ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            Storage.putInt(stringTable[codes[88]], isSet(devMode ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 1001)) {
            // data must be a non-null Integer. Anything else throws a ClassCastException or
            // NullPointerException, and this branch does not catch it.
            int kind = (Integer) data;
            AutoController.getInstance().setAutoFightTask(kind, World.mapId, World.zoneId, codes[0] != 0);
            // Any value not matching codes[12] indexes Actor.animationSets, so it must be a
            // valid index there.
            if (isSame(kind, codes[12])) {
                CaptionBox.show(stringTable[codes[38]]);
            } else {
                CaptionBox.show(String.valueOf(new StringBuilder(stringTable[codes[39]]).append(Actor.animationSets[kind].label)));
            }
        } else if (!notEqual(action, 1011)) {
            TargetSelector.moveToNpc((Integer) data);
        } else if (!notEqual(action, 1071)) {
            try {
                // Non-numeric text makes parseInt throw. The catch shows an alert and skips
                // hideDialog, so the dialog stays open for another try.
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                // A rejected number stores codes[12] instead of rejecting the input, and the
                // dialog still closes.
                if (isInvalidNumber(parsed)) {
                    pickupRange = codes[12];
                } else {
                    pickupRange = parsed;
                }
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[46]]);
            }
        } else if (!notEqual(action, 1081)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                // All three tracked values are reset or set together. On success the player's
                // position (x, y) is taken at the moment of confirmation, next to the new limit.
                if (isInvalidNumber(parsed)) {
                    attackRange = codes[12];
                    rangeCenterX = codes[12];
                    rangeCenterY = codes[12];
                } else {
                    attackRange = parsed;
                    rangeCenterX = Player.getInstance().posX;
                    rangeCenterY = Player.getInstance().posY;
                }
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[48]]);
            }
        } else if (!notEqual(action, 1101)) {
            try {
                // The whole list is parsed into a fresh array and only then assigned to switchZoneList,
                // so a bad entry leaves the previous list untouched. Empty text splits into
                // one empty part, which fails to parse and ends in the alert. String.split takes a
                // regular expression and drops trailing empty parts.
                String[] parts = UiManager.inputDialog.textField.getText().split(stringTable[codes[53]]);
                int[] values = new int[parts.length];
                for (int index = codes[0]; !atLeast(index, parts.length); index++) {
                    values[index] = Integer.parseInt(parts[index]);
                }

                switchZoneList = values;
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[54]]);
                // A failed parse also changes switchZones to codes[0] != 0, so the 110 action
                // depends on the outcome of the last counter input.
                switchZones = codes[0] != 0;
            }
        } else if (!notEqual(action, 1121)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                // Unlike the limit inputs, a rejected number is not replaced by a fallback. An
                // alert is shown, nothing is stored, and the dialog stays open.
                if (isInvalidNumber(parsed)) {
                    UiManager.showAlert(stringTable[codes[57]]);
                    return;
                }

                loadGameDelay = parsed;
                // The field is assigned before it is persisted, so a failing store call still
                // leaves the new value in memory and the dialog open.
                Storage.putInt(stringTable[codes[58]], loadGameDelay);
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[59]]);
            }
        } else if (!notEqual(action, 1131)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                if (isInvalidNumber(parsed)) {
                    UiManager.showAlert(stringTable[codes[62]]);
                    return;
                }

                nextMapDelay = parsed;
                Storage.putInt(stringTable[codes[63]], nextMapDelay);
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[64]]);
            }
        } else if (!notEqual(action, 1151)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                if (isInvalidNumber(parsed)) {
                    UiManager.showAlert(stringTable[codes[68]]);
                    return;
                }

                useItemDelay = parsed;
                Storage.putInt(stringTable[codes[69]], useItemDelay);
                UiManager.hideDialog();
                // The notice is built after hideDialog and reads the value just stored.
                CaptionBox.show(String.valueOf(new StringBuilder(stringTable[codes[70]]).append(useItemDelay)));
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[71]]);
            }
        }
    }

    /**
     * Sets the defaults, then overrides them with the values kept in storage. initTable and
     * initLabels must come first, because every following line indexes stringTable or codes.
     */
    public static void cinitclone() {
        initTable();
        initLabels();
        chatTimes = loadList(stringTable[codes[0]], codes[0]);
        pkCharacters = loadList(stringTable[codes[1]], codes[0]);
        authorizedPlayers = loadList(stringTable[codes[2]], codes[0]);
        pkList = loadList(stringTable[codes[3]], codes[0]);
        noPkList = loadList(stringTable[codes[4]], codes[0]);
        reviveList = loadList(stringTable[codes[5]], codes[0]);
        autoPartyList = loadList(stringTable[codes[6]], codes[0]);
        partyInviteList = loadList(stringTable[codes[7]], codes[0]);
        pickupList = loadList(stringTable[codes[8]], codes[1]);
        dropList = loadList(stringTable[codes[9]], codes[1]);
        useItemQueue = new NamedVector();
        mergeTargets = new NamedVector();
        cursorTarget = new NamedVector();
        // The slots stay null until the loop further down fills them, and savePositions calls size()
        // on each slot.
        positions = new NamedVector[codes[10]];
        leaderName = null;
        switchZoneList = null;
        // Every flag starts off; the stored values read below overwrite some of them.
        devMode = itemFilter = expired = blackBackground = showCoordinates = showPickupRange = showAttackRange = codes[0] != 0;
        showPositions = showYen = showExp = compact = whisperStats = keepLevel = debugMode2 = codes[0] != 0;
        switchPositions = switchZones = farPickup = answerPkCalls = reportPkTargets = allowed = codes[0] != 0;
        debugMode = autoSave = autoTargetSearch = autoUseHerb = modified = active2 = active3 = bordered = codes[0] != 0;
        collisionEnabled = fakeReachY = flying = connected = crashed = animated2 = focused = fakeReachX = codes[0] != 0;
        bufferSize = codes[3];
        reachX = codes[0];
        retryCount = codes[11];
        pickupRange = codes[12];
        attackRange = codes[12];
        rangeCenterX = codes[12];
        rangeCenterY = codes[12];
        limit = codes[12];
        // A flag is on only when the stored int equals codes[1]. Any other stored value, including
        // one never written, leaves it off.
        devMode = ((intsEqual(Storage.readInt(stringTable[codes[11]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        iotaEnabled = ((intsEqual(Storage.readInt(stringTable[codes[17]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        expired = ((intsEqual(Storage.readInt(stringTable[codes[18]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        blackBackground = ((intsEqual(Storage.readInt(stringTable[codes[19]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        showCoordinates = ((intsEqual(Storage.readInt(stringTable[codes[20]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        showPickupRange = ((intsEqual(Storage.readInt(stringTable[codes[21]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        showAttackRange = ((intsEqual(Storage.readInt(stringTable[codes[22]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        showPositions = ((intsEqual(Storage.readInt(stringTable[codes[23]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        showYen = ((intsEqual(Storage.readInt(stringTable[codes[24]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        showExp = ((intsEqual(Storage.readInt(stringTable[codes[25]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        compact = ((intsEqual(Storage.readInt(stringTable[codes[26]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        whisperStats = ((intsEqual(Storage.readInt(stringTable[codes[27]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        keepLevel = ((intsEqual(Storage.readInt(stringTable[codes[28]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        itemFilter = ((intsEqual(Storage.readInt(stringTable[codes[29]]), codes[1]) ? codes[1] : codes[0]) & 1) != 0;
        // A stored speed that is not positive gives the default.
        final int storedLoadGame = Storage.readInt(stringTable[codes[30]]);
        loadGameDelay = isNotPositive(storedLoadGame) ? codes[13] : storedLoadGame;
        final int storedLoadMap = Storage.readInt(stringTable[codes[31]]);
        nextMapDelay = isNotPositive(storedLoadMap) ? codes[14] : storedLoadMap;
        final int storedUseItem = Storage.readInt(stringTable[codes[32]]);
        useItemDelay = isNotPositive(storedUseItem) ? codes[16] : storedUseItem;
        leaderName = Storage.readString(stringTable[codes[33]]);
        // A stored label equal to stringTable[codes[34]] is treated the same as no stored label.
        if (isNotNull(leaderName) && isNonZero(leaderName.equals(stringTable[codes[34]]) ? 1 : 0)) {
            leaderName = null;
        }
        // Every map gets an empty list, so savePositions can write a size of zero for a map instead
        // of meeting a null slot.
        for (int i = codes[0]; !isAtLeast(i, positions.length); ++i) {
            positions[i] = new NamedVector();
        }
        readmeText = readText(stringTable[codes[35]]);
        // A missing text falls back to a fixed table entry, so readmeText is non-null after this.
        if (isNull(readmeText)) {
            readmeText = stringTable[codes[36]];
        }
        loadPositions();
    }

    /**
     * A list kept in storage under name, as ListEditor saves it: a count, then that many texts
     * (mode codes[0]) or ints (mode codes[1]). Empty when nothing was stored.
     */
    private static NamedVector loadList(final String name, final int mode) {
        final NamedVector list = new NamedVector(name, mode);
        try {
            final DataInputStream in = new DataInputStream(new ByteArrayInputStream(Storage.load(name)));
            final int size = in.readInt();
            for (int i = codes[0]; !isAtLeast(i, size); ++i) {
                if (isZero(mode)) {
                    list.addElement(in.readUTF());
                } else {
                    list.addElement(new Integer(in.readInt()));
                }
            }
            in.close();
        } catch (Exception ex) {
            // nothing stored yet
        }
        return list;
    }

    /**
     * The text of a file shipped with the program (UTF-8), or null when there is none.
     */
    private static String readText(final String name) {
        try {
            final InputStream in = Settings.class.getResourceAsStream(String.valueOf(new StringBuilder("/").append(name)));
            if (isNull(in)) {
                return null;
            }
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[512];
            int read;
            while (isPositive(read = in.read(buffer))) {
                bytes.write(buffer, codes[0], read);
            }
            in.close();
            return new String(bytes.toByteArray(), "UTF-8");
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * codes and stringTable are cleared too, so every method that reads them fails until they are
     * filled again. mergeTargets, useItemQueue and pkList also become null.
     */
    public static void clears() {
        readmeText = null;
        keepLevel = false;
        // With instance cleared, the next getInstance call builds a fresh Settings.
        instance = null;
        switchZones = false;
        showAttackRange = false;
        debugMode = false;
        debugMode2 = false;
        retryCount = 0;
        blackBackground = false;
        gridSize2 = 0;
        reviveList = null;
        columnCount2 = 0;
        pickupList = null;
        attackRange = 0;
        farPickup = false;
        itemFilter = false;
        partyInviteList = null;
        autoTargetSearch = false;
        cursorTarget = null;
        collisionEnabled = false;
        expired = false;
        limit = 0;
        showPositions = false;
        connected = false;
        pkList = null;
        lastRequestTime = 0L;
        fontSize = 0;
        autoSave = false;
        opacity = 0;
        pkCharacters = null;
        allowed = false;
        fakeReachY = false;
        noPkList = null;
        compact = false;
        reachX = 0;
        useItemDelay = 0;
        flying = false;
        devMode = false;
        useItemQueue = null;
        mergeTargets = null;
        switchPositions = false;
        active2 = false;
        showYen = false;
        showExp = false;
        autoPartyList = null;
        active3 = false;
        modified = false;
        leaderName = null;
        showPickupRange = false;
        autoUseHerb = false;
        loadGameDelay = 0;
        reachY = 0;
        focused = false;
        animated2 = false;
        positions = null;
        authorizedPlayers = null;
        herbThreshold = 0;
        crashed = false;
        showCoordinates = false;
        bordered = false;
        stringTable = null;
        reportPkTargets = false;
        bufferSize = 0;
        whisperStats = false;
        dropList = null;
        gridSize = 0;
        chatTimes = null;
        nextMapDelay = 0;
        codes = null;
        pickupRange = 0;
        fakeReachX = false;
        answerPkCalls = false;
        switchZoneList = null;
    }

    /**
     * Created lazily, after cinitclone has filled the tables. clears() drops it.
     */
    public static Settings getInstance() {
        if (isNull(instance)) {
            instance = new Settings();
        }
        return instance;
    }

    /**
     * A stored number setting, or -1 when none was stored under key.
     */
    public static int getInt(final String key) {
        return Storage.readInt(key);
    }

    public static void setInt(final String key, final int value) {
        Storage.saveInt(key, value);
    }

    // Stores every map's list as its size followed by pairs of ints, the form loadPositions reads.
    private static void savePositions() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // Storage is written only after the whole buffer is built. Any exception is only printed,
        // and nothing is stored.
        try {
            for (int i = codes[0]; !isAtLeast(i, positions.length); ++i) {
                final NamedVector list = positions[i];
                dataOutputStream.writeInt(list.size());
                for (int j = codes[0]; !isAtLeast(j, list.size()); ++j) {
                    dataOutputStream.writeInt(((Size) list.elementAt(j)).width);
                    dataOutputStream.writeInt(((Size) list.elementAt(j)).height);
                }
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Storage.save(stringTable[codes[435]], byteArrayOutputStream.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True when the id is waiting in useItemQueue. The first equal value ends the search.
     */
    public static boolean isInUseItemQueue(final int id) {
        for (int i = codes[0]; !isAtLeast(i, useItemQueue.size()); ++i) {
            // Every element of useItemQueue must be an Integer, or the cast throws.
            if (intsEqual(((Integer) useItemQueue.elementAt(i)).intValue(), id)) {
                return codes[1] != 0;
            }
        }
        return codes[0] != 0;
    }

    public static void queueItemId(final int id) {
        // An id already in the queue is not queued again. Otherwise the int is boxed
        // into useItemQueue.
        if (isNonZero(isInUseItemQueue(id) ? 1 : 0)) {
            return;
        }
        useItemQueue.addElement(new Integer(id));
    }

    private static String modeLabel(final boolean flag) {
        return isNonZero(flag ? 1 : 0) ? stringTable[codes[144]] : stringTable[codes[145]];
    }

    /**
     * Flips farPickup; the notice names the new state.
     */
    public static void toggleFarPickup() {
        farPickup = ((isNonZero(farPickup ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
        CaptionBox.show(isNonZero(farPickup ? 1 : 0) ? stringTable[codes[146]] : stringTable[codes[147]]);
    }

    /**
     * The first player on the map whose name is in the PK list (pkList). While
     * limitTargetHp is set, a player whose hit points reach maxTargetHp * codes[14] is passed
     * over. Null when none.
     */
    public static Player findPkTarget() {
        for (int i = codes[0]; !isAtLeast(i, World.players.size()); ++i) {
            final Player player = (Player) World.players.elementAt(i);
            if (isNonZero(pkList.contains(player.spriteName) ? 1 : 0) && (!isNonZero(limitTargetHp ? 1 : 0) || lessThan(player.hp, maxTargetHp * codes[14]))) {
                return player;
            }
        }
        return null;
    }

    /**
     * True during a minute listed in chatTimes ("hour" or "hour minute" entries). An "hour"
     * entry matches only at minute zero; entries that do not parse are skipped.
     */
    public static boolean isChatTime() {
        final Calendar now = Calendar.getInstance();
        final int currentHour = now.get(codes[17]);
        final int currentMinute = now.get(codes[18]);
        for (int i = codes[0]; !isAtLeast(i, chatTimes.size()); ++i) {
            final String[] parts = ((String) chatTimes.elementAt(i)).split(stringTable[codes[431]]);
            try {
                if (intsEqual(parts.length, codes[1])) {
                    if (intsEqual(currentHour, Integer.parseInt(parts[codes[0]])) && isZero(currentMinute)) {
                        return codes[1] != 0;
                    }
                } else if (intsEqual(parts.length, codes[2])) {
                    if (intsEqual(currentHour, Integer.parseInt(parts[codes[0]])) && intsEqual(currentMinute, Integer.parseInt(parts[codes[1]]))) {
                        return codes[1] != 0;
                    }
                }
            } catch (Exception ex) {
                // not a time: skipped
            }
        }
        return codes[0] != 0;
    }

    /**
     * Whether items of this type are picked up. Player.pickupOff is checked first and overrides
     * every layer rule below it.
     */
    public static boolean shouldPickUp(final ItemType type) {
        if (isNonZero(Player.pickupOff ? 1 : 0)) {
            return codes[0] != 0;
        } else if (isEqual(type.layer, codes[25])) {
            return Player.pickSpecialType;
        } else if (isNotEqual(type.layer, codes[22]) && !isEqual(type.layer, codes[23])) {
            if (isEqual(type.layer, codes[32])) {
                // The id must reach a threshold taken relative to Player.topTierId, and the
                // top-tier rule must be on.
                if (isNonZero(Player.pickTopTier ? 1 : 0) && isAtLeast(type.id, Player.topTierId - codes[1])) {
                    return codes[1] != 0;
                } else {
                    return codes[0] != 0;
                }
            } else if (isNonZero(type.isLayerActive() ? 1 : 0)) {
                if (isNonZero(Player.pickGear ? 1 : 0) && isAtLeast(type.kind, Player.minGearAmount)) {
                    return codes[1] != 0;
                } else {
                    return codes[0] != 0;
                }
            } else if (isNonZero(type.isLayerInactive() ? 1 : 0)) {
                return Player.pickSpecial;
            } else {
                // Label and tag prefixes are checked before pickupList, so a matching label decides
                // the result even when the id is listed.
                if (isEqual(type.layer, codes[33])) {
                    if (!isZero(type.label.startsWith(stringTable[codes[432]]) ? 1 : 0) || isNonZero(type.label.startsWith(stringTable[codes[433]]) ? 1 : 0)) {
                        return Player.pickByName;
                    }
                    if (isNonZero(type.tag.startsWith(stringTable[codes[434]]) ? 1 : 0)) {
                        return Player.pickByInfo;
                    }
                }
                int i = codes[0];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return ((0xb7 ^ 0xae ^ (0x23 ^ 0x7a)) & (31 + 5 - -121 + 58 ^ 35 + 102 - 32 + 46 ^ -" ".length()) & 1) != 0;
                } else {
                    // pickupList holds Integer ids; a listed id is always picked, whatever
                    // Player.pickOthers says.
                    while (!isAtLeast(i, pickupList.size())) {
                        int listedId = ((Integer) pickupList.elementAt(i)).intValue();
                        if (isEqual(type.id, listedId)) {
                            return codes[1] != 0;
                        }
                        ++i;
                    }
                    return Player.pickOthers;
                }
            }
        } else if (isNonZero(Player.pickResources ? 1 : 0) && isAtLeast(type.kind, Player.minResourceAmount)) {
            return codes[1] != 0;
        } else {
            return codes[0] != 0;
        }
    }

    /**
     * One entry per distinct monster kind on the map, after a fixed "all" entry (codes[12]).
     * Choosing one runs action codes[132] with the kind.
     */
    private void buildMonsterMenu() {
        final NamedVector itemList = new NamedVector();
        final NamedVector seen = new NamedVector();
        itemList.addElement(new Button(stringTable[codes[124]], this, codes[132], new Integer(codes[12])));
        for (int i = codes[0]; !isAtLeast(i, World.monsters.size()); ++i) {
            final Actor mob = (Actor) World.monsters.elementAt(i);
            final String name = Actor.animationSets[mob.typeIndex].label;
            if (isZero(mob.special ? 1 : 0) && isZero(seen.contains(name) ? 1 : 0)) {
                itemList.addElement(new Button(name, this, codes[132], new Integer(mob.typeIndex)));
                seen.addElement(name);
            }
        }
        Screens.menu.open(itemList);
    }

    /**
     * One entry per distinct NPC name on the map; choosing one runs action codes[133] with the
     * NPC's id.
     */
    private void buildNpcMenu() {
        final NamedVector itemList = new NamedVector();
        final NamedVector seen = new NamedVector();
        for (int i = codes[0]; !isAtLeast(i, World.npcActors.size()); ++i) {
            final NpcActor npc = (NpcActor) World.npcActors.elementAt(i);
            if (isZero(seen.contains(npc.data.label) ? 1 : 0)) {
                itemList.addElement(new Button(npc.data.label, this, codes[133], new Integer(npc.data.type)));
                seen.addElement(npc.data.label);
            }
        }
        Screens.menu.open(itemList);
    }

    private static boolean isInvalidNumber(final int value) {
        return value <= 0;
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean atLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isPresent(final Object value) {
        return value != null;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean intsEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isSame(final int left, final int right) {
        return left == right;
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean isSet(final int value) {
        return value != 0;
    }

    private static boolean isUnset(final int value) {
        return value == 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    // Fills the constant table that the rest of the class looks values up in.
    private static void initTable() {
        // Each call swaps in a new 441-slot array, and any reference taken to the old array keeps
        // the old one. Every slot from 0 to 440 is assigned below. A slot left unassigned would
        // stay 0, which can't be told apart from entry 0, which is also 0.
        codes = new int[441];
        // Both operands are 0x5c, so x & ~x leaves 0.
        codes[0] = (0x64 ^ 0x38) & ~(4 ^ 0x58);
        // String.length() runs when the method runs, so entries 1, 2 and 3 are 1, 2 and 3.
        codes[1] = " ".length();
        codes[2] = "  ".length();
        codes[3] = "   ".length();
        codes[4] = 0x77 ^ 0x73;
        codes[5] = 0xc5 ^ 0xc0;
        codes[6] = 0x54 ^ 0x52;
        codes[7] = 2 ^ 5;
        codes[8] = 0x26 ^ 0x2e;
        codes[9] = 0x30 ^ 0x39;
        // "- -29" adds 29, so 79 + 9 + 29 + 43 = 160.
        codes[10] = 79 + 9 - -29 + 43;
        codes[11] = 0x20 ^ 0x77 ^ (0x9f ^ 0xc2);
        // Unary minus applies after length(), so this entry is -1.
        codes[12] = -" ".length();
        codes[13] = 0xed ^ 0xc5;
        // ~0 & x is just x, and unary minus binds tighter than &. So -0x7c16 is 0x...83ea in two's
        // complement, and masking it with 0x7ffd gives 0x3e8 = 1000.
        codes[14] = -(~0 & 0x7c16) & (~0 & 0x7ffd);
        codes[15] = 65 + 36 - -2 + 27;
        codes[16] = 0x20 ^ 0x34 ^ (0x67 ^ 0x17);
        codes[17] = 0xdb ^ 0x88 ^ (0xe2 ^ 0xba);
        codes[18] = 0xab ^ 0xa7;
        codes[19] = 0x58 ^ 0x55;
        codes[20] = 0x18 ^ 0x2c ^ (0x5a ^ 0x60);
        codes[21] = 0x9c ^ 0x93;
        codes[22] = 0x62 ^ 0x7a ^ (0x67 ^ 0x6f);
        codes[23] = 0xd0 ^ 0xc1;
        codes[24] = 0x49 ^ 8 ^ (0xdd ^ 0x8e);
        codes[25] = 0x5c ^ 0x4f;
        codes[26] = 0x29 ^ 0x3d;
        codes[27] = 0xc6 ^ 0xc0 ^ (0x73 ^ 0x60);
        codes[28] = 0x38 ^ 0x2e;
        // + and - bind tighter than ^, so this is 209 ^ 198 = 23.
        codes[29] = 62 + 84 - 64 + 127 ^ 76 + 140 - 106 + 88;
        codes[30] = 7 ^ 0x1f;
        codes[31] = 0xa9 ^ 0xb0;
        codes[32] = 0xa0 ^ 0xba;
        codes[33] = 0x26 ^ 0x3d;
        codes[34] = 0x41 ^ 0x5d;
        codes[35] = 0x29 ^ 0x34;
        codes[36] = 0xe3 ^ 0x83 ^ (0x30 ^ 0x4e);
        codes[37] = 0x41 ^ 0x7f ^ (0x6a ^ 0x4b);
        codes[38] = 0xbb ^ 0xa7 ^ (0xa1 ^ 0x9d);
        codes[39] = 0xe5 ^ 0xc4;
        codes[40] = 101 + 118 - 97 + 30 ^ 59 + 133 - 114 + 108;
        codes[41] = 0x2c ^ 2 ^ (0xc ^ 1);
        codes[42] = 0x5b ^ 0x7f;
        codes[43] = 0xe2 ^ 0xc7;
        codes[44] = 3 ^ 0x25;
        // ~a & b clears a's bits out of b. 0x1eaf without the bits of 0x1a80 is 0x042f = 1071.
        codes[45] = ~0x1a80 & 0x1eaf;
        codes[46] = 0x86 ^ 0xa1;
        codes[47] = ~0x1180 & 0x15b9;
        codes[48] = 0x5c ^ 0x75;
        codes[49] = 0x14 ^ 0x3e;
        codes[50] = 0x11 ^ 0x3a;
        codes[51] = 0x1e ^ 0x32;
        codes[52] = -(~0x1f80 & 0x7fa1) & (~0x392 & 0x67ff);
        codes[53] = 0x55 ^ 0x78;
        codes[54] = 0x6e ^ 0x5d ^ (0xb0 ^ 0xad);
        // & binds tighter than ^. Both sides of the & are 0x34, so it yields 0, and the entry is
        // 0x83 ^ 0xac = 0x2f = 47.
        codes[55] = 0x83 ^ 0xac ^ (0x5c ^ 0x68) & ~(0xb6 ^ 0x82);
        codes[56] = ~0x2914 & 0x2d75;
        codes[57] = 0x8a ^ 0xba;
        codes[58] = 0x1c ^ 0x2d;
        codes[59] = 0x89 ^ 0xb3 ^ (0x34 ^ 0x3c);
        codes[60] = 0x70 ^ 0x43;
        codes[61] = -(~0x24c & 0x7bdd) & (~0x200 & 0x7ffb);
        codes[62] = 0xd7 ^ 0x9e ^ (0xe9 ^ 0x94);
        codes[63] = 141 + 42 - 160 + 144 ^ 110 + 1 - 68 + 103;
        codes[64] = 0x88 ^ 0xbe;
        codes[65] = 0x66 ^ 0x51;
        codes[66] = 0x21 ^ 0x19;
        codes[67] = -(~0x6a5e & 0x6b5f) & (~0x1a00 & 0x1f7f);
        // 0xff ^ 0xc5 is 0x3a, and 0x3a ^ 3 = 0x39 = 57.
        codes[68] = 0xff ^ 0xc5 ^ "   ".length();
        codes[69] = 1 + 122 - 50 + 62 ^ 3 + 127 - 5 + 64;
        codes[70] = 0x99 ^ 0xa2;
        codes[71] = 0xb5 ^ 0x89;
        codes[72] = 119 + 72 - 44 + 27 ^ 30 + 114 - 138 + 141;
        codes[73] = 0xa8 ^ 0x96;
        codes[74] = 0xbc ^ 0xbb ^ (0x97 ^ 0xaf);
        codes[75] = 0x4d ^ 0xd;
        codes[76] = 0x30 ^ 0x71;
        codes[77] = 0x1d ^ 0x2a ^ (0x72 ^ 7);
        codes[78] = 0xc8 ^ 0xad ^ (0x67 ^ 0x41);
        codes[79] = 0xde ^ 0x82 ^ (0xa ^ 0x12);
        codes[80] = 5 + 7 - -204 + 21 ^ 76 + 137 - 147 + 102;
        codes[81] = 0x5e ^ 0x64 ^ (0xf6 ^ 0x8a);
        codes[82] = 13 + 94 - 35 + 62 ^ 97 + 95 - 81 + 82;
        codes[83] = 0xf6 ^ 0xbe;
        codes[84] = 0xc ^ 0x40 ^ (0x8d ^ 0x88);
        codes[85] = 0x55 ^ 0x1f;
        codes[86] = 0x5d ^ 0x16;
        codes[87] = 0x5a ^ 0x45 ^ (0x7e ^ 0x2d);
        codes[88] = 57 + 37 - -100 + 6 ^ 94 + 9 - 51 + 81;
        codes[89] = 0x38 ^ 0x76;
        codes[90] = 0xf5 ^ 0xba;
        codes[91] = 0x16 ^ 0x46;
        codes[92] = 0x43 ^ 0x7e ^ (0xd8 ^ 0xb4);
        codes[93] = 94 + 183 - 210 + 156 ^ 113 + 29 - 11 + 10;
        codes[94] = 0x35 ^ 0x11 ^ (0x56 ^ 0x21);
        codes[95] = 0x40 ^ 6 ^ (0xa0 ^ 0x83);
        codes[96] = 0x22 ^ 0x76;
        codes[97] = 0x5e ^ 0x67 ^ (0x1b ^ 0x44);
        codes[98] = 0x2b ^ 0x7e;
        codes[99] = 0x16 ^ 0x60;
        codes[100] = 115 + 233 - 206 + 102 ^ 5 + 99 - 10 + 68;
        codes[101] = 0xa1 ^ 0x85 ^ (0xf7 ^ 0xab);
        codes[102] = 135 + 18 - 74 + 69 ^ 118 + 109 - 189 + 157;
        codes[103] = 0x33 ^ 0x54;
        codes[104] = 8 ^ 0x6a ^ (0xb3 ^ 0x89);
        codes[105] = 0xc1 ^ 0x86 ^ (0x8b ^ 0xbe);
        codes[106] = 7 ^ 0x5e;
        codes[107] = 0x3d ^ 0x48;
        codes[108] = 0x24 ^ 0x7e;
        codes[109] = 0xc3 ^ 0xab;
        codes[110] = 0xf ^ 0x36 ^ (7 ^ 0x65);
        codes[111] = 0x1d ^ 0x74;
        codes[112] = 0x69 ^ 0xe ^ (0x93 ^ 0xa8);
        codes[113] = 0xdf ^ 0x82;
        codes[114] = 184 + 0 - 142 + 177 ^ 64 + 106 - 92 + 99;
        codes[115] = 0xca ^ 0x94;
        codes[116] = 0x55 ^ 0xa;
        codes[117] = 0x2b ^ 0x40;
        codes[118] = 0xc1 ^ 0xa4 ^ (0x7c ^ 0x79);
        codes[119] = 83 + 16 - 78 + 202 ^ 118 + 111 - 205 + 166;
        codes[120] = 118 + 148 - 98 + 29 ^ 95 + 151 - 213 + 136;
        codes[121] = 0x3a ^ 0x58;
        codes[122] = 0x29 ^ 0x44;
        // The parenthesised terms keep each ^ from spreading across the + and -. The sum is 160 +
        // 14 - 173 + 208 = 209.
        codes[123] = 3 ^ 0x60;
        codes[124] = 0x53 ^ 0x3d;
        codes[125] = 0xc9 ^ 0xa6;
        codes[126] = 0x6f ^ 0x1b;
        codes[127] = 0x2c ^ 0x5c;
        codes[128] = 0xe1 ^ 0x83 ^ (0x7c ^ 0x6f);
        codes[129] = 0xff ^ 0x8c;
        codes[130] = 0x69 ^ 0x1e;
        codes[131] = -(~0x5100 & 0x779c) & (~0x40 & 0x10efff);
        codes[132] = -(~0x11ec & 0x79fd) & (~0x1004 & 0x7bfd);
        codes[133] = ~0x5c04 & 0x5ff7;
        codes[134] = 82 + 209 - 208 + 127;
        codes[135] = 26 + 118 - 59 + 75
                + (0x9c ^ 0x92)
                - (28 + 18 - 39 + 166)
                + (17 + 163 - 93 + 121);
        codes[136] = 98 + 62 - 70 + 118;
        codes[137] = 125 + 140 - 203 + 106
                + (0xed ^ 0xa7)
                - (165 + 59 - 65 + 8)
                + (0x2e ^ 0x50);
        codes[138] = 57 + 58 - 84 + 155
                + (0x36 ^ 0x1f)
                - (0xc9 ^ 0x84)
                + (0xa6 ^ 0x92);
        // Inside the second term, 0x2e & ~0x2e is 0. "- -" adds 4, so the total is 41 + 0 + 4 + 93
        // = 138.
        codes[139] = 157 + 119 - 179 + 97 + (0x7a ^ 0x2d)
                - (~0x4a82 & 0x4b93) + (125 + 89 - 173 + 154);
        codes[140] = (0x3d ^ 0x22) + (101 + 60 - 118 + 96)
                - (85 + 79 - 40 + 5) + (93 + 72 - 42 + 40);
        codes[141] = 133 + 29 - 157 + 192 + (67 + 130 - 105 + 68)
                - (~0x6c64 & 0x6d7d) + (33 + 38 - -27 + 31);
        codes[142] = 129 + 76 - 91 + 92;
        codes[143] = 151 + 34 - 27 + 29 + (150 + 41 - 180 + 147)
                - (~0x7692 & 0x77bb) + (95 + 30 - -9 + 25);
        codes[144] = 0x7f ^ 0x34 ^ (0xab ^ 0x99);
        codes[145] = 0x49 ^ 0x33;
        codes[146] = 0xf6 ^ 0x8d;
        codes[147] = 0xe6 ^ 0x9a;
        codes[148] = 0x79 ^ 4;
        codes[149] = 0xed ^ 0x93;
        codes[150] = (0xe0 ^ 0xa9) + (0x40 ^ 0x46) - (0xb9 ^ 0x96)
                + (0x9a ^ 0xc5);
        codes[151] = 109 + 19 - 22 + 22;
        codes[152] = (0x33 ^ 0x53) + (0x23 ^ 0xa) - (0x15 ^ 0x6f)
                + (0x13 ^ 0x61);
        codes[153] = (0x61 ^ 0x73) + (0x53 ^ 0x1e) - -" ".length()
                + (0x59 ^ 0x7a);
        codes[154] = 68 + 59 - 27 + 32;
        codes[155] = (0x81 ^ 0xab) + (1 ^ 0x1b) - (0x81 ^ 0x84)
                + (0x2c ^ 0x6a);
        codes[156] = 29 + 58 - 32 + 79;
        codes[157] = (0x4a ^ 0x2d) + (0xe7 ^ 0xad)
                - (138 + 138 - 205 + 81) + (0xf7 ^ 0x99);
        codes[158] = (3 ^ 0x41) + (0xff ^ 0x82) - (0x2d ^ 0x42)
                + (0xfb ^ 0xc3);
        codes[159] = 77 + 56 - 95 + 99;
        codes[160] = (0x3c ^ 0x15) + ((0x2b ^ 5) & ~(0x16 ^ 0x38))
                - -(0xb6 ^ 0xb2) + (0x43 ^ 0x1e);
        codes[161] = 100 + 30 - 14 + 23;
        codes[162] = -(~0xd18 & 0x3d39) & (~0x610 & 0x37f6);
        codes[163] = (5 ^ 2) + (0x7f ^ 0x56) - -(0x53 ^ 0x5b)
                + (0x4b ^ 0x1f);
        codes[164] = 80 + 137 - 203 + 127;
        codes[165] = 5 + 64 - 41 + 114;
        codes[166] = (0x44 ^ 0x50) + (0x5f ^ 0x53) - -(0x6a ^ 0x63)
                + (0xea ^ 0x8c);
        codes[167] = 88 + 133 - 181 + 104;
        codes[168] = -(~0x20c0 & 0x7af9) & (~0x2400 & 0x7fff);
        codes[169] = 105 + 45 - 146 + 141;
        codes[170] = (7 ^ 0x57) + (0x52 ^ 0x7c) - -(0xbf ^ 0xac)
                + " ".length();
        codes[171] = (0x33 ^ 0x2f) + (0x6f ^ 0x49) - -(0x29 ^ 0x2d)
                + (0x68 ^ 0x25);
        codes[172] = (3 ^ 0x5d) + (0x80 ^ 0x85) - -(0x9e ^ 0x8e)
                + (0xe1 ^ 0xc0);
        codes[173] = 24 + 98 - 106 + 133;
        codes[174] = ~0x6e17 & 0x6fdf;
        codes[175] = (0x54 ^ 0x1a) + (0x61 ^ 0x1b)
                - (31 + 51 - -77 + 24) + (91 + 85 - 148 + 105);
        codes[176] = (0x65 ^ 0x56) + (0x1b ^ 0x34) - (0x7b ^ 0x21)
                + (76 + 55 - 34 + 46);
        codes[177] = 19 + 52 - 70 + 151;
        codes[178] = 151 + 61 - 187 + 128;
        codes[179] = (0x12 ^ 0x79) + (41 + 54 - 76 + 112)
                - (138 + 46 - 135 + 95) + (0x13 ^ 0x2f);
        codes[180] = -(~0x5288 & 0x7aad) & (~0x5210 & 0x7bfd);
        codes[181] = 54 + 0 - -67 + 34;
        codes[182] = 70 + 33 - 10 + 40 + (5 + 11 - -28 + 87)
                - (180 + 6 - 116 + 136) + (8 ^ 0x6a);
        codes[183] = 141 + 141 - 187 + 62;
        codes[184] = (0xd6 ^ 0xb2) + (0x7a ^ 0x58)
                - (74 + 128 - 149 + 80) + (54 + 77 - 48 + 74);
        codes[185] = 64 + 47 - 18 + 44 + (0x24 ^ 0x3c)
                - (0x92 ^ 0xc3) + (0x20 ^ 0x6f);
        codes[186] = (0x61 ^ 0x24) + (0x89 ^ 0xc2) - (0x92 ^ 0x84)
                + (0x19 ^ 0x3e);
        codes[187] = 4 + 43 - -90 + 18 + (0x12 ^ 0x67)
                - (245 + 89 - 278 + 198) + (110 + 126 - 198 + 106);
        codes[188] = 124 + 109 - 97 + 27;
        codes[189] = 61 + 99 - 40 + 44;
        codes[190] = (0xca ^ 0xb7) + (0xcb ^ 0xa8)
                - (50 + 63 - 70 + 177) + (20 + 6 - -11 + 124);
        codes[191] = 14 + 66 - 46 + 132;
        codes[192] = (0x2b ^ 0x42) + (0x11 ^ 0x2a) - (0x6a ^ 0x64)
                + (0xa7 ^ 0xb6);
        codes[193] = (0x28 ^ 0x37) + (38 + 38 - -75 + 9)
                - (0x5f ^ 0x45) + "   ".length();
        codes[194] = (0x32 ^ 5) + (0x3f ^ 0x39) - -(0x5c ^ 0x77)
                + (0x87 ^ 0xc6);
        codes[195] = 110 + 70 - 145 + 99 + (0xca ^ 0x98)
                - (28 + 125 - 130 + 132) + (0xac ^ 0xc1);
        codes[196] = 83 + 131 - 177 + 134;
        codes[197] = 43 + 11 - 12 + 130;
        codes[198] = (0x62 ^ 0x26) + (0x3a ^ 0xa) - (0x8e ^ 0xac)
                + (0x7d ^ 0x26);
        codes[199] = (0x5d ^ 0x69) + (0x6a ^ 0x12) - (0x24 ^ 0x4f)
                + (0x30 ^ 0x5d);
        codes[200] = 93 + 129 - 202 + 155;
        codes[201] = 160 + 43 - 149 + 122;
        codes[202] = 101 + 1 - 32 + 107;
        codes[203] = 177 + 158 - 185 + 28;
        codes[204] = (0x73 ^ 0x4b) + (0xe6 ^ 0xb5) - -(0x2a ^ 0x22)
                + (0x9d ^ 0xbd);
        codes[205] = 155 + 179 - 265 + 111;
        codes[206] = (0x34 ^ 0x2e) + (0x8e ^ 0x88) - -(0x74 ^ 4)
                + (0xa3 ^ 0x86);
        codes[207] = 119 + 81 - 68 + 50;
        codes[208] = (0xa0 ^ 0x84) + (103 + 107 - 149 + 107)
                - (0x5f ^ 0x35) + (0xd4 ^ 0x81);
        codes[209] = 16 + 112 - 53 + 109;
        codes[210] = 68 + 161 - 191 + 147;
        codes[211] = 115 + 127 - 222 + 166;
        codes[212] = 75 + 76 - 111 + 147;
        codes[213] = (0x44 ^ 9) + (0xb3 ^ 0x87) - (0x24 ^ 0x76)
                + (108 + 52 - 19 + 0);
        codes[214] = 44 + 95 - 10 + 60;
        codes[215] = (0x23 ^ 0x41) + (0xc0 ^ 0xc5) - (0x5b ^ 0x4f)
                + (0x2f ^ 0x44);
        codes[216] = 54 + 75 - 121 + 132 + (0x77 ^ 0x7f)
                - (0x47 ^ 0x71) + (0x1d ^ 0x7c);
        codes[217] = 146 + 39 - 121 + 126 + (0x86 ^ 0xa7)
                - (99 + 94 - 97 + 37) + (0xfd ^ 0x9b);
        codes[218] = 119 + 11 - -1 + 62;
        codes[219] = (0x60 ^ 0x7e) + (37 + 71 - -6 + 24) - (3 ^ 0x44)
                + (0xf2 ^ 0x93);
        codes[220] = 31 + 121 - -26 + 17;
        codes[221] = 72 + 188 - 95 + 31;
        codes[222] = 70 + 7 - 67 + 187;
        codes[223] = 0 + 77 - 33 + 115 + (0xa4 ^ 0xc5)
                - (5 + 107 - 99 + 185) + (103 + 3 - 67 + 101);
        codes[224] = (0x18 ^ 0x63) + (0xf7 ^ 0xbf)
                - (125 + 21 - 140 + 138) + (85 + 140 - 186 + 109);
        codes[225] = 49 + 147 - 195 + 199;
        codes[226] = 41 + 0 - -54 + 116;
        codes[227] = (0x38 ^ 0x57) + (0x15 ^ 0x42) - (0xa6 ^ 0x87)
                + (0x6c ^ 0x43);
        codes[228] = 1 + 38 - 24 + 138 + (0x62 ^ 0x3e)
                - (0x23 ^ 0x70) + (0x9d ^ 0xae);
        codes[229] = (0x51 ^ 0x33) + (43 + 40 - 72 + 196)
                - (180 + 98 - 229 + 171) + (111 + 89 - 171 + 100);
        codes[230] = 49 + 89 - 135 + 169 + (0x9c ^ 0xbe)
                - (2 + 30 - 17 + 137) + (93 + 21 - 25 + 72);
        codes[231] = 1 + 24 - -52 + 116 + (93 + 16 - 51 + 109)
                - (~0x6602 & 0x675f) + (166 + 145 - 212 + 106);
        codes[232] = 121 + 122 - 163 + 128 + (0x79 ^ 0x37)
                - (0x4e ^ 4) + (0x9b ^ 0x9e);
        codes[233] = (0x32 ^ 0x6d) + (24 + 79 - 39 + 112)
                - (213 + 161 - 197 + 43) + (33 + 79 - 74 + 129);
        codes[234] = 74 + 151 - 43 + 37;
        codes[235] = (0x7f ^ 0x27) + (134 + 142 - 246 + 175)
                - (72 + 128 - 125 + 153) + (150 + 98 - 239 + 146);
        codes[236] = 205 + 121 - 289 + 184;
        codes[237] = 215 + 41 - 146 + 106 + (0x35 ^ 0xb)
                - (211 + 101 - 125 + 30) + (85 + 117 - 64 + 23);
        codes[238] = 116 + 29 - 38 + 53 + (0x4f ^ 0x6c)
                - (12 + 21 - -44 + 82) + (109 + 121 - 186 + 143);
        codes[239] = 14 + 49 - -126 + 35;
        codes[240] = 6 + 45 - 2 + 168 + (0x12 ^ 0x21)
                - (161 + 14 - 66 + 115) + (54 + 93 - 55 + 89);
        codes[241] = 112 + 197 - 143 + 60;
        codes[242] = 187 + 163 - 133 + 10;
        codes[243] = (7 ^ 0x2d) + (47 + 60 - 51 + 114) - (0x81 ^ 0xad)
                + (0x59 ^ 0x65);
        codes[244] = 205 + 158 - 313 + 179;
        codes[245] = (0x49 ^ 0x65) + (0x1e ^ 0x70) - -(0x2f ^ 0x14)
                + (0x1e ^ 0xf);
        codes[246] = 7 + 101 - -21 + 102;
        codes[247] = (0x7e ^ 0x54) + (0x37 ^ 0x3f) - (0x93 ^ 0x8c)
                + (131 + 0 - 119 + 201);
        codes[248] = 44 + 44 - -109 + 36;
        codes[249] = -(~0x6a42 & 0x7be3) & (~9 & 0x1fb9);
        codes[250] = (6 ^ 0x28) + (145 + 149 - 181 + 79)
                - (0xca ^ 0x82) + (0xee ^ 0xaa);
        codes[251] = 108 + 34 - -3 + 90;
        codes[252] = (0x72 ^ 0x4f) + (5 + 59 - -99 + 3) - (0x49 ^ 0x7d)
                + (0x63 ^ 0x5e);
        codes[253] = 211 + 179 - 229 + 76;
        codes[254] = (0xe7 ^ 0xa4) + (0x12 ^ 0x66) - (0x49 ^ 0x2f)
                + (118 + 41 - 60 + 58);
        codes[255] = 27 + 72 - 52 + 192;
        codes[256] = "  ".length() + (0x22 ^ 0x2a)
                - -(0xa4 ^ 0xbb) + (97 + 114 - 88 + 76);
        codes[257] = 198 + 103 - 180 + 120;
        codes[258] = (0xf ^ 0x31) + (114 + 158 - 108 + 71)
                - (74 + 123 - 137 + 103) + (0xd4 ^ 0xb8);
        codes[259] = 65 + 166 - 27 + 39;
        codes[260] = (0x7e ^ 0x6d) + (0x4a ^ 0x6f) - -(0x3b ^ 0x5c)
                + (0x31 ^ 0x64);
        codes[261] = 137 + 200 - 314 + 222;
        codes[262] = 183 + 162 - 268 + 153 + (6 ^ 0x25)
                - (51 + 161 - 194 + 148) + (0 + 69 - -26 + 52);
        codes[263] = 43 + 224 - 60 + 40;
        codes[264] = 48 + 153 - 55 + 102;
        codes[265] = 211 + 241 - 344 + 141;
        codes[266] = 63 + 110 - 116 + 72 + (0x36 ^ 0x26)
                - -(0x26 ^ 0x1e) + (0x49 ^ 0x78);
        codes[267] = 176 + 32 - 120 + 163;
        codes[268] = 125 + 19 - 68 + 58 + (77 + 76 - 117 + 136)
                - (81 + 69 - -13 + 86) + (185 + 117 - 282 + 175);
        codes[269] = (0xc ^ 0x30) + (0xfd ^ 0xb5)
                - -(0xa6 ^ 0xb2) + (0xcd ^ 0xa8);
        codes[270] = (0x28 ^ 0x67) + (0xd0 ^ 0x84) - -(0xd3 ^ 0x97)
                + (0x41 ^ 0x56);
        codes[271] = 178 + 253 - 363 + 187;
        codes[272] = -(~0x40 & 0x7e6f) & (~0 & 0x7f2e);
        codes[273] = -(~0x980 & 0x2dbf) & (~0x1240 & 0x377f);
        codes[274] = -(~0x320 & 0x13fe) & (~0x2e00 & 0x3fdf);
        codes[275] = -(~0x1b6 & 0x5db7) & (~0x2234 & 0x7f37);
        codes[276] = -(~0x586 & 0x4fbf) & (~0x4c0 & 0x4ffc);
        codes[277] = ~0x564a & 0x574f;
        codes[278] = ~0x7cf0 & 0x7df6;
        codes[279] = ~0x5668 & 0x576f;
        codes[280] = ~0x6c01 & 0x6d09;
        codes[281] = -(~0x1a & 0x1efb) & (~0x12 & 0x1ffb);
        codes[282] = ~0x54f5 & 0x55ff;
        codes[283] = ~0x2c04 & 0x2d0f;
        codes[284] = ~0x5c20 & 0x5d2c;
        codes[285] = ~0x70b2 & 0x71bf;
        codes[286] = ~0x3480 & 0x358e;
        codes[287] = -(~0x1c & 0x7efd) & (~0 & 0x7fef);
        codes[288] = ~0x404d & 0x415d;
        codes[289] = -(~0x4818 & 0x4e7f) & (~0x2880 & 0x2ff7);
        codes[290] = ~0x3c64 & 0x3d76;
        codes[291] = -(~0xd14 & 0x5d95) & (~0x2840 & 0x79d3);
        codes[292] = ~0x5601 & 0x5715;
        codes[293] = -(~0x92 & 0x7abb) & (~0x40 & 0x7b7d);
        codes[294] = ~0x2a09 & 0x2b1f;
        codes[295] = ~0x44e0 & 0x45f7;
        codes[296] = ~0x4084 & 0x419c;
        codes[297] = ~0x5e84 & 0x5f9d;
        codes[298] = -(~0xe18 & 0x4eba) & (~0x3a00 & 0x7bbb);
        codes[299] = -(~0x6126 & 0x7fe7) & (~0x2024 & 0x3fff);
        codes[300] = -(~0x2fbb & 0x7fbf) & (~0x2ea0 & 0x7fbf);
        // The sum is negated before masking. -161 is 0x...ff5f, and ~0x6242 & 0x63ff is 0x1bd, so
        // the AND gives 0x11d = 285.
        codes[301] = -(21 + 80 - 41 + 101) & (~0x6242 & 0x63ff);
        codes[302] = -(~0x1d8d & 0x7faf) & (~0xc40 & 0x6f7f);
        codes[303] = -(~0x3e & 0x7cff) & (~0 & 0x7ddf);
        codes[304] = ~0x240a & 0x252a;
        codes[305] = ~0x2454 & 0x2575;
        codes[306] = -(~0x1526 & 0x5faf) & (~5 & 0x4baf);
        codes[307] = ~0x644c & 0x656f;
        codes[308] = -(~0xb00 & 0x7f41) & (~0x13 & 0x7577);
        codes[309] = -(~0x413e & 0x69ff) & (~0x20a & 0x2bef);
        codes[310] = ~0x6600 & 0x6726;
        codes[311] = ~0x4c98 & 0x4dbf;
        codes[312] = ~0x3a80 & 0x3ba8;
        codes[313] = ~0x62c4 & 0x63ed;
        codes[314] = ~0x4a14 & 0x4b3e;
        codes[315] = -(~0xc2a & 0x7e6f) & (~0x800 & 0x7b6f);
        codes[316] = -(~0xc2a & 0x4efe) & (~0x2800 & 0x6bff);
        codes[317] = -(~0x230c & 0x3f5f) & (~0x6280 & 0x7fff);
        codes[318] = ~0x7c11 & 0x7d3f;
        codes[319] = -(~0x4b80 & 0x6fc1) & (~0x1a80 & 0x3fef);
        codes[320] = -(~0x4050 & 0x5cdb) & (~0x6244 & 0x7ffe);
        codes[321] = ~0x1808 & 0x1939;
        codes[322] = ~0x6a80 & 0x6bb2;
        codes[323] = -(~0x228 & 0x3ead) & (~0x248 & 0x3fff);
        codes[324] = -(~0x6182 & 0x73ce) & (~0x4400 & 0x577f);
        codes[325] = -(~0x3442 & 0x764b) & (~0x4c0 & 0x47fd);
        codes[326] = -(~0x1696 & 0x36df) & (~0xc80 & 0x2dfe);
        codes[327] = -(~0x13a2 & 0x7be3) & (~0x1600 & 0x7f77);
        codes[328] = ~0x7040 & 0x7178;
        codes[329] = -(~0x4930 & 0x7ff5) & (~0x4000 & 0x77fd);
        codes[330] = -(~0x1f12 & 0x7f57) & (~0x1a81 & 0x7bff);
        codes[331] = -(~0xb7e & 0x3f7f) & (~0x4a40 & 0x7f7b);
        codes[332] = ~0x2ac3 & 0x2bff;
        codes[333] = -(~0x102c & 0x5aef) & (~0x2000 & 0x6bff);
        codes[334] = -(~0x11e5 & 0x7de7) & (~0x1000 & 0x7d3f);
        codes[335] = -(~0x19a6 & 0x79a7) & (~0x8c0 & 0x69ff);
        codes[336] = ~0x2a08 & 0x2b48;
        codes[337] = ~0xc8e & 0xdcf;
        codes[338] = ~0x3010 & 0x3152;
        codes[339] = ~0x54a0 & 0x55e3;
        codes[340] = ~0x183a & 0x197e;
        codes[341] = ~0x282 & 0x3c7;
        codes[342] = ~0x1288 & 0x13ce;
        codes[343] = -(~0x22de & 0x76ff) & (~0x2a88 & 0x7fef);
        codes[344] = ~0x2097 & 0x21df;
        codes[345] = ~0x3496 & 0x35df;
        // Same shape as 388. The sum 177 is negated first, and only then masked.
        codes[346] = -(28 + 12 - -69 + 68) & (~0x1e00 & 0x1ffa);
        codes[347] = ~0x6090 & 0x61db;
        codes[348] = -(~0x1160 & 0x7fe4) & (~0 & 0x6fcf);
        codes[349] = -(~0x140 & 0x33e3) & (~0x4400 & 0x77ef);
        codes[350] = -(~0x90 & 0x3891) & (~0x4b0 & 0x3dfe);
        codes[351] = -(~0x46 & 0x6e67) & (~0x80 & 0x6fef);
        codes[352] = ~0x5407 & 0x5557;
        // This is the last slot. Adding an entry needs the array length at the top raised to
        // match, or the store throws ArrayIndexOutOfBoundsException.
        codes[353] = ~0x68a0 & 0x69f1;
        codes[354] = ~0x4a5 & 0x5f7;
        codes[355] = ~0x7a24 & 0x7b77;
        codes[356] = ~0x3803 & 0x3957;
        codes[357] = ~0xa22 & 0xb77;
        codes[358] = ~0x6c80 & 0x6dd6;
        codes[359] = ~0x4820 & 0x4977;
        codes[360] = ~0x2020 & 0x2178;
        codes[361] = ~0x5804 & 0x595d;
        codes[362] = -(~0x2989 & 0x3baf) & (~0x6c00 & 0x7f7f);
        codes[363] = ~0x1a00 & 0x1b5b;
        codes[364] = -(~0x191d & 0x3b3f) & (~0x4480 & 0x67fd);
        codes[365] = -(~0x2248 & 0x6a69) & (~0x3082 & 0x79ff);
        codes[366] = -(~0xc6 & 0x6ee7) & (~0x81 & 0x6fff);
        codes[367] = ~0x7e00 & 0x7f5f;
        codes[368] = -(~0x25d8 & 0x37dc) & (~0x4008 & 0x536b);
        codes[369] = -(~0xd6 & 0x5edf) & (~0 & 0x5f69);
        codes[370] = -(~0x10c0 & 0x76d2) & (~0x804 & 0x6f77);
        codes[371] = ~0x2c10 & 0x2d73;
        codes[372] = ~0xc10 & 0xd74;
        codes[373] = ~0xc98 & 0xdfd;
        codes[374] = -(~0x14e1 & 0x5cfb) & (~0x1680 & 0x5fff);
        codes[375] = -(~0x2802 & 0x788b) & (~0x2c10 & 0x7dff);
        codes[376] = -(~0x4168 & 0x7b7f) & (~0x4000 & 0x7b7e);
        codes[377] = -(~0x1860 & 0x7ef1) & (~0x1002 & 0x77fb);
        codes[378] = -(~0x500c & 0x5a9d) & (~0x1404 & 0x1ffe);
        codes[379] = ~0x6214 & 0x637f;
        codes[380] = ~0x7400 & 0x756c;
        codes[381] = ~0x5210 & 0x537d;
        codes[382] = ~0x6010 & 0x617e;
        codes[383] = -(~0x49fa & 0x59fb) & (~0xe00 & 0x1f6f);
        codes[384] = -(~0x411a & 0x7d9e) & (~4 & 0x3df7);
        codes[385] = ~0x7c84 & 0x7df5;
        codes[386] = ~0x8d & 0x1ff;
        codes[387] = -(~0x4162 & 0x5b6b) & (~0x404 & 0x1f7f);
        codes[388] = -(~0x9a0 & 0x6dab) & (~0x1a01 & 0x7f7f);
        codes[389] = -(~0x4314 & 0x6f9d) & (~0x5200 & 0x7ffd);
        codes[390] = -(~0xb4a & 0x7f4b) & (~0x809 & 0x7d7f);
        codes[391] = -(~0x4142 & 0x6d43) & (~0x1088 & 0x3dff);
        codes[392] = -(~0x1560 & 0x77e7) & (~0x400 & 0x67fe);
        codes[393] = ~0x3684 & 0x37fd;
        codes[394] = -(~0x5c1 & 0x67c7) & (~0x800 & 0x6b7f);
        codes[395] = -(~0x10d0 & 0x5ad1) & (~0x2084 & 0x6bff);
        codes[396] = -(~0x178 & 0x7ffb) & (~1 & 0x7fff);
        codes[397] = ~0x1a80 & 0x1bfd;
        codes[398] = -(~0x2170 & 0x2b72) & (~0x4400 & 0x4f7f);
        codes[399] = -(~0x400e & 0x7c8f) & (~0x4000 & 0x7dff);
        codes[400] = ~0x4268 & 0x43e8;
        codes[401] = ~0x3c26 & 0x3da7;
        codes[402] = ~0x2235 & 0x23b7;
        codes[403] = ~0x362c & 0x37af;
        codes[404] = -(~0x1180 & 0x13d4) & (~0x6800 & 0x6bd7);
        codes[405] = -(~0x188a & 0x3a9b) & (~0x1c6a & 0x3fff);
        codes[406] = -(~0x5185 & 0x7def) & (~0 & 0x2def);
        codes[407] = -(~0x42a & 0x7c6b) & (~0x208 & 0x7bcf);
        codes[408] = -(~0x2931 & 0x2b79) & (~0x2820 & 0x2bef);
        codes[409] = -(~0x458c & 0x77df) & (~0x404 & 0x37df);
        codes[410] = -(~0x9b1 & 0x1bf3) & (~0xc04 & 0x1fcf);
        codes[411] = -(~0x12c8 & 0x3ef9) & (~0x5200 & 0x7fbb);
        codes[412] = -(~0x54d9 & 0x56db) & (~0x5810 & 0x5b9d);
        codes[413] = -(~0xbc8 & 0x6fcb) & (~0xa50 & 0x6fdf);
        codes[414] = -(~0x2408 & 0x6e7a) & (~0x400 & 0x4fff);
        codes[415] = ~0x460 & 0x5ef;
        codes[416] = -(~0x29a4 & 0x3fb4) & (~0x4060 & 0x57ff);
        codes[417] = -(~0x4ae4 & 0x7ae7) & (~0xa6c & 0x3bff);
        codes[418] = ~0x344c & 0x35de;
        codes[419] = ~0x7604 & 0x7797;
        codes[420] = ~0x7400 & 0x7594;
        codes[421] = -(~0x8c4 & 0x3acf) & (~0x40 & 0x33df);
        codes[422] = ~0x5429 & 0x55bf;
        codes[423] = ~0x6268 & 0x63ff;
        codes[424] = -(~0x1d8 & 0x5fdf) & (~0x20 & 0x5fbe);
        codes[425] = -(~0x306e & 0x7a6f) & (~0x466 & 0x4fff);
        codes[426] = -(~0xea1 & 0x5ea3) & (~0x2204 & 0x739f);
        codes[427] = ~0x5e00 & 0x5f9b;
        codes[428] = ~0x3823 & 0x39bf;
        codes[429] = -(~0xc8c & 0x7eef) & (~0xc00 & 0x7fff);
        codes[430] = ~0x3a61 & 0x3bff;
        codes[431] = -(~0x20b2 & 0x7cf3) & (~0x2020 & 0x7dff);
        codes[432] = -(~0x7585 & 0x7fdd) & (~0x6400 & 0x6ff7);
        codes[433] = ~0x220c & 0x23ad;
        codes[434] = ~0x4a4c & 0x4bee;
        codes[435] = -(~0x2c & 0x327d) & (~0x804 & 0x3bf7);
        codes[436] = -(~0x248 & 0x1e5a) & (~0x4048 & 0x5dfd);
        codes[437] = ~0x6852 & 0x69f7;
        codes[438] = ~0x619 & 0x7bf;
        codes[439] = ~0x1608 & 0x17af;
        codes[440] = -(~0x4904 & 0x7f05) & (~0x4044 & 0x77ec);
    }

    // Fills the setting keys, chat commands and messages; every slot index is looked up in codes.
    private static void initLabels() {
        stringTable = new String[codes[440]];
        stringTable[codes[0]] = "TimeChat";
        stringTable[codes[1]] = "CharGo";
        stringTable[codes[2]] = "CharCall";
        stringTable[codes[3]] = "DSPK";
        stringTable[codes[4]] = "DSKPK";
        stringTable[codes[5]] = "DSHS";
        stringTable[codes[6]] = "Party";
        stringTable[codes[7]] = "FilterParty";
        stringTable[codes[8]] = "ItemCollect";
        stringTable[codes[9]] = "ItemDell";
        stringTable[codes[11]] = "Debug";
        stringTable[codes[17]] = "LocNhom";
        stringTable[codes[18]] = "AutoJump";
        stringTable[codes[19]] = "BlackBG";
        stringTable[codes[20]] = "ShowCoor";
        stringTable[codes[21]] = "ShowKCNhat";
        stringTable[codes[22]] = "ShowKCAuto";
        stringTable[codes[23]] = "ShowViTri";
        stringTable[codes[24]] = "ShowYen";
        stringTable[codes[25]] = "ShowExp";
        stringTable[codes[26]] = "AnimateTeleport";
        stringTable[codes[27]] = "ShowYenXuPriMsg";
        stringTable[codes[28]] = "KeepLevel";
        stringTable[codes[29]] = "LocDo";
        stringTable[codes[30]] = "SpeedLoadGame";
        stringTable[codes[31]] = "SpeedLoadMap";
        stringTable[codes[32]] = "SpeedUseItem";
        stringTable[codes[33]] = "Leader";
        stringTable[codes[34]] = "";
        stringTable[codes[35]] = "readme.txt";
        stringTable[codes[36]] = "";
        stringTable[codes[37]] = "Tắt auto";
        stringTable[codes[38]] = "Tàn sát all";
        stringTable[codes[39]] = "Tàn sát: ";
        stringTable[codes[40]] = "Danh Sách PK";
        stringTable[codes[41]] = "Danh Sách Hồi Sinh";
        stringTable[codes[42]] = "Danh Sách Item Nhặt";
        stringTable[codes[43]] = "Danh Sách Item Dell";
        stringTable[codes[44]] = "Phạm Vi Nhặt Item (Nhập 0 Để Nhặt Toàn Map):";
        stringTable[codes[46]] = "Phạm Vi Nhặt Item Phải Là Một Số";
        stringTable[codes[13]] = "Phạm Vi Tàn Sát (Nhập 0 Để Tàn Sát Toàn Map):";
        stringTable[codes[48]] = "Phạm Vi Tàn Sát Phải Là Một Số!";
        stringTable[codes[49]] = "";
        stringTable[codes[50]] = ",";
        stringTable[codes[51]] = "Cài Khu Đánh Chuyển Vị Trí. Ngăn Cách Bằng Dấu ','";
        stringTable[codes[53]] = ",";
        stringTable[codes[54]] = "Không Thể Lấy Danh Sách Đánh Chuyển Khu!";
        stringTable[codes[55]] = "Tốc Độ Load Game(ms)";
        stringTable[codes[57]] = "Tốc Độ Load Game Phải Lớn Hơn 0!";
        stringTable[codes[58]] = "SpeedLoadGame";
        stringTable[codes[59]] = "Tốc Độ Load Game Phải Là Một Số!";
        stringTable[codes[60]] = "Tốc Độ Next Map(ms)";
        stringTable[codes[62]] = "Tốc Độ Next Map Phải Lớn Hơn 0!";
        stringTable[codes[63]] = "SpeedLoadMap";
        stringTable[codes[64]] = "Tốc Độ Next Map Phải Là Một Số!";
        stringTable[codes[65]] = "Danh Sách Auto Party";
        stringTable[codes[66]] = "Tốc Độ Sử Dụng All Item(ms)";
        stringTable[codes[68]] = "Tốc Độ Sử Dụng All Item Phải Lớn Hơn 0!";
        stringTable[codes[69]] = "SpeedUseItem";
        stringTable[codes[70]] = "Tốc độ sử dụng all item: ";
        stringTable[codes[71]] = "Tốc Độ Sử Dụng All Item Phải Là Một Số!";
        stringTable[codes[72]] = "LocDo";
        stringTable[codes[73]] = "Lọc đồ: ";
        stringTable[codes[74]] = "Bật";
        stringTable[codes[75]] = "Tắt";
        stringTable[codes[76]] = "Danh Sách Không PK";
        stringTable[codes[77]] = "AutoJump";
        stringTable[codes[78]] = "Danh Sách Cho Phép Mời Nhóm";
        stringTable[codes[79]] = "BlackBG";
        stringTable[codes[80]] = "ShowCoor";
        stringTable[codes[81]] = "ShowKCNhat";
        stringTable[codes[82]] = "ShowKCAuto";
        stringTable[codes[83]] = "ShowViTri";
        stringTable[codes[84]] = "ShowYen";
        stringTable[codes[85]] = "ShowExp";
        stringTable[codes[86]] = "AnimateTeleport";
        stringTable[codes[87]] = "ShowYenXuPriMsg";
        stringTable[codes[88]] = "Debug";
        stringTable[codes[89]] = "https://tool.example/";
        stringTable[codes[90]] = "https://tool.example/";
        stringTable[codes[91]] = "Hướng Dẫn Phiên Bản";
        stringTable[codes[92]] = "Tắt Auto";
        stringTable[codes[93]] = "Tàn sát";
        stringTable[codes[94]] = "NPC";
        stringTable[codes[96]] = "Danh Sách PK";
        stringTable[codes[98]] = "Danh Sách Không PK";
        stringTable[codes[100]] = "Danh Sách Cho Phép Mời Nhóm";
        stringTable[codes[102]] = "Danh Sách Hồi Sinh";
        stringTable[codes[104]] = "Danh Sách Auto Party";
        stringTable[codes[106]] = "Cài Đặt PK Âm";
        stringTable[codes[108]] = "Item Nhặt";
        stringTable[codes[110]] = "Item Dell";
        stringTable[codes[112]] = "Hút Xa";
        stringTable[codes[113]] = "Nhặt Xa";
        stringTable[codes[115]] = "Nhặt Toàn Map";
        stringTable[codes[116]] = "Nhặt Trong Phạm Vi: ";
        stringTable[codes[118]] = "Tàn Sát Toàn Map";
        stringTable[codes[119]] = "Tàn Sát Trong Phạm Vi: ";
        stringTable[codes[121]] = "Đánh Chuyển Vị Trí: ";
        stringTable[codes[123]] = "Đánh Chuyển Khu: ";
        stringTable[codes[16]] = "Giữ Level: ";
        stringTable[codes[95]] = "Lọc Đồ: ";
        stringTable[codes[97]] = "Tốc Độ Load Game: ";
        stringTable[codes[103]] = "ms";
        stringTable[codes[109]] = "Tốc Độ Next Map: ";
        stringTable[codes[111]] = "ms";
        stringTable[codes[114]] = "Tốc Độ Sử Dụng All Item: ";
        stringTable[codes[117]] = "ms";
        stringTable[codes[120]] = "Tự Nhảy: ";
        stringTable[codes[122]] = "Cài Đặt Tự Động";
        stringTable[codes[124]] = "Tàn sát all";
        stringTable[codes[125]] = "Chế Độ Dev: ";
        stringTable[codes[127]] = "Chat Riêng Xem Xu, Level: ";
        stringTable[codes[128]] = "Hiệu Ứng Teleport: ";
        stringTable[codes[105]] = "Nền Đen: ";
        stringTable[codes[129]] = "Hiện Toạ Độ: ";
        stringTable[codes[126]] = "Hiện Khoảng Cách Nhặt: ";
        stringTable[codes[107]] = "Hiện Khoảng Cách Tàn Sát: ";
        stringTable[codes[99]] = "Hiện Vị Trí Đã Thêm: ";
        stringTable[codes[130]] = "Hiện Số Yên Up: ";
        stringTable[codes[101]] = "Hiện Số Exp Up: ";
        stringTable[codes[144]] = "Bật";
        stringTable[codes[145]] = "Tắt";
        stringTable[codes[146]] = "Bật hút xa";
        stringTable[codes[147]] = "Bật nhặt xa";
        stringTable[codes[148]] = "Đánh chuyển vị trí: ";
        stringTable[codes[149]] = "Đánh chuyển khu: ";
        stringTable[codes[150]] = "KeepLevel";
        stringTable[codes[151]] = "Giữ level: ";
        stringTable[codes[152]] = "keeplc";
        stringTable[codes[15]] = "Giữ không bị diss khỏi làng cổ: ";
        stringTable[codes[153]] = "Bật";
        stringTable[codes[154]] = "Tắt";
        stringTable[codes[155]] = "mchat";
        stringTable[codes[156]] = "Cài thời gian chat kênh thế giới";
        stringTable[codes[157]] = "achat";
        stringTable[codes[158]] = "Auto chat kênh thế giới: ";
        stringTable[codes[159]] = "Bật";
        stringTable[codes[160]] = "Tắt";
        stringTable[codes[161]] = "ctt";
        stringTable[codes[163]] = "Auto giao dịch chuyển tinh thạch cho nhân vật: ";
        stringTable[codes[164]] = " số lượng: ";
        stringTable[codes[165]] = "Auto giao dịch chuyển tinh thạch cho nhân vật trong menu: ";
        stringTable[codes[166]] = " số lượng: ";
        stringTable[codes[167]] = "tts";
        stringTable[codes[169]] = "Auto giao dịch tử tinh thạch sơ cho nhân vật: ";
        stringTable[codes[170]] = " số lượng: ";
        stringTable[codes[171]] = "Auto giao dịch tử tinh thạch sơ cho nhân vật trong menu: ";
        stringTable[codes[172]] = " số lượng: ";
        stringTable[codes[173]] = "ttt";
        stringTable[codes[175]] = "Auto giao dịch tử tinh thạch trung cho nhân vật: ";
        stringTable[codes[176]] = " số lượng: ";
        stringTable[codes[177]] = "Auto giao dịch tử tinh thạch trung cho nhân vật trong menu: ";
        stringTable[codes[178]] = " số lượng: ";
        stringTable[codes[179]] = "ttc";
        stringTable[codes[181]] = "Auto giao dịch tử tinh thạch cao cho nhân vật: ";
        stringTable[codes[182]] = " số lượng: ";
        stringTable[codes[183]] = "Auto giao dịch tử tinh thạch cao cho nhân vật trong menu: ";
        stringTable[codes[184]] = " số lượng: ";
        stringTable[codes[185]] = "recs";
        stringTable[codes[10]] = "apt";
        stringTable[codes[186]] = "Tự gọi phân thân khi pk: ";
        stringTable[codes[187]] = "Bật";
        stringTable[codes[188]] = "Tắt";
        stringTable[codes[189]] = "fixba";
        stringTable[codes[190]] = "Fix bóng ảo: ";
        stringTable[codes[191]] = "Bật";
        stringTable[codes[192]] = "Tắt";
        stringTable[codes[193]] = "lochp";
        stringTable[codes[194]] = "Số hp muốn bỏ qua nhân vật phải lớn hơn 0";
        stringTable[codes[195]] = "Bỏ qua nhân vật pk có hp >= ";
        stringTable[codes[196]] = "hp";
        stringTable[codes[197]] = "Tắt bỏ qua nhân vật pk";
        stringTable[codes[198]] = "Bỏ qua nhân vật pk có hp >= ";
        stringTable[codes[199]] = "hp";
        stringTable[codes[200]] = "mgo";
        stringTable[codes[201]] = "Danh sách nhân vật auto pk (cài ở nick báo pk)";
        stringTable[codes[202]] = "mcall";
        stringTable[codes[203]] = "Danh sách nhân vật báo pk (cài ở nick auto pk)";
        stringTable[codes[204]] = "rcall";
        stringTable[codes[205]] = "Auto đi pk khi có thông báo: ";
        stringTable[codes[206]] = "Bật";
        stringTable[codes[207]] = "Tắt";
        stringTable[codes[208]] = "call";
        stringTable[codes[209]] = "Thông báo cho nick pk khi có nhân vật vào map: ";
        stringTable[codes[210]] = "Bật";
        stringTable[codes[211]] = "Tắt";
        stringTable[codes[212]] = "fixpt";
        stringTable[codes[213]] = "Fix phân thân không đánh: ";
        stringTable[codes[214]] = "Bật";
        stringTable[codes[215]] = "Tắt";
        stringTable[codes[216]] = "ktg";
        stringTable[codes[217]] = "offpk";
        stringTable[codes[218]] = "Tắt tự ngưng pk khi phần trăm máu thấp hơn";
        stringTable[codes[219]] = "Bật tự ngưng pk khi phần trăm máu thấp hơn: ";
        stringTable[codes[220]] = "%";
        stringTable[codes[221]] = "Bật tự ngưng pk khi phần trăm máu thấp hơn: ";
        stringTable[codes[222]] = "%";
        stringTable[codes[223]] = "adan";
        stringTable[codes[224]] = "Tự dùng đan khi pk: ";
        stringTable[codes[225]] = "Bật";
        stringTable[codes[137]] = "Tắt";
        stringTable[codes[138]] = "test";
        stringTable[codes[139]] = "ln";
        stringTable[codes[140]] = "LocNhom";
        stringTable[codes[141]] = "Lọc mời nhóm: ";
        stringTable[codes[142]] = "mln";
        stringTable[codes[143]] = "akn";
        stringTable[codes[136]] = "Auto đánh người";
        stringTable[codes[135]] = "cs";
        stringTable[codes[134]] = "Cừu sát: ";
        stringTable[codes[226]] = "Bật";
        stringTable[codes[227]] = "Tắt";
        stringTable[codes[228]] = "hlct";
        stringTable[codes[229]] = "Tắt tự dùng hoàn lương chi thảo";
        stringTable[codes[230]] = "Tự dùng hoàn lương chi thảo khi hiếu chiến >= ";
        stringTable[codes[231]] = "Tự dùng hoàn lương chi thảo khi hiếu chiến >= ";
        stringTable[codes[232]] = "pka";
        stringTable[codes[233]] = "uppk";
        stringTable[codes[234]] = "ak";
        stringTable[codes[235]] = "Tắt auto";
        stringTable[codes[236]] = "Tự đánh quái";
        stringTable[codes[237]] = "buff";
        stringTable[codes[238]] = "Auto hồi sinh & buff";
        stringTable[codes[239]] = "hsx";
        stringTable[codes[240]] = "Auto hồi sinh";
        stringTable[codes[241]] = "bux";
        stringTable[codes[242]] = "Auto buff";
        stringTable[codes[243]] = "anv";
        stringTable[codes[244]] = "cy";
        stringTable[codes[245]] = "Chưa bật auto!";
        stringTable[codes[246]] = "Up: ";
        stringTable[codes[247]] = " yên trong: ";
        stringTable[codes[248]] = " perh: ";
        stringTable[codes[250]] = "clv";
        stringTable[codes[251]] = "Chưa bật auto!";
        stringTable[codes[252]] = "Up: ";
        stringTable[codes[253]] = " exp - ";
        stringTable[codes[254]] = "% trong: ";
        stringTable[codes[255]] = " perh: ";
        stringTable[codes[256]] = " exp - ";
        stringTable[codes[257]] = "%";
        stringTable[codes[258]] = "locdo";
        stringTable[codes[259]] = "hsl";
        stringTable[codes[260]] = "Hồi sinh lượng: ";
        stringTable[codes[261]] = "Bật";
        stringTable[codes[262]] = "Tắt";
        stringTable[codes[263]] = "ause";
        stringTable[codes[264]] = "Không có vật phẩm id=";
        stringTable[codes[265]] = " trong hành trang";
        stringTable[codes[266]] = "Sử dụng all item: ";
        stringTable[codes[267]] = " tại ô: ";
        stringTable[codes[268]] = " trong hành trang";
        stringTable[codes[269]] = "spuse";
        stringTable[codes[270]] = "c";
        stringTable[codes[271]] = "Fake tầm cao: ";
        stringTable[codes[272]] = "n";
        stringTable[codes[273]] = "Fake tầm ngang: ";
        stringTable[codes[274]] = "rss";
        stringTable[codes[275]] = "Reset fake tầm cao và ngang skill";
        stringTable[codes[276]] = "addn";
        stringTable[codes[277]] = "Bạn đã có trưởng nhóm khác: ";
        stringTable[codes[278]] = ". Hãy chat 'cn' để xoá nhóm";
        stringTable[codes[279]] = "Hãy chỉ vào nhân vật cần auto party";
        stringTable[codes[280]] = "Leader";
        stringTable[codes[281]] = "Đã thêm: ";
        stringTable[codes[282]] = " vào danh sách auto party";
        stringTable[codes[283]] = "cn";
        stringTable[codes[284]] = "Leader";
        stringTable[codes[285]] = "";
        stringTable[codes[286]] = "Đã xoá danh sách auto party";
        stringTable[codes[287]] = "dspt";
        stringTable[codes[288]] = "die";
        stringTable[codes[289]] = "dspk";
        stringTable[codes[290]] = "dshs";
        stringTable[codes[291]] = "dsn";
        stringTable[codes[292]] = "dsd";
        stringTable[codes[293]] = "cnhat";
        stringTable[codes[294]] = "x";
        stringTable[codes[295]] = "Khoảng cách nhặt: ";
        stringTable[codes[296]] = "Toàn map";
        stringTable[codes[297]] = "kcts";
        stringTable[codes[298]] = "Khoảng cách tàn sát: ";
        stringTable[codes[299]] = "Toàn map";
        stringTable[codes[300]] = "avt";
        stringTable[codes[301]] = "Thêm vị trí thứ: ";
        stringTable[codes[302]] = " tại map: ";
        stringTable[codes[303]] = " x: ";
        stringTable[codes[304]] = " y: ";
        stringTable[codes[305]] = "dvt";
        stringTable[codes[306]] = "Xoá vị trí thứ: ";
        stringTable[codes[307]] = " tại map: ";
        stringTable[codes[308]] = "dvta";
        stringTable[codes[309]] = "Xoá tất cả vị trí tại map: ";
        stringTable[codes[310]] = "dcvt";
        stringTable[codes[311]] = "dck";
        stringTable[codes[312]] = "glv";
        stringTable[codes[313]] = "atc";
        stringTable[codes[314]] = "test auto chat";
        stringTable[codes[315]] = "Auto chat";
        stringTable[codes[316]] = "ts";
        stringTable[codes[317]] = "Tàn sát all";
        stringTable[codes[318]] = "Tàn sát: ";
        stringTable[codes[319]] = " lv ";
        stringTable[codes[320]] = "tsx";
        stringTable[codes[321]] = "Tàn sát all";
        stringTable[codes[322]] = "Tàn sát: ";
        stringTable[codes[323]] = " id ";
        stringTable[codes[324]] = "tsn";
        stringTable[codes[325]] = "Không có nhóm hoặc bạn không phải là trưởng nhóm!";
        stringTable[codes[326]] = "Tàn sát nhóm all";
        stringTable[codes[327]] = "Tàn sát nhóm: ";
        stringTable[codes[328]] = " lv ";
        stringTable[codes[329]] = "tsn ";
        stringTable[codes[330]] = " ";
        stringTable[codes[331]] = " ";
        stringTable[codes[332]] = "tsnx";
        stringTable[codes[333]] = "Không có nhóm hoặc bạn không phải là trưởng nhóm!";
        stringTable[codes[334]] = "Tàn sát nhóm all";
        stringTable[codes[335]] = "Tàn sát nhóm: ";
        stringTable[codes[336]] = " id ";
        stringTable[codes[337]] = "ts ";
        stringTable[codes[338]] = " ";
        stringTable[codes[339]] = " ";
        stringTable[codes[340]] = "pe";
        stringTable[codes[341]] = "e";
        stringTable[codes[342]] = "Tắt auto";
        stringTable[codes[343]] = "npc";
        stringTable[codes[344]] = "Move to NPC: ";
        stringTable[codes[345]] = "nm";
        stringTable[codes[346]] = "Next map: ";
        stringTable[codes[347]] = "k";
        stringTable[codes[348]] = "Chuyển khu: ";
        stringTable[codes[349]] = "fsk";
        stringTable[codes[350]] = "Không có chiêu thức này";
        stringTable[codes[351]] = "Fake skill: ";
        stringTable[codes[352]] = "rfsk";
        stringTable[codes[353]] = "Reset fake skill";
        stringTable[codes[354]] = "s";
        stringTable[codes[355]] = "Tốc độ chạy phải từ 1 đến 100";
        stringTable[codes[356]] = "Tốc độ chạy = ";
        stringTable[codes[357]] = "g";
        stringTable[codes[358]] = "Dịch chuyển đến nhân vật: ";
        stringTable[codes[359]] = "Dịch chuyển đến NPC: ";
        stringTable[codes[360]] = "Dịch chuyển đến quái: ";
        stringTable[codes[361]] = "Dịch chuyển đến vật phẩm: ";
        stringTable[codes[362]] = "Hãy chỉ vào nhân vật, npc, quái hoặc vật phẩm rơi ra đất để dịch chuyển!";
        stringTable[codes[363]] = "ltd";
        stringTable[codes[364]] = "u";
        stringTable[codes[365]] = "Khinh công: ";
        stringTable[codes[366]] = "d";
        stringTable[codes[367]] = "Độn thổ: ";
        stringTable[codes[368]] = "l";
        stringTable[codes[369]] = "Dịch trái: ";
        stringTable[codes[370]] = "r";
        stringTable[codes[371]] = "Dịch phải: ";
        stringTable[codes[372]] = "gm";
        stringTable[codes[373]] = "Go to map: ";
        stringTable[codes[374]] = "mnv";
        stringTable[codes[375]] = "mnvp";
        stringTable[codes[376]] = "hs";
        stringTable[codes[377]] = "Di chuyển đến trường Hirosaki";
        stringTable[codes[378]] = "hr";
        stringTable[codes[379]] = "Di chuyển đến trường Haruna";
        stringTable[codes[380]] = "oz";
        stringTable[codes[381]] = "Di chuyển đến trường Okaza";
        stringTable[codes[382]] = "kj";
        stringTable[codes[383]] = "Di chuyển đến làng Kojin";
        stringTable[codes[384]] = "sz";
        stringTable[codes[385]] = "Di chuyển đến làng Sanzu";
        stringTable[codes[386]] = "tn";
        stringTable[codes[387]] = "Di chuyển đến làng Tone";
        stringTable[codes[388]] = "lc";
        stringTable[codes[389]] = "Di chuyển đến làng Chài";
        stringTable[codes[390]] = "ck";
        stringTable[codes[391]] = "Di chuyển đến làng Chakumi";
        stringTable[codes[392]] = "eg";
        stringTable[codes[393]] = "Di chuyển đến làng Echigo";
        stringTable[codes[394]] = "os";
        stringTable[codes[395]] = "Di chuyển đến làng Oshin";
        stringTable[codes[396]] = "bang";
        stringTable[codes[397]] = "fz";
        stringTable[codes[398]] = "Đóng băng boss và quái";
        stringTable[codes[399]] = "bangb";
        stringTable[codes[400]] = "fb";
        stringTable[codes[401]] = "Đóng băng boss";
        stringTable[codes[402]] = "bangs";
        stringTable[codes[403]] = "fs";
        stringTable[codes[404]] = "Đóng băng skill";
        stringTable[codes[405]] = "pbang";
        stringTable[codes[406]] = "Phá băng boss và skill";
        stringTable[codes[407]] = "yenxu";
        stringTable[codes[408]] = "@";
        stringTable[codes[409]] = " xem cl à?";
        stringTable[codes[410]] = "Yên: ";
        stringTable[codes[411]] = " - Xu: ";
        stringTable[codes[412]] = " - Lượng: ";
        stringTable[codes[413]] = "Up: ";
        stringTable[codes[414]] = " yên trong: ";
        stringTable[codes[415]] = " perh: ";
        stringTable[codes[416]] = "level";
        stringTable[codes[417]] = "@";
        stringTable[codes[418]] = " xem cl à?";
        stringTable[codes[419]] = "Chưa bật auto!";
        stringTable[codes[420]] = "Up: ";
        stringTable[codes[421]] = " exp - ";
        stringTable[codes[422]] = "% trong: ";
        stringTable[codes[423]] = " perh: ";
        stringTable[codes[424]] = " exp - ";
        stringTable[codes[425]] = "%";
        stringTable[codes[426]] = "callPK";
        stringTable[codes[427]] = " ";
        stringTable[codes[428]] = "Đi pk nhân vật ";
        stringTable[codes[429]] = " tại map ";
        stringTable[codes[430]] = " khu ";
        stringTable[codes[431]] = " ";
        stringTable[codes[432]] = "Vật phẩm sự kiện";
        stringTable[codes[433]] = "Vật phẩm Sự kiện";
        stringTable[codes[434]] = "Sách võ công";
        stringTable[codes[435]] = "ViTriUp";
        stringTable[codes[436]] = "ViTriUp";
        stringTable[codes[437]] = " ";
        stringTable[codes[438]] = "tsn";
        stringTable[codes[439]] = "khu";
    }
}
