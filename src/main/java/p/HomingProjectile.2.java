/*
 * Moves and draws homing projectiles that steer toward an Actor (spawn, targetMode 0) or a Target
 * (spawnAt, targetMode 1), adding themselves to GameObject.objects. Each update turns the heading
 * by at most 15 degrees, steps the position, and removes the projectile once it is within 16
 * pixels on both axes or after 60 ticks, calling actor.hit or setting target.struck. Level, trail,
 * transform and the lookup tables are static and shared by every instance. The static initializer
 * fills them via cinitclone, clears nulls them, and cinitclone must run again before any later
 * update or draw.
 */
package p;

import java.util.Vector;

/**
 * 抛射物角色类，实现抛射物的移动与图像绘制
 */
public final class HomingProjectile extends GameObject {
    private boolean isPlayer;
    private int posY;
    private int posX;
    private int damage;
    private int ticks;
    private int frame;
    // 1 表示飞向 Target，0 表示飞向 Actor
    private int targetMode;
    private int velocityY;
    private int velocityX;
    /**
     * Starts at 256 and rises by 1024 per steering pass while below 8192, so it tops out at 256 +
     * 8 × 1024 = 8448, which still fits in a short.
     */
    private short speed = (short) 256;
    /**
     * One value for all instances: every steering pass overwrites it, and draw uses it for every
     * enemy projectile.
     */
    private static int transform;
    // 各方向对应的贴图帧
    private static byte[] directionFrames;
    private int hitEffect;
    private Target target;
    // 方向划分的角度边界
    private static int[] angleBounds;
    /**
     * Set by each spawn, so the most recent spawn's level picks the trail particle kind and sprite
     * size for all projectiles; 0 or below gives neither.
     */
    private static int level;
    private Actor actor;
    // 尾迹粒子
    private static Vector trail;
    private int angle;
    private int direction;
    // 各方向对应的绘制变换
    private static int[] directionTransforms;
    private boolean flag = false;
    /**
     * Per-instance and starting at 1 in each new object, so a player shot's launch angle in the
     * constructor is 1 × 90 = 90.
     */
    private int shotIndex = 1;
    private int spriteType;

    static {
        Static.regClass(132);
        // Run at class load so the tables and trail exist before the first spawn.
        cinitclone();
    }

