/*
 * Runs an automated fight loop that picks other characters, walks to them, chooses a ready skill
 * and sends attack requests through Service. update is the per-tick entry: it checks the clone
 * session, backs off on low health, travels back to the expected map and zone, and only then runs
 * attackStep. Targets come either from a fixed name while pkEnabled is set or from scoring every
 * character in Globals.chars with rateTarget, where -1 excludes a character. Fields such as
 * retreating, hitCount and lastHitTime carry state between ticks. mode 0 and 1 chase targets,
 * while mode 2 without pkEnabled only hits what is already in range.
 */
package game;

public class AutoPk extends AutoAttack {
    /**
     * Time of the last auto-buff cast in attackTarget, which limits that cast to once per 5000 ms.
     */
    private long lastMoveTime;
    private static String[] stringPool;
    /**
     * Time the last unreachable-target second was counted; hitCount only grows once this is more
     * than 1000 ms old.
     */
    public long lastHitTime;
    private static int presetStep;
    private static int presetSpan;
    /**
     * With skillIndex, the map and zone where the named target is hunted; useSkillSlot compares
     * them to TileMap.flagMask and TileMap.dirty, and getStatusText uses targetIndex as an index
     * into TileMap.levelNames.
     */
    public int targetIndex;
    private int mapId;
    public int skillIndex;
    /**
     * Counts one-second intervals in which no tile near the named target was found; a value above
     * 5 turns pkEnabled off.
     */
    public int hitCount;
    /**
     * Set on the first tick the named target is missing, so the first miss waits 2.5 s and the
     * second miss in a row ends the hunt.
     */
    public boolean retreating;
    private static int presetLimit;
    private static int presetIndex;
    /**
     * When true, only targetName is hunted in targetIndex/skillIndex; when false, all characters
     * are rated and the bot stays in homeMap/invincible.
     */
    public boolean pkEnabled;
    private static int presetCount;
    /**
     * Set when the clone check triggers a reconnect; on the next check a pending skill is cast and
     * the flag is cleared.
     */
    public boolean pendingStop;
    private static int presetWidth;
    public String targetName;
    /**
     * Time of the last item scan, so refreshSkills runs at most once per 1000 ms.
     */
    private long lastScanTime;
    private static int presetOffset;
    private static int presetDepth;
    private static int[] constants;
    public int mode;
    
    static {
        Static.regClass(86);
        cinitclone();
    }
    
    /**
     * The map and zone current at construction become the home position that useSkillSlot returns
     * to whenever pkEnabled is false.
     */
    public AutoPk(int _mode) {
        resetBase();
        mode = _mode;
        homeMap = TileMap.flagMask;
        invincible = TileMap.dirty;
        mapId = Char.getInstance().currentRegion.kind;
    }
    
