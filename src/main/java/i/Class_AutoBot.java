/*
 * Runs a singleton background loop that drives automated play. start launches a thread whose run
 * method repeats a cycle of about 50 ms until started is cleared. Each cycle first lets
 * updateTarget take over for a timed hunt, and otherwise calls update on the Class_BotMode picked
 * by one of the set...Mode methods. It then works through a fixed series of independent chores
 * (potions, food, upgrades, exchanges, shop trips, bag clearing, merging, chat, pickup, party
 * upkeep), each throttled by its own timestamp field, some only while a mode is set. The constants
 * and messages tables built by cinitclone supply every number and text, and a failure in a cycle
 * is printed before the loop goes on.
 */
package i;

// Bot gameplay controller
public class Class_AutoBot implements Runnable
{
    /**
     * Texts looked up through indexes taken from constants; built by initMessages only after
     * initConstants, and sized by constants[43].
     */
    private static String messages[];
    /**
     * Integer table that every index, flag and id in this class reads from; it must be filled
     * before any instance is built, since the constructor already reads it.
     */
    private static int constants[];
    /**
     * Loop flag for the worker thread; run checks it before each cycle, so clearing it ends the
     * loop only after the current cycle finishes.
     */
    public boolean started;
    private Thread thread;
    /**
     * Holds the Class_MapMode made by setMapMode; like the other mode fields it keeps its last
     * object even after currentMode moves on to another mode.
     */
    public Class_MapMode attackMode;
    public Class_ChatMode chatMode;
    public Class_QuestMode questMode;
    public Class_IdleMode idleMode;
    public Class_FightMode fightMode;
    public Class_FarmMode farmMode;
    public Class_FollowMode followMode;
    public Class_GatherMode gatherMode;
    private long lastChatTime;
    /**
     * Mode whose update run calls every cycle; null means no mode, which also skips every chore
     * guarded by the mode check in run.
     */
    public Class_BotMode currentMode;
    public long startTime;
    public long sessionTime;
    private long lastUpdateTime;
    private long lastSearchTime;
    private long lastCollectTime;
    private long lastListTime;
    /**
     * Position saved by updateTarget when a hunt starts; run teleports back there once the current
     * mode reports finished while either coordinate is above zero, then resets both.
     */
    private int targetX;
    private int targetY;
    /**
     * Set once updateTarget has picked a monster; cleared to make it choose again on the next
     * call.
     */
    private boolean targetPending;
    private Class_Monster currentTarget;
    /**
     * True for the span of one hunt, from the call that saves the position until the target is
     * lost or the 15 second limit passes.
     */
    private boolean targetLocked;
    /**
     * Start time of the current hunt, not of the current target, so the 15 second limit in
     * updateTarget covers every target picked during that hunt.
     */
    private long lastTargetTime;
    /**
     * Static request flag; run consumes it only when Class_Player.resetReady is also set, then
     * returns to town.
     */
    public static boolean needsReset;
    private long lastPositionTime;
    private long lastNotifyTime;
    private long lastReportTime;
    private long lastAnnounceTime;
    private long lastPartyTime;
    private long lastSendTime;
    private long lastSecondSendTime;
    private int attempts;
    private int stepCount;
    private long lastScanTime;
    /**
     * Singleton made lazily by getInstance and set back to null by cinitclone and clears.
     */
    private static Class_AutoBot instance;
    
    static 
    {
        Static.regClass(119);
        // Must run in the static initializer because the constructor and every method read
        // constants and messages.
        cinitclone();
    }
    
    public Class_AutoBot()
    {
        currentMode = null;
        thread = null;
        attackMode = null;
        chatMode = null;
        questMode = null;
        idleMode = null;
        fightMode = null;
        farmMode = null;
        followMode = null;
        gatherMode = null;
        // started uses the same expression stop writes when halting, so a new object begins in the
        // state stop leaves.
        started = constants[0] != 0;
    }
    
    public static Class_AutoBot getInstance()
    {
        // Created on the first call and the same object returned afterwards, until cinitclone or
        // clears resets it to null.
        if(isNull(instance))
        {
            instance = new Class_AutoBot();
        }
        return instance;
    }
    
    public void start()
    {
        // Does nothing while started is set, so a second start cannot launch another thread on top
        // of a running loop.
        if(isNonZero(started ? 1 : 0))
        {
            return;
        }
        // The flag is set before the thread starts so run's loop condition already holds on its
        // first check; constants[1] is the length of a one-space string, so this stores true.
        started = constants[1] != 0;
        thread = new Thread(this);
        thread.start();
    }
    
    public void stop()
    {
        if(isNonZero(started ? 1 : 0))
        {
            // The interrupt may cut short a wait inside the cycle; the loop itself ends when run
            // next reads started, which is cleared just below.
            thread.interrupt();
            System.gc();
            started = constants[0] != 0;
        }
    }
    
    public boolean isActive()
    {
        if(isNotNull(currentMode))
        {
            // constants[1] is the length of a one-character string, so this returns true whenever
            // a mode is set.
            return constants[1] != 0;
        }
        else
        {
            return constants[0] != 0;
        }
    }
    
    public void clearMode()
    {
        currentMode = null;
    }
    
    public String getStatus()
    {
        if(isNull(currentMode))
        {
            return messages[constants[0]];
        }
        else
        {
            return currentMode.getDescription();
        }
    }
    
    public void setMapMode(final String name, final int x, final int y, final int w, final int h)
    {
        // Each setter builds a fresh mode object, keeps it in its own field and makes it current,
        // so the previous mode's progress is dropped from the loop.
        attackMode = new Class_MapMode(name, x, y, w, h);
        currentMode = attackMode;
    }
    
    public void setChatMode(final String msg)
    {
        chatMode = new Class_ChatMode(msg);
        currentMode = chatMode;
    }
    
    public void setQuestMode(final int npcId, final int mapId, final int skillId, final boolean openQuest)
    {
        questMode = new Class_QuestMode(npcId, mapId, skillId);
        // openQuest is set after construction because the constructor takes only the three ids.
        questMode.openQuest = openQuest;
        currentMode = questMode;
    }
    
    public void setIdleMode()
    {
        idleMode = new Class_IdleMode();
        currentMode = idleMode;
    }
    
    public void setFightMode(final boolean attack0, final boolean moveToHome)
    {
        fightMode = new Class_FightMode(attack0, moveToHome);
        currentMode = fightMode;
    }
    
    public void setGatherMode(final int mapId)
    {
        gatherMode = new Class_GatherMode(mapId);
        currentMode = gatherMode;
    }
    
    public void setFarmMode()
    {
        farmMode = new Class_FarmMode();
        currentMode = farmMode;
    }
    
