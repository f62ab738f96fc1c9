/*
 * Runs an automatic trade with one named character across repeated onUpdate calls. Before a trade
 * starts, each update either calls changeMap toward the target map, or, once on that map, finds
 * the partner, walks to it, requests a trade and sets started. If no item or no partner is found,
 * a message is shown and the previous mode is restored. After that, handleTrade moves through the
 * trade using the shared GameScreen fields fadeBrush (0 before the offer, 1 offered, 2 confirmed)
 * and cooldown, and stopTrading ends the attempt when a 5000 ms wait runs out.
 */
package game;

public class AutoTradeMode extends BaseMode
{

    static
    {
        Static.regClass(297);
        cinitclone();
    }

    /**
     * phase and targetValue are the map values onUpdate compares with TileMap.flags and
     * TileMap.dirIndex, tradeType is the type id that is checked and matched, and levelId is the
     * most items offered; the mode active at construction is kept for returning to on failure.
     */
    public AutoTradeMode(String name, int t, int ph, int c, int m)
    {
        partnerName = name;
        phase = t;
        targetValue = ph;
        tradeType = c;
        levelId = m;
        if(isNotSame(ModeManager.getInstance().mode, this))
            returnScreen = ModeManager.getInstance().mode;
    }

    /**
     * Clears started and the offered-item list. Only when flag is true are the inventory slots at
     * each offered item's ticks index emptied first, and every call in this class passes false. A
     * cancel goes to the server only while GameScreen.isOnGround is set.
     */
    public void stopTrading(boolean flag)
    {
        started = intConsts[0] != 0;
        if(isTrue(flag ? 1 : 0) && isNotNull(targets))
        {
            Item list[] = GameCharacter.getInstance().slots;
            for(int j = intConsts[0]; !isAtLeastInt(j, targets.length);
            j++)
            {
                if(isNotNull(targets[j]))
                    list[targets[j].ticks] = null;
            }

        }
        targets = null;
        if(isTrue(GameScreen.isOnGround ? 1 : 0))
            Service.getInstance().cancelTrade();
    }

    @Override
    public void onUpdate()
    {
        if(isTrue(isNull(GameCharacter.getInstance()) ? 1 : 0))
        {
            if(isTrue(started ? 1 : 0))
                started = intConsts[0] != 0;
            setActive(intConsts[0] != 0);
            return;
        }
        if(isTrue(started ? 1 : 0))
        {
            handleTrade();
            return;
        }
        if(isFalse(CharacterList.hasEntityType(tradeType) ? 1 : 0))
        {
            GameHelper.showMessage(messages[intConsts[0]]);
            ModeManager.getInstance().mode = returnScreen;
            return;
        }
        // The partner is searched only when both map values match; otherwise changeMap moves there
        // and a later update checks again.
        if(isEqual(TileMap.flags, phase) && !isNotEqual(TileMap.dirIndex, targetValue))
        {
            GameCharacter m = GameHelper.findCharacter(partnerName);
            if(isNull(m))
            {
                GameHelper.showMessage(messages[intConsts[1]]);
                ModeManager.getInstance().mode = returnScreen;
                return;
            }
            TileMap.walkTo(m.posX, m.posY);
            // Waits 2000 ms between walking and requesting; lastActionTime then starts the 5000 ms
            // that handleTrade allows for GameScreen.isOnGround to become set.
            TimeUtil.sleep(2000L);
            Service.getInstance().requestTrade(m.charId);
            started = intConsts[1] != 0;
            lastActionTime = TimeUtil.currentTimeMillis();
            return;
        } else
        {
            changeMap(phase, targetValue);
            return;
        }
    }

    @Override
    public String getTitle()
    {
        return messages[intConsts[2]];
    }

    public static void cinitclone()
    {
        initIntConsts();
        initMessages();
    }

    public static void clears()
    {
        intConsts = null;
        messages = null;
    }

    private BaseMode returnScreen;
    private boolean waiting;
    private long lastCheckTime;
    private long waitStartTime;
    private Item targets[];
    private String partnerName;
    private int tradeType;
    private int levelId;
    private long lastActionTime;
    private int phase;
    private int targetValue;
    private long phaseStartTime;
    private boolean started;
    private static String messages[];
    private static int intConsts[];

