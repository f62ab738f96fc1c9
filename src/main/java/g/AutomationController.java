package g;

public class AutomationController implements Runnable {

  private static AutomationController instance;
  public AutoSource source = null;
  public RemoteSource remoteSource = null;
  public StringSource stringSource = null;
  public GridSource gridSource = null;
  public PlainSource plainSource = null;
  public OptionSource optionSource = null;
  public TimerSource timerSource = null;
  public IdleSource idleSource = null;
  public IndexSource indexSource = null;
  public long lastTick;
  public long tickCount;
  public boolean running;
  public static boolean returnRequested;
  private Thread thread = null;
  private boolean taskActive;
  private Monster target;
  private boolean targetLocked;
  private int savedX;
  private int savedY;
  private long lastZoneChangeTime;
  private long lastChannelChatTime;
  private long lastAutoChatTime;
  private long lastZoneMessageTime;
  private long lastPositionTime;
  private long lastAutoUseTime;
  private long lastCallPkTime;
  private long lastTaskTime;
  private long taskStartTime;
  private long lastMergeTime;
  private long lastCombineTime;
  private long lastBuffTime;
  private long lastPartyTime;
  private static String[] _strings;
  private static int[] _constants;

  // Table of numeric constants used throughout this class.
  private static void initConstants() {
    _constants = new int[44];
    _constants[0] = (0xe2 ^ 0xaf ^ (0x99 ^ 0x9f)) & (110 + 29 - 134 + 135 ^ 125 + 100 - 47 + 21 ^ -" ".length());
    _constants[1] = " ".length();
    _constants[2] = 120 + 96 - 123 + 65 ^ 57 + 62 - 88 + 103;
    _constants[3] = 0x21 ^ 0x61;
    _constants[4] = 0x70 ^ 0x3f ^ (0x6f ^ 3);
    _constants[5] = 0x57 ^ 7 ^ (0x3f ^ 0x4a);
    _constants[6] = -" ".length();
    _constants[7] = 0x6c ^ 8;
    _constants[8] = "  ".length();
    _constants[9] = "   ".length();
    _constants[10] = 1 + 9 - -19 + 98 ^ (0x5d ^ 0x26);
    _constants[11] = 0x87 ^ 0x81;
    _constants[12] = 0x28 ^ 0x51 ^ (0x7a ^ 6);
    _constants[13] = 0x43 ^ 0x53;
    _constants[14] = 0xd5 ^ 0x92 ^ (0x49 ^ 0x1f);
    _constants[15] = 29 + 55 - 68 + 135 ^ 101 + 55 - 67 + 44;
    _constants[16] = 0x77 ^ 0x53 ^ (0x62 ^ 0x4f);
    _constants[17] = ~0x120e & 0x25bfe;
    _constants[18] = ~0x3010 & 0x3f6dc;
    _constants[19] = -(~0x3226 & 0x72ef) & (~0x400 & 0x67fff);
    _constants[20] = -(~0x52a & 0x272f) & (~0x5a0 & 0xa6fbf);
    _constants[21] = -(~0x30c8 & 0x39c9) & (~0 & 0x10fff9);
    _constants[22] = ~0x1d4d & 0x1f7fcd;
    _constants[23] = ~0x438 & 0x3d377e;
    _constants[24] = 0x37 ^ 0x77 ^ (0xd2 ^ 0x95);
    _constants[25] = -(~0x7160 & 0x7763) & (~0x88 & 0x713eff);
    _constants[26] = 0x3a ^ 0x2a ^ (0x43 ^ 0x5b);
    _constants[27] = -(~0x5250 & 0x7ed5) & (~0x100 & 0xbafddf);
    _constants[28] = 0x2b ^ 0x21;
    _constants[29] = ~0x808 & 0x9cf;
    _constants[30] = -(~0x664c & 0x7e5d) & (~0x2424 & 0x3dfc);
    _constants[31] = -(~0x54d0 & 0x76f7) & (~0x410 & 0x27ff);
    _constants[32] = 0xf4 ^ 0xc6;
    _constants[33] = 25 + 14 - 17 + 112;
    _constants[34] = 97 + 9 - 47 + 78;
    _constants[35] = 0x99 ^ 0x80 ^ (0x6f ^ 0x60);
    _constants[36] = ~0x4a03 & 0x4bf7;
    _constants[37] = -(~0x150 & 0x7df7) & (~0x50 & 0x7df7);
    _constants[38] = 0x32 ^ 0x37 ^ (0x2c ^ 0x3a);
    _constants[39] = 115 + 142 - 176 + 77 ^ 72 + 66 - 21 + 32;
    _constants[40] = 0xa9 ^ 0xc1 ^ (0x2b ^ 0x4f);
    _constants[41] = 6 ^ 0xb;
    _constants[42] = 52 + 109 - 85 + 62;
    _constants[43] = 0xcd ^ 0xc3;
  }

  public static AutomationController getInstance() {
    if (isNull(AutomationController.instance)) {
      AutomationController.instance = new AutomationController();
    }
    return AutomationController.instance;
  }

  public void useStringSource(final String text) {
    this.stringSource = new StringSource(text);
    this.source = this.stringSource;
  }