    public void setFollowMode()
    {
        // The outgoing mode is stored in Class_FollowMode.previousMode before being replaced, so
        // the follow mode can reach what it replaced; run checks instanceof first so the follow
        // mode never stores itself there.
        Class_FollowMode.previousMode = currentMode;
        followMode = new Class_FollowMode();
        currentMode = followMode;
    }
    
    @Override
    public void run()
    {
        while(!isZero(started ? 1 : 0))
        {
            try
            {
                // cycleStart feeds the pacing step at the end of the cycle.
                final long cycleStart = Class_Helper.currentTime();
                final Class_Player player = Class_Player.getMyChar();
                
                // Every second while the world is not paused, the position at y minus constants[2]
                // is sent when Class_Map.isBlocked allows it, then the real position;
                // lastSearchTime throttles both.
                if(isZero(Class_World.isPaused() ? 1 : 0))
                {
                    if(isPositive(compareLongs((Class_Tools.now() - lastSearchTime), 1000L)))
                    {
                        final int x = player.posX;
                        final int y = player.posY;
                        
                        if(isZero(Class_Map.isBlocked(x, y - constants[2], constants[3]) ? 1 : 0))
                        {
                            Class_Service.getInstance().sendPosition(x, y - constants[2]);
                        }
                        Class_Service.getInstance().sendPosition(x, y);
                        lastSearchTime = Class_Tools.now();
                    }
                }
                
                if(isNotNull(currentMode))
                {
                    // Level guard: at or above Class_LevelGuard.expThreshold percent of the
                    // level's experience the bot switches to follow mode; the instanceof test
                    // keeps it from switching again every cycle.
                    if(isNonZero(Class_LevelGuard.enabled ? 1 : 0) && isZero(currentMode instanceof Class_FollowMode ? 1 : 0))
                    {
                        // The percentage is integer division before the cast, e.g. exp 4990 of a
                        // 5000 level gives 4990*100/5000 = 99, with 99.8 truncated; a zero
                        // levelExp entry throws and lands in the catch below.
                        if(isNonNegative(compareDoubles((double)(Class_Player.getMyChar().exp * 100L / (long)Class_World.levelExp[Class_Player.getMyChar().level]), (double)Class_LevelGuard.expThreshold)))
                        {
                            setFollowMode();
                        }
                    }
                    
                    // updateTarget returning true means a hunt step used this cycle, so the mode's
                    // own update is skipped.
                    if(isZero(updateTarget() ? 1 : 0))
                    {
                        currentMode.update();
                    
                        // After the mode finishes, a position saved by updateTarget (either
                        // coordinate above zero) is used to teleport back, then reset so the
                        // teleport fires once.
                        if(isNonZero(currentMode.isFinished() ? 1 : 0) && (!isNotPositive(targetX) || isPositive(targetY)))
                        {
                            Class_Map.teleportTo(targetX, targetY);
                            targetY = constants[0];
                            targetX = constants[0];
                        }
                    }
                    
                    if(isNonZero(Class_Settings.avoidPlayers ? 1 : 0))
                    {
                        // Runs only when item constants[4] or constants[5] is held and more than 6
                        // seconds have passed since the last request.
                        if(!isZero(Class_Inventory.hasItem(constants[4]) ? 1 : 0) || isNonZero(Class_Inventory.hasItem(constants[5]) ? 1 : 0))
                        {
                            if(isPositive(compareLongs((Class_Tools.now() - lastCollectTime), 6000L)))
                            {
                                int i = constants[0];
                                
                            scanPlayers:
                                while(true)
                                {
                                    // The size of players is read again on every step, so the list
                                    // may change between steps.
                                    if(isAtLeast(i, Class_World.players.size()))
                                    {
                                        break scanPlayers;
                                    }
                                    final Class_Player monster = (Class_Player)Class_World.players.elementAt(i);
                                    // A player matches once now minus its lastSeenTime exceeds 10
                                    // seconds with callPkEnabled on, or 30 seconds otherwise.
                                    final long minTime = isNonZero(Class_Settings.callPkEnabled ? 1 : 0) ? 10000L : 30000L;
                                    
                                    if(isPositive(compareLongs((Class_Tools.now() - monster.lastSeenTime), minTime)))
                                    {
                                        // An index of -1 (constants[6], the negated length of a
                                        // one-space string) means item constants[4] is missing, so
                                        // constants[5] is looked up; the result goes to
                                        // requestZone with the current zone.
                                        int itemId = Class_Inventory.findItemIndex(constants[4]);
                                        
                                        if(isEqual(itemId, constants[6]))
                                        {
                                            itemId = Class_Inventory.findItemIndex(constants[5]);
                                        }
                                        Class_Service.getInstance().requestZone(Class_Map.zoneId, itemId);
                                        lastCollectTime = Class_Tools.now();
                                        // The scan does not stop after a request, so several
                                        // matching players in one pass each trigger a request and
                                        // a wait.
                                        Class_Waiter.waitResponse();
                                    }
                                    ++i;
                                }
                            }
                        }
                    }
                    
                    if(isNonZero(Class_Settings.callPkEnabled ? 1 : 0))
                    {
                        // While getPkTarget returns a player, every 10 seconds each receiver gets
                        // a private message of "@", a number from
                        // Class_Tools.random(constants[7]), " callPK ", map id, zone id and the
                        // target's name, sent 50 ms apart.
                        final Class_Player pkTarget = Class_Settings.getPkTarget();
                        
                        if(isNotNull(pkTarget) && isPositive(compareLongs((Class_Tools.now() - lastReportTime), 10000L)))
                        {
                            for(int i2 = constants[0]; !isAtLeast(i2, Class_Settings.pkReceivers.size()); ++i2)
                            {
                                String receiver = (String)Class_Settings.pkReceivers.elementAt(i2);
                                final String message = String.valueOf(new StringBuilder(messages[constants[1]]).append(Class_Tools.random(constants[7])).append(messages[constants[8]]).append(Class_Map.mapId).append(messages[constants[9]]).append(Class_Map.zoneId).append(messages[constants[10]]).append(pkTarget.name));
                                Class_Service.getInstance().sendPrivateMessage(receiver, message);
                                Class_Tools.sleep(50L);
                            }
                            lastReportTime = Class_Tools.now();
                        }
                    }
                    
                    // Party call for quest mode: only while standing in the mode's own map and
                    // zone, in a party of more than one member, and listed first in partyMembers.
                    if(isEqual(Class_Map.mapId, currentMode.mapId) && isEqual(Class_Map.zoneId, currentMode.zoneId))
                    {
                        if(isNonZero(currentMode instanceof Class_QuestMode ? 1 : 0))
                        {
                            if(isGreater(Class_World.partyMembers.size(), constants[1]))
                            {
                                if(isEqual(((Class_PartyMember)Class_World.partyMembers.firstElement()).charId, Class_Player.getMyChar().charId))
                                {
                                    boolean hasActiveQuest = constants[0] != 0;
                                    // Scans members after the first for one with null info and
                                    // type constants[11]; the first match is enough.
                                    for(int i3 = constants[1]; !isAtLeast(i3, Class_World.partyMembers.size()); ++i3)
                                    {
                                        final Class_PartyMember quest = (Class_PartyMember)Class_World.partyMembers.elementAt(i3);
                                        
                                        if(isNull(quest.info) && isEqual(quest.type, constants[11]))
                                        {
                                            hasActiveQuest = (constants[1] != 0);
                                            break;
                                        }
                                    }
                                    
                                    // This timer uses System.currentTimeMillis, the same clock
                                    // that sets lastPositionTime, unlike the Class_Tools.now
                                    // timers above; the chat text is "khu ", the zone id, a space
                                    // and the map id.
                                    if(isNonZero(hasActiveQuest ? 1 : 0) && isPositive(compareLongs((System.currentTimeMillis() - lastPositionTime), 10000L)))
                                    {
                                        Class_Service.getInstance().sendChat(String.valueOf(new StringBuilder(messages[constants[12]]).append(currentMode.zoneId).append(messages[constants[11]]).append(currentMode.mapId)));
                                        lastPositionTime = System.currentTimeMillis();
                                    }
                                }
                            }
                        }
                    }
                    
                    if(isNonZero(needsReset ? 1 : 0) && isNonZero(Class_Player.resetReady ? 1 : 0))
                    {
                        // needsReset is cleared before the trip so each request causes one return
                        // to town.
                        needsReset = (constants[0] != 0);
                        Class_Settings.returnToTown();
                    }
                    
                    // HP potion: used when hp falls below maxHp*hpPercent/constants[7] and more
                    // than 3000 ms have passed; the product is formed before dividing, so the
                    // percentage is not lost to integer truncation.
                    if(isNonZero(Class_Player.autoHp ? 1 : 0) && isLess(Class_Player.getMyChar().hp, (Class_Player.getMyChar().maxHp * Class_Player.hpPercent / constants[7])) && isPositive(compareLongs((Class_Helper.currentTime() - Class_Player.getMyChar().lastHpPotionTime), 3000L)))
                    {
                        Class_Inventory.useItemById(constants[13]);
                        Class_Player.getMyChar().lastHpPotionTime = Class_Helper.currentTime();
                    }
                    
                    // The MP check waits at least 500 ms (>=) while the HP check needs more than
                    // 3000 ms; item constants[14] is used here instead of constants[13].
                    if(isNonZero(Class_Player.autoMp ? 1 : 0) && isLess(Class_Player.getMyChar().mp, (Class_Player.getMyChar().maxMp * Class_Player.mpPercent / constants[7])) && isNonNegative(compareLongs((Class_Helper.currentTime() - Class_Player.getMyChar().lastMpPotionTime), 500L)))
                    {
                        Class_Inventory.useItemById(constants[14]);
                        Class_Player.getMyChar().lastMpPotionTime = Class_Helper.currentTime();
                    }
                    
                    // Food is used only while effect constants[0] is absent; the first bag item
                    // whose template type is constants[15] and whose template level equals
                    // Class_Player.itemLevel is used.
                    if(isNonZero(Class_Player.autoFood ? 1 : 0) && isZero(Class_Inventory.hasEffect(constants[0]) ? 1 : 0) && isNonNegative(compareLongs((Class_Helper.currentTime() - Class_Player.getMyChar().lastFoodTime), 1000L)))
                    {
                        final Class_Item[] bag = Class_Player.getMyChar().bag;
                        for(int length = bag.length, i = constants[0]; !isAtLeast(i, length); ++i)
                        {
                            final Class_Item pet = bag[i];
                            if(isNotNull(pet) && isEqual(pet.template.type, constants[15]) && isEqual(pet.template.level, Class_Player.itemLevel))
                            {
                                Class_Service.getInstance().useItem(pet.index);
                                break;
                            }
                        }
                        // The timestamp moves even when nothing was found, so the bag scan repeats
                        // at most once a second.
                        Class_Player.getMyChar().lastFoodTime = Class_Helper.currentTime();
                    }
                    
                    if(isPositive(Class_Settings.upgradeItems.size()))
                    {
                        // Two tables indexed by upgrade level 0 to constants[16]-1 and rebuilt
                        // each cycle: levelCosts holds the gold compared against the player's
                        // gold, levelCounts the number of material items consumed for that level.
                        final int[] levelCosts = new int[constants[16]];
                        levelCosts[constants[0]] = constants[17];
                        levelCosts[constants[1]] = constants[18];
                        levelCosts[constants[8]] = constants[19];
                        levelCosts[constants[9]] = constants[20];
                        levelCosts[constants[10]] = constants[21];
                        levelCosts[constants[12]] = constants[22];
                        levelCosts[constants[11]] = constants[23];
                        levelCosts[constants[24]] = constants[25];
                        levelCosts[constants[26]] = constants[27];
                        final int[] costs = levelCosts;
                        final byte[] levelCounts = new byte[constants[16]];
                        levelCounts[constants[0]] = (byte)constants[9];
                        levelCounts[constants[1]] = (byte)constants[12];
                        levelCounts[constants[8]] = (byte)constants[16];
                        levelCounts[constants[9]] = (byte)constants[10];
                        levelCounts[constants[10]] = (byte)constants[24];
                        levelCounts[constants[12]] = (byte)constants[28];
                        levelCounts[constants[11]] = (byte)constants[12];
                        levelCounts[constants[24]] = (byte)constants[24];
                        levelCounts[constants[26]] = (byte)constants[16];
                        final byte[] counts = levelCounts;
                        for(int i4 = constants[0]; !isAtLeast(i4, Class_Settings.upgradeItems.size()); ++i4)
                        {
                            final Class_Item pet = (Class_Item)Class_Settings.upgradeItems.elementAt(i4);
                            final int level = pet.getUpgradeLevel();
                            
                            switch(level)
                            {
                                // Level -1 means the item's level is unknown: details are
                                // requested and the item is marked upgrading with a time 1500 ms
                                // in the past, so the 2000 ms wait below lapses about 500 ms
                                // later.
                                case -1:
                                {
                                    pet.lastUpgradeTime = Class_Helper.currentTime() - 1500L;
                                    pet.upgrading = (constants[1] != 0);
                                    Class_Service.getInstance().requestItemDetail(constants[9], pet.index);
                                    break;
                                }
                                
                                default:
                                {
                                    // While a request is outstanding the item is skipped; the flag
                                    // clears once 2 seconds pass or the reported level rises above
                                    // sentLevel.
                                    if(isNonZero(pet.upgrading ? 1 : 0))
                                    {
                                        if(!isNotPositive(compareLongs((Class_Helper.currentTime() - pet.lastUpgradeTime), 2000L)) || isLess(pet.sentLevel, level))
                                        {
                                            pet.upgrading = (constants[0] != 0);
                                        }
                                        break;
                                    }
                                    
                                    // Material id by level band: below constants[9] (3, the length
                                    // of a three-space string) it is constants[29], below
                                    // constants[11] it is constants[30], otherwise constants[31].
                                    if(isNonNegative(level) && isLess(level, constants[16]))
                                    {
                                        final int skillId = isLess(level, constants[9]) ? constants[29] : (isLess(level, constants[11]) ? constants[30] : constants[31]);
                                        final Class_ObjectVector skills = Class_Inventory.getItems(skillId);
                                        final int count = costs[level];
                                        final byte count2 = counts[level];
                                        // Needs gold of at least costs[level] and at least
                                        // counts[level] materials; otherwise nothing is sent and
                                        // the item is tried again next cycle.
                                        if(isAtLeast(Class_Player.getMyChar().gold, count) && isAtLeast(skills.size(), count2))
                                        {
                                            // Materials are taken from the end of the list and
                                            // their bag slots cleared locally before any reply;
                                            // count2 must fit within the array length
                                            // constants[2].
                                            final Class_Item[] food = new Class_Item[constants[2]];
                                            for(int i5 = constants[0]; !isAtLeast(i5, count2); ++i5)
                                            {
                                                final Class_Item skill = (Class_Item)skills.lastElement();
                                                food[i5] = skill;
                                                Class_Player.getMyChar().bag[skill.index] = null;
                                                skills.removeElementAt(skills.size() - constants[1]);
                                            }
                                            // Marking upgrading and sentLevel lets the wait above
                                            // notice the level change; options are emptied after
                                            // sending.
                                            Class_Service.getInstance().upgradeItem(pet, food);
                                            pet.upgrading = (constants[1] != 0);
                                            pet.sentLevel = level;
                                            pet.lastUpgradeTime = Class_Helper.currentTime();
                                            pet.options.removeAllElements();
                                        }
                                        
                                        break;
                                    }
                                    
                                    // Any other level, below -1 or at least constants[16], removes
                                    // the item from the list; i4-- keeps the next item from being
                                    // skipped after the shift.
                                    Class_Settings.upgradeItems.removeElementAt(i4--);
                                    break;
                                }
                            }
                        }
                    }
                    
                    // Exchange: every 500 ms with a free slot, if at least constants[16] items of
                    // id constants[29] are held, the first constants[16] go into a
                    // constants[2]-long array, their bag slots are cleared and exchangeItems is
                    // sent; the timer moves even when too few are held.
                    if(isNonZero(Class_Player.autoExchange ? 1 : 0) && isPositive(Class_Inventory.getFreeSlots()) && isNonNegative(compareLongs((Class_Helper.currentTime() - lastSendTime), 500L)))
                    {
                        final Class_ObjectVector hpFood = Class_Inventory.getItems(constants[29]);
                        if(isAtLeast(hpFood.size(), constants[16]))
                        {
                            final Class_Item[] healFood = new Class_Item[constants[2]];
                            for(int i6 = constants[0]; !isAtLeast(i6, constants[16]); ++i6)
                            {
                                final Class_Item pet = (Class_Item)hpFood.elementAt(i6);
                                healFood[i6] = pet;
                                Class_Player.getMyChar().bag[pet.index] = null;
                            }
                            Class_Service.getInstance().exchangeItems(healFood);
                        }
                        lastSendTime = Class_Helper.currentTime();
                    }
                    
                    // Same steps for item id constants[30], with its own timer lastSecondSendTime
                    // so the two exchanges do not throttle each other.
                    if(isNonZero(Class_Player.autoExchangeRare ? 1 : 0) && isPositive(Class_Inventory.getFreeSlots()) && isNonNegative(compareLongs((Class_Helper.currentTime() - lastSecondSendTime), 500L)))
                    {
                        final Class_ObjectVector reviveFood = Class_Inventory.getItems(constants[30]);
                        if(isAtLeast(reviveFood.size(), constants[16]))
                        {
                            final Class_Item[] revFood = new Class_Item[constants[2]];
                            for(int i7 = constants[0]; !isAtLeast(i7, constants[16]); ++i7)
                            {
                                final Class_Item pet = (Class_Item)reviveFood.elementAt(i7);
                                revFood[i7] = pet;
                                Class_Player.getMyChar().bag[pet.index] = null;
                            }
                            Class_Service.getInstance().exchangeItems(revFood);
                        }
                        lastSecondSendTime = Class_Helper.currentTime();
                    }
                    
                    // The three shop cases share a stock test: more than one free slot, rank above
                    // 3, itemLevel at most constants[32] and no bag item of itemLevel. This first
                    // case also needs autoBuy and effect constants[0] absent, and it returns to
                    // town and calls goBack with 2.5 s pauses.
                    if(isNonZero(Class_Player.autoShop ? 1 : 0) && isNonZero(Class_Player.autoBuy ? 1 : 0) && isZero(Class_Inventory.hasEffect(constants[0]) ? 1 : 0) && isGreater(Class_Inventory.getFreeSlots(), constants[1]) && isGreater(Class_Player.getMyChar().rank, constants[9]) && isLessOrEqual(Class_Player.itemLevel, constants[32]) && isZero(Class_Inventory.countByLevel(Class_Player.itemLevel)))
                    {
                        Class_Settings.returnToTown();
                        Class_Helper.sleep(2500L);
                        Class_Service.getInstance().goBack();
                        Class_Helper.sleep(2500L);
                    }
                    
                    // Inside map ids constants[33] to constants[34] inclusive, the same stock test
                    // changes to zone constants[0] and waits for the reply.
                    if(isNonZero(Class_Player.autoShop ? 1 : 0) && isAtLeast(Class_Map.mapId, constants[33]) && isLessOrEqual(Class_Map.mapId, constants[34]) && isGreater(Class_Inventory.getFreeSlots(), constants[1]) && isGreater(Class_Player.getMyChar().rank, constants[9]) && isLessOrEqual(Class_Player.itemLevel, constants[32]) && isZero(Class_Inventory.countByLevel(Class_Player.itemLevel)))
                    {
                        Class_Map.changeZone(constants[0]);
                        Class_Waiter.waitResponse();
                    }
                    
                    if((!isZero(Class_Map.isTownMap(Class_Map.mapId) ? 1 : 0) || isNonZero(Class_Map.isVillageMap(Class_Map.mapId) ? 1 : 0)) && isNonZero(Class_Player.autoShop ? 1 : 0) && isGreater(Class_Inventory.getFreeSlots(), constants[1]) && isGreater(Class_Player.getMyChar().rank, constants[9]) && isLessOrEqual(Class_Player.itemLevel, constants[32]) && isZero(Class_Inventory.countByLevel(Class_Player.itemLevel)))
                    {
                        // In a town or village map the shop is opened; mode is constants[1] while
                        // effect constants[0] is active, otherwise constants[8].
                        final int mode = isNonZero(Class_Inventory.hasEffect(constants[0]) ? 1 : 0) ? constants[1] : constants[8];
                        Class_Npc.open(constants[10], constants[0], constants[0]);
                        // At the top item level constants[32] the fixed page constants[24] is
                        // requested; below it the page is itemLevel / constants[28], using integer
                        // division.
                        if(isEqual(Class_Player.itemLevel, constants[32]))
                        {
                            Class_Service.getInstance().openShop(constants[16], constants[24], mode);
                        }
                        else
                        {
                            Class_Service.getInstance().openShop(constants[16], Class_Player.itemLevel / constants[28], mode);
                        }
                        Class_Waiter.waitShop();
                    }
                    
                    // Only the first bag item accepted by isWantedItem is handled per cycle:
                    // outside town and village it is dropped unless locked, inside it is sold in
                    // its full quantity.
                    if(isNonZero(Class_Settings.autoClearBag ? 1 : 0))
                    {
                        for(int i8 = constants[0]; !isAtLeast(i8, Class_Player.getMyChar().bag.length); ++i8)
                        {
                            final Class_Item pet = Class_Player.getMyChar().bag[i8];
                            
                            if(isNonZero(Class_Settings.isWantedItem(pet) ? 1 : 0))
                            {
                                if(isZero(Class_Map.isTownMap(Class_Map.mapId) ? 1 : 0) && !isNonZero(Class_Map.isVillageMap(Class_Map.mapId) ? 1 : 0))
                                {
                                    if(isZero(pet.locked ? 1 : 0))
                                    {
                                        Class_Service.getInstance().dropItem(pet.index);
                                    }
                                }
                                else
                                {
                                    Class_Service.getInstance().sellItem(pet.index, pet.quantity);
                                }
                                break;
                            }
                        }
                    }
                    
                    // The free slot count is taken once; later steps in this block decide with it
                    // even after purchases change the bag.
                    final int petCount = Class_Inventory.getFreeSlots();
                    
                    // Bag upkeep runs when free slots fall below constants[28], autoUpgrade is on,
                    // rank exceeds constants[16] and canSort allows it; within one cycle it can
                    // move from the field through the village checks to the town checks.
                    if(isLess(petCount, constants[28]) && isNonZero(Class_Player.autoUpgrade ? 1 : 0) && isGreater(player.rank, constants[16]))
                    {
                        if(isNonZero(Class_Inventory.canSort() ? 1 : 0))
                        {
                            // From any map other than a village or town the bot returns to town
                            // and calls goBack first, so the checks below can apply in the same
                            // pass.
                            if(isZero(Class_Map.isVillageMap(Class_Map.mapId) ? 1 : 0) && isZero(Class_Map.isTownMap(Class_Map.mapId) ? 1 : 0))
                            {
                                Class_Settings.returnToTown();
                                Class_Helper.sleep(2000L);
                                Class_Service.getInstance().goBack();
                                Class_Waiter.waitResponse();
                                Class_Helper.sleep(250L);
                            }
                            
                            if(isNonZero(Class_Map.isVillageMap(Class_Map.mapId) ? 1 : 0))
                            {
                                // Prefers item constants[5], falling back to constants[4]; with
                                // neither held it buys from the shop when a slot is free,
                                // otherwise it travels to map constants[35].
                                Class_Item shield = Class_Inventory.findItem(constants[5]);
                                if(isNull(shield))
                                {
                                    shield = Class_Inventory.findItem(constants[4]);
                                }
                                if(isNull(shield))
                                {
                                    if(isPositive(petCount))
                                    {
                                        Class_Npc.open(constants[10], constants[0], constants[0]);
                                        Class_Service.getInstance().openShop(constants[16], constants[11], constants[1]);
                                        Class_Waiter.waitShop();
                                        Class_Helper.sleep(250L);
                                        shield = Class_Inventory.findItem(constants[4]);
                                    }
                                    else
                                    {
                                        shield = null;
                                        Class_Map.goToMap(constants[35]);
                                        // retry the map request every 500 ticks until it is reached
                                        for(int waitTicks = constants[0]; !isEqual(Class_Map.mapId, constants[35]);)
                                        {
                                            // Each tick sleeps 10 ms, so the map is requested
                                            // again every constants[36] ticks; the loop ends only
                                            // once mapId equals constants[35].
                                            Class_Helper.sleep(10L);
                                            ++waitTicks;
                                            if(isAtLeast(waitTicks, constants[36]))
                                            {
                                                Class_Map.goToMap(constants[35]);
                                                waitTicks = constants[0];
                                            }
                                        }
                                    }
                                }
                                if(isNotNull(shield))
                                {
                                    // The found item is moved to constants[12], and the bot waits
                                    // for the reply before continuing.
                                    Class_Service.getInstance().moveItem(shield.index, constants[12]);
                                    Class_Waiter.waitResponse();
                                    Class_Helper.sleep(250L);
                                }
                            }
                            
                            if(isNonZero(Class_Map.isTownMap(Class_Map.mapId) ? 1 : 0))
                            {
                                // Merge pass in town: for each upgrade level from 0 up to
                                // maxUpgrade-2, bag items of that level are gathered and merged in
                                // batches while at least constants[10] remain.
                                Class_Npc.open(constants[11], constants[1], constants[1]);
                                Class_Waiter.waitMenu();
                                Class_Helper.sleep(1000L);
                                final Class_ObjectVector grass = new Class_ObjectVector();
                            mergeLoop:
                                for(int maxFollow = constants[0]; !isAtLeast(maxFollow, Class_Player.maxUpgrade - constants[1]); ++maxFollow)
                                {
                                    // grass is rebuilt from the bag for each level, so items
                                    // produced by merges at a lower level are picked up when the
                                    // loop reaches their level.
                                    grass.removeAllElements();
                                    for(int i10 = constants[0]; !isAtLeast(i10, player.bag.length); ++i10)
                                    {
                                        final Class_Item pet = player.bag[i10];
                                        if(isNotNull(pet) && isEqual(pet.template.upgrade, maxFollow))
                                        {
                                            grass.addElement(pet);
                                        }
                                    }
                                    while(!isLess(grass.size(), constants[10]))
                                    {
                                        int maxPets = constants[1];
                                        // grow the batch fourfold per level while it is affordable and enough items remain
                                        for(int minPets = maxFollow; isLess(minPets, Class_Player.maxUpgrade - constants[1]) && isLessOrEqual(Class_World.upgradeCosts[minPets], player.gold) && isLessOrEqual(maxPets << constants[8], grass.size()) && !isAtLeast(maxPets, constants[13]); maxPets <<= constants[8], ++minPets) {}
                                        // E.g. 10 items at an affordable level: maxPets grows from
                                        // 1 to 4, then 16 exceeds 10, so 4 are merged. A batch of
                                        // 1 means no merge is affordable or possible, and merging
                                        // then stops for every level, not just this one.
                                        if(isEqual(maxPets, constants[1]))
                                        {
                                            break mergeLoop;
                                        }
                                        // mergeBuffer is a shared static array; items are taken
                                        // from the front of grass and their bag slots cleared
                                        // before mergeItems is sent.
                                        Class_World.mergeBuffer = new Class_Item[constants[2]];
                                        for(int i12 = constants[0]; !isAtLeast(i12, maxPets); ++i12)
                                        {
                                            final Class_Item pet2 = (Class_Item)grass.elementAt(constants[0]);
                                            Class_World.mergeBuffer[i12] = pet2;
                                            player.bag[pet2.index] = null;
                                            grass.removeElementAt(constants[0]);
                                        }
                                        Class_Service.getInstance().mergeItems(Class_World.mergeBuffer);
                                        Class_Waiter.waitCombine();
                                        // After waitCombine, whatever mergeBuffer[0] holds is put
                                        // back into the bag at its own index.
                                        if(isNotNull(Class_World.mergeBuffer[constants[0]]))
                                        {
                                            player.bag[Class_World.mergeBuffer[constants[0]].index] = Class_World.mergeBuffer[constants[0]];
                                        }
                                    }
                                }
                                
                                Class_BagView.refresh();
                                // With no companion, request constants[10] is sent and the bot
                                // waits for its dialog.
                                if(isNull(Class_Player.getMyChar().companion))
                                {
                                    Class_Service.getInstance().sendRequest(constants[10]);
                                    Class_Waiter.waitDialog();
                                    Class_Helper.sleep(250L);
                                }
                                
                                Class_Npc.open(constants[12], constants[0], constants[0]);
                                // maxFollow now counts the remaining capacity: items at the top
                                // merge level maxUpgrade-1 are put in until it reaches zero, then
                                // the action is confirmed and the bot returns to the field.
                                int maxFollow = Class_Inventory.getCapacity();
                                for(int i13 = constants[0]; !isAtLeast(i13, player.bag.length); ++i13)
                                {
                                    final Class_Item pet = player.bag[i13];
                                    if(isNotNull(pet) && isEqual(pet.template.upgrade, Class_Player.maxUpgrade - constants[1]) && isPositive(maxFollow))
                                    {
                                        Class_Service.getInstance().putItem(pet.index);
                                        --maxFollow;
                                    }
                                }
                                Class_Service.getInstance().confirm();
                                Class_Settings.returnToTown();
                                Class_Helper.sleep(2000L);
                                Class_Service.getInstance().goBack();
                                Class_Waiter.waitResponse();
                                Class_Helper.sleep(1000L);
                            }
                        }
                    }
                }
                
                // Announce and timed chat both send Class_AutoChat.message on separate timers: a
                // fixed 60 s for autoAnnounce, intervalMinutes times 60000 ms for AutoChat, e.g. 5
                // minutes gives 300000 ms; both run with or without a mode.
                if(isNonZero(Class_Settings.autoAnnounce ? 1 : 0) && isNonZero(Class_Settings.canAnnounce() ? 1 : 0) && isNonNegative(compareLongs((Class_Tools.now() - lastAnnounceTime), 60000L)))
                {
                    Class_Service.getInstance().sendWorldChat(Class_AutoChat.message);
                    lastAnnounceTime = Class_Tools.now();
                }
                
                if(isNonZero(Class_AutoChat.enabled ? 1 : 0) && isPositive(compareLongs((Class_Tools.now() - lastChatTime), Class_AutoChat.intervalMinutes * 60000L)))
                {
                    Class_Service.getInstance().sendWorldChat(Class_AutoChat.message);
                    lastChatTime = Class_Tools.now();
                }
                
                // At or above fatigueLimit, item constants[37] is used if held, checked at most
                // once a second.
                if(isNonZero(Class_Settings.autoFatigueItem ? 1 : 0) && isAtLeast(player.fatigue, Class_Settings.fatigueLimit) && isNonNegative(compareLongs((System.currentTimeMillis() - lastNotifyTime), 1000L)))
                {
                    final Class_Item ring = Class_Inventory.findItem(constants[37]);
                    if(isNotNull(ring))
                    {
                        Class_Service.getInstance().useItem(ring.index);
                    }
                    lastNotifyTime = System.currentTimeMillis();
                }
                
                // Every 5 seconds, each listed template whose type no bag item has is used from
                // the bag; a null template or an index of -1 is skipped.
                if(isPositive(Class_Settings.autoUseItemIds.size()) && isNonNegative(compareLongs((Class_Helper.currentTime() - lastListTime), 5000L)))
                {
                    for(int someId = constants[0]; !isAtLeast(someId, Class_Settings.autoUseItemIds.size()); ++someId)
                    {
                        final Class_ItemTemplate id = Class_ItemTemplates.get((short)((Integer)Class_Settings.autoUseItemIds.elementAt(someId)).intValue());
                        
                        if(isNotNull(id) && isZero(Class_Inventory.hasType(id.type) ? 1 : 0))
                        {
                            final int itemId = Class_Inventory.findItemIndex(id.templateId);
                            
                            if(notEquals(itemId, constants[6]))
                            {
                                Class_Service.getInstance().useItem(itemId);
                            }
                        }
                    }
                    
                    lastListTime = Class_Helper.currentTime();
                }
                
                if(isNonZero(Class_Settings.autoPickup ? 1 : 0))
                {
                    // Picks the nearest wanted ground item within constants[7]: a candidate
                    // qualifies at distance at most minDist, or when minDist is -1, and a later
                    // item at equal distance replaces an earlier one.
                    int minDist = constants[7];
                    Class_GroundItem chosenMob = null;
                    
                    for(int i = constants[0]; !isAtLeast(i, Class_World.groundItems.size()); ++i)
                    {
                        final Class_GroundItem mob2 = (Class_GroundItem)Class_World.groundItems.elementAt(i);
                        final int dist = Class_Tools.distance(Class_Player.getMyChar().posX, Class_Player.getMyChar().posY, mob2.posX, mob2.posY);
                        
                        if(!notEquals(minDist, constants[6]) || isLessOrEqual(dist, minDist))
                        {
                            if(isNonZero(Class_Settings.isWantedItem(mob2.item) ? 1 : 0))
                            {
                                // Accepted when more than two slots are free, or the item's type
                                // is constants[38], or it is rare and already held.
                                if(!isLessOrEqual(Class_Inventory.getFreeSlots(), constants[8]) || !notEquals(mob2.item.type, constants[38]) || isNonZero(mob2.item.rare ? 1 : 0) && isNonZero(Class_Inventory.hasItem(mob2.item.templateId) ? 1 : 0))
                                {
                                    chosenMob = mob2;
                                    minDist = dist;
                                }
                            }
                        }
                    }
                    
                    if(isNotNull(chosenMob))
                    {
                        // At most one pickup request is sent per cycle.
                        Class_Service.getInstance().pickItem(chosenMob.id);
                        Class_Helper.sleep(50L);
                    }
                }
                
                // keepLevel stops at 98 percent of the level's experience, e.g. 4900*100/5000 = 98
                // clears the mode; with no mode set this check is skipped.
                if(isNotNull(currentMode) && isNonZero(Class_Settings.keepLevel ? 1 : 0) && isNonNegative(compareLongs((Class_Player.getMyChar().exp * 100L / (long)Class_World.levelExp[Class_Player.getMyChar().level]), 98L)))
                {
                    getInstance().clearMode();
                    Class_Helper.showMessage(messages[constants[24]]);
                }
                
                // Party upkeep every 2 seconds when a leader name is set: the named leader creates
                // a party, invites listed names not yet in it 100 ms apart, or leaves when it is
                // not the owner; anyone else joins the leader when partyless and leaves a party
                // led by someone else.
                if(isNotNull(Class_Settings.partyLeader) && isNonNegative(compareLongs((Class_Helper.currentTime() - lastPartyTime), 2000L)))
                {
                    if(isNonZero(Class_Player.getMyChar().name.equals(Class_Settings.partyLeader) ? 1 : 0))
                    {
                        if(isZero(Class_World.partyMembers.size()))
                        {
                            Class_Service.getInstance().createParty();
                            Class_Helper.showMessage(messages[constants[26]]);
                        }
                        else
                        {
                            if(!isZero(Class_Helper.isPartyOwner() ? 1 : 0))
                            {
                                for(int i15 = constants[0]; !isAtLeast(i15, Class_Settings.partyInvites.size()); ++i15)
                                {
                                    final String authList = (String)Class_Settings.partyInvites.elementAt(i15);
                                    if(isZero(Class_Helper.isInParty(authList) ? 1 : 0))
                                    {
                                        Class_Service.getInstance().inviteParty(authList);
                                        Class_Helper.showMessage(String.valueOf(new StringBuilder(messages[constants[28]]).append(authList).append(messages[constants[39]])));
                                        Class_Helper.sleep(100L);
                                    }
                                }
                            }
                            else
                            {
                                Class_Service.getInstance().leaveParty();
                                Class_Helper.showMessage(messages[constants[16]]);
                            }
                        }
                    }
                    else if(isZero(Class_World.partyMembers.size()))
                    {
                        Class_Service.getInstance().joinParty(Class_Settings.partyLeader);
                        Class_Helper.showMessage(String.valueOf(new StringBuilder(messages[constants[40]]).append(Class_Settings.partyLeader)));
                    }
                    else if(isZero(Class_Helper.isPartyLeader(Class_Settings.partyLeader) ? 1 : 0))
                    {
                        Class_Service.getInstance().leaveParty();
                        Class_Helper.showMessage(messages[constants[41]]);
                    }
                    lastPartyTime = Class_Helper.currentTime();
                }
                
                // Paces cycles to about 50 ms: a 20 ms cycle sleeps 30 ms, and one of 50 ms or
                // more sleeps only 1 ms.
                final long cycleTime = Class_Helper.currentTime() - cycleStart;
                if(isNonNegative(compareLongs(cycleTime, 50L)))
                {
                    Class_Helper.sleep(1L);
                }
                else
                {
                    Class_Helper.sleep(50L - cycleTime);
                }
            }
            catch(Exception exception)
            {
                // An exception ends only the current cycle: each stack frame is printed and the
                // loop resumes after 50 ms while started holds.
                final StackTraceElement[] trace = exception.getStackTrace();
                for(int length = trace.length, i = constants[0]; !isAtLeast(i, length); ++i)
                {
                    final StackTraceElement element = trace[i];
                    System.out.println(element);
                }
                Class_Helper.sleep(50L);
            }
        }
    }
    
