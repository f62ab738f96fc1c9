/*
 * Mob holds a map creature's position, health and animation state, and draws its frame parts from
 * the template image in two passes: paintFrame draws the lower parts, flipped by direction, and
 * paintAt draws the top-layer parts and also advances the frame sequence every few game ticks.
 * updateMoveToTarget eases the mob toward targetMob and then targetChar, and when a target is
 * close or in certain states it spawns an effect at the target and drops the reference. Numeric
 * choices are read from the shared static consts table, which must be filled before any instance
 * is built or any method runs. clears releases every static table and resets lastTime.
 */
package game;

public final class Mob extends MapObject {
    public int templateId;
    public int hp;
    public boolean isDisable;
    private short effectId;
    public short element;
    private int frameTimer;
    private static long lastTime;
    private Mob targetMob;
    /**
     * This initializer runs at construction, so consts must already be set when a Mob is created,
     * otherwise construction throws a NullPointerException.
     */
    public int dir = Mob.consts[4];
    public Char attacker;
    public int maxHp;
    private int sequenceIndex;
    public int y;
    public int originX;
    /**
     * In updateMoveToTarget, zero selects Effects.addAt. consts[4] selects SkillEffects.add, but
     * only when effectId exceeds consts[54]. Any other value adds no effect, yet the target is
     * still cleared on arrival.
     */
    private byte effectType;
    public int originY;
    public int level;
    public short mobId;
    public boolean isBoss;
    public int status;
    public int x;
    public static MobResource resource;
    private static MobLoader loader;
    private MobInfo info;
    public int type;
    private int frameIndex;
    private Char castTarget;
    /**
     * Used throughout as a table of fixed values indexed by position; within this class it is only
     * ever cleared, never filled.
     */
    private static int[] consts;
    public boolean stopped;
    public static Char lastChar;
    private Char targetChar;
    private int step;
    private static byte[][] frameData;
    private static byte[][] partData;
    public static MobData[] templates;
    private int timer;
    private static byte[][] imageData;
    /**
     * Holds error-message prefixes filled by initStrings; paintAt logs with index consts[2] and
     * paintFrame with index consts[7].
     */
    private static String[] strings;

