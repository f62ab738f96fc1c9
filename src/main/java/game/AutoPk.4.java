package game;

public class AutoPk extends BotTask {
   private long lastActionTime;
   public int savedX;
   public int mode;
   public boolean warned;
   public boolean pkEnabled;
   public int savedY;
   private long lastSkillTime;
   public String playerName;
   public int hitCount;
   public long lastHitTime;
   public boolean pendingWait;
   private static int mapLoadCount = 0;
   private static String[] messages;
   private static int[] constants;
   private static int mapLoadFlag = 0;
   private static int lastCheckState = 0;
   private static int pendingCount = 0;
   private static int retryCount = 0;
   private static int idleState = 0;
   private static int attackReady;
   private static int initState = 0;
   private int mapId;

   static {
      Static.regClass(86);
      cinitclone();
   }

   public AutoPk(int var1) {
      super.initTask();
      this.mode = var1;
      homeMap = MapManager.coins;
      homeZone = MapManager.direction;
      this.mapId = Player.getInstance().currentPath.code;
   }

   @Override
   public String describe() {
      String var1 = messages[10];
      switch(this.mode) {
      case 0:
         var1 = messages[11];
         break;
      case 1:
         var1 = messages[12];
         break;
      case 2:
         var1 = messages[13];
      }

      if(this.pkEnabled) {
         return messages[14] + this.playerName + messages[15] + MapManager.labels[this.savedX] + messages[16] + this.savedY;
      } else {
         return messages[17] + var1;
      }
   }

   @Override
   protected Waypoint chooseMove(Player var1, int var2, int var3, Player var4, boolean var5) {
      if(Settings.followWaypoints && Settings.bucketArray[MapManager.coins].size() > 0) {
         this.stepTarget(var3, var5);
         return this.nodeAt(var1.posX, var1.posY);
      } else {
         return this.mode == 2?this.nodeAt(var1.posX, var1.posY):super.chooseMove(var1, var2, var3, var4, var5);
      }
   }

   @Override
   public void onTick() {
      if(this.isUnavailable(Player.getInstance())) {
         this.handleUnavailable(true);
      } else {
         this.checkIdleKick();
         if(canAutoPk()) {
            if(Player.getInstance().group == 3) {
               Service.getInstance().setPkMode(0);
            } else if(Player.getInstance().bound2 > 0) {
               MapManager.focusEntry(0);
            }

            if(GameUtil.currentTime() - Player.getInstance().startTime > 3000L) {
               GameHelper.notifyUnit(16);
               Player.getInstance().startTime = GameUtil.currentTime();
            }
         } else if(!this.tryReturnToSpot()) {
            if(!this.attackStep() && !this.pkEnabled && this.mode != 0) {
               this.moveAround(-1, selectMode(true, Player.targetMode, Player.fastMode));
               this.attackAround(-1, selectMode(true, Player.targetMode, Player.fastMode));
            }

         }
      }
   }

   private boolean tryReturnToSpot() {
      if(Player.getInstance().group == 3) {
         Service.getInstance().setPkMode(0);
      }

      if(this.pkEnabled && (MapManager.coins != this.savedX || MapManager.direction != this.savedY)) {
         this.travelTo(this.savedX, this.savedY);
         return true;
      } else if(!this.pkEnabled && (MapManager.coins != homeMap || MapManager.direction != homeZone)) {
         this.travelTo(homeMap, homeZone);
         return true;
      } else {
         return false;
      }
   }

   public static boolean canAutoPk() {
      if(!Settings.hpCheck) {
         return false;
      } else {
         return Player.getInstance().accumulatedX <= Player.getInstance().durationMax * Settings.hpPercent / 100;
      }
   }

