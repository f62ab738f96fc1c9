/*
 * Picks what an Actor focuses on among ground items, monsters, buildings and other actors, taking
 * candidates from GameScreen's lists and measuring each from getInstance()'s position. For each
 * kind, chooseTarget keeps the nearest acceptable candidate in its own field (focusedItem, focus,
 * focusedBuilding, target2) and records the winning distance in that kind's slot of bestDistances.
 * The searches run in a fixed order: items, then monsters, then buildings, then actors. An
 * existing focus that still passes its range check ends the call early and passes that kind's slot
 * to resetByState; otherwise the slot with the smallest recorded distance is passed. MapInfo's map
 * and zone kinds, GameScreen's mode flags and the class's static flags decide which boxes and
 * filters apply.
 */
package game;

public class Actor extends Entity {
    private static ActorData actorData;
    public static boolean enabled;
    public static boolean visible;
    /**
     * Read directly in the second map branch for armorLevel and stats.type. Positions are read
     * through getInstance() throughout, so both must refer to the same actor for the team checks
     * to match the distances.
     */
    private static Actor instance;
    public static boolean ready;
    public Effect effect;
    public long createdAt;
    public static boolean loaded;
    public long lastActionAt;
    public int posY;
    public int hp;
    public int maxHp;
    public int mp;
    public short head;
    public short body;
    public short leg;
    public short bag;
    public long lastUpdateAt;
    /**
     * Actor focus. It is cleared at the start of chooseTarget when its active3 is set. It is kept
     * across calls only while it stays inside the actor box and is neither in state constants[15]
     * nor alive2.
     */
    public Actor target2;
    public static boolean paused3;
    public static boolean debugDraw;
    public static boolean waiting;
    public boolean selected;
    public int level;
    public static int count;
    /**
     * Building focus. In the first map branch its template kind also sets the size of the actor
     * search box.
     */
    public Building focusedBuilding;
    public int range;
    /**
     * chooseTarget checks this actor's own attackLock, not the candidate's. Any nonzero value
     * therefore rejects every actor candidate in every branch, although items, monsters and
     * buildings are still searched.
     */
    public short attackLock;
    public Stats stats;
    public int direction;
    public int frame;
    /**
     * Item focus. While it stays inside the camera window it wins outright and stops the other
     * searches.
     */
    public GroundItem focusedItem;
    public Appearance appearance;
    private int slot;
    /**
     * Compared with the paired values in the monster filters, so a listed template is skipped only
     * for one armorLevel. In the second branch it is also compared with other actors' armorLevel
     * to accept or skip them.
     */
    public byte armorLevel;
    public boolean alive2;
    public int exp;
    public int state;
    /**
     * Holds every threshold, state code and index used here, including the four slot indices of
     * bestDistances. The order in which kinds win ties in the final pass therefore depends on its
     * contents.
     */
    private static int[] constants;
    public int cooldown;
    /**
     * Like attackLock, this actor's own value is checked: a nonzero moveLock makes every actor
     * search find nothing.
     */
    public short moveLock;
    public static boolean wind;
    public int posX;
    public boolean moving;
    /**
     * Monster focus. It is kept across calls while its status is neither 0 nor constants[5] and it
     * lies inside the monster box.
     */
    public Monster focus;
    public boolean active3;
    public static boolean blocked;
    public static boolean canAttackAir;