    /**
     * 根据不同类型的抛射物更新位置和状态
     */
    @Override
    public final void update() {
        // The level band picks the particle kind, e.g. level 75 falls in 51–100 and adds kind 5.
        if (level > 100) {
            TrailParticle particle = new TrailParticle(posX, posY, 2);
            trail.addElement(particle);
        } else if (level > 50 && level <= 100) {
            TrailParticle particle = new TrailParticle(posX, posY, 5);
            trail.addElement(particle);
        } else if (level > 30 && level <= 50) {
            TrailParticle particle = new TrailParticle(posX, posY, 4);
            trail.addElement(particle);
        } else if (level > 0 && level <= 30) {
            TrailParticle particle = new TrailParticle(posX, posY, 3);
            trail.addElement(particle);
        }
        // Only actor-seeking projectiles pass this check; the aim point is half the actor's height
        // above actor.posY.
        if (actor != null) {
            // 计算当前位置与目标的偏差
            int dx = actor.posX - posX;
            int dy = actor.posY - (actor.height >> 1) - posY;
            this.ticks += 1;
            // Steering stops once both offsets are under 16 or ticks exceeds 60. ticks is also
            // raised later for actor-seeking projectiles, so it grows by 2 per update and this
            // limit ends after about 30 updates.
            if ((MathUtil.abs(dx) >= 16 || MathUtil.abs(dy) >= 16) && this.ticks <= 60) {
                int targetAngle = MathUtil.startAngleOf(dx, dy);
                // 角度调整逻辑：每次最多转 15 度
                if (Math.abs(targetAngle - angle) < 90 || dx * dx + dy * dy > 4096) {
                    if (Math.abs(targetAngle - angle) < 15) {
                        angle = targetAngle;
                    } else if (targetAngle - angle >= 0 && targetAngle - angle < 180 || targetAngle - angle < -180) {
                        angle = MathUtil.normalizeAngle(angle + 15);
                    } else {
                        angle = MathUtil.normalizeAngle(angle - 15);
                    }
                }
                if (speed < 8192) {
                    speed += 1024;
                }
                velocityX = speed * MathUtil.startCosAngle(angle) >> 10;
                velocityY = speed * MathUtil.computeSinDegreeNormalized(angle) >> 10;
                // Addition binds tighter than >>, so the step is (dx + velocityX) >> 10, mixing
                // the raw offset with velocity; dx = 2048 with velocityX = 0 steps 2 pixels.
                int stepX = dx + velocityX >> 10;
                posX += stepX;
                int stepY = dy + velocityY >> 10;
                posY += stepY;
                // stepY is negated to flip the vertical axis before the angle is matched against
                // angleBounds.
                int moveAngle = MathUtil.startAngleOf(stepX, -stepY);

                // 根据移动方向选择帧与变换
                int found = 0;
                // angleBounds has 18 entries, giving 17 bands. Band 16 (345–370) folds into 0, so
                // direction stays within the 16-entry directionTransforms. An unmatched angle
                // keeps direction 0. For example, 90 lies in band 4, giving frame 0 and transform
                // 6.
                for (int index = 0; index < angleBounds.length - 1; index++) {
                    if (moveAngle >= angleBounds[index] && moveAngle <= angleBounds[index + 1]) {
                        found = index >= 16 ? 0 : index;
                        break;
                    }
                }
                direction = found;
                frame = directionFrames[direction];
                transform = directionTransforms[direction];
            }
        }
        // Both modes run this second pass: recompute the offset, test for a hit or timeout, steer,
        // then step again.
        int dx = 0;
        int dy = 0;
        if (targetMode != 0) {
            if (targetMode == 1) {
                dx = target.posX - posX;
                dy = target.posY - 10 - posY;
                this.ticks += 1;
                if (MathUtil.abs(dx) < 16 && MathUtil.abs(dy) < 16 || this.ticks > 60) {
                    // A target-seeking projectile only marks the target as struck and removes
                    // itself; no damage is applied.
                    target.struck = true;
                    GameObject.objects.removeElement(this);
                    return;
                }
            }
        } else {
            dx = actor.posX - posX;
            dy = actor.posY - 10 - posY;
            this.ticks += 1;
            // In actor states 5 or 14 the projectile jumps halfway to the actor's position, e.g.
            // 40 pixels apart becomes 20. dx and dy were taken before the jump, so the hit test
            // below uses the earlier offsets.
            if (actor.state == 5 || actor.state == 14) {
                posX += (actor.posX - posX) / 2;
                posY += (actor.posY - posY) / 2;
            }
            // 命中目标或超时
            if (MathUtil.abs(dx) < 16 && MathUtil.abs(dy) < 16 || this.ticks > 60) {
                // The return keeps the removed projectile from steering, moving or advancing the
                // trail this update.
                actor.hit(damage, hitEffect, isPlayer, spriteType);
                GameObject.objects.removeElement(this);
                return;
            }
        }
        // velocityX and velocityY are not recomputed here, so a target-seeking projectile keeps
        // the velocity from its constructor whatever heading is set.
        int targetAngle = MathUtil.startAngleOf(dx, dy);
        if (Math.abs(targetAngle - angle) < 90 || dx * dx + dy * dy > 4096) {
            if (Math.abs(targetAngle - angle) < 15) {
                angle = targetAngle;
            } else if (targetAngle - angle >= 0 && targetAngle - angle < 180 || targetAngle - angle < -180) {
                angle = MathUtil.normalizeAngle(angle + 15);
            } else {
                angle = MathUtil.normalizeAngle(angle - 15);
            }
        }
        // Second positional step, so an actor-seeking projectile moves twice per update.
        int stepX = dx + velocityX >> 10;
        posX += stepX;
        int stepY = dy + velocityY >> 10;
        posY += stepY;

        // 更新尾迹粒子并移除已结束的粒子
        for (int index = 0; index < trail.size(); index++) {
            TrailParticle particle = (TrailParticle) trail.elementAt(index);
            particle.update();
            if (particle.stage > 3) {
                trail.removeElementAt(index);
            }
        }
    }