    // Offers the items, waits for the partner, then confirms; gives up after the timeouts.
    private void handleTrade()
    {
        // Until isOnGround is set, the attempt is dropped only once more than 5000 ms have passed
        // since the request.
        if(isFalse(GameScreen.isOnGround ? 1 : 0))
        {
            if(isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 5000L)))
                stopTrading(intConsts[0] != 0);
            return;
        }
        // First stage: offers up to levelId matching items, keeps them in targets and
        // GameScreen.tradeItems, and moves fadeBrush to 1.
        if(isFalse(GameScreen.getInstance().fadeBrush))
        {
            targets = GameScreen.tradeItems = findMatchingUnits(tradeType, levelId);
            GameScreen.getInstance().facing = intConsts[0];
            Service.getInstance().sendTradeItems(intConsts[0], targets);
            GameScreen.getInstance().fadeBrush = intConsts[1];
            waiting = intConsts[0] != 0;
            phaseStartTime = System.currentTimeMillis();
            return;
        }
        if(isFalse(GameScreen.getInstance().cooldown))
        {
            if(isPositive(compareLong(System.currentTimeMillis() - phaseStartTime, 5000L)))
                stopTrading(intConsts[0] != 0);
            return;
        }
        // waiting starts a 2000 ms delay the first time cooldown is non-zero; for example, if
        // cooldown is set at t=1000, confirmTrade goes out on the first update at or after t=3000.
        if(isFalse(waiting ? 1 : 0))
        {
            waiting = intConsts[1] != 0;
            lastCheckTime = System.currentTimeMillis();
        }
        if(isNegative(compareLong(System.currentTimeMillis() - lastCheckTime, 2000L)))
            return;
        if(isEqual(GameScreen.getInstance().fadeBrush, intConsts[1]))
        {
            Service.getInstance().confirmTrade();
            GameScreen.getInstance().fadeBrush = intConsts[2];
            waitStartTime = System.currentTimeMillis();
            return;
        }
        // After confirming, if cooldown stays below 2 for more than 5000 ms, the attempt ends and
        // a 2000 ms pause follows.
        if(isLessThan(GameScreen.getInstance().cooldown, intConsts[2]) && isPositive(compareLong(System.currentTimeMillis() - waitStartTime, 5000L)))
        {
            stopTrading(intConsts[0] != 0);
            GameHelper.pause(2000L);
        }
    }

    /**
     * Collects, in slot order, inventory items whose parent typeId equals j, and stops once k are
     * taken; the result always has 12 entries, with unused ones null. For k=2 and matches in slots
     * 3, 5 and 9, it returns slots 3 and 5 followed by ten nulls.
     */
    private static Item[] findMatchingUnits(int j, int k)
    {
        Item ad[] = new Item[intConsts[3]];
        int i1 = intConsts[0];
        Item alist[] = GameCharacter.getInstance().slots;
        for(int j1 = intConsts[0]; !isAtLeastInt(j1, alist.length);
        j1++)
            if(isNotNull(alist[j1]) && isEqual(alist[j1].parent.typeId, j) && isLessThan(i1, k))
                ad[i1++] = alist[j1];

        return ad;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isFalse(int i)
    {
        return i == 0;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static int compareLong(long a, long b)
    {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isTrue(int i)
    {
        return i != 0;
    }

    private static boolean isNotSame(Object obj, Object obj1)
    {
        return obj != obj1;
    }

    private static boolean isAtLeastInt(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isLessThan(int i, int j)
    {
        return i < j;
    }

    private static void initMessages()
    {
        messages = new String[intConsts[4]];
        messages[intConsts[0]] = "Kh\u00F4ng c\u00F3 item giao d\u1ECBch";
        messages[intConsts[1]] = "Kh\u00F4ng c\u00F3 nh\u00E2n v\u1EADt giao d\u1ECBch";
        messages[intConsts[2]] = "Auto giao d\u1ECBch";
    }

    /**
     * Holds 0, 1, 2, 12, 3 and 8. Entries 0 to 2 act as false/true, stage numbers and message
     * indices, 3 sizes the offer array and 4 sizes messages.
     */
    private static void initIntConsts()
    {
        intConsts = new int[6];
        intConsts[0] = 0;
        intConsts[1] = " ".length();
        intConsts[2] = "  ".length();
        intConsts[3] = 12;
        intConsts[4] = "   ".length();
        intConsts[5] = 8;
    }

}
