package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** Targets and effect timing. */
public class EffectTest {

	@Test
	public void pointsAtTheChosenTarget() {
		Player player = Player.getInstance();
		player.setPosition(100, 100);
		World.monsters.removeAllElements();
		Actor near = new Actor((short) 0, false, false, true, false, false, 0, 0, 50, 0, 0, (short) 130, (short) 100, (byte) 0, (byte) 0, true, false);
		World.monsters.addElement(near);
		player.current = near;
		// the pointer eases to the chosen target and, once there, lets go of it
		TargetPointer pointer = new TargetPointer(player, null);
		pointer.delay = 1000;
		player.targetPointer = pointer;
		int steps = 0;
		while (player.targetPointer != null && steps < 1000) {
			pointer.update();
			steps++;
		}
		assertNull(player.targetPointer);
		assertTrue(steps < 1000);
		World.monsters.removeAllElements();
	}

	/**
	 * The pointer's arrival runs the local player's skill swap (Player.switchSkill): a selected
	 * skill whose type is not 1 gives way to the saved one.
	 */
	@Test
	public void landingPutsTheSavedSkillBack() {
		Player player = Player.getInstance();
		player.setPosition(100, 100);
		World.monsters.removeAllElements();
		TimedEffect selected = new TimedEffect();
		selected.info = new EffectInfo();
		selected.info.type = 2;
		TimedEffect saved = new TimedEffect();
		saved.info = new EffectInfo();
		saved.info.type = 1;
		player.selectedSkill = selected;
		player.savedSkill = saved;
		TargetPointer pointer = new TargetPointer(player, null);
		pointer.delay = 1000;
		player.targetPointer = pointer;
		for (int steps = 0; player.targetPointer != null && steps < 1000; steps++) {
			pointer.update();
		}
		assertSame(saved, player.selectedSkill);
		player.selectedSkill = null;
		player.savedSkill = null;
	}

	@Test
	public void animationPlaysItsLoopsThenEnds() {
		World.entities.removeAllElements();
		World.animations[3] = new Animation(new AnimationFrame[] { new AnimationFrame(0, 1, 0), new AnimationFrame(2, 1, 0) }, 0);
		AnimatedEffect.spawn(3, 10, 10, 2);
		assertEquals(1, World.entities.size());
		for (int i = 0; i < 3; i++) {
			EffectList.updateEntities();
		}
		assertEquals(1, World.entities.size());
		EffectList.updateEntities();
		assertEquals(0, World.entities.size());
	}

	@Test
	public void receivedHitStartsItsEffect() {
		Utils.initTables();
		World.entities.removeAllElements();
		World.monsters.removeAllElements();
		Player.getInstance().setPosition(100, 100);
		Actor monster = new Actor((short) 0, false, false, true, false, false, 0, 0, 50, 0, 0, (short) 130, (short) 100, (byte) 0, (byte) 0, true, false);
		monster.id = 7;
		World.monsters.addElement(monster);
		AutoEvents.onHit(Player.getInstance().code, false, 7, 10, 40);
		assertTrue(World.entities.elementAt(0) instanceof LightningEffect);
		assertEquals(40, monster.hitPoints);
		World.monsters.removeAllElements();
		World.entities.removeAllElements();
	}

	/** A monster's action effect (Actor.applyAction): the type after constants65[92] in the table plays one too. */
	@Test
	public void theLastActionTypeStartsItsEffect() throws Exception {
		java.lang.reflect.Field field = Actor.class.getDeclaredField("constants65");
		field.setAccessible(true);
		Actor monster = new Actor((short) 0, false, false, true, false, false, 0, 0, 50, 0, 0, (short) 130, (short) 100, (byte) 0, (byte) 0, true, false);
		monster.typeIndex = ((int[]) field.get(null))[93];
		World.entities.removeAllElements();
		monster.applyAction();
		assertEquals(1, World.entities.size());
		World.entities.removeAllElements();
	}

	/** A skill effect played once steps through its whole sequence, however long, and ends as it wraps past the last entry. */
	@Test
	public void skillEffectPlaysItsWholeSequenceOnce() {
		SkillEffect effect = new SkillEffect();
		effect.frames.addElement(new EffectFrame(new NamedVector(), new NamedVector()));
		effect.sequence = new byte[200];
		for (int i = 0; i < 199; i++) {
			effect.update();
		}
		assertFalse(effect.finished);
		effect.update();
		assertTrue(effect.finished);
	}

	/** A missile's turn and trail look the same with another missile in flight as alone. */
	@Test
	public void aMissileDrawsTheSameBesideAnother() {
		assertEquals(missileDrawn(false), missileDrawn(true));
	}

	/** The first of one or two missiles fired at the player: its sprite's transform and its puffs after five updates. */
	private static String missileDrawn(boolean withAnother) {
		Player player = Player.getInstance();
		player.setPosition(300, 100);
		World.entities.removeAllElements();
		Missile.spawn(100, 100, false, (short) 101, 0, 0, 0, player);
		Missile.spawn(500, 100, false, (short) 101, 0, 0, 0, player);
		Missile first = (Missile) World.entities.elementAt(0), other = (Missile) World.entities.elementAt(1);
		for (int i = 0; i < 5; i++) {
			first.update();
			if (withAnother) {
				other.update();
			}
		}
		final StringBuilder drawn = new StringBuilder();
		Graphics screen = new Graphics() {
			public void setColor(int color) {
			}
			public void drawRegion(Image image, int x, int y, int width, int height, int transform, int toX, int toY, int anchor) {
				drawn.append(transform).append(' ');
			}
			public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
				drawn.append(x).append('/').append(width).append(' ');
			}
		};
		int scale = ScaledGraphics.scale;
		ScaledGraphics.scale = 1;
		first.draw(new ScaledGraphics(screen));
		ScaledGraphics.scale = scale;
		World.entities.removeAllElements();
		return drawn.toString();
	}
}
