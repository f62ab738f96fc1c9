/*
 * Holds one game character's stats, appearance, position and motion, plus static settings flags
 * and lookup tables (consts, strings, nameFonts) shared by every instance. The private updaters
 * change position, velocity and the state field by testing TileMap tile flags: updateSkill closes
 * out or completes the current skill, while updateFall and updateJump apply vertical and
 * horizontal motion. The paint methods read the same fields (height, heightLevel, offsetLevel,
 * state, frameIndex) to place aura images, wing parts and a vertical stack of name, clan and
 * status labels. World.chars and GameLoop.tick supply the shared world list and the timing used
 * for gravity and aura cycling.
 */
package game;

public class GameChar extends Actor {
    private static Animation animation;
    public static boolean soundEnabled;
    public static boolean musicEnabled;
    private static GameChar myChar;
    public static boolean vibrationEnabled;
    public Gear gear;
    public long hp;
    public long maxHp;
    public int y;
    public int level;
    public int classId;
    /**
     * Running upward distance from y, rebuilt from height on every paintName call; each label adds
     * its own height before drawing and a consts[5] gap after, so the next label stacks above it.
     */
    private int nameOffsetY;
    public short headId;
    public short bodyId;
    /**
     * Per-frame heights that getDrawHeight reads at frameIndex when the character is flying,
     * mounted or transformed and its state is neither consts[5] nor consts[30].
     */
    private short[] frameHeights;
    public static boolean autoAttack;
    public short legId;
    public long exp;
    public GameChar focus;
    public static boolean autoPickup;
    public long money;
    public boolean isTransformed;
    public Invite invite;
    public int moveTicks;
    public String clanName;
    public int height;
    public byte clanRank;
    private Effect skillEffect;
    public boolean isInvisible;
    public Effect hitEffect;
    public Pet pet;
    /**
     * Multiplied by consts[6] and added to every height that getDrawHeight returns.
     */
    private int heightLevel;
    public short hairId;
    public GameChar partner;
    public int standHeight;
    private int jumpTicks;
    public int killCount;
    public static boolean showEffects;
    public boolean isMyChar;
    public static boolean lowGraphics;
    public Target[] targets;
    public int bodyHeight;
    private int skillStep;
    public Skill skill;
    public Npc npcTarget;
    private static GameFont[] nameFonts;
    private int skillCount;
    public boolean useColorFont;
    public byte taskState;
    private byte nameColor;
    public Monster monsterTarget;
    public boolean hideName;
    public int halfWidth;
    public Item[] equipment;
    public boolean onMount;
    private static String[] strings;
    public int vy;
    public int state;
    public Zone zone;
    // shared table of integer constants
    private static int[] consts;
    public int charId;
    /**
     * Position in the current skill's frames; updateSkill compares it with the frame count to
     * decide when to finish or complete the skill.
     */
    private int skillFrame;
    public short hatId;
    private boolean alwaysShowName;
    private int skillDelay;
    public String name;
    public int vx;
    public int dir;
    public int animFrame;
    private int skillTimer;
    public int x;
    public boolean isFlying;
    public SkillTemplate skillTemplate;
    /**
     * Scaled by consts[6] in applyHeightOffset to shift the vertical draw position of parts such
     * as wings.
     */
    private int offsetLevel;
    private Effect castEffect;
    private int frameIndex;
    public int warFlag;
    private Effect aura;
    public short wingId;
    public byte starLevel;