    /**
     * Returns true when it acted or must keep update from running its fallback, and false when
     * nothing usable was found.
     */
    private boolean attackStep() {
        Char _self = Char.getInstance();
        Char _player = Char.getInstance().target;
        Object cur = null;
        if (pkEnabled) {
            cur = findNpcByName(targetName);
        } else {
            cur = findNearestTarget(mode);
        }
        // With no target, faction 3 is dropped to 0. In pk mode the first miss waits 2500 ms, and
        // the next miss clears pkEnabled.
        if (cur == null) {
            if (_self.faction == 3) {
                Service.getInstance().setFaction(0);
            }
            if (pkEnabled) {
                if (retreating == false) {
                    retreating = true;
                    Util.showMessage(stringPool[1] + targetName + stringPool[2]);
                    Clock.sleep(2500L);
                    return true;
                } else {
                    pkEnabled = false;
                    Util.showMessage(stringPool[3] + targetName + stringPool[4]);
                    return true;
                }
            } else {
                return false;
            }
        }
        // Clearing the flag once the target is seen again gives any later miss a fresh 2.5 s
        // grace.
        if (retreating != false) {
            retreating = false;
        }
        final Char npc = (Char) cur;
        int relation = rateTarget(_self, npc);
        if (relation == -1) {
            if (_self.faction == 3) {
                Service.getInstance().setFaction(0);
            }
            if (pkEnabled) {
                pkEnabled = false;
                return true;
            }
            return false;
        }
        // Out of range: mode 2 outside pk mode gives up. Otherwise the bot walks to a tile near
        // the target, and a successful step resets the stuck counter.
        if (isInRange(Char.getInstance().currentRegion, npc) == false) {
            if (mode == 2 && pkEnabled == false) {
                return false;
            }
            int[] _tile = TileMap.findNearbyTile(npc.posX, npc.posY);
            if (_tile != null) {
                moveTo(_tile[0], _tile[1], npc);
                if (pkEnabled) {
                    hitCount = 0;
                    lastHitTime = Clock.nowMillis();
                }
            } else if (pkEnabled) {
                // For example, six unreachable seconds in a row give hitCount 6, which is above 5
                // and ends the hunt.
                if (Clock.nowMillis() - lastHitTime > 1000L) {
                    ++hitCount;
                    Util.showMessage(stringPool[5] + targetName + stringPool[6] + hitCount + stringPool[7]);
                    lastHitTime = Clock.nowMillis();
                }
                if (hitCount > 5) {
                    hitCount = 0;
                    pkEnabled = false;
                    Util.showMessage(stringPool[8] + targetName + stringPool[9]);
                }
                return true;
            } else {
                return false;
            }
        } else if (mode == 0 || mode == 1 || pkEnabled) {
            int[] _tile = TileMap.findNearbyTile(npc.posX, npc.posY);
            if (_tile != null) {
                moveTo(_tile[0], _tile[1], npc);
                if (pkEnabled) {
                    hitCount = 0;
                    lastHitTime = Clock.nowMillis();
                }
            }
        }
        // The default skill is the current region skill. The loop takes the first effect off
        // cooldown: a type 2 effect with a 300 ms margin, where slots 67 to 72 need isAnimating,
        // no partner and unit 545, or, under isFast, a type 3 effect or slot 24 or 42 with a 200
        // ms margin.
        Skill _skill = Char.getInstance().currentRegion;
        for (int _index = 0; _index < _self.effects.size(); ++_index) {
            Skill _candidate = (Skill) _self.effects.elementAt(_index);
            if (_candidate.style.type == 2 && System.currentTimeMillis() - _candidate.startTime > _candidate.durationMs + 300L) {
                if (Char.isFast && (_candidate.style.slot < 67 || _candidate.style.slot > 72)) {
                    _skill = _candidate;
                    break;
                }
                if (Char.isAnimating && _self.partner == null && PlayerState.hasUnit(545) && _candidate.style.slot >= 67 && _candidate.style.slot <= 72) {
                    _skill = _candidate;
                    break;
                }
            }
            if (Char.isFast && (_candidate.style.type == 3 || _candidate.style.slot == 24 || _candidate.style.slot == 42) && System.currentTimeMillis() - _candidate.startTime > _candidate.durationMs + 200L) {
                _skill = _candidate;
                break;
            }
        }
        // A 35 ms margin past the cooldown is required; startTime 10000 with durationMs 500
        // becomes usable once the clock passes 10535.
        if (Clock.nowMillis() - _skill.startTime > _skill.durationMs + 35L) {
            // A type 2 skill is cast on the player without attacking this tick.
            if (_skill.style.type == 2) {
                engageEntry(_skill);
                return true;
            }
            refreshSkills();
            attackTarget();
            // Relation 4 (a listed enemy or the pk target) either sends a challenge or switches
            // the faction between 0 and 3.
            if (relation == 4) {
                if (Settings.challengeEnemies) {
                    Service.getInstance().challenge(npc.actionCount);
                } else if (_self.faction == 3 && npc.faction == 3) {
                    Service.getInstance().setFaction(0);
                } else if (_self.faction == 0) {
                    Service.getInstance().setFaction(3);
                }
            }
            // game2 holds the main target plus other non-excluded characters within frameDelay
            // horizontally and lastFrame vertically of it. It is capped at offsetX entries
            // including the main target, so offsetX 3 allows two extras.
            game2 = new MyVector();
            game2.addElement(npc);
            final int _rangeX = _skill.frameDelay;
            final int _rangeY = _skill.lastFrame;
            for (int _index = 0; _index < Globals.chars.size() && game2.size() < _skill.offsetX; ++_index) {
                final Char _other = (Char) Globals.chars.elementAt(_index);
                if (_other.equals(npc) == false) {
                    int _rating = rateTarget(_self, _other);
                    if (_rating != -1) {
                        if (npc.posX - _rangeX <= _other.posX && _other.posX <= npc.posX + _rangeX && npc.posY - _rangeY <= _other.posY && _other.posY <= npc.posY + _rangeY) {
                            game2.addElement(_other);
                        }
                    }
                }
            }
            // engageEntry runs before the attack so the slot is selected and its cooldown stamp is
            // set from now.
            engageEntry(_skill);
            Service.getInstance().attack(new MyVector(), game2, 2);
        }
        return true;
    }
    