    /**
     * Returns true when it used the cycle, so run skips the mode update, and false to let the mode
     * run. Hunts need autoTarget and a hunt map, and a new hunt begins only 60 seconds after the
     * previous one ended.
     */
    private boolean updateTarget()
    {
        if(isZero(Class_Settings.autoTarget ? 1 : 0))
        {
            return constants[0] != 0;
        }
        if(isZero(Class_Map.isHuntMap(Class_Map.mapId) ? 1 : 0))
        {
            return constants[0] != 0;
        }
        if(isNegative(compareTimes(Class_Tools.now() - lastUpdateTime, 60000L)))
        {
            return constants[0] != 0;
        }
        final Class_Player player = Class_Player.getMyChar();
        // First call of a hunt: lock it, clear the target, save the current position for the
        // return teleport, start the 15 second clock and take the cycle.
        if(isZero(targetLocked ? 1 : 0))
        {
            targetLocked = (constants[1] != 0);
            targetPending = (constants[0] != 0);
            currentTarget = null;
            targetX = player.posX;
            targetY = player.posY;
            lastTargetTime = Class_Tools.now();
            return constants[1] != 0;
        }
        // On map constants[42] the zone is changed before looking for a target.
        if(isEqual(Class_Map.mapId, constants[42]))
        {
            Class_Map.changeZone(constants[0]);
            Class_Waiter.waitResponse();
            Class_Helper.sleep(1000L);
        }
        // Chooses the first monster in list order that is alive, has a non-zero maxHp, has state 0
        // and is not hidden; with none found it keeps waiting by returning true.
        if(isZero(targetPending ? 1 : 0))
        {
            Class_Monster found = null;
            for(int i = constants[0]; !isAtLeast(i, Class_World.monsters.size()); ++i)
            {
                final Class_Monster cand = (Class_Monster)Class_World.monsters.elementAt(i);
                if(isPositive(cand.hp) && isNonZero(cand.maxHp) && isZero(cand.state) && isZero(cand.hidden ? 1 : 0))
                {
                    found = cand;
                    break;
                }
            }
            if(isNull(found))
            {
                return constants[1] != 0;
            }
            currentTarget = found;
            targetPending = (constants[1] != 0);
        }
        // Ends the hunt when the target is gone or dead, or 15 seconds have passed since the hunt
        // began; lastUpdateTime starts the 60 second cooldown, and targetX/targetY stay set for
        // run's return teleport.
        if(!isNotNull(currentTarget) || !isPositive(currentTarget.hp) || !isNonZero(currentTarget.maxHp) || isPositive(compareTimes(Class_Tools.now() - lastTargetTime, 15000L)))
        {
            targetLocked = (constants[0] != 0);
            targetPending = (constants[0] != 0);
            currentTarget = null;
            lastTargetTime = 0L;
            lastUpdateTime = Class_Tools.now();
            return constants[0] != 0;
        }
        // A target with positive state is dropped and another is chosen on the next call, without
        // ending the hunt.
        if(isPositive(currentTarget.state))
        {
            currentTarget = null;
            targetPending = (constants[0] != 0);
            return constants[1] != 0;
        }
        // Farther than 72.0 units, the bot first walks to the monster's moveX/moveY; the attack
        // still follows in the same call.
        if(isPositive(compareDoubles(Class_Tools.preciseDistance(player.posX, player.posY, currentTarget.posX, currentTarget.posY), 72.0)))
        {
            Class_Map.walkTo(currentTarget.moveX, currentTarget.moveY);
            Class_Helper.sleep(250L);
        }
        final Class_ObjectVector ids = new Class_ObjectVector();
        ids.addElement(currentTarget);
        // Attacks with the player's current skill against a one-element target list and an empty
        // second list, marks the skill used and sleeps its cooldown plus 35 ms, so each call makes
        // at most one attack.
        Class_Service.getInstance().selectSkill(player.mySkill.template.id);
        Class_Service.getInstance().attack(ids, new Class_ObjectVector(), constants[1]);
        player.mySkill.used = (constants[1] != 0);
        player.mySkill.lastUseTime = Class_Tools.now();
        Class_Helper.sleep(player.mySkill.coolDown + 35L);
        return constants[1] != 0;
    }
    
