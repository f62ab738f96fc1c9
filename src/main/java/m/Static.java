/*
 * Keeps a class-wide list of integer ids and sends an id to a static cinitclone or clears method
 * on one of many classes in package m. regClass adds to that list from static code, and each
 * Static object is built over the same list by handing it to the Stack constructor. The two
 * dispatch methods read no instance state and never consult the list, so the caller chooses the id
 * for each call. The code sets no order between cinitclones and clears for a given id; that is
 * left to the caller.
 */
package m;

import java.util.Vector;

import lib.Stack;

/**
 * Every instance is built around one class-wide Vector of registered ids. The two dispatch methods
 * below share a single numbering from 0 to 339. Case n in cinitclones and case n in clears name
 * the same class, and that pairing must be kept whenever a class is added, removed or
 * renumbered.
 */
public final class Static extends Stack {
	/**
	 * Created once when Static is initialized and never reassigned. regClass appends to it and the
	 * constructor passes it on, so ids registered before or after any instance is made end up in
	 * this one Vector. It is a raw Vector, so its elements are plain Object references that hold
	 * Integer values. Vector's methods are synchronized, so concurrent regClass calls each append
	 * one whole element.
	 */
	static private Vector staticvector = new Vector();

	/**
	 * No arguments are taken, and every instance, however many are built, receives the same
	 * staticvector rather than a fresh list.
	 */
	public Static() {
		// The call to super must come first, and no instance field exists yet at this point, so a
		// static field is the only state that can be passed here.
		super(staticvector);
	}

	/**
	 * The id is appended with no check on range or duplicates. Registering the same id twice
	 * stores it twice. Ids below 0 or above 339 are stored too, even though neither dispatch
	 * method acts on them.
	 */
	public static void regClass(int id) {
		// new Integer creates a distinct object on every call, and addElement appends at the end,
		// so elements stay in call order. Registering 7 twice leaves two elements that are equal
		// by equals but are not the same object.
		staticvector.addElement(new Integer(id));
	}