    @Override
    public String getStatusText() {
        String _str = stringPool[10];
        if (mode == 0) {
            _str = stringPool[11];
        } else if (mode == 1) {
            _str = stringPool[12];
        } else if (mode == 2) {
            _str = stringPool[13];
        }
        if (pkEnabled) {
            return stringPool[14] + targetName + stringPool[15] + TileMap.levelNames[targetIndex] + stringPool[16] + skillIndex;
        }
        return stringPool[17] + _str;
    }
    
    /**
     * Stamping startTime and setting looping here makes every later cooldown check measure from
     * this cast.
     */
    private void engageEntry(final Skill _entry) {
        Service.getInstance().selectSkill(_entry.style.slot);
        _entry.startTime = Clock.nowMillis();
        _entry.looping = true;
        // Type 2 skills go through useSelfSkill followed by a 300 ms pause. Other skills draw a
        // paint unless painting is hidden, and a fixed paint id overrides the skill slot.
        if (_entry.style.type == 2) {
            Service.getInstance().useSelfSkill();
            Util.pause(300L);
        } else if (Settings.hideSkillPaint == false) {
            final SkillPaint _paint;
            if (Settings.fixedSkillPaint != false) {
                _paint = Globals.skillPaints[Settings.fixedSkillPaintId];
            } else {
                _paint = Globals.skillPaints[_entry.style.slot];
            }
            final Char _self = Char.getInstance();
            // Attaches with 0 when bit 2 of the tile under the player is set, and with 1
            // otherwise.
            _self.attachTo(_paint, ((TileMap.tileAt(Char.getInstance().posX, Char.getInstance().posY) & 2) == 2) ? 0 : 1);
            draw(_paint, facingLeft, game2);
        }
    }
    
    /**
     * Auto-buff runs only with no clone session and unit 545 present, at most every 5000 ms, and
     * only when the pending skill is 500 ms past its cooldown.
     */
    private void attackTarget() {
        if (Settings.autoBuff && Clock.nowMillis() - lastMoveTime > 5000L && PlayerState.currentSession() == null && PlayerState.hasUnit(545)) {
            final Skill _item = PlayerState.findPending();
            if (_item != null && Clock.nowMillis() - _item.startTime > _item.durationMs + 500L) {
                engageEntry(_item);
                lastMoveTime = Clock.nowMillis();
            }
        }
    }
    
    @Override
    protected void advanceTarget(int _slot, final boolean _isTab) {
        if (Settings.waypointIndex < 0 || Settings.waypointIndex >= Settings.waypoints[TileMap.flagMask].size()) {
            Settings.waypointIndex = 0;
        }
        final Waypoint _waypoint = (Waypoint) Settings.waypoints[TileMap.flagMask].elementAt(Settings.waypointIndex);
        final Entity _entity = entityAt(_waypoint.first, _waypoint.second);
        if (!this.canHit(_slot, _waypoint.first, _waypoint.second) && _entity != null && !this.isNull(_waypoint.first, _waypoint.second)) {
            TileMap.moveTo(_waypoint.first, _waypoint.second);
            Char.getInstance().focusEntity = _entity;
            return;
        }
        Util.pause(25L);
        if (++Settings.waypointIndex >= Settings.waypoints[TileMap.flagMask].size()) {
            Settings.waypointIndex = 0;
            if (Char.isDark && _isTab) {
                cycleTargets();
            }
        }
    }
    
