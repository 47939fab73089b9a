package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene
		implements /* Listener */IOnSceneTouchListener, ButtonSprite.OnClickListener
{

	/**
	 * Used by every random placement below. Each call draws again, so the same clear state can
	 * give different layouts and return values on different calls.
	 */
	private Random rnd;
	/**
	 * Together with fieldSelect, this picks at most one block below.
	 */
	private int placeSelect; // Place Selected
	/**
	 * Values shown range over 1 to 7 and 34 to 38. Any other value adds nothing.
	 */
	private int fieldSelect; // Field Selected

	/** 選択中のフィールドと場所に応じてキャラを配置し、次のインデックスを返す */
	private int placeCharaOpen42(int index)
	{

		// フィールド1-1
		if ((fieldSelect == 1) && (placeSelect == 1)) {
			// Each partCharaOpen call takes the current index, and the increment after it moves to
			// the next slot. The method returns the first unused slot. Example: starting at 5 with
			// 4201151 cleared and 4202151 not, this block returns 5 + 13 = 18.
			partCharaOpen(index, 10071, 100f, 344, 182, 1);
			index++;
			partCharaOpen(index, 10049, 100f, 480, 194, 3);
			index++;
			if (!questClearCheck(4202151)) {
				partCharaOpen(index, 1107, 100f, 166, 428, 2);
				index++;
				partCharaOpen(index, 1100, 100f, 184, 370, 1);
				index++;
				partCharaOpen(index, 1015, 100f, 104, 304, 1);
				index++;
				partCharaOpen(index, 1001, 100f, 146, 316, 3);
				index++;
				partCharaOpen(index, 1024, 100f, 112, 354, 2);
				index++;
				partCharaOpen(index, 1188, 100f, 4, 344, 2);
				index++;
				partCharaOpen(index, 1196, 100f, 12, 386, 2);
				index++;
				partCharaOpen(index, 1005, 100f, 6, 512, 1);
				index++;
			}
			// The three below appear only when 4201151 is cleared and 4202151 is not. That is also
			// when the eight above are placed. In that state the block adds 13 characters;
			// otherwise it adds 2 (4202151 cleared) or 10.
			if (!questClearCheck(4201151) || questClearCheck(4202151))
				return index;
			partCharaOpen(index, 1007, 100f, 242, 146, 1);
			index++;
			partCharaOpen(index, 1116, 100f, 252, 192, 2);
			index++;
			partCharaOpen(index, 1033, 100f, 202, 178, 4);
			index++;
			return index;
		}

		// フィールド2-2
		if ((fieldSelect == 2) && (placeSelect == 2)) {

			partCharaOpen(index, 1118, 100f, 414, 88, 1);
			index++;

			// The six characters here appear only while 4202251 is cleared and 4232102 is not.
			if (questClearCheck(4202251)) {
				if (!questClearCheck(4232102)) {
					partCharaOpen(index, 1001, 100f, 414, 208, 2);
					index++;
					partCharaOpen(index, 1015, 100f, 446, 208, 2);
					index++;
					partCharaOpen(index, 1062, 100f, 382, 208, 2);
					index++;
					partCharaOpen(index, 1116, 100f, 350, 146, 4);
					index++;
					partCharaOpen(index, 1061, 100f, 318, 130, 4);
					index++;
					partCharaOpen(index, 1101, 100f, 318, 162, 4);
					index++;
				}
			}

			// Exactly one branch of this chain runs, so 1117 is always placed once in field 2-2.
			// The first matching condition wins, and the else covers every other state.
			if (questClearCheck(4202251) && !questClearCheck(4202253)) {
				partCharaOpen(index, 1117, 100f, 222, 146, 4);
				index++;
			} else if (questClearCheck(4202253) && !questClearCheck(4232102)) {
				partCharaOpen(index, 1117, 100f, 350, 114, 4);
				index++;
			} else if (questClearCheck(4232102) && !questClearCheck(4234453)) {
				// 1117 here and 1116 at the 4234453 check below share a position. The conditions
				// split on 4234453, so the two are never placed together.
				partCharaOpen(index, 1117, 100f, 478, 146, 3);
				index++;
			} else {
				partCharaOpen(index, 1117, 100f, 28, 110, 1);
				index++;
			}

			if (questClearCheck(4203253) && !questClearCheck(4202254)) {
				partCharaOpen(index, 1147, 100f, 478, 114, 1);
				index++;
			}

			if (questClearCheck(4234453) && !questClearCheck(4235105)) {
				partCharaOpen(index, 1116, 100f, 478, 146, 3);
				index++;
			}

			// This pair and the next share coordinates. The 4202255 check makes the two pairs
			// exclusive.
			if (questClearCheck(4234453) && !questClearCheck(4202255)) {
				partCharaOpen(index, 1013, 100f, 350, 146, 4);
				index++;
				partCharaOpen(index, 1006, 100f, 414, 208, 2);
				index++;
			}

			if (questClearCheck(4202255) && !questClearCheck(4235102)) {
				partCharaOpen(index, 1032, 100f, 350, 146, 4);
				index++;
				partCharaOpen(index, 1009, 100f, 414, 208, 2);
				index++;
			}

			if (questClearCheck(4207553)) {
				partCharaOpen(index, 1116, 100f, 28, 208, 2);
				index++;
			}

			return index;
		}

		// フィールド3-1
		if ((fieldSelect == 3) && (placeSelect == 1)) {

			// Everything up to the matching brace requires 4203251 uncleared. The inner braces add
			// no condition.
			if (!questClearCheck(4203251)) {
				partCharaOpen(index, 1003, 100f, 106, 316, 4);
				index++;
				{
					// Both branches use the same seven coordinates. The cleared branch adds 1021,
					// 1071 and 1116, and passes 4 as the last argument instead of 2.
					if (questClearCheck(4203151)) {
						partCharaOpen(index, 1002, 100f, 134, 270, 4);
						index++;
						partCharaOpen(index, 1018, 100f, 214, 286, 4);
						index++;
						partCharaOpen(index, 1001, 100f, 172, 328, 4);
						index++;
						partCharaOpen(index, 1004, 100f, 130, 356, 4);
						index++;
						partCharaOpen(index, 1061, 100f, 266, 276, 4);
						index++;
						partCharaOpen(index, 1101, 100f, 240, 338, 4);
						index++;
						partCharaOpen(index, 1021, 100f, 66, 250, 4);
						index++;
						partCharaOpen(index, 1071, 100f, 352, 282, 4);
						index++;
						partCharaOpen(index, 1116, 100f, 276, 230, 4);
						index++;
						partCharaOpen(index, 1024, 100f, 188, 374, 4);
						index++;
					} else {
						partCharaOpen(index, 1002, 100f, 134, 270, 2);
						index++;
						partCharaOpen(index, 1018, 100f, 214, 286, 2);
						index++;
						partCharaOpen(index, 1001, 100f, 172, 328, 2);
						index++;
						partCharaOpen(index, 1004, 100f, 130, 356, 2);
						index++;
						partCharaOpen(index, 1061, 100f, 266, 276, 2);
						index++;
						partCharaOpen(index, 1101, 100f, 240, 338, 2);
						index++;
						partCharaOpen(index, 1024, 100f, 188, 374, 2);
						index++;
					}
				}
			}

			if (questClearCheck(4207553)) {
				partCharaOpen(index, 1147, 100f, 260, 200, 1);
				index++;
			}

			// Placements above this gate do not depend on 4204551; only the six random extras
			// below do. Moving the 4207553 check below it would change when 1147 appears.
			if (!questClearCheck(4204551)) {
				return index;
			}

			// nextInt(10000) yields 0..9999, so "< 4000" passes for 4000 of 10000 values, a 40%
			// chance per slot. Each slot draws on its own. Zero to six extras appear, 2.4 on
			// average, and a miss shifts every later character to a lower index.
			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10009, 100f, 66, 244, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10156, 100f, 108, 306, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10098, 100f, 216, 320, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10156, 100f, 284, 256, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10009, 100f, 390, 278, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10098, 100f, 482, 166, 0);
				index++;
			}

			return index;
		}

		// フィールド3-2
		if ((fieldSelect == 3) && (placeSelect == 2)) {

			// 90069 appears only between clearing 4203251 and clearing 4203202.
			if (questClearCheck(4203251) && !questClearCheck(4203202)) {
				partCharaOpen(index, 90069, 100f, 176, 118, 0);
				index++;
			}

			// The 4203251 split below only moves 1003, 1001, 1021 and 1018. The seven placements
			// before it are the same in both states.
			if (!questClearCheck(4202254)) {
				partCharaOpen(index, 1002, 100f, 238, 344, 2);
				index++;
				partCharaOpen(index, 1116, 100f, 308, 422, 2);
				index++;
				partCharaOpen(index, 1071, 100f, 248, 440, 2);
				index++;
				partCharaOpen(index, 1061, 100f, 204, 488, 2);
				index++;
				partCharaOpen(index, 1101, 100f, 290, 506, 2);
				index++;
				partCharaOpen(index, 1004, 100f, 294, 360, 2);
				index++;
				partCharaOpen(index, 1024, 100f, 338, 468, 2);
				index++;

				if (!questClearCheck(4203251)) {
					partCharaOpen(index, 1003, 100f, 240, 208, 2);
					index++;
					partCharaOpen(index, 1001, 100f, 272, 260, 2);
					index++;
					partCharaOpen(index, 1021, 100f, 206, 212, 2);
					index++;
					partCharaOpen(index, 1018, 100f, 188, 398, 2);
					index++;
				} else {
					partCharaOpen(index, 1003, 100f, 290, 280, 2);
					index++;
					partCharaOpen(index, 1001, 100f, 272, 208, 2);
					index++;
					partCharaOpen(index, 1021, 100f, 220, 260, 2);
					index++;
					partCharaOpen(index, 1018, 100f, 206, 212, 2);
					index++;
				}
			}

			// There are three states. Before 4203251 is cleared, 1241 is placed alone. After it,
			// the six 20012 appear only once 4203252 is also cleared and only until 4203203 is.
			// Otherwise 1190 is placed.
			if (!questClearCheck(4203251)) {
				partCharaOpen(index, 1241, 100f, 240, 114, 2);
				index++;
			} else if (questClearCheck(4203252)) {
				if (!questClearCheck(4203203)) {
					partCharaOpen(index, 20012, 100f, 182, 110, 1);
					index++;
					partCharaOpen(index, 20012, 100f, 200, 30, 1);
					index++;
					partCharaOpen(index, 20012, 100f, 250, 76, 1);
					index++;
					partCharaOpen(index, 20012, 100f, 276, 14, 1);
					index++;
					partCharaOpen(index, 20012, 100f, 320, 128, 1);
					index++;
					partCharaOpen(index, 20012, 100f, 378, 156, 1);
					index++;
				}
			} else {
				partCharaOpen(index, 1190, 100f, 240, 114, 1);
				index++;
			}

			if (!questClearCheck(4204551)) {
				return index;
			}

			// Same 40% rolls as field 3-1, with the same ids in the same order at other
			// coordinates.
			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10009, 100f, 292, 132, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10156, 100f, 212, 248, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10098, 100f, 304, 340, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10156, 100f, 334, 518, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10009, 100f, 204, 448, 0);
				index++;
			}

			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10098, 100f, 96, 538, 0);
				index++;
			}

			return index;
		}

		// フィールド4-1
		if ((fieldSelect == 4) && (placeSelect == 1)) {

			// Nothing is placed in field 4-1 until 4204151 is cleared. Every call in this block
			// passes 50f instead of the usual 100f.
			if (!questClearCheck(4204151)) {
				return index;
			}
			if (!questClearCheck(4204251)) {
				partCharaOpen(index, 1141, 50f, 112, 472, 1);
				index++;
			}
			// Four independent rolls at 40% each (4000 of 10000).
			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10061, 50f, 216, 408, 1);
				index++;
			}
			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10141, 50f, 168, 250, 4);
				index++;
			}
			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10154, 50f, 200, 250, 3);
				index++;
			}
			if ((rnd.nextInt(10000) < 4000)) {
				partCharaOpen(index, 10153, 50f, 392, 172, 1);
				index++;
			}
			return index;
		}

		// フィールド4-2
		if ((fieldSelect == 4) && (placeSelect == 2)) {

			// This check comes first, so clearing 4204402 reduces the place to a single 1154
			// whatever the state of 4204251.
			if (questClearCheck(4204402)) {
				partCharaOpen(index, 1154, 100f, 188, 133, 1);
				index++;
				return index;
			}

			if (!questClearCheck(4204251)) {
				partCharaOpen(index, 1154, 100f, 190, 357, 1);
				index++;
				return index;
			}

			partCharaOpen(index, 1154, 100f, 126, 357, 1);
			index++;
			partCharaOpen(index, 1033, 100f, 158, 357, 1);
			index++;
			partCharaOpen(index, 1061, 100f, 190, 357, 1);
			index++;
			partCharaOpen(index, 1141, 100f, 222, 357, 1);
			index++;
			partCharaOpen(index, 1001, 100f, 126, 453, 2);
			index++;
			partCharaOpen(index, 1024, 100f, 158, 453, 2);
			index++;
			partCharaOpen(index, 1016, 100f, 190, 453, 2);
			index++;
			partCharaOpen(index, 1058, 100f, 222, 453, 2);
			index++;
			// 90070 takes the same coordinates as the first 1154, with 0 as the last argument.
			partCharaOpen(index, 90070, 100f, 126, 357, 0);
			index++;
			partCharaOpen(index, 90071, 100f, 158, 476, 0);
			index++;

			return index;
		}

		// フィールド5-1
		if ((fieldSelect == 5) && (placeSelect == 1)) {

			// 1242 stays until 4205352 is cleared and is placed with 50f.
			if (questClearCheck(4205352)) {
				return index;
			}
			partCharaOpen(index, 1242, 50f, 120, 124, 1);
			index++;

			return index;
		}
		// フィールド5-2
		if ((fieldSelect == 5) && (placeSelect == 2)) {

			// 1030 and 1039 stay until 4205251 is cleared.
			if (questClearCheck(4205251)) {
				return index;
			}
			partCharaOpen(index, 1030, 100f, 308, 268, 1);
			index++;
			partCharaOpen(index, 1039, 100f, 336, 314, 2);
			index++;
			return index;
		}
		// フィールド5-3
		if ((fieldSelect == 5) && (placeSelect == 3)) {
			// 1235 here and 1190 below share the 4205352 condition, so they appear and disappear
			// together.
			if (!questClearCheck(4205352)) {
				partCharaOpen(index, 1235, 100f, 300, 304, 1);
				index++;
			}

			if (!questClearCheck(4205351)) {
				partCharaOpen(index, 10006, 100f, 142, 380, 4);
				index++;
			}

			if (!questClearCheck(4205352)) {
				partCharaOpen(index, 1190, 100f, 280, 70, 1);
				index++;
			}

			// All 26 characters with id 20012 share one condition and go together once 4205305 is
			// cleared.
			if (!questClearCheck(4205305)) {
				partCharaOpen(index, 20012, 100f, 34, 68, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 70, 12, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 132, 36, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 196, 194, 4);
				index++;
				partCharaOpen(index, 20012, 100f, 220, 148, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 500, 66, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 458, 8, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 422, 64, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 364, 84, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 414, 110, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 256, 386, 2);
				index++;
				partCharaOpen(index, 20012, 100f, 306, 376, 2);
				index++;
				partCharaOpen(index, 20012, 100f, 364, 394, 2);
				index++;
				partCharaOpen(index, 20012, 100f, 384, 234, 3);
				index++;
				partCharaOpen(index, 20012, 100f, 404, 294, 3);
				index++;
				partCharaOpen(index, 20012, 100f, 380, 348, 3);
				index++;
				partCharaOpen(index, 20012, 100f, 230, 326, 4);
				index++;
				partCharaOpen(index, 20012, 100f, 218, 278, 4);
				index++;
				partCharaOpen(index, 20012, 100f, 246, 222, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 350, 140, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 398, 164, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 296, 118, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 276, 168, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 330, 196, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 274, 12, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 12, 24, 1);
				index++;
			}

			// If this check does not return, the 18 placements below run. Control then passes the
			// later field checks, which all fail for 5-3, and reaches the final return.
			if (!questClearCheck(4205351) || questClearCheck(4205352)) {
				return index;
			}
			partCharaOpen(index, 1021, 100f, 480, 170, 3);
			index++;
			partCharaOpen(index, 1101, 100f, 464, 218, 3);
			index++;
			partCharaOpen(index, 1002, 100f, 490, 272, 3);
			index++;
			partCharaOpen(index, 1116, 100f, 474, 400, 3);
			index++;
			partCharaOpen(index, 1037, 100f, 160, 342, 4);
			index++;
			partCharaOpen(index, 1038, 100f, 146, 236, 4);
			index++;
			partCharaOpen(index, 1010, 100f, 126, 290, 4);
			index++;
			partCharaOpen(index, 1028, 100f, 86, 244, 4);
			index++;
			partCharaOpen(index, 1031, 100f, 98, 382, 4);
			index++;
			partCharaOpen(index, 1027, 100f, 36, 210, 4);
			index++;
			partCharaOpen(index, 1055, 100f, 16, 292, 4);
			index++;
			partCharaOpen(index, 1050, 100f, 180, 394, 4);
			index++;
			partCharaOpen(index, 1056, 100f, 108, 436, 4);
			index++;
			partCharaOpen(index, 1111, 100f, 104, 336, 4);
			index++;
			partCharaOpen(index, 1120, 100f, 20, 370, 4);
			index++;
			partCharaOpen(index, 1053, 100f, 322, 428, 2);
			index++;
			partCharaOpen(index, 1030, 100f, 64, 386, 4);
			index++;
			partCharaOpen(index, 1039, 100f, 140, 390, 4);
			index++;

		}
		// フィールド5-4
		if ((fieldSelect == 5) && (placeSelect == 4)) {

			// 1235 is placed in both states of this place. The fixed five below return early and
			// skip the random rolls.
			partCharaOpen(index, 1235, 100f, 30, 132, 1);
			index++;

			if (!questClearCheck(4233102)) {
				partCharaOpen(index, 1116, 100f, 62, 132, 1);
				index++;
				partCharaOpen(index, 1071, 100f, 94, 132, 1);
				index++;
				partCharaOpen(index, 1101, 100f, 30, 228, 2);
				index++;
				partCharaOpen(index, 1061, 100f, 62, 228, 2);
				index++;
				partCharaOpen(index, 1001, 100f, 94, 228, 2);
				index++;
				return index;
			}

			// 30% per slot (3000 of 10000), 1.5 characters on average. These five rolls reuse the
			// coordinates of the five characters in the branch above. After 4233102 is cleared,
			// the same spots are filled at random instead.
			if ((rnd.nextInt(10000) < 3000)) {
				partCharaOpen(index, 30002, 100f, 62, 132, 1);
				index++;
			}

			if ((rnd.nextInt(10000) < 3000)) {
				partCharaOpen(index, 30002, 100f, 94, 132, 1);
				index++;
			}

			if ((rnd.nextInt(10000) < 3000)) {
				partCharaOpen(index, 30002, 100f, 30, 228, 2);
				index++;
			}

			if ((rnd.nextInt(10000) < 3000)) {
				partCharaOpen(index, 30002, 100f, 62, 228, 2);
				index++;
			}

			if ((rnd.nextInt(10000) < 3000)) {
				partCharaOpen(index, 30002, 100f, 94, 228, 2);
				index++;
			}
			return index;
		}
		// フィールド6-2
		if ((fieldSelect == 6) && (placeSelect == 2)) {

			// Field 6-2 stays empty until 4207553 is cleared.
			if (!questClearCheck(4207553)) {
				return index;
			}
			partCharaOpen(index, 1141, 100f, 302, 286, 1);
			index++;
			return index;
		}
		// フィールド6-3
		if ((fieldSelect == 6) && (placeSelect == 3)) {
			partCharaOpen(index, 1243, 100f, 206, 202, 1);
			index++;

			if (!questClearCheck(4234102)) {
				partCharaOpen(index, 1001, 100f, 222, 318, 2);
				index++;
				partCharaOpen(index, 1004, 100f, 190, 318, 2);
				index++;
				partCharaOpen(index, 1061, 100f, 148, 242, 4);
				index++;
				partCharaOpen(index, 1101, 100f, 148, 274, 4);
				index++;
				partCharaOpen(index, 1010, 100f, 264, 242, 3);
				index++;
				partCharaOpen(index, 1015, 100f, 264, 274, 3);
				index++;
			}

			// 1154 needs 4206351 cleared and 4234102 still uncleared, the same condition as the
			// six above.
			if (questClearCheck(4206351) && !questClearCheck(4234102)) {
				partCharaOpen(index, 1154, 100f, 270, 202, 3);
				index++;
			}

			// Nothing after this line appears until 4207553 is cleared.
			if (!questClearCheck(4207553)) {
				return index;
			}
			partCharaOpen(index, 1061, 100f, 148, 242, 4);
			index++;
			partCharaOpen(index, 1101, 100f, 148, 274, 4);
			index++;

			return index;
		}
		// フィールド7-1
		if ((fieldSelect == 7) && (placeSelect == 1)) {
			if (questClearCheck(4207252) && !questClearCheck(4207153)) {
				// Placed with 50f like the rest of field 7-1. It appears only between clearing
				// 4207252 and clearing 4207153.
				partCharaOpen(index, 1116, 50f, 260, 228, 2);
				index++;
			}

			// Returns when 4207202 is cleared, unless 4207152 is cleared and 4207153 is not. The
			// 1116 check above runs before this return, so it does not depend on this gate. Moving
			// it below would tie it to the gate.
			if (questClearCheck(4207202) && (!questClearCheck(4207152) || questClearCheck(4207153))) {
				return index;
			}

			// 1036 and 1235 need 4207151; the fifteen placements after them need only the gate
			// above.
			if (questClearCheck(4207151)) {
				partCharaOpen(index, 1036, 50f, 164, 196, 4);
				index++;
				partCharaOpen(index, 1235, 50f, 206, 156, 1);
				index++;
			}
			partCharaOpen(index, 1118, 50f, 252, 180, 1);
			index++;
			partCharaOpen(index, 1050, 50f, 340, 200, 3);
			index++;
			partCharaOpen(index, 1056, 50f, 356, 234, 3);
			index++;
			partCharaOpen(index, 1255, 50f, 300, 162, 1);
			index++;
			partCharaOpen(index, 1188, 50f, 264, 274, 2);
			index++;
			partCharaOpen(index, 1196, 50f, 234, 294, 2);
			index++;
			partCharaOpen(index, 1055, 50f, 220, 188, 4);
			index++;
			partCharaOpen(index, 1053, 50f, 300, 222, 3);
			index++;
			partCharaOpen(index, 1111, 50f, 320, 256, 3);
			index++;
			partCharaOpen(index, 1120, 50f, 350, 290, 3);
			index++;
			partCharaOpen(index, 1158, 50f, 216, 256, 4);
			index++;
			partCharaOpen(index, 1057, 50f, 224, 330, 2);
			index++;
			partCharaOpen(index, 1030, 50f, 202, 222, 4);
			index++;
			partCharaOpen(index, 1039, 50f, 176, 266, 4);
			index++;
			partCharaOpen(index, 1123, 50f, 146, 234, 4);
			index++;
		}
		// フィールド7-2
		if ((fieldSelect == 7) && (placeSelect == 2)) {
			// The three groups here are independent; each one disappears when its own number is
			// cleared.
			if (!questClearCheck(4207202)) {
				partCharaOpen(index, 20011, 50f, 262, 392, 0);
				index++;
			}

			if (!questClearCheck(4207203)) {
				partCharaOpen(index, 20011, 50f, 22, 298, 0);
				index++;
				partCharaOpen(index, 20011, 50f, 122, 326, 0);
				index++;
			}

			if (!questClearCheck(4207204)) {
				partCharaOpen(index, 20011, 50f, 452, 460, 0);
				index++;
				partCharaOpen(index, 20011, 50f, 432, 362, 0);
				index++;
				partCharaOpen(index, 20011, 50f, 392, 242, 0);
				index++;
			}

			// Clearing 4207205 ends the place after the groups above. That drops the 100f 20011
			// and the group below.
			if (questClearCheck(4207205))
				return index;

			partCharaOpen(index, 20011, 100f, 180, 128, 1);
			index++;

			// Cleared: three 20011 with last argument 1. Otherwise: three with 0, plus 1193.
			if (questClearCheck(4207251)) {
				partCharaOpen(index, 20011, 50f, 136, 136, 1);
				index++;
				partCharaOpen(index, 20011, 50f, 192, 86, 1);
				index++;
				partCharaOpen(index, 20011, 50f, 212, 110, 1);
				index++;
			} else {
				partCharaOpen(index, 20011, 50f, 90, 176, 0);
				index++;
				partCharaOpen(index, 20011, 50f, 242, 136, 0);
				index++;
				partCharaOpen(index, 20011, 50f, 292, 90, 0);
				index++;
				partCharaOpen(index, 1193, 50f, 146, 26, 1);
				index++;
			}

		}
		// フィールド7-4
		if ((fieldSelect == 7) && (placeSelect == 4)) {
			// Once 4404262 is cleared, this random layout replaces both fixed layouts below and
			// returns. There are 19 slots at 30% each, so 5.7 characters with id 30002 appear on
			// average, at most 19. They sit on or next to the coordinates the fixed layouts use.
			if (questClearCheck(4404262)) {
				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, -2, 360, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 30, 360, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 62, 360, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 158, 360, 1);
					index++;
				}
				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 190, 360, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, -2, 452, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 30, 452, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 62, 452, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 158, 452, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 190, 452, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 62, 520, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 94, 520, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 126, 520, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 30, 552, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 30, 584, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 30, 616, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 158, 552, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 158, 584, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 158, 626, 3);
					index++;
				}

				return index;

			}
			// This choice only runs while 4404262 is uncleared. 4238658 selects the first fixed
			// layout.
			if (questClearCheck(4238658)) {
				partCharaOpen(index, 1118, 100f, 158, 583, 3);
				index++;

				partCharaOpen(index, 1069, 100f, 62, 519, 1);
				index++;
				partCharaOpen(index, 1054, 100f, 94, 519, 1);
				index++;
				partCharaOpen(index, 1012, 100f, 126, 487, 1);
				index++;
				partCharaOpen(index, 1009, 100f, 30, 551, 4);
				index++;
				partCharaOpen(index, 1017, 100f, 30, 583, 4);
				index++;
				partCharaOpen(index, 1032, 100f, 30, 615, 4);
				index++;
				partCharaOpen(index, 1038, 100f, 478, 90, 1);
				index++;
				partCharaOpen(index, 1027, 100f, 510, 90, 1);
				index++;
				partCharaOpen(index, 1006, 100f, 158, 360, 1);
				index++;
				partCharaOpen(index, 1013, 100f, 190, 360, 1);
				index++;
				partCharaOpen(index, 1005, 100f, 158, 450, 2);
				index++;
				partCharaOpen(index, 1016, 100f, 190, 450, 2);
				index++;
				partCharaOpen(index, 1141, 100f, 62, 360, 1);
				index++;
				partCharaOpen(index, 1040, 100f, 30, 360, 1);
				index++;
				partCharaOpen(index, 1199, 100f, -2, 360, 1);
				index++;
				partCharaOpen(index, 1014, 100f, 62, 450, 2);
				index++;
				partCharaOpen(index, 1011, 100f, 30, 450, 2);
				index++;
				partCharaOpen(index, 1071, 100f, -2, 450, 2);
				index++;
			} else {
				// 1001 moves from (158, 551) with last argument 3 to (158, 450) with 2 once
				// 4207452 is cleared.
				if (!questClearCheck(4207452)) {
					partCharaOpen(index, 1001, 100f, 158, 551, 3);
					index++;
				} else {
					partCharaOpen(index, 1001, 100f, 158, 450, 2);
					index++;
				}
				partCharaOpen(index, 1116, 100f, 62, 519, 1);
				index++;
				partCharaOpen(index, 1118, 100f, 94, 519, 1);
				index++;
				partCharaOpen(index, 1243, 100f, 126, 519, 1);
				index++;
				partCharaOpen(index, 1173, 100f, 158, 583, 3);
				index++;
				partCharaOpen(index, 1080, 100f, 158, 615, 3);
				index++;
				partCharaOpen(index, 1009, 100f, 30, 551, 4);
				index++;
				partCharaOpen(index, 1017, 100f, 30, 583, 4);
				index++;
				partCharaOpen(index, 1032, 100f, 30, 615, 4);
				index++;
				partCharaOpen(index, 1014, 100f, 94, 8, 4);
				index++;
				partCharaOpen(index, 1004, 100f, 94, 40, 4);
				index++;
				partCharaOpen(index, 1055, 100f, 94, 72, 4);
				index++;
				partCharaOpen(index, 1054, 100f, 126, 72, 4);
				index++;
				partCharaOpen(index, 1003, 100f, 94, 104, 4);
				index++;
				partCharaOpen(index, 1002, 100f, 126, 104, 4);
				index++;
				partCharaOpen(index, 1255, 100f, 158, 360, 1);
				index++;
				partCharaOpen(index, 1056, 100f, 190, 360, 1);
				index++;
				partCharaOpen(index, 1154, 100f, 62, 360, 1);
				index++;
				partCharaOpen(index, 1040, 100f, 30, 360, 1);
				index++;
				partCharaOpen(index, 1141, 100f, -2, 360, 1);
				index++;
				partCharaOpen(index, 1039, 100f, 62, 450, 2);
				index++;
				partCharaOpen(index, 1053, 100f, 30, 450, 2);
				index++;
				partCharaOpen(index, 1071, 100f, -2, 450, 2);
				index++;
			}
		}
		// フィールド7-5
		if ((fieldSelect == 7) && (placeSelect == 5)) {
			// Same rule as field 7-4: with 4404262 cleared, only the random layout is placed and
			// the method returns. There are 36 slots at 30%, giving 10.8 on average and at most
			// 36. The coordinates match the fixed layout below.
			if (questClearCheck(4404262)) {
				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 28, 404, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 60, 404, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 28, 498, 2);
					index++;
				}
				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 60, 498, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 28, 532, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 60, 532, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 28, 626, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 60, 626, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 252, 532, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 252, 564, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 252, 596, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 252, 628, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 348, 532, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 348, 564, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 348, 596, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 348, 628, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 412, 532, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 412, 564, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 412, 596, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 412, 628, 4);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 508, 532, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 508, 564, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 508, 596, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 508, 628, 3);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 252, 116, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 284, 116, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 316, 116, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 348, 116, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 476, 116, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 508, 116, 1);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 252, 210, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 284, 210, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 316, 210, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 348, 210, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 476, 210, 2);
					index++;
				}

				if ((rnd.nextInt(10000) < 3000)) {
					partCharaOpen(index, 30002, 100f, 508, 210, 2);
					index++;
				}

				return index;

			}
			// The fixed layout for 7-5 is used only while 4404262 is uncleared.
			partCharaOpen(index, 1025, 100f, 252, 532, 4);
			index++;
			partCharaOpen(index, 1026, 100f, 252, 564, 4);
			index++;
			partCharaOpen(index, 1031, 100f, 252, 596, 4);
			index++;
			partCharaOpen(index, 1033, 100f, 348, 532, 3);
			index++;
			partCharaOpen(index, 1188, 100f, 348, 564, 3);
			index++;
			partCharaOpen(index, 1196, 100f, 348, 596, 3);
			index++;
			partCharaOpen(index, 1053, 100f, 508, 532, 3);
			index++;
			partCharaOpen(index, 1030, 100f, 508, 564, 3);
			index++;
			partCharaOpen(index, 1123, 100f, 508, 596, 3);
			index++;
			partCharaOpen(index, 1028, 100f, 412, 532, 4);
			index++;
			partCharaOpen(index, 1024, 100f, 412, 564, 4);
			index++;
			partCharaOpen(index, 1039, 100f, 412, 596, 4);
			index++;
			partCharaOpen(index, 90074, 100f, 254, 150, 0);
			index++;
			partCharaOpen(index, 1037, 100f, 220, 178, 4);
			index++;
			partCharaOpen(index, 1004, 100f, 252, 210, 2);
			index++;
			partCharaOpen(index, 1001, 100f, 284, 210, 2);
			index++;
			partCharaOpen(index, 1018, 100f, 316, 210, 2);
			index++;
			partCharaOpen(index, 1007, 100f, 348, 210, 2);
			index++;
			partCharaOpen(index, 1002, 100f, 380, 148, 3);
			index++;
			// Three extra characters are added once 4207552 is cleared. The rest of the fixed
			// layout does not depend on it.
			if (questClearCheck(4207552)) {
				partCharaOpen(index, 1116, 100f, 252, 116, 1);
				index++;
				partCharaOpen(index, 1061, 100f, 284, 116, 1);
				index++;
				partCharaOpen(index, 1154, 100f, 316, 116, 1);
				index++;
			}
			partCharaOpen(index, 1111, 100f, 28, 404, 1);
			index++;
			partCharaOpen(index, 1120, 100f, 60, 404, 1);
			index++;
			partCharaOpen(index, 1055, 100f, 28, 498, 2);
			index++;
			partCharaOpen(index, 1057, 100f, 60, 498, 2);
			index++;
			partCharaOpen(index, 1021, 100f, 28, 532, 1);
			index++;
			partCharaOpen(index, 1003, 100f, 60, 532, 1);
			index++;
			partCharaOpen(index, 1062, 100f, 28, 626, 2);
			index++;
			partCharaOpen(index, 1058, 100f, 60, 626, 2);
			index++;

		}
		// フィールド34-4
		if ((fieldSelect == 34) && (placeSelect == 4)) {

			// Independent of the 4234403 gate below. 1193 and 1190 stay until 4234404 is cleared.
			if (!questClearCheck(4234404)) {
				partCharaOpen(index, 1193, 100f, 322, 160, 1);
				index++;
				partCharaOpen(index, 1190, 100f, 240, 144, 1);
				index++;
			}

			if (questClearCheck(4234403))
				return index;

			// 20013 is the only call here passing 200f.
			partCharaOpen(index, 20013, 200f, 286, 370, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 144, 374, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 200, 408, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 216, 330, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 266, 430, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 316, 308, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 366, 416, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 398, 370, 1);
			index++;
			partCharaOpen(index, 20011, 100f, 456, 398, 1);
			index++;

		}
		// フィールド35-3
		if ((fieldSelect == 35) && (placeSelect == 3)) {

			if (!questClearCheck(4235354)) {
				partCharaOpen(index, 1190, 100f, 124, 48, 1);
				index++;
			}

			// 1251 appears only between clearing 4235353 and clearing 4235354.
			if (questClearCheck(4235353) && !questClearCheck(4235354)) {
				partCharaOpen(index, 1251, 100f, 256, 290, 1);
				index++;
			}

			// 20014 leads this group with 200f. The group goes once 4235309 is cleared.
			if (!questClearCheck(4235309)) {
				partCharaOpen(index, 20014, 200f, 254, 90, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 202, 44, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 300, 30, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 176, 124, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 58, 156, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 122, 190, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 136, 184, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 182, 218, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 232, 168, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 298, 152, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 350, 112, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 400, 124, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 328, 198, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 394, 186, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 454, 154, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 438, 230, 1);
				index++;
			}

			// Only the second group of 20012 depends on 4235305; the group above has its own
			// check.
			if (questClearCheck(4235305))
				return index;

			partCharaOpen(index, 20012, 100f, 50, 326, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 132, 258, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 130, 374, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 174, 324, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 202, 278, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 240, 370, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 254, 308, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 312, 290, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 302, 354, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 376, 364, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 390, 310, 1);
			index++;
			partCharaOpen(index, 20012, 100f, 368, 258, 1);
			index++;

		}
		// フィールド36-2
		if ((fieldSelect == 36) && (placeSelect == 2)) {

			if (questClearCheck(4236202))
				return index;

			// The only 20012 in this file placed with 200f.
			partCharaOpen(index, 20012, 200f, 208, 482, 3);
			index++;

			return index;
		}
		// フィールド37-2
		if ((fieldSelect == 37) && (placeSelect == 2)) {

			if (!questClearCheck(4207151)) {
				partCharaOpen(index, 1255, 100f, 254, 370, 1);
				index++;
			}

			if (!questClearCheck(4207153)) {
				// 8000 of 10000 gives an 80% chance per roll. The 48 rolls average 38.4
				// characters. The whole set is skipped once 4207153 is cleared, and then only
				// 90072 is placed.
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 62, -2, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 94, 30, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 126, 14, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 158, 32, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, -2, 94, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 30, 50, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 30, 110, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 62, 118, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 62, 166, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 30, 220, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 94, 218, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 158, 210, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 126, 176, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 94, 70, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 126, 58, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 158, 80, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 190, 90, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 318, 256, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 350, 224, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 414, 288, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 446, 224, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 414, 192, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 382, 270, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 350, 32, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 446, 96, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 478, 32, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 446, -2, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 336, 174, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 152, 280, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 72, 300, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 120, 326, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 26, 354, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 38, 470, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 12, 284, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 92, 380, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 340, 108, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 392, 84, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 400, 22, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 430, 148, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 498, 206, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 484, 278, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 372, 338, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 400, 472, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 462, 460, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 500, 366, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 420, 420, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 438, 376, 0);
					index++;
				}
				if ((rnd.nextInt(10000) < 8000)) {
					partCharaOpen(index, 30002, 100f, 108, 460, 0);
					index++;
				}
				return index;

			}
			// 90072 is placed at (0, 0) with last argument 0, and only after 4207153 is cleared.
			partCharaOpen(index, 90072, 100f, 0, 0, 0);
			index++;

			return index;
		}
		// フィールド38-4
		if ((fieldSelect == 38) && (placeSelect == 4)) {

			// Both characters here are placed with 50f, and only until 4238453 is cleared.
			if (questClearCheck(4238453))
				return index;

			partCharaOpen(index, 1190, 50f, 126, 384, 1);
			index++;
			partCharaOpen(index, 1193, 50f, 110, 392, 1);
			index++;

			return index;
		}
		// フィールド38-6
		if ((fieldSelect == 38) && (placeSelect == 6)) {

			// 90073 at (0, 0) depends only on 4238614 and is placed before any return in this
			// block.
			if (questClearCheck(4238614)) {
				partCharaOpen(index, 90073, 100f, 0, 0, 0);
				index++;
			}
			// 1251 stays until 4238656 is cleared.
			if (!questClearCheck(4238656)) {
				partCharaOpen(index, 1251, 100f, 254, 170, 1);
				index++;
			}
			// These three go once 4238612 is cleared. 20016 is placed with 200f.
			if (!questClearCheck(4238612)) {
				partCharaOpen(index, 1190, 100f, 194, 274, 1);
				index++;
				partCharaOpen(index, 1193, 100f, 328, 268, 1);
				index++;
				partCharaOpen(index, 20016, 200f, 254, 308, 1);
				index++;
			}

			// Below, "n cleared" means questClearCheck(n) returns true. This branch runs when
			// 4238605 is cleared and either 4238606 is not cleared or 4238654 is. Once it is
			// taken, the else layout is never placed, even when the next guard returns with
			// nothing added.
			if (questClearCheck(4238605) && (!questClearCheck(4238606) || questClearCheck(4238654))) {
				// Within the branch, the 26 characters with id 20012 and the 1123/90043 pair
				// appear only while 4238654 is cleared and 4238612 is not. With 4238605 cleared
				// and both 4238606 and 4238654 uncleared, nothing more is placed after the checks
				// above.
				if (!questClearCheck(4238654) || questClearCheck(4238612)) {
					return index;
				}
				partCharaOpen(index, 20012, 100f, 96, 394, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 58, 424, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 70, 462, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 136, 416, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 116, 456, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 128, 498, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 172, 517, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 170, 472, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 212, 492, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 176, 436, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 184, 396, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 226, 412, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 218, 450, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 254, 484, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 268, 442, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 294, 492, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 308, 452, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 318, 416, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 424, 422, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 448, 460, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 418, 498, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 336, 502, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 378, 492, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 348, 456, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 388, 452, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 364, 414, 1);
				index++;
				partCharaOpen(index, 1123, 100f, 254, 570, 2);
				index++;
				partCharaOpen(index, 90043, 100f, 150, 468, 0);
				index++;
			} else {
				partCharaOpen(index, 20012, 100f, 178, 144, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 146, 184, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 328, 134, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 354, 182, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 60, 210, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 430, 192, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 92, 260, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 38, 290, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 14, 354, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 100, 314, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 82, 378, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 160, 342, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 214, 376, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 142, 396, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 74, 462, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 124, 496, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 150, 448, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 196, 428, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 258, 412, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 450, 256, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 406, 270, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 476, 304, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 494, 360, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 414, 324, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 348, 342, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 298, 368, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 394, 370, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 432, 412, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 362, 418, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 344, 468, 1);
				index++;
				partCharaOpen(index, 20012, 100f, 310, 428, 1);
				index++;
			}
		}
		// Reached when no field/place pair matches, so index comes back unchanged. Blocks that end
		// without their own return also exit here: 5-3, 7-1, 7-2, the fixed layouts of 7-4 and
		// 7-5, 34-4, 35-3 and 38-6. No later block can match, because each block tests a distinct
		// pair.
		return index;

	}
}