    /**
     * Checks the current skill against its template and frame count, resets the skill fields when
     * the skill is over, and triggers completion at a fixed point partway through the frames.
     */
    private void updateSkill() {
        // States consts[45] and consts[4] skip this method entirely; consts[4] is also the state
        // that updateFall sets below the map or on a consts[94] tile.
        if (notEquals(state, consts[45]) && notEquals(state, consts[4])) {
            // A template with no cast time ends the skill at once. Characters other than the local
            // one go back to standing if the tile under them has the consts[10] bit, and to state
            // consts[30] otherwise. Every skill field, including skillTemplate and targets, is
            // then reset.
            if (isNotNull(skill) && isNotNull(skillTemplate) && isZero(skillTemplate.castTime)) {
                if (isZero(isMyChar ? 1 : 0)) {
                    if (isEqual(TileMap.tileAt(x, y) & consts[10], consts[10])) {
                        setStand();
                    } else {
                        state = consts[30];
                    }
                }
                skillFrame = consts[0];
                skill = null;
                aura = null;
                castEffect = null;
                skillEffect = null;
                int zero = consts[0];
                skillStep = zero;
                skillTimer = zero;
                skillDelay = zero;
                skillTemplate = null;
                targets = null;
                monsterTarget = null;
            }
            // Second way to finish: once skillFrame reaches the frame count with no monster
            // target, the same reset runs, but skillTemplate and targets are kept.
            if (isNotNull(skill) && isNull(monsterTarget) && isGreaterOrEqual(skillFrame, getSkillFrames().length)) {
                if (isZero(isMyChar ? 1 : 0)) {
                    if (isEqual(TileMap.tileAt(x, y) & consts[10], consts[10])) {
                        setStand();
                    } else {
                        state = consts[30];
                    }
                }
                skillFrame = consts[0];
                skill = null;
                aura = null;
                castEffect = null;
                skillEffect = null;
                int zero = consts[0];
                skillStep = zero;
                skillTimer = zero;
                skillDelay = zero;
                monsterTarget = null;
            }
            SkillFrame[] frames;
            if (isNotNull(frames = getSkillFrames())) {
                // For the local character in a zone whose config type equals consts[10], reaching
                // the trigger frame only resets the input handler and the skill input and then
                // returns, so completeSkill is not called on this path.
                if (isNonZero(isMyChar ? 1 : 0) && isEqual(zone.config.type, consts[10])) {
                    // The trigger frame is the frame count minus that count divided by consts[8],
                    // using integer division, so it falls before the last frame whenever the
                    // quotient is positive.
                    if (isEqual(skillFrame, frames.length - frames.length / consts[8])) {
                        InputHandler.getInstance().reset();
                        resetSkillInput();
                        return;
                    }
                } else if ((!isNull(skillTemplate) || isZero(isMyChar ? 1 : 0) && !isNull((Object) focus)
                        || isNonZero(isMyChar ? 1 : 0) && isNotNull((Object) focus) && isNonZero(isBusy(focus) ? 1 : 0)) && isNull(monsterTarget)
                        && isEqual(skillFrame, frames.length - frames.length / consts[8])) {
                    completeSkill();
                    if (isNonZero(isMyChar ? 1 : 0)) {
                        resetSkillInput();
                    }
                }
            }
        }
    }

    /**
     * Moves by vy each tick, but speeds up only while vy is at most consts[1] and GameLoop.tick is
     * a multiple of consts[10], so the rate of fall is paced by the global tick rather than by the
     * character's own counters.
     */
    private void updateFall() {
        y += vy;
        if (isLessOrEqual(vy, consts[1]) && isZero(GameLoop.tick % consts[10])) {
            vy += consts[5];
        }
        standHeight = consts[13];
        // Landing checks run after the move, in priority order: past the map's pixel height, then
        // a consts[10]-flag tile, which snaps y to the ground and resets velocity and both tick
        // counters, then a consts[94]-flag tile. The first and last cases both set state consts[4]
        // and reset the animation frame.
        if (isGreaterOrEqual(y, TileMap.pixelHeight)) {
            animFrame = consts[0];
            state = consts[4];
        } else if (isNonZero(TileMap.hasTileFlag(x, y, consts[10]) ? 1 : 0)) {
            setStand();
            vx = vy = consts[0];
            moveTicks = jumpTicks = consts[0];
            y = TileMap.alignToGround(y);
        } else if (isNonZero(TileMap.hasTileFlag(x, y, consts[94]) ? 1 : 0)) {
            animFrame = consts[0];
            state = consts[4];
        }
    }

    /**
     * Draws only the image at index consts[7] of the aura set, shifted left by consts[10], and
     * draws nothing when getAuraImages returns null.
     */
    public final void paintAuraStatic(Painter painter, int drawX, int drawY) {
        int[] images;
        if (isNotNull(images = getAuraImages())) {
            ImageStore.drawImage(painter, images[consts[7]], drawX - consts[10], drawY, consts[0], consts[18]);
        }
    }