    @Override
    public void update() {
        if (isActive(Char.getInstance())) {
            setActive(true);
            return;
        }
        checkIdleWarning();
        // On low health the bot leaves faction 3 or scrolls to marker 0 when it has a band, calls
        // dismiss(16) at most every 3000 ms, and skips attacking.
        if (isInCombatZone()) {
            if (Char.getInstance().faction == 3) {
                Service.getInstance().setFaction(0);
            } else if (Char.getInstance().bandLength > 0) {
                TileMap.scrollToMarker(0);
            }
            if (Util.now() - Char.getInstance().lastShotTime > 3000L) {
                PlayerState.dismiss(16);
                Char.getInstance().lastShotTime = Util.now();
            }
            return;
        }
        // While travel to the expected map or zone is under way, nothing else runs.
        if (useSkillSlot()) {
            return;
        }
        // The fallback runs only when attackStep found nothing, pk mode is off and mode is not 0.
        if (!this.attackStep() && pkEnabled == false && mode != 0) {
            this.applyPair(-1, this.chooseFlag(true, Char.isLooping, Char.enabled));
            this.applyPairAlt(-1, this.chooseFlag(true, Char.isLooping, Char.enabled));
        }
    }
    
    @Override
    protected Entity selectTarget(final Char _source, final int _kind, final int _slot, final Char _other, final boolean _isTab) {
        if (Settings.useWaypoints != false && Settings.waypoints[TileMap.mapIndex].size() > 0) {
            this.advanceTarget(_slot, _isTab);
            return entityAt(_source.posX, _source.posY);
        }
        if (mode == 2) {
            return entityAt(_source.posX, _source.posY);
        }
        return super.selectTarget(_source, _kind, _slot, _other, _isTab);
    }
    
    // -1 marks a character that must not be attacked; otherwise a higher value is preferred
    private int rateTarget(final Char _self, final Char _other) {
        // In pk mode only a character with the exact target name qualifies: faction 3 scores 0, a
        // band link scores 1 and anything else scores 4.
        if (pkEnabled) {
            if (_other == null || _other.actionCount < 0 || _other.labelText.equals(targetName) == false || this.isActive(_other)) {
                return -1;
            }
            if (_other.faction == 3) {
                return 0;
            }
            if (_self.bandLength > 0 && _self.bandLength == _other.actionCount) {
                return 1;
            }
            if (_other.bandLength > 0 && _other.bandLength == _self.actionCount) {
                return 1;
            }
            return 4;
        } else {
            // Ignored names, friends and strong characters are excluded; with strongLimit 5,
            // baseSpeed 5000 or more counts as strong.
            if (_other == null || _other.actionCount < 0 || this.isActive(_other) || Settings.ignoredNames.contains(_other.labelText) || Util.isFriend(_other.labelText) || (Settings.skipStrong && _other.baseSpeed >= Settings.strongLimit * 1000)) {
                return -1;
            }
            // Ranking: faction 3 scores 0, a band link 1, shared faction 1 or a fight link 2,
            // opposing factions 4 and 5 score 3, and a listed enemy name 4. Any other character is
            // excluded.
            if (_other.faction == 3) {
                return 0;
            }
            if (_self.bandLength > 0 && _self.bandLength == _other.actionCount) {
                return 1;
            }
            if (_other.bandLength > 0 && _other.bandLength == _self.actionCount) {
                return 1;
            }
            if (_self.faction == 1 && _other.faction == 1) {
                return 2;
            }
            if (_self.fightTargetId >= 0 && _self.fightTargetId == _other.actionCount) {
                return 2;
            }
            if (_other.fightTargetId >= 0 && _other.fightTargetId == _self.actionCount) {
                return 2;
            }
            if (_self.faction == 4 && _other.faction == 5) {
                return 3;
            }
            if (_self.faction == 5 && _other.faction == 4) {
                return 3;
            }
            if (Settings.enemyNames.contains(_other.labelText)) {
                return 4;
            }
            return -1;
        }
    }
    
    /**
     * The 250 ms sleep lets the move start before the target is set.
     */
    private void moveTo(final int x, final int y, final Char cur) {
        TileMap.moveTo(x, y);
        Clock.sleep(250L);
        Char.getInstance().target = cur;
    }
    
