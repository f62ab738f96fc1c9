/*
 * Advances one game actor by one frame: animation counters, pet and summon placement, equipment
 * particles, timed effects on health and mana, movement with wall and ground checks, and position
 * reports to the server. update() is the single entry point and runs its stages in a fixed order,
 * so later stages see what earlier ones left; for example, frozen is cleared near the start and
 * set again only by the effect loop further down. The local player (isMe) also sends moves, runs
 * the automatic potion, buff, skill and attack helpers, clamps itself to the map and reacts to its
 * own death. Other actors replay the path steps queued for them instead. Several static flags,
 * such as syncPending, deathHandled and refreshNeeded, are shared by every Actor instance rather
 * than held per actor.
 */
package game;

/**
 * Instance fields hold one actor's position, stats, equipment and animation counters. The static
 * fields are settings and flags shared by all actors, and update() reads them mainly for the local
 * player's automatic helpers.
 */
public class Actor extends Entity {
   private static ActorResources resources;
   public static boolean quietMode;
   public static boolean refreshNeeded;
   private static Actor localPlayer;
   private int[] parts;
   private int effectFrame;
   private int beltFrame;
   public static boolean soundEnabled;
   public ActorView view;
   /**
    * update() re-enables flame effects, and clears sparks, only when compareTimes finds more than
    * 7000 ms elapsed since this time.
    */
   public long equipTime;
   private boolean sliding;
   public static boolean showHud;
   public long lastActionTime;
   public int targetId;
   public int y;
   public int level;
   public int mode;
   public short headId;
   public short capeId;
   public static boolean autoFight;
   private int lastY;
   public short bootsId;
   public static ActorConfig config;
   public long lastHpPotionTime;
   public Actor target;
   public static boolean showDamage;
   public int id;
   private int maskFrame;
   public boolean attacking;
   private int blinkTick;
   private int bodyFrameIndex;
   private int capeFrame;
   private boolean pendingSync;
   public static int autoMpPercent;
   public boolean auraOn;
   public static int actorCount;
   public static int selectedIndex;
   private boolean weaponGlow;
   private int glovesFrame;
   /**
    * Counts consecutive frames in which a freezing effect was active; it drops back to consts[0]
    * on the first frame without one.
    */
   private int frozenTicks;
   public int step;
   public static boolean deathHandled;
   public String name;
   /**
    * Static, so there is one flag for the whole client. It is set when the local player has moved,
    * or has stood still for more than 500 ms after moving, and the next update() of the local
    * player consumes it by sending the position and clearing it.
    */
   private static boolean syncPending;
   public ObjectVector skills;
   public static int autoHpPercent;
   public long createdAt;
   public byte gender;
   private int bodyFrame;
   public byte classId;
   /**
    * A non-zero killX or killY marks the actor as killed. update() copies the pair into the
    * knockback fields, zeroes hp and resets both fields to zero, so each kill is applied once.
    */
   public short killX;
   private boolean frozen;
   public boolean stopPath;
   private short wingAnimId;
   public ActorInfo info;
   public ActorStatus status;
   public short shieldId;
   public Actor owner;
   private int knockY;
   public int pose;
   private int lastX;
   private int moveDistX;
   public static boolean fastMode;
   public Item[] equipped;
   public int comboCount;
   public int hpRegen;
   private int knockX;
   public int aggro;
   public static boolean forceAttack;
   public boolean isMe;
   public Layer[] layers;
   public int mpRegen;
   public static int autoBuffValue;
   public int halfHeight;
   private int effectY2;
   public int maxMp;
   public short maskId;
   private int auraFrame;
   private int effectX;
   public int destY;
   public static boolean autoAttack;
   private int effectTick;
   public boolean recentlyHurt;
   public ObjectVector effects;
   private int hatFrame;
   private long lastSyncTime;
   public int mp;
   public Companion companion;
   public int money;
   private long stopTime;
   public Pet pet;
   public int halfWidth;
   public Item[] wearing;
   public static boolean autoMp;
   private int effectCell;
   public boolean flamesOn;
   public static int targetActorId;
   public int killCount;
   public short beltId;
   public int velocityY;
   private int partIndex;
   /**
    * Flame and spark particles for this actor. update() adds them in pairs while the matching
    * effect is on and removes each one once its age reaches consts[30].
    */
   private ObjectVector particles;
   private boolean cameraFollow;
   public int destX;
   private int oldY;
   public int state;
   public Skill currentSkill;
   public static boolean autoSkill;
   public Pet summon;
   public boolean effectsChanged;
   private static int[] consts;
   public int scanCounter;
   /**
    * When non-null, element consts[0] counts the frames of a pending teleport, and elements
    * consts[5] and consts[10] hold the target x and y. update() releases the array after moving
    * the actor.
    */
   public short[] teleport;
   private int effectY;
   public short effectAnimId;
   public int maxHp;
   private int oldX;
   /**
    * Holds the value of the weapon option whose template id is consts[78]. Flames are kept or
    * started only while it is at least consts[79], and it keeps its last value when the weapon has
    * no such option.
    */
   public int weaponOptionValue;
   private int effectX2;
   public short killY;
   public short glovesId;
   private short bodyAnimId;
   public ObjectVector path;
   private short hatId;
   public int velocityX;
   private int wingFrame;
   public int score;
   private long hurtTime;
   private int tick;
   /**
    * Holds the last x passed to sendMove. Each frame it is compared against x through
    * positionDelta to decide whether a new move must be sent, and the running handler uses it to
    * tell whether the player has moved since the last report.
    */
   public int sentX;
   public int direction;
   public int hp;
   public int x;
   public boolean sparksOn;
   public static boolean autoBuff;
   public static boolean autoHp;
   private int bootsFrame;
   /**
    * While positive, update() shows the hurt pose consts[33] and counts this down by consts[5]
    * each frame, instead of running the state handlers.
    */
   private byte hurtTicks;
   private int wingFrameIndex;
   private int moveDistY;
   public int attackTarget;
   public Item[] inventory;
   public short auraId;
   public int sentY;
   public byte blink;
   private int glowTicks;
   /**
    * Holds the path step the actor is currently heading for, or null. Remote actors take steps
    * from path, while the local player's step is dropped when stopPath is set or when the step is
    * reached.
    */
   public PathStep pathStep;
   private long lastAutoSkillTime;

