package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene
		implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	private int fieldSelect;
	private int placeSelect;
	private Random rnd;

	// Opens the characters standing at the selected field and place, starting at the given slot index.
	// Returns the next free slot index.
	private int placeCharaOpen44(int index) {
		// This place is filled only while 3518621 is cleared and 4404751 is not. Field 4 places 2,
		// 3, 4 and 5 test that same pair and drop their usual layouts during it, so the two sets
		// never show together.
		if (fieldSelect == 1 && placeSelect == 1) {
			if (!questClearCheck(3518621) || questClearCheck(4404751)) {
				return index;
			}
			partCharaOpen(index++, 10191, 50.0f, 384, 356, 1);
			partCharaOpen(index++, 1017, 50.0f, 294, 162, 1);
			partCharaOpen(index++, 1009, 50.0f, 322, 166, 1);
			partCharaOpen(index++, 1032, 50.0f, 268, 168, 1);
			partCharaOpen(index++, 10000, 50.0f, 190, 360, 1);
			partCharaOpen(index++, 10000, 50.0f, 450, 370, 0);
			partCharaOpen(index++, 10000, 50.0f, 428, 356, 0);
			partCharaOpen(index++, 10000, 50.0f, 200, 188, 0);
			partCharaOpen(index++, 10000, 50.0f, 230, 184, 2);
			partCharaOpen(index++, 10000, 50.0f, 262, 192, 0);
			partCharaOpen(index++, 10000, 50.0f, 348, 184, 0);
			partCharaOpen(index++, 10000, 50.0f, 318, 282, 0);
			partCharaOpen(index++, 10000, 50.0f, 252, 448, 0);
			partCharaOpen(index++, 10000, 50.0f, 368, 168, 0);
			partCharaOpen(index++, 10000, 50.0f, 324, 344, 0);
			partCharaOpen(index++, 10000, 50.0f, 260, 516, 0);
			partCharaOpen(index++, 10000, 50.0f, 342, 512, 0);
			partCharaOpen(index++, 10000, 50.0f, 166, 506, 0);
			partCharaOpen(index++, 10000, 50.0f, 158, 388, 0);
			partCharaOpen(index++, 10000, 50.0f, 56, 396, 0);
			partCharaOpen(index++, 10000, 50.0f, 80, 468, 0);
			partCharaOpen(index++, 10000, 50.0f, 260, 324, 0);
			partCharaOpen(index++, 90059, 100.0f, 0, 0, 0);
			return index;
		} else if (fieldSelect == 1 && placeSelect == 2) {
			// Both quest layouts here reuse the filler spots at x 126 to 190 and return early, so
			// the fillers below are never drawn over them. The first matching check wins.
			if (questClearCheck(4303253) && !questClearCheck(4401221)) {
				partCharaOpen(index++, 1130, 100.0f, 382, 148, 1);
				partCharaOpen(index++, 1019, 100.0f, 126, 500, 1);
				partCharaOpen(index++, 1008, 100.0f, 158, 500, 1);
				partCharaOpen(index++, 1002, 100.0f, 190, 500, 1);
				partCharaOpen(index++, 90035, 100.0f, 126, 532, 0);
				partCharaOpen(index++, 1003, 100.0f, 126, 592, 2);
				partCharaOpen(index++, 1001, 100.0f, 158, 592, 2);
				partCharaOpen(index++, 1004, 100.0f, 190, 592, 2);
				return index;
			}
			if (questClearCheck(4413358) && !questClearCheck(4401252)) {
				partCharaOpen(index++, 20001, 100.0f, 382, 148, 1);
				partCharaOpen(index++, 1008, 100.0f, 126, 500, 1);
				partCharaOpen(index++, 1005, 100.0f, 158, 500, 1);
				partCharaOpen(index++, 1003, 100.0f, 126, 592, 2);
				partCharaOpen(index++, 1001, 100.0f, 158, 592, 2);
				return index;
			}
			// By De Morgan, these four are shown until 4401212 is cleared. They come back whenever
			// 4412255, 4511155 or 4514852 is cleared while its follow-up 4401213, 4401214 or
			// 4401218 is not.
			if (!(questClearCheck(4401212) && (!questClearCheck(4412255) || questClearCheck(4401213))
					&& (!questClearCheck(4511155) || questClearCheck(4401214))
					&& (!questClearCheck(4514852) || questClearCheck(4401218)))) {
				partCharaOpen(index++, 1001, 100.0f, 382, 210, 2);
				partCharaOpen(index++, 1002, 100.0f, 350, 210, 2);
				partCharaOpen(index++, 1003, 100.0f, 414, 210, 2);
				partCharaOpen(index++, 1004, 100.0f, 382, 242, 2);
			}
			// Three exclusive outcomes at the left edge. 90001 stands alone while 4412255 is
			// cleared and 4401251 is not. Otherwise random fillers appear when 4401216 is cleared
			// or 4401215 is not. Failing both, the fixed pair 1007 and 1018 is placed.
			if (!questClearCheck(4401251) && questClearCheck(4412255)) {
				partCharaOpen(index++, 90001, 100.0f, 30, 500, 0);
			} else if (questClearCheck(4401216) || !questClearCheck(4401215)) {
				// nextInt(10000) gives 0 to 9999, so < 4000 is a 40% chance. These four draws are
				// independent, giving 0 to 4 fillers, 1.6 on average.
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 30, 500, 1);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 62, 500, 1);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 30, 592, 2);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 62, 592, 2);
				}
			} else {
				partCharaOpen(index++, 1007, 100.0f, 382, 276, 2);
				partCharaOpen(index++, 1018, 100.0f, 414, 276, 2);
			}
			// These fillers sit on the same six spots the early-return layouts above use; they are
			// reached only when neither of those applied.
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 126, 500, 1);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 158, 500, 1);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 190, 500, 1);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 126, 592, 2);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 158, 592, 2);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 190, 592, 2);
			}
			return index;
		} else if (fieldSelect == 1 && placeSelect == 3) {
			// Blocks in this place are not exclusive, and several can add characters in one call.
			// Only the last two return early.
			if (questClearCheck(4203551) && !questClearCheck(4205251)) {
				partCharaOpen(index++, 1032, 100.0f, 126, 96, 1);
				partCharaOpen(index++, 1071, 100.0f, 158, 128, 1);
				partCharaOpen(index++, 1014, 100.0f, 62, 160, 2);
				partCharaOpen(index++, 1011, 100.0f, 94, 160, 2);
				partCharaOpen(index++, 1023, 100.0f, 126, 160, 2);
				partCharaOpen(index++, 1052, 100.0f, 30, 192, 2);
				partCharaOpen(index++, 1176, 100.0f, 62, 192, 2);
				partCharaOpen(index++, 1132, 100.0f, 94, 192, 2);
				partCharaOpen(index++, 1158, 100.0f, 126, 192, 2);
				partCharaOpen(index++, 1221, 100.0f, 158, 192, 2);
				partCharaOpen(index++, 1013, 100.0f, 190, 160, 3);
				partCharaOpen(index++, 1006, 100.0f, 190, 192, 3);
			}
			if (!questClearCheck(3515993) || questClearCheck(4404451)) {
				partCharaOpen(index++, 1009, 100.0f, 62, 96, 1);
			}
			// One of these layouts is picked by the first of 4401351, 4401352 and 4401353 still
			// uncleared, then two later conditions. 1016 at 30,224 stays through the first three
			// stages.
			if (!questClearCheck(4401351)) {
				partCharaOpen(index++, 1006, 100.0f, 205, 520, 1);
				partCharaOpen(index++, 1013, 100.0f, 237, 520, 1);
				partCharaOpen(index++, 1016, 100.0f, 30, 224, 2);
			} else if (!questClearCheck(4401352)) {
				partCharaOpen(index++, 1001, 100.0f, 68, 318, 2);
				partCharaOpen(index++, 1018, 100.0f, 118, 318, 2);
				partCharaOpen(index++, 1002, 100.0f, 64, 350, 2);
				partCharaOpen(index++, 1003, 100.0f, 32, 350, 2);
				partCharaOpen(index++, 1004, 100.0f, 96, 350, 2);
				partCharaOpen(index++, 1005, 100.0f, 128, 350, 2);
				partCharaOpen(index++, 1007, 100.0f, 160, 350, 2);
				partCharaOpen(index++, 1016, 100.0f, 30, 224, 2);
				partCharaOpen(index++, 1008, 100.0f, 190, 128, 3);
			} else if (!questClearCheck(4401353)) {
				partCharaOpen(index++, 1001, 100.0f, 78, 160, 2);
				partCharaOpen(index++, 1002, 100.0f, 110, 160, 2);
				partCharaOpen(index++, 1003, 100.0f, 46, 160, 2);
				partCharaOpen(index++, 1004, 100.0f, 142, 160, 2);
				partCharaOpen(index++, 1005, 100.0f, 62, 192, 2);
				partCharaOpen(index++, 1007, 100.0f, 94, 192, 2);
				partCharaOpen(index++, 1018, 100.0f, 126, 192, 2);
				partCharaOpen(index++, 1016, 100.0f, 30, 224, 2);
				partCharaOpen(index++, 1008, 100.0f, 190, 128, 3);
			} else if (questClearCheck(4401218) && !questClearCheck(4401354)) {
				partCharaOpen(index++, 1001, 100.0f, 78, 160, 2);
				partCharaOpen(index++, 1002, 100.0f, 110, 160, 2);
				partCharaOpen(index++, 1003, 100.0f, 46, 160, 2);
				partCharaOpen(index++, 1004, 100.0f, 142, 160, 2);
				partCharaOpen(index++, 1007, 100.0f, 14, 160, 2);
				partCharaOpen(index++, 1005, 100.0f, 174, 160, 2);
				partCharaOpen(index++, 1015, 100.0f, 78, 192, 2);
				partCharaOpen(index++, 1018, 100.0f, 110, 192, 2);
				partCharaOpen(index++, 1016, 100.0f, 46, 192, 2);
				partCharaOpen(index++, 1014, 100.0f, 142, 192, 2);
				partCharaOpen(index++, 1008, 100.0f, 14, 192, 2);
				partCharaOpen(index++, 1011, 100.0f, 174, 192, 2);
			} else if (questClearCheck(4414352) && !questClearCheck(4401358)) {
				partCharaOpen(index++, 1001, 100.0f, 78, 160, 2);
				partCharaOpen(index++, 1002, 100.0f, 110, 160, 2);
				partCharaOpen(index++, 1003, 100.0f, 46, 160, 2);
				partCharaOpen(index++, 1004, 100.0f, 142, 160, 2);
				partCharaOpen(index++, 1023, 100.0f, 94, 192, 2);
				partCharaOpen(index++, 1006, 100.0f, 190, 128, 3);
			}
			if (!questClearCheck(4401357) && questClearCheck(4401354)) {
				partCharaOpen(index++, 1014, 100.0f, 205, 520, 1);
				partCharaOpen(index++, 1011, 100.0f, 237, 520, 1);
			}
			if (questClearCheck(4515262) && !questClearCheck(4401360)) {
				partCharaOpen(index++, 1016, 100.0f, 46, 160, 2);
				partCharaOpen(index++, 1001, 100.0f, 78, 160, 2);
				partCharaOpen(index++, 1013, 100.0f, 110, 160, 2);
				partCharaOpen(index++, 1006, 100.0f, 142, 160, 2);
				partCharaOpen(index++, 1002, 100.0f, 62, 192, 2);
				partCharaOpen(index++, 1003, 100.0f, 94, 192, 2);
				partCharaOpen(index++, 1004, 100.0f, 126, 192, 2);
			}
			if (questClearCheck(4405451) && !questClearCheck(4401363)) {
				partCharaOpen(index++, 1064, 100.0f, 126, 96, 1);
				partCharaOpen(index++, 1070, 100.0f, 176, 142, 3);
				partCharaOpen(index++, 20004, 100.0f, 158, 92, 1);
				partCharaOpen(index++, 1002, 100.0f, 94, 160, 2);
				partCharaOpen(index++, 1003, 100.0f, 62, 160, 2);
				partCharaOpen(index++, 1004, 100.0f, 126, 160, 2);
				return index;
			}
			if (questClearCheck(4401363) && !questClearCheck(4401364)) {
				partCharaOpen(index++, 1064, 100.0f, 94, 160, 2);
				partCharaOpen(index++, 1023, 100.0f, 62, 192, 2);
				partCharaOpen(index++, 1011, 100.0f, 126, 192, 2);
				partCharaOpen(index++, 1014, 100.0f, 94, 192, 2);
				return index;
			}
			return index;
		} else if (fieldSelect == 1 && placeSelect == 4) {
			if (questClearCheck(4492259) && !questClearCheck(3402452)) {
				partCharaOpen(index++, 1001, 100.0f, 316, 296, 4);
				partCharaOpen(index++, 1080, 100.0f, 316, 328, 4);
				partCharaOpen(index++, 1170, 100.0f, 412, 296, 3);
				partCharaOpen(index++, 1173, 100.0f, 412, 328, 3);
				partCharaOpen(index++, 1003, 100.0f, 316, 392, 4);
				partCharaOpen(index++, 1004, 100.0f, 316, 424, 4);
				partCharaOpen(index++, 1008, 100.0f, 412, 392, 3);
				partCharaOpen(index++, 1002, 100.0f, 412, 424, 3);
				return index;
			}
			// The quest group and the random fillers use the same four spots, so only one of them
			// fills those spots.
			if (questClearCheck(4511155) && !questClearCheck(4401402)) {
				partCharaOpen(index++, 1003, 100.0f, 316, 296, 4);
				partCharaOpen(index++, 1002, 100.0f, 316, 328, 4);
				partCharaOpen(index++, 1007, 100.0f, 412, 296, 3);
				partCharaOpen(index++, 1015, 100.0f, 412, 328, 3);
				partCharaOpen(index++, 90004, 100.0f, 356, 296, 0);
			} else {
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 316, 296, 4);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 316, 328, 4);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 412, 296, 3);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 412, 328, 3);
				}
			}
			// Returning here also skips the fillers at x 316, even though this pair does not use
			// those spots.
			if (questClearCheck(5511258) && !questClearCheck(4401121)) {
				partCharaOpen(index++, 1075, 100.0f, 412, 392, 3);
				partCharaOpen(index++, 1066, 100.0f, 412, 424, 3);
				return index;
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 316, 392, 4);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 316, 424, 4);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 412, 392, 3);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 412, 424, 3);
			}
			return index;
		} else if (fieldSelect == 1 && placeSelect == 6) {
			if (!questClearCheck(4401651)) {
				partCharaOpen(index++, 1070, 100.0f, 470, 458, 4);
				partCharaOpen(index++, 1122, 100.0f, 508, 452, 3);
			}
			return index;
		} else if (fieldSelect == 2 && placeSelect == 1) {
			partCharaOpen(index++, 10000, 50.0f, 220, 298, 1);
			partCharaOpen(index++, 10000, 50.0f, 240, 298, 1);
			return index;
		} else if (fieldSelect == 2 && placeSelect == 2) {
			// The fixed group shows while 4412255 is cleared and either 4402151 or 4402252 is
			// still uncleared. Otherwise random fillers take the same four spots.
			if (questClearCheck(4412255)
					&& (!questClearCheck(4402151) || !questClearCheck(4402252))) {
				partCharaOpen(index++, 1002, 100.0f, 446, 288, 2);
				partCharaOpen(index++, 1003, 100.0f, 286, 288, 1);
				partCharaOpen(index++, 1001, 100.0f, 318, 288, 1);
				partCharaOpen(index++, 1004, 100.0f, 286, 380, 2);
				partCharaOpen(index++, 1008, 100.0f, 318, 380, 2);
			} else {
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 286, 288, 1);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 318, 288, 1);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 286, 380, 2);
				}
				if (rnd.nextInt(10000) < 4000) {
					partCharaOpen(index++, 10000, 100.0f, 318, 380, 2);
				}
			}
			// The early return skips the fillers below, which reuse these four spots.
			if (questClearCheck(4413358) && !questClearCheck(4402251)) {
				partCharaOpen(index++, 1005, 100.0f, 190, 448, 1);
				partCharaOpen(index++, 1015, 100.0f, 222, 448, 1);
				partCharaOpen(index++, 1004, 100.0f, 190, 540, 2);
				partCharaOpen(index++, 1007, 100.0f, 222, 540, 2);
				return index;
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 190, 448, 1);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 222, 448, 1);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 190, 540, 2);
			}
			if (rnd.nextInt(10000) < 4000) {
				partCharaOpen(index++, 10000, 100.0f, 222, 540, 2);
			}
			return index;
		} else if (fieldSelect == 3 && placeSelect == 2) {
			if (!questClearCheck(4414151) && questClearCheck(4403251)) {
				// Decided apart from the layouts below, so 1008 can stand alongside either.
				partCharaOpen(index++, 1008, 100.0f, 416, 382, 3);
			}
			// This layout replaces the default six below on the same spots and returns before
			// them.
			if (questClearCheck(4305252) && !questClearCheck(4404263)) {
				partCharaOpen(index++, 1002, 100.0f, 304, 194, 1);
				partCharaOpen(index++, 1198, 100.0f, 336, 194, 1);
				partCharaOpen(index++, 1021, 100.0f, 368, 194, 1);
				partCharaOpen(index++, 1004, 100.0f, 304, 288, 2);
				partCharaOpen(index++, 1001, 100.0f, 336, 288, 2);
				partCharaOpen(index++, 1003, 100.0f, 368, 288, 2);
				partCharaOpen(index++, 90076, 100.0f, 328, 233, 0);
				return index;
			}
			partCharaOpen(index++, 1004, 100.0f, 304, 194, 1);
			partCharaOpen(index++, 1001, 100.0f, 336, 194, 1);
			partCharaOpen(index++, 1003, 100.0f, 368, 194, 1);
			partCharaOpen(index++, 1002, 100.0f, 304, 288, 2);
			partCharaOpen(index++, 1007, 100.0f, 336, 288, 2);
			partCharaOpen(index++, 1018, 100.0f, 368, 288, 2);
			return index;
		} else if (fieldSelect == 4 && placeSelect == 1) {
			// Empty while 4404154 is cleared and 4404751 is not. This stage is keyed on 4404154,
			// not on 3518621 as in the other field 4 places.
			if (questClearCheck(4404154) && !questClearCheck(4404751)) {
				return index;
			}
			if (questClearCheck(4401125) && !questClearCheck(4404154)) {
				partCharaOpen(index++, 1051, 50.0f, 392, 436, 1);
				partCharaOpen(index++, 1110, 50.0f, 452, 582, 3);
				partCharaOpen(index++, 1124, 50.0f, 484, 576, 3);
				partCharaOpen(index++, 1066, 50.0f, 460, 552, 3);
				partCharaOpen(index++, 1144, 50.0f, 348, 592, 4);
				partCharaOpen(index++, 1182, 50.0f, 322, 580, 4);
				partCharaOpen(index++, 1077, 50.0f, 312, 598, 4);
				// Once 4404103 is cleared, 90060 replaces the four 10021/10058 entries.
				if (questClearCheck(4404103)) {
					partCharaOpen(index++, 90060, 100.0f, 0, 0, 0);
					return index;
				}
				partCharaOpen(index++, 10021, 50.0f, 396, 516, 4);
				partCharaOpen(index++, 10058, 50.0f, 384, 542, 4);
				partCharaOpen(index++, 10021, 50.0f, 400, 562, 4);
				partCharaOpen(index++, 10058, 50.0f, 380, 584, 4);
				return index;
			}
			if (!questClearCheck(4404151)) {
				partCharaOpen(index++, 1051, 50.0f, 186, 248, 1);
			}
			if (questClearCheck(4316456)) {
				partCharaOpen(index++, 1152, 50.0f, 480, 374, 1);
				partCharaOpen(index++, 1110, 50.0f, 460, 406, 4);
				partCharaOpen(index++, 1124, 50.0f, 472, 426, 2);
				partCharaOpen(index++, 1066, 50.0f, 484, 402, 1);
			} else {
				if (questClearCheck(4491951)) {
					partCharaOpen(index++, 1110, 50.0f, 460, 452, 4);
					partCharaOpen(index++, 1124, 50.0f, 482, 444, 1);
				}
				if (questClearCheck(4316453)) {
					partCharaOpen(index++, 1066, 50.0f, 474, 474, 2);
				}
			}
			if (questClearCheck(3404985)) {
				partCharaOpen(index++, 90047, 50.0f, 92, 508, 0);
			}
			return index;
		} else if (fieldSelect == 4 && placeSelect == 2) {
			if (questClearCheck(3518621) && !questClearCheck(4404751)) {
				return index;
			}
			// The quest layouts below apply unless 4403255 is cleared while 3404356 is not. In
			// that one case the fixed group further down is shown instead.
			if (!questClearCheck(4403255) || questClearCheck(3404356)) {
				// These checks run in order and each returns, so only the first matching layout is
				// built. Reordering them changes which one shows when several quest states
				// overlap.
				if (questClearCheck(4207553) && !questClearCheck(4404552)) {
					partCharaOpen(index++, 90048, 100.0f, 0, 0, 0);
					partCharaOpen(index++, 1034, 50.0f, 502, 448, 1);
					partCharaOpen(index++, 1051, 50.0f, 428, 496, 4);
					partCharaOpen(index++, 1003, 50.0f, 446, 484, 4);
					partCharaOpen(index++, 1001, 50.0f, 446, 500, 4);
					partCharaOpen(index++, 1004, 50.0f, 446, 516, 4);
					partCharaOpen(index++, 1178, 50.0f, 462, 468, 1);
					partCharaOpen(index++, 1005, 50.0f, 478, 468, 1);
					partCharaOpen(index++, 1002, 50.0f, 494, 468, 1);
					partCharaOpen(index++, 1227, 50.0f, 510, 484, 3);
					partCharaOpen(index++, 1013, 50.0f, 510, 500, 3);
					partCharaOpen(index++, 1006, 50.0f, 510, 516, 3);
					partCharaOpen(index++, 1058, 50.0f, 462, 532, 2);
					partCharaOpen(index++, 1107, 50.0f, 478, 532, 2);
					partCharaOpen(index++, 1049, 50.0f, 494, 532, 2);
					return index;
				}
				if (questClearCheck(3404985) && !questClearCheck(4492252)) {
					partCharaOpen(index++, 90048, 100.0f, 0, 0, 0);
					partCharaOpen(index++, 1034, 50.0f, 502, 448, 1);
					partCharaOpen(index++, 1051, 50.0f, 428, 496, 4);
					partCharaOpen(index++, 1003, 50.0f, 446, 484, 4);
					partCharaOpen(index++, 1001, 50.0f, 446, 500, 4);
					partCharaOpen(index++, 1021, 50.0f, 446, 516, 4);
					partCharaOpen(index++, 1062, 50.0f, 462, 468, 1);
					partCharaOpen(index++, 1015, 50.0f, 478, 468, 1);
					partCharaOpen(index++, 1007, 50.0f, 494, 468, 1);
					partCharaOpen(index++, 1227, 50.0f, 510, 484, 3);
					partCharaOpen(index++, 1022, 50.0f, 510, 500, 3);
					partCharaOpen(index++, 1058, 50.0f, 462, 532, 2);
					partCharaOpen(index++, 1019, 50.0f, 478, 532, 2);
					partCharaOpen(index++, 1052, 50.0f, 494, 532, 2);
					partCharaOpen(index++, 1008, 50.0f, 30, 436, 1);
					partCharaOpen(index++, 1101, 50.0f, -2, 436, 1);
					partCharaOpen(index++, 1017, 50.0f, 30, 548, 3);
					partCharaOpen(index++, 1032, 50.0f, 30, 564, 3);
					partCharaOpen(index++, 1009, 50.0f, -18, 548, 4);
					partCharaOpen(index++, 1002, 50.0f, -18, 564, 4);
					partCharaOpen(index++, 1199, 50.0f, 30, 500, 3);
					partCharaOpen(index++, 1071, 50.0f, 30, 516, 3);
					partCharaOpen(index++, 1016, 50.0f, -18, 500, 4);
					partCharaOpen(index++, 1004, 50.0f, -18, 516, 4);
					partCharaOpen(index++, 1024, 50.0f, -18, 468, 2);
					partCharaOpen(index++, 1018, 50.0f, -2, 468, 2);
					partCharaOpen(index++, 1061, 50.0f, 14, 468, 2);
					partCharaOpen(index++, 1013, 50.0f, 30, 468, 2);
					partCharaOpen(index++, 1006, 50.0f, 46, 468, 2);
					return index;
				}
				if (questClearCheck(4515262) && !questClearCheck(4404251)) {
					partCharaOpen(index++, 1051, 50.0f, 6, 406, 2);
					partCharaOpen(index++, 1003, 50.0f, -2, 426, 4);
					partCharaOpen(index++, 1034, 50.0f, 30, 436, 1);
					partCharaOpen(index++, 1001, 50.0f, -18, 500, 4);
					partCharaOpen(index++, 1024, 50.0f, 30, 500, 3);
					partCharaOpen(index++, 1016, 50.0f, 30, 516, 3);
					return index;
				}
				// Nothing is placed in this branch until 4404451 is cleared.
				if (questClearCheck(4404451)) {
					if (questClearCheck(3402452) && !questClearCheck(4315602)) {
						partCharaOpen(index++, 90052, 100.0f, 0, 0, 0);
						partCharaOpen(index++, 1054, 50.0f, 254, 196, 1);
						partCharaOpen(index++, 1012, 50.0f, 278, 174, 1);
						partCharaOpen(index++, 1069, 50.0f, 286, 218, 3);
						partCharaOpen(index++, 1137, 50.0f, 222, 218, 4);
					}
					partCharaOpen(index++, 1001, 50.0f, 30, 276, 4);
					if (questClearCheck(4492252)) {
						partCharaOpen(index++, 1199, 50.0f, -2, 466, 2);
						partCharaOpen(index++, 1071, 50.0f, 14, 466, 2);
					}
					partCharaOpen(index++, 1008, 50.0f, 30, 466, 2);
					if (questClearCheck(4515262)) {
						partCharaOpen(index++, 1034, 50.0f, 30, 436, 1);
						partCharaOpen(index++, 1016, 50.0f, 46, 468, 2);
					}
					if (questClearCheck(4304009)) {
						partCharaOpen(index++, 1149, 50.0f, 78, 420, 3);
						partCharaOpen(index++, 1023, 50.0f, 78, 436, 3);
					}
					partCharaOpen(index++, 1018, 50.0f, 30, 548, 3);
					partCharaOpen(index++, 1024, 50.0f, 30, 564, 3);
					// A fair split. The 1002, 1005 and 1015 group always appears together, either
					// at the left or at the top right.
					if (rnd.nextInt(10000) < 5000) {
						partCharaOpen(index++, 1002, 50.0f, 30, 36, 4);
						partCharaOpen(index++, 1005, 50.0f, 30, 516, 3);
						partCharaOpen(index++, 1015, 50.0f, 30, 500, 3);
					} else {
						partCharaOpen(index++, 1002, 50.0f, 430, 36, 4);
						partCharaOpen(index++, 1005, 50.0f, 478, 36, 3);
						partCharaOpen(index++, 1015, 50.0f, 430, 52, 4);
					}
					// A separate 50/50 draw moves 1004 between two spots, independent of the group
					// above.
					if (rnd.nextInt(10000) < 5000) {
						partCharaOpen(index++, 1004, 50.0f, 78, 276, 3);
					} else {
						partCharaOpen(index++, 1004, 50.0f, 78, 36, 3);
					}
					// Two-stage draw: 40% for the first spot. The second nextInt is a fresh draw
					// made only when the first fails, so the second spot gets 30% of the remaining
					// 60%, 18% overall. The far corner gets the last 42%.
					if (rnd.nextInt(10000) < 4000) {
						partCharaOpen(index++, 1003, 50.0f, 30, 292, 4);
						partCharaOpen(index++, 1021, 50.0f, 78, 292, 3);
					} else if (rnd.nextInt(10000) < 3000) {
						partCharaOpen(index++, 1003, 50.0f, 30, 52, 4);
						partCharaOpen(index++, 1021, 50.0f, 78, 52, 3);
					} else {
						partCharaOpen(index++, 1003, 50.0f, 462, 468, 1);
						partCharaOpen(index++, 1021, 50.0f, 446, 484, 4);
					}
					if (questClearCheck(4515262)) {
						partCharaOpen(index++, 1058, 50.0f, 478, 468, 1);
						partCharaOpen(index++, 1227, 50.0f, 494, 468, 1);
						partCharaOpen(index++, 1066, 50.0f, 510, 484, 3);
						partCharaOpen(index++, 1110, 50.0f, 510, 500, 3);
						partCharaOpen(index++, 1124, 50.0f, 510, 516, 3);
						partCharaOpen(index++, 1007, 50.0f, 446, 500, 4);
						partCharaOpen(index++, 1062, 50.0f, 446, 516, 4);
					}
					if (questClearCheck(4319152)) {
						partCharaOpen(index++, 1198, 50.0f, 478, 532, 2);
					}
					if (questClearCheck(4303762)) {
						partCharaOpen(index++, 1178, 50.0f, 462, 532, 2);
						partCharaOpen(index++, 1152, 50.0f, 494, 532, 2);
					}
					// nextInt(5) gives 0 to 4. Values 0 to 3 each put 1051 at one spot (20% each),
					// and 4 places nothing, so 1051 is missing one time in five.
					int spot = rnd.nextInt(5);
					if (spot == 0) {
						partCharaOpen(index++, 1051, 50.0f, 6, 404, 2);
					} else if (spot == 1) {
						partCharaOpen(index++, 1051, 50.0f, 254, 490, 0);
					} else if (spot == 2) {
						partCharaOpen(index++, 1051, 50.0f, 430, 410, 1);
					} else if (spot == 3) {
						partCharaOpen(index++, 1051, 50.0f, 494, 292, 2);
					}
					return index;
				}
				return index;
			}
			partCharaOpen(index++, 1191, 50.0f, 254, 196, 1);
			partCharaOpen(index++, 1228, 50.0f, 278, 174, 1);
			partCharaOpen(index++, 1003, 50.0f, 222, 218, 4);
			partCharaOpen(index++, 1021, 50.0f, 222, 252, 4);
			partCharaOpen(index++, 1002, 50.0f, 286, 218, 3);
			partCharaOpen(index++, 1004, 50.0f, 286, 252, 3);
			partCharaOpen(index++, 1001, 50.0f, 254, 268, 2);
			partCharaOpen(index++, 1069, 50.0f, 246, 290, 2);
			partCharaOpen(index++, 1137, 50.0f, 312, 292, 2);
			partCharaOpen(index++, 1176, 50.0f, 268, 298, 2);
			partCharaOpen(index++, 1099, 50.0f, 224, 296, 2);
			partCharaOpen(index++, 1221, 50.0f, 202, 294, 2);
			partCharaOpen(index++, 1132, 50.0f, 290, 296, 2);
			if (questClearCheck(4404264)) {
				partCharaOpen(index++, 1051, 50.0f, 204, 178, 4);
			}
			return index;
		} else if (fieldSelect == 4 && placeSelect == 3) {
			// && binds tighter than ||, so this reads (3404985 cleared and 4492252 not) or
			// (3518621 cleared and 4404751 not); either case leaves this place empty.
			if (questClearCheck(3404985) && !questClearCheck(4492252)
					|| questClearCheck(3518621) && !questClearCheck(4404751)) {
				return index;
			}
			if (questClearCheck(3420842) && !questClearCheck(3404985)) {
				partCharaOpen(index++, 1227, 50.0f, -2, 120, 1);
				partCharaOpen(index++, 1199, 50.0f, 24, 124, 3);
				partCharaOpen(index++, 1052, 50.0f, 8, 146, 2);
				if (questClearCheck(4404361)) {
					partCharaOpen(index++, 1071, 50.0f, 30, 148, 3);
					partCharaOpen(index++, 1142, 50.0f, 78, 164, 3);
					partCharaOpen(index++, 1149, 50.0f, 56, 126, 3);
					partCharaOpen(index++, 1051, 50.0f, 22, 176, 2);
				}
				return index;
			}
			if (questClearCheck(4503451) && !questClearCheck(4404355)) {
				partCharaOpen(index++, 1028, 50.0f, 222, 212, 1);
				partCharaOpen(index++, 1010, 50.0f, 238, 212, 1);
				partCharaOpen(index++, 1017, 50.0f, 254, 212, 1);
				partCharaOpen(index++, 1009, 50.0f, 270, 212, 1);
				partCharaOpen(index++, 1055, 50.0f, 286, 212, 1);
				partCharaOpen(index++, 1035, 50.0f, 302, 228, 3);
				partCharaOpen(index++, 1019, 50.0f, 302, 244, 3);
				partCharaOpen(index++, 1052, 50.0f, 302, 260, 3);
				partCharaOpen(index++, 1065, 50.0f, 302, 276, 3);
				partCharaOpen(index++, 1027, 50.0f, 206, 228, 4);
				partCharaOpen(index++, 1064, 50.0f, 206, 244, 4);
				partCharaOpen(index++, 1062, 50.0f, 206, 260, 4);
				partCharaOpen(index++, 1079, 50.0f, 206, 276, 4);
				partCharaOpen(index++, 1063, 50.0f, 206, 292, 4);
				partCharaOpen(index++, 1021, 50.0f, 238, 308, 2);
				partCharaOpen(index++, 1001, 50.0f, 254, 308, 2);
				partCharaOpen(index++, 1004, 50.0f, 270, 308, 2);
				partCharaOpen(index++, 1032, 50.0f, 286, 308, 2);
				partCharaOpen(index++, 1051, 50.0f, 206, 308, 2);
				return index;
			}
			if (questClearCheck(4404355) && !questClearCheck(4404356)) {
				partCharaOpen(index++, 1017, 50.0f, 254, 212, 1);
				partCharaOpen(index++, 1009, 50.0f, 270, 212, 1);
				partCharaOpen(index++, 1035, 50.0f, 302, 228, 3);
				partCharaOpen(index++, 1019, 50.0f, 302, 244, 3);
				partCharaOpen(index++, 1052, 50.0f, 302, 260, 3);
				partCharaOpen(index++, 1065, 50.0f, 302, 276, 3);
				partCharaOpen(index++, 1021, 50.0f, 238, 308, 2);
				partCharaOpen(index++, 1001, 50.0f, 254, 308, 2);
				partCharaOpen(index++, 1004, 50.0f, 270, 308, 2);
				partCharaOpen(index++, 1032, 50.0f, 286, 308, 2);
				partCharaOpen(index++, 1051, 50.0f, 206, 308, 2);
				return index;
			}
			if (questClearCheck(4404751) && !questClearCheck(4404656)) {
				partCharaOpen(index++, 1010, 50.0f, 238, 212, 1);
				partCharaOpen(index++, 1017, 50.0f, 254, 212, 1);
				partCharaOpen(index++, 1009, 50.0f, 270, 212, 1);
				partCharaOpen(index++, 1032, 50.0f, 286, 212, 1);
				partCharaOpen(index++, 1170, 50.0f, 302, 228, 3);
				partCharaOpen(index++, 1173, 50.0f, 302, 244, 3);
				partCharaOpen(index++, 1080, 50.0f, 302, 260, 3);
				partCharaOpen(index++, 1123, 50.0f, 302, 276, 3);
				partCharaOpen(index++, 1002, 50.0f, 238, 308, 2);
				partCharaOpen(index++, 1003, 50.0f, 254, 308, 2);
				partCharaOpen(index++, 1001, 50.0f, 270, 308, 2);
				partCharaOpen(index++, 1004, 50.0f, 286, 308, 2);
				partCharaOpen(index++, 1051, 50.0f, 206, 308, 2);
				return index;
			}
			if (questClearCheck(4404656) && !questClearCheck(4404366)) {
				partCharaOpen(index++, 1017, 50.0f, 238, 212, 1);
				partCharaOpen(index++, 1032, 50.0f, 254, 212, 1);
				partCharaOpen(index++, 1009, 50.0f, 270, 212, 1);
				partCharaOpen(index++, 1116, 50.0f, 254, 308, 2);
				return index;
			}
			// Reached only when 4404366 is also cleared, since the check above returns otherwise.
			// Inside, 4201151 is already known uncleared, so the inner test turns on 4404365
			// alone.
			if (questClearCheck(4404656) && !questClearCheck(4201151)) {
				partCharaOpen(index++, 1002, 50.0f, 302, 228, 3);
				partCharaOpen(index++, 1003, 50.0f, 302, 244, 3);
				partCharaOpen(index++, 1001, 50.0f, 302, 260, 3);
				partCharaOpen(index++, 1071, 50.0f, 302, 276, 3);
				partCharaOpen(index++, 1004, 50.0f, 302, 292, 3);
				partCharaOpen(index++, 1101, 50.0f, 222, 308, 2);
				partCharaOpen(index++, 1061, 50.0f, 238, 308, 2);
				partCharaOpen(index++, 1018, 50.0f, 270, 308, 2);
				if (questClearCheck(4404365) && !questClearCheck(4201151)) {
					partCharaOpen(index++, 1107, 50.0f, 206, 244, 4);
					partCharaOpen(index++, 1049, 50.0f, 206, 260, 4);
					partCharaOpen(index++, 1058, 50.0f, 206, 276, 4);
				}
				return index;
			}
			// The remaining layout waits for 4404451.
			if (!questClearCheck(4404451)) {
				return index;
			}
			partCharaOpen(index++, 1001, 50.0f, 62, 372, 3);
			partCharaOpen(index++, 1003, 50.0f, 62, 388, 3);
			partCharaOpen(index++, 1004, 50.0f, 14, 372, 4);
			partCharaOpen(index++, 1013, 50.0f, 14, 388, 4);
			if (questClearCheck(4319152)) {
				partCharaOpen(index++, 1227, 50.0f, 30, 356, 1);
				partCharaOpen(index++, 1198, 50.0f, 46, 356, 1);
			}
			if (questClearCheck(4303851)) {
				if (!questClearCheck(4207553)) {
					partCharaOpen(index++, 1101, 50.0f, 30, 516, 1);
					partCharaOpen(index++, 1061, 50.0f, 46, 516, 1);
				} else {
					partCharaOpen(index++, 1018, 50.0f, 30, 516, 1);
					partCharaOpen(index++, 1007, 50.0f, 46, 516, 1);
				}
				partCharaOpen(index++, 1062, 50.0f, 46, 562, 2);
				if (questClearCheck(4303762)) {
					partCharaOpen(index++, 1152, 50.0f, 30, 562, 2);
					partCharaOpen(index++, 1178, 50.0f, 62, 562, 2);
				}
			}
			if (questClearCheck(3402452)) {
				partCharaOpen(index++, 90051, 100.0f, 0, 0, 0);
				partCharaOpen(index++, 1173, 50.0f, 462, 468, 4);
				partCharaOpen(index++, 1170, 50.0f, 462, 484, 4);
				partCharaOpen(index++, 1123, 50.0f, 462, 500, 4);
				partCharaOpen(index++, 1080, 50.0f, 510, 468, 3);
				partCharaOpen(index++, 1110, 50.0f, 510, 484, 3);
				partCharaOpen(index++, 1124, 50.0f, 510, 500, 3);
				partCharaOpen(index++, 1023, 50.0f, 462, 548, 4);
				partCharaOpen(index++, 1022, 50.0f, 462, 564, 4);
				partCharaOpen(index++, 1052, 50.0f, 510, 548, 3);
				partCharaOpen(index++, 1019, 50.0f, 510, 564, 3);
			}
			// 0 to 4 (50%) brings 1027, 5 and 6 (20%) bring 1018, and 7 to 9 (30%) bring no one.
			int visitor = rnd.nextInt(10);
			if (visitor <= 4) {
				partCharaOpen(index++, 1027, 50.0f, 372, -4, 0);
			} else if (visitor <= 6) {
				partCharaOpen(index++, 1018, 50.0f, 380, 18, 0);
			}
			// Outcomes 0 to 7 put 1051 at one spot each (10% apiece); 8 and 9 leave it out.
			int spot = rnd.nextInt(10);
			if (spot == 0) {
				partCharaOpen(index++, 1051, 50.0f, 30, 10, 0);
			} else if (spot == 1) {
				partCharaOpen(index++, 1051, 50.0f, 116, 256, 0);
			} else if (spot == 2) {
				partCharaOpen(index++, 1051, 50.0f, 6, 344, 0);
			} else if (spot == 3) {
				partCharaOpen(index++, 1051, 50.0f, 170, 556, 0);
			} else if (spot == 4) {
				partCharaOpen(index++, 1051, 50.0f, 440, 452, 0);
			} else if (spot == 5) {
				partCharaOpen(index++, 1051, 50.0f, 478, 356, 0);
			} else if (spot == 6) {
				partCharaOpen(index++, 1051, 50.0f, 228, 184, 0);
			} else if (spot == 7) {
				partCharaOpen(index++, 1051, 50.0f, 446, 182, 0);
			}
			return index;
		} else if (fieldSelect == 4 && placeSelect == 4) {
			// Same grouping as the field 4 place 3 check. This layout shows only when 4404451 is
			// cleared and the 3518621/4404751 stage is not running. 90010 below is decided on its
			// own.
			if (!(questClearCheck(3518621) && !questClearCheck(4404751)
					|| !questClearCheck(4404451))) {
				partCharaOpen(index++, 1021, 50.0f, 94, 406, 1);
				if (rnd.nextInt(10000) < 3000) {
					partCharaOpen(index++, 1001, 50.0f, 110, 442, 2);
					partCharaOpen(index++, 1003, 50.0f, 78, 422, 4);
				}
				partCharaOpen(index++, 1006, 50.0f, 398, 388, 1);
				partCharaOpen(index++, 1007, 50.0f, 382, 436, 2);
				partCharaOpen(index++, 1013, 50.0f, 382, 388, 1);
				partCharaOpen(index++, 1014, 50.0f, 406, 260, 1);
				partCharaOpen(index++, 1023, 50.0f, 398, 436, 2);
				if (questClearCheck(3504252)) {
					partCharaOpen(index++, 1149, 50.0f, 222, 452, 1);
				}
				if (questClearCheck(4406156)) {
					partCharaOpen(index++, 1142, 50.0f, 126, 292, 3);
					partCharaOpen(index++, 1071, 50.0f, 94, 258, 1);
				}
				if (questClearCheck(4316454)) {
					partCharaOpen(index++, 1178, 50.0f, 414, 404, 3);
				}
				// Only 0 to 2 place 1051, so it shows 60% of the time and is absent 40%.
				int spot = rnd.nextInt(5);
				if (spot == 0) {
					partCharaOpen(index++, 1051, 50.0f, 109, 230, 0);
				} else if (spot == 1) {
					partCharaOpen(index++, 1051, 50.0f, 308, 338, 0);
				} else if (spot == 2) {
					partCharaOpen(index++, 1051, 50.0f, 200, 100, 0);
				}
			}
			if (questClearCheck(4503451)) {
				partCharaOpen(index++, 90010, 100.0f, 166, 67, 0);
			}
			return index;
		} else if (fieldSelect == 4 && placeSelect == 5) {
			// Empty during the 3518621/4404751 stage, and empty from then on once 4404364 is
			// cleared.
			if (questClearCheck(3518621) && !questClearCheck(4404751)
					|| questClearCheck(4404364)) {
				return index;
			}
			partCharaOpen(index++, 1022, 50.0f, 354, 226, 1);
			partCharaOpen(index++, 1024, 50.0f, 382, 226, 1);
			return index;
		} else if (fieldSelect == 4 && placeSelect == 6) {
			if (!questClearCheck(4404751)) {
				partCharaOpen(index++, 90061, 100.0f, 110, 352, 0);
			}
			if (questClearCheck(4404652) && !questClearCheck(4404605)) {
				// This uses the same spot as 90061 above with a different float. Both are placed
				// when 4404751 is uncleared and 4404652 is cleared.
				partCharaOpen(index++, 90063, 200.0f, 110, 352, 0);
			}
			if (!questClearCheck(4404651)) {
				partCharaOpen(index++, 1195, 100.0f, 136, 82, 1);
			}
			// 1104 stands here until 4404652 is cleared; then 20012 takes the same spot until
			// 4404604.
			if (!questClearCheck(4404652)) {
				partCharaOpen(index++, 1104, 100.0f, 142, 384, 1);
			}
			if (questClearCheck(4404652) && !questClearCheck(4404604)) {
				partCharaOpen(index++, 20012, 100.0f, 142, 384, 1);
			}
			if (questClearCheck(4404364) && !questClearCheck(4404656)) {
				partCharaOpen(index++, 90064, 100.0f, 110, 384, 0);
			}
			// The group below appears only between clearing 4404364 and clearing 4404365.
			if (!questClearCheck(4404364) || questClearCheck(4404365)) {
				return index;
			}
			partCharaOpen(index++, 1176, 100.0f, 64, 424, 4);
			partCharaOpen(index++, 1022, 100.0f, 218, 400, 3);
			partCharaOpen(index++, 1001, 100.0f, 142, 544, 2);
			partCharaOpen(index++, 1002, 100.0f, 96, 556, 2);
			partCharaOpen(index++, 1003, 100.0f, 190, 562, 2);
			partCharaOpen(index++, 1004, 100.0f, 148, 588, 2);
			partCharaOpen(index++, 1018, 100.0f, 216, 518, 2);
			partCharaOpen(index++, 1007, 100.0f, 2, 614, 2);
			partCharaOpen(index++, 1061, 100.0f, 80, 504, 2);
			partCharaOpen(index++, 1101, 100.0f, 36, 516, 2);
			// 1116 joins only once 4404656 is also cleared.
			if (!questClearCheck(4404656) || questClearCheck(4404365)) {
				return index;
			}
			partCharaOpen(index++, 1116, 100.0f, 142, 430, 1);
			return index;
		} else if (fieldSelect == 4 && placeSelect == 7) {
			if (!questClearCheck(4404751)) {
				partCharaOpen(index++, 1195, 100.0f, 256, 292, 1);
				partCharaOpen(index++, 1144, 100.0f, 244, 352, 2);
				partCharaOpen(index++, 1104, 100.0f, 204, 318, 4);
				partCharaOpen(index++, 1182, 100.0f, 290, 338, 3);
				partCharaOpen(index++, 1077, 100.0f, 312, 384, 3);
			}
			return index;
		} else if (fieldSelect == 5 && placeSelect == 1) {
			// Before 4405151 the five-character layout shows. After it, nothing appears until
			// 4401361, then 1045 alone at a new spot.
			if (!questClearCheck(4405151)) {
				partCharaOpen(index++, 1045, 50.0f, 296, 472, 1);
				partCharaOpen(index++, 1037, 50.0f, 140, 476, 4);
				partCharaOpen(index++, 1038, 50.0f, 140, 494, 4);
				partCharaOpen(index++, 1023, 50.0f, 376, 456, 1);
				partCharaOpen(index++, 1033, 50.0f, 376, 504, 2);
				return index;
			}
			if (!questClearCheck(4401361)) {
				return index;
			}
			partCharaOpen(index++, 1045, 50.0f, 248, 454, 1);
			return index;
		} else if (fieldSelect == 5 && placeSelect == 3) {
			if (!questClearCheck(4405353)) {
				partCharaOpen(index++, 1021, 100.0f, 202, 524, 2);
			}
			if (!questClearCheck(4405354)) {
				partCharaOpen(index++, 1002, 100.0f, 142, 250, 1);
				partCharaOpen(index++, 1003, 100.0f, 108, 290, 1);
				partCharaOpen(index++, 1004, 100.0f, 126, 332, 1);
				partCharaOpen(index++, 1064, 100.0f, 368, 194, 1);
				partCharaOpen(index++, 1028, 100.0f, 412, 306, 1);
				partCharaOpen(index++, 1011, 100.0f, 104, 392, 4);
				partCharaOpen(index++, 1014, 100.0f, 116, 432, 4);
				partCharaOpen(index++, 1023, 100.0f, 472, 472, 3);
			}
			if (!questClearCheck(4401361)) {
				partCharaOpen(index++, 1054, 100.0f, 272, 234, 1);
				partCharaOpen(index++, 1009, 100.0f, 218, 216, 1);
				partCharaOpen(index++, 1017, 100.0f, 316, 212, 1);
				partCharaOpen(index++, 1033, 100.0f, 246, 534, 2);
				partCharaOpen(index++, 1010, 100.0f, 396, 258, 1);
				partCharaOpen(index++, 1027, 100.0f, 432, 368, 3);
				partCharaOpen(index++, 1037, 100.0f, 374, 502, 2);
				partCharaOpen(index++, 1038, 100.0f, 312, 526, 2);
				partCharaOpen(index++, 1045, 100.0f, 212, 580, 2);
				partCharaOpen(index++, 1101, 100.0f, 426, 476, 3);
				partCharaOpen(index++, 1053, 100.0f, 390, 438, 3);
				partCharaOpen(index++, 1036, 100.0f, 442, 416, 3);
				partCharaOpen(index++, 10175, 100.0f, 272, 444, 2);
			}
			if (!questClearCheck(4405302)) {
				partCharaOpen(index++, 1066, 100.0f, 236, 454, 2);
			}
			return index;
		} else if (fieldSelect == 5 && placeSelect == 4) {
			if (questClearCheck(4401364)) {
				return index;
			}
			partCharaOpen(index++, 90022, 100.0f, 0, 0, 0);
			return index;
		} else if (fieldSelect == 5 && placeSelect == 5) {
			if (!questClearCheck(4405551)) {
				partCharaOpen(index++, 1111, 100.0f, 276, 280, 2);
				partCharaOpen(index++, 1120, 100.0f, 232, 286, 2);
			}
			// 90021 and 90022 share one condition and are placed in two steps. 90022 is also
			// placed in place 4 until 4401364.
			if (questClearCheck(4405551)
					&& !questClearCheck(4401364)) {
				partCharaOpen(index++, 90021, 100.0f, 214, 208, 0);
			}
			if (questClearCheck(4405551)
					&& !questClearCheck(4401364)) {
				partCharaOpen(index++, 90022, 100.0f, 0, 0, 0);
			}
			return index;
		} else if (fieldSelect == 6 && placeSelect == 1) {
			// Three exclusive states. The large group shows between clearing 4406977 and clearing
			// 4406156. Otherwise, while 4406251 is uncleared or 4406151 is cleared, either 90036
			// or random fillers appear. Failing that, a fixed group takes the filler spots.
			if (questClearCheck(4406977)
					&& !questClearCheck(4406156)) {
				partCharaOpen(index++, 1107, 100.0f, 116, 242, 3);
				partCharaOpen(index++, 1060, 100.0f, 68, 236, 4);
				partCharaOpen(index++, 1019, 100.0f, 350, 500, 4);
				partCharaOpen(index++, 1163, 100.0f, 350, 532, 4);
				partCharaOpen(index++, 10161, 100.0f, 446, 500, 3);
				partCharaOpen(index++, 1003, 100.0f, 204, 204, 1);
				partCharaOpen(index++, 1004, 100.0f, 240, 212, 1);
				partCharaOpen(index++, 1142, 100.0f, 218, 276, 2);
				partCharaOpen(index++, 1199, 100.0f, 192, 240, 4);
				partCharaOpen(index++, 1001, 100.0f, 294, 204, 1);
				partCharaOpen(index++, 1071, 100.0f, 306, 242, 2);
				partCharaOpen(index++, 1021, 100.0f, 330, 208, 1);
				partCharaOpen(index++, 1058, 100.0f, 284, 294, 2);
			} else if (!questClearCheck(4406251)
					|| questClearCheck(4406151)) {
				// 90036 takes the place of the four fillers while 4401221 is cleared and 4406977
				// is not.
				if (questClearCheck(4401221)
						&& !questClearCheck(4406977)) {
					partCharaOpen(index++, 90036, 100.0f, 0, 0, 0);
				} else {
					if (rnd.nextInt(10000) < 4000) {
						partCharaOpen(index++, 10000, 100.0f, 350, 500, 4);
					}
					if (rnd.nextInt(10000) < 4000) {
						partCharaOpen(index++, 10000, 100.0f, 350, 532, 4);
					}
					if (rnd.nextInt(10000) < 4000) {
						partCharaOpen(index++, 10000, 100.0f, 446, 500, 3);
					}
					if (rnd.nextInt(10000) < 4000) {
						partCharaOpen(index++, 10000, 100.0f, 446, 532, 3);
					}
				}
			} else {
				partCharaOpen(index++, 1003, 100.0f, 350, 500, 4);
				partCharaOpen(index++, 1058, 100.0f, 350, 532, 4);
				partCharaOpen(index++, 1049, 100.0f, 446, 500, 3);
				partCharaOpen(index++, 1034, 100.0f, 446, 532, 3);
				partCharaOpen(index++, 1057, 100.0f, 30, 256, 2);
				partCharaOpen(index++, 1060, 100.0f, -2, 256, 2);
			}
			// These two stand at the lower spots until 4406155 is cleared, then move to the upper
			// spots until 4406156.
			if (questClearCheck(4406977)
					&& !questClearCheck(4406155)) {
				partCharaOpen(index++, 1005, 100.0f, 382, 564, 2);
				partCharaOpen(index++, 1015, 100.0f, 414, 564, 2);
			}
			if (questClearCheck(4406155)
					&& !questClearCheck(4406156)) {
				partCharaOpen(index++, 1005, 100.0f, 370, 204, 3);
				partCharaOpen(index++, 1015, 100.0f, 382, 240, 3);
			}
			return index;
		} else if (fieldSelect == 6 && placeSelect == 2) {
			// This place's layout runs while 4201151 is uncleared or 4234453 is cleared; otherwise
			// only 90068 is placed.
			if (!questClearCheck(4201151)
					|| questClearCheck(4234453)) {
				if (!(questClearCheck(4401221)
						&& !questClearCheck(4406156))) {
					partCharaOpen(index++, 1100, 100.0f, 382, 148, 1);
				}
				if (!questClearCheck(4406251)) {
					partCharaOpen(index++, 1003, 100.0f, 126, 372, 2);
					partCharaOpen(index++, 1058, 100.0f, 158, 372, 2);
					partCharaOpen(index++, 1049, 100.0f, 190, 372, 2);
					partCharaOpen(index++, 1034, 100.0f, 158, 404, 2);
				}
				if (questClearCheck(4404367)
						&& !questClearCheck(4201151)) {
					partCharaOpen(index++, 1221, 100.0f, 216, 250, 3);
					partCharaOpen(index++, 1002, 100.0f, 462, 26, 2);
					partCharaOpen(index++, 1071, 100.0f, 470, 208, 1);
					partCharaOpen(index++, 1199, 100.0f, 452, 168, 1);
					partCharaOpen(index++, 1188, 100.0f, 282, 84, 1);
					partCharaOpen(index++, 1005, 100.0f, 184, 414, 1);
					partCharaOpen(index++, 1033, 100.0f, 136, 394, 1);
					partCharaOpen(index++, 1016, 100.0f, 160, 462, 2);
					partCharaOpen(index++, 1062, 100.0f, 112, 236, 4);
					partCharaOpen(index++, 1015, 100.0f, 86, 192, 4);
					partCharaOpen(index++, 1024, 100.0f, 64, 234, 4);
					partCharaOpen(index++, 1001, 100.0f, 72, 272, 4);
					partCharaOpen(index++, 1003, 100.0f, 128, 92, 1);
					partCharaOpen(index++, 1021, 100.0f, 376, 194, 1);
					partCharaOpen(index++, 1004, 100.0f, 14, 218, 4);
					partCharaOpen(index++, 1058, 100.0f, 40, 180, 4);
					partCharaOpen(index++, 1061, 100.0f, 90, 452, 4);
					partCharaOpen(index++, 1101, 100.0f, 72, 412, 4);
					partCharaOpen(index++, 1018, 100.0f, 34, 144, 4);
					partCharaOpen(index++, 1007, 100.0f, 6, 106, 4);
				}
				// These three depend on 4404367 alone, unlike the two groups around them, which
				// also end at 4201151.
				if (questClearCheck(4404367)) {
					partCharaOpen(index++, 90065, 100.0f, 174, 26, 0);
					partCharaOpen(index++, 90066, 100.0f, 183, 235, 0);
					partCharaOpen(index++, 90067, 100.0f, 405, 190, 0);
				}
				if (questClearCheck(4404367)
						&& !questClearCheck(4201151)) {
					partCharaOpen(index++, 1132, 100.0f, 204, 212, 3);
					partCharaOpen(index++, 1052, 100.0f, 154, 192, 1);
					partCharaOpen(index++, 1158, 100.0f, 136, 144, 1);
					partCharaOpen(index++, 1107, 100.0f, 256, 202, 3);
					partCharaOpen(index++, 1196, 100.0f, 238, 64, 1);
				}
				return index;
			}
			partCharaOpen(index++, 90068, 100.0f, 0, 0, 0);
			return index;
		} else if (fieldSelect == 6 && placeSelect == 3) {
			if (!questClearCheck(4406302)) {
				partCharaOpen(index++, 20011, 100.0f, 220, 312, 4);
				partCharaOpen(index++, 20011, 100.0f, 188, 372, 4);
				partCharaOpen(index++, 20011, 100.0f, 202, 414, 4);
			}
			if (!questClearCheck(4406352)) {
				partCharaOpen(index++, 10161, 100.0f, 326, 372, 3);
			}
			return index;
		} else if (fieldSelect == 6 && placeSelect == 6) {
			if (!questClearCheck(4406652)) {
				partCharaOpen(index++, 1071, 100.0f, 432, 356, 3);
				partCharaOpen(index++, 1199, 100.0f, 464, 356, 3);
			}
			if (!questClearCheck(4406977)) {
				partCharaOpen(index++, 90039, 100.0f, 0, 0, 0);
			}
			return index;
		} else if (fieldSelect == 6 && placeSelect == 7) {
			if (!questClearCheck(4406703)) {
				partCharaOpen(index++, 1188, 100.0f, 254, 200, 1);
				partCharaOpen(index++, 1196, 100.0f, 296, 184, 1);
			}
			if (!questClearCheck(4406703)) {
				partCharaOpen(index++, 90038, 100.0f, 0, 0, 0);
			}
			return index;
		} else if (fieldSelect == 6 && placeSelect == 9) {
			if (!questClearCheck(4406903)) {
				partCharaOpen(index++, 20011, 100.0f, 404, 130, 1);
				partCharaOpen(index++, 20011, 100.0f, 312, 400, 3);
				partCharaOpen(index++, 20012, 100.0f, 350, 189, 1);
				partCharaOpen(index++, 20013, 100.0f, 270, 480, 3);
				partCharaOpen(index++, 20014, 100.0f, 243, 426, 3);
				partCharaOpen(index++, 20015, 100.0f, 434, 224, 3);
				partCharaOpen(index++, 20016, 100.0f, 336, 498, 3);
				partCharaOpen(index++, 20011, 100.0f, 240, 556, 2);
				partCharaOpen(index++, 20012, 100.0f, 324, 260, 3);
				partCharaOpen(index++, 20013, 100.0f, 390, 310, 3);
				partCharaOpen(index++, 20014, 100.0f, 270, 342, 3);
				partCharaOpen(index++, 20015, 100.0f, 176, 534, 2);
				partCharaOpen(index++, 20016, 100.0f, 256, 286, 3);
			}
			if (!questClearCheck(4406952)) {
				partCharaOpen(index++, 1100, 100.0f, 174, 360, 4);
			}
			return index;
		} else if (fieldSelect == 6 && placeSelect == 10) {
			// Everything here belongs to the time before 4406977 is cleared. Each nested !4406977
			// test below always holds inside this block, so the other quest in that test decides.
			if (!questClearCheck(4406977)) {
				if (!questClearCheck(4406971)) {
					partCharaOpen(index++, 1199, 100.0f, 50, 28, 1);
					partCharaOpen(index++, 1071, 100.0f, 60, 52, 1);
				} else if (!questClearCheck(4406977)) {
					partCharaOpen(index++, 1071, 100.0f, 250, 346, 3);
				}
				// The nine 100xx entries give way to a single 90042 once 4406962 is cleared.
				if (!questClearCheck(4406962)) {
					partCharaOpen(index++, 10053, 100.0f, 370, 136, 1);
					partCharaOpen(index++, 10067, 100.0f, 426, 308, 2);
					partCharaOpen(index++, 10057, 100.0f, 404, 178, 3);
					partCharaOpen(index++, 10054, 100.0f, 314, 160, 4);
					partCharaOpen(index++, 10051, 100.0f, 352, 326, 1);
					partCharaOpen(index++, 10062, 100.0f, 318, 352, 2);
					partCharaOpen(index++, 10064, 100.0f, 368, 368, 3);
					partCharaOpen(index++, 10042, 100.0f, 412, 364, 4);
					partCharaOpen(index++, 10130, 100.0f, 324, 384, 1);
				} else {
					partCharaOpen(index++, 90042, 100.0f, 0, 0, 0);
				}
				if (!questClearCheck(4406975)) {
					partCharaOpen(index++, 1144, 100.0f, 160, 308, 4);
					partCharaOpen(index++, 1104, 100.0f, 128, 332, 4);
				}
				partCharaOpen(index++, 1142, 100.0f, 112, 292, 4);
				if (questClearCheck(4406973)
						&& !questClearCheck(4406977)) {
					partCharaOpen(index++, 1049, 100.0f, 130, 172, 1);
					partCharaOpen(index++, 1100, 100.0f, 152, 132, 1);
					partCharaOpen(index++, 1003, 100.0f, 94, 128, 1);
					partCharaOpen(index++, 1058, 100.0f, 22, 160, 1);
					partCharaOpen(index++, 1004, 100.0f, 76, 176, 1);
					partCharaOpen(index++, 1015, 100.0f, 50, 120, 1);
					partCharaOpen(index++, 1005, 100.0f, 10, 90, 1);
				}
				if (questClearCheck(4406974)
						&& !questClearCheck(4406977)) {
					if (questClearCheck(4406965)) {
						partCharaOpen(index++, 1001, 100.0f, 244, 386, 3);
					} else {
						partCharaOpen(index++, 1001, 100.0f, 16, 40, 1);
					}
					partCharaOpen(index++, 1002, 100.0f, 6, 286, 4);
					partCharaOpen(index++, 1021, 100.0f, 220, 16, 1);
				}
				if (questClearCheck(4406974)
						&& !questClearCheck(4406965)) {
					partCharaOpen(index++, 90041, 100.0f, 0, 0, 0);
				}
				// These two are always placed last in this block, after every conditional entry.
				partCharaOpen(index++, 90040, 100.0f, 0, 0, 0);
				partCharaOpen(index++, 99999, 100.0f, 0, 0, 0);
			}
			return index;
		} else if (fieldSelect == 12 && placeSelect == 2) {
			// After 4412254 only the optional group can appear; before it, 1007 stands alone.
			if (questClearCheck(4412254)) {
				if (questClearCheck(4401358)
						&& !questClearCheck(4412256)) {
					partCharaOpen(index++, 1001, 50.0f, 196, 224, 4);
					partCharaOpen(index++, 1023, 50.0f, 212, 228, 2);
					partCharaOpen(index++, 1007, 50.0f, 234, 228, 3);
					partCharaOpen(index++, 1014, 50.0f, 256, 224, 3);
					partCharaOpen(index++, 1011, 50.0f, 272, 226, 3);
				}
				return index;
			}
			partCharaOpen(index++, 1007, 50.0f, 216, 228, 1);
			return index;
		} else if (fieldSelect == 12 && placeSelect == 3) {
			// 1023 leaves once 4412353 is cleared.
			if (questClearCheck(4412353)) {
				return index;
			}
			partCharaOpen(index++, 1023, 50.0f, 260, 328, 1);
			return index;
		} else if (fieldSelect == 91 && placeSelect == 8) {
			// Before 4404552, the three fixed characters stay until 4492051. The crowd needs
			// 4491951 and shares that 4492051 limit, so both can appear in one call, 60 slots in
			// total. After 4404552 only 91001 remains.
			if (!questClearCheck(4404552)) {
				if (!questClearCheck(4492051)) {
					partCharaOpen(index++, 1080, 50.0f, 258, 76, 1);
					partCharaOpen(index++, 1110, 50.0f, 232, 68, 1);
					partCharaOpen(index++, 1124, 50.0f, 282, 72, 1);
				}
				if (questClearCheck(4491951)
						&& !questClearCheck(4492051)) {
					partCharaOpen(index++, 1003, 50.0f, 146, 390, 1);
					partCharaOpen(index++, 1005, 50.0f, 286, 190, 1);
					partCharaOpen(index++, 1006, 50.0f, 158, 190, 1);
					partCharaOpen(index++, 1007, 50.0f, 118, 318, 1);
					partCharaOpen(index++, 1009, 50.0f, 278, 374, 1);
					partCharaOpen(index++, 1010, 50.0f, 118, 254, 1);
					partCharaOpen(index++, 1011, 50.0f, 340, 396, 3);
					partCharaOpen(index++, 1012, 50.0f, 228, 380, 1);
					partCharaOpen(index++, 1013, 50.0f, 170, 212, 3);
					partCharaOpen(index++, 1014, 50.0f, 310, 410, 2);
					partCharaOpen(index++, 1015, 50.0f, 264, 202, 4);
					partCharaOpen(index++, 1016, 50.0f, 296, 212, 3);
					partCharaOpen(index++, 1017, 50.0f, 258, 424, 2);
					partCharaOpen(index++, 1018, 50.0f, 102, 340, 4);
					partCharaOpen(index++, 1019, 50.0f, 238, 330, 4);
					partCharaOpen(index++, 1020, 50.0f, 318, 218, 1);
					partCharaOpen(index++, 1021, 50.0f, 152, 414, 2);
					partCharaOpen(index++, 1022, 50.0f, 102, 218, 4);
					partCharaOpen(index++, 1023, 50.0f, 126, 226, 4);
					partCharaOpen(index++, 1024, 50.0f, 220, 190, 1);
					partCharaOpen(index++, 1025, 50.0f, 412, 298, 1);
					partCharaOpen(index++, 1026, 50.0f, 406, 318, 2);
					partCharaOpen(index++, 1027, 50.0f, 104, 276, 4);
					partCharaOpen(index++, 1028, 50.0f, 152, 266, 3);
					partCharaOpen(index++, 1029, 50.0f, 266, 332, 3);
					partCharaOpen(index++, 1030, 50.0f, 342, 188, 1);
					partCharaOpen(index++, 1031, 50.0f, 144, 288, 3);
					partCharaOpen(index++, 1032, 50.0f, 222, 410, 4);
					partCharaOpen(index++, 1033, 50.0f, 108, 376, 2);
					partCharaOpen(index++, 1035, 50.0f, 242, 312, 4);
					partCharaOpen(index++, 1036, 50.0f, 352, 218, 2);
					partCharaOpen(index++, 1037, 50.0f, 210, 212, 2);
					partCharaOpen(index++, 1038, 50.0f, 232, 218, 2);
					partCharaOpen(index++, 1039, 50.0f, 362, 197, 1);
					partCharaOpen(index++, 1040, 50.0f, 292, 394, 3);
					partCharaOpen(index++, 1049, 50.0f, 400, 272, 3);
					partCharaOpen(index++, 1050, 50.0f, 404, 234, 2);
					partCharaOpen(index++, 1052, 50.0f, 272, 308, 3);
					partCharaOpen(index++, 1053, 50.0f, 410, 206, 1);
					partCharaOpen(index++, 1054, 50.0f, 248, 390, 1);
					partCharaOpen(index++, 1055, 50.0f, 272, 396, 1);
					partCharaOpen(index++, 1056, 50.0f, 392, 222, 4);
					partCharaOpen(index++, 1057, 50.0f, 376, 252, 1);
					partCharaOpen(index++, 1058, 50.0f, 240, 268, 4);
					partCharaOpen(index++, 1060, 50.0f, 358, 278, 4);
					partCharaOpen(index++, 1061, 50.0f, 146, 330, 1);
					partCharaOpen(index++, 1062, 50.0f, 280, 236, 2);
					partCharaOpen(index++, 1063, 50.0f, 272, 260, 1);
					partCharaOpen(index++, 1065, 50.0f, 408, 348, 3);
					partCharaOpen(index++, 1069, 50.0f, 150, 236, 2);
					partCharaOpen(index++, 1079, 50.0f, 172, 402, 3);
					partCharaOpen(index++, 1081, 50.0f, 360, 356, 4);
					partCharaOpen(index++, 1083, 50.0f, 372, 334, 4);
					partCharaOpen(index++, 1083, 50.0f, 364, 380, 4);
					partCharaOpen(index++, 1099, 50.0f, 398, 366, 3);
					partCharaOpen(index++, 1101, 50.0f, 132, 352, 2);
					partCharaOpen(index++, 1137, 50.0f, 278, 286, 2);
				}
				return index;
			}
			partCharaOpen(index++, 91001, 50.0f, 237, 284, 0);
			return index;
		} else if (fieldSelect == 91 && placeSelect == 9) {
			// Once 4492253 is cleared this smaller layout replaces the one below. 1173 also needs
			// 4401404.
			if (questClearCheck(4492253)) {
				partCharaOpen(index++, 1170, 100.0f, 160, 192, 1);
				partCharaOpen(index++, 1080, 100.0f, 160, 288, 2);
				if (questClearCheck(4401404)) {
					partCharaOpen(index++, 1173, 100.0f, 128, 192, 1);
				}
				return index;
			}
			// 1080 moves to 480,480 once 4491951 is cleared.
			if (!questClearCheck(4491951)) {
				partCharaOpen(index++, 1080, 100.0f, 192, 288, 2);
			} else {
				partCharaOpen(index++, 1080, 100.0f, 480, 480, 1);
			}
			partCharaOpen(index++, 1110, 100.0f, 480, 160, 1);
			partCharaOpen(index++, 1124, 100.0f, 192, 192, 1);
			return index;
		} else if (fieldSelect == 91 && placeSelect == 12) {
			if (questClearCheck(4492211)) {
				partCharaOpen(index++, 90049, 100.0f, 0, 0, 0);
			}
			if (questClearCheck(4492212)) {
				partCharaOpen(index++, 90050, 100.0f, 0, 0, 0);
			}
			if (questClearCheck(4491952)
					&& !questClearCheck(4401404)) {
				partCharaOpen(index++, 1132, 50.0f, 138, 270, 4);
				partCharaOpen(index++, 1221, 50.0f, 332, 242, 2);
				partCharaOpen(index++, 1019, 50.0f, 172, 204, 4);
				partCharaOpen(index++, 1035, 50.0f, 192, 196, 4);
				partCharaOpen(index++, 1052, 50.0f, 166, 150, 4);
				partCharaOpen(index++, 1069, 50.0f, 302, 278, 2);
				partCharaOpen(index++, 1081, 50.0f, 218, 298, 2);
				partCharaOpen(index++, 1099, 50.0f, 190, 288, 2);
				partCharaOpen(index++, 1158, 50.0f, 202, 238, 1);
				partCharaOpen(index++, 1176, 50.0f, 248, 138, 1);
				partCharaOpen(index++, 1065, 50.0f, 252, 268, 2);
				partCharaOpen(index++, 1137, 50.0f, 162, 278, 2);
				partCharaOpen(index++, 1009, 50.0f, 204, 264, 1);
				partCharaOpen(index++, 1017, 50.0f, 140, 240, 1);
				partCharaOpen(index++, 1032, 50.0f, 176, 252, 1);
				partCharaOpen(index++, 1054, 50.0f, 318, 194, 3);
				partCharaOpen(index++, 1012, 50.0f, 338, 204, 3);
				partCharaOpen(index++, 1109, 50.0f, 380, 186, 3);
				partCharaOpen(index++, 1023, 50.0f, 114, 278, 4);
				partCharaOpen(index++, 1001, 50.0f, 240, 160, 2);
				partCharaOpen(index++, 1002, 50.0f, 262, 164, 2);
				partCharaOpen(index++, 1071, 50.0f, 248, 184, 2);
				partCharaOpen(index++, 1199, 50.0f, 228, 192, 2);
				partCharaOpen(index++, 1003, 50.0f, 218, 164, 2);
				partCharaOpen(index++, 1004, 50.0f, 216, 212, 2);
				partCharaOpen(index++, 1013, 50.0f, 240, 222, 2);
				partCharaOpen(index++, 1006, 50.0f, 232, 242, 2);
				partCharaOpen(index++, 1007, 50.0f, 194, 156, 4);
				partCharaOpen(index++, 1015, 50.0f, 260, 208, 2);
				partCharaOpen(index++, 1016, 50.0f, 264, 230, 2);
				partCharaOpen(index++, 1018, 50.0f, 282, 206, 2);
				partCharaOpen(index++, 1021, 50.0f, 196, 104, 1);
				partCharaOpen(index++, 1022, 50.0f, 308, 240, 2);
				partCharaOpen(index++, 1024, 50.0f, 286, 236, 2);
				partCharaOpen(index++, 1062, 50.0f, 304, 216, 2);
				partCharaOpen(index++, 1080, 50.0f, 304, 140, 1);
				partCharaOpen(index++, 1110, 50.0f, 288, 162, 2);
				partCharaOpen(index++, 1124, 50.0f, 334, 152, 3);
				partCharaOpen(index++, 1123, 50.0f, 312, 160, 2);
				partCharaOpen(index++, 1170, 50.0f, 282, 184, 2);
				partCharaOpen(index++, 1066, 50.0f, 312, 100, 1);
				partCharaOpen(index++, 1010, 50.0f, 332, 290, 3);
				partCharaOpen(index++, 1028, 50.0f, 338, 316, 3);
				partCharaOpen(index++, 1061, 50.0f, 158, 126, 4);
				partCharaOpen(index++, 1101, 50.0f, 162, 98, 4);
				partCharaOpen(index++, 1111, 50.0f, 132, 296, 4);
				partCharaOpen(index++, 1120, 50.0f, 148, 316, 2);
			}
			return index;
		}
		// Pairs with no branch above place nothing and return index unchanged, for example field 1
		// place 5.
		return index;
	}
}