   private boolean attackStep() {
      Player var1 = Player.getInstance();
      Player var2 = Player.getInstance().target;
      Object var3 = null;
      Player var4;
      if(this.pkEnabled) {
         var4 = findPlayerByName(this.playerName);
         var3 = var4;
      } else {
         var4 = this.findTargetByKind(this.mode);
         var3 = var4;
      }

      if(var3 == null) {
         if(Player.getInstance().group == 3) {
            Service.getInstance().setPkMode(0);
         }

         if(this.pkEnabled) {
            if(!this.warned) {
               this.warned = true;
               GameUtil.showMessage(messages[1] + this.playerName + messages[2]);
               Clock.sleep(2500L);
               return true;
            } else {
               this.pkEnabled = false;
               GameUtil.showMessage(messages[3] + this.playerName + messages[4]);
               return true;
            }
         } else {
            return false;
         }
      } else {
         if(this.warned) {
            this.warned = false;
         }

         Player var5 = (Player)var3;
         int var6 = this.scoreTarget(var1, var5);
         if(var6 == -1) {
            if(var1.group == 3) {
               Service.getInstance().setPkMode(0);
            }

            if(this.pkEnabled) {
               this.pkEnabled = false;
               return true;
            } else {
               return false;
            }
         } else {
            if(!isInAttackRange(Player.getInstance().currentPath, var5)) {
               if(this.mode == 2 && !this.pkEnabled) {
                  return false;
               }

               int[] var7 = MapManager.findNearestFree(var5.posX, var5.posY);
               if(var7 == null) {
                  if(this.pkEnabled) {
                     if(Clock.now() - this.lastHitTime > 1000L) {
                        ++this.hitCount;
                        GameUtil.showMessage(messages[5] + this.playerName + messages[6] + this.hitCount + messages[7]);
                        this.lastHitTime = Clock.now();
                     }

                     if(this.hitCount > 5) {
                        this.hitCount = 0;
                        this.pkEnabled = false;
                        GameUtil.showMessage(messages[8] + this.playerName + messages[9]);
                     }

                     return true;
                  }

                  return false;
               }

               this.moveTo(var7[0], var7[1], var5);
               if(this.pkEnabled) {
                  this.hitCount = 0;
                  this.lastHitTime = Clock.now();
               }
            } else if(this.mode == 0 || this.mode == 1 || this.pkEnabled) {
               int[] var11 = MapManager.findNearestFree(var5.posX, var5.posY);
               if(var11 != null) {
                  this.moveTo(var11[0], var11[1], var5);
                  if(this.pkEnabled) {
                     this.hitCount = 0;
                     this.lastHitTime = Clock.now();
                  }
               }
            }

            Skill var12 = Player.getInstance().currentPath;

            for(int var10 = 0; var10 < var1.bufferA.size(); ++var10) {
               Skill var14 = (Skill)var1.bufferA.elementAt(var10);
               if(var14.template.type == 2 && System.currentTimeMillis() - var14.startTime > var14.duration + 300L) {
                  if(Player.canJump && (var14.template.id < 67 || var14.template.id > 72)) {
                     var12 = var14;
                     break;
                  }

                  if(Player.helpShown && var1.leader == null && GameHelper.hasUnitWithCode(545) && var14.template.id >= 67 && var14.template.id <= 72) {
                     var12 = var14;
                     break;
                  }
               }

               if(Player.canJump && (var14.template.type == 3 || var14.template.id == 24 || var14.template.id == 42) && System.currentTimeMillis() - var14.startTime > var14.duration + 200L) {
                  var12 = var14;
                  break;
               }
            }

            if(Clock.now() - var12.startTime > var12.duration + 35L) {
               if(var12.template.type == 2) {
                  this.attackTarget(var12);
               } else {
                  this.useSkillsPeriodically();
                  this.attackNearest();
                  if(var6 == 4) {
                     if(Settings.attackByCharId) {
                        Service.getInstance().focusChar(var5.typeId);
                     } else if(var1.group == 3 && var5.group == 3) {
                        Service.getInstance().setPkMode(0);
                     } else if(var1.group == 0) {
                        Service.getInstance().setPkMode(3);
                     }
                  }

                  this.game2 = new GameVector();
                  this.game2.addElement(var5);
                  int var13 = var12.width;
                  int var15 = var12.height;

                  for(int var17 = 0; var17 < GameScreen.charsInMap.size() && this.game2.size() < var12.offsetX; ++var17) {
                     Player var18 = (Player)GameScreen.charsInMap.elementAt(var17);
                     if(!var18.equals(var5) && this.scoreTarget(var1, var18) != -1 && var5.posX - var13 <= var18.posX && var18.posX <= var5.posX + var13 && var5.posY - var15 <= var18.posY && var18.posY <= var5.posY + var15) {
                        this.game2.addElement(var18);
                     }
                  }

                  this.attackTarget(var12);
                  Service.getInstance().sendAttack(new GameVector(), this.game2, 2);
               }
            }

            return true;
         }
      }
   }

