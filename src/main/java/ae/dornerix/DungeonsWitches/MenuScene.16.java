package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
	/**
	 * fieldSelect and placeSelect together pick the layout. A pair with no block below places
	 * nothing and returns i unchanged.
	 */
	private int fieldSelect;
	private int placeSelect;

	private Random rnd;

	// Places the characters of the current field/place, starting at slot i; returns the next free slot.
	private int placeCharaOpen33(int i) {
		// mik holds each roll. The draws are independent, so the number of characters placed, and
		// so the returned slot, can differ between calls with the same quest state.
		int mik;

		// Each block tests a different field/place pair, so at most one block runs per call.
		if (fieldSelect == 1 && placeSelect == 1) {
			if (!questClearCheck(3302251)) {
				partCharaOpen(i++, 1116, 100, 316, 210, 3);
				partCharaOpen(i++, 1154, 100, 312, 170, 1);
				partCharaOpen(i++, 1141, 100, 192, 190, 1);
				partCharaOpen(i++, 1009, 100, 236, 172, 1);
				partCharaOpen(i++, 1137, 100, 274, 184, 1);
				partCharaOpen(i++, 1101, 100, 142, 214, 4);
				partCharaOpen(i++, 1061, 100, 200, 230, 2);
				partCharaOpen(i++, 1052, 100, 238, 230, 2);
				partCharaOpen(i++, 1008, 100, 276, 230, 2);
				partCharaOpen(i++, 1022, 100, 164, 522, 2);
				partCharaOpen(i++, 1099, 100, 156, 480, 1);
				partCharaOpen(i++, 1100, 100, 114, 468, 1);
				partCharaOpen(i++, 1176, 100, 106, 514, 2);
			} else {
				// Once 3302251 is cleared, five 10000 entries replace the named characters. Three
				// of them take the positions used before by 1061, 1052 and 1008.
				partCharaOpen(i++, 10000, 100, 200, 230, 2);
				partCharaOpen(i++, 10000, 100, 238, 230, 2);
				partCharaOpen(i++, 10000, 100, 276, 230, 2);
				partCharaOpen(i++, 10000, 100, 262, 184, 0);
				partCharaOpen(i++, 10000, 100, 106, 498, 0);
			}
		}
		if (fieldSelect == 2 && placeSelect == 2) {
			// Once 3311152 is cleared, the four fixed characters of the else branch give way to
			// six independent 40% rolls, and those six spots include all four of their positions.
			if (questClearCheck(3311152)) {
				// each spot is filled with a 40% chance
				mik = rnd.nextInt(10000);
				// nextInt(10000) yields 0 to 9999 and 10000*0.4 is 4000.0, so the 4000 values 0 to
				// 3999 pass, a 40% chance.
				if (mik < 10000*0.4) {
					partCharaOpen(i++, 10000, 100, 110, 484, 1);
				}
				mik = rnd.nextInt(10000);
				if (mik < 10000*0.4) {
					partCharaOpen(i++, 10000, 100, 142, 484, 1);
				}
				mik = rnd.nextInt(10000);
				if (mik < 10000*0.4) {
					partCharaOpen(i++, 10000, 100, 174, 484, 1);
				}
				mik = rnd.nextInt(10000);
				if (mik < 10000*0.4) {
					partCharaOpen(i++, 10000, 100, 110, 576, 2);
				}
				mik = rnd.nextInt(10000);
				if (mik < 10000*0.4) {
					partCharaOpen(i++, 10000, 100, 142, 576, 2);
				}
				mik = rnd.nextInt(10000);
				if (mik < 10000*0.4) {
					partCharaOpen(i++, 10000, 100, 174, 576, 2);
				}
			} else {
				partCharaOpen(i++, 1184, 100, 142, 484, 1);
				partCharaOpen(i++, 1137, 100, 110, 576, 2);
				partCharaOpen(i++, 1009, 100, 142, 576, 2);
				partCharaOpen(i++, 1116, 100, 174, 576, 2);
			}
		}
		if (fieldSelect == 3 && placeSelect == 3) {
			if (!questClearCheck(3303451)) {
				partCharaOpen(i++, 1172, 100, 236, 480, 1);
				partCharaOpen(i++, 1203, 100, 110, 160, 1);
				partCharaOpen(i++, 1216, 100, 350, 138, 1);
			}
			// This group shows only after 3303351 is cleared and before 3303451 is. The three
			// characters above show at any time before 3303451.
			if (questClearCheck(3303351) && !questClearCheck(3303451)) {
				partCharaOpen(i++, 1148, 100, 210, 10, 1);
				partCharaOpen(i++, 1201, 100, 178, 60, 1);
				partCharaOpen(i++, 1001, 100, 272, 283, 4);
				partCharaOpen(i++, 1003, 100, 240, 144, 1);
				partCharaOpen(i++, 1004, 100, 246, 206, 4);
				partCharaOpen(i++, 1021, 100, 212, 354, 4);
				partCharaOpen(i++, 1152, 100, 176, 258, 4);
				partCharaOpen(i++, 1024, 100, 120, 216, 4);
				partCharaOpen(i++, 1016, 100, 30, 204, 4);
			}
			// This group depends on its own quest, not on 3303451, so it can stay after the groups
			// above have gone, until 3303302 is cleared.
			if (!questClearCheck(3303302)) {
				partCharaOpen(i++, 20016, 200, 256, 600, 2);
				partCharaOpen(i++, 20016, 200, 330, 550, 2);
				partCharaOpen(i++, 20016, 200, 416, 582, 2);
			}
			if (questClearCheck(3303351) && !questClearCheck(3303302)) {
				partCharaOpen(i++, 20014, 200, 366, 372, 3);
				partCharaOpen(i++, 20014, 200, 408, 460, 3);
				partCharaOpen(i++, 20014, 200, 430, 394, 3);
				partCharaOpen(i++, 20014, 200, 490, 370, 3);
				partCharaOpen(i++, 20014, 200, 424, 314, 3);
				partCharaOpen(i++, 20014, 200, 470, 268, 3);
			}
		}
		if (fieldSelect == 3 && placeSelect == 4) {
			if (!questClearCheck(3303451)) {
				partCharaOpen(i++, 1246, 100, 336, 206, 1);
				partCharaOpen(i++, 1267, 100, 170, 188, 1);
				partCharaOpen(i++, 10052, 100, 238, 88, 1);
				partCharaOpen(i++, 90027, 100, 305, 540, 0);
				partCharaOpen(i++, 90027, 100, 210, 522, 0);
				partCharaOpen(i++, 90027, 100, 376, 258, 0);
				partCharaOpen(i++, 90027, 100, 122, 270, 0);
				partCharaOpen(i++, 90027, 100, 276, 278, 0);
				partCharaOpen(i++, 90027, 100, 208, 296, 0);
				partCharaOpen(i++, 90027, 100, 340, 320, 0);
				partCharaOpen(i++, 90027, 100, 170, 354, 0);
				partCharaOpen(i++, 90027, 100, 256, 378, 0);
				// These entries reuse the nine 90027 positions, the first three of them with 91002
				// and the last six with 92002 to 92009, so each of those spots holds two
				// characters.
				partCharaOpen(i++, 91002, 100, 305, 540, 0);
				partCharaOpen(i++, 91002, 100, 210, 522, 0);
				partCharaOpen(i++, 91002, 100, 376, 258, 0);
				partCharaOpen(i++, 92002, 100, 122, 270, 0);
				partCharaOpen(i++, 92004, 100, 276, 278, 0);
				partCharaOpen(i++, 92005, 100, 208, 296, 0);
				partCharaOpen(i++, 92006, 100, 340, 320, 0);
				partCharaOpen(i++, 92007, 100, 170, 354, 0);
				partCharaOpen(i++, 92009, 100, 256, 378, 0);
			} else {
				if (questClearCheck(3313151)) {
					// each spot is filled with a 30% chance
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, -2, 84, 1);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 30, 84, 1);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 64, 84, 1);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, -2, 180, 2);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 30, 180, 2);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 64, 180, 2);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, -2, 244, 1);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 30, 244, 1);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 64, 244, 1);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, -2, 180, 2);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 30, 180, 2);
					}
					mik = rnd.nextInt(10000);
					if (mik < 10000*0.3) {
						partCharaOpen(i++, 10000, 100, 64, 180, 2);
					}
				} else {
					partCharaOpen(i++, 1257, 100, -2, 84, 1);
					partCharaOpen(i++, 10052, 100, 30, 84, 1);
					partCharaOpen(i++, 1184, 100, 64, 84, 1);
					partCharaOpen(i++, 1173, 100, -2, 180, 2);
					partCharaOpen(i++, 1009, 100, 30, 180, 2);
					partCharaOpen(i++, 1004, 100, 64, 180, 2);
					partCharaOpen(i++, 1216, 100, -2, 244, 1);
					partCharaOpen(i++, 1203, 100, 30, 244, 1);
					partCharaOpen(i++, 1172, 100, 64, 244, 1);
					partCharaOpen(i++, 1003, 100, -2, 340, 2);
					partCharaOpen(i++, 1001, 100, 30, 340, 2);
					partCharaOpen(i++, 1016, 100, 64, 340, 2);
				}
			}
		}
		if (fieldSelect == 3 && placeSelect == 2) {
			if (!questClearCheck(3303451)) {
				partCharaOpen(i++, 1184, 100, 250, 224, 1);
				partCharaOpen(i++, 20017, 100, 364, 212, 1);
				partCharaOpen(i++, 20017, 100, 306, 180, 1);
				partCharaOpen(i++, 20017, 100, 218, 136, 1);
				partCharaOpen(i++, 20017, 100, 176, 200, 1);
				partCharaOpen(i++, 20017, 100, 140, 154, 1);
			}
			if (questClearCheck(3303251) && !questClearCheck(3303451)) {
				partCharaOpen(i++, 1009, 100, 206, 254, 1);
				partCharaOpen(i++, 1116, 100, 394, 348, 3);
				partCharaOpen(i++, 1007, 100, 410, 268, 1);
				partCharaOpen(i++, 1018, 100, 298, 274, 1);
				partCharaOpen(i++, 1288, 100, 268, 322, 1);
				partCharaOpen(i++, 1200, 100, 190, 302, 1);
				partCharaOpen(i++, 1002, 100, 330, 374, 3);
				partCharaOpen(i++, 1061, 100, 130, 240, 1);
				partCharaOpen(i++, 1101, 100, 80, 200, 1);
				partCharaOpen(i++, 1141, 100, 104, 286, 1);
				partCharaOpen(i++, 1257, 100, 348, 300, 1);
			}
			if (!questClearCheck(3303202)) {
				partCharaOpen(i++, 20016, 200, -10, 560, 2);
				partCharaOpen(i++, 20016, 200, 6, 502, 2);
				partCharaOpen(i++, 20016, 200, 66, 456, 2);
				partCharaOpen(i++, 20016, 200, 40, 386, 2);
				partCharaOpen(i++, 20016, 200, 130, 428, 2);
				partCharaOpen(i++, 20016, 200, 168, 484, 2);
				partCharaOpen(i++, 20016, 200, 230, 458, 2);
				partCharaOpen(i++, 20016, 200, 240, 520, 2);
				partCharaOpen(i++, 20016, 200, 208, 594, 2);
			}
		}
		if (fieldSelect == 14 && placeSelect == 1) {
			if (!questClearCheck(9999999)) {
				partCharaOpen(i++, 1300, 100, 318, 280, 1);
				partCharaOpen(i++, 1208, 100, 272, 292, 1);
			}
			if (questClearCheck(3314151) && !questClearCheck(9999999)) {
				partCharaOpen(i++, 1041, 100, 370, 276, 1);
				partCharaOpen(i++, 1180, 100, 240, 210, 1);
			}
			// When this test fails, before 3314551 is cleared or once 3314603 is, the else branch
			// rolls six spots instead of placing the fixed group.
			if (questClearCheck(3314551) && !questClearCheck(3314603)) {
				partCharaOpen(i++, 1004, 100, 280, 342, 2);
				partCharaOpen(i++, 1058, 100, 382, 332, 2);
				partCharaOpen(i++, 1015, 100, 368, 512, 1);
				partCharaOpen(i++, 1003, 100, 324, 370, 2);
				partCharaOpen(i++, 1184, 100, 460, 276, 1);
				partCharaOpen(i++, 1257, 100, 420, 288, 1);
				partCharaOpen(i++, 1200, 100, 400, 234, 1);
				partCharaOpen(i++, 1172, 100, 200, 400, 1);
				partCharaOpen(i++, 1001, 100, 246, 412, 3);
				partCharaOpen(i++, 1016, 100, 176, 358, 1);
				partCharaOpen(i++, 1158, 100, 180, 444, 4);
				partCharaOpen(i++, 1007, 100, 338, 550, 4);
				partCharaOpen(i++, 1018, 100, 388, 570, 3);
				partCharaOpen(i++, 1288, 100, 430, 192, 1);
				partCharaOpen(i++, 1014, 100, 188, 316, 1);
				partCharaOpen(i++, 1011, 100, 164, 408, 4);
				partCharaOpen(i++, 1023, 100, 280, 390, 3);
				partCharaOpen(i++, 91022, 100, 214, 440, 0);
				partCharaOpen(i++, 91023, 100, 244, 240, 0);
				partCharaOpen(i++, 91024, 100, 328, 324, 0);
			} else {
				// each spot is filled with a 50% chance
				mik = 10000;
				// mik is reset to 10000 before each roll. It gives both the nextInt bound and the
				// 5000.0 threshold.
				if (rnd.nextInt(mik) < mik*0.5) {
					partCharaOpen(i++, 10000, 100, 424, 196, 0);
				}
				mik = 10000;
				if (rnd.nextInt(mik) < mik*0.5) {
					partCharaOpen(i++, 10000, 100, 454, 270, 0);
				}
				mik = 10000;
				if (rnd.nextInt(mik) < mik*0.5) {
					partCharaOpen(i++, 10000, 100, 408, 236, 0);
				}
				mik = 10000;
				if (rnd.nextInt(mik) < mik*0.5) {
					partCharaOpen(i++, 10000, 100, 296, 364, 0);
				}
				mik = 10000;
				if (rnd.nextInt(mik) < mik*0.5) {
					partCharaOpen(i++, 10000, 100, 258, 404, 0);
				}
				mik = 10000;
				if (rnd.nextInt(mik) < mik*0.5) {
					partCharaOpen(i++, 10000, 100, 196, 418, 0);
				}
			}
			// These nine rolls run for field 14, place 1 after either branch above, whatever the
			// quest state. 5000 of the 10000 values pass, a 50% chance each.
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 404, 30, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 398, 88, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 408, 140, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 366, 176, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 506, 238, 1);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 488, 478, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 436, 512, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 316, 506, 0);
			}
			if (rnd.nextInt(10000) < 5000) {
				partCharaOpen(i++, 10000, 100, 186, 562, 0);
			}
		}
		if (fieldSelect == 14 && placeSelect == 8) {
			if (!questClearCheck(9999999)) {
				partCharaOpen(i++, 91025, 100, 252, 158, 0);
			}
			if (questClearCheck(3314852) && !questClearCheck(9999999)) {
				partCharaOpen(i++, 1189, 100, 254, 192, 1);
			}
		}
		// The returned value minus the starting slot is the number of characters placed. It is
		// zero when no pair matched, when every gated group is hidden, or when every roll failed.
		return i;
	}

}