    /**
     * Chooses a hit effect from templateId. Most templates attach it to the player's own
     * character, but the pairs tested against consts[117] and consts[118], and consts[92] and
     * consts[93], attach it to castTarget. The pairs consts[111]/consts[112] and
     * consts[113]/consts[114] both end in effect consts[139].
     */
    public final void playHitEffect() {
        // Tests run top to bottom, so the first matching templateId decides the effect, and a
        // templateId matching none of them adds nothing.
        if (isEqual(templateId, consts[100])) {
            Effects.addOnChar(consts[132], Char.getMyChar(), consts[4]);
        } else if (isEqual(templateId, consts[98])) {
            Effects.addOnChar(consts[99], Char.getMyChar(), consts[4]);
        } else if (isEqual(templateId, consts[104])) {
            Effects.addOnChar(consts[106], Char.getMyChar(), consts[4]);
        } else if (isEqual(templateId, consts[107])) {
            Effects.addOnChar(consts[108], Char.getMyChar(), consts[4]);
        } else if (notEqual(templateId, consts[109]) && notEqual(templateId, consts[110])) {
            if (notEqual(templateId, consts[111]) && notEqual(templateId, consts[112])) {
                if (notEqual(templateId, consts[113]) && notEqual(templateId, consts[114])) {
                    if (isEqual(templateId, consts[115])) {
                        Effects.addOnChar(consts[134], Char.getMyChar(), consts[4]);
                    } else if (notEqual(templateId, consts[117]) && notEqual(templateId, consts[118])) {
                        if (isEqual(templateId, consts[92])) {
                            Effects.addOnChar(consts[173], castTarget, consts[4]);
                        } else if (isEqual(templateId, consts[93])) {
                            Effects.addOnChar(consts[174], castTarget, consts[4]);
                        }
                    } else {
                        Effects.addOnChar(consts[138], castTarget, consts[4]);
                    }
                } else {
                    Effects.addOnChar(consts[139], Char.getMyChar(), consts[4]);
                }
            } else {
                Effects.addOnChar(consts[139], Char.getMyChar(), consts[4]);
            }
        } else {
            Effects.addOnChar(consts[140], Char.getMyChar(), consts[5]);
        }
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    // Moves towards the current target and shows the hit effect once it is reached.
    private void updateMoveToTarget() {
        if (isNotNull(targetMob)) {
            // A stopped mob has its status forced to consts[3] and does not move this call; the
            // same status also freezes frame advance in paintAt.
            if (isNonZero(stopped ? 1 : 0)) {
                status = consts[3];
            } else {
                int distX = targetMob.x - this.x;
                int distY = targetMob.y - this.y;
                // Integer division moves the mob a fraction of the remaining gap, so steps shrink
                // as it closes in. Any gap smaller than consts[2] in absolute value yields a zero
                // step, so arrival is judged by the consts[21] window below rather than by exact
                // position.
                this.x += distX / consts[2];
                this.y += distY / consts[2];
                int newDir;
                // Faces consts[1] when at or right of the target and consts[4] when left of it.
                if (isAtLeast(this.x, targetMob.x)) {
                    newDir = consts[1];
                } else {
                    newDir = consts[4];
                }
                dir = newDir;
                // The effect fires when the target's status equals consts[4], when its status is
                // zero, or when both offsets are within consts[21]. The offsets are measured
                // before this call's step.
                if (!notEqual(targetMob.status, consts[4]) || !isNonZero(targetMob.status) || isLess(MathUtil.abs(distX), consts[21]) && isLess(MathUtil.abs(distY), consts[21])) {
                    if (isZero(effectType)) {
                        int effect;
                        // An effectId equal to consts[54] is swapped for the effect consts[172].
                        if (isEqual(this.effectId, consts[54])) {
                            effect = consts[172];
                        } else {
                            effect = this.effectId;
                        }
                        int targetX = targetMob.x;
                        int targetY = targetMob.y;
                        int effectDir;
                        if (isZero(dir)) {
                            effectDir = consts[54];
                        } else {
                            effectDir = consts[4];
                        }
                        Effects.addAt(effect, targetX, targetY, effectDir);
                    } else if (isEqual(effectType, consts[4]) && isGreater(this.effectId, consts[54])) {
                        short effect = this.effectId;
                        int targetX = targetMob.x;
                        int targetY = targetMob.y;
                        int loop = consts[4];
                        int duration = consts[54];
                        int effectDir;
                        if (isZero(dir)) {
                            effectDir = consts[54];
                        } else {
                            effectDir = consts[4];
                        }
                        SkillEffects.add(effect, targetX, targetY, (byte) loop, (short) duration, effectDir);
                    }
                    // Dropping the reference ends the approach, so the effect is spawned only once
                    // per target.
                    targetMob = null;
                }
            }
        }
        // Runs even after the targetMob block has moved the mob, so with both targets set, two
        // steps happen in one call. Here arrival is also triggered by the character's state being
        // consts[6] or consts[15].
        if (isNotNull((Object) targetChar)) {
            if (isNonZero(stopped ? 1 : 0)) {
                status = consts[3];
                return;
            }
            int distX = targetChar.cx - this.x;
            int distY = targetChar.cy - this.y;
            this.x += distX / consts[2];
            this.y += distY / consts[2];
            int newDir;
            if (isAtLeast(this.x, targetChar.cx)) {
                newDir = consts[1];
            } else {
                newDir = consts[4];
            }
            dir = newDir;
            if (!notEqual(targetChar.state, consts[6]) || !notEqual(targetChar.state, consts[15]) || isLess(MathUtil.abs(distX), consts[21]) && isLess(MathUtil.abs(distY), consts[21])) {
                if (isZero(effectType)) {
                    int effect;
                    if (isEqual(this.effectId, consts[54])) {
                        effect = consts[172];
                    } else {
                        effect = this.effectId;
                    }
                    int targetX = targetChar.cx;
                    int targetY = targetChar.cy;
                    int effectDir;
                    if (isZero(dir)) {
                        effectDir = consts[54];
                    } else {
                        effectDir = consts[4];
                    }
                    Effects.addAt(effect, targetX, targetY, effectDir);
                } else if (isEqual(effectType, consts[4]) && isGreater(this.effectId, consts[54])) {
                    short effect = this.effectId;
                    int targetX = targetChar.cx;
                    int targetY = targetChar.cy;
                    int loop = consts[4];
                    int duration = consts[54];
                    int effectDir;
                    if (isZero(dir)) {
                        effectDir = consts[54];
                    } else {
                        effectDir = consts[4];
                    }
                    SkillEffects.add(effect, targetX, targetY, (byte) loop, (short) duration, effectDir);
                }
                // Clearing targetChar stops further approach steps and repeat effects for this
                // character.
                targetChar = null;
            }
        }
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    // Draws the parts of the current frame that are flagged as top layer, mirrored, at the given position.
    public final void paintAt(GameGraphics g, int drawX, int drawY) {
        try {
            // The sequence advances only on ticks divisible by consts[5], and never while status
            // is consts[3].
            if (isZero(GameCanvas.gameTick % consts[5]) && notEqual(status, consts[3])) {
                sequenceIndex += consts[4];
                // Stepping past the last sequence entry wraps back to index consts[1].
                if (isGreater(sequenceIndex, getTemplate().frameSequence.length - consts[4])) {
                    sequenceIndex = consts[1];
                }
                frameIndex = getTemplate().frameSequence[sequenceIndex];
            }

            // paintFrame reads the same frameIndex without advancing it, so both passes show the
            // frame last chosen here.
            MobFrame frame = getTemplate().frames[frameIndex];
            int i = consts[1];
            do {
                if (isAtLeast(i, frame.dx.length)) {
                    break;
                }
                if (isNonZero(frame.onTop[i])) {
                    MobData data = getTemplate();
                    byte imageId = frame.imageIds[i];
                    ImageInfo part = data.imageInfos[imageId];
                    int srcX = part.x;
                    int srcY = part.y;
                    int w = part.width;
                    int h = part.height;
                    short offsetX = frame.dx[i];
                    short offsetY = frame.dy[i];
                    // The source rectangle is clamped to the template image at consts[1]. An
                    // origin beyond an edge resets to consts[1], and the size is trimmed to stay
                    // inside: with srcX 90, w 20 and image width 100, w becomes 10.
                    if (isGreater(srcX, getTemplate().images[consts[1]].getWidth())) {
                        srcX = consts[1];
                    }
                    if (isGreater(srcY, getTemplate().images[consts[1]].getHeight())) {
                        srcY = consts[1];
                    }
                    if (isGreater(srcX + w, getTemplate().images[consts[1]].getWidth())) {
                        w = getTemplate().images[consts[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + h, getTemplate().images[consts[1]].getHeight())) {
                        h = getTemplate().images[consts[1]].getHeight() - srcY;
                    }
                    // Every top-layer part is drawn with transform consts[5] and placed at drawX -
                    // (offsetX + w), mirroring it about drawX. A part with offset 10 and width 20
                    // spans drawX-30 to drawX-10.
                    g.drawRegion(getTemplate().images[consts[1]], srcX, srcY, w, h, consts[5], drawX + -(offsetX + w), drawY + offsetY, consts[1]);
                }
                i++;
            } while (true);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(strings[consts[2]]).append(this.templateId)));
        }
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static void initStrings() {
        // The array has consts[9] slots, and only the seven listed indices are filled.
        strings = new String[consts[9]];
        strings[consts[1]] = "Err paintTopMobNew:";
        strings[consts[4]] = "\t";
        strings[consts[5]] = "paintMobError";
        strings[consts[3]] = "\t";
        strings[consts[2]] = "Err paintTopMobNew:";
        strings[consts[6]] = "Err DataSkillEff  paintBottomEff:";
        strings[consts[7]] = "Err DataSkillEff  paintBottomEff:";
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Types at most consts[4] and types matching no case both map to consts[169]. consts[5] maps
     * to consts[170] and consts[3] maps to consts[171].
     */
    public final int getKind() {
        if (isAtMost(type, consts[4])) {
            return consts[169];
        }
        if (isEqual(type, consts[5])) {
            return consts[170];
        }
        if (isEqual(type, consts[3])) {
            return consts[171];
        }
        return consts[169];
    }

    // Draws the parts of the current frame that are not top layer, flipped according to the mob's direction.
    private void paintFrame(GameGraphics g) {
        try {
            MobFrame frame = getTemplate().frames[frameIndex];
            int i = consts[1];
            do {
                if (isAtLeast(i, frame.dx.length)) {
                    break;
                }
                if (isZero(frame.onTop[i])) {
                    MobData data = getTemplate();
                    byte imageId = frame.imageIds[i];
                    ImageInfo part = data.imageInfos[imageId];
                    int srcX = part.x;
                    int srcY = part.y;
                    int w = part.width;
                    int h = part.height;
                    int offsetX = frame.dx[i];
                    short offsetY = frame.dy[i];
                    if (isGreater(srcX, getTemplate().images[consts[1]].getWidth())) {
                        srcX = consts[1];
                    }
                    if (isGreater(srcY, getTemplate().images[consts[1]].getHeight())) {
                        srcY = consts[1];
                    }
                    if (isGreater(srcX + w, getTemplate().images[consts[1]].getWidth())) {
                        w = getTemplate().images[consts[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + h, getTemplate().images[consts[1]].getHeight())) {
                        h = getTemplate().images[consts[1]].getHeight() - srcY;
                    }

                    // The base transform comes from the part's flip flag: consts[5] when the flag
                    // equals consts[4], otherwise consts[1].
                    int trans = isEqual(frame.flip[i], consts[4]) ? consts[5] : consts[1];
                    // When dir equals consts[4], the transform toggles between consts[1] and
                    // consts[5]. In both branches the offset is mirrored to -(offsetX + w), so the
                    // part lands on the other side of x.
                    if (isEqual(dir, consts[4])) {
                        int newTrans;
                        if (isEqual(trans, consts[5])) {
                            newTrans = consts[1];
                            offsetX = -(offsetX + w);
                        } else {
                            newTrans = consts[5];
                            offsetX = -(offsetX + w);
                        }
                        trans = newTrans;
                    }

                    // Unlike paintAt, this pass positions parts at the mob's own x and y fields
                    // rather than at passed-in coordinates.
                    g.drawRegion(getTemplate().images[consts[1]], srcX, srcY, w, h, trans, x + offsetX, this.y + offsetY, consts[1]);
                }
                i++;
            } while (true);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(strings[consts[7]]).append(this.templateId)));
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Storing new info restarts both timers, sets step to consts[4], and puts status at consts[3].
     * That is the same status applied when stopped, so frame advance in paintAt pauses until
     * status changes.
     */
    public final void setInfo(MobInfo info) {
        this.info = info;
        frameTimer = consts[1];
        timer = consts[1];
        status = consts[3];
        step = consts[4];
    }

    private static int compare(long a, long b) {
        // Returns -1, 0 or 1 for less, equal or greater.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * After this call consts is null, so constructing a Mob or calling any method that reads
     * consts throws until the tables are set again.
     */
    public static void clears() {
        lastTime = 0L;
        resource = null;
        loader = null;
        consts = null;
        lastChar = null;
        frameData = null;
        partData = null;
        templates = null;
        imageData = null;
        strings = null;
    }
}