   private void attackTarget(Skill var1) {
      Service.getInstance().selectSkill(var1.template.id);
      var1.startTime = Clock.now();
      var1.blinking = true;
      if(var1.template.type == 2) {
         Service.getInstance().useBuffSkill();
         GameUtil.pause(300L);
      } else if(!Settings.noAttackEffect) {
         SkillEffect var2 = GameScreen.effects[Settings.fixedSkill?Settings.columnValue:var1.template.id];
         Player.getInstance().attach(var2, (MapManager.tileAt(Player.getInstance().posX, Player.getInstance().posY) & 2) == 2?0:1);
         this.attackWith(var2, this.mobTargets, this.game2);
      }

   }

   private void moveTo(int var1, int var2, Player var3) {
      MapManager.scrollTo(var1, var2);
      Clock.sleep(250L);
      Player.getInstance().target = var3;
   }

   // Returns -1 when the character must not be attacked; the other values tell how to engage it.
   private int scoreTarget(Player var1, Player var2) {
      if(this.pkEnabled) {
         if(var2 != null && var2.typeId >= 0 && var2.displayName.equals(this.playerName) && !this.isUnavailable(var2)) {
            if(var2.group == 3) {
               return 0;
            } else if(var1.bound2 > 0 && var1.bound2 == var2.typeId || var2.bound2 > 0 && var2.bound2 == var1.typeId) {
               return 1;
            } else {
               return 4;
            }
         } else {
            return -1;
         }
      } else if(var2 != null && var2.typeId >= 0 && !this.isUnavailable(var2) && !Settings.itemAd.contains(var2.displayName) && !GameUtil.isProtected(var2.displayName) && (!Settings.powerLimit || var2.durationMax < Settings.maxPower * 1000)) {
         if(var2.group == 3) {
            return 0;
         } else if(var1.bound2 > 0 && var1.bound2 == var2.typeId || var2.bound2 > 0 && var2.bound2 == var1.typeId) {
            return 1;
         } else if(var1.group == 1 && var2.group == 1 || var1.allyRange >= 0 && var1.allyRange == var2.typeId || var2.allyRange >= 0 && var2.allyRange == var1.typeId) {
            return 2;
         } else if(var1.group == 4 && var2.group == 5 || var1.group == 5 && var2.group == 4) {
            return 3;
         } else {
            return Settings.footerBuffer.contains(var2.displayName)?4:-1;
         }
      } else {
         return -1;
      }
   }

   private Player findTargetByKind(int var1) {
      int var7;
      if(var1 != 0 && var1 != 1) {
         Player var3 = null;
         int var4 = -1;
         Player var5 = Player.getInstance();

         for(int var6 = 0; var6 < GameScreen.charsInMap.size(); ++var6) {
            Player var2 = (Player)GameScreen.charsInMap.elementAt(var6);
            int var8 = Math.abs(var5.posX - var2.posX);
            var7 = Math.abs(var5.posY - var2.posY);
            if(var8 < var7) {
               var8 = var7;
            }

            if(isInAttackRange(var5.currentPath, var2) && this.scoreTarget(var5, var2) != -1 && (var4 == -1 || var8 < var4)) {
               var3 = var2;
               var4 = var8;
            }
         }

         return var3;
      } else {
         Player var9 = null;
         var7 = 0;

         for(int var10 = 0; var10 < GameScreen.charsInMap.size(); ++var10) {
            Player var11 = (Player)GameScreen.charsInMap.elementAt(var10);
            int var12 = this.scoreTarget(Player.getInstance(), var11);
            if(var12 != -1 && (var9 == null || var12 >= var7)) {
               var9 = var11;
               var7 = var12;
            }
         }

         return var9;
      }
   }

   private static Player findPlayerByName(String var0) {
      for(int var1 = 0; var1 < GameScreen.charsInMap.size(); ++var1) {
         Player var2 = (Player)GameScreen.charsInMap.elementAt(var1);
         if(var2.displayName.equals(var0) && var2.typeId > 0) {
            return var2;
         }
      }

      return null;
   }