    public static void cinitclone()
    {
        // Order matters: initMessages sizes and indexes its array from constants, so initConstants
        // must run first.
        initConstants();
        initMessages();
        instance = null;
        needsReset = (constants[0] != 0);
    }
    
    public static void clears()
    {
        // Drops both tables and the singleton; until cinitclone runs again, constructing an
        // instance throws NullPointerException on the null constants table.
        messages = null;
        instance = null;
        constants = null;
        needsReset = false;
    }
    
    private static boolean isNotPositive(final int d)
    {
        return d <= 0;
    }
    
    private static boolean isNull(final Object d)
    {
        return d == null;
    }
    
    private static boolean isLessOrEqual(final int a, final int b)
    {
        return a <= b;
    }
    
    private static boolean isZero(final int d)
    {
        return d == 0;
    }
    
    private static int compareDoubles(final double a, final double b)
    {
        // Returns 1, 0 or -1; a NaN argument gives -1 because it is neither greater nor equal.
        return a > b ? 1 : ((a == b) ? 0 : -1);
    }
    
    private static boolean notEquals(final int d, final int d2)
    {
        return d != d2;
    }
    
    private static boolean isNonNegative(final int d)
    {
        return d >= 0;
    }
    
    private static boolean isLess(final int a, final int b)
    {
        return a < b;
    }
    