  private static boolean isNonPositive(final int value) {
    return value <= 0;
  }

  private static boolean isNull(final Object value) {
    return value == null;
  }

  // Picks a monster, walks into range and attacks it; returns true while the task owns this tick.
  private boolean processAutoTask() {
    if (isNonZero(AutoSettings.autoPick ? 1 : 0) && isNonZero(MapManager.isPickMap(MapManager.mapId) ? 1 : 0) && !isNegative(compareTimes(Util.now() - this.lastTaskTime, 60000L))) {
      final GameChar player = GameChar.getInstance();
      if (isNonZero(this.taskActive ? 1 : 0)) {
        if (isEqual(MapManager.mapId, AutomationController._constants[42])) {
          MapManager.selectZone(AutomationController._constants[0]);
          Waiter.waitLoaded();
          GameUtil.sleep(1000L);
        }
        if (isZero(this.targetLocked ? 1 : 0)) {
          Monster found = null;
          for (int i = AutomationController._constants[0]; !isAtLeast(i, World.monsters.size()); ++i) {
            final Monster monster = (Monster)World.monsters.elementAt(i);
            if (isPositive(monster.jumpTimer2) && isNonZero(monster.state) && isZero(monster.palette) && isZero(monster.active2 ? 1 : 0)) {
              found = monster;
              break;
            }
          }
          if (isNull(found)) {
            return AutomationController._constants[1] != 0;
          }
          this.target = found;
          this.targetLocked = (AutomationController._constants[1] != 0);
        }
        if (isNotNull(this.target) && isPositive(this.target.jumpTimer2) && isNonZero(this.target.state) && !isPositive(compareTimes(Util.now() - this.taskStartTime, 15000L))) {
          if (isPositive(this.target.palette)) {
            this.target = null;
            this.targetLocked = (AutomationController._constants[0] != 0);
            return AutomationController._constants[1] != 0;
          }
          if (isPositive(compareDoubles(Util.distance(player.posX, player.posY, this.target.groundY, this.target.targetY), 72.0))) {
            MapManager.walkTo(this.target.posX, this.target.posY);
            GameUtil.sleep(250L);
          }
          final ObjectList targets = new ObjectList();
          targets.addElement(this.target);
          GameClient.getInstance().selectSkill(player.currentSkill.template.id);
          GameClient.getInstance().attack(targets, new ObjectList(), AutomationController._constants[1]);
          player.currentSkill.active = (AutomationController._constants[1] != 0);
          player.currentSkill.lastUseTime = Util.now();
          GameUtil.sleep(player.currentSkill.cooldown + 35L);
          return AutomationController._constants[1] != 0;
        }
        this.taskActive = (AutomationController._constants[0] != 0);
        this.targetLocked = (AutomationController._constants[0] != 0);
        this.target = null;
        this.taskStartTime = 0L;
        this.lastTaskTime = Util.now();
        return AutomationController._constants[0] != 0;
      }
      this.taskActive = (AutomationController._constants[1] != 0);
      this.targetLocked = (AutomationController._constants[0] != 0);
      this.target = null;
      this.savedX = player.posX;
      this.savedY = player.posY;
      this.taskStartTime = Util.now();
      return AutomationController._constants[1] != 0;
    }
    else {
      return AutomationController._constants[0] != 0;
    }
  }

