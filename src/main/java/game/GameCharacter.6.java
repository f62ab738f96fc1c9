/*
 * Draws a character's body, its hair, head, weapon and aura layers and its mount or effect
 * animations, and also reads status values from a message, compacts the inventory and prunes a
 * shared animation cache. Drawing is driven by per-instance state such as action, actionSet,
 * facing, posture flags, moveState and bobOffsetY, which other code sets before these methods run.
 * Frame numbers are built as an action index plus a set or variant times the stride numbers[6],
 * and animations are looked up by id through findAnimation. Inventory compaction relies on each
 * Item's slot field matching its index in inventory. The animation cache is static, so its expiry
 * affects every instance.
 */
package game;

import java.util.Enumeration;

// Drawing of the character's body, overlays and animations, inventory compaction and expiry of
// cached animations.
public class GameCharacter extends Actor
{
    /**
     * Shared by all instances; expireAnimations enumerates its table and removes entries from it.
     */
    private static AnimationCache animationCache;
    public static boolean showShadow;
    public static boolean showName;
    private int effectOffsetX;
    public static boolean showTitle;
    public CharacterData characterData;
    public long lastActionTime;
    public static boolean showHealth;
    public long lastMoveTime;
    public int targetX;
    public int y;
    public int targetY;
    public short auraId;
    /**
     * Frame indices used by currentFrame when the character is flying, sitting, mounted or has an
     * effect and moveState is neither numbers[5] nor numbers[30].
     */
    private short[] actionFrames;
    public short hairId;
    public static boolean showEffects;
    public short headOverlayId;
    /**
     * Selects a frame row: addVariantOffset adds variant times numbers[6] to a frame.
     */
    private byte variant;
    public boolean mounted;
    public short idleCounter;
    public static int instanceCount;
    private int bobOffsetY;
    public int targetId;
    public long lastHitTime;
    public int statusFlags;
    public static boolean showMount;
    private int headOffsetX;
    public byte race;
    public int action;
    public Item[] equipment;
    public short faceId;
    public static boolean showPet;
    private int bodyColumn;
    public static boolean showDebug;
    public int statusDuration;
    private int actionFrameIndex;
    public Item[] inventory;
    public int pose;
    public boolean sitting;
    private int weaponOffsetY;
    public short weaponOverlayId;
    private static String[] messages;
    public int moveState;
    public int statusType;
    // Table of the numeric constants used throughout the class.
    private static int[] numbers;
    public short effectId;
    public int statusValue;
    /**
     * Indexed by action first; drawBody reads its [numbers[8]] entry for the body part, its x
     * shift and its y shift.
     */
    public static int[][][] frameTable;
    private int bodyRow;
    private int weaponOffsetX;
    private int mountFrame;
    private int actionSet;
    /**
     * Multiplies horizontal offsets in drawBody, so its value decides which way they point;
     * comparisons with numbers[5] also pick transform, anchor and flip.
     */
    public int facing;
    public int x;
    public boolean flying;
    private int headShiftX;
    public short helmetId;
    /**
     * Kept within 0 to steps-1 by the modulo in drawAura; stored as a byte.
     */
    private byte auraFrame;
    /**
     * Indexed as [bodyRow][bodyColumn] for the body image that drawBody draws.
     */
    private int[][] bodyImages;
    private int headOffsetY;

    public final void readStatus(Message message)
    {
        try
        {
            // The fields are read in the order byte, int, int, so this order must match the
            // message layout; if a later read fails, the fields already assigned keep their new
            // values.
            this.statusType = message.reader().readByte();
            this.statusValue = message.reader().readInt();
            this.statusDuration = message.reader().readInt();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println(messages[numbers[4]]);
        }
    }

