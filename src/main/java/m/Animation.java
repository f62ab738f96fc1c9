package m;

/**
 * An animation (class 185 of the program; no copy of it is in the tree; an Item may carry one in
 * its entry field): its frames and its
 * type. AnimatedEffect plays World.animations[index]; when an animation of type 120 ends, the special
 * effect flag GameState.effectPlaying is cleared.
 */
public final class Animation {
	/**
	 * AnimatedEffect reads frames[frame] while drawing, so an animation with no frames throws when
	 * drawn.
	 */
	public AnimationFrame[] frames;
	public int type;

	public Animation(AnimationFrame[] frames, int type) {
		this.frames = frames;
		this.type = type;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(185);
		cinitclone();
	}
}