   public static boolean isInAttackRange(Skill var0, Player var1) {
      if(var1 == null) {
         return false;
      } else {
         Player var2 = Player.getInstance();
         int var3 = var2.posX;
         int var4 = var2.posY;
         int var5 = var3 - var0.rangeX() - 10;
         int var6 = var3 + var0.rangeX() + 10;
         int var7 = var4 - var0.rangeY();
         int var8 = var4 + var0.rangeY();
         if(var8 > var4 + 30) {
            var8 = var4 + 30;
         }

         int var9 = Math.abs(var3 - var1.posX);
         int var10 = Math.abs(var4 - var1.posY);
         int var11 = var9 > var10?var9:var10;
         return var5 <= var1.posX && var1.posX <= var6 && var7 <= var1.posY && var1.posY <= var8;
      }
   }

   private void attackNearest() {
      if(Settings.autoSpecialSkill && Clock.now() - this.lastActionTime > 5000L && GameHelper.findCurrentState() == null && GameHelper.hasUnitWithCode(545)) {
         Skill var1 = GameHelper.findActiveTile();
         if(var1 != null && Clock.now() - var1.startTime > var1.duration + 500L) {
            this.attackTarget(var1);
            this.lastActionTime = Clock.now();
         }
      }

   }

   private void useSkillsPeriodically() {
      if(Settings.autoItems && Clock.now() - this.lastSkillTime > 1000L) {
         for(int var1 = 275; var1 <= 278; ++var1) {
            ItemTemplate var2 = ItemTemplates.getItem((short)var1);
            int var3 = GameHelper.getUnitValue(var1);
            if(!GameHelper.hasLinkWithCode(var2.attack) && var3 != -1) {
               Service.getInstance().useItem(var3);
            }
         }

         this.lastSkillTime = Clock.now();
      }

   }

   @Override
   protected void stepTarget(int var1, boolean var2) {
      if(Settings.waypointIndex < 0 || Settings.waypointIndex >= Settings.bucketArray[MapManager.coins].size()) {
         Settings.waypointIndex = 0;
      }

      MapPoint var3 = (MapPoint)Settings.bucketArray[MapManager.coins].elementAt(Settings.waypointIndex);
      Waypoint var4 = this.nodeAt(var3.first, var3.second);
      if(!this.shouldSkipNode(var1, var3.first, var3.second) && var4 != null && !this.isAt(var3.first, var3.second)) {
         MapManager.scrollTo(var3.first, var3.second);
         Player.getInstance().anchorUnit = var4;
      } else {
         GameUtil.pause(25L);
         ++Settings.waypointIndex;
         if(Settings.waypointIndex >= Settings.bucketArray[MapManager.coins].size()) {
            Settings.waypointIndex = 0;
            if(Player.loopRoute && var2) {
               this.onRouteEnd();
            }
         }

      }
   }

   private void checkIdleKick() {
      if(Settings.checkClone) {
         if(this.pendingWait) {
            Skill var6 = GameHelper.findActiveTile();
            if(var6 != null && Clock.now() - var6.startTime > var6.duration + 300L) {
               this.attackTarget(var6);
            }

            this.pendingWait = false;
         } else {
            Player var1 = Player.getInstance();
            Player var2 = GameHelper.findCurrentState();
            if(var2 != null) {
               long var3 = Math.abs(Clock.now() - var1.animRef - (Clock.now() - var2.animRef));
               if(var3 > 45000L && var2.active) {
                  this.pendingWait = true;
                  GameUtil.showMessage(messages[0]);
                  Clock.sleep(2000L);
                  Session.getInstance().startReader();
               }
            }

         }
      }
   }

   public static void clears() {
      mapLoadFlag = 0;
      mapLoadCount = 0;
      lastCheckState = 0;
      attackReady = 0;
      idleState = 0;
      constants = null;
      retryCount = 0;
      messages = null;
      initState = 0;
      pendingCount = 0;
   }