    private void drawBody(Renderer renderer, SpriteSet bodySprites, SpriteSet weaponSprites, int[] headFrames)
    {
        // Default transform and anchor; when facing equals numbers[5] both are replaced by
        // numbers[0] for every layer below.
        int transform = numbers[10];
        int anchor = numbers[51];

        if (isEqual(this.facing, numbers[5]))
        {
            transform = numbers[0];
            anchor = numbers[0];
        }

        // The layers are drawn in this order, so each later one appears on top: body sprite, head
        // frames, body image, hair or head overlay, weapon or weapon overlay, and aura overlay.
        if (isNotNull(bodySprites))
        {
            // The action's [numbers[8]] row in frameTable gives the part index at [numbers[0]], an
            // x shift at [numbers[5]] that is added to the part offset and scaled by facing, and a
            // y shift at [numbers[10]] that is subtracted.
            Images.drawImage(renderer, bodySprites.parts[frameTable[this.action][numbers[8]][numbers[0]]].imageId,
                    this.x + (frameTable[this.action][numbers[8]][numbers[5]] + bodySprites.parts[frameTable[this.action][numbers[8]][numbers[0]]].offsetX) * this.facing,
                    this.y - frameTable[this.action][numbers[8]][numbers[10]] + bodySprites.parts[frameTable[this.action][numbers[8]][numbers[0]]].offsetY - numbers[37] + this.bobOffsetY, transform, anchor);
        }

        // Head frames are drawn only while helmetId equals numbers[54], and the pose field picks
        // which one.
        if (isNotNull(headFrames) && isEqual(this.helmetId, numbers[54]))
        {
            Images.drawImage(renderer, headFrames[this.pose], this.x + this.headOffsetX + (this.headShiftX + numbers[12]) * this.facing,
                    this.y - Images.imageHeight(this.headImage()) - numbers[48] + this.headOffsetY + this.bobOffsetY, transform,
                    numbers[29]);
        }

        // The overlays share this horizontal shift, which depends only on facing, and all of them
        // get the same y position.
        int overlayShift = numbers[40];

        if (isEqual(this.facing, numbers[5]))
        {
            overlayShift = numbers[7];
        }

        Images.drawImage(renderer, this.bodyImages[this.bodyRow][this.bodyColumn], this.x, this.y, transform, numbers[18]);

        // A head overlay id above numbers[54] replaces the plain hair image; the weapon and aura
        // checks below follow the same rule.
        if (isGreater(this.headOverlayId, numbers[54]))
        {
            this.drawHeadOverlay(renderer, this.x + overlayShift + this.shiftX(), this.y - numbers[47] + this.bobOffsetY - this.shiftY(), numbers[5]);
        }
        else
        {
            Images.drawImage(renderer, this.hairImage(), this.x + this.headOffsetX + this.headShiftX * this.facing,
                    this.y - Images.imageHeight(this.headImage()) - numbers[24] + this.headOffsetY + this.bobOffsetY, transform, numbers[18]);
        }

        if (isGreater(this.weaponOverlayId, numbers[54]))
        {
            this.drawWeaponOverlay(renderer, this.x + overlayShift + this.shiftX(), this.y - numbers[47] + this.bobOffsetY - this.shiftY(), numbers[5]);
        }
        else
        {
            // Unlike the body sprite, the weapon's y shift always comes from
            // frameTable[numbers[0]][numbers[0]], whatever the current action.
            Images.drawImage(renderer, this.weaponImage(), this.x + this.headOffsetX + this.weaponOffsetX * this.facing,
                    this.y - frameTable[numbers[0]][numbers[0]][numbers[10]] + weaponSprites.parts[frameTable[numbers[0]][numbers[0]][numbers[0]]].offsetY - numbers[38] + this.weaponOffsetY + this.bobOffsetY, transform, numbers[29]);
        }

        if (isGreater(this.auraId, numbers[54]))
        {
            this.drawAuraOverlay(renderer, this.x + overlayShift + this.shiftX(), this.y - numbers[47] + this.bobOffsetY - this.shiftY(), numbers[5]);
        }
    }