    /**
     * Compares with < and == instead of subtracting, so it cannot overflow even for Long.MIN_VALUE
     * against 1; for example, compareLongs(3, 5) gives -1 and compareLongs(5, 5) gives 0.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * On-foot characters always use standHeight. Flying, mounted or transformed ones use the
     * per-frame height at frameIndex unless their state is consts[5] or consts[30], which fall
     * back to standHeight. Both paths add heightLevel times consts[6].
     */
    private int getDrawHeight() {
        if (isZero(isFlying ? 1 : 0) && isZero(onMount ? 1 : 0) && isZero(isTransformed ? 1 : 0)) {
            return standHeight + heightLevel * consts[6];
        }
        int result;
        if (notEquals(state, consts[5]) && notEquals(state, consts[30])) {
            result = frameHeights[frameIndex] + heightLevel * consts[6];
        } else {
            result = standHeight + heightLevel * consts[6];
        }
        return result;
    }

    /**
     * Stacks labels upward from y in a fixed order: the name or mode label, the owner line for a
     * companion, the clan line with a rank icon, then at most one status icon. The order of these
     * blocks therefore sets the on-screen order from bottom to top.
     */
    public final void paintName(Painter painter) {
        this.nameOffsetY = height + consts[4];
        int offset = this.nameOffsetY;
        int lift;
        // Mounted, flying or transformed characters start their labels consts[15] higher.
        if (isZero(onMount ? 1 : 0) && isZero(isFlying ? 1 : 0) && isZero(isTransformed ? 1 : 0)) {
            lift = consts[0];
        } else {
            lift = consts[15];
        }
        this.nameOffsetY = offset + lift;
        Part part;
        // A hat id above consts[54] whose part has raisesName set lifts every label further by
        // that part's nameLift.
        if (isGreater(hatId, consts[54]) && isNotNull(part = getPart(hatId, consts[5] != 0)) && isNonZero(part.raisesName ? 1 : 0)) {
            this.nameOffsetY += part.nameLift;
        }
        // Hidden names are still drawn for the local character. nameShown records whether a name
        // line was drawn, and the clan line below appears only when one was.
        if (!isNonZero(hideName ? 1 : 0) || isNonZero(isMyChar ? 1 : 0)) {
            int nameShown = consts[0];
            if (isNonZero(isMyChar ? 1 : 0)) {
                World.getInstance();
                // Outside World mode consts[5], the local character's name is drawn when nameColor
                // is positive, or otherwise only while it has no invite, focus, skill template or
                // NPC target. Inside that mode, a peace or battle label replaces the name.
                if (notEquals(World.mode, consts[5])) {
                    if (isPositive(nameColor)) {
                        nameShown = consts[5];
                        this.nameOffsetY += GameFont.regular.getHeight();
                        if (isZero(useColorFont ? 1 : 0)) {
                            GameFont.bold.drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                        } else {
                            // The coloured font is picked by nameColor, so useColorFont requires
                            // nameColor to be a valid index into nameFonts.
                            nameFonts[nameColor].drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                        }
                        this.nameOffsetY += consts[5];
                    } else if (isNull((Object) invite) && isNull((Object) focus) && isNull(skillTemplate) && isNull(npcTarget)) {
                        nameShown = consts[5];
                        this.nameOffsetY += GameFont.regular.getHeight();
                        if (isZero(useColorFont ? 1 : 0)) {
                            GameFont.bold.drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                        } else {
                            nameFonts[nameColor].drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                        }
                        this.nameOffsetY += consts[5];
                    }
                } else {
                    if (isZero(World.getInstance().isBattleMode ? 1 : 0)) {
                        this.nameOffsetY += GameFont.regular.getHeight();
                        GameFont.status.drawString(painter, Texts.peaceLabel, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                    } else {
                        this.nameOffsetY += GameFont.regular.getHeight();
                        GameFont.status.drawString(painter, Texts.battleLabel, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                    }
                    this.nameOffsetY += consts[5];
                }
            } else if (isNotNull((Object) getMyChar().focus) && isNonZero(getMyChar().focus.equals(this) ? 1 : 0)) {
                nameShown = consts[5];
                this.nameOffsetY += consts[4];
                paintFocusArrow(painter, x - consts[41], y - this.nameOffsetY);
                this.nameOffsetY += GameFont.regular.getHeight();
                if (isZero(useColorFont ? 1 : 0)) {
                    GameFont.bold.drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                } else {
                    nameFonts[nameColor].drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                }
                this.nameOffsetY += consts[5];
            } else if (isNonZero(alwaysShowName ? 1 : 0)) {
                nameShown = consts[5];
                this.nameOffsetY += GameFont.regular.getHeight();
                if (isZero(useColorFont ? 1 : 0)) {
                    GameFont.bold.drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                } else {
                    nameFonts[nameColor].drawString(painter, name, x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                }
                this.nameOffsetY += consts[5];
            }
            // a companion of the local character shows its owner's name
            if (isEqual(charId, -getMyChar().charId)) {
                this.nameOffsetY += nameFonts[nameColor].getHeight();
                // The owner line joins ownerPrefix, two table strings around the local character's
                // name, and ownerSuffix, drawn in the companion's nameColor font.
                nameFonts[nameColor].drawString(painter,
                        String.valueOf(new StringBuilder(String.valueOf(Texts.ownerPrefix)).append(strings[consts[24]]).append(getMyChar().name)
                        .append(strings[consts[37]]).append(Texts.ownerSuffix)), x, y - this.nameOffsetY, consts[10], GameFont.borderStyle);
                this.nameOffsetY += consts[5];
            }
            // The clan line is skipped when clanName equals the table string at consts[21], so
            // clanName must be non-null here. A positive clanRank shifts the text right by
            // consts[4], and ranks consts[8], consts[7] and consts[10] each pick their own icon
            // placed to the left of the text.
            if (isZero(clanName.equals(strings[consts[21]]) ? 1 : 0) && isNonZero(nameShown)) {
                this.nameOffsetY += GameFont.regular.getHeight() - consts[5];
                int iconSpace = consts[0];
                if (isPositive(clanRank)) {
                    iconSpace = consts[4];
                }
                GameFont.small.drawString(painter, clanName, x + iconSpace, y - this.nameOffsetY, consts[10], GameFont.shadowStyle);
                if (isEqual(clanRank, consts[8])) {
                    ImageStore.drawImage(painter, consts[142], x - (GameFont.small.getWidth(clanName) / consts[10] + (consts[13] - iconSpace)), y - this.nameOffsetY + consts[5],
                            consts[0], consts[29]);
                } else if (isEqual(clanRank, consts[7])) {
                    ImageStore.drawImage(painter, consts[143], x - (GameFont.small.getWidth(clanName) / consts[10] + (consts[13] - iconSpace)), y - this.nameOffsetY + consts[5],
                            consts[0], consts[29]);
                } else if (isEqual(clanRank, consts[10])) {
                    ImageStore.drawImage(painter, consts[144], x - (GameFont.small.getWidth(clanName) / consts[10] + (consts[13] - iconSpace)), y - this.nameOffsetY + consts[5],
                            consts[0], consts[29]);
                }
                this.nameOffsetY += consts[5];
            }
            // Star ranges are tested first: up to consts[6], up to consts[72], then up to
            // consts[147], each drawing its own image but sized from image consts[145]. The kill,
            // task and war icons are reached only when starLevel is outside all three ranges and
            // charId is non-negative.
            if (isPositive(starLevel) && isLessOrEqual(starLevel, consts[6])) {
                this.nameOffsetY += ImageStore.sizes[consts[145]][consts[7]];
                ImageStore.drawImage(painter, consts[145], x, y - this.nameOffsetY, consts[0], consts[29]);
                this.nameOffsetY += consts[5];
            } else if (isGreater(starLevel, consts[6]) && isLessOrEqual(starLevel, consts[72])) {
                this.nameOffsetY += ImageStore.sizes[consts[145]][consts[7]];
                ImageStore.drawImage(painter, consts[146], x, y - this.nameOffsetY, consts[0], consts[29]);
                this.nameOffsetY += consts[5];
            } else if (isGreater(starLevel, consts[72]) && isLessOrEqual(starLevel, consts[147])) {
                this.nameOffsetY += ImageStore.sizes[consts[145]][consts[7]];
                ImageStore.drawImage(painter, consts[148], x, y - this.nameOffsetY, consts[0], consts[29]);
                this.nameOffsetY += consts[5];
            } else if (isNonNegative(charId)) {
                // A non-negative killCount wins first; then taskState is tested against a fixed
                // list of values, each drawing one icon and returning. warFlag is drawn only when
                // none of these returned.
                if (isNonNegative(killCount)) {
                    this.nameOffsetY += ImageStore.sizes[consts[149]][consts[7]];
                    ImageStore.drawImage(painter, consts[149], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isEqual(taskState, consts[8])) {
                    this.nameOffsetY += ImageStore.sizes[consts[150]][consts[7]];
                    ImageStore.drawImage(painter, consts[150], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isEqual(taskState, consts[10])) {
                    this.nameOffsetY += ImageStore.sizes[consts[151]][consts[7]];
                    ImageStore.drawImage(painter, consts[151], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isEqual(taskState, consts[5])) {
                    this.nameOffsetY += ImageStore.sizes[consts[152]][consts[7]];
                    ImageStore.drawImage(painter, consts[152], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isEqual(taskState, consts[7])) {
                    this.nameOffsetY += ImageStore.sizes[consts[153]][consts[7]];
                    ImageStore.drawImage(painter, consts[153], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isEqual(taskState, consts[4])) {
                    this.nameOffsetY += ImageStore.sizes[consts[154]][consts[7]];
                    ImageStore.drawImage(painter, consts[154], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isEqual(taskState, consts[30])) {
                    this.nameOffsetY += ImageStore.sizes[consts[154]][consts[7]];
                    ImageStore.drawImage(painter, consts[152], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                    return;
                }
                if (isPositive(warFlag)) {
                    this.nameOffsetY += ImageStore.sizes[consts[155]][consts[7]];
                    ImageStore.drawImage(painter, consts[155], x, y - this.nameOffsetY, consts[0], consts[29]);
                    this.nameOffsetY += consts[5];
                }
            }
        }
    }

    /**
     * Adds offsetLevel times consts[6] to a y coordinate so that parts drawn through it follow the
     * character's offset level.
     */
    private int applyHeightOffset(int value) {
        return value + offsetLevel * consts[6];
    }

    /**
     * Linear search of World.chars, casting each element to GameChar; returns the index of the
     * first element with a matching charId (for example 1 when the second element matches), or
     * consts[54] when none match.
     */
    public static int indexOfChar(int id) {
        int i = consts[0];
        for (; !isGreaterOrEqual(i, World.chars.size()); i++) {
            if (isEqual(((GameChar) World.chars.elementAt(i)).charId, id)) {
                return i;
            }
        }
        return consts[54];
    }

    /**
     * Picks one of four aura images from the phase GameLoop.tick modulo consts[41]. Above
     * consts[24] it uses index consts[0], above consts[30] index consts[5], above consts[8] index
     * consts[10], and otherwise index consts[8]. Each image gets its own small offset from the
     * anchor.
     */
    public final void paintAuraAnimated(Painter painter, int drawX, int drawY) {
        int[] images;
        if (isNotNull(images = getAuraImages())) {
            int phase;
            if (isGreater(phase = GameLoop.tick % consts[41], consts[24])) {
                ImageStore.drawImage(painter, images[consts[0]], drawX, drawY, consts[0], consts[18]);
            } else if (isGreater(phase, consts[30])) {
                ImageStore.drawImage(painter, images[consts[5]], drawX, drawY + consts[10], consts[0], consts[18]);
            } else if (isGreater(phase, consts[8])) {
                ImageStore.drawImage(painter, images[consts[10]], drawX - consts[10], drawY + consts[5], consts[0], consts[18]);
            } else {
                ImageStore.drawImage(painter, images[consts[8]], drawX - consts[10], drawY, consts[0], consts[18]);
            }
        }
    }

    /**
     * Runs one jump tick in this order: stop vx at walls, handle a ceiling tile, move, clamp at
     * the top, and then adjust vy by phase. At the end, vx steps one consts[5] toward zero.
     */
    private void updateJump() {
        moveTicks += consts[5];
        // stop horizontal movement against a wall on the facing side
        if (isEqual(dir, consts[5])) {
            if (isEqual(TileMap.tileAt(x + halfWidth, y - bodyHeight) & consts[7], consts[7])) {
                vx = consts[0];
            }
        } else if (isEqual(TileMap.tileAt(x - halfWidth, y - bodyHeight) & consts[34], consts[34])) {
            vx = consts[0];
        }
        // When the character is lower than its height and the tile at head level (y minus height)
        // carries consts[93], it either starts falling in state consts[7] with vy set to
        // consts[5], or, if it stands on a consts[10] tile, snaps y to the tile row.
        if (isGreater(y, height) && isNonZero(TileMap.hasTileFlag(x, y - height, consts[93]) ? 1 : 0)) {
            if (isZero(TileMap.hasTileFlag(x, y, consts[10]) ? 1 : 0)) {
                state = consts[7];
                moveTicks = consts[0];
                jumpTicks = consts[0];
                vy = consts[5];
            } else {
                y = TileMap.alignToTile(y);
            }
        }
        x += vx;
        y += vy;
        // Once y goes negative, both y and vy are set to consts[0], so the character cannot rise
        // past the top of the map.
        if (isNegative(y)) {
            y = vy = consts[0];
        }
        if (isZero(vy)) {
            // When vy passes isZero and the tile underfoot lacks the consts[10] bit, the jump
            // turns into state consts[7], with vx set to getSpeed() shifted right by consts[5] in
            // the facing direction.
            if (notEquals(TileMap.tileAt(x, y) & consts[10], consts[10])) {
                state = consts[7];
                vx = (getSpeed() >> consts[5]) * dir;
                moveTicks = jumpTicks = consts[0];
            }
        } else if (isNegative(vy)) {
            vy += consts[5];
            // Rising vy is stepped by consts[5]; if that step makes it pass isZero, it is set to
            // consts[5], so the next tick takes the falling branch instead of the zero branch.
            if (isZero(vy)) {
                vy = consts[5];
            }
        } else {
            // Falling vy grows on every consts[4]-th moveTick while it is at most consts[1], and
            // it is capped at consts[8].
            if (isLessOrEqual(vy, consts[1]) && isZero(moveTicks % consts[4])) {
                vy += consts[5];
            }
            if (isGreater(vy, consts[8])) {
                vy = consts[8];
            }
            // Probing consts[8] below y detects ground before y reaches it; motion then stops and
            // y snaps onto that ground.
            if (isEqual(TileMap.tileAt(x, y + consts[8]) & consts[10], consts[10]) && isLess(y, TileMap.alignToGround(y + consts[8]))) {
                vx = vy = consts[0];
                y = TileMap.alignToGround(y + consts[8]);
            }
            // A consts[85]-flag tile, entered deeper than consts[34] within its row, ends the jump
            // in state consts[21]. vx becomes dir shifted left by consts[5], vy is shifted right
            // by consts[10], and y is placed consts[38] into the tile row.
            if (isNonZero(TileMap.hasTileFlag(x, y, consts[85]) ? 1 : 0) && isGreater(y % TileMap.tileSize, consts[34])) {
                state = consts[37];
                vx = dir << consts[5];
                vy >>= consts[10];
                y = TileMap.alignToTile(y) + consts[38];
                state = consts[21];
                return;
            }
            if (isNonZero(TileMap.hasTileFlag(x, y, consts[94]) ? 1 : 0)) {
                state = consts[21];
                return;
            }
        }
        if (isPositive(vx)) {
            vx -= consts[5];
        } else if (isNegative(vx)) {
            vx += consts[5];
        }
    }

    /**
     * Returns consts[0] != 0 whenever a hat id above consts[54] is set. Otherwise it returns
     * consts[5] != 0 only when equipment slot consts[7] holds an item whose template type is
     * consts[80] or consts[97].
     */
    public final boolean hasSpecialArmor() {
        if (isGreater(hatId, consts[54])) {
            return consts[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[consts[7]]) && isNotNull(equipment[consts[7]].template)
                && (!notEquals(equipment[consts[7]].template.type, consts[80]) || isEqual(equipment[consts[7]].template.type, consts[97]))) {
            return consts[5] != 0;
        }
        return consts[0] != 0;
    }

    /**
     * Draws the wing part only when getPart returns one for wingId, passing the y through
     * applyHeightOffset so the wings follow offsetLevel.
     */
    public final void paintWing(Painter painter, int frame, int drawX, int drawY) {
        Part part;
        if (isNotNull(part = getPart(wingId, consts[0] != 0))) {
            part.paint(painter, frame, drawX, applyHeightOffset(drawY), consts[0]);
        }
    }

    /**
     * Puts the character into state consts[30], the same state updateSkill gives non-local
     * characters that are off consts[10] ground, and resets both velocities and both tick
     * counters.
     */
    private void resetMotion() {
        state = consts[30];
        vx = consts[0];
        vy = consts[0];
        moveTicks = jumpTicks = consts[0];
    }
}
