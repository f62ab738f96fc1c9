/*
 * Chooses what an actor should act on next by searching the world for the nearest candidate of
 * four kinds: a waypoint, a ground item, a monster and another actor. The only method,
 * updateTarget, runs on selected frames when no actor target is held. It first reuses any pick
 * that is still in range, handing that pick's slot to reset and returning early. Otherwise it
 * rescans the World lists around the actor returned by getLocal(), records the nearest distance
 * for each kind, and passes the index of the overall nearest kind to reset. Static mode flags and
 * the shared constants table decide which candidates qualify and how large each search box is.
 */
package game;

/**
 * Entity subclass that holds one actor's picks and the static mode flags that updateTarget reads;
 * search boxes are built around getLocal() rather than around this actor's own posX and posY.
 */
public class Actor extends Entity {
   public static boolean active;
   /**
    * Set on an actor to take it out of targeting: updateTarget drops it as the held target and
    * skips it in every actor search.
    */
   public boolean active3;
   /**
    * Shared actor whose team and animator2.count decide, in the second search branch, which other
    * actors qualify as targets.
    */
   private static Actor instance;
   public Controller owner;
   /**
    * Waypoint picked by updateTarget; its width and height fields are compared with the horizontal
    * and vertical bounds, so they serve as its x and y position.
    */
   public Waypoint currentWaypoint;
   /**
    * Ground item picked by updateTarget, kept between calls while its state is neither 0 nor
    * constants[5] and it stays inside the item box.
    */
   public GroundItem bestSpot;
   /**
    * Monster picked by updateTarget; when it leaves range it is released through clearAnimator
    * rather than by assigning null here.
    */
   public Monster animator;
   public boolean armed;
   public int cooldown2;
   public int state;
   public int posX;
   public int posY;
   /**
    * Table that supplies every threshold, box size, kind code, state code and distance-slot index
    * used in updateTarget; it must be filled before updateTarget runs, or the first index throws.
    */
   private static int[] constants;
   public short frameIndex4;
   public short facing;
   public short radius;
   public short angle;
   public int bubbleFrame;
   public int layer;
   private int cursor2;
   public int baseY;
   public int frameIndex3;
   /**
    * Actors with this flag set are never chosen as targets, and a held target with it set is not
    * kept.
    */
   public boolean alive;
   public static int bonus;
   public int baseX;
   private static ActorRegistry registry;
   public int animId;
   public int ammo;
   public long lastTick2;
   public long deadline2;
   public long startTime2;
   /**
    * updateTarget picks other actors only while this actor's coordX and coordY are both zero.
    */
   public short coordY;
   public boolean alerted;
   /**
    * Other actor picked by updateTarget; cleared at the start of each call when it has active3
    * set, or when paused and it fails the state check.
    */
   public Actor target;
   public SpriteData sprite;
   /**
    * Its count decides how far above the local actor the item box reaches, through extraTop.
    */
   public Animator animator2;
   /**
    * Candidate actors must have this below a limit: constants[54] in the first search, 0 in the
    * first branch's rescan.
    */
   public int hitTimeout;
   public short coordX;
   public byte team;
   public static boolean debugMode;
   public static boolean debugMode2;
   public static boolean altMode;
   /**
    * With attacking, bonusOn and allied, this flag decides which waypoint tile types qualify when
    * auto mode is not active.
    */
   public static boolean autoplay;
   public static boolean allied;
   public static boolean bonusOn;
   public static boolean autoPaused;
   /**
    * While set, updateTarget leaves all picks alone as long as any tracked pick is on screen.
    */
   public static boolean paused;
   public static boolean attacking;
   /**
    * Runs the whole selection and ends by calling reset with a slot index; it returns without
    * calling reset only when paused with a pick on screen, or on frames where no search runs.
    */
   private void updateTarget() {
      // Drops a target that has gained active3 before any later step reads it.
      if(this.target != null && this.target.active3)
         this.target = null;

      // While paused, a target is kept only if its state equals constants[15] and its alive flag
      // is off; any other target is dropped.
      if(paused && this.target != null && (this.target.state != constants[15] || this.target.alive))
         this.target = null;

      // The search runs only when no target is held and frameCount leaves a remainder when divided
      // by constants[10]; on every other call the method does nothing.
      if(Viewport.frameCount % constants[10] != 0 && this.target == null) {
         // Extra upward reach for the item box; it changes to constants[87] only when
         // animator2.count is one of the four listed values and autoMode differs from
         // constants[5].
         int extraTop = constants[0];
         if(this.animator2.count == 0 || this.animator2.count == constants[5] || this.animator2.count == constants[8] || this.animator2.count == constants[4]) {
            if(World.autoMode != constants[5]) {
               extraTop = constants[87];
            } else {
               extraTop = constants[0];
            }
         }

         // nearest distance found so far for each kind of target
         int[] slots = new int[constants[7]];
         // Every slot starts at the constants[54] marker, which the final loop reads as "no
         // candidate of this kind". Items use slot constants[0], monsters constants[5], actors
         // constants[10] and waypoints constants[8].
         slots[constants[0]] = constants[54];
         slots[constants[5]] = constants[54];
         slots[constants[10]] = constants[54];
         slots[constants[8]] = constants[54];
         int[] distances = slots;
         // Visible world rectangle, widened by constants[37] to the left, right and bottom; the
         // top uses the camera edge with no margin, and the panel height is taken off the bottom.
         int viewLeft = World.cameraX - constants[37];
         int viewRight = World.cameraX + Viewport.width + constants[37];
         int viewTop = World.cameraY;
         int viewBottom = World.cameraY + Viewport.height - World.panelHeight + constants[37];
         if(paused) {
            // stay paused while any current target is still on screen
            if(this.bestSpot != null && this.bestSpot.state != constants[5] && this.bestSpot.state != constants[34] && this.bestSpot.state != 0 && viewLeft <= this.bestSpot.posX && this.bestSpot.posX <= viewRight && viewTop <= this.bestSpot.posY && this.bestSpot.posY <= viewBottom
                  || this.animator != null && viewLeft <= this.animator.posX && this.animator.posX <= viewRight && viewTop <= this.animator.posY && this.animator.posY <= viewBottom
                  || this.target != null && viewLeft <= this.target.posX && this.target.posX <= viewRight && viewTop <= this.target.posY && this.target.posY <= viewBottom
                  || this.currentWaypoint != null && viewLeft <= this.currentWaypoint.width && this.currentWaypoint.width <= viewRight && viewTop <= this.currentWaypoint.height && this.currentWaypoint.height <= viewBottom) {
               // Returning here skips reset, so the actor keeps acting on whatever it already
               // holds.
               return;
            }

            // No tracked pick is on screen, so paused is recomputed from constants[0] and the
            // search goes on.
            paused = constants[0] != 0;
         }

         // With no waypoint held, a waypoint qualifies when it lies within constants[161] of the
         // local actor on both axes.
         if(this.currentWaypoint == null) {
            for(int i = constants[0]; i < World.waypoints.size(); ++i) {
               Waypoint waypoint = (Waypoint)World.waypoints.elementAt(i);
               // Distance is the larger of the two axis gaps: a gap of 3 across and 7 down gives
               // 7, so the range checks behave like square boxes.
               int dx = Math.abs(getLocal().posX - waypoint.width);
               int dy = Math.abs(getLocal().posY - waypoint.height);
               int dist = dx > dy?dx:dy;
               // The first match is always taken, because currentWaypoint is still null; later
               // matches replace it only when strictly nearer, so on a tie the earlier list entry
               // stays. In safe mode currentWaypoint stays null, so every match passes and the
               // slot ends up with the last match's distance.
               if(dx <= constants[161] && dy <= constants[161] && (this.currentWaypoint == null || dist < distances[constants[8]])) {
                  // getAuto's return value is not used here; autoMode is read right after it.
                  World.getAuto();
                  if(World.autoMode != 0) {
                     World.getAuto();
                     // With auto mode active, only tile type constants[48] is accepted, and the
                     // continue skips the flag checks below for every waypoint, accepted or not.
                     if(World.isAutoActive()) {
                        if(waypoint.tile.type == constants[48]) {
                           if(World.safeMode) {
                              this.currentWaypoint = null;
                           } else {
                              this.currentWaypoint = waypoint;
                           }

                           distances[constants[8]] = dist;
                        }
                        continue;
                     }
                  }

                  // With none of the four mode flags set, any waypoint in range qualifies.
                  if(!attacking && !bonusOn && !allied && !autoplay) {
                     if(World.safeMode) {
                        this.currentWaypoint = null;
                     } else {
                        this.currentWaypoint = waypoint;
                     }

                     distances[constants[8]] = dist;
                  } else if(attacking && waypoint.tile.type == constants[48] || bonusOn && (waypoint.tile.type == constants[48] || waypoint.tile.type == constants[19] || waypoint.tile.type == constants[29]) || allied && (waypoint.tile.type == constants[48] || waypoint.tile.type == constants[19] || waypoint.tile.type == constants[29] || waypoint.tile.type == constants[35])) {
                     if(World.safeMode) {
                        this.currentWaypoint = null;
                     } else {
                        this.currentWaypoint = waypoint;
                     }

                     distances[constants[8]] = dist;
                  }
               }
            }
         } else {
            // A held waypoint still inside the view rectangle is kept; reset gets the waypoint
            // slot and the method ends before items, monsters or actors are looked at.
            if(viewLeft <= this.currentWaypoint.width && this.currentWaypoint.width <= viewRight && viewTop <= this.currentWaypoint.height && this.currentWaypoint.height <= viewBottom) {
               this.reset(constants[8]);
               return;
            }

            // The held waypoint has left the view, so it is dropped and the list is searched
            // again. This time a waypoint must lie inside the view rectangle instead of within
            // constants[161] of the actor, and the same tile-type rules apply.
            this.currentWaypoint = null;

            for(int i = constants[0]; i < World.waypoints.size(); ++i) {
               Waypoint waypoint = (Waypoint)World.waypoints.elementAt(i);
               int dx = Math.abs(getLocal().posX - waypoint.width);
               int dy = Math.abs(getLocal().posY - waypoint.height);
               int dist = dx > dy?dx:dy;
               if(viewLeft <= waypoint.width && waypoint.width <= viewRight && viewTop <= waypoint.height && waypoint.height <= viewBottom && (this.currentWaypoint == null || dist < distances[constants[8]])) {
                  World.getAuto();
                  if(World.autoMode != 0) {
                     World.getAuto();
                     if(World.isAutoActive()) {
                        if(waypoint.tile.type == constants[48]) {
                           if(World.safeMode) {
                              this.currentWaypoint = null;
                           } else {
                              this.currentWaypoint = waypoint;
                           }

                           distances[constants[8]] = dist;
                        }
                        continue;
                     }
                  }

                  if(!attacking && !bonusOn && !allied && !autoplay) {
                     if(World.safeMode) {
                        this.currentWaypoint = null;
                     } else {
                        this.currentWaypoint = waypoint;
                     }

                     distances[constants[8]] = dist;
                  } else if(attacking && waypoint.tile.type == constants[48] || bonusOn && (waypoint.tile.type == constants[48] || waypoint.tile.type == constants[19] || waypoint.tile.type == constants[29]) || allied && (waypoint.tile.type == constants[48] || waypoint.tile.type == constants[19] || waypoint.tile.type == constants[29] || waypoint.tile.type == constants[35])) {
                     if(World.safeMode) {
                        this.currentWaypoint = null;
                     } else {
                        this.currentWaypoint = waypoint;
                     }

                     distances[constants[8]] = dist;
                  }
               }
            }
         }

         int best;
         // Two branches of the same shape follow. This one is used unless gameMode equals
         // constants[8] or mapId equals constants[316]. It gives the item box a constants[37] side
         // margin, never picks items of kind constants[323], and ignores monsters when gameMode
         // equals constants[5].
         if(Config.gameMode != constants[8] && Config.mapId != constants[316]) {
            // Item box: the sides reach getEquipmentLevel plus constants[37] from the local actor;
            // the top reaches readCounter plus extraTop upward; the bottom reaches readCounter
            // downward.
            int left = getLocal().posX - getLocal().getEquipmentLevel() - constants[37];
            int right = getLocal().posX + getLocal().getEquipmentLevel() + constants[37];
            int top = getLocal().posY - getLocal().readCounter() - extraTop;
            int bottom;
            // The bottom is clamped, so the box never reaches more than constants[6] below the
            // actor, however large readCounter is.
            if((bottom = getLocal().posY + getLocal().readCounter()) > getLocal().posY + constants[6]) {
               bottom = getLocal().posY + constants[6];
            }

            // With no item held, the nearest qualifying item is searched for from scratch.
            if(this.bestSpot == null) {
               for(int i = constants[0]; i < World.items.size(); ++i) {
                  GroundItem item = (GroundItem)World.items.elementAt(i);
                  int dx = Math.abs(getLocal().posX - item.posX);
                  int dy = Math.abs(getLocal().posY - item.posY);
                  int dist = dx > dy?dx:dy;
                  // Each nested test rejects one pairing of item kind with the local actor's team;
                  // an item reaches the inner checks only when it matches none of these pairings.
                  if(item.kind != constants[237] || getLocal().team != constants[7]) {
                     if(item.kind != constants[98] || getLocal().team != constants[7]) {
                        if(item.kind != constants[317] || getLocal().team != constants[7]) {
                           if(item.kind != constants[99] || getLocal().team != constants[4]) {
                              if(item.kind != constants[318] || getLocal().team != constants[4]) {
                                 if(item.kind != constants[319] || getLocal().team != constants[4]) {
                                    if(item.kind != constants[320] || getLocal().team != constants[7]) {
                                       if(item.kind != constants[321] || getLocal().team != constants[4]) {
                                          if(item.kind != constants[322] || getLocal().team != constants[30]) {
                                             // Items of kind constants[323] in state constants[34]
                                             // pass only when isStanding returns true.
                                             if(item.kind != constants[323] || item.state != constants[34] || item.isStanding()) {
                                                // In safe mode, items whose angle2 equals
                                                // constants[8] are skipped.
                                                if(!World.safeMode || item.angle2 != constants[8]) {
                                                   // A pick needs a state other than 0 and constants[5]
                                                   // and a position inside the item box; a later item
                                                   // replaces the pick only when strictly nearer.
                                                   if(item.kind != constants[323] && left <= item.posX && item.posX <= right && top <= item.posY && item.posY <= bottom && item.state != 0 && item.state != constants[5] && (this.bestSpot == null || dist < distances[constants[0]])) {
                                                      this.bestSpot = item;
                                                      distances[constants[0]] = dist;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            } else {
               // A held item that is still in a usable state and inside the box is kept; reset
               // gets the item slot and the method ends early, so monsters and actors are not
               // searched.
               if(this.bestSpot.state != constants[5] && this.bestSpot.state != 0 && left <= this.bestSpot.posX && this.bestSpot.posX <= right && top <= this.bestSpot.posY && this.bestSpot.posY <= bottom) {
                  this.reset(constants[0]);
                  return;
               }

               // Otherwise the item is dropped and the list is scanned again; this rescan applies
               // its own list of kind and team pairings before the same inner checks.
               this.bestSpot = null;

               for(int i = constants[0]; i < World.items.size(); ++i) {
                  GroundItem item = (GroundItem)World.items.elementAt(i);
                  int dx = Math.abs(getLocal().posX - item.posX);
                  int dy = Math.abs(getLocal().posY - item.posY);
                  int dist = dx > dy?dx:dy;
                  if(item.kind != constants[237] || getLocal().team != constants[7]) {
                     if(item.kind != constants[318] || getLocal().team != constants[4]) {
                        if(item.kind != constants[98] || getLocal().team != constants[7]) {
                           if(item.kind != constants[317] || getLocal().team != constants[7]) {
                              if(item.kind != constants[99] || getLocal().team != constants[4]) {
                                 if(item.kind != constants[319] || getLocal().team != constants[4]) {
                                    if(item.kind != constants[318] || getLocal().team != constants[30]) {
                                       if(item.kind != constants[99] || getLocal().team != constants[30]) {
                                          if(item.kind != constants[319] || getLocal().team != constants[30]) {
                                             if(item.kind != constants[323] || item.state != constants[34] || item.isStanding()) {
                                                if(!World.safeMode || item.angle2 != constants[8]) {
                                                   if(item.kind != constants[323] && left <= item.posX && item.posX <= right && top <= item.posY && item.posY <= bottom && item.state != 0 && item.state != constants[5] && (this.bestSpot == null || dist < distances[constants[0]])) {
                                                      this.bestSpot = item;
                                                      distances[constants[0]] = dist;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Box for the held monster and for actors: constants[324] to each side and
            // constants[6] up and down. When the held monster's registry type is constants[41],
            // the box is replaced by constants[1] to each side and constants[37] up and down.
            int nearLeft = getLocal().posX - constants[324];
            int nearRight = getLocal().posX + constants[324];
            int nearTop = getLocal().posY - constants[6];
            int nearBottom = getLocal().posY + constants[6];
            if(this.animator != null && this.animator.registryEntry.type == constants[41]) {
               nearLeft = getLocal().posX - constants[1];
               nearRight = getLocal().posX + constants[1];
               nearTop = getLocal().posY - constants[37];
               nearBottom = getLocal().posY + constants[37];
            }

            // With no monster held, every monster is tested against a box sized by its own
            // registry type.
            if(this.animator == null) {
               for(int i = constants[0]; i < World.monsters.size(); ++i) {
                  Monster monster;
                  // Monsters in state constants[15] are skipped, and when gameMode equals
                  // constants[5] no monster is considered at all.
                  if((monster = (Monster)World.monsters.elementAt(i)).state != constants[15] && Config.gameMode != constants[5]) {
                     int dx = Math.abs(getLocal().posX - monster.posX);
                     int dy = Math.abs(getLocal().posY - monster.posY);
                     int dist = dx > dy?dx:dy;
                     // The box is rebuilt for every monster because its size depends on that
                     // monster's registry type. It uses its own locals, so the actor search below
                     // keeps the box set before the loop.
                     int boxLeft = getLocal().posX - constants[324];
                     int boxRight = getLocal().posX + constants[324];
                     int boxTop = getLocal().posY - constants[6];
                     int boxBottom = getLocal().posY + constants[6];
                     if(monster.registryEntry.type == constants[41]) {
                        boxLeft = getLocal().posX - constants[1];
                        boxRight = getLocal().posX + constants[1];
                        boxTop = getLocal().posY - constants[37];
                        boxBottom = getLocal().posY + constants[37];
                     }

                     if(boxLeft <= monster.posX && monster.posX <= boxRight && boxTop <= monster.posY && monster.posY <= boxBottom && (this.animator == null || dist < distances[constants[5]])) {
                        // In safe mode with autoMode equal to constants[5], the loop ends at the
                        // first in-range monster without picking it, so the monster slot keeps
                        // whatever it held before.
                        if(World.safeMode && World.autoMode == constants[5]) {
                           break;
                        }

                        this.animator = monster;
                        distances[constants[5]] = dist;
                     }
                  }
               }
            } else {
               // A held monster still inside the box is kept; reset gets the monster slot and the
               // actor search is skipped.
               if(nearLeft <= this.animator.posX && this.animator.posX <= nearRight && nearTop <= this.animator.posY && this.animator.posY <= nearBottom) {
                  this.reset(constants[5]);
                  return;
               }

               // The monster is released through clearAnimator before the list is scanned again
               // under the same rules as the first search.
               this.clearAnimator();

               for(int i = constants[0]; i < World.monsters.size(); ++i) {
                  Monster monster;
                  if((monster = (Monster)World.monsters.elementAt(i)).state != constants[15] && Config.gameMode != constants[5]) {
                     int dx = Math.abs(getLocal().posX - monster.posX);
                     int dy = Math.abs(getLocal().posY - monster.posY);
                     int dist = dx > dy?dx:dy;
                     int boxLeft = getLocal().posX - constants[324];
                     int boxRight = getLocal().posX + constants[324];
                     int boxTop = getLocal().posY - constants[6];
                     int boxBottom = getLocal().posY + constants[6];
                     if(monster.registryEntry.type == constants[41]) {
                        boxLeft = getLocal().posX - constants[1];
                        boxRight = getLocal().posX + constants[1];
                        boxTop = getLocal().posY - constants[37];
                        boxBottom = getLocal().posY + constants[37];
                     }

                     if(boxLeft <= monster.posX && monster.posX <= boxRight && boxTop <= monster.posY && monster.posY <= boxBottom && (this.animator == null || dist < distances[constants[5]])) {
                        if(World.safeMode && World.autoMode == constants[5]) {
                           break;
                        }

                        this.animator = monster;
                        distances[constants[5]] = dist;
                     }
                  }
               }
            }

            // With no target held, actors are searched using the box set before the monster
            // search, so its size follows the monster held at that point.
            if(this.target == null) {
               for(int i = constants[0]; i < World.actors.size(); ++i) {
                  Actor other;
                  // A candidate must lack active3 and alive, have hitTimeout below constants[54],
                  // and have a state other than constants[15], constants[45] and constants[4]. The
                  // coordX and coordY test reads this actor, not the candidate.
                  if(!(other = (Actor)World.actors.elementAt(i)).active3 && other.state != constants[15] && !other.alive && other.hitTimeout < constants[54] && this.coordX == 0 && this.coordY == 0 && other.state != constants[45] && other.state != constants[4]) {
                     int dx = Math.abs(getLocal().posX - other.posX);
                     int dy = Math.abs(getLocal().posY - other.posY);
                     int dist = dx > dy?dx:dy;
                     if(nearLeft <= other.posX && other.posX <= nearRight && nearTop <= other.posY && other.posY <= nearBottom && (this.target == null || dist < distances[constants[10]])) {
                        this.target = other;
                        distances[constants[10]] = dist;
                     }
                  }
               }
            } else {
               // A held target is kept while it is inside the box, its state is not constants[15]
               // and alive is off.
               if(nearLeft <= this.target.posX && this.target.posX <= nearRight && nearTop <= this.target.posY && this.target.posY <= nearBottom && this.target.state != constants[15] && !this.target.alive) {
                  this.reset(constants[10]);
                  return;
               }

               this.target = null;

               for(int i = constants[0]; i < World.actors.size(); ++i) {
                  Actor other;
                  // This rescan requires hitTimeout below 0 instead of below constants[54]; the
                  // other conditions match the search above.
                  if(!(other = (Actor)World.actors.elementAt(i)).active3 && other.state != constants[15] && !other.alive && other.hitTimeout < 0 && this.coordX == 0 && this.coordY == 0 && other.state != constants[45] && other.state != constants[4]) {
                     int dx = Math.abs(getLocal().posX - other.posX);
                     int dy = Math.abs(getLocal().posY - other.posY);
                     int dist = dx > dy?dx:dy;
                     if(nearLeft <= other.posX && other.posX <= nearRight && nearTop <= other.posY && other.posY <= nearBottom && (this.target == null || dist < distances[constants[10]])) {
                        this.target = other;
                        distances[constants[10]] = dist;
                     }
                  }
               }
            }

            // pick the kind whose nearest candidate is closest
            best = constants[54];

            // best holds the constants[54] marker until the first filled slot, then moves only to
            // a strictly smaller distance, so ties go to the lower index. For example, slots
            // holding 9, none, 4, 4 give best = 2.
            for(int i = constants[0]; i < distances.length; ++i) {
               if(best == constants[54]) {
                  if(distances[i] != constants[54]) {
                     best = i;
                  }
               } else if(distances[i] < distances[best] && distances[i] != constants[54]) {
                  best = i;
               }
            }

            // In safe mode with autoMode equal to constants[5], auto play is stopped once getAuto
            // reports that it is no longer running.
            if(World.safeMode && World.autoMode == constants[5] && !World.getAuto().running) {
               World.stopAuto();
            }
         } else {
            // Second branch, used when gameMode equals constants[8] or mapId equals
            // constants[316]. Its item box has no constants[37] side margin, and items of kind
            // constants[323] are not excluded from picking.
            int left = getLocal().posX - getLocal().getEquipmentLevel();
            int right = getLocal().posX + getLocal().getEquipmentLevel();
            int top = getLocal().posY - getLocal().readCounter() - extraTop;
            int bottom;
            if((bottom = getLocal().posY + getLocal().readCounter()) > getLocal().posY + constants[6]) {
               bottom = getLocal().posY + constants[6];
            }

            // With no item held, items are filtered by kind and team, by the isStanding and
            // safe-mode checks, then by state and box, keeping the strictly nearest.
            if(this.bestSpot == null) {
               for(int i = constants[0]; i < World.items.size(); ++i) {
                  GroundItem item = (GroundItem)World.items.elementAt(i);
                  int dx = Math.abs(getLocal().posX - item.posX);
                  int dy = Math.abs(getLocal().posY - item.posY);
                  int dist = dx > dy?dx:dy;
                  if(item.kind != constants[237] || getLocal().team != constants[7]) {
                     if(item.kind != constants[318] || getLocal().team != constants[4]) {
                        if(item.kind != constants[98] || getLocal().team != constants[7]) {
                           if(item.kind != constants[317] || getLocal().team != constants[7]) {
                              if(item.kind != constants[99] || getLocal().team != constants[4]) {
                                 if(item.kind != constants[319] || getLocal().team != constants[4]) {
                                    if(item.kind != constants[320] || getLocal().team != constants[7]) {
                                       if(item.kind != constants[321] || getLocal().team != constants[4]) {
                                          if(item.kind != constants[322] || getLocal().team != constants[30]) {
                                             if(item.kind != constants[323] || item.state != constants[34] || item.isStanding()) {
                                                if(!World.safeMode || item.angle2 != constants[8]) {
                                                   if(left <= item.posX && item.posX <= right && top <= item.posY && item.posY <= bottom && item.state != 0 && item.state != constants[5] && (this.bestSpot == null || dist < distances[constants[0]])) {
                                                      this.bestSpot = item;
                                                      distances[constants[0]] = dist;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            } else {
               // A usable held item still in the box is kept, and the method returns after reset
               // gets the item slot.
               if(this.bestSpot.state != constants[5] && this.bestSpot.state != 0 && left <= this.bestSpot.posX && this.bestSpot.posX <= right && top <= this.bestSpot.posY && this.bestSpot.posY <= bottom) {
                  this.reset(constants[0]);
                  return;
               }

               // The held item is dropped, and the rescan below uses the same exclusion list as
               // the first search in this branch.
               this.bestSpot = null;

               for(int i = constants[0]; i < World.items.size(); ++i) {
                  GroundItem item = (GroundItem)World.items.elementAt(i);
                  int dx = Math.abs(getLocal().posX - item.posX);
                  int dy = Math.abs(getLocal().posY - item.posY);
                  int dist = dx > dy?dx:dy;
                  if(item.kind != constants[237] || getLocal().team != constants[7]) {
                     if(item.kind != constants[318] || getLocal().team != constants[4]) {
                        if(item.kind != constants[98] || getLocal().team != constants[7]) {
                           if(item.kind != constants[317] || getLocal().team != constants[7]) {
                              if(item.kind != constants[99] || getLocal().team != constants[4]) {
                                 if(item.kind != constants[319] || getLocal().team != constants[4]) {
                                    if(item.kind != constants[320] || getLocal().team != constants[7]) {
                                       if(item.kind != constants[321] || getLocal().team != constants[4]) {
                                          if(item.kind != constants[322] || getLocal().team != constants[30]) {
                                             if(item.kind != constants[323] || item.state != constants[34] || item.isStanding()) {
                                                if(!World.safeMode || item.angle2 != constants[8]) {
                                                   if(left <= item.posX && item.posX <= right && top <= item.posY && item.posY <= bottom && item.state != 0 && item.state != constants[5] && (this.bestSpot == null || dist < distances[constants[0]])) {
                                                      this.bestSpot = item;
                                                      distances[constants[0]] = dist;
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Same monster box rule as in the first branch: the held monster's registry type
            // decides its size.
            int nearLeft = getLocal().posX - constants[324];
            int nearRight = getLocal().posX + constants[324];
            int nearTop = getLocal().posY - constants[6];
            int nearBottom = getLocal().posY + constants[6];
            if(this.animator != null && this.animator.registryEntry.type == constants[41]) {
               nearLeft = getLocal().posX - constants[1];
               nearRight = getLocal().posX + constants[1];
               nearTop = getLocal().posY - constants[37];
               nearBottom = getLocal().posY + constants[37];
            }

            if(this.animator == null) {
               for(int i = constants[0]; i < World.monsters.size(); ++i) {
                  Monster monster;
                  // Unlike the first branch, monsters here are considered whatever gameMode is;
                  // only state constants[15] is skipped.
                  if((monster = (Monster)World.monsters.elementAt(i)).state != constants[15]) {
                     int dx = Math.abs(getLocal().posX - monster.posX);
                     int dy = Math.abs(getLocal().posY - monster.posY);
                     int dist = dx > dy?dx:dy;
                     int boxLeft = getLocal().posX - constants[324];
                     int boxRight = getLocal().posX + constants[324];
                     int boxTop = getLocal().posY - constants[6];
                     int boxBottom = getLocal().posY + constants[6];
                     if(monster.registryEntry.type == constants[41]) {
                        boxLeft = getLocal().posX - constants[1];
                        boxRight = getLocal().posX + constants[1];
                        boxTop = getLocal().posY - constants[37];
                        boxBottom = getLocal().posY + constants[37];
                     }

                     if(boxLeft <= monster.posX && monster.posX <= boxRight && boxTop <= monster.posY && monster.posY <= boxBottom && (this.animator == null || dist < distances[constants[5]])) {
                        // In safe mode with autoMode equal to constants[5], the first in-range
                        // monster ends the loop and is not picked.
                        if(World.safeMode && World.autoMode == constants[5]) {
                           break;
                        }

                        this.animator = monster;
                        distances[constants[5]] = dist;
                     }
                  }
               }
            } else {
               // A held monster still inside the box is kept and reset gets the monster slot.
               if(nearLeft <= this.animator.posX && this.animator.posX <= nearRight && nearTop <= this.animator.posY && this.animator.posY <= nearBottom) {
                  this.reset(constants[5]);
                  return;
               }

               // The monster is released before the rescan, which repeats the search above.
               this.clearAnimator();

               for(int i = constants[0]; i < World.monsters.size(); ++i) {
                  Monster monster;
                  if((monster = (Monster)World.monsters.elementAt(i)).state != constants[15]) {
                     int dx = Math.abs(getLocal().posX - monster.posX);
                     int dy = Math.abs(getLocal().posY - monster.posY);
                     int dist = dx > dy?dx:dy;
                     int boxLeft = getLocal().posX - constants[324];
                     int boxRight = getLocal().posX + constants[324];
                     int boxTop = getLocal().posY - constants[6];
                     int boxBottom = getLocal().posY + constants[6];
                     if(monster.registryEntry.type == constants[41]) {
                        boxLeft = getLocal().posX - constants[1];
                        boxRight = getLocal().posX + constants[1];
                        boxTop = getLocal().posY - constants[37];
                        boxBottom = getLocal().posY + constants[37];
                     }

                     if(boxLeft <= monster.posX && monster.posX <= boxRight && boxTop <= monster.posY && monster.posY <= boxBottom && (this.animator == null || dist < distances[constants[5]])) {
                        if(World.safeMode && World.autoMode == constants[5]) {
                           break;
                        }

                        this.animator = monster;
                        distances[constants[5]] = dist;
                     }
                  }
               }
            }

            // Actors here use their own box, constants[87] to each side and constants[6] up and
            // down, which does not depend on any monster.
            int actorLeft = getLocal().posX - constants[87];
            int actorRight = getLocal().posX + constants[87];
            int actorTop = getLocal().posY - constants[6];
            int actorBottom = getLocal().posY + constants[6];
            if(this.target == null) {
               for(int i = constants[0]; i < World.actors.size(); ++i) {
                  Actor other;
                  // Actors with active3 set are never candidates.
                  if(!(other = (Actor)World.actors.elementAt(i)).active3) {
                     // Off map constants[316], a candidate must be on a different team from
                     // instance, not alive, and not in state constants[15], constants[45] or
                     // constants[4]. This actor's coordX and coordY must also both be zero.
                     if(Config.mapId != constants[316]) {
                        if(other.state == constants[15] || other.alive || other.team == instance.team || this.coordX != 0 || this.coordY != 0 || other.state == constants[45]) {
                           continue;
                        }

                        if(other.state == constants[4]) {
                           continue;
                        }
                     } else {
                        // On map constants[316], dead-state, alive or coordinate-blocked cases are
                        // rejected first, and then team rules depend on instance's
                        // animator2.count.
                        if(other.state == constants[15] || other.alive || this.coordX != 0) {
                           continue;
                        }

                        if(this.coordY != 0) {
                           continue;
                        }

                        // When instance's animator2.count equals constants[30], a same-team
                        // candidate must pass both state tests below, and a candidate from another
                        // team is rejected in state constants[45] or constants[4].
                        if(instance.animator2.count == constants[30]) {
                           if(instance.team == other.team) {
                              if(other.state != constants[45]) {
                                 continue;
                              }

                              if(other.state != constants[4]) {
                                 continue;
                              }
                           } else {
                              if(other.state == constants[45]) {
                                 continue;
                              }

                              if(other.state == constants[4]) {
                                 continue;
                              }
                           }
                        } else {
                           // With any other count, same-team candidates are rejected, as they are
                           // off that map.
                           if(instance.team == other.team || other.state == constants[45]) {
                              continue;
                           }

                           if(other.state == constants[4]) {
                              continue;
                           }
                        }
                     }

                     int dx = Math.abs(getLocal().posX - other.posX);
                     int dy = Math.abs(getLocal().posY - other.posY);
                     int dist = dx > dy?dx:dy;
                     // Inside the box, the first candidate is taken and later ones replace it only
                     // when strictly nearer, so ties keep the earlier list entry.
                     if(actorLeft <= other.posX && other.posX <= actorRight && actorTop <= other.posY && other.posY <= actorBottom) {
                        if(this.target == null) {
                           this.target = other;
                           distances[constants[10]] = dist;
                        } else if(dist < distances[constants[10]]) {
                           this.target = other;
                           distances[constants[10]] = dist;
                        }
                     }
                  }
               }
            } else {
               // A held target is kept only while it is inside the actor box, is not alive, and
               // its state is none of constants[15], constants[45] or constants[4].
               if(actorLeft <= this.target.posX && this.target.posX <= actorRight && actorTop <= this.target.posY && this.target.posY <= actorBottom && this.target.state != constants[15] && !this.target.alive && this.target.state != constants[45] && this.target.state != constants[4]) {
                  this.reset(constants[10]);
                  return;
               }

               // The held target is dropped, and the rescan below applies the same team and state
               // rules as the search above.
               this.target = null;

               for(int i = constants[0]; i < World.actors.size(); ++i) {
                  Actor other;
                  if(!(other = (Actor)World.actors.elementAt(i)).active3) {
                     if(Config.mapId != constants[316]) {
                        if(other.state == constants[15] || other.alive || other.team == instance.team || this.coordX != 0 || this.coordY != 0 || other.state == constants[45]) {
                           continue;
                        }

                        if(other.state == constants[4]) {
                           continue;
                        }
                     } else {
                        if(other.state == constants[15] || other.alive || this.coordX != 0) {
                           continue;
                        }

                        if(this.coordY != 0) {
                           continue;
                        }

                        if(instance.animator2.count == constants[30]) {
                           if(instance.team == other.team) {
                              if(other.state != constants[45]) {
                                 continue;
                              }

                              if(other.state != constants[4]) {
                                 continue;
                              }
                           } else {
                              if(other.state == constants[45]) {
                                 continue;
                              }

                              if(other.state == constants[4]) {
                                 continue;
                              }
                           }
                        } else {
                           if(instance.team == other.team || other.state == constants[45]) {
                              continue;
                           }

                           if(other.state == constants[4]) {
                              continue;
                           }
                        }
                     }

                     int dx = Math.abs(getLocal().posX - other.posX);
                     int dy = Math.abs(getLocal().posY - other.posY);
                     int dist = dx > dy?dx:dy;
                     if(actorLeft <= other.posX && other.posX <= actorRight && actorTop <= other.posY && other.posY <= actorBottom) {
                        if(this.target == null) {
                           this.target = other;
                           distances[constants[10]] = dist;
                        } else if(dist < distances[constants[10]]) {
                           this.target = other;
                           distances[constants[10]] = dist;
                        }
                     }
                  }
               }
            }

            // pick the kind whose nearest candidate is closest
            best = constants[54];

            // Same choice as in the first branch: the lowest slot index among the smallest filled
            // distances wins.
            for(int i = constants[0]; i < distances.length; ++i) {
               if(best == constants[54]) {
                  if(distances[i] != constants[54]) {
                     best = i;
                  }
               } else if(distances[i] < distances[best] && distances[i] != constants[54]) {
                  best = i;
               }
            }
         }

         // reset receives the slot index of the nearest kind, or the constants[54] marker when no
         // slot was filled; the other picks stay stored on the actor for the next call.
         this.reset(best);
      }
   }

}