    private static boolean isNotPositive(int value)
    {
        return value <= 0;
    }

    /**
     * Three-way comparison of two longs: compare(3, 5) gives -1, equal values give 0, and larger
     * first values give 1.
     */
    private static int compare(long first, long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private int currentFrame()
    {
        // On foot with no effect above numbers[54], the frame is simply action plus actionSet rows
        // of numbers[6]; with actionSet 2 that is action plus twice numbers[6].
        if (isZero(this.flying ? 1 : 0) && isZero(this.sitting ? 1 : 0) && isZero(this.mounted ? 1 : 0) && isAtMost(this.effectId, numbers[54]))
        {
            return this.action + this.actionSet * numbers[6];
        }

        int frame;

        // In other postures, a moveState that is neither numbers[5] nor numbers[30] takes the
        // frame from actionFrames instead of from action.
        if (notEqual(this.moveState, numbers[5]) && notEqual(this.moveState, numbers[30]))
        {
            frame = this.actionFrames[this.actionFrameIndex] + this.actionSet * numbers[6];
        }
        else
        {
            frame = this.action + this.actionSet * numbers[6];
        }

        return frame;
    }

    public final void drawAura(Renderer renderer, int drawX, int drawY, int frame)
    {
        Animation animation;

        if (isNotNull(animation = this.findAnimation(this.auraId, numbers[0] != 0)))
        {
            // The aura frame advances only on ticks where Game.frameCount is a multiple of
            // numbers[30], which slows it relative to the draw rate.
            if (isZero(Game.frameCount % numbers[30]))
            {
                int steps;

                // steps is the number of groups of numbers[6] frames; when there are fewer frames
                // than that it is zero, so it is replaced by numbers[5] to keep the modulo below
                // from dividing by zero.
                if (isZero(steps = animation.frames.size() / numbers[6]))
                {
                    steps = numbers[5];
                }

                this.auraFrame = (byte)((this.auraFrame + numbers[5]) % steps);
            }

            // The front and back frames are painted at the same position, with auraFrameFor
            // mapping the caller's frame.
            animation.paintFrames(renderer, drawX, drawY, this.auraFrameFor(frame), numbers[0]);
            animation.paintBackFrames(renderer, drawX, drawY, this.auraFrameFor(frame), numbers[0]);
        }
    }

    private int liftHeight()
    {
        Animation animation;

        // When the effect animation is found and ready, its height is baseHeight plus the entry
        // for effectStep(); otherwise the height comes from posture alone.
        if (isGreater(this.effectId, numbers[54]) && isNotNull(animation = this.findAnimation(this.effectId, numbers[5] != 0)) && isNonZero(animation.ready ? 1 : 0))
        {
            return animation.baseHeight + animation.heights[this.effectStep()];
        }

        int height;

        // Standing on the ground gives numbers[0], while sitting, flying or being mounted gives
        // numbers[38].
        if (isZero(this.sitting ? 1 : 0) && isZero(this.flying ? 1 : 0) && isZero(this.mounted ? 1 : 0))
        {
            height = numbers[0];
        }
        else
        {
            height = numbers[38];
        }

        return height;
    }

    public final void resetIdleCounter()
    {
        this.idleCounter = (short)numbers[15];
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    public final void compactInventory()
    {
        try
        {
            // Holds stackable, unequipped items in inventory order; merged entries are set to null
            // here so that later passes skip them.
            ItemList candidates = new ItemList();

            // Collect the stackable items that are not equipped.
            for (int slot = numbers[0]; !atLeast(slot, this.inventory.length); slot++)
            {
                Item item;

                if (isNotNull(item = this.inventory[slot]) && isNonZero(item.template.stackable ? 1 : 0) && isZero(item.equipped ? 1 : 0))
                {
                    candidates.addElement(item);
                }
            }

            // Merge items of the same kind and binding into the first one.
            for (int first = numbers[0]; !atLeast(first, candidates.size()); first++)
            {
                Item item;

                if (isNotNull(item = (Item)candidates.elementAt(first)))
                {
                    for (int second = first + numbers[5]; !atLeast(second, candidates.size()); second++)
                    {
                        Item other;

                        // Items merge only when their templates are equal and both or neither are
                        // bound. For example, A x3 in slot 1 and A x2 in slot 3 become A x5 in
                        // slot 1, and slot 3 is cleared through other.slot.
                        if (isNotNull(other = (Item)candidates.elementAt(second))
                                && isNonZero(item.template.equals(other.template) ? 1 : 0)
                                && isEqual(item.bound ? 1 : 0, other.bound ? 1 : 0))
                        {
                            item.quantity += other.quantity;
                            this.inventory[other.slot] = null;
                            candidates.setElementAt(null, second);
                        }
                    }
                }
            }

            // Move each remaining item into the first free slot before it.
            for (int slot = numbers[0]; !atLeast(slot, this.inventory.length); slot++)
            {
                if (isNotNull(this.inventory[slot]))
                {
                    // Searches slots up to and including this one, so an item never moves to a
                    // later slot. Continuing the example, with slot 0 empty A x5 moves from slot 1
                    // to slot 0 and its slot field is updated to match.
                    for (int target = numbers[0]; !isGreater(target, slot); target++)
                    {
                        if (isNull(this.inventory[target]))
                        {
                            this.inventory[target] = this.inventory[slot];
                            this.inventory[target].slot = target;
                            this.inventory[slot] = null;
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println(messages[numbers[13]]);
        }
    }

    private void drawAnimation(Renderer renderer, int drawX, int drawY, int frame, Animation animation)
    {
        int lift = numbers[0];

        // While moveState is numbers[5] or numbers[30] and action is at most numbers[5], the
        // animation is raised by action shifted left by numbers[5]; the mounted branch uses the
        // unshifted action.
        if ((!notEqual(this.moveState, numbers[5]) || isEqual(this.moveState, numbers[30])) && isAtMost(this.action, numbers[5]))
        {
            lift = this.action << numbers[5];
        }

        if (isNotNull(animation))
        {
            // The branches are tried in the order mounted, sitting or flying, effect and plain.
            // Each paints only back frames once and returns, so a mounted character that is also
            // sitting follows the mounted branch.
            if (isNonZero(this.mounted ? 1 : 0))
            {
                int offsetX = numbers[55];

                if (isEqual(this.facing, numbers[5]))
                {
                    offsetX = numbers[10];
                }

                if ((!notEqual(this.moveState, numbers[5]) || isEqual(this.moveState, numbers[30])) && isAtMost(this.action, numbers[5]))
                {
                    lift = this.action;
                }

                int posX = drawX + this.shiftX() + offsetX;
                int posY = drawY + lift - this.liftHeight() + this.bobOffsetY - this.shiftY();
                int animationFrame;

                // Outside moveStates numbers[5] and numbers[30], the frame is numbers[4] plus
                // mountFrame rows of numbers[6] rather than animationFrame().
                if (notEqual(this.moveState, numbers[5]) && notEqual(this.moveState, numbers[30]))
                {
                    animationFrame = numbers[4] + this.mountFrame * numbers[6];
                }
                else
                {
                    animationFrame = this.animationFrame();
                }

                int flip;

                if (isEqual(this.facing, numbers[5]))
                {
                    flip = numbers[0];
                }
                else
                {
                    flip = numbers[10];
                }

                animation.paintBackFrames(renderer, posX, posY, animationFrame, flip);
                return;
            }

            if (!isZero(this.sitting ? 1 : 0) || isNonZero(this.flying ? 1 : 0))
            {
                int posX = drawX + this.shiftX();
                int posY = drawY + lift - this.liftHeight() - this.shiftY();
                int animationFrame;

                if (notEqual(this.moveState, numbers[5]) && notEqual(this.moveState, numbers[30]))
                {
                    animationFrame = numbers[4] + this.mountFrame * numbers[6];
                }
                else
                {
                    animationFrame = this.animationFrame();
                }

                int flip;

                if (isEqual(this.facing, numbers[5]))
                {
                    flip = numbers[0];
                }
                else
                {
                    flip = numbers[10];
                }

                animation.paintBackFrames(renderer, posX, posY, animationFrame, flip);
                return;
            }

            if (isGreater(this.effectId, numbers[54]))
            {
                // The effect branch adds effectOffsetX and subtracts liftHeight but applies no
                // action lift and no bob offset.
                int posX = drawX + this.shiftX() + this.effectOffsetX;
                int posY = drawY - this.shiftY() - this.liftHeight();
                int animationFrame = this.animationFrame();
                int flip;

                if (isEqual(this.facing, numbers[5]))
                {
                    flip = numbers[0];
                }
                else
                {
                    flip = numbers[10];
                }

                animation.paintBackFrames(renderer, posX, posY, animationFrame, flip);
                return;
            }

            // The plain branch uses only the shift helpers, with no lift, bob or extra horizontal
            // offset.
            int posX = drawX + this.shiftX();
            int posY = drawY - this.shiftY();
            int animationFrame = this.animationFrame();
            int flip;

            if (isEqual(this.facing, numbers[5]))
            {
                flip = numbers[0];
            }
            else
            {
                flip = numbers[10];
            }

            animation.paintBackFrames(renderer, posX, posY, animationFrame, flip);
        }
    }

    private void drawCycledIcon(Renderer renderer, int drawX, int drawY)
    {
        int[] images;

        if (isNotNull(images = this.cycleImages()))
        {
            int chosenTransform;

            // The transform depends on whether facing equals numbers[5], while the anchor below
            // depends on whether it equals numbers[54].
            if (isEqual(this.facing, numbers[5]))
            {
                chosenTransform = numbers[30];
            }
            else
            {
                chosenTransform = numbers[4];
            }

            int transform = chosenTransform;
            int chosenAnchor;

            if (isEqual(this.facing, numbers[54]))
            {
                chosenAnchor = numbers[87];
            }
            else
            {
                chosenAnchor = numbers[31];
            }

            int anchor = chosenAnchor;
            int phase;

            // Pick one of four images depending on the current frame count.
            if (isGreater(phase = Game.frameCount % numbers[41], numbers[24]))
            {
                Images.drawImage(renderer, images[numbers[0]], drawX, drawY, transform, anchor);
            }
            else if (isGreater(phase, numbers[30]))
            {
                Images.drawImage(renderer, images[numbers[5]], drawX, drawY, transform, anchor);
            }
            else if (isGreater(phase, numbers[8]))
            {
                Images.drawImage(renderer, images[numbers[10]], drawX, drawY, transform, anchor);
            }
            else
            {
                Images.drawImage(renderer, images[numbers[8]], drawX, drawY, transform, anchor);
            }
        }
    }

    // Drops cached animations that have not been used for more than 200 seconds.
    public static void expireAnimations()
    {
        Enumeration keys = animationCache.table.keys();

        // Entries are looked up again by key, and keys already removed from the table are not
        // revisited.
        while (!isZero(keys.hasMoreElements() ? 1 : 0))
        {
            String key = (String)keys.nextElement();
            Animation animation = (Animation)animationCache.get(key);

            // Elapsed time is cut to whole seconds by integer division, so an entry last used
            // 200999 ms ago counts as 200 seconds.
            if (isPositive(compareDuration((System.currentTimeMillis() - animation.lastUsed) / 1000L, 200L)))
            {
                animationCache.table.remove(key);
            }
        }
    }

    private int addVariantOffset(int frame)
    {
        // Uses the same row stride numbers[6] as actionSet in currentFrame.
        return frame + this.variant * numbers[6];
    }
}
