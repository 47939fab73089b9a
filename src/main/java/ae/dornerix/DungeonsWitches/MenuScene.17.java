package ae.dornerix.DungeonsWitches;
import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	//場面変数
	private Random rnd;
	/**
	 * fieldSelect and placeSelect are compared as a pair in placeCharaOpen34. A pair that has no
	 * block there places nothing and leaves the index unchanged.
	 */
	private int fieldSelect;
	private int placeSelect;

	
	/** キャラのオープンの処理34：選択中のフィールドと場所、クエストの進行に応じてキャラを配置し、次の番号を返す **/
	private int placeCharaOpen34(int i) {

		// Only one field and place pair runs per call, and the pairs are tested top to bottom. rnd
		// must be non-null before any random branch is reached, or the first nextInt call throws.
		// Within a pair, else-if chains take the first true condition, so where two quest windows
		// overlap, the earlier one wins.
		if (fieldSelect == 1 && placeSelect == 1) {

			// The pattern A && B == false shows the group only from the clearing of A until the
			// clearing of B. If this window and the next are both open, this one wins.
			if (questClearCheck(3402651) && questClearCheck(3401155) == false) {
				partCharaOpen(i++, 1009, 100, 240, 148, 1);
				partCharaOpen(i++, 1017, 100, 272, 148, 1);
				partCharaOpen(i++, 1001, 100, 240, 244, 2);
				partCharaOpen(i++, 1004, 100, 272, 244, 2);

			} else if (questClearCheck(3404355) && questClearCheck(3401154) == false) {
				partCharaOpen(i++, 1007, 100, 240, 148, 1);
				partCharaOpen(i++, 1023, 100, 272, 148, 1);
				partCharaOpen(i++, 1018, 100, 240, 244, 2);
				partCharaOpen(i++, 1014, 100, 272, 244, 2);

			} else if (questClearCheck(3401152)){

				//確率で出現
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 240, 148, 1); }
				// Together with the roll above, each of these four spots has an independent 50%
				// chance. That gives 0 to 4 characters, 2 on average, and only a successful roll
				// uses up an index.
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 272, 148, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 240, 244, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 272, 244, 2); }


			} else {

				// This is the fallback when neither window above is open and 3401152 is not
				// cleared.
				partCharaOpen(i++, 1009, 100, 240, 148, 1);
				partCharaOpen(i++, 1028, 100, 272, 148, 1);
			}


		}

		else if (fieldSelect == 2 && placeSelect == 2) {

			if ( questClearCheck(4401365) == true && questClearCheck(4205251) == false ) {
				partCharaOpen( i++, 1039, 100, -2, 480, 1);
				partCharaOpen( i++, 1055, 100, 30, 480, 1);
				partCharaOpen( i++, 1123, 100, 62, 480, 1);
				partCharaOpen( i++, 1137, 100, 94, 480, 1);

				partCharaOpen( i++, 1050, 100, -2, 576, 2);

				partCharaOpen( i++, 1056, 100, 30, 576, 2);
				partCharaOpen( i++, 1030, 100, 62, 576, 2);
				partCharaOpen( i++, 1053, 100, 94, 576, 2);

				partCharaOpen( i++, 1111, 100, 126, 512, 3);
				partCharaOpen( i++, 1120, 100, 126, 544, 3);

				
			} else if (questClearCheck(3403151) == true) {

				// Each roll is independent. nextInt(10000) gives 0 to 9999, so a test of < 4000 is
				// a 40% chance. On this row the 1028 spot is always filled, and the other three
				// spots are each filled 40% of the time.
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, -2, 480, 1); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 30, 480, 1); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 62, 480, 1); }
				partCharaOpen( i++, 1028, 100, 94, 480, 1);

				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, -2, 576, 2); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 30, 576, 2); }
				partCharaOpen( i++, 1027, 100, 62, 576, 2);
				partCharaOpen( i++, 1031, 100, 94, 576, 2);


			} else {

				// This x=126 pair does not depend on the row choice below. It is placed first, so
				// when it appears it takes the two lowest indices of this block.
				if (questClearCheck(3402253) && questClearCheck(3402451) == false) {
					partCharaOpen( i++, 1039, 100, 126, 512, 3);
					partCharaOpen( i++, 1030, 100, 126, 544, 3);
				}

				if ( questClearCheck(3413254) ) {
					partCharaOpen( i++, 1009, 100, -2, 480, 1);
					partCharaOpen( i++, 1028, 100, 30, 480, 1);
					partCharaOpen( i++, 1015, 100, 62, 480, 1);
					partCharaOpen( i++, 1012, 100, 94, 480, 1);
				} else if (questClearCheck(3412253)) {
					partCharaOpen( i++, 1027, 100, -2, 480, 1);
					partCharaOpen( i++, 1019, 100, 30, 480, 1);
					partCharaOpen( i++, 1014, 100, 62, 480, 1);
					partCharaOpen( i++, 1015, 100, 94, 480, 1);
				} else {
					// These are placed in the order 30, 62, -2, 94, unlike the other rows, so
					// index order here does not follow x.
					partCharaOpen( i++, 1028, 100, 30, 480, 1);
					partCharaOpen( i++, 1031, 100, 62, 480, 1);
					partCharaOpen( i++, 1009, 100, -2, 480, 1);
					partCharaOpen( i++, 1027, 100, 94, 480, 1);
				}

				partCharaOpen( i++, 1002, 100, -2, 576, 2);
				partCharaOpen( i++, 1003, 100, 30, 576, 2);
				partCharaOpen( i++, 1001, 100, 62, 576, 2);
				partCharaOpen( i++, 1004, 100, 94, 576, 2);


			}
		}

		else if (fieldSelect == 2 && placeSelect == 4) {

			// Every later branch here needs 3402451 to be cleared. Those branches then step
			// through 4315803, 3402453 and 3518621 in turn. When none of their windows is open,
			// nothing is placed at this place.
			if (questClearCheck(3402451) == false) {
				partCharaOpen( i++, 1039, 100, 126, 276, 1);
				partCharaOpen( i++, 1030, 100, 158, 276, 1);
				partCharaOpen( i++, 1024, 100, 126, 370, 2);
				partCharaOpen( i++, 1020, 100, 158, 370, 2);
				partCharaOpen( i++, 1021, 100, 190, 370, 2);

			} else if (questClearCheck(4401404) && questClearCheck(4315803) == false) {
				partCharaOpen( i++, 1144, 100, 158, 276, 1);
				partCharaOpen( i++, 1104, 100, 158, 370, 2);

			} else if (questClearCheck(4315803) && questClearCheck(3402453) == false) {
				partCharaOpen( i++, 1104, 100, 190, 276, 1);

			} else if (questClearCheck(3402453) && questClearCheck(3518621) == false) {
				partCharaOpen( i++, 1195, 100, 158, 276, 1);
				partCharaOpen( i++, 1224, 100, 222, 268, 1);
				partCharaOpen( i++, 1144, 100, 158, 370, 2);
				partCharaOpen( i++, 1104, 100, 190, 370, 2);
				partCharaOpen( i++, 1182, 100, 238, 308, 3);
				partCharaOpen( i++, 1077, 100, 246, 372, 3);
			}
		}

		else if (fieldSelect == 2 && placeSelect == 6) {

			if (questClearCheck(5511254)) {
				partCharaOpen( i++, 1050, 50, 164, 484, 2);
				partCharaOpen( i++, 1056, 50, 164, 464, 1);
			}
		}

		else if (fieldSelect == 3 && placeSelect == 2) {

			if (questClearCheck(3405112) && questClearCheck(3421551) == false) {

				partCharaOpen( i++, 1028, 100, 126, 168, 4);
				partCharaOpen( i++, 1010, 100, 126, 200, 4);
				partCharaOpen( i++, 1064, 100, 126, 232, 4);
				partCharaOpen( i++, 1033, 100, 126, 264, 4);

				partCharaOpen( i++, 1003, 100, 222, 168, 3);
				partCharaOpen( i++, 1001, 100, 222, 200, 3);
				partCharaOpen( i++, 1004, 100, 222, 232, 3);
				partCharaOpen( i++, 1002, 100, 222, 264, 3);

				partCharaOpen( i++, 1021, 100, 190, 136, 1);

			} else {

				// 1010 is always placed in this branch. Each of the eight spots after it has a 40%
				// chance, so 1 to 9 entries result.
				partCharaOpen( i++, 1010, 100, 350, 104, 1);

				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 126, 168, 4); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 126, 200, 4); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 126, 232, 4); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 126, 264, 4); }

				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 222, 168, 3); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 222, 200, 3); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 222, 232, 3); }
				if (rnd.nextInt(10000) < 4000) { partCharaOpen(i++, 10000, 100, 222, 264, 3); }
			}
		}

		else if (fieldSelect == 3 && placeSelect == 3) {

				if (questClearCheck(3403351)) {

				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 46, 232, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 78, 232, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 110, 232, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 142, 232, 1); }

				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 46, 328, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 78, 328, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 110, 328, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 142, 328, 2); }

			} else {

				partCharaOpen( i++, 1033, 100, 46, 232, 1);
				partCharaOpen( i++, 1010, 100, 78, 232, 1);
				partCharaOpen( i++, 1002, 100, 110, 232, 1);
				partCharaOpen( i++, 1004, 100, 142, 232, 1);

				partCharaOpen( i++, 90017, 100, 46, 256, 0);

				partCharaOpen( i++, 1008, 100, 46, 328, 2);
				partCharaOpen( i++, 1009, 100, 78, 328, 2);
				partCharaOpen( i++, 1003, 100, 110, 328, 2);
				partCharaOpen( i++, 1001, 100, 142, 328, 2);
			}

		}

		else if (fieldSelect == 4 && placeSelect == 1) {

			if (questClearCheck(3404952)) {

				// There are twenty-four independent 50% rolls, giving anywhere from 0 to 24
				// entries, 12 on average. This branch alone can move the returned index by as much
				// as 24.
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 200, 182, 3); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 200, 198, 3); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 168, 216, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 184, 216, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 152, 294, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 168, 294, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 40, 394, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 128, 346, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 142, 392, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 180, 360, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 448, 106, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 304, 62, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 320, 112, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 268, 202, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 346, 232, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 250, 372, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 278, 424, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 490, 310, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 460, 448, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 488, 552, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 378, 390, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 258, 492, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 284, 518, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 242, 540, 0); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 50, 288, 604, 0); }
			}
		}

		else if (fieldSelect == 4 && placeSelect == 7) {

			if (questClearCheck(3404751) == false) {
				partCharaOpen( i++, 1044, 100, 174, 322, 1);
				partCharaOpen( i++, 10004, 100, 174, 388, 2);
			}

		}


		else if (fieldSelect == 4 && placeSelect == 3) {

			// Outside the window from 3404821 to 3404952, the else branch places a different trio,
			// and one of them, 1040, is at a separate spot.
			if ( questClearCheck(3404821)  && !questClearCheck(3404952) ) {
				partCharaOpen( i++, 1027, 100, 410, 126, 1);
				partCharaOpen( i++, 1019, 100, 460, 174, 3);
				partCharaOpen( i++, 1033, 100, 364, 174, 4);

			} else {
				partCharaOpen( i++, 1037, 100, 410, 126, 1);
				partCharaOpen( i++, 1038, 100, 460, 174, 3);
				partCharaOpen( i++, 1040, 100, 52, 118, 1);
			}
				// These rolls sit outside the if/else, so they run whichever set of three fixed
				// characters was placed. Each spot has a 3000 in 10000 chance, which is 30%, so 0
				// to 8 extra entries appear.
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 22, 246, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 172, 190, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 234, 138, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 264, 276, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 200, 356, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 168, 440, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 266, 492, 0); }
				if (rnd.nextInt(10000) < 3000) { partCharaOpen(i++, 10000, 100, 450, 428, 0); }

		}

		else if (fieldSelect == 4 && placeSelect == 21) {

			if (questClearCheck(3420552) && questClearCheck(3420153) == false) {
				partCharaOpen( i++, 1009, 100, 350, 222, 2);
				partCharaOpen( i++, 1130, 100, 382, 238, 2);

			} else if (questClearCheck(4404361) && questClearCheck(4404257) == false) {
				// This spot is shared with 1009 above. Only one of the two windows can place
				// anything, and the first open one wins.
				partCharaOpen( i++, 1137, 100, 350, 222, 2);
			}
		}

		else if (fieldSelect == 4 && placeSelect == 23) {

			if (questClearCheck(3404983) == false) {
				partCharaOpen( i++, 1030, 100, 32, 532, 1);
				partCharaOpen( i++, 1123, 100, 64, 532, 1);
				partCharaOpen( i++, 1053, 100, 48, 616, 2);
				partCharaOpen( i++, 1050, 100, -16, 536, 4);
				partCharaOpen( i++, 1056, 100, -16, 568, 4);
				partCharaOpen( i++, 1039, 100, -16, 600, 4);

			} else if ((questClearCheck(3404963) && questClearCheck(3420152) == false)
					|| (questClearCheck(4404361) && questClearCheck(4404257) == false)) {
				// This branch is reached when either window is open: 3404963 cleared without
				// 3420152, or 4404361 cleared without 4404257. Both windows give the same three
				// characters.
				partCharaOpen( i++, 1126, 100, 32, 532, 1);
				partCharaOpen( i++, 1168, 100, 64, 532, 1);
				partCharaOpen( i++, 1056, 100, 48, 616, 2);

			} else {
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 32, 532, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 64, 532, 1); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 32, 616, 2); }
				if (rnd.nextInt(10000) < 5000) { partCharaOpen(i++, 10000, 100, 64, 616, 2); }
			}
		}

		else if (fieldSelect == 4 && placeSelect == 25) {

			// 1065 is placed on every call here, and only its position depends on 3405111.
			if (questClearCheck(3405111)) {
				partCharaOpen( i++, 1065, 100, 62, 596, 1);
			} else {
				partCharaOpen( i++, 1065, 100, 414, 294, 1);
			}
		}

		else if (fieldSelect == 13 && placeSelect == 1) {

			// This check and the three after it are separate ifs, not a chain. Several groups can
			// appear together, and their indices run on in the order written.
			if ( questClearCheck(3413102) == false) {
					partCharaOpen(i++, 10000, 50, 282, 374, 0);
					partCharaOpen(i++, 10000, 50, 424, 386, 0);
					partCharaOpen(i++, 10000, 50, 154, 412, 0);
					partCharaOpen(i++, 10000, 50, 28, 496, 0);
					partCharaOpen(i++, 10000, 50, 52, 422, 0);
					partCharaOpen(i++, 10000, 50, 226, 498, 0);
					partCharaOpen(i++, 10000, 50, 306, 490, 0);
					partCharaOpen(i++, 10000, 50, 400, 502, 0);
				}
			if ( questClearCheck(3413104) == false) {
					partCharaOpen(i++, 10000, 50, 72, 250, 0);
					partCharaOpen(i++, 10000, 50, 142, 280, 0);
					partCharaOpen(i++, 10000, 50, 114, 296, 0);
				}
				if (questClearCheck(3413152) == false) {
					partCharaOpen( i++, 1044, 50, 426, 90, 1);
					partCharaOpen( i++, 1042, 50, 414, 120, 1);
				}

			if ( questClearCheck(3419352) && questClearCheck(3413154) == false) {

				partCharaOpen( i++, 1001, 50, 292, 328, 1);
				partCharaOpen( i++, 1003, 50, 308, 328, 1);
				partCharaOpen( i++, 1002, 50, 292, 376, 2);

				partCharaOpen( i++, 1004, 50, 308, 376, 2);

				partCharaOpen( i++, 1009, 50, 244, 328, 1);
				partCharaOpen( i++, 1010, 50, 244, 360, 2);
				partCharaOpen( i++, 1017, 50, 260, 344, 3);
				partCharaOpen( i++, 1006, 50, 408, 326, 0);
				partCharaOpen( i++, 1013, 50, 442, 336, 0);
				partCharaOpen( i++, 1005, 50, 416, 375, 0);

				partCharaOpen( i++, 1024, 50, 460, 76, 1);
				partCharaOpen( i++, 1039, 50, 356, 88, 1);
				partCharaOpen( i++, 1030, 50, 372, 88, 1);
				partCharaOpen( i++, 1020, 50, 388, 88, 1);

				partCharaOpen( i++, 1025, 50, 356, 136, 2);
				partCharaOpen( i++, 1026, 50, 372, 136, 2);

			}

		}

		else if (fieldSelect == 13 && placeSelect == 2) {

				if ( questClearCheck(3413252) == false) {
					partCharaOpen( i++, 1012, 50, 294, 350, 1);
				}

			if ( questClearCheck(3413253) == false) {
				// Checks 3413252 and 3413253 are separate, so 1012 and this pair can appear
				// together or alone.
				partCharaOpen( i++, 10181, 50, 408, 356, 1);
				partCharaOpen( i++, 10089, 50, 444, 370, 0);
			}

		}

		else if (fieldSelect == 15 && placeSelect == 3) {

			if ( questClearCheck(3415354) == false) {

				partCharaOpen( i++, 1042, 100, 262, 128, 1);

			}


		}


		else if (fieldSelect == 18 && placeSelect == 2) {

				if ( questClearCheck(3418251) == false) {

					partCharaOpen(i++, 1025, 50, 196, 540, 1);
					partCharaOpen(i++, 1026, 50, 188, 564, 2);
					partCharaOpen(i++, 1039, 50, 154, 548, 4);


				}


		}

		else if (fieldSelect == 19 && placeSelect == 2) {

				if ( questClearCheck(3419251) == false) {
					partCharaOpen(i++, 1030, 50, 108, 484, 1);
					partCharaOpen(i++, 1024, 50, 120, 514, 1);
					partCharaOpen(i++, 1020, 50, 146, 496, 1);
					partCharaOpen(i++, 1021, 50, 158, 518, 1);
				}


		}

		else if (fieldSelect == 19 && placeSelect == 5) {

			if ( questClearCheck(3419552) == false) {

				partCharaOpen(i++, 1042, 100, 242, 278, 1);

			}


		}


		else if (fieldSelect == 20 && placeSelect == 1) {

				if ( questClearCheck(3420204) == false) {

					partCharaOpen(i++, 90044, 100, 0, 0, 0);

					partCharaOpen(i++, 1030, 100, 218, 220, 4);
					partCharaOpen(i++, 1123, 100, 306, 294, 4);
					partCharaOpen(i++, 1053, 100, 220, 378, 4);
					partCharaOpen(i++, 1050, 100, 250, 278, 4);
					partCharaOpen(i++, 1056, 100, 300, 234, 4);
					partCharaOpen(i++, 1039, 100, 270, 364, 4);
					partCharaOpen(i++, 1036, 100, 200, 324, 4);

				} else if ( questClearCheck(3404984) == true && questClearCheck(3420604) == false) {

					partCharaOpen(i++, 90045, 100, 0, 0, 0);

					partCharaOpen(i++, 1030, 100, 192, 286, 1);
					partCharaOpen(i++, 1123, 100, 142, 306, 3);
					partCharaOpen(i++, 1053, 100, 188, 330, 4);
					partCharaOpen(i++, 1002, 100, 238, 274, 1);
					partCharaOpen(i++, 1003, 100, 262, 316, 3);
					partCharaOpen(i++, 1124, 100, 94, 324, 4);
					partCharaOpen(i++, 1110, 100, 120, 268, 1);
					partCharaOpen(i++, 1056, 100, 398, 242, 1);
					partCharaOpen(i++, 1015, 100, 440, 256, 3);
					partCharaOpen(i++, 1001, 100, 410, 298, 2);
					partCharaOpen(i++, 1019, 100, 354, 290, 4);
					partCharaOpen(i++, 1168, 100, 446, 202, 1);
					partCharaOpen(i++, 1004, 100, 332, 250, 2);
					partCharaOpen(i++, 1021, 100, 280, 234, 4);
					partCharaOpen(i++, 1058, 100, 324, 206, 1);

				}

		}


		else if (fieldSelect == 20 && placeSelect == 4) {

				if ( questClearCheck(3420552) == false) {

					partCharaOpen(i++, 1131, 100, 406, 218, 1);
					partCharaOpen(i++, 10131, 100, 340, 160, 1);
					partCharaOpen(i++, 10120, 100, 386, 180, 1);
					partCharaOpen(i++, 10170, 100, 428, 174, 1);
					partCharaOpen(i++, 10128, 100, 398, 136, 1);
					partCharaOpen(i++, 10129, 100, 352, 118, 1);
					partCharaOpen(i++, 10119, 100, 454, 114, 1);
					partCharaOpen(i++, 10178, 100, 312, 82, 1);
					partCharaOpen(i++, 10184, 100, 370, 72, 1);
					partCharaOpen(i++, 10157, 100, 414, 92, 1);
					partCharaOpen(i++, 10018, 100, 426, 42, 1);
					partCharaOpen(i++, 10038, 100, 460, 68, 1);
				}


				if ( questClearCheck(3420403) == false) {

					// These twelve entries reuse the exact coordinates of the twelve above. While
					// neither 3420552 nor 3420403 is cleared, each of those spots gets two
					// entries, and the earlier one has the lower index.
					partCharaOpen(i++, 91000, 100, 406, 218, 1);


					partCharaOpen(i++, 91000, 100, 340, 160, 1);
					partCharaOpen(i++, 91000, 100, 386, 180, 1);
					partCharaOpen(i++, 91000, 100, 428, 174, 1);
					partCharaOpen(i++, 91000, 100, 398, 136, 1);
					partCharaOpen(i++, 91000, 100, 352, 118, 1);
					partCharaOpen(i++, 91000, 100, 454, 114, 1);
					partCharaOpen(i++, 91000, 100, 312, 82, 1);
					partCharaOpen(i++, 91000, 100, 370, 72, 1);
					partCharaOpen(i++, 91000, 100, 414, 92, 1);
					partCharaOpen(i++, 91000, 100, 426, 42, 1);
					partCharaOpen(i++, 91000, 100, 460, 68, 1);

				}

				// This has the same condition as the block above, so the 91000 group and this
				// group always appear or disappear together.
				if ( questClearCheck(3420403) == false) {

					partCharaOpen(i++, 10141, 100, 302, 340, 1);

					partCharaOpen(i++, 10103, 100, 270, 372, 4);
					partCharaOpen(i++, 10085, 100, 334, 372, 3);
					partCharaOpen(i++, 10067, 100, 302, 404, 2);

				}
		}

		else if (fieldSelect == 20 && placeSelect == 5) {

			if ( questClearCheck(3420551) == false) {

				partCharaOpen(i++, 1182, 100, 150, 212, 4);
				partCharaOpen(i++, 1077, 100, 110, 108, 1);

			}

			if ( questClearCheck(3420503) == false) {

				partCharaOpen(i++, 90043, 100, -26, 102, 0);

			}
		}


		else if (fieldSelect == 20 && placeSelect == 10) {

			if ( questClearCheck(3420841) == true) {

				// The outer check already holds here, so 1195 shows only while 3420842 is not
				// cleared.
				if ( questClearCheck(3420841) == true && questClearCheck(3420842) == false) {
					partCharaOpen(i++, 1195, 100, 32, 614, 4);
				}

		  } else {

				// These two are shown only until 3420841 is cleared.
				partCharaOpen(i++, 1227,100,254,294,1);
				partCharaOpen(i++, 90046, 100, 245, 312, 0);

			}


		}

		else if (fieldSelect == 20 && placeSelect == 11) {

			// Once 3420856 is cleared, 1071 moves from here to (302, 132) with two others. Those
			// three disappear after 3420821 is cleared.
			if ( questClearCheck(3420856) == false) {
				partCharaOpen(i++, 1071,50,30, 602,1);

			} else if ( questClearCheck(3420821) == false) {
				partCharaOpen(i++, 1002,50,328, 126,3);
				partCharaOpen(i++, 1021,50,312, 108,1);
				partCharaOpen(i++, 1071,50,302, 132,4);

			}


		}

		else if (fieldSelect == 21 && placeSelect == 4) {

			if ( questClearCheck(3421452) == false) {

				// The same five characters appear either way; 3421451 only changes their positions
				// and last arguments. The eight placed below come in both cases, after these five.
				if ( questClearCheck(3421451) == true ) {
					partCharaOpen(i++, 1021, 100, 100, 232, 1);
					partCharaOpen(i++, 1198, 100, 112, 276, 2);
					partCharaOpen(i++, 1001, 100, 356, 424, 4);
					partCharaOpen(i++, 1004, 100, 342, 464, 4);
					partCharaOpen(i++, 1064, 100, 394, 450, 3);
				} else {
					partCharaOpen(i++, 1021, 100, 100, 232, 2);
					partCharaOpen(i++, 1198, 100, 124, 340, 1);
					partCharaOpen(i++, 1001, 100, 406, 426, 4);
					partCharaOpen(i++, 1004, 100, 364, 444, 4);
					partCharaOpen(i++, 1064, 100, 430, 386, 4);
				}
				partCharaOpen(i++, 1003, 100, 322, 204, 1);
				partCharaOpen(i++, 1002, 100, 374, 216, 1);
				partCharaOpen(i++, 1007, 100, 154, 252, 2);
				partCharaOpen(i++, 1018, 100, 190, 208, 3);
				partCharaOpen(i++, 1013, 100, 268, 352, 3);
				partCharaOpen(i++, 1006, 100, 226, 364, 4);
				partCharaOpen(i++, 1024, 100, 366, 276, 2);
				partCharaOpen(i++, 1062, 100, 306, 246, 4);

			}
		}


		// The return value is the first unused index. A random roll that fails skips its i++, so
		// the number placed here changes from call to call. Callers must continue numbering from
		// this value, not from a fixed offset. If no field and place pair matches, i comes back
		// unchanged.
		return i;
	}
}