	/**
	 * This calls cinitclone on exactly one class, chosen by classid. Every case ends in break, so
	 * a call never falls through into the next class. The numbers run from 0 to 339, with gaps
	 * where no class is registered. A new class needs a free number here and the same number in
	 * clears.
	 */
	public final void cinitclones(int classid) {
		// Example: cinitclones(53) runs GameMap.cinitclone() and returns. cinitclones(2) matches
		// no case because 2 falls in the gap between 1 and 3, so it reaches default even though it
		// lies inside 0 to 339. The cases appear in ascending order for reading only; that order
		// does not affect which one runs.
		switch (classid) {
		// Passing 0 does something, because 0 is a real id here. An id left at the int default of
		// 0 therefore still runs ChatBox.cinitclone().
		case 0:
			ChatBox.cinitclone();
			break;
		case 1:
			// Only a static method is called, and no object of the target class is created. By
			// Java's rules, that call also runs the target class's static initialization the first
			// time the class is touched.
			ScaledGraphics.cinitclone();
			break;
		case 3:
			AnimatedEffect.cinitclone();
			break;
		case 5:
			EffectRegistry.cinitclone();
			break;
		case 6:
			NamedKind.cinitclone();
			break;
		case 8:
			SyncTable.cinitclone();
			break;
		case 9:
			Class_HomingShot.cinitclone();
			break;
		case 10:
			Item.cinitclone();
			break;
		case 13:
			Tile.cinitclone();
			break;
		case 19:
			AutoFightTask.cinitclone();
			break;
		case 22:
			InfoEntry.cinitclone();
			break;
		case 25:
			ScrollResult.cinitclone();
			break;
		case 33:
			ItemType.cinitclone();
			break;
		case 37:
			DataNode.cinitclone();
			break;
		case 43:
			RefreshTask.cinitclone();
			break;
		case 44:
			EntryList.cinitclone();
			break;
		case 49:
			RangeLabel.cinitclone();
			break;
		case 50:
			Message.cinitclone();
			break;
		case 52:
			LoadAllTask.cinitclone();
			break;
		case 53:
			GameMap.cinitclone();
			break;
		case 62:
			DataTables.cinitclone();
			break;
		case 64:
			AutoChat.cinitclone();
			break;
		case 66:
			SmsSender.cinitclone();
			break;
		case 68:
			ByteConstants.cinitclone();
			break;
		case 69:
			TradeSettingsForm.cinitclone();
			break;
		case 73:
			TabManager.cinitclone();
			break;
		case 74:
			EffectList.cinitclone();
			break;
		case 76:
			EffectFrame.cinitclone();
			break;
		case 83:
			NpcActor.cinitclone();
			break;
		case 86:
			AutoPk.cinitclone();
			break;
		case 88:
			TextTab.cinitclone();
			break;
		case 91:
			CachedImage.cinitclone();
			break;
		case 93:
			ItemLookup.cinitclone();
			break;
		case 99:
			SmsPrompt.cinitclone();
			break;
		case 104:
			LabelStyle.cinitclone();
			break;
		case 107:
			ItemSlot.cinitclone();
			break;
		case 108:
			ResourceManager.cinitclone();
			break;
		case 111:
			ActorFinder.cinitclone();
			break;
		case 112:
			SkillEffect.cinitclone();
			break;
		case 114:
			ConnectTask.cinitclone();
			break;
		case 119:
			AutoController.cinitclone();
			break;
		case 120:
			SpriteData.cinitclone();
			break;
		case 122:
			Anchors.cinitclone();
			break;
		case 123:
			CreateCharScreen.cinitclone();
			break;
		case 126:
			ImageResource.cinitclone();
			break;
		case 132:
			Missile.cinitclone();
			break;
		case 134:
			Utils.cinitclone();
			break;
		case 137:
			MessageDialog.cinitclone();
			break;
		case 139:
			EffectInfo.cinitclone();
			break;
		case 141:
			LanguageScreen.cinitclone();
			break;
		case 143:
			SoftKeyBar.cinitclone();
			break;
		case 145:
			Point3.cinitclone();
			break;
		case 154:
			TargetPointer.cinitclone();
			break;
		case 156:
			ResetScreen.cinitclone();
			break;
		case 159:
			ImageClip.cinitclone();
			break;
		case 161:
			GridIcon.cinitclone();
			break;
		case 164:
			GameHelper.cinitclone();
			break;
		case 165:
			MainCanvas.cinitclone();
			break;
		case 168:
			GameUtils.cinitclone();
			break;
		case 169:
			ItemTypes.cinitclone();
			break;
		case 173:
			Class_kb.cinitclone();
			break;
		case 175:
			TimedEffect.cinitclone();
			break;
		case 177:
			MarkerInfo.cinitclone();
			break;
		case 178:
			NamedVector.cinitclone();
			break;
		case 183:
			PlayerHelper.cinitclone();
			break;
		case 184:
			Scroller.cinitclone();
			break;
		case 185:
			Animation.cinitclone();
			break;
		case 189:
			Marker.cinitclone();
			break;
		case 191:
			MapNode.cinitclone();
			break;
		// Nothing in this method catches exceptions, so an exception thrown by a target's
		// cinitclone propagates straight to the caller.
		case 192:
			Widget.cinitclone();
			break;
		case 193:
			ServerEntry.cinitclone();
			break;
		case 196:
			ListInfo.cinitclone();
			break;
		case 197:
			AuthTask.cinitclone();
			break;
		case 199:
			GameState.cinitclone();
			break;
		case 205:
			Size.cinitclone();
			break;
		case 207:
			Class_TextBoxListener.cinitclone();
			break;
		case 212:
			CharacterSelectScreen.cinitclone();
			break;
		case 214:
			Class_Sparkle.cinitclone();
			break;
		case 220:
			AutoBuffRevive.cinitclone();
			break;
		case 221:
			ConnectTimeout.cinitclone();
			break;
		case 224:
			LightningEffect.cinitclone();
			break;
		case 228:
			SpriteSheet.cinitclone();
			break;
		case 231:
			NpcInfo.cinitclone();
			break;
		case 232:
			Actor.cinitclone();
			break;
		case 234:
			MapItem.cinitclone();
			break;
		case 235:
			AutoAttack.cinitclone();
			break;
		case 238:
			Settings.cinitclone();
			break;
		case 243:
			PacketSender.cinitclone();
			break;
		case 244:
			BaseScreen.cinitclone();
			break;
		case 248:
			AreaWalkTask.cinitclone();
			break;
		case 249:
			DialogBubble.cinitclone();
			break;
		case 255:
			TopTicker.cinitclone();
			break;
		case 257:
			EntryGroup.cinitclone();
			break;
		case 259:
			UiPainter.cinitclone();
			break;
		case 260:
			Texts.cinitclone();
			break;
		case 264:
			LoadTask.cinitclone();
			break;
		case 266:
			PkSettingsMenu.cinitclone();
			break;
		case 271:
			NamedPoint.cinitclone();
			break;
		case 273:
			Player.cinitclone();
			// Ids 273, 274 and 275 are separate cases. Without this break, cinitclones(273) would
			// go on to run ObjectTable.cinitclone() and Class_InputScreen.cinitclone() as well.
			break;
		case 274:
			ObjectTable.cinitclone();
			break;
		case 275:
			Class_InputScreen.cinitclone();
			break;
		case 277:
			StatValue.cinitclone();
			break;
		case 279:
			Area.cinitclone();
			break;
		case 280:
			ListEditor.cinitclone();
			break;
		case 284:
			ItemRepeater.cinitclone();
			break;
		case 288:
			StatType.cinitclone();
			break;
		case 290:
			TileMap.cinitclone();
			break;
		case 294:
			EntryRecord.cinitclone();
			break;
		case 297:
			AutoTradeTask.cinitclone();
			break;
		case 301:
			Class_TwoInputScreen.cinitclone();
			break;
		case 306:
			DataResource.cinitclone();
			break;
		case 308:
			CaptionBox.cinitclone();
			break;
		case 310:
			TargetSelector.cinitclone();
			break;
		case 311:
			Bounds.cinitclone();
			break;
		case 312:
			NetClient.cinitclone();
			break;
		case 315:
			Stats.cinitclone();
			break;
		case 317:
			AutoChatSettings.cinitclone();
			break;
		case 318:
			Segment.cinitclone();
			break;
		case 325:
			TickerMessage.cinitclone();
			break;
		case 332:
			TestMode.cinitclone();
			break;
		case 334:
			BottomTicker.cinitclone();
			break;
		case 335:
			Button.cinitclone();
			break;
		case 339:
			PartyEntry.cinitclone();
			// 339 is the highest id handled. The last case of clears uses the same number for the
			// same class.
			break;
		// Ids outside 0 to 339 land here and do nothing. No exception is thrown, so a wrong or
		// unassigned id passes silently.
		default:
		}
	}

