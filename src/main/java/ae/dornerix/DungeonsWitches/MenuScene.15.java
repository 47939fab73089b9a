package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * Menu scene that also places the entries for the selected field and place. Which entries appear
 * depends on the quest-clear state and, for some places, on random draws.
 */
public class MenuScene extends KeyListenScene
		implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	/**
	 * Read only in field 4 places 3 and 8. It must be assigned before this method reaches those
	 * branches, or nextInt throws a NullPointerException.
	 */
	private Random rnd;

	/**
	 * Paired with placeSelect to choose the branch in placeCharaOpen23; neither is changed there.
	 */
	private int fieldSelect;

	private int placeSelect;

	// Places the characters of the selected field and place, depending on quest progress;
	// returns the next free slot index.
	private int placeCharaOpen23(int pos) {
		// Only the field/place pairs tested below add entries; any other pair returns pos
		// unchanged. Slot indices follow call order, so moving a call changes which slot every
		// later entry in that branch gets.
		if (fieldSelect == 2 && placeSelect == 2) {
			if (!this.questClearCheck(2302251)) {
				partCharaOpen(pos, 1254, 100f, 254, 344, 1);
				pos ++;
				partCharaOpen(pos, 10016, 100f, 234, 408, 2);
				pos ++;
				partCharaOpen(pos, 1200, 100f, 294, 430, 2);
				pos ++;
				partCharaOpen(pos, 92001, 100f, 80, 346, 0);
				pos ++;
				partCharaOpen(pos, 92002, 100f, 108, 390, 0);
				pos ++;
				partCharaOpen(pos, 92003, 100f, 168, 430, 0);
				pos ++;
				partCharaOpen(pos, 92004, 100f, 158, 554, 0);
				pos ++;
				partCharaOpen(pos, 92005, 100f, 182, 500, 0);
				pos ++;
				partCharaOpen(pos, 92006, 100f, 258, 476, 0);
				pos ++;
				partCharaOpen(pos, 92007, 100f, 340, 526, 0);
				pos ++;
				partCharaOpen(pos, 92008, 100f, 428, 450, 0);
				pos ++;
				partCharaOpen(pos, 92009, 100f, 362, 418, 0);
				pos ++;
				partCharaOpen(pos, 92010, 100f, 388, 362, 0);
				pos ++;
			}
			// Present only after 2302452 is cleared and until 2302551 is cleared.
			if (this.questClearCheck(2302452)) {
				if (!this.questClearCheck(2302551)) {
					partCharaOpen(pos, 1053, 100f, 34, 36, 1);
					pos ++;
					partCharaOpen(pos, 1021, 100f, 70, 80, 1);
					pos ++;
					partCharaOpen(pos, 1056, 100f, 164, 74, 1);
					pos ++;
					partCharaOpen(pos, 1123, 100f, 128, 12, 1);
					pos ++;
					partCharaOpen(pos, 1033, 100f, 178, 24, 1);
					pos ++;
					partCharaOpen(pos, 1111, 100f, 80, 20, 1);
					pos ++;
				}
			}
		} else if (fieldSelect == 2 && placeSelect == 4) {
			if (!this.questClearCheck(2113357)) {
				partCharaOpen(pos, 1158, 100f, 94, 180, 1);
				pos ++;
				partCharaOpen(pos, 1172, 100f, 126, 180, 1);
				pos ++;
				partCharaOpen(pos, 1203, 100f, 158, 180, 1);
				pos ++;
				partCharaOpen(pos, 1216, 100f, 190, 180, 1);
				pos ++;
				partCharaOpen(pos, 1202, 100f, 222, 180, 1);
				pos ++;
				partCharaOpen(pos, 1030, 100f, 94, 272, 2);
				pos ++;
				partCharaOpen(pos, 1021, 100f, 126, 272, 2);
				pos ++;
				partCharaOpen(pos, 1032, 100f, 158, 272, 2);
				pos ++;
				partCharaOpen(pos, 1016, 100f, 190, 272, 2);
				pos ++;
				partCharaOpen(pos, 1014, 100f, 62, 240, 4);
				pos ++;
				partCharaOpen(pos, 1050, 100f, 486, 176, 3);
				pos ++;
				partCharaOpen(pos, 1056, 100f, 410, 166, 4);
				pos ++;
				partCharaOpen(pos, 1055, 100f, 446, 134, 1);
				pos ++;
				partCharaOpen(pos, 1024, 100f, 382, 500, 4);
				pos ++;
				partCharaOpen(pos, 1217, 100f, 382, 532, 4);
				pos ++;
				partCharaOpen(pos, 1120, 100f, 478, 500, 3);
				pos ++;
				partCharaOpen(pos, 1111, 100f, 478, 532, 3);
				pos ++;
				if (this.questClearCheck(2302451)) {
					// Extends the y = 272 row, which runs x = 94, 126, 158, 190 in steps of 32, to
					// x = 222.
					partCharaOpen(pos, 1089, 100f, 222, 272, 2);
					pos ++;
				}
			}
		} else if (fieldSelect == 2 && placeSelect == 6) {
			if (!this.questClearCheck(2302651)) {
				partCharaOpen(pos, 1207, 100f, 254, 360, 1);
				pos ++;
			}
		} else if (fieldSelect == 2 && placeSelect == 10) {
			// Each nested block below ends when its own quest is cleared, so this place adds from
			// zero up to the largest combination.
			if (!this.questClearCheck(2302915)) {
				partCharaOpen(pos, 1207, 100f, 254, 356, 1);
				pos ++;
				partCharaOpen(pos, 91005, 100f, 254, 340, 0);
				pos ++;
			} else if (!this.questClearCheck(2302973)) {
				partCharaOpen(pos, 1207, 100f, 254, 480, 1);
				pos ++;
				partCharaOpen(pos, 91006, 100f, 254, 340, 0);
				pos ++;
			}
			// Same test as the block above, so the 20012 crowd exists only until 2302915 is
			// cleared. 2302963 chooses which of two layouts it takes.
			if (!this.questClearCheck(2302915)) {
				if (this.questClearCheck(2302963)) {
					// Twelve entries: one 20013, ten 20012 and one 90043.
					partCharaOpen(pos, 20013, 200f, 254, 460, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 196, 316, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 172, 356, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 140, 400, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 192, 412, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 168, 454, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 312, 320, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 350, 342, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 330, 380, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 374, 404, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 314, 436, 1);
					pos ++;
					partCharaOpen(pos, 90043, 100f, 150, 252, 1);
					pos ++;
				} else {
					partCharaOpen(pos, 20013, 200f, 254, 84, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 110, 238, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 78, 294, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 200, 306, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 314, 330, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 350, 302, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 430, 294, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 408, 238, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 410, 356, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 174, 350, 1);
					pos ++;
					partCharaOpen(pos, 20012, 100f, 100, 362, 1);
					pos ++;
					// The two extra groups of six are removed independently as 2302913 and 2302914
					// are cleared. This layout therefore holds 11, 17 or 23 entries.
					if (!this.questClearCheck(2302913)) {
						partCharaOpen(pos, 20012, 100f, 60, 496, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 156, 392, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 192, 436, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 130, 446, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 172, 482, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 120, 512, 1);
						pos ++;
					}
					if (!this.questClearCheck(2302914)) {
						partCharaOpen(pos, 20012, 100f, 344, 376, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 304, 450, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 370, 432, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 356, 484, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 454, 464, 1);
						pos ++;
						partCharaOpen(pos, 20012, 100f, 430, 514, 1);
						pos ++;
					}
				}
			}
		} else if (fieldSelect == 2 && placeSelect == 11) {
			if (!this.questClearCheck(2302973)) {
				partCharaOpen(pos, 10052, 100f, 240, 340, 2);
				pos ++;
				partCharaOpen(pos, 10066, 100f, 306, 364, 2);
				pos ++;
				partCharaOpen(pos, 10066, 100f, 274, 412, 2);
				pos ++;
				partCharaOpen(pos, 10066, 100f, 310, 452, 2);
				pos ++;
				partCharaOpen(pos, 10066, 100f, 272, 486, 2);
				pos ++;
			}
			// Appears after 2302979 and goes once 2201513 is cleared. The same quest also removes
			// the group in place 12.
			if (this.questClearCheck(2302979) && !this.questClearCheck(2201513)) {
				partCharaOpen(pos, 1181, 100f, 374, 50, 1);
				pos ++;
				partCharaOpen(pos, 1279, 100f, 414, 74, 1);
				pos ++;
				partCharaOpen(pos, 1134, 100f, 446, 36, 1);
				pos ++;
			}
		} else if (fieldSelect == 2 && placeSelect == 12) {
			if (!this.questClearCheck(2201513)) {
				partCharaOpen(pos, 1282, 100f, 270, 128, 1);
				pos ++;
				partCharaOpen(pos, 10015, 100f, 244, 90, 1);
				pos ++;
				partCharaOpen(pos, 20001, 100f, 112, 98, 1);
				pos ++;
				partCharaOpen(pos, 10195, 100f, 76, 114, 1);
				pos ++;
			}
		} else if (fieldSelect == 4 && placeSelect == 3) {
			// Nothing here removes 90085 once 2304653 is cleared.
			if (this.questClearCheck(2304653)) {
				partCharaOpen(pos, 90085, 100f, 126, 308, 0);
				pos ++;
			}
			if (this.questClearCheck(2304653) && !this.questClearCheck(2312151)) {
				partCharaOpen(pos, 1202, 100f, 302, 128, 1);
				pos ++;
				partCharaOpen(pos, 1021, 100f, 436, 246, 2);
				pos ++;
				partCharaOpen(pos, 1032, 100f, 388, 260, 2);
				pos ++;
				partCharaOpen(pos, 1158, 100f, 258, 168, 4);
				pos ++;
				partCharaOpen(pos, 1024, 100f, 274, 220, 4);
				pos ++;
				partCharaOpen(pos, 1016, 100f, 332, 248, 2);
				pos ++;
			}
			// These eight use exactly the random block's positions: x = 318, 350, 382, 414 on rows
			// y = 404 and 496.
			if (this.questClearCheck(2312254) && !this.questClearCheck(2201453)) {
				partCharaOpen(pos, 1172, 100f, 318, 404, 1);
				pos ++;
				partCharaOpen(pos, 1203, 100f, 350, 404, 1);
				pos ++;
				partCharaOpen(pos, 1216, 100f, 382, 404, 1);
				pos ++;
				partCharaOpen(pos, 1202, 100f, 414, 404, 1);
				pos ++;
				partCharaOpen(pos, 1021, 100f, 318, 496, 2);
				pos ++;
				partCharaOpen(pos, 1032, 100f, 350, 496, 2);
				pos ++;
				partCharaOpen(pos, 1016, 100f, 382, 496, 2);
				pos ++;
				partCharaOpen(pos, 1005, 100f, 414, 496, 2);
				pos ++;
				// Returning here skips the random block below, which uses the same eight
				// coordinates. Without it, a random entry could land on top of each of these eight
				// while both quest conditions hold.
				return pos;
			}
			// Random entries appear before 2304852 is cleared, and again once 2104151 is cleared,
			// but not in between.
			if (!this.questClearCheck(2304852) || this.questClearCheck(2104151)) {
				// Each draw is independent with a 4000 in 10000 (40%) chance. So 0 to 8 entries
				// are added, about 3.2 on average, and the returned index can change between calls
				// even when quest state has not.
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 318, 404, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 350, 404, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 382, 404, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 414, 404, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 318, 496, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 350, 496, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 382, 496, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(pos, 10000, 100f, 414, 496, 2);
					pos ++;
				}
			}
		} else if (fieldSelect == 4 && placeSelect == 8) {
			// 2104151 is tested first. Once it is cleared, the random layout replaces both fixed
			// layouts below, whatever the state of 2304852.
			if (this.questClearCheck(2104151)) {
				partCharaOpen(pos, 91014, 100f, 94, 288, 0);
				pos ++;
				// Five draws at 6000 in 10000 (60%) and forty at 3000 in 10000 (30%) follow. This
				// branch adds the one fixed entry plus 0 to 45 random ones, about 1 + 3 + 12 = 16
				// on average.
				if (rnd.nextInt(10000) < 6000) {
					partCharaOpen(pos, 10191, 100f, 350, 160, 0);
					pos ++;
				}
				if (rnd.nextInt(10000) < 6000) {
					partCharaOpen(pos, 10191, 100f, 382, 160, 0);
					pos ++;
				}
				if (rnd.nextInt(10000) < 6000) {
					partCharaOpen(pos, 10191, 100f, 254, 128, 0);
					pos ++;
				}
				if (rnd.nextInt(10000) < 6000) {
					partCharaOpen(pos, 10191, 100f, 286, 128, 0);
					pos ++;
				}
				if (rnd.nextInt(10000) < 6000) {
					partCharaOpen(pos, 10191, 100f, 222, 192, 0);
					pos ++;
				}
				// The forty 30% positions form a grid. x runs 94 to 222 and 286 to 414 in steps of
				// 32, skipping 254, on rows y = 256, 352, 416 and 512.
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 94, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 126, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 158, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 190, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 222, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 286, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 318, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 350, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 382, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 414, 256, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 94, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 126, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 158, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 190, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 222, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 286, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 318, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 350, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 382, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 414, 352, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 94, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 126, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 158, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 190, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 222, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 286, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 318, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 350, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 382, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 414, 416, 1);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 94, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 126, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 158, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 190, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 222, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 286, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 318, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 350, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 382, 512, 2);
					pos ++;
				}
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(pos, 10000, 100f, 414, 512, 2);
					pos ++;
				}
			} else if (this.questClearCheck(2304852)) {
				// Takes the first slot of this layout at (0, 0), ahead of the positioned entries.
				partCharaOpen(pos, 91013, 100f, 0, 0, 0);
				pos ++;
				partCharaOpen(pos, 91009, 100f, 350, 218, 1);
				pos ++;
				partCharaOpen(pos, 91010, 100f, 424, 228, 1);
				pos ++;
				partCharaOpen(pos, 91011, 100f, 446, 288, 1);
				pos ++;
				// 1033 and 1001 stand at (286, 256) and (318, 352) until 2304853 is cleared, then
				// at (190, 416) and (126, 512).
				if (this.questClearCheck(2304853)) {
					partCharaOpen(pos, 1033, 100f, 190, 416, 1);
					pos ++;
					partCharaOpen(pos, 1001, 100f, 126, 512, 2);
					pos ++;
				} else {
					partCharaOpen(pos, 1033, 100f, 286, 256, 1);
					pos ++;
					partCharaOpen(pos, 1001, 100f, 318, 352, 2);
					pos ++;
				}
				partCharaOpen(pos, 1221, 100f, 126, 416, 1);
				pos ++;
				partCharaOpen(pos, 1285, 100f, 158, 416, 1);
				pos ++;
				partCharaOpen(pos, 1152, 100f, 158, 512, 2);
				pos ++;
				partCharaOpen(pos, 1054, 100f, 190, 512, 2);
				pos ++;
				partCharaOpen(pos, 1012, 100f, 222, 512, 2);
				pos ++;
			} else {
				// As in the branch above, this (0, 0) entry takes the first slot before the rest
				// of the layout.
				partCharaOpen(pos, 91012, 100f, 0, 0, 0);
				pos ++;
				partCharaOpen(pos, 1058, 100f, 222, 128, 3);
				pos ++;
				partCharaOpen(pos, 1178, 100f, 222, 160, 4);
				pos ++;
				partCharaOpen(pos, 1160, 100f, 254, 128, 1);
				pos ++;
				partCharaOpen(pos, 1007, 100f, 286, 128, 1);
				pos ++;
				partCharaOpen(pos, 1207, 100f, 318, 144, 1);
				pos ++;
				partCharaOpen(pos, 1198, 100f, 350, 160, 1);
				pos ++;
				partCharaOpen(pos, 1003, 100f, 382, 160, 1);
				pos ++;
				partCharaOpen(pos, 1227, 100f, 414, 160, 4);
				pos ++;
				partCharaOpen(pos, 1057, 100f, 414, 192, 3);
				pos ++;
				partCharaOpen(pos, 1023, 100f, 62, 288, 4);
				pos ++;
				partCharaOpen(pos, 1217, 100f, 62, 320, 4);
				pos ++;
				partCharaOpen(pos, 1250, 100f, 94, 256, 1);
				pos ++;
				partCharaOpen(pos, 1119, 100f, 126, 256, 1);
				pos ++;
				partCharaOpen(pos, 1285, 100f, 158, 256, 1);
				pos ++;
				partCharaOpen(pos, 1269, 100f, 190, 256, 1);
				pos ++;
				partCharaOpen(pos, 1077, 100f, 222, 256, 1);
				pos ++;
				partCharaOpen(pos, 1039, 100f, 254, 272, 3);
				pos ++;
				partCharaOpen(pos, 1120, 100f, 254, 304, 4);
				pos ++;
				partCharaOpen(pos, 1111, 100f, 254, 336, 4);
				pos ++;
				partCharaOpen(pos, 1015, 100f, 286, 256, 1);
				pos ++;
				partCharaOpen(pos, 1024, 100f, 318, 256, 1);
				pos ++;
				partCharaOpen(pos, 1062, 100f, 350, 256, 1);
				pos ++;
				partCharaOpen(pos, 1200, 100f, 382, 256, 1);
				pos ++;
				// These four are inserted mid-list when 2304851 is cleared. Every entry after them
				// then gets a slot index four higher than without it.
				if (this.questClearCheck(2304851)) {
					partCharaOpen(pos, 1288, 100f, 414, 256, 1);
					pos ++;
					partCharaOpen(pos, 1258, 100f, 446, 224, 1);
					pos ++;
					partCharaOpen(pos, 1008, 100f, 446, 272, 3);
					pos ++;
					partCharaOpen(pos, 20004, 100f, 382, 224, 1);
					pos ++;
				}
				partCharaOpen(pos, 1056, 100f, 446, 304, 3);
				pos ++;
				partCharaOpen(pos, 1050, 100f, 446, 336, 3);
				pos ++;
				partCharaOpen(pos, 1055, 100f, 94, 352, 2);
				pos ++;
				partCharaOpen(pos, 1005, 100f, 126, 352, 2);
				pos ++;
				partCharaOpen(pos, 1016, 100f, 158, 352, 2);
				pos ++;
				partCharaOpen(pos, 1018, 100f, 190, 352, 2);
				pos ++;
				partCharaOpen(pos, 1033, 100f, 222, 352, 2);
				pos ++;
				partCharaOpen(pos, 1022, 100f, 286, 352, 2);
				pos ++;
				partCharaOpen(pos, 1004, 100f, 318, 352, 2);
				pos ++;
				partCharaOpen(pos, 1001, 100f, 350, 352, 2);
				pos ++;
				partCharaOpen(pos, 1013, 100f, 382, 352, 2);
				pos ++;
				partCharaOpen(pos, 1006, 100f, 414, 352, 2);
				pos ++;
				partCharaOpen(pos, 1240, 100f, 94, 416, 1);
				pos ++;
				partCharaOpen(pos, 1257, 100f, 126, 416, 1);
				pos ++;
				partCharaOpen(pos, 1032, 100f, 158, 416, 1);
				pos ++;
				partCharaOpen(pos, 1221, 100f, 190, 416, 1);
				pos ++;
				partCharaOpen(pos, 1080, 100f, 222, 416, 1);
				pos ++;
				partCharaOpen(pos, 1110, 100f, 254, 448, 3);
				pos ++;
				partCharaOpen(pos, 1124, 100f, 254, 480, 3);
				pos ++;
				partCharaOpen(pos, 1011, 100f, 286, 416, 1);
				pos ++;
				partCharaOpen(pos, 1014, 100f, 318, 416, 1);
				pos ++;
				partCharaOpen(pos, 1154, 100f, 350, 416, 1);
				pos ++;
				partCharaOpen(pos, 1116, 100f, 382, 416, 1);
				pos ++;
				partCharaOpen(pos, 1141, 100f, 414, 416, 1);
				pos ++;
				partCharaOpen(pos, 1123, 100f, 62, 448, 4);
				pos ++;
				partCharaOpen(pos, 1066, 100f, 62, 480, 4);
				pos ++;
				partCharaOpen(pos, 1052, 100f, 94, 512, 2);
				pos ++;
				partCharaOpen(pos, 1064, 100f, 126, 512, 2);
				pos ++;
				partCharaOpen(pos, 1152, 100f, 158, 512, 2);
				pos ++;
				partCharaOpen(pos, 1054, 100f, 190, 512, 2);
				pos ++;
				partCharaOpen(pos, 1012, 100f, 222, 512, 2);
				pos ++;
				partCharaOpen(pos, 1170, 100f, 286, 512, 2);
				pos ++;
				partCharaOpen(pos, 1173, 100f, 318, 512, 2);
				pos ++;
				partCharaOpen(pos, 1002, 100f, 350, 512, 2);
				pos ++;
				partCharaOpen(pos, 1061, 100f, 382, 512, 2);
				pos ++;
				partCharaOpen(pos, 1101, 100f, 414, 512, 2);
				pos ++;
				partCharaOpen(pos, 1158, 100f, 446, 432, 3);
				pos ++;
				partCharaOpen(pos, 1199, 100f, 446, 464, 3);
				pos ++;
				partCharaOpen(pos, 1071, 100f, 446, 496, 3);
				pos ++;
			}
		} else if (fieldSelect == 11 && placeSelect == 4) {
			if (!this.questClearCheck(2311402)) {
				partCharaOpen(pos, 1172, 50f, 70, 128, 1);
				pos ++;
			}
		} else if (fieldSelect == 11 && placeSelect == 5) {
			if (!this.questClearCheck(2311551)) {
				partCharaOpen(pos, 1172, 100f, 368, 236, 1);
				pos ++;
				partCharaOpen(pos, 1216, 100f, 300, 216, 1);
				pos ++;
			}
		} else if (fieldSelect == 12 && placeSelect == 2) {
			if (!this.questClearCheck(2304354)) {
				partCharaOpen(pos, 90086, 100f, 286, 210, 0);
				pos ++;
			}
		} else if (fieldSelect == 13 && placeSelect == 1) {
			if (!this.questClearCheck(2313151)) {
				partCharaOpen(pos, 90062, 100f, 444, 52, 0);
				pos ++;
			}
			if (!this.questClearCheck(2313252)) {
				partCharaOpen(pos, 1002, 100f, 32, 20, 3);
				pos ++;
				partCharaOpen(pos, 1021, 100f, 248, 48, 4);
				pos ++;
				partCharaOpen(pos, 1152, 100f, 180, 180, 1);
				pos ++;
				partCharaOpen(pos, 1054, 100f, 508, 20, 1);
				pos ++;
				partCharaOpen(pos, 1012, 100f, 474, 16, 1);
				pos ++;
				partCharaOpen(pos, 1001, 100f, 406, 76, 4);
				pos ++;
				partCharaOpen(pos, 1003, 100f, 438, 24, 1);
				pos ++;
				partCharaOpen(pos, 1056, 100f, 418, 128, 2);
				pos ++;
				partCharaOpen(pos, 1202, 100f, 390, 14, 1);
				pos ++;
				partCharaOpen(pos, 1257, 100f, 364, 118, 1);
				pos ++;
				partCharaOpen(pos, 1101, 100f, 380, 164, 1);
				pos ++;
				partCharaOpen(pos, 1061, 100f, 332, 180, 1);
				pos ++;
				partCharaOpen(pos, 1141, 100f, 272, 250, 1);
				pos ++;
			}
			// 90062 is shown only while 2313151 is uncleared, so 1116 appears as 90062 leaves and
			// stays until 2313252.
			if (this.questClearCheck(2313151) && !this.questClearCheck(2313252)) {
				partCharaOpen(pos, 1116, 100f, 476, 84, 1);
				pos ++;
			}
		} else if (fieldSelect == 13 && placeSelect == 4) {
			// Everything in this place ends once 2304851 is cleared.
			if (!this.questClearCheck(2304851)) {
				// These two layouts replace the block below while 2314453 is cleared and 2313457
				// is not. 2313456 chooses between them.
				if (this.questClearCheck(2314453) && !this.questClearCheck(2313457)) {
					if (this.questClearCheck(2313456)) {
						partCharaOpen(pos, 90090, 100f, 206, 104, 0);
						pos ++;
						partCharaOpen(pos, 1054, 100f, 174, 104, 4);
						pos ++;
						partCharaOpen(pos, 1032, 100f, 238, 104, 3);
						pos ++;
						partCharaOpen(pos, 1064, 100f, 158, 200, 2);
						pos ++;
						partCharaOpen(pos, 1002, 100f, 254, 136, 2);
						pos ++;
						partCharaOpen(pos, 1001, 100f, 254, 168, 2);
						pos ++;
						partCharaOpen(pos, 1004, 100f, 254, 200, 2);
						pos ++;
						partCharaOpen(pos, 1012, 100f, 134, 104, 4);
						pos ++;
						partCharaOpen(pos, 1053, 100f, 426, 230, 3);
						pos ++;
						partCharaOpen(pos, 1030, 100f, 480, 226, 3);
						pos ++;
						partCharaOpen(pos, 1039, 100f, 500, 168, 3);
						pos ++;
						partCharaOpen(pos, 1016, 100f, 330, 220, 3);
						pos ++;
						partCharaOpen(pos, 1024, 100f, 350, 160, 3);
						pos ++;
						partCharaOpen(pos, 1005, 100f, 370, 210, 3);
						pos ++;
						partCharaOpen(pos, 1056, 100f, 450, 170, 3);
						pos ++;
					} else {
						partCharaOpen(pos, 1182, 100f, 206, 104, 1);
						pos ++;
						partCharaOpen(pos, 1054, 100f, 158, 136, 4);
						pos ++;
						partCharaOpen(pos, 1032, 100f, 158, 168, 4);
						pos ++;
						partCharaOpen(pos, 1064, 100f, 158, 200, 4);
						pos ++;
						partCharaOpen(pos, 1002, 100f, 254, 136, 3);
						pos ++;
						partCharaOpen(pos, 1001, 100f, 254, 168, 3);
						pos ++;
						partCharaOpen(pos, 1004, 100f, 254, 200, 3);
						pos ++;
						partCharaOpen(pos, 1012, 100f, 134, 104, 4);
						pos ++;
						partCharaOpen(pos, 1202, 100f, 478, 126, 1);
						pos ++;
						partCharaOpen(pos, 1077, 100f, 440, 160, 1);
						pos ++;
						partCharaOpen(pos, 1053, 100f, 426, 230, 2);
						pos ++;
						partCharaOpen(pos, 1030, 100f, 480, 226, 2);
						pos ++;
						partCharaOpen(pos, 1039, 100f, 500, 168, 3);
						pos ++;
						partCharaOpen(pos, 1269, 100f, 334, 166, 1);
						pos ++;
						partCharaOpen(pos, 1119, 100f, 380, 158, 1);
						pos ++;
						partCharaOpen(pos, 1016, 100f, 330, 220, 2);
						pos ++;
						partCharaOpen(pos, 1024, 100f, 290, 214, 2);
						pos ++;
						partCharaOpen(pos, 1005, 100f, 370, 210, 2);
						pos ++;
					}
				} else {
					if (!this.questClearCheck(2313451)) {
						partCharaOpen(pos, 1181, 100f, 30, 72, 1);
						pos ++;
						partCharaOpen(pos, 1002, 100f, 348, 150, 4);
						pos ++;
						partCharaOpen(pos, 1021, 100f, 300, 216, 4);
						pos ++;
					}
					// Both blocks share the 2313453 test. The four 9xxxx entries take their slots
					// before the seven that follow.
					if (!this.questClearCheck(2313453)) {
						partCharaOpen(pos, 90088, 100f, 446, 110, 0);
						pos ++;
						partCharaOpen(pos, 92002, 100f, 414, 120, 0);
						pos ++;
						partCharaOpen(pos, 92007, 100f, 382, 116, 0);
						pos ++;
						partCharaOpen(pos, 92006, 100f, 510, 104, 0);
						pos ++;
					}
					if (!this.questClearCheck(2313453)) {
						partCharaOpen(pos, 1015, 100f, 478, 148, 2);
						pos ++;
						partCharaOpen(pos, 1054, 100f, 436, 168, 2);
						pos ++;
						partCharaOpen(pos, 1032, 100f, 392, 158, 2);
						pos ++;
						partCharaOpen(pos, 1012, 100f, 414, 224, 2);
						pos ++;
						partCharaOpen(pos, 1052, 100f, 498, 208, 2);
						pos ++;
						partCharaOpen(pos, 1022, 100f, 46, 544, 4);
						pos ++;
						partCharaOpen(pos, 1058, 100f, 134, 570, 2);
						pos ++;
					}
					if (!this.questClearCheck(2313302)) {
						partCharaOpen(pos, 1001, 100f, 308, 160, 4);
						pos ++;
						partCharaOpen(pos, 1003, 100f, 344, 202, 4);
						pos ++;
						partCharaOpen(pos, 1024, 100f, 82, 498, 1);
						pos ++;
						partCharaOpen(pos, 1004, 100f, 150, 520, 3);
						pos ++;
						partCharaOpen(pos, 1152, 100f, 378, 504, 4);
						pos ++;
						partCharaOpen(pos, 1066, 100f, 344, 572, 4);
						pos ++;
					}
					// Shown only between clearing 2313351 and clearing 2313453.
					if (this.questClearCheck(2313351) && !this.questClearCheck(2313453)) {
						partCharaOpen(pos, 1288, 100f, 320, 160, 1);
						pos ++;
						partCharaOpen(pos, 1257, 100f, 284, 172, 1);
						pos ++;
						partCharaOpen(pos, 1240, 100f, 254, 136, 1);
						pos ++;
						partCharaOpen(pos, 1202, 100f, 356, 170, 1);
						pos ++;
						partCharaOpen(pos, 1001, 100f, 320, 218, 2);
						pos ++;
						partCharaOpen(pos, 1003, 100f, 282, 230, 2);
						pos ++;
						partCharaOpen(pos, 1004, 100f, 358, 224, 2);
						pos ++;
					}
					// Given the outer test, 2313453 alone decides here. This group takes over as
					// the groups above that end at 2313453 disappear.
					if (this.questClearCheck(2313453) && !this.questClearCheck(2304851)) {
						partCharaOpen(pos, 1012, 100f, 190, 104, 1);
						pos ++;
						partCharaOpen(pos, 1032, 100f, 222, 104, 1);
						pos ++;
						partCharaOpen(pos, 1054, 100f, 158, 136, 4);
						pos ++;
						partCharaOpen(pos, 1015, 100f, 158, 168, 4);
						pos ++;
						partCharaOpen(pos, 1062, 100f, 158, 200, 4);
						pos ++;
						partCharaOpen(pos, 1002, 100f, 254, 136, 3);
						pos ++;
						partCharaOpen(pos, 1001, 100f, 254, 168, 3);
						pos ++;
						partCharaOpen(pos, 1004, 100f, 254, 200, 3);
						pos ++;
						partCharaOpen(pos, 1198, 100f, 90, 202, 3);
						pos ++;
						partCharaOpen(pos, 1257, 100f, 500, 168, 1);
						pos ++;
						partCharaOpen(pos, 1202, 100f, 334, 158, 1);
						pos ++;
						partCharaOpen(pos, 1288, 100f, 390, 170, 1);
						pos ++;
						partCharaOpen(pos, 1200, 100f, 440, 160, 1);
						pos ++;
						partCharaOpen(pos, 1240, 100f, 478, 126, 1);
						pos ++;
						partCharaOpen(pos, 1014, 100f, 328, 226, 2);
						pos ++;
						partCharaOpen(pos, 1011, 100f, 376, 218, 2);
						pos ++;
						partCharaOpen(pos, 1016, 100f, 426, 230, 2);
						pos ++;
						partCharaOpen(pos, 1055, 100f, 480, 226, 2);
						pos ++;
						partCharaOpen(pos, 1101, 100f, 134, 236, 4);
						pos ++;
						partCharaOpen(pos, 1024, 100f, 82, 498, 1);
						pos ++;
						partCharaOpen(pos, 1056, 100f, 286, 604, 4);
						pos ++;
					}
				}
				// Added after whichever layout above applies, so its slot indices depend on how
				// many entries came before it.
				if (this.questClearCheck(2313453)) {
					// Both layouts use the same ids, order and coordinates and differ only in the
					// last argument, so slot indices match either way.
					if (this.questClearCheck(2313456) && !this.questClearCheck(2313457)) {
						partCharaOpen(pos, 1003, 100f, 104, 160, 4);
						pos ++;
						partCharaOpen(pos, 1021, 100f, 12, 56, 4);
						pos ++;
						partCharaOpen(pos, 1058, 100f, 38, 190, 4);
						pos ++;
						partCharaOpen(pos, 1007, 100f, 74, 116, 4);
						pos ++;
						partCharaOpen(pos, 1018, 100f, 30, 96, 4);
						pos ++;
					} else {
						partCharaOpen(pos, 1003, 100f, 104, 160, 3);
						pos ++;
						partCharaOpen(pos, 1021, 100f, 12, 56, 2);
						pos ++;
						partCharaOpen(pos, 1058, 100f, 38, 190, 2);
						pos ++;
						partCharaOpen(pos, 1007, 100f, 74, 116, 1);
						pos ++;
						partCharaOpen(pos, 1018, 100f, 30, 96, 3);
						pos ++;
					}
					partCharaOpen(pos, 1116, 100f, 222, 232, 2);
					pos ++;
					partCharaOpen(pos, 1061, 100f, 190, 232, 2);
					pos ++;
					partCharaOpen(pos, 1052, 100f, 134, 570, 2);
					pos ++;
					partCharaOpen(pos, 1023, 100f, 150, 520, 3);
					pos ++;
					partCharaOpen(pos, 1022, 100f, 46, 544, 4);
					pos ++;
					partCharaOpen(pos, 1152, 100f, 260, 502, 4);
					pos ++;
					partCharaOpen(pos, 1173, 100f, 240, 542, 4);
					pos ++;
					partCharaOpen(pos, 1170, 100f, 198, 524, 4);
					pos ++;
					partCharaOpen(pos, 1080, 100f, 186, 568, 4);
					pos ++;
					partCharaOpen(pos, 1066, 100f, 366, 480, 1);
					pos ++;
					partCharaOpen(pos, 1110, 100f, 326, 530, 4);
					pos ++;
					partCharaOpen(pos, 1124, 100f, 380, 548, 3);
					pos ++;
					partCharaOpen(pos, 1050, 100f, 340, 592, 2);
					pos ++;
				}
			}
		} else if (fieldSelect == 13 && placeSelect == 9) {
			// Always added for this place, regardless of quest state.
			partCharaOpen(pos, 20099, 150f, 200, 24, 1);
			pos ++;
		} else if (fieldSelect == 13 && placeSelect == 10) {
			if (!this.questClearCheck(2313962)) {
				partCharaOpen(pos, 1071, 100f, 124, 438, 4);
				pos ++;
				partCharaOpen(pos, 1116, 100f, 400, 430, 3);
				pos ++;
				partCharaOpen(pos, 90091, 100f, 242, 256, 0);
				pos ++;
			}
			// Shown only between clearing 2313972 and clearing 2313963.
			if (this.questClearCheck(2313972) && !this.questClearCheck(2313963)) {
				partCharaOpen(pos, 20012, 200f, 140, 138, 1);
				pos ++;
				partCharaOpen(pos, 20012, 200f, 320, 236, 1);
				pos ++;
				partCharaOpen(pos, 20012, 200f, 220, 306, 1);
				pos ++;
			}
			if (!this.questClearCheck(2313986)) {
				// 90092 and 90093 take the coordinates 1181 and 1133 hold after 2313962, so
				// clearing 2313963 swaps them in place. All four go once 2313986 is cleared.
				if (this.questClearCheck(2313963)) {
					partCharaOpen(pos, 90092, 100f, 142, 520, 0);
					pos ++;
					partCharaOpen(pos, 90093, 100f, 182, 466, 0);
					pos ++;
				} else {
					// Clearing 2313962 moves 1181 and 1133 from (216, 176) and (294, 156) to (142,
					// 520) and (182, 466).
					if (this.questClearCheck(2313962)) {
						partCharaOpen(pos, 1181, 100f, 142, 520, 1);
						pos ++;
						partCharaOpen(pos, 1133, 100f, 182, 466, 1);
						pos ++;
					} else {
						partCharaOpen(pos, 1181, 100f, 216, 176, 1);
						pos ++;
						partCharaOpen(pos, 1133, 100f, 294, 156, 1);
						pos ++;
					}
				}
			}
			// Added unconditionally after all optional entries of this place, so its slot index
			// varies with them.
			partCharaOpen(pos, 20098, 100f, 148, 304, 1);
			pos ++;
		} else if (fieldSelect == 13 && placeSelect == 12) {
			if (!this.questClearCheck(2304851)) {
				partCharaOpen(pos, 1285, 100f, 350, 288, 1);
				pos ++;
			}
		} else if (fieldSelect == 14 && placeSelect == 1) {
			// This group and the 1116 entry below both end when 2314202 is cleared.
			if (!this.questClearCheck(2314202)) {
				partCharaOpen(pos, 90062, 100f, 448, 460, 0);
				pos ++;
				partCharaOpen(pos, 1001, 100f, 374, 486, 4);
				pos ++;
				partCharaOpen(pos, 1024, 100f, 394, 530, 2);
				pos ++;
				partCharaOpen(pos, 1032, 100f, 490, 430, 1);
				pos ++;
				partCharaOpen(pos, 1200, 100f, 434, 416, 1);
				pos ++;
				partCharaOpen(pos, 1053, 100f, 500, 532, 2);
				pos ++;
				partCharaOpen(pos, 1030, 100f, 452, 536, 2);
				pos ++;
				partCharaOpen(pos, 1002, 100f, 38, 62, 3);
				pos ++;
				partCharaOpen(pos, 1021, 100f, 476, 60, 4);
				pos ++;
				partCharaOpen(pos, 1071, 100f, 74, 282, 2);
				pos ++;
				partCharaOpen(pos, 1199, 100f, 92, 480, 4);
				pos ++;
				partCharaOpen(pos, 1202, 100f, 162, 468, 1);
				pos ++;
				partCharaOpen(pos, 1050, 100f, 140, 508, 2);
				pos ++;
				partCharaOpen(pos, 1056, 100f, 410, 158, 3);
				pos ++;
			}
			// Shown only between clearing 2314151 and clearing 2314202.
			if (this.questClearCheck(2314151) && !this.questClearCheck(2314202)) {
				partCharaOpen(pos, 1116, 100f, 480, 492, 1);
				pos ++;
			}
		} else if (fieldSelect == 14 && placeSelect == 2) {
			// The same quest that ends the place 1 groups also removes this group.
			if (!this.questClearCheck(2314202)) {
				partCharaOpen(pos, 1077, 100f, 146, 136, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 260, 288, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 180, 346, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 328, 360, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 74, 330, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 110, 448, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 196, 422, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 300, 438, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 410, 454, 1);
				pos ++;
				partCharaOpen(pos, 20014, 100f, 432, 380, 1);
				pos ++;
			}
		} else if (fieldSelect == 14 && placeSelect == 4) {
			// Everything in this place ends once 2313454 is cleared.
			if (!this.questClearCheck(2313454)) {
				if (this.questClearCheck(2314451)) {
					partCharaOpen(pos, 1001, 100f, 284, 270, 2);
					pos ++;
					partCharaOpen(pos, 1033, 100f, 212, 256, 2);
					pos ++;
					partCharaOpen(pos, 1018, 100f, 216, 318, 2);
					pos ++;
					partCharaOpen(pos, 1032, 100f, 266, 340, 2);
					pos ++;
					partCharaOpen(pos, 1004, 100f, 182, 450, 2);
					pos ++;
					partCharaOpen(pos, 1003, 100f, 100, 482, 2);
					pos ++;
					partCharaOpen(pos, 1016, 100f, 116, 416, 2);
					pos ++;
					partCharaOpen(pos, 1005, 100f, 146, 336, 2);
					pos ++;
					partCharaOpen(pos, 1050, 100f, 436, 262, 2);
					pos ++;
					partCharaOpen(pos, 1056, 100f, 438, 348, 2);
					pos ++;
					partCharaOpen(pos, 1111, 100f, 308, 374, 2);
					pos ++;
					partCharaOpen(pos, 1120, 100f, 340, 440, 2);
					pos ++;
					partCharaOpen(pos, 1053, 100f, 386, 290, 2);
					pos ++;
					partCharaOpen(pos, 1030, 100f, 334, 320, 2);
					pos ++;
					partCharaOpen(pos, 1039, 100f, 462, 410, 2);
					pos ++;
					// 1024 stands at (198, 386) while 2314451 is cleared and 2314403 is not, and
					// at (384, 100) once 2314403 is cleared. The two conditions exclude each
					// other, so it is never placed twice.
					if (!this.questClearCheck(2314403)) {
						partCharaOpen(pos, 1024, 100f, 198, 386, 2);
						pos ++;
					}
				}
				if (!this.questClearCheck(2314452)) {
					partCharaOpen(pos, 1182, 100f, 400, 110, 1);
					pos ++;
					partCharaOpen(pos, 1269, 100f, 354, 140, 1);
					pos ++;
				}
				// Clearing 2314403 swaps 1077 and 1119 for 90089 and 92010 at the same two
				// coordinates.
				if (this.questClearCheck(2314403)) {
					partCharaOpen(pos, 90089, 100f, 300, 156, 0);
					pos ++;
					partCharaOpen(pos, 92010, 100f, 418, 150, 0);
					pos ++;
					partCharaOpen(pos, 1024, 100f, 384, 100, 2);
					pos ++;
				} else {
					partCharaOpen(pos, 1077, 100f, 300, 156, 1);
					pos ++;
					partCharaOpen(pos, 1119, 100f, 418, 150, 1);
					pos ++;
				}
			}
		}
		// Returns pos plus the number of entries added, which is pos itself when no branch
		// matched.
		return pos;
	}

}
