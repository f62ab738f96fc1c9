package m;

public class AutoPk
  extends AutoTask
{
  public String targetName;
  public int targetMap;
  public int targetZone;
  public boolean pkByName;
  public boolean warned;
  public boolean targetLost;
  public long lastCountTime;
  public int idleSeconds;
  private long lastScanTime;
  private int startZone;
  private long lastActionTime;
  public int pkMode;
  private static int[] constantTable;
  private static String[] messageTable;
  private static int activeFlag;
  private static int disabledFlag;
  private static int enabledState;
  private static int zeroState;
  private static int resetFlag;
  private static int limitValue;
  private static int defaultMode;
  private static int defaultStyle;

  static
  {
    Static.regClass(86);
    cinitclone();
  }
  
  private void moveToPoint(int x, int y, Player target)
  {
    GameMap.moveToPosition(x, y);Utils.sleep(250L);
    Player.getInstance().target = target;
  }
  
  @Override
  public String getLabel()
  {
    String modeLabel = messageTable[constantTable[21]];
    int mode = this.pkMode;
    
    if (mode == 0)
    {
      modeLabel = messageTable[constantTable[23]];
    }
    else if (mode == constantTable[0])
    {
      modeLabel = messageTable[constantTable[24]];
    }
    else if (mode == constantTable[5])
    {
      modeLabel = messageTable[constantTable[25]];
    }
    
    if (pkByName)
    {
      return messageTable[constantTable[26]] + targetName + messageTable[constantTable[27]] + GameMap.getMapName(targetMap) + messageTable[constantTable[3]] + targetZone;
    }
    
    return messageTable[constantTable[28]] + modeLabel;
  }

  @Override
  protected Actor chooseMonster(Player target, int skill, int zone, Player other, boolean hyper)
  {
    if ((Settings.switchPositions) && (Settings.positions[World.mapId].size() > 0))
    {
      travelToZone(zone, hyper);
      return findNearestMonster(target.posX, target.posY);
    }
    if (pkMode == constantTable[5])
      return findNearestMonster(target.posX, target.posY);
    return super.chooseMonster(target, skill, zone, other, hyper);
  }

  private void applyBuffs()
  {
    if ((Settings.autoUseItems) && (Utils.currentMillis() - lastScanTime > 1000L))
    {
      for (int itemId = constantTable[18]; itemId <= constantTable[19]; itemId = (short)(itemId + constantTable[0]))
      {
        ItemType template = ItemTypes.findById((short) itemId);
        int slot = PlayerHelper.findIndex(itemId);
        if ((!PlayerHelper.hasLinkedItem(template.width)) && (slot != constantTable[4]))
          Service.getInstance().useItem(slot);
      }
      lastScanTime = Utils.currentMillis();
    }
  }
  
  private void attackIfReady()
  {
    if ((Settings.autoSkill) && (Utils.currentMillis() - lastActionTime > 5000L) && (PlayerHelper.findNamesake() == null) && (PlayerHelper.containsId(constantTable[14])))
    {
      TimedEffect skill = PlayerHelper.findSelectedEffect();
      if ((skill != null) && (Utils.currentMillis() - skill.startTime > skill.totalTime + 500L))
      {
        attackTarget(skill);
        lastActionTime = Utils.currentMillis();
      }
    }
  }
  
  @Override
  public void update()
  {
    if (isDead(Player.getInstance()))
    {
      recover(constantTable[0] != 0);
      return;
    }
    
    warnIfSuspected();
    
    if (isPkAllowed())
    {
      if (Player.getInstance().faction == constantTable[1])
        Service.getInstance().changePkType(constantTable[2]);
      else if (Player.getInstance().duelPartnerCode > 0)
        GameMap.walkToArea(constantTable[2]);
      if (Utils.currentMillis() - Player.getInstance().lastAttackTime > 3000L)
      {
        PlayerHelper.useBest(constantTable[3]);
        Player.getInstance().lastAttackTime = Utils.currentMillis();
      }
      return;
    }
    
    if (handleNamedTarget())
      return;
    
    if ((!runPkTick()) && (!pkByName) && (pkMode != 0))
    {
      walkTo(constantTable[4], pickTarget(constantTable[0] != 0, Player.lockTarget, Player.freezeFlag));
      attackAt(constantTable[4], pickTarget(constantTable[0] != 0, Player.lockTarget, Player.freezeFlag));
    }
  }

  public static boolean isPkAllowed()
  {
    if (!Settings.checkHp)
      return constantTable[2] != 0;
    return Player.getInstance().hp <= Player.getInstance().maxHp * Settings.hpPercent / constantTable[17];
  }
  
  private boolean handleNamedTarget()
  {
    if ((pkByName) && ((World.mapId != targetMap) || (World.zoneId != targetZone)))
    {
      if (Player.getInstance().faction == constantTable[1])
        Service.getInstance().changePkType(constantTable[2]);
      goToMap(targetMap, targetZone);
      return constantTable[0] != 0;
    }
    
    if ((!pkByName) && ((World.mapId != homeMap) || (World.zoneId != homeZone)))
    {
      if (Player.getInstance().faction == constantTable[1])
        Service.getInstance().changePkType(constantTable[2]);
      goToMap(homeMap, homeZone);
      return constantTable[0] != 0;
    }
    
    return constantTable[2] != 0;
  }
  
  private boolean runPkTick()
  {
    Player self = Player.getInstance();
    
    Player target = null;
    if (pkByName)
      target = findPlayerByName(targetName);
    else
      target = findTarget(pkMode);
    
    if (target == null)
    {
      if (self.faction == constantTable[1])
        Service.getInstance().changePkType(constantTable[2]);
      if (pkByName)
      {
        if (!targetLost)
        {
          targetLost = constantTable[0] != 0;
          GameHelper.showMessage(new StringBuilder().append(messageTable[constantTable[0]]).append(targetName).append(messageTable[constantTable[5]]).toString());
          Utils.sleep(2500L);
          return constantTable[0] != 0;
        }
        
        pkByName = constantTable[2] != 0;
        GameHelper.showMessage(new StringBuilder().append(messageTable[constantTable[1]]).append(targetName).append(messageTable[constantTable[6]]).toString());
        return constantTable[0] != 0;
      }
      
      return constantTable[2] != 0;
    }
    
    if (targetLost)
    {
      targetLost = constantTable[2] != 0;
    }
    
    int pkType = scoreTarget(self, target);
    
    if (pkType == constantTable[4])
    {
      if (self.faction == constantTable[1])
        Service.getInstance().changePkType(constantTable[2]);
      if (pkByName)
      {
        pkByName = constantTable[2] != 0;
        return constantTable[0] != 0;
      }
      return constantTable[2] != 0;
    }
    
    if (!isInRange(Player.getInstance().selectedSkill, target))
    {
      if ((pkMode == constantTable[5]) && (!pkByName))
        return constantTable[2] != 0;
      
      int d[] = GameMap.findNearestFreeCell(target.posX, target.posY);
      
      if (d == null)
      {
        if (pkByName)
        {
          if (Utils.currentMillis() - lastCountTime > 1000L)
          {
            idleSeconds += constantTable[0];
            GameHelper.showMessage(new StringBuilder().append(messageTable[constantTable[7]]).append(targetName).append(messageTable[constantTable[8]]).append(idleSeconds).append(messageTable[constantTable[9]]).toString());
            
            lastCountTime = Utils.currentMillis();
          }
          
          if (idleSeconds > constantTable[7])
          {
            idleSeconds = constantTable[2];
            pkByName = constantTable[2] != 0;
            GameHelper.showMessage(new StringBuilder().append(messageTable[constantTable[10]]).append(targetName).append(messageTable[constantTable[11]]).toString());
          }
          return constantTable[0] != 0;
        }
        return constantTable[2] != 0;
      }
      
      moveToPoint(d[constantTable[2]], d[constantTable[0]], target);

      if (pkByName)
      {
        idleSeconds = constantTable[2];
        lastCountTime = Utils.currentMillis();
      }
    }
    else if ((pkMode == 0) || (pkMode == constantTable[0]) || (pkByName))
    {
      int d[] = GameMap.findNearestFreeCell(target.posX, target.posY);
      if (d != null)
      {
        moveToPoint(d[constantTable[2]], d[constantTable[0]], target);
        if (pkByName)
        {
          idleSeconds = constantTable[2];
          lastCountTime = Utils.currentMillis();
        }
      }
    }
    
    TimedEffect skill = Player.getInstance().selectedSkill;
    for (int i = constantTable[2]; i < self.effects.size(); i++) {
      TimedEffect candidate = (TimedEffect)self.effects.elementAt(i);
      if (candidate.info.type == constantTable[5] && System.currentTimeMillis() - candidate.startTime > candidate.totalTime + 300L)
      {
        if ((Player.autoBuff) && ((candidate.info.id < constantTable[12]) || (candidate.info.id > constantTable[13])))
        {
          skill = candidate;
          break;
        }
        if ((Player.autoCallAlly) &&
          (self.ally == null) &&
          (PlayerHelper.containsId(constantTable[14])) &&
          (candidate.info.id >= constantTable[12]) && (candidate.info.id <= constantTable[13]))
        {
          skill = candidate;
          break;
        }
      }
      if ((Player.autoBuff) && (
        (candidate.info.type == constantTable[1]) || (candidate.info.id == constantTable[15]) || (candidate.info.id == constantTable[16])) && System.currentTimeMillis() - candidate.startTime > candidate.totalTime + 200L)
      {
        skill = candidate;
        break;
      }
    }
    if (Utils.currentMillis() - skill.startTime > skill.totalTime + 35L)
    {
      if (skill.info.type == constantTable[5])
      {
        attackTarget(skill);
        return constantTable[0] != 0;
      }
      
      applyBuffs();
      
      attackIfReady();
      
      if (pkType == constantTable[6])
      {
        if (Settings.requestDuel)
        {
          Service.getInstance().sendDuelRequest(target.code);
        }
        else if ((self.faction == constantTable[1]) && (target.faction == constantTable[1]))
        {
          Service.getInstance().changePkType(constantTable[2]);
        }
        else if (self.faction == constantTable[2])
        {
          Service.getInstance().changePkType(constantTable[1]);
        }
      }
      targets = new NamedVector();
      targets.addElement(target);
      int offX = skill.reachX, offY = skill.reachY;
      
      for (int i = constantTable[2]; i < World.players.size(); i++) {
        if (targets.size() >= skill.maxTargets)
          break;
        Player p = (Player)World.players.elementAt(i);
        if (!p.equals(target))
        {
          if (scoreTarget(self, p) != constantTable[4]) {
            if ((target.posX - offX <= p.posX) && (p.posX <= target.posX + offX) && 
              (target.posY - offY <= p.posY) && (p.posY <= target.posY + offY)) {
              targets.addElement(p);
            }
          }
        }
      }
      
      attackTarget(skill);
      
      Service.getInstance().sendAttack(new NamedVector(), targets, constantTable[5]);
    }
    
    return constantTable[0] != 0;
  }
  
  private Player findTarget(int mode)
  {
    if ((mode != 0) && (mode != constantTable[0]))
    {
      Player self = Player.getInstance();
      Player best = null;
      int bestDist = constantTable[4];
      
      for (int i = constantTable[2]; i < World.players.size(); i++)
      {
        Player player = (Player)World.players.elementAt(i);
        int dx = Math.abs(self.posX - player.posX);
        int dy = Math.abs(self.posY - player.posY);
        int dist = dx > dy ? dx : dy;
        if (isInRange(self.selectedSkill, player)) {
          int pkType = scoreTarget(self, player);
          if ((pkType != constantTable[4]) && ((bestDist == constantTable[4]) || (dist < bestDist)))
          {
            best = player;
            bestDist = dist;
          }
        }
      }
      
      return best;
    }
    
    Player best = null;
    int bestScore = constantTable[2];
    
    for (int i = constantTable[2]; i < World.players.size(); i++) {
      Player player = (Player)World.players.elementAt(i);
      int score = scoreTarget(Player.getInstance(), player);
      if ((score != constantTable[4]) && ((best == null) || (score >= bestScore)))
      {
        best = player;
        bestScore = score;
      }
    }
    
    return best;
  }
  
  private int scoreTarget(Player self, Player target)
  {
    if (pkByName)
    {
      if ((target == null) || (target.code < constantTable[2]) || 
        (!target.spriteName.equals(targetName)) || (isDead(target)))
        return constantTable[4];
      
      if (target.faction == constantTable[1])
        return constantTable[2];
      if (((self.duelPartnerCode > 0) && (self.duelPartnerCode == target.code)) || ((target.duelPartnerCode > 0) && (target.duelPartnerCode == self.code)))
        return constantTable[0];
      return constantTable[6];
    }
    
    if ((target == null) || (target.code < constantTable[2]) || (isDead(target)) || 
      (Settings.noPkList.contains(target.spriteName)) || 
      (GameHelper.isPartyMember(target.spriteName)) || 
      (Settings.limitTargetHp) && (target.maxHp >= Settings.maxTargetHp * constantTable[20]))
      return constantTable[4];
    
    if (target.faction == constantTable[1])
      return constantTable[2];
    if (((self.duelPartnerCode > 0) && (self.duelPartnerCode == target.code)) || ((target.duelPartnerCode > 0) && (target.duelPartnerCode == self.code)))
      return constantTable[0];
    if (((self.faction == constantTable[0]) && (target.faction == constantTable[0])) || ((self.enemyCode >= 0) && (self.enemyCode == target.code)) || ((target.enemyCode >= 0) && (target.enemyCode == self.code)))
    {
      return constantTable[5];
    }
    if (((self.faction == constantTable[6]) && (target.faction == constantTable[7])) || ((self.faction == constantTable[7]) && (target.faction == constantTable[6])))
    {
      return constantTable[1];
    }
    if (Settings.pkList.contains(target.spriteName))
      return constantTable[6];
    return constantTable[4];
  }
  
  private Player findPlayerByName(String name)
  {
    for (int i = constantTable[2]; i < World.players.size(); i++) {
      Player p = (Player)World.players.elementAt(i);
      if ((p.spriteName.equals(name)) && (p.code > 0))
        return p;
    }
    return null;
  }
  
  private void attackTarget(TimedEffect skill)
  {
    Service.getInstance().selectSkill(skill.info.id);
    
    skill.startTime = Utils.currentMillis();
    skill.active = constantTable[0] != 0;
    if (skill.info.type == constantTable[5])
    {
      Service.getInstance().useBuffSkill();
      Utils.sleep(300L);
      return;
    }
    if (Settings.skipAnimation)
      return;
    
    SkillEffect effect = GameState.skillEffects[((Settings.fixedEffect) ? Settings.effectIndex : skill.info.id)];
    Player.getInstance().attach(effect, ((GameMap.tileAt(Player.getInstance().posX, Player.getInstance().posY) & constantTable[5]) == constantTable[5]) ? constantTable[2] : constantTable[0]);
    castEffect(effect, mobTargets, targets);
  }
  
  private void warnIfSuspected()
  {
    if (!Settings.watchClone)
      return;

    if (warned)
    {
      TimedEffect skill = PlayerHelper.findSelectedEffect();
      if ((skill != null) && (Utils.currentMillis() - skill.startTime > skill.totalTime + 300L))
        attackTarget(skill);
      warned = constantTable[2] != 0;
      return;
    }

    Player myself = Player.getInstance();
    Player attacker = PlayerHelper.findNamesake();
    
    if (attacker == null) return;
    
    // Reconnect when the clone has not attacked for more than 45 seconds
    if ((Math.abs(Utils.currentMillis() - myself.lastHitTime - (Utils.currentMillis() - attacker.lastHitTime)) > 45000L) && (attacker.flagged))
    {
      warned = constantTable[0] != 0;
      GameHelper.showMessage(messageTable[constantTable[2]]);
      Utils.sleep(2000L);
      Session.login(Session.user, Session.password);
      return;
    }
  }
  
  public AutoPk(int pkMode)
  {
    super.init();
    this.pkMode = pkMode;
    homeMap = World.mapId;
    homeZone = World.zoneId;
    startZone = Player.getInstance().selectedSkill.frameIndex;
  }
  
  @Override
  protected void travelToZone(int targetZone, boolean hyper)
  {
    if ((Settings.waypointIndex < 0) || (Settings.waypointIndex >= Settings.positions[World.mapId].size()))
      Settings.waypointIndex = constantTable[2];
    Size waypoint = (Size)Settings.positions[World.mapId].elementAt(Settings.waypointIndex);
    Actor monster = findNearestMonster(waypoint.width, waypoint.height);

    if ((!isVisited(targetZone, waypoint.width, waypoint.height)) && (monster != null) && (!isAt(waypoint.width, waypoint.height)))
    {
      World.moveTo(waypoint.width, waypoint.height);
      Player.getInstance().current = monster;
    }
    else
    {
      Utils.sleep(25L);
      if ((Settings.waypointIndex += constantTable[0]) >= Settings.positions[World.mapId].size())
      {
        Settings.waypointIndex = constantTable[2];
        if ((Player.loopMaps) && (hyper))
        {
          nextMap();
        }
      }
    }
  }

  // A box around the player widened by the skill's reach; the vertical reach is capped below
  public static boolean isInRange(TimedEffect skill, Player target)
  {
    if (target == null) return constantTable[2] != 0;
    
    Player self = Player.getInstance();
    int x = self.posX;
    int y = self.posY;
    
    int minx = x - skill.getReachX() - constantTable[21];
    int maxx = x + skill.getReachX() + constantTable[21];
    int miny = y - skill.getReachY();
    int maxy = y + skill.getReachY();
    
    if (maxy > y + constantTable[22]) maxy = y + constantTable[22];

    int dx = Math.abs(x - target.posX);
    int dy = Math.abs(y - target.posY);
    int dist = dx > dy ? dx : dy;

    return (minx <= target.posX) && (target.posX <= maxx) && 
      (miny <= target.posY) && (target.posY <= maxy);
  }


  public static void cinitclone()
  {
    initConstants();
    
    initMessages();
    
    activeFlag = constantTable[0];
    defaultMode = constantTable[5];
    zeroState = constantTable[5];
    defaultStyle = constantTable[1];
    resetFlag = constantTable[2];
    enabledState = constantTable[0];
    limitValue = constantTable[6];
    disabledFlag = constantTable[2];
  }


  public static void clears()
  {
    activeFlag = 0;
    defaultMode = 0;
    zeroState = 0;
    defaultStyle = 0;
    resetFlag = 0;
    enabledState = 0;
    limitValue = 0;
    disabledFlag = 0;
    constantTable = null;
    messageTable = null;
  }

  private static void initConstants() {
    constantTable = new int[30];
    constantTable[0] = 1;
    constantTable[1] = 3;
    constantTable[2] = 0;
    constantTable[3] = 16;
    constantTable[4] = -1;
    constantTable[5] = 2;
    constantTable[6] = 4;
    constantTable[7] = 5;
    constantTable[8] = 6;
    constantTable[9] = 7;
    constantTable[10] = 8;
    constantTable[11] = 9;
    constantTable[12] = 67;
    constantTable[13] = 72;
    constantTable[14] = 545;
    constantTable[15] = 24;
    constantTable[16] = 42;
    constantTable[17] = 100;
    constantTable[18] = 275;
    constantTable[19] = 278;
    constantTable[20] = 1000;
    constantTable[21] = 10;
    constantTable[22] = 30;
    constantTable[23] = 11;
    constantTable[24] = 12;
    constantTable[25] = 13;
    constantTable[26] = 14;
    constantTable[27] = 15;
    constantTable[28] = 17;
    constantTable[29] = 18;
  }

  private static void initMessages() {
    messageTable = new String[constantTable[29]];
    messageTable[constantTable[2]] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
    messageTable[constantTable[0]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";messageTable[constantTable[5]] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
    messageTable[constantTable[1]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";messageTable[constantTable[6]] = " trong khu quay l\u1ea1i map up";
    messageTable[constantTable[7]] = "Nh\u00e2n v\u1eadt ";messageTable[constantTable[8]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";messageTable[constantTable[9]] = " gi\u00e2y";
    messageTable[constantTable[10]] = "Nh\u00e2n v\u1eadt ";messageTable[constantTable[11]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
    messageTable[constantTable[21]] = "";
    messageTable[constantTable[23]] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map";messageTable[constantTable[24]] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t";
    messageTable[constantTable[25]] = "\u0111\u1ee9ng y\u00ean";
    messageTable[constantTable[26]] = "\u0110i pk nh\u00e2n v\u1eadt ";messageTable[constantTable[27]] = " t\u1ea1i map ";messageTable[constantTable[3]] = " khu ";
    messageTable[constantTable[28]] = "Auto pk: ";
  }
  
}