    private static boolean isNotNull(final Object d)
    {
        return d != null;
    }
    
    private static int compareLongs(final long a, final long b)
    {
        // compareLongs and compareTimes both return -1, 0 or 1, so isPositive(compareLongs(a, b))
        // reads as a > b and isNonNegative as a >= b.
        return a < b ? -1 : ((a == b) ? 0 : 1);
    }
    
    private static boolean isEqual(final int a, final int b)
    {
        return a == b;
    }
    
    private static boolean isNonZero(final int d)
    {
        return d != 0;
    }
    
    private static boolean isGreater(final int a, final int b)
    {
        return a > b;
    }
    
    private static boolean isNegative(final int d)
    {
        return d < 0;
    }
    
    private static boolean isPositive(final int d)
    {
        return d > 0;
    }
    
    private static int compareTimes(final long a, final long b)
    {
        return a < b ? -1 : ((a == b) ? 0 : 1);
    }
    
    private static boolean isAtLeast(final int a, final int b)
    {
        return a >= b;
    }
    
    private static void initConstants()
    {
        // 44 slots; the readable ones come from string lengths: constants[1] is 1, constants[6] is
        // -1, constants[8] is 2 and constants[9] is 3.
        constants = new int[44];
        constants[0] = (0xE2 ^ 0xAF ^ (0x99 ^ 0x9F)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
        constants[3] = 33 ^ 97;
        constants[4] = 0x70 ^ 0x3F ^ (0x6F ^ 0x3);
        constants[5] = 87 ^ 7 ^ (63 ^ 74);
        constants[6] = -" ".length();
        constants[7] = 0x6C ^ 0x8;
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 1 + 9 - -19 + 98 ^ 0x5D ^ 0x26;
        constants[11] = 135 ^ 129;
        constants[12] = 40 ^ 81 ^ (122 ^ 6);
        constants[13] = 67 ^ 83;
        constants[14] = 213 ^ 146 ^ (73 ^ 31);
        constants[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
        constants[16] = 119 ^ 83 ^ (98 ^ 79);
        constants[17] = ~0x120e & 0x25bfe;
        constants[18] = ~0x3010 & 0x3f6dc;
        constants[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
        constants[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
        constants[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
        constants[22] = ~0x1d4d & 0x1f7fcd;
        constants[23] = ~0x438 & 0x3d377e;
        constants[24] = 55 ^ 119 ^ (210 ^ 149);
        constants[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
        constants[26] = 58 ^ 42 ^ (67 ^ 91);
        constants[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
        constants[28] = 43 ^ 33;
        constants[29] = ~0x808 & 0x9cf;
        constants[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
        constants[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
        constants[32] = 244 ^ 198;
        constants[33] = 25 + 14 - 17 + 112;
        constants[34] = 97 + 9 - 47 + 78;
        constants[35] = 153 ^ 128 ^ (111 ^ 96);
        constants[36] = ~0x4a03 & 0x4bf7;
        constants[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
        constants[38] = 50 ^ 55 ^ (44 ^ 58);
        constants[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
        constants[40] = 169 ^ 193 ^ (43 ^ 79);
        constants[41] = 6 ^ 11;
        constants[42] = 52 + 109 - 85 + 62;
        constants[43] = 205 ^ 195;
    }
    
    private static void initMessages()
    {
        // The slot count comes from constants[43]; any slot not assigned below stays null.
        messages = new String[constants[43]];
        messages[constants[0]] = "";
        messages[constants[1]] = "@";
        messages[constants[8]] = " callPK ";
        messages[constants[9]] = " ";
        messages[constants[10]] = " ";
        messages[constants[12]] = "khu ";
        messages[constants[11]] = " ";
        messages[constants[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
        messages[constants[26]] = "T\u1ea1o nh\u00f3m!";
        messages[constants[16]] = "R\u1eddi nh\u00f3m!";
        messages[constants[28]] = "M\u1eddi: ";
        messages[constants[39]] = " v\u00e0o nh\u00f3m!";
        messages[constants[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
        messages[constants[41]] = "R\u1eddi nh\u00f3m!";
    }
}