  private static boolean isAtMost(final int left, final int right) {
    return left <= right;
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  public void useRemoteSource(final String name, final int mapId, final int zoneId, final int x, final int y) {
    this.remoteSource = new RemoteSource(name, mapId, zoneId, x, y);
    this.source = this.remoteSource;
  }

  private static int compareDoubles(final double left, final double right) {
    return (left > right) ? 1 : ((left == right) ? 0 : -1);
  }

  public AutomationController() {
    this.thread = null;
    this.remoteSource = null;
    this.stringSource = null;
    this.gridSource = null;
    this.plainSource = null;
    this.optionSource = null;
    this.timerSource = null;
    this.idleSource = null;
    this.indexSource = null;
    this.running = (AutomationController._constants[0] != 0);
  }

  public void useTimerSource() {
    this.timerSource = new TimerSource();
    this.source = this.timerSource;
  }

  private static boolean isNotEqual(final int left, final int right) {
    return left != right;
  }

  @Override
  public void run() {
    while (!isZero(this.running ? 1 : 0)) {
      try {
        final long loopStart = GameUtil.millis();
        final GameChar player = GameChar.getInstance();
        if (isZero(World.isBusy() ? 1 : 0) && isPositive(compareLongs(Util.now() - this.lastPositionTime, 1000L))) {
          final int x = player.posX;
          final int y = player.posY;
          if (isZero(MapManager.isSolid(x, y - AutomationController._constants[2], AutomationController._constants[3]) ? 1 : 0)) {
            GameClient.getInstance().sendPosition(x, y - AutomationController._constants[2]);
          }
          GameClient.getInstance().sendPosition(x, y);
          this.lastPositionTime = Util.now();
        }
        if (isNotNull(this.source)) {
          if (isNonZero(LevelKeep.enabled ? 1 : 0) && isZero(this.source instanceof IdleSource ? 1 : 0) && isNonNegative(compareLongs(GameChar.getInstance().spawnTime * 100L / World.expTable[GameChar.getInstance().countAb], LevelKeep.percent))) {
            this.useIdleSource();
          }
          if (isZero(this.processAutoTask() ? 1 : 0)) {
            this.source.update();
            if (isNonZero(this.source.isDone() ? 1 : 0) && (!isNonPositive(this.savedX) || isPositive(this.savedY))) {
              MapManager.moveTo(this.savedX, this.savedY);
              this.savedY = (this.savedX = AutomationController._constants[0]);
            }
          }
          if (isNonZero(AutoSettings.autoChangeZone ? 1 : 0) && (!isZero(Bag.contains(AutomationController._constants[4]) ? 1 : 0) || isNonZero(Bag.contains(AutomationController._constants[5]) ? 1 : 0)) && isPositive(compareLongs(Util.now() - this.lastZoneChangeTime, 6000L))) {
            for (int charIndex = AutomationController._constants[0]; !isAtLeast(charIndex, World.characters.size()); ++charIndex) {
              final GameChar other = (GameChar)World.characters.elementAt(charIndex);
              final long waitTime = isNonZero(AutoSettings.callPk ? 1 : 0) ? 10000L : 30000L;
              if (isPositive(compareLongs(Util.now() - other.startTime, waitTime))) {
                int itemIndex = Bag.indexOf(AutomationController._constants[4]);
                if (isEqual(itemIndex, AutomationController._constants[6])) {
                  itemIndex = Bag.indexOf(AutomationController._constants[5]);
                }
                GameClient.getInstance().changeZone(MapManager.zoneId, itemIndex);
                this.lastZoneChangeTime = Util.now();
                Waiter.waitLoaded();
              }
            }
          }
          if (isNonZero(AutoSettings.callPk ? 1 : 0)) {
            final GameChar pkTarget = AutoSettings.getPkTarget();
            if (isNotNull(pkTarget) && isPositive(compareLongs(Util.now() - this.lastCallPkTime, 10000L))) {
              for (int recipientIndex = AutomationController._constants[0]; !isAtLeast(recipientIndex, AutoSettings.pkRecipients.size()); ++recipientIndex) {
                final String recipient = (String)AutoSettings.pkRecipients.elementAt(recipientIndex);
                final StringBuilder builder = new StringBuilder(AutomationController._strings[AutomationController._constants[1]]);
                final int bound = AutomationController._constants[7];
                final String message = String.valueOf(builder.append(Util.randomInt(bound)).append(AutomationController._strings[AutomationController._constants[8]]).append(MapManager.mapId).append(AutomationController._strings[AutomationController._constants[9]]).append(MapManager.zoneId).append(AutomationController._strings[AutomationController._constants[10]]).append(pkTarget.text));
                GameClient.getInstance().sendPrivateMessage(recipient, message);
                Util.sleep(50L);
              }
              this.lastCallPkTime = Util.now();
            }
          }
          if (isEqual(MapManager.mapId, this.source.mapId) && isEqual(MapManager.zoneId, this.source.zoneId) && isNonZero(this.source instanceof GridSource ? 1 : 0) && isGreater(World.partyMembers.size(), AutomationController._constants[1]) && isEqual(((PartyMember)World.partyMembers.firstElement()).charId, GameChar.getInstance().charId)) {
            boolean found = AutomationController._constants[0] != 0;
            for (int memberIndex = AutomationController._constants[1]; !isAtLeast(memberIndex, World.partyMembers.size()); ++memberIndex) {
              final PartyMember member = (PartyMember)World.partyMembers.elementAt(memberIndex);
              if (isNull(member.info) && isEqual(member.status, AutomationController._constants[11])) {
                found = (AutomationController._constants[1] != 0);
                break;
              }
            }
            if (isNonZero(found ? 1 : 0) && isPositive(compareLongs(System.currentTimeMillis() - this.lastZoneMessageTime, 10000L))) {
              final GameClient client = GameClient.getInstance();
              final StringBuilder zoneText = new StringBuilder(AutomationController._strings[AutomationController._constants[12]]);
              final AutoSource current = this.source;
              final String message = String.valueOf(zoneText.append(current.zoneId).append(AutomationController._strings[AutomationController._constants[11]]).append(current.mapId));
              client.sendPartyChat(message);
              this.lastZoneMessageTime = System.currentTimeMillis();
            }
          }
          if (isNonZero(AutomationController.returnRequested ? 1 : 0) && isNonZero(GameChar.ready ? 1 : 0)) {
            AutomationController.returnRequested = (AutomationController._constants[0] != 0);
            AutoSettings.returnHome();
          }
          if (isNonZero(GameChar.autoHp ? 1 : 0) && isLess(GameChar.getInstance().hp, GameChar.getInstance().maxHp * GameChar.hpPercent / AutomationController._constants[7]) && isPositive(compareLongs(GameUtil.millis() - GameChar.getInstance().deadline, 3000L))) {
            Bag.useById(AutomationController._constants[13]);
            GameChar.getInstance().deadline = GameUtil.millis();
          }
          if (isNonZero(GameChar.autoMp ? 1 : 0) && isLess(GameChar.getInstance().charge, GameChar.getInstance().baseY2 * GameChar.mpPercent / AutomationController._constants[7]) && isNonNegative(compareLongs(GameUtil.millis() - GameChar.getInstance().auraTime, 500L))) {
            Bag.useById(AutomationController._constants[14]);
            GameChar.getInstance().auraTime = GameUtil.millis();
          }
          if (isNonZero(GameChar.autoEquip ? 1 : 0) && isZero(Bag.hasEquipped(AutomationController._constants[0]) ? 1 : 0) && isNonNegative(compareLongs(GameUtil.millis() - GameChar.getInstance().lastEquipTime, 1000L))) {
            final GameItem[] backList = GameChar.getInstance().backList;
            for (int length = backList.length, slot = AutomationController._constants[0]; !isAtLeast(slot, length); ++slot) {
              final GameItem item = backList[slot];
              if (isNotNull(item) && isEqual(item.owner.jumpTimer2, AutomationController._constants[15]) && isEqual(item.owner.posY, GameChar.charLevel)) {
                GameClient.getInstance().useItem(item.level);
                break;
              }
            }
            GameChar.getInstance().lastEquipTime = GameUtil.millis();
          }
          if (isPositive(AutoSettings.activeEntries.size())) {
            // Required gold and item count for each upgrade amount.
            final int[] costTable = new int[AutomationController._constants[16]];
            costTable[AutomationController._constants[0]] = AutomationController._constants[17];
            costTable[AutomationController._constants[1]] = AutomationController._constants[18];
            costTable[AutomationController._constants[8]] = AutomationController._constants[19];
            costTable[AutomationController._constants[9]] = AutomationController._constants[20];
            costTable[AutomationController._constants[10]] = AutomationController._constants[21];
            costTable[AutomationController._constants[12]] = AutomationController._constants[22];
            costTable[AutomationController._constants[11]] = AutomationController._constants[23];
            costTable[AutomationController._constants[24]] = AutomationController._constants[25];
            costTable[AutomationController._constants[26]] = AutomationController._constants[27];
            final int[] costs = costTable;
            final byte[] countTable = new byte[AutomationController._constants[16]];
            countTable[AutomationController._constants[0]] = (byte)AutomationController._constants[9];
            countTable[AutomationController._constants[1]] = (byte)AutomationController._constants[12];
            countTable[AutomationController._constants[8]] = (byte)AutomationController._constants[16];
            countTable[AutomationController._constants[9]] = (byte)AutomationController._constants[10];
            countTable[AutomationController._constants[10]] = (byte)AutomationController._constants[24];
            countTable[AutomationController._constants[12]] = (byte)AutomationController._constants[28];
            countTable[AutomationController._constants[11]] = (byte)AutomationController._constants[12];
            countTable[AutomationController._constants[24]] = (byte)AutomationController._constants[24];
            countTable[AutomationController._constants[26]] = (byte)AutomationController._constants[16];
            final byte[] counts = countTable;
            for (int entryIndex = AutomationController._constants[0]; !isAtLeast(entryIndex, AutoSettings.activeEntries.size()); ++entryIndex) {
              final GameItem entry = (GameItem)AutoSettings.activeEntries.elementAt(entryIndex);
              final int amount = entry.getAmount();
              if (isEqual(amount, AutomationController._constants[6])) {
                entry.offset = GameUtil.millis() - 1500L;
                entry.flagged = (AutomationController._constants[1] != 0);
                GameClient.getInstance().requestItemInfo(AutomationController._constants[9], entry.level);
              }
              else if (isNonZero(entry.flagged ? 1 : 0)) {
                if (isNonPositive(compareLongs(GameUtil.millis() - entry.offset, 2000L)) && !isLess(entry.mode, amount)) {
                  continue;
                }
                entry.flagged = (AutomationController._constants[0] != 0);
              }
              else {
                if (!isNonNegative(amount) || !isLess(amount, AutomationController._constants[16])) {
                  AutoSettings.activeEntries.removeElementAt(entryIndex--);
                  continue;
                }
                final ObjectList candidates = Bag.findAll(isLess(amount, AutomationController._constants[9]) ? AutomationController._constants[29] : (isLess(amount, AutomationController._constants[11]) ? AutomationController._constants[30] : AutomationController._constants[31]));
                final int cost = costs[amount];
                final byte needed = counts[amount];
                if (!isAtLeast(GameChar.getInstance().gold, cost) || !isAtLeast(candidates.size(), needed)) {
                  continue;
                }
                final GameItem[] materials = new GameItem[AutomationController._constants[2]];
                for (int materialIndex = AutomationController._constants[0]; !isAtLeast(materialIndex, needed); ++materialIndex) {
                  final GameItem material = (GameItem)candidates.lastElement();
                  materials[materialIndex] = material;
                  GameChar.getInstance().backList[material.level] = null;
                  candidates.removeElementAt(candidates.size() - AutomationController._constants[1]);
                }
                GameClient.getInstance().upgradeItem(entry, materials);
                entry.flagged = (AutomationController._constants[1] != 0);
                entry.mode = amount;
                entry.offset = GameUtil.millis();
                entry.slots.removeAllElements();
              }
            }
          }
          if (isNonZero(GameChar.autoCombine ? 1 : 0) && isPositive(Bag.freeSlots()) && isNonNegative(compareLongs(GameUtil.millis() - this.lastCombineTime, 500L))) {
            final ObjectList candidates = Bag.findAll(AutomationController._constants[29]);
            if (isAtLeast(candidates.size(), AutomationController._constants[16])) {
              final GameItem[] materials = new GameItem[AutomationController._constants[2]];
              for (int materialIndex = AutomationController._constants[0]; !isAtLeast(materialIndex, AutomationController._constants[16]); ++materialIndex) {
                final GameItem material = (GameItem)candidates.elementAt(materialIndex);
                materials[materialIndex] = material;
                GameChar.getInstance().backList[material.level] = null;
              }
              GameClient.getInstance().combineItems(materials);
            }
            this.lastCombineTime = GameUtil.millis();
          }
          if (isNonZero(GameChar.autoMerge ? 1 : 0) && isPositive(Bag.freeSlots()) && isNonNegative(compareLongs(GameUtil.millis() - this.lastMergeTime, 500L))) {
            final ObjectList candidates = Bag.findAll(AutomationController._constants[30]);
            if (isAtLeast(candidates.size(), AutomationController._constants[16])) {
              final GameItem[] materials = new GameItem[AutomationController._constants[2]];
              for (int materialIndex = AutomationController._constants[0]; !isAtLeast(materialIndex, AutomationController._constants[16]); ++materialIndex) {
                final GameItem material = (GameItem)candidates.elementAt(materialIndex);
                materials[materialIndex] = material;
                GameChar.getInstance().backList[material.level] = null;
              }
              GameClient.getInstance().combineItems(materials);
            }
            this.lastMergeTime = GameUtil.millis();
          }
          if (isNonZero(GameChar.autoSupply ? 1 : 0) && isNonZero(GameChar.autoReturn ? 1 : 0) && isZero(Bag.hasEquipped(AutomationController._constants[0]) ? 1 : 0) && isGreater(Bag.freeSlots(), AutomationController._constants[1]) && isGreater(GameChar.getInstance().itemCount, AutomationController._constants[9]) && isAtMost(GameChar.charLevel, AutomationController._constants[32]) && isZero(Bag.countForLevel(GameChar.charLevel))) {
            AutoSettings.returnHome();
            GameUtil.sleep(2500L);
            GameClient.getInstance().goToTown();
            GameUtil.sleep(2500L);
          }
          if (isNonZero(GameChar.autoSupply ? 1 : 0) && isAtLeast(MapManager.mapId, AutomationController._constants[33]) && isAtMost(MapManager.mapId, AutomationController._constants[34]) && isGreater(Bag.freeSlots(), AutomationController._constants[1]) && isGreater(GameChar.getInstance().itemCount, AutomationController._constants[9]) && isAtMost(GameChar.charLevel, AutomationController._constants[32]) && isZero(Bag.countForLevel(GameChar.charLevel))) {
            MapManager.selectZone(AutomationController._constants[0]);
            Waiter.waitLoaded();
          }
          if ((!isZero(MapManager.isStoreMap(MapManager.mapId) ? 1 : 0) || isNonZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0)) && isNonZero(GameChar.autoSupply ? 1 : 0) && isGreater(Bag.freeSlots(), AutomationController._constants[1]) && isGreater(GameChar.getInstance().itemCount, AutomationController._constants[9]) && isAtMost(GameChar.charLevel, AutomationController._constants[32]) && isZero(Bag.countForLevel(GameChar.charLevel))) {
            final int quantity = isNonZero(Bag.hasEquipped(AutomationController._constants[0]) ? 1 : 0) ? AutomationController._constants[1] : AutomationController._constants[8];
            Menu.open(AutomationController._constants[10], AutomationController._constants[0], AutomationController._constants[0]);
            if (isEqual(GameChar.charLevel, AutomationController._constants[32])) {
              GameClient.getInstance().buyItem(AutomationController._constants[16], AutomationController._constants[24], quantity);
            }
            else {
              GameClient.getInstance().buyItem(AutomationController._constants[16], GameChar.charLevel / AutomationController._constants[28], quantity);
            }
            Waiter.waitPurchase();
          }
          if (isNonZero(AutoSettings.autoSell ? 1 : 0)) {
            for (int slot = AutomationController._constants[0]; !isAtLeast(slot, GameChar.getInstance().backList.length); ++slot) {
              final GameItem item = GameChar.getInstance().backList[slot];
              if (isNonZero(AutoSettings.canUpdate(item) ? 1 : 0)) {
                if (isZero(MapManager.isStoreMap(MapManager.mapId) ? 1 : 0) && !isNonZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0)) {
                  if (isZero(item.expanded ? 1 : 0)) {
                    GameClient.getInstance().storeItem(item.level);
                  }
                  break;
                }
                GameClient.getInstance().sellItem(item.level, item.kind);
                break;
              }
            }
          }
          int freeSlots = Bag.freeSlots();
          if (isLess(freeSlots, AutomationController._constants[28]) && isNonZero(GameChar.autoStore ? 1 : 0) && isGreater(player.itemCount, AutomationController._constants[16]) && isNonZero(Bag.hasSellable() ? 1 : 0)) {
            if (isZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0) && isZero(MapManager.isStoreMap(MapManager.mapId) ? 1 : 0)) {
              AutoSettings.returnHome();
              GameUtil.sleep(2000L);
              GameClient.getInstance().goToTown();
              Waiter.waitLoaded();
              GameUtil.sleep(250L);
            }
            if (isNonZero(MapManager.isHomeMap(MapManager.mapId) ? 1 : 0)) {
              GameItem scroll;
              if (isNull(scroll = Bag.find(AutomationController._constants[5])) && isNull(scroll = Bag.find(AutomationController._constants[4]))) {
                if (!isPositive(freeSlots)) {
                  scroll = null;
                  MapManager.requestMap(AutomationController._constants[35]);
                  int attempts = AutomationController._constants[0];
                  // Wait for the map change, asking again after too many polls.
                  while (!isEqual(MapManager.mapId, AutomationController._constants[35])) {
                    GameUtil.sleep(10L);
                    ++attempts;
                    if (isAtLeast(attempts, AutomationController._constants[36])) {
                      MapManager.requestMap(AutomationController._constants[35]);
                      attempts = AutomationController._constants[0];
                    }
                  }
                }
                else {
                  Menu.open(AutomationController._constants[10], AutomationController._constants[0], AutomationController._constants[0]);
                  GameClient.getInstance().buyItem(AutomationController._constants[16], AutomationController._constants[11], AutomationController._constants[1]);
                  Waiter.waitPurchase();
                  GameUtil.sleep(250L);
                  scroll = Bag.find(AutomationController._constants[4]);
                }
              }
              if (isNotNull(scroll)) {
                GameClient.getInstance().useItemOption(scroll.level, AutomationController._constants[12]);
                Waiter.waitLoaded();
                GameUtil.sleep(250L);
              }
            }
            if (isNonZero(MapManager.isStoreMap(MapManager.mapId) ? 1 : 0)) {
              Menu.open(AutomationController._constants[11], AutomationController._constants[1], AutomationController._constants[1]);
              Waiter.waitShop();
              GameUtil.sleep(1000L);
              final ObjectList tierItems = new ObjectList();
              // Upgrade items tier by tier in batches of doubling size while gold allows.
              tiers:
              for (int tier = AutomationController._constants[0]; !isAtLeast(tier, GameChar.frameIndex - AutomationController._constants[1]); ++tier) {
                tierItems.removeAllElements();
                for (int slot = AutomationController._constants[0]; !isAtLeast(slot, player.backList.length); ++slot) {
                  final GameItem item = player.backList[slot];
                  if (isNotNull(item) && isEqual(item.owner.tier, tier)) {
                    tierItems.addElement(item);
                  }
                }
                while (!isLess(tierItems.size(), AutomationController._constants[10])) {
                  int batchSize = AutomationController._constants[1];
                  int tierIndex = tier;
                  while (isLess(tierIndex, GameChar.frameIndex - AutomationController._constants[1]) && isAtMost(World.upgradeCosts[tierIndex], player.gold) && isAtMost(batchSize << AutomationController._constants[8], tierItems.size()) && !isAtLeast(batchSize, AutomationController._constants[13])) {
                    batchSize <<= AutomationController._constants[8];
                    ++tierIndex;
                  }
                  if (isEqual(batchSize, AutomationController._constants[1])) {
                    break tiers;
                  }
                  World.upgradeBatch = new GameItem[AutomationController._constants[2]];
                  for (int batchIndex = AutomationController._constants[0]; !isAtLeast(batchIndex, batchSize); ++batchIndex) {
                    final GameItem item = (GameItem)tierItems.elementAt(AutomationController._constants[0]);
                    World.upgradeBatch[batchIndex] = item;
                    player.backList[item.level] = null;
                    tierItems.removeElementAt(AutomationController._constants[0]);
                  }
                  GameClient.getInstance().upgradeItems(World.upgradeBatch);
                  Waiter.waitUpgrade();
                  if (isNotNull(World.upgradeBatch[AutomationController._constants[0]])) {
                    player.backList[World.upgradeBatch[AutomationController._constants[0]].level] = World.upgradeBatch[AutomationController._constants[0]];
                  }
                }
              }
              BagSorter.refresh();
              if (isNull(GameChar.getInstance().frontList)) {
                GameClient.getInstance().openBox(AutomationController._constants[10]);
                Waiter.waitDialog();
                GameUtil.sleep(250L);
              }
              Menu.open(AutomationController._constants[12], AutomationController._constants[0], AutomationController._constants[0]);
              int space = Bag.storageSpace();
              for (int slot = AutomationController._constants[0]; !isAtLeast(slot, player.backList.length); ++slot) {
                final GameItem item = player.backList[slot];
                if (isNotNull(item) && isEqual(item.owner.tier, GameChar.frameIndex - AutomationController._constants[1]) && isPositive(space)) {
                  GameClient.getInstance().depositItem(item.level);
                  --space;
                }
              }
              GameClient.getInstance().closeMenu();
              AutoSettings.returnHome();
              GameUtil.sleep(2000L);
              GameClient.getInstance().goToTown();
              Waiter.waitLoaded();
              GameUtil.sleep(1000L);
            }
          }
        }
        if (isNonZero(AutoSettings.autoChannelChat ? 1 : 0) && isNonZero(AutoSettings.isDateMatched() ? 1 : 0) && isNonNegative(compareLongs(Util.now() - this.lastChannelChatTime, 60000L))) {
          GameClient.getInstance().sendChat(AutoChat.channel);
          this.lastChannelChatTime = Util.now();
        }
        if (isNonZero(AutoChat.autoChat ? 1 : 0) && isPositive(compareLongs(Util.now() - this.lastAutoChatTime, AutoChat.intervalMinutes * 60000L))) {
          GameClient.getInstance().sendChat(AutoChat.channel);
          this.lastAutoChatTime = Util.now();
        }
        if (isNonZero(AutoSettings.isDeleted ? 1 : 0) && isAtLeast(player.depthCount, AutoSettings.depth) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastAutoUseTime, 1000L))) {
          final GameItem item = Bag.find(AutomationController._constants[37]);
          if (isNotNull(item)) {
            GameClient.getInstance().useItem(item.level);
          }
          this.lastAutoUseTime = System.currentTimeMillis();
        }
        if (isPositive(AutoSettings.keySetting.size()) && isNonNegative(compareLongs(GameUtil.millis() - this.lastBuffTime, 5000L))) {
          for (int settingIndex = AutomationController._constants[0]; !isAtLeast(settingIndex, AutoSettings.keySetting.size()); ++settingIndex) {
            final ItemTemplate template = ItemTemplates.get((short)((Integer)AutoSettings.keySetting.elementAt(settingIndex)).intValue());
            if (isNotNull(template) && isZero(Bag.hasEffect(template.price) ? 1 : 0)) {
              final int itemIndex = Bag.indexOf(template.itemId);
              if (isNotEqual(itemIndex, AutomationController._constants[6])) {
                GameClient.getInstance().useItem(itemIndex);
              }
            }
          }
          this.lastBuffTime = GameUtil.millis();
        }
        if (isNonZero(AutoSettings.autoRepeat ? 1 : 0)) {
          int bestDistance = AutomationController._constants[7];
          GroundItem nearest = null;
          for (int itemIndex = AutomationController._constants[0]; !isAtLeast(itemIndex, World.groundItems.size()); ++itemIndex) {
            final GroundItem groundItem = (GroundItem)World.groundItems.elementAt(itemIndex);
            final int distance = Util.integerSqrt(GameChar.getInstance().posX, GameChar.getInstance().posY, groundItem.posX, groundItem.slot);
            if ((!isNotEqual(bestDistance, AutomationController._constants[6]) || isAtMost(distance, bestDistance)) && isNonZero(AutoSettings.canPick(groundItem.type) ? 1 : 0) && (!isAtMost(Bag.freeSlots(), AutomationController._constants[8]) || !isNotEqual(groundItem.type.position, AutomationController._constants[38]) || (isNonZero(groundItem.type.index ? 1 : 0) && isNonZero(Bag.contains(groundItem.type.active) ? 1 : 0)))) {
              nearest = groundItem;
              bestDistance = distance;
            }
          }
          if (isNotNull(nearest)) {
            GameClient.getInstance().pickItem(nearest.code);
            GameUtil.sleep(50L);
          }
        }
        if (isNotNull(this.source) && isNonZero(AutoSettings.keepLevel ? 1 : 0) && isNonNegative(compareLongs(GameChar.getInstance().spawnTime * 100L / World.expTable[GameChar.getInstance().countAb], 98L))) {
          getInstance().clearSource();
          GameUtil.showInfo(AutomationController._strings[AutomationController._constants[24]]);
        }
        if (isNotNull(AutoSettings.currentLabel) && isNonNegative(compareLongs(GameUtil.millis() - this.lastPartyTime, 2000L))) {
          if (isNonZero(GameChar.getInstance().text.equals(AutoSettings.currentLabel) ? 1 : 0)) {
            if (isZero(World.partyMembers.size())) {
              GameClient.getInstance().createParty();
              GameUtil.showInfo(AutomationController._strings[AutomationController._constants[26]]);
            }
            else if (!isZero(GameUtil.isSelfLeader() ? 1 : 0)) {
              for (int nameIndex = AutomationController._constants[0]; !isAtLeast(nameIndex, AutoSettings.altSkin.size()); ++nameIndex) {
                final String name = (String)AutoSettings.altSkin.elementAt(nameIndex);
                if (isZero(GameUtil.isPartyMember(name) ? 1 : 0)) {
                  GameClient.getInstance().inviteToParty(name);
                  GameUtil.showInfo(String.valueOf(new StringBuilder(AutomationController._strings[AutomationController._constants[28]]).append(name).append(AutomationController._strings[AutomationController._constants[39]])));
                  GameUtil.sleep(100L);
                }
              }
            }
            else {
              GameClient.getInstance().leaveParty();
              GameUtil.showInfo(AutomationController._strings[AutomationController._constants[16]]);
            }
          }
          else if (isZero(World.partyMembers.size())) {
            GameClient.getInstance().requestJoinParty(AutoSettings.currentLabel);
            GameUtil.showInfo(String.valueOf(new StringBuilder(AutomationController._strings[AutomationController._constants[40]]).append(AutoSettings.currentLabel)));
          }
          else if (isZero(GameUtil.isPartyLeader(AutoSettings.currentLabel) ? 1 : 0)) {
            GameClient.getInstance().leaveParty();
            GameUtil.showInfo(AutomationController._strings[AutomationController._constants[41]]);
          }
          this.lastPartyTime = GameUtil.millis();
        }
        final long elapsed = GameUtil.millis() - loopStart;
        if (isNonNegative(compareLongs(elapsed, 50L))) {
          GameUtil.sleep(1L);
        }
        else {
          GameUtil.sleep(50L - elapsed);
        }
      }
      catch (Exception ex) {
        final StackTraceElement[] stackTrace = ex.getStackTrace();
        for (int length = stackTrace.length, index = AutomationController._constants[0]; !isAtLeast(index, length); ++index) {
          final StackTraceElement element = stackTrace[index];
          System.out.println(element);
        }
        GameUtil.sleep(50L);
      }
    }
  }

  public static void cinitclone() {
    initConstants();
    initStrings();
    AutomationController.instance = null;
    AutomationController.returnRequested = (AutomationController._constants[0] != 0);
  }

  private static boolean isNonNegative(final int value) {
    return value >= 0;
  }

  public void clearSource() {
    this.source = null;
  }

  public void stop() {
    if (isNonZero(this.running ? 1 : 0)) {
      this.thread.interrupt();
      System.gc();
      this.running = (AutomationController._constants[0] != 0);
    }
  }

  private static boolean isLess(final int left, final int right) {
    return left < right;
  }

  private static boolean isNotNull(final Object value) {
    return value != null;
  }

  private static int compareLongs(final long left, final long right) {
    return (left < right) ? -1 : ((left == right) ? 0 : 1);
  }

  public void useOptionSource(final boolean primary, final boolean secondary) {
    this.optionSource = new OptionSource(primary, secondary);
    this.source = this.optionSource;
  }

  public void start() {
    if (isNonZero(this.running ? 1 : 0)) {
      return;
    }
    this.running = (AutomationController._constants[1] != 0);
    (this.thread = new Thread(this)).start();
  }

  public void useGridSource(final int mapId, final int zoneId, final int gridCount, final boolean repeat) {
    this.gridSource = new GridSource(mapId, zoneId, gridCount);
    this.gridSource.repeat = repeat;
    this.source = this.gridSource;
  }

  private static boolean isEqual(final int left, final int right) {
    return left == right;
  }

  public String getStatusText() {
    if (isNull(this.source)) {
      return AutomationController._strings[AutomationController._constants[0]];
    }
    return this.source.getStatus();
  }

  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  public boolean hasSource() {
    if (isNotNull(this.source)) {
      return AutomationController._constants[1] != 0;
    }
    return AutomationController._constants[0] != 0;
  }

  private static boolean isGreater(final int left, final int right) {
    return left > right;
  }

  private static boolean isNegative(final int value) {
    return value < 0;
  }

  public void useIdleSource() {
    IdleSource.previous = this.source;
    this.source = (this.idleSource = new IdleSource());
  }

  private static void initStrings() {
    (_strings = new String[AutomationController._constants[43]])[AutomationController._constants[0]] = "";
    AutomationController._strings[AutomationController._constants[1]] = "@";
    AutomationController._strings[AutomationController._constants[8]] = " callPK ";
    AutomationController._strings[AutomationController._constants[9]] = " ";
    AutomationController._strings[AutomationController._constants[10]] = " ";
    AutomationController._strings[AutomationController._constants[12]] = "khu ";
    AutomationController._strings[AutomationController._constants[11]] = " ";
    AutomationController._strings[AutomationController._constants[24]] = "K\u00edch ho\u1ea1t gi\u1eef level";
    AutomationController._strings[AutomationController._constants[26]] = "T\u1ea1o nh\u00f3m!";
    AutomationController._strings[AutomationController._constants[16]] = "R\u1eddi nh\u00f3m!";
    AutomationController._strings[AutomationController._constants[28]] = "M\u1eddi: ";
    AutomationController._strings[AutomationController._constants[39]] = " v\u00e0o nh\u00f3m!";
    AutomationController._strings[AutomationController._constants[40]] = "Xin gia nh\u1eadp nh\u00f3m: ";
    AutomationController._strings[AutomationController._constants[41]] = "R\u1eddi nh\u00f3m!";
  }

  private static boolean isPositive(final int value) {
    return value > 0;
  }

  public void usePlainSource() {
    this.plainSource = new PlainSource();
    this.source = this.plainSource;
  }

  public void useIndexSource(final int index) {
    this.indexSource = new IndexSource(index);
    this.source = this.indexSource;
  }

  private static int compareTimes(final long left, final long right) {
    return (left < right) ? -1 : ((left == right) ? 0 : 1);
  }

  private static boolean isAtLeast(final int left, final int right) {
    return left >= right;
  }

  public static void clears() {
    _strings = null;
    AutomationController.instance = null;
    _constants = null;
    AutomationController.returnRequested = false;
  }

  static {
    Static.regClass(119);
    cinitclone();
  }
}