    // Looks for the nearest item, monster, building and actor and focuses the closest of them.
    private void chooseTarget() {
        // A target flagged active3 is dropped first, so the actor search below starts from an
        // empty target2 rather than revalidating it.
        if (target2 != null && target2.active3) {
            target2 = null;
        }
        // With debugDraw set, a target in state constants[15] or flagged alive2 is also dropped
        // before the camera test below can keep it.
        if (debugDraw && target2 != null && (target2.state == constants[15] || target2.alive2)) {
            target2 = null;
        }
        // The search runs only on ticks that are not a multiple of constants[10], and only while
        // isHostileTo(target2) is false. Otherwise every focus field stays untouched and
        // resetByState is not called.
        if (GameCanvas.tick % constants[10] != 0 && !isHostileTo(target2)) {
            // extraTop only raises the top edge of the monster box. For stats.type 0,
            // constants[5], constants[8] or constants[4], it becomes constants[87] unless autoMode
            // equals constants[5]. Every other case leaves it at constants[0].
            int extraTop = constants[0];
            if (stats.type == 0 || stats.type == constants[5] || stats.type == constants[8]
                    || stats.type == constants[4]) {
                if (GameScreen.autoMode != constants[5]) {
                    extraTop = constants[87];
                } else {
                    extraTop = constants[0];
                }
            }
            // Distance to the current item, monster, building and actor candidates
            int[] bestDistances = new int[constants[7]];
            // Every slot starts at constants[54], which the final pass treats as "nothing found".
            // A search overwrites its slot only when it assigns a candidate, so a kind with no
            // candidate keeps this value.
            bestDistances[constants[0]] = constants[54];
            bestDistances[constants[5]] = constants[54];
            bestDistances[constants[10]] = constants[54];
            bestDistances[constants[8]] = constants[54];
            // Camera window: the visible screen padded by constants[37] left, right and below. The
            // bottom also subtracts barHeight, and the top gets no padding. It is used by the
            // debugDraw check and by item revalidation.
            int left = GameScreen.cameraX - constants[37];
            int right = GameScreen.cameraX + GameCanvas.width + constants[37];
            int top = GameScreen.cameraY;
            int bottom = GameScreen.cameraY + GameCanvas.height - GameScreen.barHeight + constants[37];
            if (debugDraw) {
                // A monster counts as on screen only if its status is not constants[5],
                // constants[34] or 0. Any one focus inside the window is enough to return
                // immediately, leaving all four focus fields as they are, even ones outside the
                // later search boxes.
                if (focus != null && focus.status != constants[5] && focus.status != constants[34]
                        && focus.status != 0 && left <= focus.x && focus.x <= right && top <= focus.y
                        && focus.y <= bottom
                        || focusedBuilding != null && left <= focusedBuilding.posX && focusedBuilding.posX <= right
                        && top <= focusedBuilding.posY && focusedBuilding.posY <= bottom
                        || target2 != null && left <= target2.posX && target2.posX <= right && top <= target2.posY
                        && target2.posY <= bottom
                        || focusedItem != null && left <= focusedItem.x && focusedItem.x <= right
                        && top <= focusedItem.y && focusedItem.y <= bottom) {
                    return;
                }
                // Reaching here means nothing focused is inside the window. The flag then takes
                // the value of constants[0] != 0 before the normal searches run.
                debugDraw = constants[0] != 0;
            }
            // The first pick of an item tests a square of half-width constants[161] around
            // getInstance(). The rescan in the else branch tests the camera window instead.
            if (focusedItem == null) {
                for (int index = constants[0]; index < GameScreen.items.size(); index++) {
                    GroundItem item = (GroundItem) GameScreen.items.elementAt(index);
                    int dx = Math.abs(getInstance().posX - item.x);
                    int dy = Math.abs(getInstance().posY - item.y);
                    // The larger of the two gaps is used as the distance: dx 30 and dy 12 give 30.
                    // Because the comparison below is strict, an item at equal distance does not
                    // replace the earlier one in GameScreen.items.
                    int distance = dx > dy ? dx : dy;
                    if (dx <= constants[161] && dy <= constants[161]
                            && (focusedItem == null || distance < bestDistances[constants[8]])) {
                        // In auto mode, only items of type constants[48] are considered. The
                        // continue skips the manual flag rules below for every other item, so
                        // those items are never taken.
                        if (GameScreen.current().autoMode != 0 && GameScreen.current().isAutoEnabled()) {
                            if (item.template.type == constants[48]) {
                                if (GameScreen.restrictedMode) {
                                    focusedItem = null;
                                } else {
                                    focusedItem = item;
                                }
                                bestDistances[constants[8]] = distance;
                            }
                            continue;
                        }
                        // With none of the four flags set, any item in range qualifies. Otherwise
                        // the set flags widen the accepted types: paused3 allows constants[48];
                        // blocked allows constants[48], [19] and [29]; canAttackAir allows those
                        // plus [35]. With only wind set, no item qualifies, because the else-if
                        // tests only the other three flags.
                        if (!paused3 && !blocked && !canAttackAir && !wind) {
                            if (GameScreen.restrictedMode) {
                                focusedItem = null;
                            } else {
                                focusedItem = item;
                            }
                            bestDistances[constants[8]] = distance;
                        } else if (paused3 && item.template.type == constants[48]
                                || blocked && (item.template.type == constants[48]
                                || item.template.type == constants[19] || item.template.type == constants[29])
                                || canAttackAir && (item.template.type == constants[48]
                                || item.template.type == constants[19] || item.template.type == constants[29]
                                || item.template.type == constants[35])) {
                            if (GameScreen.restrictedMode) {
                                focusedItem = null;
                            } else {
                                focusedItem = item;
                            }
                            bestDistances[constants[8]] = distance;
                        }
                    }
                }
            } else {
                // A focused item still inside the camera window wins outright. resetByState gets
                // the item slot index, and monsters, buildings and actors are not searched on this
                // call.
                if (left <= focusedItem.x && focusedItem.x <= right && top <= focusedItem.y
                        && focusedItem.y <= bottom) {
                    resetByState(constants[8]);
                    return;
                }
                // Otherwise the item is dropped and the rescan applies the same type rules. Here
                // the camera window, not the constants[161] square, is the range test.
                focusedItem = null;
                for (int index = constants[0]; index < GameScreen.items.size(); index++) {
                    GroundItem item = (GroundItem) GameScreen.items.elementAt(index);
                    int dx = Math.abs(getInstance().posX - item.x);
                    int dy = Math.abs(getInstance().posY - item.y);
                    int distance = dx > dy ? dx : dy;
                    if (left <= item.x && item.x <= right && top <= item.y && item.y <= bottom
                            && (focusedItem == null || distance < bestDistances[constants[8]])) {
                        if (GameScreen.current().autoMode != 0 && GameScreen.current().isAutoEnabled()) {
                            if (item.template.type == constants[48]) {
                                if (GameScreen.restrictedMode) {
                                    focusedItem = null;
                                } else {
                                    focusedItem = item;
                                }
                                bestDistances[constants[8]] = distance;
                            }
                            continue;
                        }
                        if (!paused3 && !blocked && !canAttackAir && !wind) {
                            if (GameScreen.restrictedMode) {
                                focusedItem = null;
                            } else {
                                focusedItem = item;
                            }
                            bestDistances[constants[8]] = distance;
                        } else if (paused3 && item.template.type == constants[48]
                                || blocked && (item.template.type == constants[48]
                                || item.template.type == constants[19] || item.template.type == constants[29])
                                || canAttackAir && (item.template.type == constants[48]
                                || item.template.type == constants[19] || item.template.type == constants[29]
                                || item.template.type == constants[35])) {
                            if (GameScreen.restrictedMode) {
                                focusedItem = null;
                            } else {
                                focusedItem = item;
                            }
                            bestDistances[constants[8]] = distance;
                        }
                    }
                }
            }
            int chosen;
            // Two parallel branches follow. The first handles mapKind other than constants[8] with
            // zoneKind other than constants[316]; the second covers everything else. They differ
            // in monster box padding, the building mapKind test, the actor box and its filters,
            // and the stopAuto call.
            if (MapInfo.mapKind != constants[8] && MapInfo.zoneKind != constants[316]) {
                // The monster box spans getDelay() plus constants[37] on each side horizontally,
                // and from targetValue() plus extraTop above to targetValue() below. For example,
                // posY 200, targetValue 50 and extraTop 0 give y 150 to 250 before the clamp.
                int minX = getInstance().posX - getInstance().getDelay() - constants[37];
                int maxX = getInstance().posX + getInstance().getDelay() + constants[37];
                int minY = getInstance().posY - getInstance().targetValue() - extraTop;
                int maxY = getInstance().posY + getInstance().targetValue();
                // The bottom edge is clamped to posY plus constants[6]. In the example above, with
                // posY 200 the edge can never extend past 200 plus constants[6], even though
                // targetValue alone gives 250.
                if (maxY > getInstance().posY + constants[6]) {
                    maxY = getInstance().posY + constants[6];
                }
                if (focus == null) {
                    for (int index = constants[0]; index < GameScreen.monsters.size(); index++) {
                        Monster monster = (Monster) GameScreen.monsters.elementAt(index);
                        int dx = Math.abs(getInstance().posX - monster.x);
                        int dy = Math.abs(getInstance().posY - monster.y);
                        int distance = dx > dy ? dx : dy;
                        // Each templateId/armorLevel pair skips that template only when
                        // getInstance()'s armorLevel equals the paired value. Template
                        // constants[323] is skipped outright in this branch. Monsters whose status
                        // is 0 or constants[5] are also skipped, and in restricted mode so are
                        // those at level constants[8].
                        if ((monster.templateId != constants[237] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[98] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[317] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[99] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[318] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[319] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[320] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[321] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[322] || getInstance().armorLevel != constants[30])
                                && (monster.templateId != constants[323] || monster.status != constants[34]
                                || monster.isAvailable())
                                && (!GameScreen.restrictedMode || monster.level != constants[8])
                                && monster.templateId != constants[323]
                                && minX <= monster.x && monster.x <= maxX && minY <= monster.y && monster.y <= maxY
                                && monster.status != 0 && monster.status != constants[5]
                                && (focus == null || distance < bestDistances[constants[0]])) {
                            focus = monster;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                } else {
                    // A current monster that is still alive by status and inside the box is kept.
                    // Its slot goes to resetByState and the building and actor searches are
                    // skipped; the template and armor filters are not rechecked.
                    if (focus.status != constants[5] && focus.status != 0 && minX <= focus.x && focus.x <= maxX
                            && minY <= focus.y && focus.y <= maxY) {
                        resetByState(constants[0]);
                        return;
                    }
                    // Otherwise the monster is dropped and every monster is scanned again with the
                    // pair filters written here.
                    focus = null;
                    for (int index = constants[0]; index < GameScreen.monsters.size(); index++) {
                        Monster monster = (Monster) GameScreen.monsters.elementAt(index);
                        int dx = Math.abs(getInstance().posX - monster.x);
                        int dy = Math.abs(getInstance().posY - monster.y);
                        int distance = dx > dy ? dx : dy;
                        if ((monster.templateId != constants[237] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[318] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[98] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[317] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[99] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[319] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[318] || getInstance().armorLevel != constants[30])
                                && (monster.templateId != constants[99] || getInstance().armorLevel != constants[30])
                                && (monster.templateId != constants[319] || getInstance().armorLevel != constants[30])
                                && (monster.templateId != constants[323] || monster.status != constants[34]
                                || monster.isAvailable())
                                && (!GameScreen.restrictedMode || monster.level != constants[8])
                                && monster.templateId != constants[323]
                                && minX <= monster.x && monster.x <= maxX && minY <= monster.y && monster.y <= maxY
                                && monster.status != 0 && monster.status != constants[5]
                                && (focus == null || distance < bestDistances[constants[0]])) {
                            focus = monster;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                }
                // This box, sized by the building focused at method entry, is used both to
                // revalidate that building and as the actor search box. A building of kind
                // constants[41] switches it to constants[1] horizontally and constants[37]
                // vertically.
                int areaLeft = getInstance().posX - constants[324];
                int areaRight = getInstance().posX + constants[324];
                int areaTop = getInstance().posY - constants[6];
                int areaBottom = getInstance().posY + constants[6];
                if (focusedBuilding != null && focusedBuilding.template.kind == constants[41]) {
                    areaLeft = getInstance().posX - constants[1];
                    areaRight = getInstance().posX + constants[1];
                    areaTop = getInstance().posY - constants[37];
                    areaBottom = getInstance().posY + constants[37];
                }
                if (focusedBuilding == null) {
                    // Buildings in state constants[15] are skipped. In this branch, a mapKind of
                    // constants[5] skips all of them. Each candidate is tested against a box sized
                    // by its own template kind, not by the focused building's.
                    for (int index = constants[0]; index < GameScreen.buildings.size(); index++) {
                        Building building = (Building) GameScreen.buildings.elementAt(index);
                        if (building.state != constants[15] && MapInfo.mapKind != constants[5]) {
                            int dx = Math.abs(getInstance().posX - building.posX);
                            int dy = Math.abs(getInstance().posY - building.posY);
                            int distance = dx > dy ? dx : dy;
                            int buildingLeft = getInstance().posX - constants[324];
                            int buildingRight = getInstance().posX + constants[324];
                            int buildingTop = getInstance().posY - constants[6];
                            int buildingBottom = getInstance().posY + constants[6];
                            if (building.template.kind == constants[41]) {
                                buildingLeft = getInstance().posX - constants[1];
                                buildingRight = getInstance().posX + constants[1];
                                buildingTop = getInstance().posY - constants[37];
                                buildingBottom = getInstance().posY + constants[37];
                            }
                            if (buildingLeft <= building.posX && building.posX <= buildingRight && buildingTop <= building.posY
                                    && building.posY <= buildingBottom
                                    && (focusedBuilding == null || distance < bestDistances[constants[5]])) {
                                // In restricted mode with autoMode constants[5], the loop stops at
                                // the first building that passes the range test, before assigning
                                // it. The building slot therefore keeps its starting value.
                                if (GameScreen.restrictedMode && GameScreen.autoMode == constants[5]) {
                                    break;
                                }
                                focusedBuilding = building;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                } else {
                    // A focused building inside the box wins outright and the actor search does
                    // not run.
                    if (areaLeft <= focusedBuilding.posX && focusedBuilding.posX <= areaRight
                            && areaTop <= focusedBuilding.posY && focusedBuilding.posY <= areaBottom) {
                        resetByState(constants[5]);
                        return;
                    }
                    // The rescan that follows compares against the building slot, which no search
                    // has written yet on this call.
                    clearFocus();
                    for (int index = constants[0]; index < GameScreen.buildings.size(); index++) {
                        Building building = (Building) GameScreen.buildings.elementAt(index);
                        if (building.state != constants[15] && MapInfo.mapKind != constants[5]) {
                            int dx = Math.abs(getInstance().posX - building.posX);
                            int dy = Math.abs(getInstance().posY - building.posY);
                            int distance = dx > dy ? dx : dy;
                            int buildingLeft = getInstance().posX - constants[324];
                            int buildingRight = getInstance().posX + constants[324];
                            int buildingTop = getInstance().posY - constants[6];
                            int buildingBottom = getInstance().posY + constants[6];
                            if (building.template.kind == constants[41]) {
                                buildingLeft = getInstance().posX - constants[1];
                                buildingRight = getInstance().posX + constants[1];
                                buildingTop = getInstance().posY - constants[37];
                                buildingBottom = getInstance().posY + constants[37];
                            }
                            if (buildingLeft <= building.posX && building.posX <= buildingRight && buildingTop <= building.posY
                                    && building.posY <= buildingBottom
                                    && (focusedBuilding == null || distance < bestDistances[constants[5]])) {
                                if (GameScreen.restrictedMode && GameScreen.autoMode == constants[5]) {
                                    break;
                                }
                                focusedBuilding = building;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                }
                // An actor candidate must not be active3 or alive2, must not be in state
                // constants[15], [45] or [4], and must have cooldown below constants[54]. The
                // acting actor's own attackLock and moveLock must both be 0.
                if (target2 == null) {
                    for (int index = constants[0]; index < GameScreen.actors.size(); index++) {
                        Actor actor = (Actor) GameScreen.actors.elementAt(index);
                        // The actor search below uses areaLeft..areaBottom as set before the
                        // building loop, so its size follows the focused building's kind.
                        if (!actor.active3 && actor.state != constants[15] && !actor.alive2
                                && actor.cooldown < constants[54] && attackLock == 0 && moveLock == 0
                                && actor.state != constants[45] && actor.state != constants[4]) {
                            int dx = Math.abs(getInstance().posX - actor.posX);
                            int dy = Math.abs(getInstance().posY - actor.posY);
                            int distance = dx > dy ? dx : dy;
                            if (areaLeft <= actor.posX && actor.posX <= areaRight && areaTop <= actor.posY
                                    && actor.posY <= areaBottom
                                    && (target2 == null || distance < bestDistances[constants[10]])) {
                                target2 = actor;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                } else {
                    // Revalidation checks only position, state constants[15] and alive2. It does
                    // not check cooldown, the locks or states [45] and [4].
                    if (areaLeft <= target2.posX && target2.posX <= areaRight && areaTop <= target2.posY
                            && target2.posY <= areaBottom && target2.state != constants[15] && !target2.alive2) {
                        resetByState(constants[10]);
                        return;
                    }
                    target2 = null;
                    for (int index = constants[0]; index < GameScreen.actors.size(); index++) {
                        Actor actor = (Actor) GameScreen.actors.elementAt(index);
                        // In this rescan, only actors with a negative cooldown are admitted.
                        if (!actor.active3 && actor.state != constants[15] && !actor.alive2 && actor.cooldown < 0
                                && attackLock == 0 && moveLock == 0 && actor.state != constants[45]
                                && actor.state != constants[4]) {
                            int dx = Math.abs(getInstance().posX - actor.posX);
                            int dy = Math.abs(getInstance().posY - actor.posY);
                            int distance = dx > dy ? dx : dy;
                            if (areaLeft <= actor.posX && actor.posX <= areaRight && areaTop <= actor.posY
                                    && actor.posY <= areaBottom
                                    && (target2 == null || distance < bestDistances[constants[10]])) {
                                target2 = actor;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                }
                // Picks the lowest non-empty slot; on ties the strict comparison keeps the lower
                // index. For example, slots holding 40, empty, 25 and 60 move chosen to index 0,
                // then to 2, and 60 does not replace it. If every slot is empty, chosen keeps
                // constants[54].
                chosen = constants[54];
                for (int index = constants[0]; index < bestDistances.length; index++) {
                    if (chosen == constants[54]) {
                        if (bestDistances[index] != constants[54]) {
                            chosen = index;
                        }
                    } else if (bestDistances[index] < bestDistances[chosen] && bestDistances[index] != constants[54]) {
                        chosen = index;
                    }
                }
                // In restricted mode with autoMode constants[5] and no manual control, auto play
                // is stopped whatever was chosen, before resetByState runs.
                if (GameScreen.restrictedMode && GameScreen.autoMode == constants[5]
                        && !GameScreen.current().manualControl) {
                    GameScreen.stopAuto();
                }
            } else {
                // In the second branch, the monster box gets no constants[37] horizontal padding,
                // and template constants[323] is not skipped outright. Such a monster is taken
                // when its status is not constants[34] or isAvailable() returns true.
                int minX = getInstance().posX - getInstance().getDelay();
                int maxX = getInstance().posX + getInstance().getDelay();
                int minY = getInstance().posY - getInstance().targetValue() - extraTop;
                int maxY = getInstance().posY + getInstance().targetValue();
                if (maxY > getInstance().posY + constants[6]) {
                    maxY = getInstance().posY + constants[6];
                }
                if (focus == null) {
                    for (int index = constants[0]; index < GameScreen.monsters.size(); index++) {
                        Monster monster = (Monster) GameScreen.monsters.elementAt(index);
                        int dx = Math.abs(getInstance().posX - monster.x);
                        int dy = Math.abs(getInstance().posY - monster.y);
                        int distance = dx > dy ? dx : dy;
                        if ((monster.templateId != constants[237] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[318] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[98] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[317] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[99] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[319] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[320] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[321] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[322] || getInstance().armorLevel != constants[30])
                                && (monster.templateId != constants[323] || monster.status != constants[34]
                                || monster.isAvailable())
                                && (!GameScreen.restrictedMode || monster.level != constants[8])
                                && minX <= monster.x && monster.x <= maxX && minY <= monster.y && monster.y <= maxY
                                && monster.status != 0 && monster.status != constants[5]
                                && (focus == null || distance < bestDistances[constants[0]])) {
                            focus = monster;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                } else {
                    // As in the first branch, a still-valid monster returns early with its slot
                    // and skips buildings and actors.
                    if (focus.status != constants[5] && focus.status != 0 && minX <= focus.x && focus.x <= maxX
                            && minY <= focus.y && focus.y <= maxY) {
                        resetByState(constants[0]);
                        return;
                    }
                    focus = null;
                    for (int index = constants[0]; index < GameScreen.monsters.size(); index++) {
                        Monster monster = (Monster) GameScreen.monsters.elementAt(index);
                        int dx = Math.abs(getInstance().posX - monster.x);
                        int dy = Math.abs(getInstance().posY - monster.y);
                        int distance = dx > dy ? dx : dy;
                        if ((monster.templateId != constants[237] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[318] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[98] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[317] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[99] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[319] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[320] || getInstance().armorLevel != constants[7])
                                && (monster.templateId != constants[321] || getInstance().armorLevel != constants[4])
                                && (monster.templateId != constants[322] || getInstance().armorLevel != constants[30])
                                && (monster.templateId != constants[323] || monster.status != constants[34]
                                || monster.isAvailable())
                                && (!GameScreen.restrictedMode || monster.level != constants[8])
                                && minX <= monster.x && monster.x <= maxX && minY <= monster.y && monster.y <= maxY
                                && monster.status != 0 && monster.status != constants[5]
                                && (focus == null || distance < bestDistances[constants[0]])) {
                            focus = monster;
                            bestDistances[constants[0]] = distance;
                        }
                    }
                }
                int areaLeft = getInstance().posX - constants[324];
                int areaRight = getInstance().posX + constants[324];
                int areaTop = getInstance().posY - constants[6];
                int areaBottom = getInstance().posY + constants[6];
                if (focusedBuilding != null && focusedBuilding.template.kind == constants[41]) {
                    areaLeft = getInstance().posX - constants[1];
                    areaRight = getInstance().posX + constants[1];
                    areaTop = getInstance().posY - constants[37];
                    areaBottom = getInstance().posY + constants[37];
                }
                if (focusedBuilding == null) {
                    for (int index = constants[0]; index < GameScreen.buildings.size(); index++) {
                        Building building = (Building) GameScreen.buildings.elementAt(index);
                        // Here only state constants[15] excludes a building; mapKind is not
                        // tested.
                        if (building.state != constants[15]) {
                            int dx = Math.abs(getInstance().posX - building.posX);
                            int dy = Math.abs(getInstance().posY - building.posY);
                            int distance = dx > dy ? dx : dy;
                            int buildingLeft = getInstance().posX - constants[324];
                            int buildingRight = getInstance().posX + constants[324];
                            int buildingTop = getInstance().posY - constants[6];
                            int buildingBottom = getInstance().posY + constants[6];
                            if (building.template.kind == constants[41]) {
                                buildingLeft = getInstance().posX - constants[1];
                                buildingRight = getInstance().posX + constants[1];
                                buildingTop = getInstance().posY - constants[37];
                                buildingBottom = getInstance().posY + constants[37];
                            }
                            if (buildingLeft <= building.posX && building.posX <= buildingRight
                                    && buildingTop <= building.posY && building.posY <= buildingBottom
                                    && (focusedBuilding == null || distance < bestDistances[constants[5]])) {
                                // Same early stop as in the first branch, so restricted auto mode
                                // never assigns a building from a null start.
                                if (GameScreen.restrictedMode && GameScreen.autoMode == constants[5]) {
                                    break;
                                }
                                focusedBuilding = building;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                } else {
                    // A focused building inside the box returns early, skipping the actor search.
                    if (areaLeft <= focusedBuilding.posX && focusedBuilding.posX <= areaRight
                            && areaTop <= focusedBuilding.posY && focusedBuilding.posY <= areaBottom) {
                        resetByState(constants[5]);
                        return;
                    }
                    clearFocus();
                    for (int index = constants[0]; index < GameScreen.buildings.size(); index++) {
                        Building building = (Building) GameScreen.buildings.elementAt(index);
                        if (building.state != constants[15]) {
                            int dx = Math.abs(getInstance().posX - building.posX);
                            int dy = Math.abs(getInstance().posY - building.posY);
                            int distance = dx > dy ? dx : dy;
                            int buildingLeft = getInstance().posX - constants[324];
                            int buildingRight = getInstance().posX + constants[324];
                            int buildingTop = getInstance().posY - constants[6];
                            int buildingBottom = getInstance().posY + constants[6];
                            if (building.template.kind == constants[41]) {
                                buildingLeft = getInstance().posX - constants[1];
                                buildingRight = getInstance().posX + constants[1];
                                buildingTop = getInstance().posY - constants[37];
                                buildingBottom = getInstance().posY + constants[37];
                            }
                            if (buildingLeft <= building.posX && building.posX <= buildingRight
                                    && buildingTop <= building.posY && building.posY <= buildingBottom
                                    && (focusedBuilding == null || distance < bestDistances[constants[5]])) {
                                if (GameScreen.restrictedMode && GameScreen.autoMode == constants[5]) {
                                    break;
                                }
                                focusedBuilding = building;
                                bestDistances[constants[5]] = distance;
                            }
                        }
                    }
                }
                // The actor box here is fixed at constants[87] horizontally and constants[6]
                // vertically, whatever building is focused.
                int targetLeft = getInstance().posX - constants[87];
                int targetRight = getInstance().posX + constants[87];
                int targetTop = getInstance().posY - constants[6];
                int targetBottom = getInstance().posY + constants[6];
                if (target2 == null) {
                    for (int index = constants[0]; index < GameScreen.actors.size(); index++) {
                        Actor actor = (Actor) GameScreen.actors.elementAt(index);
                        if (!actor.active3) {
                            if (MapInfo.zoneKind != constants[316]) {
                                // Outside zone constants[316], actors sharing the instance's
                                // armorLevel are skipped, as are those in state constants[15],
                                // [45] or [4], those flagged alive2, and all actors while either
                                // lock of this actor is set.
                                if (actor.state == constants[15] || actor.alive2
                                        || actor.armorLevel == instance.armorLevel || attackLock != 0
                                        || moveLock != 0 || actor.state == constants[45]) {
                                    continue;
                                }
                                if (actor.state == constants[4]) {
                                    continue;
                                }
                            } else {
                                if (actor.state == constants[15] || actor.alive2 || attackLock != 0) {
                                    continue;
                                }
                                if (moveLock != 0) {
                                    continue;
                                }
                                // In zone constants[316] with stats.type constants[30], the rules
                                // invert. Same-armorLevel actors are taken only in state
                                // constants[45] or [4], and other actors are taken only when in
                                // neither state.
                                if (instance.stats.type == constants[30]) {
                                    if (instance.armorLevel == actor.armorLevel) {
                                        if (actor.state != constants[45] && actor.state != constants[4]) {
                                            continue;
                                        }
                                    } else {
                                        if (actor.state == constants[45]) {
                                            continue;
                                        }
                                        if (actor.state == constants[4]) {
                                            continue;
                                        }
                                    }
                                } else {
                                    // For any other stats.type in that zone, same-armorLevel
                                    // actors and actors in state constants[45] or [4] are skipped.
                                    if (instance.armorLevel == actor.armorLevel || actor.state == constants[45]) {
                                        continue;
                                    }
                                    if (actor.state == constants[4]) {
                                        continue;
                                    }
                                }
                            }
                            int dx = Math.abs(getInstance().posX - actor.posX);
                            int dy = Math.abs(getInstance().posY - actor.posY);
                            int distance = dx > dy ? dx : dy;
                            if (targetLeft <= actor.posX && actor.posX <= targetRight && targetTop <= actor.posY
                                    && actor.posY <= targetBottom
                                    && (target2 == null || distance < bestDistances[constants[10]])) {
                                target2 = actor;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                } else {
                    // Revalidation requires the target to be in the box, not in state
                    // constants[15], [45] or [4], and not alive2. armorLevel and the locks are not
                    // rechecked.
                    if (targetLeft <= target2.posX && target2.posX <= targetRight && targetTop <= target2.posY
                            && target2.posY <= targetBottom && target2.state != constants[15] && !target2.alive2
                            && target2.state != constants[45] && target2.state != constants[4]) {
                        resetByState(constants[10]);
                        return;
                    }
                    // Otherwise the target is dropped and the rescan applies the same zone and
                    // armorLevel filters as the first search.
                    target2 = null;
                    for (int index = constants[0]; index < GameScreen.actors.size(); index++) {
                        Actor actor = (Actor) GameScreen.actors.elementAt(index);
                        if (!actor.active3) {
                            if (MapInfo.zoneKind != constants[316]) {
                                if (actor.state == constants[15] || actor.alive2
                                        || actor.armorLevel == instance.armorLevel || attackLock != 0
                                        || moveLock != 0 || actor.state == constants[45]) {
                                    continue;
                                }
                                if (actor.state == constants[4]) {
                                    continue;
                                }
                            } else {
                                if (actor.state == constants[15] || actor.alive2 || attackLock != 0) {
                                    continue;
                                }
                                if (moveLock != 0) {
                                    continue;
                                }
                                if (instance.stats.type == constants[30]) {
                                    if (instance.armorLevel == actor.armorLevel) {
                                        if (actor.state != constants[45] && actor.state != constants[4]) {
                                            continue;
                                        }
                                    } else {
                                        if (actor.state == constants[45]) {
                                            continue;
                                        }
                                        if (actor.state == constants[4]) {
                                            continue;
                                        }
                                    }
                                } else {
                                    if (instance.armorLevel == actor.armorLevel || actor.state == constants[45]) {
                                        continue;
                                    }
                                    if (actor.state == constants[4]) {
                                        continue;
                                    }
                                }
                            }
                            int dx = Math.abs(getInstance().posX - actor.posX);
                            int dy = Math.abs(getInstance().posY - actor.posY);
                            int distance = dx > dy ? dx : dy;
                            if (targetLeft <= actor.posX && actor.posX <= targetRight && targetTop <= actor.posY
                                    && actor.posY <= targetBottom
                                    && (target2 == null || distance < bestDistances[constants[10]])) {
                                target2 = actor;
                                bestDistances[constants[10]] = distance;
                            }
                        }
                    }
                }
                // Same lowest-slot pass as in the first branch; no stopAuto call follows here.
                chosen = constants[54];
                for (int index = constants[0]; index < bestDistances.length; index++) {
                    if (chosen == constants[54]) {
                        if (bestDistances[index] != constants[54]) {
                            chosen = index;
                        }
                    } else if (bestDistances[index] < bestDistances[chosen] && bestDistances[index] != constants[54]) {
                        chosen = index;
                    }
                }
            }
            // resetByState receives the winning slot index, or constants[54] when every slot
            // stayed empty. This call is reached only when no existing focus returned early.
            resetByState(chosen);
        }
    }
}