   /**
    * Runs every stage for one frame. Two cases return early: a newly detected death of the local
    * player, and a remote actor skipping a long path backlog. Both leave updateFrame,
    * setAnimation, updateLayers and updateTimers for the next call.
    */
   public void update() {
      Animation bodyAnim;
      // The body animation only steps while its id is above consts[54] and the animation has a
      // frames array. The index advances by consts[5] and goes back to consts[0] once it exceeds
      // frames.length - consts[5]. The frame number picked there is cached in bodyFrame for
      // drawing.
      if(greaterThan(bodyAnimId, consts[54]) && isNotNull(bodyAnim = findAnimation(bodyAnimId, consts[0] != 0)) && isNotNull(bodyAnim.frames)) {
         bodyFrameIndex += consts[5];
         if(greaterThan(bodyFrameIndex, bodyAnim.frames.length - consts[5])) {
            bodyFrameIndex = consts[0];
         }
         bodyFrame = bodyAnim.frames[bodyFrameIndex];
      }
      Animation wingAnim;
      // Wings use the same stepping and wrap as the body, with their own index and cached frame.
      if(greaterThan(wingAnimId, consts[54]) && isNotNull(wingAnim = findAnimation(wingAnimId, consts[0] != 0)) && isNotNull(wingAnim.frames)) {
         wingFrameIndex += consts[5];
         if(greaterThan(wingFrameIndex, wingAnim.frames.length - consts[5])) {
            wingFrameIndex = consts[0];
         }
         wingFrame = wingAnim.frames[wingFrameIndex];
      }
      // The position before this frame's movement is saved first, before any path, velocity or
      // teleport step below changes x and y.
      oldX = x;
      oldY = this.y;
      Animation effectAnim;
      // The effect cell only advances on frames where Game.tick is a multiple of consts[8] and the
      // effect animation loops. The modulo by cells.length keeps the index inside the array; with
      // 6 cells it always stays between 0 and 5.
      if(isZero(Game.tick % consts[8]) && isNotNull(effectAnim = findAnimation(effectAnimId, consts[5] != 0)) && isNonZero(effectAnim.looping ? 1 : 0)) {
         effectCell = (effectCell + consts[5]) % effectAnim.cells.length;
      }
      // A pet is dropped as soon as equipment slot consts[37] is empty, so the pet exists only
      // while something is worn in that slot.
      if(isNotNull(equipped) && isNull(equipped[consts[37]]) && isNotNull(pet)) {
         pet = null;
      }
      // Each worn accessory has its own frame counter, cycling modulo consts[37] (consts[24] for
      // the cape). A counter for an empty slot, where the id is not above consts[54], keeps its
      // last value.
      if(greaterThan(hatId, consts[54])) {
         hatFrame = (hatFrame + consts[5]) % consts[37];
      }
      if(greaterThan(capeId, consts[54])) {
         capeFrame = (capeFrame + consts[5]) % consts[24];
      }
      if(greaterThan(maskId, consts[54])) {
         maskFrame = (maskFrame + consts[5]) % consts[37];
      }
      if(greaterThan(glovesId, consts[54])) {
         glovesFrame = (glovesFrame + consts[5]) % consts[37];
      }
      if(greaterThan(bootsId, consts[54])) {
         bootsFrame = (bootsFrame + consts[5]) % consts[37];
      }
      if(greaterThan(beltId, consts[54])) {
         beltFrame = (beltFrame + consts[5]) % consts[37];
      }
      if(greaterThan(auraId, consts[54])) {
         auraFrame = (auraFrame + consts[5]) % consts[37];
      }
      // the local player reports its position whenever it has moved
      if(isNonZero(isMe ? 1 : 0) && isPositive(hp)) {
         // positionDelta compares the last sent coordinate with the current one, and a positive
         // result on either axis sets syncPending. The flag is static and is also set by the stop
         // timer near the end of update, so a send can happen here without any movement this
         // frame. After sendMove, sentX and sentY take the current position, so the same position
         // is not sent twice.
         int deltaX = positionDelta(sentX, x);
         int deltaY = positionDelta(sentY, this.y);
         if(!isNotPositive(deltaX) || isPositive(deltaY)) {
            syncPending = consts[5] != 0;
         }
         if(isNonZero(syncPending ? 1 : 0)) {
            syncPending = consts[0] != 0;
            Service.getInstance().sendMove(x, this.y);
            lastSyncTime = System.currentTimeMillis();
            sentX = x;
            sentY = this.y;
         }
      }
      // With no effect animation, its frame and tick counters go back to consts[0], so a later
      // effect starts from its first frame.
      if(isNotPositive(effectAnimId)) {
         effectFrame = consts[0];
         effectTick = consts[0];
      }
      // A summon is bound to this actor as owner every frame. When its target has mode consts[5]
      // and it has strayed more than its type's range plus consts[71] from the owner, it is pulled
      // back toward a point above the owner.
      if(isNotNull(summon)) {
         if(isNotNull(summon)) {
            summon.owner = this;
         }
         if(isNotNull(summon.getTarget()) && isEqual(summon.getTarget().mode, consts[5])) {
            if(greaterThan(Pet.distance(summon.x, summon.y, x, this.y), Pet.TYPES[summon.type].range + consts[71])) {
               // The target x sways with Game.tick: (consts[8] - Game.tick % consts[30]) *
               // consts[30] changes each frame, and y sits consts[72] above the owner. Offsets
               // from consts[73] to consts[3] are left alone, and larger ones shrink by offX /
               // consts[37] per frame rather than being closed at once.
               summon.destX = x + (consts[8] - Game.tick % consts[30]) * consts[30];
               summon.destY = this.y - consts[72];
               int offX = summon.destX - summon.x;
               int offY = summon.destY - summon.y;
               if(!atMost(offX, consts[3]) || lessThan(offX, consts[73])) {
                  summon.x += offX / consts[37];
               }
               if(!atMost(offY, consts[3]) || lessThan(offY, consts[73])) {
                  summon.y += offY / consts[37];
               }
            }
            summon.update();
            "".length();
            if("  ".length() <= ((0x85 ^ 0x8b) & ~(0x13 ^ 0x1d))) {
               return;
            }
         } else {
            // Without an engaged target, the summon walks beside the owner unless it is in state
            // consts[8]. Its destination is consts[1] to the side chosen by the owner's direction,
            // and its y snaps to consts[1] above the owner. An x offset from consts[73] to
            // consts[3] is closed in one step and a larger one by a fraction, so it catches up
            // gradually after a long move.
            if(notEqual(summon.state, consts[8])) {
               if(isEqual(this.direction, consts[54])) {
                  summon.destX = x + consts[1];
                  summon.destY = this.y;
                  summon.direction = this.direction;
                  summon.y = this.y - consts[1];
                  "".length();
                  if((0x58 ^ 0x5c) != (0x84 ^ 0x80)) {
                     return;
                  }
               } else {
                  summon.destX = x - consts[1];
                  summon.destY = this.y;
                  summon.direction = this.direction;
                  summon.y = this.y - consts[1];
               }
               int offX = summon.destX - summon.x;
               int offY = summon.destY - summon.y;
               if(atMost(offX, consts[3]) && atLeast(offX, consts[73])) {
                  summon.x += offX;
                  "".length();
                  if("   ".length() != "   ".length()) {
                     return;
                  }
               } else {
                  summon.x += offX / consts[37];
               }
               if(!atMost(offY, consts[3]) || lessThan(offY, consts[73])) {
                  summon.y += offY / consts[37];
               }
            }
            summon.update();
         }
      }
      // Pets reuse the summon's walk and hover logic, split by pet.type. Types consts[75] and
      // consts[2], and any pet whose target has mode consts[5], hover at the swaying point above
      // the owner; the rest walk beside it. Only pets of type consts[74] or higher are bound to
      // this owner, and their hover branch just sets the destination without moving the pet
      // itself.
      if(isNotNull(pet)) {
         if(isNotNull(pet) && atLeast(pet.type, consts[74])) {
            if(isNotNull(pet)) {
               pet.owner = this;
            }
            if(notEqual(pet.type, consts[75]) && notEqual(pet.type, consts[2]) && (!isNotNull(pet.getTarget()) || !isEqual(pet.getTarget().mode, consts[5]))) {
               if(notEqual(pet.state, consts[8])) {
                  if(isEqual(this.direction, consts[54])) {
                     pet.destX = x + consts[1];
                     pet.destY = this.y;
                     pet.direction = this.direction;
                     pet.y = this.y - consts[1];
                     "".length();
                     if(" ".length() <= -" ".length()) {
                        return;
                     }
                  } else {
                     pet.destX = x - consts[1];
                     pet.destY = this.y;
                     pet.direction = this.direction;
                     pet.y = this.y - consts[1];
                  }
                  int offX = pet.destX - pet.x;
                  int offY = pet.destY - pet.y;
                  if(atMost(offX, consts[3]) && atLeast(offX, consts[73])) {
                     pet.x += offX;
                     "".length();
                     if(-"  ".length() > 0) {
                        return;
                     }
                  } else {
                     pet.x += offX / consts[37];
                  }
                  if(!atMost(offY, consts[3]) || lessThan(offY, consts[73])) {
                     pet.y += offY / consts[37];
                  }
               }
               pet.update();
               "".length();
               if((11 + 26 - 27 + 118 ^ 42 + 22 - 33 + 101) <= ((147 + 89 - 148 + 70 ^ 66 + 124 - 123 + 93)
                     & (0xf7 ^ 0xa4 ^ (0xf3 ^ 0x9e) ^ -" ".length()))) {
                  return;
               }
            } else {
               if(notEqual(pet.state, consts[8])) {
                  pet.destX = x + (consts[8] - Game.tick % consts[30]) * consts[30];
                  pet.destY = this.y - consts[72];
               }
               pet.update();
               "".length();
               if(" ".length() <= 0) {
                  return;
               }
            }
         } else if(notEqual(pet.type, consts[75]) && notEqual(pet.type, consts[2]) && (!isNotNull(pet.getTarget()) || !isEqual(pet.getTarget().mode, consts[5]))) {
            if(notEqual(pet.state, consts[8])) {
               if(isEqual(this.direction, consts[54])) {
                  pet.destX = x + consts[1];
                  pet.destY = this.y;
                  pet.direction = this.direction;
                  pet.y = this.y - consts[1];
                  "".length();
                  if(" ".length() == 0) {
                     return;
                  }
               } else {
                  pet.destX = x - consts[1];
                  pet.destY = this.y;
                  pet.direction = this.direction;
                  pet.y = this.y - consts[1];
               }
               int offX = pet.destX - pet.x;
               int offY = pet.destY - pet.y;
               if(atMost(offX, consts[3]) && atLeast(offX, consts[73])) {
                  pet.x += offX;
                  "".length();
                  if("  ".length() > "   ".length()) {
                     return;
                  }
               } else {
                  pet.x += offX / consts[37];
               }
               if(!atMost(offY, consts[3]) || lessThan(offY, consts[73])) {
                  pet.y += offY / consts[37];
               }
            }
            pet.update();
         } else {
            if(notEqual(pet.state, consts[8])) {
               pet.destX = x + (consts[8] - Game.tick % consts[30]) * consts[30];
               pet.destY = this.y - consts[72];
               int offX = pet.destX - pet.x;
               int offY = pet.destY - pet.y;
               if(!atMost(offX, consts[3]) || lessThan(offX, consts[73])) {
                  pet.x += offX / consts[37];
               }
               if(!atMost(offY, consts[3]) || lessThan(offY, consts[73])) {
                  pet.y += offY / consts[37];
               }
            }
            pet.update();
            "".length();
            if(" ".length() != " ".length()) {
               return;
            }
         }
      }
      // frozen is cleared every frame and set again only by a freezing effect in the effect loop
      // below, which runs only while hp is positive.
      frozen = consts[0] != 0;
      // blink counts down by consts[5] every consts[10] frames. On reaching consts[6] or
      // consts[72] it is forced to consts[0], ending the blink.
      if(isPositive(blink) && isZero(Game.tick % consts[10])) {
         blink -= consts[5];
         if(!notEqual(blink, consts[6]) || isEqual(blink, consts[72])) {
            blink = (byte) consts[0];
         }
      }
      // updateSkillEffect runs once every frame, plus a second time when the current skill's
      // template type is consts[76] or consts[77], so those skills get two updates per frame.
      if(isNotNull(currentSkill) && (!notEqual(currentSkill.template.type, consts[76]) || isEqual(currentSkill.template.type, consts[77]))) {
         updateSkillEffect();
      }
      updateSkillEffect();
      // Pet, summon and companion each run their own update here. The pet and summon have already
      // had one update above, while they were being positioned.
      if(isNotNull(pet)) {
         pet.update();
      }
      if(isNotNull(summon)) {
         summon.update();
      }
      if(isNotNull(companion)) {
         companion.update();
      }
      // Scans the options of the item in wearing slot consts[7] for template id consts[78], and
      // the last matching option wins. wearing itself is read without a null check, so it must be
      // allocated before update() runs.
      if(isNotNull(wearing[consts[7]]) && isNotNull(wearing[consts[7]].options)) {
         int i = consts[0];
         "".length();
         if((0x36 ^ 3 ^ (0xb3 ^ 0x82)) <= -" ".length()) {
            return;
         }
         for(; !atLeast(i, wearing[consts[7]].options.size()); i++) {
            ItemOption option;
            if(isEqual((option = (ItemOption) wearing[consts[7]].options.elementAt(i)).template.id, consts[78])) {
               weaponOptionValue = option.value;
            }
         }
      }
      // Flames switch off once the weapon option falls below consts[79]. They are switched on
      // again further down only after the same threshold is met.
      if(isNonZero(flamesOn ? 1 : 0) && lessThan(weaponOptionValue, consts[79])) {
         flamesOn = consts[0] != 0;
      }
      // With flames on and a weapon of look consts[80] and level at least consts[10], two
      // particles are made each frame beside the flame anchor (effectX, effectY). They are offset
      // by consts[7] and consts[5]: added when direction is consts[5] and subtracted otherwise.
      // Before that, effectY is lowered by consts[4] when parts[consts[5]] equals consts[59]. The
      // weapon slot must hold an item while flames are on.
      if(isNonZero(flamesOn ? 1 : 0)) {
         if(isEqual(wearing[consts[7]].template.look, consts[80]) && atLeast(wearing[consts[7]].level, consts[10])) {
            if(isEqual(parts[consts[5]], consts[59])) {
               int dir = this.direction;
               int i = consts[5];
               effectY -= consts[4];
            }
            Particle first;
            Particle second;
            if(notEqual(this.direction, consts[5])) {
               first = new Particle(effectX - consts[7], effectY, consts[0]);
               second = new Particle(effectX - consts[5], effectY, consts[0]);
               "".length();
               if(" ".length() >= "   ".length()) {
                  return;
               }
            } else {
               first = new Particle(effectX + consts[7], effectY, consts[0]);
               second = new Particle(effectX + consts[5], effectY, consts[0]);
            }
            if(!isEqual(this.state, consts[5]) || notEqual(this.state, consts[30])) {
               particles.addElement(first);
               particles.addElement(second);
            }
         }
         // Every particle is advanced, and any that has reached age consts[30] is removed in
         // place. The same aging loop runs in all three branches, so particles left over from a
         // switched-off effect still age and expire.
         int i = consts[0];
         "".length();
         if("   ".length() < 0) {
            return;
         }
         for(; !atLeast(i, particles.size()); i++) {
            Particle particle;
            (particle = (Particle) particles.elementAt(i)).update();
            if(atLeast(particle.age, consts[30])) {
               particles.removeElementAt(i);
            }
         }
         "".length();
         if(-" ".length() > " ".length()) {
            return;
         }
      } else if(isNonZero(sparksOn ? 1 : 0)) {
         // Sparks need a weapon of look consts[81] and level at least consts[10]. The two
         // particles start at the two spark anchors, which the moving handler places on either
         // side of the actor. They are only added every consts[8] frames while in state consts[10]
         // or consts[37].
         if(isEqual(wearing[consts[7]].template.look, consts[81]) && atLeast(wearing[consts[7]].level, consts[10])) {
            Particle first;
            Particle second;
            if(notEqual(this.direction, consts[5])) {
               first = new Particle(effectX, effectY, consts[5]);
               second = new Particle(effectX2, effectY2, consts[5]);
               "".length();
               if(-" ".length() > 0) {
                  return;
               }
            } else {
               first = new Particle(effectX, effectY, consts[5]);
               second = new Particle(effectX2, effectY2, consts[5]);
            }
            if((!notEqual(this.state, consts[10]) || isEqual(this.state, consts[37])) && isZero(Game.tick % consts[8])) {
               particles.addElement(first);
               particles.addElement(second);
            }
         }
         int i = consts[0];
         "".length();
         if((0x16 ^ 0x19 ^ (0x24 ^ 0x2e)) <= 0) {
            return;
         }
         for(; !atLeast(i, particles.size()); i++) {
            Particle particle;
            (particle = (Particle) particles.elementAt(i)).update();
            if(atLeast(particle.age, consts[30])) {
               particles.removeElementAt(i);
            }
         }
         "".length();
         if("  ".length() < "  ".length()) {
            return;
         }
      } else {
         int i = consts[0];
         "".length();
         if(" ".length() <= 0) {
            return;
         }
         for(; !atLeast(i, particles.size()); i++) {
            Particle particle;
            (particle = (Particle) particles.elementAt(i)).update();
            if(atLeast(particle.age, consts[30])) {
               particles.removeElementAt(i);
            }
         }
      }
      // automatic health potion
      hpPotion: {
         // Every gate must hold: local player, UI not busy, autoHp on, and hp below maxHp *
         // autoHpPercent / consts[71]. compareTimes must also find that the 5000 ms since
         // lastHpPotionTime have passed, and the actor must be alive and not in state consts[45]
         // or consts[4]. For maxHp 2000 and autoHpPercent 30 the product is 60000 before the
         // division.
         if(isNonZero(isMe ? 1 : 0) && isZero(Ui.getInstance().isBusy() ? 1 : 0) && isNonZero(autoHp ? 1 : 0) && lessThan(hp, maxHp * autoHpPercent / consts[71])
               && isPositive(compareTimes(System.currentTimeMillis() - lastHpPotionTime, 5000L)) && notEqual(this.state, consts[45]) && notEqual(this.state, consts[4]) && isPositive(hp)) {
            // With no active effects, the inventory is searched for the first item of type
            // consts[19] whose template value equals autoHpPercent. Only then is a potion used and
            // the cooldown restarted, and break hpPotion ends the search. If no such item exists,
            // nothing is used and lastHpPotionTime stays unchanged, so the check repeats next
            // frame.
            if(isZero(effects.size())) {
               int i = consts[0];
               "".length();
               if("   ".length()
                     == ((0xbb ^ 0x93 ^ (0x2f ^ 0x26)) & (0x20 ^ 0x26 ^ (0xa6 ^ 0x81) ^ -" ".length()))) {
                  return;
               }
               for(; !atLeast(i, inventory.length); i++) {
                  Item item;
                  if(isNotNull(item = inventory[i]) && isEqual(item.template.type, consts[19]) && isEqual(item.template.value, autoHpPercent)) {
                     GameScreen.getInstance();
                     "".length();
                     GameScreen.useHpPotion();
                     lastHpPotionTime = System.currentTimeMillis();
                     "".length();
                     if("   ".length() != "   ".length()) {
                        return;
                     }
                     break hpPotion;
                  }
               }
               "".length();
               if(((0x84 ^ 0xa9) & ~(0x69 ^ 0x44)) > "  ".length()) {
                  return;
               }
            } else {
               // With effects active, the loop walks them until it meets one of kind consts[29]. A
               // potion is used only if the walk reaches the last index without meeting that kind,
               // so an active consts[29] effect suppresses the potion. This branch does not search
               // the inventory for a matching item first.
               int i = consts[0];
               "".length();
               if((96 + 35 - 69 + 103 ^ 27 + 34 - -29 + 71) != (0x31 ^ 0x68 ^ (0x1f ^ 0x42))) {
                  return;
               }
               for(; lessThan(i, effects.size()) && !isEqual(((Effect) getPlayer().effects.elementAt(i)).template.kind, consts[29]); i++) {
                  if(isEqual(i, effects.size() - consts[5])) {
                     GameScreen.getInstance();
                     "".length();
                     GameScreen.useHpPotion();
                     lastHpPotionTime = System.currentTimeMillis();
                  }
               }
            }
         }
      }
      // automatic buff item
      buffItem: {
         // Buff items are tried every consts[37] frames, and only while GameScreen.itemLock is
         // clear. With no effects, the first inventory item of type consts[47] whose value equals
         // autoBuffValue is used by its inventory index, and break buffItem stops the search.
         if(isNonZero(isMe ? 1 : 0) && isZero(Ui.getInstance().isBusy() ? 1 : 0) && isNonZero(autoBuff ? 1 : 0) && isZero(Game.tick % consts[37])
               && isZero(GameScreen.itemLock ? 1 : 0) && notEqual(this.state, consts[45]) && notEqual(this.state, consts[4]) && isPositive(hp)) {
            if(isZero(effects.size())) {
               int i = consts[0];
               "".length();
               if(((0xea ^ 0x93 ^ (0xf ^ 0x61)) & (14 + 40 - -91 + 0 ^ 66 + 107 - 145 + 106 ^ -" ".length())) != 0) {
                  return;
               }
               for(; !atLeast(i, inventory.length); i++) {
                  Item item;
                  if(isNotNull(item = inventory[i]) && isEqual(item.template.type, consts[47]) && isEqual(item.template.value, autoBuffValue)) {
                     Service.getInstance().useItem(i);
                     "".length();
                     if(-(0x2e ^ 0x2b) >= 0) {
                        return;
                     }
                     break buffItem;
                  }
               }
               "".length();
               if("   ".length() <= ((0x5c ^ 0x41 ^ "   ".length())
                     & (65 + 47 - 82 + 111 ^ 52 + 111 - 100 + 84 ^ -" ".length()))) {
                  return;
               }
            } else {
               // When effects exist, the item is used only after every effect has been walked
               // without meeting one of kind zero, so an active kind-zero effect blocks the buff.
               // The inner break leaves only the inventory loop; the outer loop then ends because
               // i has reached the last index.
               int i = consts[0];
               "".length();
               if(-" ".length() > 0) {
                  return;
               }
               for(; lessThan(i, effects.size()) && !isZero(((Effect) getPlayer().effects.elementAt(i)).template.kind); i++) {
                  if(isEqual(i, effects.size() - consts[5])) {
                     int i1 = consts[0];
                     "".length();
                     if("  ".length() >= "   ".length()) {
                        return;
                     }
                     for(; !atLeast(i1, inventory.length); i1++) {
                        Item item;
                        if(isNotNull(item = inventory[i1]) && isEqual(item.template.type, consts[47]) && isEqual(item.template.value, autoBuffValue)) {
                           Service.getInstance().useItem(i1);
                           "".length();
                           if((0xda ^ 0xb2 ^ (0xc ^ 0x61)) <= 0) {
                              return;
                           }
                           break;
                        }
                     }
                  }
               }
            }
         }
      }
      // automatic buff skill, used when its effect is not already active
      if(isNonZero(isMe ? 1 : 0) && isZero(Ui.getInstance().isBusy() ? 1 : 0) && isNonZero(autoSkill ? 1 : 0) && notEqual(getPlayer().state, consts[45]) && notEqual(getPlayer().state, consts[4])
            && isPositive(hp) && isPositive(compareTimes(System.currentTimeMillis() - lastAutoSkillTime, 500L))) {
         // This runs at most once per 500 ms, measured by compareTimes against lastAutoSkillTime.
         // Candidates are skills with type below consts[82] or above consts[83], targetKind
         // consts[10] and not cooling down. For each, the effects are searched for an id equal to
         // the skill's buffId. The first candidate without one is used through useSkill and
         // reported with sendSkill, then beginAttack runs and the loop stops, so at most one skill
         // is cast per call.
         int i = consts[0];
         "".length();
         if(((6 ^ 0x37) & ~(5 ^ 0x34)) > 0) {
            return;
         }
         for(; !atLeast(i, skills.size()); i++) {
            int found = consts[0];
            Skill skill;
            if((!atLeast((skill = (Skill) skills.elementAt(i)).template.type, consts[82]) || greaterThan(skill.template.type, consts[83])) && isNotNull(skill)
                  && isEqual(skill.template.targetKind, consts[10]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
               int i2 = consts[0];
               "".length();
               if(-" ".length() >= " ".length()) {
                  return;
               }
               while(!atLeast(i2, effects.size())) {
                  Effect effect;
                  if(!isNotNull(effect = (Effect) effects.elementAt(i2)) || !isEqual(effect.template.id, skill.template.buffId)) {
                     i2++;
                     continue;
                  }
                  found = consts[5];
                  "".length();
                  if(null != null) {
                     return;
                  }
                  break;
               }
               if(isZero(found)) {
                  GameScreen.getInstance().useSkill(skill, consts[5] != 0, consts[0] != 0);
                  Service.getInstance().sendSkill();
                  beginAttack();
                  lastAutoSkillTime = System.currentTimeMillis();
                  "".length();
                  if(null != null) {
                     return;
                  }
                  break;
               }
            }
         }
      }
      // automatic mana potion
      if(isNonZero(isMe ? 1 : 0) && isZero(Ui.getInstance().isBusy() ? 1 : 0) && isNonZero(autoMp ? 1 : 0) && lessThan(mp, maxMp * autoMpPercent / consts[71])
            && isZero(Game.tick % consts[7]) && notEqual(this.state, consts[45]) && notEqual(this.state, consts[4]) && isPositive(hp)) {
         // Unlike the health potion, this has no cooldown timestamp and no inventory match. The
         // potion is requested every consts[7] frames while mp stays below maxMp * autoMpPercent /
         // consts[71].
         GameScreen.getInstance();
         "".length();
         GameScreen.useMpPotion();
      }
      Actor enemy;
      // Auto attack needs status.mode consts[30], a positive targetActorId that
      // GameScreen.findActor resolves, and a player not in state consts[45] or consts[4]. It then
      // goes ahead when the found actor's hp is at most zero, its state is consts[45] or
      // consts[4], or forceAttack is set.
      if(isNonZero(isMe ? 1 : 0) && isZero(Ui.getInstance().isBusy() ? 1 : 0) && isNonZero(autoAttack ? 1 : 0) && isEqual(status.mode, consts[30]) && isPositive(targetActorId)
            && notEqual(getPlayer().state, consts[45]) && notEqual(getPlayer().state, consts[4]) && isNotNull(enemy = GameScreen.findActor(targetActorId))
            && (!isPositive(enemy.hp) || !notEqual(enemy.state, consts[45]) || !notEqual(enemy.state, consts[4]) || isNonZero(forceAttack ? 1 : 0))) {
         int i = consts[0];
         "".length();
         if(" ".length() != " ".length()) {
            return;
         }
         // Only the first skill with targetKind consts[7] is considered. If the enemy is within
         // getRangeX and getRangeY on both axes, that skill becomes currentSkill, the attack is
         // sent and forceAttack is cleared; otherwise the tooFar notice is shown. For x 300, enemy
         // x 360 and getRangeX 50, the gap of 60 fails and the notice appears. Either way the loop
         // breaks.
         for(; !atLeast(i, skills.size()); i++) {
            Skill skill;
            if(isNotNull(skill = (Skill) getPlayer().skills.elementAt(i)) && isEqual(skill.template.targetKind, consts[7])) {
               if(lessThan(MathUtil.abs(x - enemy.x), skill.getRangeX())
                     && lessThan(MathUtil.abs(this.y - enemy.y), skill.getRangeY())) {
                  getPlayer().currentSkill = skill;
                  GameScreen.getInstance().attack(targetActorId);
                  forceAttack = consts[0] != 0;
                  beginAttack();
                  "".length();
                  if("   ".length() <= ((96 + 1 - 15 + 97 ^ 119 + 104 - 98 + 16)
                        & (0xc1 ^ 0x82 ^ (0x6d ^ 0x10) ^ -" ".length()))) {
                     return;
                  }
                  break;
               }
               Notice.show(Texts.tooFar, consts[1], Palette.red);
               "".length();
               if("  ".length() == 0) {
                  return;
               }
               break;
            }
         }
      }
      // Only living actors process effects. Kind consts[41] drains maxHp * consts[8] / consts[71]
      // on each Game.secondTick but never takes hp below consts[5]. Kind consts[13] sets frozen.
      // Kinds consts[7] and consts[29] add effect.amount to hp on second ticks. Kind zero and kind
      // consts[38] add the amount to both hp and mp. Kind consts[5] leaves hp as it is.
      if(isPositive(hp)) {
         int i = consts[0];
         "".length();
         if(((0x24 ^ 0x2a) & ~(0x2a ^ 0x24)) < 0) {
            return;
         }
         for(; !atLeast(i, effects.size()); i++) {
            Effect effect;
            if(isNonZero((effect = (Effect) effects.elementAt(i)).template.kind) && notEqual(effect.template.kind, consts[38])) {
               if(notEqual(effect.template.kind, consts[7]) && notEqual(effect.template.kind, consts[29])) {
                  if(isEqual(effect.template.kind, consts[41])) {
                     if(isNonZero(Game.secondTick ? 1 : 0)) {
                        hp -= maxHp * consts[8] / consts[71];
                        if(lessThan(hp, consts[5])) {
                           hp = consts[5];
                           "".length();
                           if(null != null) {
                              return;
                           }
                        }
                     }
                  } else if(isEqual(effect.template.kind, consts[13])) {
                     frozen = consts[5] != 0;
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else if(isEqual(effect.template.kind, consts[5])) {
                     hp = hp;
                     "".length();
                     if("  ".length() == "   ".length()) {
                        return;
                     }
                  }
               } else if(isNonZero(Game.secondTick ? 1 : 0)) {
                  hp += effect.amount;
                  "".length();
                  if((0x5b ^ 7 ^ (1 ^ 0x59)) != (0xfe ^ 0x8c ^ (0xed ^ 0x9b))) {
                     return;
                  }
               }
            } else if(isNonZero(Game.secondTick ? 1 : 0)) {
               hp += effect.amount;
               mp += effect.amount;
            }
         }
         // frozenTicks grows by consts[5] for each consecutive frozen frame and returns to
         // consts[0] on the first frame without a freezing effect.
         if(isNonZero(frozen ? 1 : 0)) {
            frozenTicks += consts[5];
            "".length();
            if(" ".length() == "   ".length()) {
               return;
            }
         } else {
            frozenTicks = consts[0];
         }
         // Regeneration applies only on Game.regenTick frames. Afterwards hp and mp are clamped to
         // their maxima, which also caps any overshoot from the effect heals above.
         if(isPositive(hpRegen) && isNonZero(Game.regenTick ? 1 : 0)) {
            hp += hpRegen;
         }
         if(isPositive(mpRegen) && isNonZero(Game.regenTick ? 1 : 0)) {
            mp += mpRegen;
         }
         if(greaterThan(hp, maxHp)) {
            hp = maxHp;
         }
         if(greaterThan(mp, maxMp)) {
            mp = maxMp;
         }
      }
      // With cameraFollow set, the camera centres on the actor, shifted by lookAhead times
      // direction, so the view moves toward the side the actor faces.
      if(isNonZero(cameraFollow ? 1 : 0)) {
         GameScreen.cameraX = x - GameScreen.halfWidth + GameScreen.lookAhead * this.direction;
         GameScreen.cameraY = this.y - GameScreen.halfHeight;
      }
      // tick is this actor's own frame counter and wraps modulo consts[71].
      tick = (tick + consts[5]) % consts[71];
      if(isNonZero(isMe ? 1 : 0)) {
         // The local player's target is dropped once it reports isGone() or is no longer in
         // GameScreen.actors, so no reference to a removed actor is kept.
         if(isNotNull(target) && (!isZero(target.isGone() ? 1 : 0) || isZero(GameScreen.actors.contains(target) ? 1 : 0))) {
            target = null;
         }
         // x is clamped to consts[37] from either map edge, and horizontal velocity is zeroed so
         // the player does not keep pressing past the edge.
         if(lessThan(x, consts[37])) {
            velocityX = consts[0];
            x = consts[37];
            "".length();
            if(((141 + 189 - 255 + 155 ^ 2 + 156 - 84 + 114) & (0x91 ^ 0xaf ^ (0x2c ^ 0x48) ^ -" ".length()))
                  >= " ".length()) {
               return;
            }
         } else if(greaterThan(x, TileMap.width - consts[37])) {
            x = TileMap.width - consts[37];
            velocityX = consts[0];
         }
         // Death is handled once per death: deathHandled is static and is set here, so sendDeath
         // and openDeathMenu run on the first dead frame only. syncPending is cleared so no move
         // follows the death message, and the return skips the rest of this frame.
         if(isZero(deathHandled ? 1 : 0) && isNonZero(isDead() ? 1 : 0)) {
            syncPending = consts[0] != 0;
            Service.getInstance().sendDeath();
            Actor.refreshNeeded = consts[5] != 0;
            deathHandled = consts[5] != 0;
            Game.resetKeys();
            Game.openDeathMenu();
            return;
         }
         // While recentlyHurt is set, it is re-derived each frame from whether compareTimes finds
         // the 2000 ms window since hurtTime still open.
         if(isNonZero(recentlyHurt ? 1 : 0)) {
            int i;
            if(isNegative(compareTimes(System.currentTimeMillis() - hurtTime, 2000L))) {
               i = consts[5];
               "".length();
               if(-" ".length() > 0) {
                  return;
               }
            } else {
               i = consts[0];
            }
            recentlyHurt = (i & 1) != 0;
         }
         // stopPath cancels the walk target before the step is examined, so the player stops
         // following it this very frame.
         if(isNonZero(stopPath ? 1 : 0)) {
            pathStep = null;
         }
         // The local player walks toward pathStep only from state consts[5] or consts[10],
         // switching to consts[10]. direction becomes consts[54] when the step has a smaller x,
         // otherwise consts[5]. The step is dropped once x - pathStep.x is at most consts[37] on
         // the first side, or at least consts[9] on the other. While a step remains, velocityX is
         // getSpeed() times direction.
         if(isNotNull(pathStep) && (!notEqual(this.state, consts[5]) || isEqual(this.state, consts[10]))) {
            this.state = consts[10];
            if(isPositive(x - pathStep.x)) {
               this.direction = consts[54];
               if(atMost(x - pathStep.x, consts[37])) {
                  pathStep = null;
                  "".length();
                  if(" ".length() <= 0) {
                     return;
                  }
               }
            } else {
               this.direction = consts[5];
               if(atLeast(x - pathStep.x, consts[9])) {
                  pathStep = null;
               }
            }
            if(isNotNull(pathStep)) {
               velocityX = getSpeed() * this.direction;
               velocityY = consts[0];
            }
         }
         // handleInput runs after the automatic path steering, so it sees the state and velocity
         // this frame has already set.
         handleInput();
         // Any state other than consts[5] or consts[30] keeps restarting stopTime and arms
         // pendingSync. Once the player has stayed in one of those two states for more than 500
         // ms, the armed flag turns into the shared syncPending, so the resting position is sent
         // on the next frame even when positionDelta reports no change.
         if(notEqual(this.state, consts[5]) && notEqual(this.state, consts[30])) {
            stopTime = System.currentTimeMillis();
            pendingSync = consts[5] != 0;
            "".length();
            if(null != null) {
               return;
            }
         } else if(isPositive(compareTimes(System.currentTimeMillis() - stopTime, 500L)) && isNonZero(pendingSync ? 1 : 0)) {
            syncPending = consts[5] != 0;
            pendingSync = consts[0] != 0;
            stopTime = System.currentTimeMillis();
            "".length();
            if(null != null) {
               return;
            }
         }
      } else {
         // Remote actors scan the actor list every consts[1] frames while scanCounter is not
         // negative. elementAt sits in a try block, so any exception it throws leaves other null
         // and that entry is skipped.
         if(isZero(Game.tick % consts[1]) && isNotNegative(scanCounter)) {
            int i = consts[0];
            "".length();
            if(" ".length() < -" ".length()) {
               return;
            }
            for(; !atLeast(i, GameScreen.actors.size()); i++) {
               Actor other = null;
               fetch: {
                  try {
                     other = (Actor) GameScreen.actors.elementAt(i);
                  } catch (Exception e) {
                     break fetch;
                  }
                  "".length();
                  if("   ".length() <= 0) {
                     return;
                  }
               }
               if(isNotNull(other)) {
                  other.equals(this);
                  "".length();
               }
            }
         }
         // remote actors follow the path steps received for them
         if(!notEqual(this.state, consts[5]) || isEqual(this.state, consts[30])) {
            // arrived marks that the current step is finished or absent, which lets the next step
            // be taken from path further down.
            int arrived = consts[0];
            if(isNotNull(pathStep)) {
               // A step counts as reached when both axes are within consts[7], and the actor then
               // snaps onto it. On a tile whose flags contain consts[10], it stands and dust
               // spawns on both sides. Otherwise it enters state consts[7] with vertical velocity
               // zeroed.
               if(lessThan(abs(pathStep.x - x), consts[7]) && lessThan(abs(pathStep.y - this.y), consts[7])) {
                  x = pathStep.x;
                  this.y = pathStep.y;
                  pathStep = null;
                  if(isEqual(TileMap.getFlags(x, this.y) & consts[10], consts[10])) {
                     stand();
                     Game.getDust().spawn(consts[54], x - consts[28], this.y);
                     "".length();
                     Game.getDust().spawn(consts[5], x - consts[34], this.y);
                     "".length();
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     this.state = consts[7];
                     velocityY = consts[0];
                  }
                  arrived = consts[5];
                  "".length();
                  if(" ".length() <= 0) {
                     return;
                  }
               } else if(isEqual(this.y, pathStep.y)) {
                  if(notEqual(x, pathStep.x)) {
                     x = (x + pathStep.x) / consts[10];
                     pose = Game.tick % consts[4] + consts[10];
                     "".length();
                     if(((0x8b ^ 0xba) & ~(0xc ^ 0x3d)) != 0) {
                        return;
                     }
                  }
               } else if(lessThan(this.y, pathStep.y)) {
                  pose = consts[38];
                  x = (x + pathStep.x) / consts[10];
                  if(isNegative(velocityY)) {
                     velocityY = consts[0];
                  }
                  this.y += velocityY;
                  if(isEqual(TileMap.getFlags(x, this.y) & consts[10], consts[10])) {
                     Game.getDust().spawn(consts[54], x - consts[28], this.y);
                     "".length();
                     Game.getDust().spawn(consts[5], x - consts[34], this.y);
                     "".length();
                  }
                  velocityY += consts[5];
                  if(greaterThan(velocityY, consts[19])) {
                     this.y = (this.y + pathStep.y) / consts[10];
                     "".length();
                     if(((0x39 ^ 0x68 ^ (0x74 ^ 0x2f)) & (4 ^ 0x6f ^ (0x36 ^ 0x57) ^ -" ".length())) != 0) {
                        return;
                     }
                  }
               } else {
                  pose = consts[13];
                  x = (x + pathStep.x) / consts[10];
                  this.y = (this.y + pathStep.y) / consts[10];
                  "".length();
                  if(" ".length() < 0) {
                     return;
                  }
               }
            } else {
               arrived = consts[5];
            }
            // Arrived actors take their next step. A backlog of more than consts[4] steps is not
            // replayed: the actor jumps straight to the last step's position, the whole path is
            // dropped, it enters state consts[30] and the frame ends here.
            if(isNonZero(arrived) && isPositive(path.size())) {
               if(greaterThan(path.size(), consts[4])) {
                  pathStep = (PathStep) path.lastElement();
                  path.removeElementAt(consts[0]);
                  x = pathStep.x;
                  this.y = pathStep.y;
                  path.removeAllElements();
                  this.state = consts[30];
                  pathStep = null;
                  return;
               }
               // Otherwise the first step is popped and its action decides the motion. consts[10]
               // walks at consts[4] times direction. consts[8] jumps with dust and vertical
               // velocity consts[9]. consts[7] moves with zero vertical velocity. Any other action
               // places the actor on the step. For jump and consts[7], velocityX is the horizontal
               // gap divided by consts[24]: a gap of 120 gives 120 / consts[24] in the facing
               // direction. direction changes only when the gap is non-zero.
               pathStep = (PathStep) path.firstElement();
               path.removeElementAt(consts[0]);
               if(isEqual(pathStep.action, consts[10])) {
                  this.state = consts[10];
                  if(isPositive(x - pathStep.x)) {
                     this.direction = consts[54];
                     "".length();
                     if((0xbc ^ 0xb8) < ((0x76 ^ 0x60) & ~(0x77 ^ 0x61))) {
                        return;
                     }
                  } else if(isNegative(x - pathStep.x)) {
                     this.direction = consts[5];
                  }
                  velocityX = consts[4] * this.direction;
                  velocityY = consts[0];
                  "".length();
                  if("   ".length() == 0) {
                     return;
                  }
               } else if(isEqual(pathStep.action, consts[8])) {
                  this.state = consts[8];
                  Game.getDust().spawn(consts[54], x - consts[28], this.y);
                  "".length();
                  Game.getDust().spawn(consts[5], x - consts[34], this.y);
                  "".length();
                  if(isPositive(x - pathStep.x)) {
                     this.direction = consts[54];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else if(isNegative(x - pathStep.x)) {
                     this.direction = consts[5];
                  }
                  velocityX = abs(x - pathStep.x) / consts[24] * this.direction;
                  velocityY = consts[9];
                  "".length();
                  if(" ".length() != " ".length()) {
                     return;
                  }
               } else if(isEqual(pathStep.action, consts[7])) {
                  this.state = consts[7];
                  if(isPositive(x - pathStep.x)) {
                     this.direction = consts[54];
                     "".length();
                     if("   ".length() == -" ".length()) {
                        return;
                     }
                  } else if(isNegative(x - pathStep.x)) {
                     this.direction = consts[5];
                  }
                  velocityX = abs(x - pathStep.x) / consts[24] * this.direction;
                  velocityY = consts[0];
                  "".length();
                  if(" ".length() <= 0) {
                     return;
                  }
               } else {
                  x = pathStep.x;
                  this.y = pathStep.y;
                  pathStep = null;
               }
            }
            // In state consts[30] the idle pose animates. Poses from consts[34] to consts[21]
            // advance and wrap back to consts[34], and fall to consts[0] once step passes
            // consts[4]. Poses at most consts[5] toggle between consts[5] and consts[0] by step,
            // and step wraps to consts[0] after passing consts[37].
            if(isEqual(this.state, consts[30])) {
               if(atLeast(pose, consts[34]) && atMost(pose, consts[21])) {
                  pose += consts[5];
                  step += consts[5];
                  if(greaterThan(pose, consts[21])) {
                     pose = consts[34];
                  }
                  if(greaterThan(step, consts[4])) {
                     pose = consts[0];
                  }
               }
               if(atMost(pose, consts[5])) {
                  step += consts[5];
                  if(greaterThan(step, consts[30])) {
                     pose = consts[0];
                     "".length();
                     if(-" ".length() > "  ".length()) {
                        return;
                     }
                  } else {
                     pose = consts[5];
                  }
                  if(greaterThan(step, consts[37])) {
                     step = consts[0];
                  }
               }
            }
            // lastX and lastY record the position after path replay. The moving handler measures
            // distance from them when deciding whether to start flames.
            lastX = x;
            lastY = this.y;
            // More than 7000 ms after equipTime, a remote actor with a qualifying flame item and
            // weapon option gets flames started with an attached visual. sparksOn is cleared and
            // effectsChanged raised when hasSparkItem() reports true.
            if(isPositive(compareTimes(System.currentTimeMillis() - equipTime, 7000L))) {
               if(isZero(flamesOn ? 1 : 0) && isNonZero(hasFlameItem() ? 1 : 0) && atLeast(weaponOptionValue, consts[79])) {
                  flamesOn = consts[5] != 0;
                  VisualEffects.attach(consts[72], this, consts[5]);
               }
               if(isNonZero(sparksOn ? 1 : 0) && isNonZero(hasSparkItem() ? 1 : 0)) {
                  sparksOn = consts[0] != 0;
                  effectsChanged = consts[5] != 0;
               }
            }
         }
      }
      // stateUpdate dispatches on state, and break stateUpdate leaves a handler for the kill and
      // teleport checks below. A positive hurtTicks overrides every state: the hurt pose
      // consts[33] is shown and the counter drops by consts[5].
      stateUpdate: {
         if(isPositive(hurtTicks)) {
            pose = consts[33];
            hurtTicks -= consts[5];
            "".length();
            if(((2 ^ 0xe) & ~(0xa6 ^ 0xaa)) != 0) {
               return;
            }
         } else {
            int current = this.state;
            // The first compared state is the resting handler. Glow is reset, the flame anchor is
            // placed beside the body, particles age, and step counts up and wraps past consts[6].
            // pose is consts[0] while step % consts[15] is below consts[4], and consts[5]
            // otherwise.
            if(!notEqual(current, " ".length())) {
               weaponGlow = consts[0] != 0;
               glowTicks = consts[0];
               if(isNonZero(flamesOn ? 1 : 0)) {
                  if(isEqual(this.direction, consts[5])) {
                     effectX = x + consts[33] + consts[7];
                     effectY = this.y - consts[15];
                     "".length();
                     if("  ".length() < 0) {
                        return;
                     }
                  } else {
                     effectX = x - consts[51] - consts[7];
                     effectY = this.y - consts[15];
                  }
               }
               Actor self = this;
               int i = consts[0];
               "".length();
               if(((0x36 ^ 0x7d) & ~(0x45 ^ 0xe)) != 0) {
                  return;
               }
               for(; !atLeast(i, self.particles.size()); i++) {
                  Particle particle;
                  (particle = (Particle) self.particles.elementAt(i)).update();
                  if(atLeast(particle.age, consts[30])) {
                     self.particles.removeElementAt(i);
                  }
               }
               self.attacking = consts[0] != 0;
               self.sliding = consts[0] != 0;
               // Resting zeroes both velocities and moves lastX and lastY to the current position,
               // so the flame distance check after the next movement starts from here.
               self.velocityX = consts[0];
               self.velocityY = consts[0];
               self.step += consts[5];
               self.lastX = self.x;
               self.lastY = self.y;
               if(greaterThan(self.step, consts[6])) {
                  self.step = consts[0];
               }
               if(lessThan(self.step % consts[15], consts[4])) {
                  self.pose = consts[0];
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else {
                  self.pose = consts[5];
               }
               self.updateAnimation();
               // This is the same 7000 ms check after equipTime as for remote actors, applied here
               // to any actor in the resting state.
               if(isPositive(compareTimes(System.currentTimeMillis() - self.equipTime, 7000L))) {
                  if(isZero(self.flamesOn ? 1 : 0) && isNonZero(self.hasFlameItem() ? 1 : 0) && atLeast(self.weaponOptionValue, consts[79])) {
                     self.flamesOn = consts[5] != 0;
                     VisualEffects.attach(consts[72], self, consts[5]);
                  }
                  if(isNonZero(self.sparksOn ? 1 : 0) && isNonZero(self.hasSparkItem() ? 1 : 0)) {
                     self.sparksOn = consts[0] != 0;
                     self.effectsChanged = consts[5] != 0;
                     "".length();
                     if(((9 ^ 0x1a) & ~(0x29 ^ 0x3a)) != 0) {
                        return;
                     }
                  }
               }
            } else if(notEqual(current, "  ".length())) {
               // The remaining states each clear the weapon glow and, for most, hand off to one
               // routine: updateSkillCast, updateDash, updateKnockback, updateRevive, updateDeath,
               // updateFall or updateJump. The others only clear the glow or do nothing further.
               if(notEqual(current, "   ".length())) {
                  if(notEqual(current, 0x3a ^ 0x3e)) {
                     if(notEqual(current, 0x83 ^ 0x86)) {
                        if(notEqual(current, 0x4d ^ 0x4b)) {
                           if(notEqual(current, 0x65 ^ 0x62) && notEqual(current, 0x69 ^ 0x61)) {
                              if(!notEqual(current, 0x36 ^ 0x3f)) {
                                 weaponGlow = consts[0] != 0;
                                 glowTicks = consts[0];
                                 updateSkillCast();
                                 "".length();
                                 if(((0x27 ^ 0x10) & ~(0x2e ^ 0x19)) > 0) {
                                    return;
                                 }
                                 break stateUpdate;
                              }
                              if(!notEqual(current, 0x1b ^ 0x11)) {
                                 weaponGlow = consts[0] != 0;
                                 glowTicks = consts[0];
                                 updateDash();
                                 "".length();
                                 if((0x61 ^ 0x65) < -" ".length()) {
                                    return;
                                 }
                                 break stateUpdate;
                              }
                              if(!notEqual(current, 0x87 ^ 0x8c)) {
                                 weaponGlow = consts[0] != 0;
                                 glowTicks = consts[0];
                                 updateKnockback();
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                                 break stateUpdate;
                              }
                              if(!notEqual(current, 0x4f ^ 0x43)) {
                                 weaponGlow = consts[0] != 0;
                                 glowTicks = consts[0];
                                 updateRevive();
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                                 break stateUpdate;
                              }
                              if(!notEqual(current, 0xa5 ^ 0xa8)) {
                                 weaponGlow = consts[0] != 0;
                                 glowTicks = consts[0];
                                 "".length();
                                 if(((0x82 ^ 0x91) & ~(3 ^ 0x10)) > 0) {
                                    return;
                                 }
                                 break stateUpdate;
                              }
                              if(!notEqual(current, 0x33 ^ 0x3d)) {
                                 weaponGlow = consts[0] != 0;
                                 glowTicks = consts[0];
                                 break stateUpdate;
                              }
                              "".length();
                              if((0x33 ^ 0x37) <= 0) {
                                 return;
                              }
                           }
                        } else {
                           weaponGlow = consts[0] != 0;
                           glowTicks = consts[0];
                           // In this state, the hurt pose returns to consts[0] once hurtTicks has
                           // run out; any other pose is left as it is.
                           if(!isEqual(pose, consts[33]) || !isNotPositive(hurtTicks)) {
                              break stateUpdate;
                           }
                           pose = consts[0];
                        }
                        "".length();
                        if("  ".length() == 0) {
                           return;
                        }
                     } else {
                        weaponGlow = consts[0] != 0;
                        glowTicks = consts[0];
                        updateDeath();
                        "".length();
                        if(-" ".length() == ((0xc7 ^ 0x90 ^ (2 ^ 6))
                              & (175 + 109 - 225 + 162 ^ 20 + 136 - 133 + 119 ^ -" ".length()))) {
                           return;
                        }
                     }
                  } else {
                     weaponGlow = consts[0] != 0;
                     glowTicks = consts[0];
                     // Before updateFall, the flame anchor moves beside the body. Facing
                     // consts[5], it sits consts[33] + consts[7] ahead at y - consts[48];
                     // otherwise it sits consts[51] behind at y - consts[1].
                     if(isNonZero(flamesOn ? 1 : 0)) {
                        if(isEqual(this.direction, consts[5])) {
                           effectX = x + consts[33] + consts[7];
                           effectY = this.y - consts[48];
                           "".length();
                           if(-" ".length() >= 0) {
                              return;
                           }
                        } else {
                           effectX = x - consts[51];
                           effectY = this.y - consts[1];
                        }
                     }
                     updateFall();
                     "".length();
                     if("   ".length() == 0) {
                        return;
                     }
                  }
               } else {
                  weaponGlow = consts[0] != 0;
                  glowTicks = consts[0];
                  // Before updateJump, the flame anchor is placed the same way, at y - consts[6]
                  // on both sides, with consts[50] used for the offset when facing away from
                  // consts[5].
                  if(isNonZero(flamesOn ? 1 : 0)) {
                     if(isEqual(this.direction, consts[5])) {
                        effectX = x + consts[33] + consts[7];
                        effectY = this.y - consts[6];
                        "".length();
                        if(null != null) {
                           return;
                        }
                     } else {
                        effectX = x - consts[50] - consts[7];
                        effectY = this.y - consts[6];
                     }
                  }
                  updateJump();
                  "".length();
                  if(((0x3c ^ 0x2f) & ~(0x65 ^ 0x76)) < 0) {
                     return;
                  }
               }
            } else {
               // This is the moving handler. With sparks on, glowTicks counts frames. weaponGlow
               // turns on for a weapon of look consts[84] and level at least consts[7], and off
               // once glowTicks passes consts[1]. glowTicks is reset to consts[0] only by the
               // other handlers.
               if(isNonZero(sparksOn ? 1 : 0)) {
                  glowTicks += consts[5];
                  if(isEqual(wearing[consts[7]].template.look, consts[84]) && atLeast(wearing[consts[7]].level, consts[7])) {
                     weaponGlow = consts[5] != 0;
                  }
                  if(greaterThan(glowTicks, consts[1])) {
                     weaponGlow = consts[0] != 0;
                  }
               }
               // The flame anchor sits in front of or behind the body by direction, at y -
               // consts[48] when parts[partIndex] is consts[59] and at y - consts[19] otherwise.
               // With sparks instead of flames, the two spark anchors go on opposite sides at the
               // actor's own y.
               if(isNonZero(flamesOn ? 1 : 0)) {
                  if(isEqual(this.direction, consts[5])) {
                     if(isEqual(parts[partIndex], consts[59])) {
                        effectX = x + consts[33] + consts[7];
                        effectY = this.y - consts[48];
                        "".length();
                        if("  ".length() <= -" ".length()) {
                           return;
                        }
                     } else {
                        effectX = x + consts[33] + consts[7];
                        effectY = this.y - consts[19];
                        "".length();
                        if(-" ".length() < -" ".length()) {
                           return;
                        }
                     }
                  } else if(isEqual(parts[partIndex], consts[59])) {
                     effectX = x - consts[51] - consts[7];
                     effectY = this.y - consts[48];
                     "".length();
                     if("   ".length() <= -" ".length()) {
                        return;
                     }
                  } else {
                     effectX = x - consts[51] - consts[7];
                     effectY = this.y - consts[19];
                     "".length();
                     if(-"  ".length() > 0) {
                        return;
                     }
                  }
               } else if(isNonZero(sparksOn ? 1 : 0)) {
                  if(isEqual(this.direction, consts[5])) {
                     effectX = x + consts[15];
                     effectX2 = x - consts[36];
                     effectY = this.y;
                     effectY2 = this.y;
                     "".length();
                     if(((0x13 ^ 0x5c) & ~(0x4f ^ 0)) == "  ".length()) {
                        return;
                     }
                  } else {
                     effectX = x - consts[47];
                     effectX2 = x + consts[36];
                     effectY = this.y;
                     effectY2 = this.y;
                  }
               }
               // remaining is how far a remote actor was from its step before this frame's move.
               // It is compared after the move to detect overshoot.
               int remaining = consts[0];
               if(isZero(isMe ? 1 : 0) && isNotNull(pathStep)) {
                  remaining = abs(x - pathStep.x);
               }
               // step wraps to consts[0] at consts[37], which also resets comboCount. pose is then
               // taken from step shifted right by consts[5], offset by consts[10].
               step += consts[5];
               if(atLeast(step, consts[37])) {
                  step = consts[0];
                  comboCount = consts[0];
               }
               pose = (step >> consts[5]) + consts[10];
               // On a tile whose flags just above the feet contain consts[85], horizontal speed is
               // shifted right by consts[5] before being applied. Elsewhere the full velocityX is
               // added.
               if(isEqual(TileMap.getFlags(x, this.y - consts[5]) & consts[85], consts[85])) {
                  x += velocityX >> consts[5];
                  "".length();
                  if((0x56 ^ 0x52) > (0x98 ^ 0x9c)) {
                     return;
                  }
               } else {
                  x += velocityX;
               }
               // The wall probe is at the leading edge, x plus or minus halfWidth, at y -
               // halfHeight. On ordinary maps, a blocked local player stops and is aligned to the
               // tile edge, and a blocked remote actor is snapped back with snapToPath. On maps of
               // type consts[5], the local player instead enters state consts[8] with velocityY
               // reduced by consts[37].
               if(isEqual(this.direction, consts[5])) {
                  if(notEqual(GameScreen.mapType, consts[5])) {
                     if(isNonZero(TileMap.isSolid(x + halfWidth, this.y - halfHeight, consts[7]) ? 1 : 0)) {
                        if(isNonZero(isMe ? 1 : 0)) {
                           velocityX = consts[0];
                           x = TileMap.alignToTile(x + halfWidth) - halfWidth;
                           "".length();
                           if(-"   ".length() >= 0) {
                              return;
                           }
                        } else {
                           snapToPath();
                           "".length();
                           if("   ".length() <= 0) {
                              return;
                           }
                        }
                     }
                  } else if(isNonZero(TileMap.isSolid(x + halfWidth, this.y - halfHeight, consts[7]) ? 1 : 0)) {
                     if(isNonZero(isMe ? 1 : 0)) {
                        this.state = consts[8];
                        if(isEqual(this.state, consts[8])) {
                           velocityY -= consts[37];
                           "".length();
                           if("   ".length() != "   ".length()) {
                              return;
                           }
                        }
                     } else {
                        snapToPath();
                        "".length();
                        if(-" ".length() < -" ".length()) {
                           return;
                        }
                     }
                  }
               } else if(notEqual(GameScreen.mapType, consts[5])) {
                  // Facing away from consts[5], the probe is at x - halfWidth - consts[5]. A
                  // blocked local player is placed one tileSize past the aligned probe position,
                  // plus halfWidth.
                  if(isNonZero(TileMap.isSolid(x - halfWidth - consts[5], this.y - halfHeight, consts[34]) ? 1 : 0)) {
                     if(isNonZero(isMe ? 1 : 0)) {
                        velocityX = consts[0];
                        x = TileMap.alignToTile(x - halfWidth - consts[5]) + TileMap.tileSize + halfWidth;
                        "".length();
                        if(-(17 + 124 - 7 + 14 ^ 136 + 87 - 193 + 114) >= 0) {
                           return;
                        }
                     } else {
                        snapToPath();
                        "".length();
                        if(" ".length() < ("  ".length() & ("  ".length() ^ -" ".length()))) {
                           return;
                        }
                     }
                  }
               } else if(isNonZero(TileMap.isSolid(x - halfWidth - consts[5], this.y - halfHeight, consts[34]) ? 1 : 0)) {
                  if(isNonZero(isMe ? 1 : 0)) {
                     this.state = consts[8];
                     if(isEqual(this.state, consts[8])) {
                        velocityY -= consts[37];
                        "".length();
                        if(-" ".length() > (0x51 ^ 0x55)) {
                           return;
                        }
                     }
                  } else {
                     snapToPath();
                  }
               }
               // Aura and sparks switch on as soon as hasAuraItem() or hasSparkItem() reports
               // true, with effectsChanged cleared.
               if(isZero(auraOn ? 1 : 0) && isNonZero(hasAuraItem() ? 1 : 0)) {
                  auraOn = consts[5] != 0;
                  effectsChanged = consts[0] != 0;
               }
               if(isZero(sparksOn ? 1 : 0) && isNonZero(hasSparkItem() ? 1 : 0)) {
                  sparksOn = consts[5] != 0;
                  effectsChanged = consts[0] != 0;
               }
               // Flames start only after real movement. The larger of the x and y distances from
               // lastX and lastY must exceed consts[86] for the local player, or consts[87] for
               // others. moveDistX is reused to hold that maximum, and both distances are zeroed
               // afterwards. Moving 6 on x and 2 on y gives 6.
               if(isZero(flamesOn ? 1 : 0) && isNonZero(hasFlameItem() ? 1 : 0) && atLeast(weaponOptionValue, consts[79])) {
                  this.moveDistX = MathUtil.abs(x - lastX);
                  moveDistY = MathUtil.abs(this.y - lastY);
                  int moved;
                  if(greaterThan(this.moveDistX, moveDistY)) {
                     moved = this.moveDistX;
                     "".length();
                     if(((0xc8 ^ 0x88 ^ (0x3b ^ 0x64))
                           & (64 + 111 - 136 + 92 ^ 78 + 140 - 82 + 20 ^ -" ".length())) >= " ".length()) {
                        return;
                     }
                  } else {
                     moved = moveDistY;
                  }
                  this.moveDistX = moved;
                  if(isNonZero(isMe ? 1 : 0) && !atMost(this.moveDistX, consts[86]) || isZero(isMe ? 1 : 0) && greaterThan(this.moveDistX, consts[87])) {
                     flamesOn = consts[5] != 0;
                     VisualEffects.attach(consts[72], this, consts[5]);
                  }
                  this.moveDistX = moveDistY = consts[0];
               }
               // The local player's horizontal speed decays by consts[5] per frame toward zero. At
               // zero it calls stand() and the combo counter resets.
               if(isNonZero(isMe ? 1 : 0)) {
                  if(isPositive(velocityX)) {
                     velocityX -= consts[5];
                     "".length();
                     if(((0x18 ^ 0x55 ^ (0xe ^ 0x57))
                           & ((0x2f ^ 0x4d) & ~(0xd2 ^ 0xb0) ^ (0x60 ^ 0x74) ^ -" ".length())) < 0) {
                        return;
                     }
                  } else if(isNegative(velocityX)) {
                     velocityX += consts[5];
                     "".length();
                     if(-"   ".length() > 0) {
                        return;
                     }
                  } else {
                     stand();
                     comboCount = consts[0];
                  }
               }
               // Without the consts[10] ground flag under the feet, the local player enters state
               // consts[7] with velocityX consts[8] times direction, but only if it has moved
               // since its last reported position. A remote actor is snapped to its path instead.
               if(notEqual(TileMap.getFlags(x, this.y) & consts[10], consts[10])) {
                  if(isNonZero(isMe ? 1 : 0)) {
                     if((!isZero(x - sentX) || isNonZero(this.y - sentY)) && isNonZero(isMe ? 1 : 0)) {
                        pose = consts[13];
                        this.state = consts[7];
                        velocityX = consts[8] * this.direction;
                        knockX = consts[0];
                        "".length();
                        if(null != null) {
                           return;
                        }
                     }
                  } else {
                     snapToPath();
                  }
               }
               // A remote actor that ended this frame farther from its step than before the move
               // has overshot, and snapToPath corrects it.
               if(isZero(isMe ? 1 : 0) && isNotNull(pathStep) && greaterThan(abs(x - pathStep.x), remaining)) {
                  snapToPath();
               }
               // Without sparks or aura, the actor leaves dust behind it, at direction shifted
               // left by consts[8]. With either effect on, the directed effect consts[88] spawns
               // every consts[4] frames instead.
               if(isZero(sparksOn ? 1 : 0) && isZero(auraOn ? 1 : 0)) {
                  Game.getDust().spawn(this.direction, x - (this.direction << consts[8]), this.y);
                  "".length();
                  "".length();
                  if(-"  ".length() > 0) {
                     return;
                  }
               } else if(isZero(Game.tick % consts[4])) {
                  VisualEffects.spawnDirected(consts[88], x - (this.direction << consts[4]), this.y, consts[0], (byte) this.direction);
               }
               updateAnimation();
               // i1 and i2 are the same trail point behind the actor. A flame trail needs weapon
               // level consts[7] or more and a positive getFlameLevel(). Every consts[34] frames
               // one of three effects spawns, chosen by flame level consts[5], consts[10] or
               // consts[8].
               int i1 = x - (this.direction << consts[7]);
               int posY = this.y;
               int i2 = i1;
               if(isNonZero(flamesOn ? 1 : 0) && atLeast(wearing[consts[7]].level, consts[7]) && isPositive(getFlameLevel()) && isZero(Game.tick % consts[34])) {
                  if(isEqual(getFlameLevel(), consts[5])) {
                     VisualEffects.spawn(consts[89], i2, posY, consts[10]);
                     "".length();
                     if("   ".length() < 0) {
                        return;
                     }
                  } else if(isEqual(getFlameLevel(), consts[10])) {
                     VisualEffects.spawn(consts[90], i2, posY, consts[10]);
                     "".length();
                     if(-" ".length() >= 0) {
                        return;
                     }
                  } else if(isEqual(getFlameLevel(), consts[8])) {
                     VisualEffects.spawn(consts[91], i2, posY, consts[10]);
                     "".length();
                     if(((0x7c ^ 0x4b) & ~(0xae ^ 0x99)) != 0) {
                        return;
                     }
                  }
               }
            }
         }
      }
      // A pending kill is applied once. For the local player, refreshNeeded is raised and every
      // actor's aggro is reset to consts[57]. The pair is copied to locals first, because the
      // fields are zeroed at the end. The actor enters state consts[4] with hp 0, and the kill
      // pair becomes the knockback vector.
      if(!isZero(this.killX) || isNonZero(this.killY)) {
         short killY = this.killY;
         short killX = this.killX;
         if(isNonZero(isMe ? 1 : 0)) {
            Actor.refreshNeeded = consts[5] != 0;
            int i = consts[0];
            "".length();
            if(" ".length() <= -" ".length()) {
               return;
            }
            for(; !atLeast(i, GameScreen.actors.size()); i++) {
               ((Actor) GameScreen.actors.elementAt(i)).aggro = consts[57];
            }
         }
         this.state = consts[4];
         knockX = killX;
         knockY = killY;
         step = consts[0];
         hp = consts[0];
         attackTarget = consts[57];
         aggro = consts[57];
         this.killX = (short) consts[0];
         this.killY = (short) consts[0];
      }
      // A teleport runs as a countdown in teleport[consts[0]]. The first frame attaches the
      // visual, and the count climbs by consts[5] until it reaches consts[37]. The actor is then
      // placed at teleport[consts[5]] and teleport[consts[10]], the array is released and the
      // visual is attached again. The local player then gets a message whose second argument is
      // consts[5] when it landed without the ground flag, and consts[0] otherwise.
      if(isNotNull(teleport)) {
         if(isZero(teleport[consts[0]])) {
            teleport[consts[0]] += consts[5];
            VisualEffects.attach(consts[72], this, consts[5]);
            "".length();
            if(((0x57 ^ 0x53) & ~(0x40 ^ 0x44)) < ((0x2c ^ 0x24) & ~(0xb2 ^ 0xba))) {
               return;
            }
         } else if(lessThan(teleport[consts[0]], consts[37])) {
            teleport[consts[0]] += consts[5];
            "".length();
            if(" ".length() > " ".length()) {
               return;
            }
         } else {
            x = teleport[consts[5]];
            this.y = teleport[consts[10]];
            teleport = null;
            VisualEffects.attach(consts[72], this, consts[5]);
            if(isNonZero(isMe ? 1 : 0)) {
               if(notEqual(TileMap.getFlags(x, this.y) & consts[10], consts[10])) {
                  this.state = consts[7];
                  getPlayer().showText(GameScreen.texts[consts[92]], consts[5]);
                  "".length();
                  if(" ".length() < 0) {
                     return;
                  }
               } else {
                  getPlayer().showText(GameScreen.texts[consts[92]], consts[0]);
               }
            }
         }
      }
      // A remote actor with no path, no step and a non-zero destination is placed directly on
      // destX and destY and, if alive, set to state consts[30]. A destination of zero on either
      // axis counts as unset.
      if(isZero(isMe ? 1 : 0) && isZero(path.size()) && isNonZero(destX) && isNonZero(destY) && isNull(pathStep)) {
         if(notEqual(destX, x)) {
            x = destX;
         }
         if(notEqual(destY, this.y)) {
            this.y = destY;
         }
         if(isPositive(hp)) {
            this.state = consts[30];
         }
      }
      // blinkTick cycles and wraps to consts[0] after passing consts[4].
      blinkTick += consts[5];
      if(greaterThan(blinkTick, consts[4])) {
         blinkTick = consts[0];
      }
      // Frame and animation selection use the state settled above. A positive effectAnimId then
      // switches off aura, sparks and flames before updateLayers and updateTimers run.
      updateFrame();
      setAnimation((byte) consts[0], this.state);
      if(isPositive(effectAnimId)) {
         auraOn = consts[0] != 0;
         sparksOn = consts[0] != 0;
         flamesOn = consts[0] != 0;
      }
      updateLayers();
      updateTimers();
   }
}