    /**
     * 发射飞向角色的抛射物
     */
    public static void spawn(int x, int y, boolean isPlayer, short level, int spriteType, int damage, int hitEffect, Actor actor) {
        // Stored before construction so the shared level is current when the new projectile first
        // updates and draws.
        HomingProjectile.level = level;
        GameObject.objects.addElement(new HomingProjectile(x, y, isPlayer, level, spriteType, damage, hitEffect, actor));
    }

    /**
     * 角度修改
     */
    private void setLaunchAngle(int angle) {
        // Velocity uses the current speed, so this must run after speed is set; both constructors
        // rely on the 256 field default.
        this.angle = angle;
        velocityX = speed * MathUtil.startCosAngle(angle) >> 10;
        velocityY = speed * MathUtil.computeSinDegreeNormalized(angle) >> 10;
    }

    private HomingProjectile(int posX, int posY, Target target) {
        frame = 0;
        targetMode = 1;
        this.posX = posX;
        this.posY = posY;
        this.target = target;
        // The launch angle chosen here is replaced by angle 180 below, so the final velocity is
        // that of 180 at speed 256.
        if (posX > target.posX) {
            setLaunchAngle(240);
        } else {
            setLaunchAngle(300);
        }
        speed = (short) 256;
        angle = 180;
        velocityX = speed * MathUtil.startCosAngle(angle) >> 10;
        velocityY = speed * MathUtil.computeSinDegreeNormalized(angle) >> 10;
    }

    private HomingProjectile(int posX, int posY, boolean isPlayer, short level, int spriteType, int damage, int hitEffect, Actor actor) {
        frame = 0;
        targetMode = 0;
        this.posX = posX;
        this.posY = posY;
        this.isPlayer = isPlayer;
        this.spriteType = spriteType;
        this.damage = damage;
        this.hitEffect = hitEffect;
        this.actor = actor;
        // A player shot launches at shotIndex × 90. An enemy shot launches at 240 when it starts
        // right of the actor, otherwise at 300.
        if (isPlayer) {
            setLaunchAngle(shotIndex * 90);
            shotIndex += 1;
            if (shotIndex > 3) {
                shotIndex = 1;
                return;
            }
        } else {
            if (posX > actor.posX) {
                setLaunchAngle(240);
                return;
            }
            setLaunchAngle(300);
        }
    }