	/**
	 * Works like cinitclones but calls the static clears method of the selected class instead. For
	 * the same n, both methods reach the same class; for example, 312 reaches NetClient in both.
	 * The method returns nothing, so a caller cannot tell whether an id matched a case or fell
	 * through to default.
	 */
	public final void clears(int classid) {
		// staticvector is not read here either, so an id does not need to have been passed to
		// regClass to be dispatched.
		switch (classid) {
		case 0:
			ChatBox.clears();
			break;
		case 1:
			ScaledGraphics.clears();
			break;
		case 3:
			AnimatedEffect.clears();
			break;
		case 5:
			EffectRegistry.clears();
			break;
		case 6:
			NamedKind.clears();
			break;
		case 8:
			SyncTable.clears();
			break;
		case 9:
			Class_HomingShot.clears();
			break;
		case 10:
			Item.clears();
			break;
		case 13:
			Tile.clears();
			break;
		case 19:
			AutoFightTask.clears();
			break;
		case 22:
			InfoEntry.clears();
			break;
		case 25:
			ScrollResult.clears();
			break;
		case 33:
			ItemType.clears();
			break;
		case 37:
			DataNode.clears();
			break;
		case 43:
			RefreshTask.clears();
			break;
		case 44:
			EntryList.clears();
			break;
		case 49:
			RangeLabel.clears();
			break;
		case 50:
			Message.clears();
			break;
		case 52:
			LoadAllTask.clears();
			break;
		case 53:
			GameMap.clears();
			break;
		case 62:
			DataTables.clears();
			break;
		case 64:
			AutoChat.clears();
			break;
		case 66:
			SmsSender.clears();
			break;
		case 68:
			ByteConstants.clears();
			break;
		case 69:
			TradeSettingsForm.clears();
			break;
		case 73:
			TabManager.clears();
			break;
		case 74:
			EffectList.clears();
			break;
		case 76:
			EffectFrame.clears();
			break;
		case 83:
			NpcActor.clears();
			break;
		case 86:
			AutoPk.clears();
			break;
		case 88:
			TextTab.clears();
			break;
		case 91:
			CachedImage.clears();
			break;
		case 93:
			ItemLookup.clears();
			break;
		case 99:
			SmsPrompt.clears();
			break;
		case 104:
			LabelStyle.clears();
			break;
		case 107:
			ItemSlot.clears();
			break;
		case 108:
			ResourceManager.clears();
			break;
		case 111:
			ActorFinder.clears();
			break;
		case 112:
			SkillEffect.clears();
			break;
		case 114:
			ConnectTask.clears();
			break;
		case 119:
			AutoController.clears();
			break;
		case 120:
			SpriteData.clears();
			break;
		case 122:
			Anchors.clears();
			break;
		case 123:
			CreateCharScreen.clears();
			break;
		case 126:
			ImageResource.clears();
			break;
		case 132:
			Missile.clears();
			break;
		case 134:
			Utils.clears();
			break;
		case 137:
			MessageDialog.clears();
			break;
		case 139:
			EffectInfo.clears();
			break;
		case 141:
			LanguageScreen.clears();
			break;
		case 143:
			SoftKeyBar.clears();
			break;
		case 145:
			Point3.clears();
			break;
		case 154:
			TargetPointer.clears();
			break;
		case 156:
			ResetScreen.clears();
			break;
		case 159:
			ImageClip.clears();
			break;
		case 161:
			GridIcon.clears();
			break;
		case 164:
			GameHelper.clears();
			break;
		case 165:
			MainCanvas.clears();
			break;
		case 168:
			GameUtils.clears();
			break;
		case 169:
			ItemTypes.clears();
			break;
		case 173:
			Class_kb.clears();
			break;
		case 175:
			TimedEffect.clears();
			break;
		case 177:
			MarkerInfo.clears();
			break;
		case 178:
			NamedVector.clears();
			break;
		case 183:
			PlayerHelper.clears();
			break;
		case 184:
			Scroller.clears();
			break;
		case 185:
			Animation.clears();
			break;
		case 189:
			Marker.clears();
			break;
		case 191:
			MapNode.clears();
			break;
		case 192:
			Widget.clears();
			break;
		case 193:
			ServerEntry.clears();
			break;
		case 196:
			ListInfo.clears();
			break;
		case 197:
			AuthTask.clears();
			break;
		case 199:
			// Each call handles exactly one id. Clearing several classes takes one call per id,
			// and if one clears call throws, any classes the caller has not reached yet are left
			// untouched.
			GameState.clears();
			break;
		case 205:
			Size.clears();
			break;
		case 207:
			Class_TextBoxListener.clears();
			break;
		case 212:
			CharacterSelectScreen.clears();
			break;
		case 214:
			Class_Sparkle.clears();
			break;
		case 220:
			AutoBuffRevive.clears();
			break;
		case 221:
			ConnectTimeout.clears();
			break;
		case 224:
			LightningEffect.clears();
			break;
		case 228:
			SpriteSheet.clears();
			break;
		case 231:
			NpcInfo.clears();
			break;
		case 232:
			Actor.clears();
			break;
		case 234:
			MapItem.clears();
			break;
		case 235:
			AutoAttack.clears();
			break;
		case 238:
			Settings.clears();
			break;
		case 243:
			PacketSender.clears();
			break;
		case 244:
			BaseScreen.clears();
			break;
		case 248:
			AreaWalkTask.clears();
			break;
		case 249:
			DialogBubble.clears();
			break;
		case 255:
			TopTicker.clears();
			break;
		case 257:
			EntryGroup.clears();
			break;
		case 259:
			UiPainter.clears();
			break;
		case 260:
			Texts.clears();
			break;
		case 264:
			LoadTask.clears();
			break;
		case 266:
			PkSettingsMenu.clears();
			break;
		case 271:
			NamedPoint.clears();
			break;
		case 273:
			Player.clears();
			break;
		case 274:
			ObjectTable.clears();
			break;
		case 275:
			Class_InputScreen.clears();
			break;
		case 277:
			StatValue.clears();
			break;
		case 279:
			Area.clears();
			break;
		case 280:
			ListEditor.clears();
			break;
		case 284:
			ItemRepeater.clears();
			break;
		case 288:
			StatType.clears();
			break;
		case 290:
			TileMap.clears();
			break;
		case 294:
			EntryRecord.clears();
			break;
		case 297:
			AutoTradeTask.clears();
			break;
		case 301:
			Class_TwoInputScreen.clears();
			break;
		case 306:
			DataResource.clears();
			break;
		case 308:
			CaptionBox.clears();
			break;
		case 310:
			TargetSelector.clears();
			break;
		case 311:
			Bounds.clears();
			break;
		case 312:
			NetClient.clears();
			break;
		case 315:
			Stats.clears();
			break;
		case 317:
			AutoChatSettings.clears();
			break;
		case 318:
			Segment.clears();
			break;
		case 325:
			TickerMessage.clears();
			break;
		case 332:
			TestMode.clears();
			break;
		case 334:
			BottomTicker.clears();
			break;
		case 335:
			Button.clears();
			break;
		case 339:
			// Ids 336 to 338 fall between Button at 335 and this case, so clears(338) matches
			// nothing and does nothing.
			PartyEntry.clears();
			break;
		// This is the last id, matching the final case of cinitclones.
		// Out-of-range ids are ignored here just as in cinitclones, with no error raised.
		default:
		}
	}
}