    /**
     * Returns true when travel has been started, which makes update stop for this tick; faction 3
     * is always dropped first.
     */
    private boolean useSkillSlot() {
        if (Char.getInstance().faction == 3) {
            Service.getInstance().setFaction(0);
        }
        if (pkEnabled) {
            if (TileMap.flagMask != targetIndex || TileMap.dirty != skillIndex) {
                compareStamps(targetIndex, skillIndex);
                return true;
            }
        } else if (pkEnabled == false) {
            if (TileMap.flagMask != homeMap || TileMap.dirty != invincible) {
                compareStamps(homeMap, invincible);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Runs only when watchClone is set.
     */
    private void checkIdleWarning() {
        if (Settings.watchClone == false) {
            return;
        }
        if (pendingStop != false) {
            final Skill _item = PlayerState.findPending();
            if (_item != null && Clock.nowMillis() - _item.startTime > _item.durationMs + 300L) {
                engageEntry(_item);
            }
            pendingStop = false;
        } else {
            final Char _self = Char.getInstance();
            final Char _clone = PlayerState.currentSession();
            if (_clone == null) {
                return;
            }
            // Compares the time since the player's deadline with the time since the clone's. A gap
            // above 45000 ms while the clone is invincible triggers a reconnect; deadlines 50 s
            // and 100 s ago give 50000.
            if (Math.abs(Clock.nowMillis() - _self.deadline - (Clock.nowMillis() - _clone.deadline)) > 45000L && _clone.isInvincible != false) {
                pendingStop = true;
                Util.showMessage(AutoPk.stringPool[0]);
                Clock.sleep(2000L);
                Connector.getInstance().start();
            }
        }
    }
    
    /**
     * Called from the static initializer after regClass. clears sets these fields back to 0 or
     * null, so messages and status text need this to run again first.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        presetLimit = 3;
        presetStep = 1;
        presetWidth = 2;
        presetSpan = 2;
        presetCount = 1;
        presetDepth = 4;
        presetOffset = 0;
        presetIndex = 0;
    }
    
    /**
     * When autoItems is on, each item id from 275 to 278 is used if the player holds one and has
     * no entity of its template's cost kind. lastScanTime is updated even when nothing was used.
     */
    private void refreshSkills() {
        if (Settings.autoItems == false || Clock.nowMillis() - lastScanTime <= 1000L) {
            return;
        }
        for (short _itemId = (short) 275; _itemId <= 278; ++_itemId) {
            final ItemTemplate _template = ItemTemplates.find(_itemId);
            final int _unitId = PlayerState.findUnitId(_itemId);
            if (PlayerState.hasEntityOfKind(_template.cost) == false && _unitId != -1) {
                Service.getInstance().useItem(_unitId);
            }
        }
        lastScanTime = Clock.nowMillis();
    }
    
    private Char findNearestTarget(final int _pkMode) {
        // Modes 0 and 1 pick the highest rating; because of the >= test, a later character with an
        // equal rating replaces an earlier one.
        if (_pkMode == 0 || _pkMode == 1) {
            Char _npc = null;
            int _bestRating = 0;
            for (int _index = 0; _index < Globals.chars.size(); ++_index) {
                final Char _candidate = (Char) Globals.chars.elementAt(_index);
                final int _rating = this.rateTarget(Char.getInstance(), _candidate);
                if (_rating != -1 && (_npc == null || _rating >= _bestRating)) {
                    _npc = _candidate;
                    _bestRating = _rating;
                }
            }
            return _npc;
        }
        // Other modes pick the nearest character that is in range and not excluded, using the
        // larger of the two axis distances. A gap of dx 7 and dy 3 gives 7, and ties keep the
        // first one found.
        final Char _player = Char.getInstance();
        Char _npc = null;
        int _closeDist = -1;
        for (int _index = 0; _index < Globals.chars.size(); ++_index) {
            final Char _candidate = (Char) Globals.chars.elementAt(_index);
            final int _absDX = Math.abs(_player.posX - _candidate.posX);
            final int _absDY = Math.abs(_player.posY - _candidate.posY);
            int _dist;
            if (_absDX > _absDY) {
                _dist = _absDX;
            }
            else {
                _dist = _absDY;
            }
            if (isInRange(_player.currentRegion, _candidate) && rateTarget(_player, _candidate) != -1 && (_closeDist == -1 || _dist < _closeDist)) {
                _npc = _candidate;
                _closeDist = _dist;
            }
        }
        return _npc;
    }
    
    private static void initStrings() {
        // Entries 1 to 9 are joined around targetName and counts to form messages, 10 is the empty
        // default label, 11 to 13 are the mode labels and 14 to 17 build the status text.
        final String[] _pool = new String[18];
        _pool[0] = "Phân thân không đánh quá 45s. Kết nối lại";
        _pool[1] = "Không tìm thấy nhân vật ";
        _pool[2] = " tìm lại sau 2.5 giây";
        _pool[3] = "Không tìm thấy nhân vật ";
        _pool[4] = " trong khu quay lại map up";
        _pool[5] = "Nhân vật ";
        _pool[6] = " đã đứng trên không ";
        _pool[7] = " giây";
        _pool[8] = "Nhân vật ";
        _pool[9] = " đã đứng trên không quá 5 giây quay lại map up";
        _pool[10] = "";
        _pool[11] = "đánh người trong map";
        _pool[12] = "đánh người và tàn sát";
        _pool[13] = "đứng yên";
        _pool[14] = "Đi pk nhân vật ";
        _pool[15] = " tại map ";
        _pool[16] = " khu ";
        _pool[17] = "Auto pk: ";
        AutoPk.stringPool = _pool;
    }
    
    public static void clears() {
        presetStep = 0;
        presetSpan = 0;
        presetLimit = 0;
        presetIndex = 0;
        presetCount = 0;
        constants = null;
        presetWidth = 0;
        stringPool = null;
        presetOffset = 0;
        presetDepth = 0;
    }
    
    /**
     * The box reaches currentFrame+10 to each side and lastFrame up and down, with the lower reach
     * capped at 30. At (100,200) with frame 20 and lastFrame 50, x spans 70 to 130 and y spans 150
     * to 230.
     */
    public static boolean isInRange(final Skill _entry, final Char badGuy) {
        if (badGuy == null) {
            return false;
        }
        final Char _self = Char.getInstance();
        final int _x = _self.posX;
        final int _y = _self.posY;
        final int _minX = _x - _entry.getCurrentFrame() - 10;
        final int _maxX = _x + _entry.getCurrentFrame() + 10;
        final int _minY = _y - _entry.getLastFrame();
        int _maxY = _y + _entry.getLastFrame();
        if (_maxY > _y + 30) {
            _maxY = _y + 30;
        }
        final int _absDX = Math.abs(_x - badGuy.posX);
        final int _absDY = Math.abs(_y - badGuy.posY);
        int _dist;
        if (_absDX > _absDY) {
            _dist = _absDX;
        }
        else {
            _dist = _absDY;
        }
        if (_minX <= badGuy.posX && badGuy.posX <= _maxX && _minY <= badGuy.posY && badGuy.posY <= _maxY) {
            return true;
        }
        return false;
    }
    
    public static boolean isInCombatZone() {
        // Uses integer arithmetic: a baseSpeed of 3000 at 30 percent gives 900, and health at or
        // below that counts as low.
        return Settings.retreatOnLowHp != false && Char.getInstance().currentHealth <= Char.getInstance().baseSpeed * Settings.retreatHpPercent / 100;
    }
    
    /**
     * Returns the first character with exactly this label and a positive actionCount, or null.
     */
    private static Char findNpcByName(final String _name2) {
        for (int _index = 0; _index < Globals.chars.size(); ++_index) {
            final Char _candidate = (Char) Globals.chars.elementAt(_index);
            if (_candidate.labelText.equals(_name2) && _candidate.actionCount > 0) {
                return _candidate;
            }
        }
        return null;
    }
    
    private static void initConstants() {
        AutoPk.constants = new int[] {
            1, 3, 0, 16, -1, 2, 4, 5, 6, 7,
            8, 9, 67, 72, 545, 24, 42, 100, 275, 278,
            1000, 10, 30, 11, 12, 13, 14, 15, 17, 18
        };
    }
}