    /**
     * 初始化
     */
    public static void cinitclone() {
        // directionFrames cycles 0,1,2,1 across 25 entries. angleBounds ascends to 370 so angles
        // near 360 still fall in a band.
        trail = new Vector<>();
        transform = 0;
        directionFrames = new byte[] {0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
        directionTransforms = new int[] {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
        angleBounds = new int[] {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
    }

    /**
     * 绘制投射物
     */
    @Override
    public final void draw(Renderer renderer) {
        // Enemy projectiles use projectileSheet. Level above 100 selects a 31×23 cell at row frame
        // × 23; lower bands draw a fixed 14- or 8-pixel square from the origin. Only enemy
        // projectiles draw the trail.
        if (!isPlayer) {
            if (level > 100) {
                renderer.drawRegion(Images.projectileSheet, 0, frame * 23, 31, 23, transform, posX, posY, 0);
            } else if (level > 50 && level <= 100) {
                renderer.drawRegion(Images.projectileSheet, 0, 0, 14, 14, transform, posX, posY, 0);
            } else if (level > 30 && level <= 50) {
                renderer.drawRegion(Images.projectileSheet, 0, 0, 8, 8, transform, posX, posY, 0);
            } else if (level > 0 && level <= 30) {
                renderer.drawRegion(Images.projectileSheet, 0, 0, 8, 8, transform, posX, posY, 0);
            }
            for (int index = 0; index < trail.size(); index++) {
                TrailParticle particle;
                if ((particle = (TrailParticle) trail.elementAt(index)) != null) {
                    particle.draw(renderer);
                }
            }
            return;
        }
        // 按帧计数循环切换精灵帧
        int period = 7;
        int phase = GameCanvas.tick % period;
        // Period 7: phases 0–3 show one frame and phases 4–6 the other.
        if (spriteType == 114) {
            if (phase < 4) {
                SpriteSheet.drawFrame(renderer, 1299, posX, posY, 0, 3);
                return;
            }
            SpriteSheet.drawFrame(renderer, 1307, posX, posY, 0, 3);
            return;
        }
        if (spriteType == 115) {
            phase = GameCanvas.tick % 20;
            if (phase < 4) {
                SpriteSheet.drawFrame(renderer, 1379, posX, posY, 0, 3);
                return;
            }
            if (phase < 8) {
                SpriteSheet.drawFrame(renderer, 1380, posX, posY, 0, 3);
                return;
            }
            if (phase < 12) {
                SpriteSheet.drawFrame(renderer, 1379, posX, posY, 0, 3);
                return;
            }
            if (phase < 16) {
                SpriteSheet.drawFrame(renderer, 1382, posX, posY, 0, 3);
                return;
            }
        } else if (spriteType == 116) {
            phase = GameCanvas.tick % 17;
            if (phase < 4) {
                SpriteSheet.drawFrame(renderer, 1399, posX, posY, 0, 3);
                return;
            }
            if (phase < 8) {
                SpriteSheet.drawFrame(renderer, 1400, posX, posY, 0, 3);
                return;
            }
            if (phase < 12) {
                SpriteSheet.drawFrame(renderer, 1401, posX, posY, 0, 3);
                return;
            }
            if (phase < 16) {
                SpriteSheet.drawFrame(renderer, 1402, posX, posY, 0, 3);
                return;
            }
        } else if (spriteType == 139) {
            phase = GameCanvas.tick % 20;
            if (phase < 4) {
                SpriteSheet.drawFrame(renderer, 1459, posX, posY, 0, 3);
                return;
            }
            if (phase < 8) {
                SpriteSheet.drawFrame(renderer, 1380, posX, posY, 0, 3);
                return;
            }
            if (phase < 12) {
                SpriteSheet.drawFrame(renderer, 1461, posX, posY, 0, 3);
                return;
            }
            if (phase < 16) {
                SpriteSheet.drawFrame(renderer, 1382, posX, posY, 0, 3);
                return;
            }
        } else if (spriteType == 144 || spriteType == 163) {
            phase = GameCanvas.tick % 20;
            if (phase < 4) {
                SpriteSheet.drawFrame(renderer, 1459, posX, posY, 0, 3);
                return;
            }
            if (phase < 8) {
                SpriteSheet.drawFrame(renderer, 1380, posX, posY, 0, 3);
                return;
            }
            if (phase < 12) {
                SpriteSheet.drawFrame(renderer, 1461, posX, posY, 0, 3);
                return;
            }
            if (phase < 16) {
                SpriteSheet.drawFrame(renderer, 1382, posX, posY, 0, 3);
                return;
            }
        }
    }

    /**
     * 发射飞向目标对象的抛射物
     */
    public static void spawnAt(int x, int y, Target target) {
        // Uses the target constructor, so the shared level is left unchanged.
        GameObject.objects.addElement(new HomingProjectile(x, y, target));
    }

    public static void clears() {
        // Leaves the tables and trail null, so update or draw would fail until cinitclone runs
        // again.
        transform = 0;
        directionFrames = null;
        angleBounds = null;
        level = 0;
        trail = null;
        directionTransforms = null;
    }
}