   public static void cinitclone() {
      initConstantTable();
      initMessages();
      lastCheckState = constants[1];
      mapLoadFlag = constants[0];
      retryCount = constants[5];
      mapLoadCount = constants[5];
      idleState = constants[0];
      pendingCount = constants[6];
      initState = constants[2];
      attackReady = constants[2];
   }

   private static void initConstantTable() {
      constants = new int[30];
      constants[0] = " ".length();
      constants[1] = "   ".length();
      constants[2] = (0x4C ^ 0x1F ^ (0xD3 ^ 0xB9)) & (0x2E ^ 0xB ^ (0x1A ^ 6) ^ -" ".length());
      constants[3] = 0x97 ^ 0x87;
      constants[4] = -" ".length();
      constants[5] = "  ".length();
      constants[6] = 0x31 ^ 0x35;
      constants[7] = 0x58 ^ 0x5D;
      constants[8] = 0x1E ^ 0x18;
      constants[9] = 0x20 ^ 0x19 ^ (0x69 ^ 0x57);
      constants[10] = 0x28 ^ 0x4C ^ (0xF7 ^ 0x9B);
      constants[11] = 0x5D ^ 0x6D ^ (0x27 ^ 0x1E);
      constants[12] = 0xEE ^ 0xAD;
      constants[13] = 0x7C ^ 0x34;
      constants[14] = ~0x71D2 & 0x73F3;
      constants[15] = 0x9B ^ 0xB1 ^ (0x91 ^ 0xA3);
      constants[16] = 0x31 ^ 0x1B;
      constants[17] = 54 + 129 - 89 + 70 ^ 104 + 13 - -75 + 0;
      constants[18] = -(~0x80 & 0x66C9) & (~0x20 & 0x677B);
      constants[19] = -(~0x1C9C & 0x7EFE) & (~0xC88 & 0x6FFF);
      constants[20] = -(~0xFC3 & 0x6FDB) & (~0 & 0x63FF);
      constants[21] = 45 + 38 - 31 + 106 ^ 109 + 17 - 39 + 61;
      constants[22] = 0x6A ^ 0x5D ^ (0x4A ^ 0x63);
      constants[23] = 0x85 ^ 0x8E;
      constants[24] = 0x74 ^ 0x78;
      constants[25] = 0xAB ^ 0xA6;
      constants[26] = 0x73 ^ 0x7D;
      constants[27] = 0xA0 ^ 0xBF ^ (0x73 ^ 0x63);
      constants[28] = 0x94 ^ 0x85;
      constants[29] = 9 ^ 0x6F ^ (0x3E ^ 0x4A);
   }

   private static void initMessages() {
      messages = new String[constants[29]];
      messages[constants[2]] = "Ph\u00e2n th\u00e2n kh\u00f4ng \u0111\u00e1nh qu\u00e1 45s. K\u1ebft n\u1ed1i l\u1ea1i";
      messages[constants[0]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
      messages[constants[5]] = " t\u00ecm l\u1ea1i sau 2.5 gi\u00e2y";
      messages[constants[1]] = "Kh\u00f4ng t\u00ecm th\u1ea5y nh\u00e2n v\u1eadt ";
      messages[constants[6]] = " trong khu quay l\u1ea1i map up";
      messages[constants[7]] = "Nh\u00e2n v\u1eadt ";
      messages[constants[8]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng ";
      messages[constants[9]] = " gi\u00e2y";
      messages[constants[10]] = "Nh\u00e2n v\u1eadt ";
      messages[constants[11]] = " \u0111\u00e3 \u0111\u1ee9ng tr\u00ean kh\u00f4ng qu\u00e1 5 gi\u00e2y quay l\u1ea1i map up";
      messages[constants[21]] = "";
      messages[constants[23]] = "\u0111\u00e1nh ng\u01b0\u1eddi trong map";
      messages[constants[24]] = "\u0111\u00e1nh ng\u01b0\u1eddi v\u00e0 t\u00e0n s\u00e1t";
      messages[constants[25]] = "\u0111\u1ee9ng y\u00ean";
      messages[constants[26]] = "\u0110i pk nh\u00e2n v\u1eadt ";
      messages[constants[27]] = " t\u1ea1i map ";
      messages[constants[3]] = " khu ";
      messages[constants[28]] = "Auto pk: ";
   }
}
