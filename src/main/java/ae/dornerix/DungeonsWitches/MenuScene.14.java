package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	/**
	 * fieldSelect and placeSelect together choose the branch in placeCharaOpen22. A pair with no
	 * branch adds no characters.
	 */
	private int fieldSelect;
	private int placeSelect;
    /**
     * rnd drives only the optional placements for field 1, place 4. It must be set before that
     * branch runs, or the first nextInt call throws a NullPointerException.
     */
    private Random rnd;

	// Places the characters of the selected field and place according to quest progress
	// and returns the next free character slot.
	private int placeCharaOpen22(int cnt){
		// Each block fills consecutive slots from cnt upward and must then advance cnt by exactly
		// the number of partCharaOpen calls it made. If the count is too low, the next group
		// overwrites slots. If it is too high, it leaves empty slots. The field/place tests form
		// one else-if chain, so at most one place block runs per call.
		if(fieldSelect == 1 && placeSelect == 1){
			// A quest window: the character shows only after the first quest is cleared and until
			// the second one is.
			if(questClearCheck(2202253) && !questClearCheck(2201513)){
				partCharaOpen(cnt, 20017, 100, 184, 318, 1);
				cnt++;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 3){
			if(questClearCheck(2201351) && !questClearCheck(2201352)){
				partCharaOpen(cnt, 1250, 50, 48, 44, 1);
				partCharaOpen(cnt + 1, 1194, 50, 14, 40, 1);
				cnt += 2;
			}
			// These are independent ifs, so both groups can appear at once. This one then starts
			// at cnt + 2 because the first group has already advanced cnt.
			if(questClearCheck(2201513) && !questClearCheck(2201356)){
				partCharaOpen(cnt, 1201, 50, 454, 312, 1);
				partCharaOpen(cnt + 1, 1028, 50, 432, 318, 1);
				partCharaOpen(cnt + 2, 1010, 50, 470, 328, 1);
				partCharaOpen(cnt + 3, 20017, 50, 450, 348, 2);
				cnt += 4;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 4){
			// This is an else-if chain, so its order decides the result. Once 2201251 is cleared,
			// the first group is gone for good, and the later windows are tried in turn.
			if(!questClearCheck(2201251)){
				partCharaOpen(cnt, 1202, 100, 382, 436, 1);
				partCharaOpen(cnt + 1, 1257, 100, 414, 436, 1);
				partCharaOpen(cnt + 2, 1030, 100, 350, 532, 2);
				partCharaOpen(cnt + 3, 1016, 100, 382, 532, 2);
				partCharaOpen(cnt + 4, 1032, 100, 414, 532, 2);
				partCharaOpen(cnt + 5, 1021, 100, 446, 532, 2);
				cnt += 6;
			}
			else if(questClearCheck(2304355) && !questClearCheck(2201532)){
				partCharaOpen(cnt, 1257, 100, 350, 436, 1);
				partCharaOpen(cnt + 1, 1264, 100, 382, 436, 1);
				partCharaOpen(cnt + 2, 1260, 100, 414, 436, 1);
				partCharaOpen(cnt + 3, 1116, 100, 350, 532, 2);
				partCharaOpen(cnt + 4, 1001, 100, 382, 532, 2);
				partCharaOpen(cnt + 5, 1071, 100, 414, 532, 2);
				partCharaOpen(cnt + 6, 1199, 100, 446, 532, 2);
				cnt += 7;
			}
			else{
				// Each of the eight spots rolls on its own. nextInt(10000) returns 0 to 9999, so
				// "< 4000" succeeds 40% of the time. That gives anywhere from 0 to 8 characters,
				// 3.2 on average.
				if(rnd.nextInt(10000) < 4000){
					// cnt advances only when a roll succeeds, so the filled slots stay contiguous
					// even though each spot has a fixed position. Every call rolls again, so two
					// calls can give different layouts.
					partCharaOpen(cnt, 10000, 100, 350, 436, 1);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 382, 436, 1);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 414, 436, 1);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 446, 436, 1);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 350, 532, 2);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 382, 532, 2);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 414, 532, 2);
					cnt++;
				}
				if(rnd.nextInt(10000) < 4000){
					partCharaOpen(cnt, 10000, 100, 446, 532, 2);
					cnt++;
				}
			}
		}
		else if(fieldSelect == 1 && placeSelect == 5){
			// Every group in this place is an independent if, so they stack. If every condition
			// held at once, cnt would advance by 3+21+26+25+1+2+6+6+6 = 96.
			if(questClearCheck(2201569) && !questClearCheck(2201515)){
				partCharaOpen(cnt, 91020, 50, 382, 200, 0);
				partCharaOpen(cnt + 1, 20021, 50, 398, 256, 1);
				partCharaOpen(cnt + 2, 1177, 50, 398, 224, 1);
				cnt += 3;
			}
			// This block, like the two after it, has no lower bound. It shows from the start of
			// the game until its single quest is cleared.
			if(!questClearCheck(2201513)){
				partCharaOpen(cnt, 1257, 50, 230, 504, 1);
				partCharaOpen(cnt + 1, 1201, 50, 298, 512, 1);
				partCharaOpen(cnt + 2, 1057, 50, 328, 380, 4);
				partCharaOpen(cnt + 3, 1060, 50, 306, 348, 4);
				partCharaOpen(cnt + 4, 1049, 50, 274, 360, 4);
				partCharaOpen(cnt + 5, 1100, 50, 224, 366, 4);
				partCharaOpen(cnt + 6, 1035, 50, 322, 450, 4);
				partCharaOpen(cnt + 7, 1019, 50, 308, 480, 4);
				partCharaOpen(cnt + 8, 1010, 50, 284, 396, 4);
				partCharaOpen(cnt + 9, 1028, 50, 292, 444, 4);
				partCharaOpen(cnt + 10, 1061, 50, 230, 436, 4);
				partCharaOpen(cnt + 11, 1141, 50, 218, 466, 1);
				partCharaOpen(cnt + 12, 1101, 50, 214, 404, 4);
				partCharaOpen(cnt + 13, 1052, 50, 258, 458, 4);
				partCharaOpen(cnt + 14, 1176, 50, 172, 334, 4);
				partCharaOpen(cnt + 15, 1015, 50, 184, 384, 4);
				partCharaOpen(cnt + 16, 1154, 50, 270, 492, 1);
				partCharaOpen(cnt + 17, 1008, 50, 266, 418, 4);
				partCharaOpen(cnt + 18, 1022, 50, 164, 494, 4);
				partCharaOpen(cnt + 19, 1009, 50, 194, 442, 4);
				partCharaOpen(cnt + 20, 1116, 50, 212, 322, 4);
				cnt += 21;
			}
			if(!questClearCheck(2201502)){
				partCharaOpen(cnt, 20011, 50, 406, 220, 3);
				partCharaOpen(cnt + 1, 20015, 50, 441, 224, 3);
				partCharaOpen(cnt + 2, 20012, 50, 480, 230, 3);
				partCharaOpen(cnt + 3, 20014, 50, 485, 241, 3);
				partCharaOpen(cnt + 4, 20016, 50, 512, 248, 3);
				partCharaOpen(cnt + 5, 20014, 50, 401, 253, 3);
				partCharaOpen(cnt + 6, 20016, 50, 421, 258, 3);
				partCharaOpen(cnt + 7, 20015, 50, 504, 267, 3);
				partCharaOpen(cnt + 8, 20015, 50, 440, 279, 3);
				partCharaOpen(cnt + 9, 20016, 50, 495, 283, 3);
				partCharaOpen(cnt + 10, 20016, 50, 424, 289, 3);
				partCharaOpen(cnt + 11, 20011, 50, 464, 294, 3);
				partCharaOpen(cnt + 12, 20014, 50, 394, 300, 3);
				partCharaOpen(cnt + 13, 20015, 50, 481, 311, 3);
				partCharaOpen(cnt + 14, 20015, 50, 408, 316, 3);
				partCharaOpen(cnt + 15, 20014, 50, 415, 324, 3);
				partCharaOpen(cnt + 16, 20015, 50, 436, 330, 3);
				partCharaOpen(cnt + 17, 20016, 50, 431, 336, 3);
				partCharaOpen(cnt + 18, 20013, 50, 407, 348, 3);
				partCharaOpen(cnt + 19, 20013, 50, 489, 353, 3);
				partCharaOpen(cnt + 20, 20012, 50, 445, 360, 3);
				partCharaOpen(cnt + 21, 20015, 50, 499, 367, 3);
				partCharaOpen(cnt + 22, 20011, 50, 414, 375, 3);
				partCharaOpen(cnt + 23, 20012, 50, 477, 386, 3);
				partCharaOpen(cnt + 24, 20014, 50, 489, 395, 3);
				partCharaOpen(cnt + 25, 20014, 50, 475, 400, 3);
				cnt += 26;
			}
			if(!questClearCheck(2201503)){
				partCharaOpen(cnt, 20013, 50, 466, 406, 3);
				partCharaOpen(cnt + 1, 20014, 50, 409, 413, 3);
				partCharaOpen(cnt + 2, 20012, 50, 507, 424, 3);
				partCharaOpen(cnt + 3, 20012, 50, 499, 434, 3);
				partCharaOpen(cnt + 4, 20012, 50, 448, 444, 3);
				partCharaOpen(cnt + 5, 20011, 50, 423, 450, 3);
				partCharaOpen(cnt + 6, 20011, 50, 503, 460, 3);
				partCharaOpen(cnt + 7, 20015, 50, 427, 465, 3);
				partCharaOpen(cnt + 8, 20015, 50, 395, 473, 3);
				partCharaOpen(cnt + 9, 20016, 50, 476, 477, 3);
				partCharaOpen(cnt + 10, 20012, 50, 412, 486, 3);
				partCharaOpen(cnt + 11, 20012, 50, 400, 498, 3);
				partCharaOpen(cnt + 12, 20015, 50, 415, 508, 3);
				partCharaOpen(cnt + 13, 20013, 50, 475, 517, 3);
				partCharaOpen(cnt + 14, 20013, 50, 453, 524, 3);
				partCharaOpen(cnt + 15, 20016, 50, 475, 530, 3);
				partCharaOpen(cnt + 16, 20011, 50, 435, 538, 3);
				partCharaOpen(cnt + 17, 20011, 50, 442, 550, 3);
				partCharaOpen(cnt + 18, 20014, 50, 445, 558, 3);
				partCharaOpen(cnt + 19, 20011, 50, 471, 565, 3);
				partCharaOpen(cnt + 20, 20016, 50, 502, 570, 3);
				partCharaOpen(cnt + 21, 20013, 50, 452, 578, 3);
				partCharaOpen(cnt + 22, 20012, 50, 483, 582, 3);
				partCharaOpen(cnt + 23, 20014, 50, 400, 588, 3);
				partCharaOpen(cnt + 24, 20014, 50, 464, 593, 3);
				cnt += 25;
			}
			// This group and the next share the 2201512 lower bound but end on different quests,
			// so one can disappear while the other stays.
			if(questClearCheck(2201512) && !questClearCheck(2201504)){
				partCharaOpen(cnt, 20015, 200, 464, 424, 3);
				cnt++;
			}
			if(questClearCheck(2201512) && !questClearCheck(2201513)){
				partCharaOpen(cnt, 1071, 50, 342, 424, 4);
				partCharaOpen(cnt + 1, 1199, 50, 308, 414, 4);
				cnt += 2;
			}
			// The three groups gated on 2201356 are independent. Each one ends on its own quest,
			// so they can drop out one at a time.
			if(questClearCheck(2201356) && !questClearCheck(2201506)){
				partCharaOpen(cnt, 20012, 50, 406, 322, 3);
				partCharaOpen(cnt + 1, 20014, 50, 492, 332, 3);
				partCharaOpen(cnt + 2, 20013, 50, 448, 348, 3);
				partCharaOpen(cnt + 3, 20015, 50, 420, 380, 3);
				partCharaOpen(cnt + 4, 20011, 50, 472, 390, 3);
				partCharaOpen(cnt + 5, 20016, 50, 444, 422, 3);
				cnt += 6;
			}
			if(questClearCheck(2201356) && !questClearCheck(2201507)){
				partCharaOpen(cnt, 20015, 50, 506, 460, 3);
				partCharaOpen(cnt + 1, 20012, 50, 428, 470, 3);
				partCharaOpen(cnt + 2, 20011, 50, 406, 500, 3);
				partCharaOpen(cnt + 3, 20016, 50, 486, 508, 3);
				partCharaOpen(cnt + 4, 20013, 50, 424, 552, 3);
				partCharaOpen(cnt + 5, 20014, 50, 478, 568, 3);
				cnt += 6;
			}
			if(questClearCheck(2201356) && !questClearCheck(2201514)){
				partCharaOpen(cnt, 1061, 50, 230, 436, 4);
				partCharaOpen(cnt + 1, 1101, 50, 214, 404, 4);
				partCharaOpen(cnt + 2, 1015, 50, 184, 384, 4);
				partCharaOpen(cnt + 3, 1116, 50, 262, 392, 4);
				partCharaOpen(cnt + 4, 1071, 50, 342, 424, 4);
				partCharaOpen(cnt + 5, 1199, 50, 308, 414, 4);
				cnt += 6;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 8){
			// An else-if chain: the first matching window wins even if a later condition also
			// holds. Reordering these tests changes which crowd appears.
			if(questClearCheck(2201570) && !questClearCheck(2113452)){
				partCharaOpen(cnt, 1191, 100, 240, 320, 1);
				partCharaOpen(cnt + 1, 1228, 100, 286, 336, 1);
				partCharaOpen(cnt + 2, 1175, 100, 146, 344, 1);
				partCharaOpen(cnt + 3, 1001, 100, 252, 436, 2);
				partCharaOpen(cnt + 4, 1002, 100, 308, 442, 2);
				partCharaOpen(cnt + 5, 1003, 100, 182, 402, 4);
				partCharaOpen(cnt + 6, 1004, 100, 196, 450, 2);
				partCharaOpen(cnt + 7, 1021, 100, 338, 396, 3);
				partCharaOpen(cnt + 8, 1170, 100, 392, 296, 3);
				partCharaOpen(cnt + 9, 1080, 100, 366, 344, 1);
				partCharaOpen(cnt + 10, 1173, 100, 406, 378, 3);
				cnt += 11;
			}
			else if(questClearCheck(2211152) && !questClearCheck(2201576)){
				// This is a nested choice within the same window. If 2201534 is cleared, the
				// 17-character layout is used; otherwise the 22-character layout is used, which
				// adds 91-prefixed and other extra entries.
				if(questClearCheck(2201534)){
					partCharaOpen(cnt, 1014, 100, 230, 176, 1);
					partCharaOpen(cnt + 1, 1200, 100, 286, 196, 1);
					partCharaOpen(cnt + 2, 1008, 100, 310, 278, 1);
					partCharaOpen(cnt + 3, 1009, 100, 258, 244, 1);
					partCharaOpen(cnt + 4, 1176, 100, 202, 270, 1);
					partCharaOpen(cnt + 5, 1062, 100, 180, 410, 2);
					partCharaOpen(cnt + 6, 1198, 100, 218, 408, 2);
					partCharaOpen(cnt + 7, 1152, 100, 290, 412, 2);
					partCharaOpen(cnt + 8, 1066, 100, 326, 414, 2);
					partCharaOpen(cnt + 9, 1071, 100, 178, 450, 2);
					partCharaOpen(cnt + 10, 1199, 100, 214, 448, 2);
					partCharaOpen(cnt + 11, 1001, 100, 252, 450, 2);
					partCharaOpen(cnt + 12, 1004, 100, 290, 448, 2);
					partCharaOpen(cnt + 13, 1023, 100, 326, 452, 2);
					partCharaOpen(cnt + 14, 1221, 100, 212, 484, 2);
					partCharaOpen(cnt + 15, 1024, 100, 254, 484, 2);
					partCharaOpen(cnt + 16, 1022, 100, 294, 482, 2);
					cnt += 17;
				}
				else{
					partCharaOpen(cnt, 90062, 200, 224, 384, 0);
					partCharaOpen(cnt + 1, 1240, 100, 214, 338, 1);
					partCharaOpen(cnt + 2, 1200, 100, 256, 346, 1);
					partCharaOpen(cnt + 3, 1014, 100, 290, 342, 1);
					partCharaOpen(cnt + 4, 1005, 100, 180, 378, 1);
					partCharaOpen(cnt + 5, 1016, 100, 216, 374, 1);
					partCharaOpen(cnt + 6, 1021, 100, 252, 380, 1);
					partCharaOpen(cnt + 7, 1002, 100, 326, 378, 1);
					partCharaOpen(cnt + 8, 1011, 100, 290, 376, 1);
					partCharaOpen(cnt + 9, 1062, 100, 180, 410, 1);
					partCharaOpen(cnt + 10, 1198, 100, 218, 408, 1);
					partCharaOpen(cnt + 11, 1003, 100, 254, 416, 1);
					partCharaOpen(cnt + 12, 1152, 100, 290, 412, 1);
					partCharaOpen(cnt + 13, 1066, 100, 326, 414, 1);
					partCharaOpen(cnt + 14, 1071, 100, 178, 450, 1);
					partCharaOpen(cnt + 15, 1199, 100, 214, 448, 1);
					partCharaOpen(cnt + 16, 1001, 100, 252, 450, 1);
					partCharaOpen(cnt + 17, 1004, 100, 290, 448, 1);
					partCharaOpen(cnt + 18, 1023, 100, 326, 452, 1);
					partCharaOpen(cnt + 19, 1221, 100, 212, 484, 1);
					partCharaOpen(cnt + 20, 1024, 100, 254, 484, 1);
					partCharaOpen(cnt + 21, 1022, 100, 294, 482, 1);
					cnt += 22;
				}
			}
			else if(!questClearCheck(2113357)){
				partCharaOpen(cnt, 1071, 100, 254, 484, 2);
				partCharaOpen(cnt + 1, 1199, 100, 208, 470, 2);
				partCharaOpen(cnt + 2, 1116, 100, 306, 466, 2);
				partCharaOpen(cnt + 3, 1194, 100, 196, 378, 1);
				partCharaOpen(cnt + 4, 1250, 100, 286, 390, 1);
				partCharaOpen(cnt + 5, 1257, 100, 314, 346, 1);
				partCharaOpen(cnt + 6, 10019, 100, 244, 356, 1);
				partCharaOpen(cnt + 7, 91008, 100, 258, 418, 0);
				cnt += 8;
			}
			else if(questClearCheck(2201453) && !questClearCheck(2201568)){
				partCharaOpen(cnt, 1001, 100, 248, 278, 1);
				partCharaOpen(cnt + 1, 1002, 100, 394, 374, 3);
				partCharaOpen(cnt + 2, 1003, 100, 292, 266, 1);
				partCharaOpen(cnt + 3, 1004, 100, 202, 286, 1);
				partCharaOpen(cnt + 4, 1021, 100, 316, 304, 1);
				partCharaOpen(cnt + 5, 1175, 100, 320, 222, 1);
				partCharaOpen(cnt + 6, 1054, 100, 238, 420, 2);
				partCharaOpen(cnt + 7, 1012, 100, 140, 360, 4);
				partCharaOpen(cnt + 8, 1139, 100, 314, 346, 1);
				partCharaOpen(cnt + 9, 1071, 100, 254, 484, 2);
				partCharaOpen(cnt + 10, 1199, 100, 208, 470, 2);
				partCharaOpen(cnt + 11, 1116, 100, 306, 466, 2);
				partCharaOpen(cnt + 12, 1118, 100, 244, 356, 1);
				partCharaOpen(cnt + 13, 1194, 100, 196, 378, 1);
				partCharaOpen(cnt + 14, 1250, 100, 286, 390, 1);
				cnt += 15;
			}
			else if(questClearCheck(2313457) && !questClearCheck(2313951)){
				partCharaOpen(cnt, 1001, 100, 252, 436, 2);
				partCharaOpen(cnt + 1, 1003, 100, 208, 460, 2);
				partCharaOpen(cnt + 2, 1004, 100, 298, 450, 2);
				partCharaOpen(cnt + 3, 1021, 100, 172, 434, 2);
				partCharaOpen(cnt + 4, 1116, 100, 264, 490, 2);
				partCharaOpen(cnt + 5, 1152, 100, 330, 500, 2);
				partCharaOpen(cnt + 6, 1194, 100, 220, 354, 1);
				partCharaOpen(cnt + 7, 1250, 100, 290, 360, 1);
				cnt += 8;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 9){
			// There is no upper bound here. Once 2212351 is cleared, this character is placed
			// every time.
			if(questClearCheck(2212351)){
				partCharaOpen(cnt, 91017, 100, 414, 200, 0);
				cnt++;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 11){
			// Every group in place 11 is an independent if. Several windows end on 2312351, so
			// clearing it removes four groups at once.
			if(questClearCheck(2212652) && !questClearCheck(2201515)){
				partCharaOpen(cnt, 1002, 100, 336, 280, 2);
				partCharaOpen(cnt + 1, 1003, 100, 290, 276, 2);
				partCharaOpen(cnt + 2, 1175, 100, 280, 232, 1);
				partCharaOpen(cnt + 3, 1240, 100, 326, 222, 1);
				cnt += 4;
			}
			if(!questClearCheck(2201561)){
				partCharaOpen(cnt, 10180, 100, 278, 350, 2);
				partCharaOpen(cnt + 1, 10118, 100, 222, 370, 2);
				partCharaOpen(cnt + 2, 1001, 100, 420, 144, 1);
				cnt += 3;
			}
			if(!questClearCheck(2201306)){
				partCharaOpen(cnt, 10053, 100, 326, 172, 1);
				partCharaOpen(cnt + 1, 10019, 100, 364, 166, 1);
				partCharaOpen(cnt + 2, 1148, 100, 204, 210, 1);
				cnt += 3;
			}
			if(!questClearCheck(2312351)){
				partCharaOpen(cnt, 1201, 100, 152, 198, 1);
				partCharaOpen(cnt + 1, 1240, 100, 174, 160, 1);
				partCharaOpen(cnt + 2, 1257, 100, 130, 152, 1);
				partCharaOpen(cnt + 3, 1175, 100, 464, 160, 1);
				partCharaOpen(cnt + 4, 1003, 100, 458, 168, 1);
				cnt += 5;
			}
			// This shares positions with other groups in this place, such as 454,254 used by the
			// 1275 group below. Whether both can appear together depends only on which quests are
			// cleared.
			if(questClearCheck(2201561) && !questClearCheck(2201306)){
				partCharaOpen(cnt, 1291, 100, 266, 234, 1);
				partCharaOpen(cnt + 1, 1139, 100, 220, 276, 1);
				partCharaOpen(cnt + 2, 1205, 100, 314, 264, 1);
				partCharaOpen(cnt + 3, 1001, 100, 274, 300, 1);
				partCharaOpen(cnt + 4, 1035, 100, 156, 506, 2);
				partCharaOpen(cnt + 5, 1071, 100, 376, 560, 2);
				partCharaOpen(cnt + 6, 1199, 100, 418, 540, 2);
				partCharaOpen(cnt + 7, 90087, 100, 454, 254, 0);
				partCharaOpen(cnt + 8, 1064, 100, 84, 140, 1);
				cnt += 9;
			}
			if(questClearCheck(2201561) && !questClearCheck(2312351)){
				partCharaOpen(cnt, 1028, 100, 282, 528, 2);
				partCharaOpen(cnt + 1, 1010, 100, 228, 520, 2);
				partCharaOpen(cnt + 2, 1019, 100, 178, 558, 2);
				partCharaOpen(cnt + 3, 1015, 100, 110, 540, 2);
				partCharaOpen(cnt + 4, 1002, 100, 354, 514, 2);
				partCharaOpen(cnt + 5, 1021, 100, 324, 552, 2);
				partCharaOpen(cnt + 6, 1032, 100, 468, 218, 1);
				cnt += 7;
			}
			if(questClearCheck(2201451) && !questClearCheck(2312351)){
				partCharaOpen(cnt, 1275, 100, 454, 254, 1);
				cnt++;
			}
			if(questClearCheck(2201556) && !questClearCheck(2312351)){
				partCharaOpen(cnt, 1054, 100, 260, 584, 2);
				partCharaOpen(cnt + 1, 1004, 100, 470, 310, 3);
				partCharaOpen(cnt + 2, 1152, 100, 458, 368, 3);
				partCharaOpen(cnt + 3, 1178, 100, 468, 460, 3);
				partCharaOpen(cnt + 4, 1066, 100, 450, 414, 3);
				partCharaOpen(cnt + 5, 1062, 100, 460, 506, 3);
				partCharaOpen(cnt + 6, 1018, 100, 80, 262, 1);
				partCharaOpen(cnt + 7, 1141, 100, 132, 300, 1);
				partCharaOpen(cnt + 8, 1154, 100, 132, 372, 1);
				partCharaOpen(cnt + 9, 1061, 100, 62, 448, 4);
				partCharaOpen(cnt + 10, 1101, 100, 54, 398, 4);
				partCharaOpen(cnt + 11, 1170, 100, 358, 286, 1);
				partCharaOpen(cnt + 12, 1080, 100, 374, 240, 1);
				partCharaOpen(cnt + 13, 1173, 100, 326, 216, 1);
				cnt += 14;
			}
			if(questClearCheck(2201561) && !questClearCheck(2201562)){
				partCharaOpen(cnt, 1254, 100, 256, 416, 1);
				cnt++;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 12){
			// An else-if chain: this first window takes precedence over the later ones even when
			// their conditions are also true.
			if(questClearCheck(2115758) && !questClearCheck(3311153)){
				partCharaOpen(cnt, 1202, 100, 190, 232, 1);
				partCharaOpen(cnt + 1, 1257, 100, 222, 232, 1);
				partCharaOpen(cnt + 2, 1240, 100, 254, 232, 1);
				partCharaOpen(cnt + 3, 1201, 100, 286, 232, 1);
				partCharaOpen(cnt + 4, 1139, 100, 176, 264, 1);
				partCharaOpen(cnt + 5, 1205, 100, 208, 264, 1);
				partCharaOpen(cnt + 6, 1148, 100, 270, 264, 1);
				partCharaOpen(cnt + 7, 1250, 100, 158, 296, 1);
				partCharaOpen(cnt + 8, 1291, 100, 190, 296, 1);
				partCharaOpen(cnt + 9, 1194, 100, 222, 296, 1);
				partCharaOpen(cnt + 10, 10053, 100, 254, 296, 1);
				partCharaOpen(cnt + 11, 10019, 100, 286, 296, 1);
				partCharaOpen(cnt + 12, 1021, 100, 158, 392, 2);
				partCharaOpen(cnt + 13, 1004, 100, 190, 392, 2);
				partCharaOpen(cnt + 14, 1001, 100, 222, 392, 2);
				partCharaOpen(cnt + 15, 1003, 100, 254, 392, 2);
				partCharaOpen(cnt + 16, 1009, 100, 286, 392, 2);
				partCharaOpen(cnt + 17, 1032, 100, 270, 424, 2);
				cnt += 18;
			}
			else if(!questClearCheck(2312351)){
				partCharaOpen(cnt, 1250, 100, 158, 296, 1);
				partCharaOpen(cnt + 1, 1291, 100, 190, 296, 1);
				partCharaOpen(cnt + 2, 1194, 100, 222, 296, 1);
				partCharaOpen(cnt + 3, 1139, 100, 176, 264, 1);
				partCharaOpen(cnt + 4, 1205, 100, 208, 264, 1);
				partCharaOpen(cnt + 5, 10053, 100, 254, 296, 1);
				partCharaOpen(cnt + 6, 10019, 100, 286, 296, 1);
				partCharaOpen(cnt + 7, 1148, 100, 270, 264, 1);
				partCharaOpen(cnt + 8, 1035, 100, 158, 392, 2);
				partCharaOpen(cnt + 9, 1001, 100, 190, 392, 2);
				partCharaOpen(cnt + 10, 1071, 100, 222, 392, 2);
				partCharaOpen(cnt + 11, 1199, 100, 254, 392, 2);
				partCharaOpen(cnt + 12, 1064, 100, 286, 392, 2);
				cnt += 13;
			}
			else if(questClearCheck(2212652) && !questClearCheck(2201515)){
				partCharaOpen(cnt, 1148, 100, 158, 296, 1);
				partCharaOpen(cnt + 1, 1202, 100, 190, 296, 1);
				partCharaOpen(cnt + 2, 1291, 100, 222, 296, 1);
				partCharaOpen(cnt + 3, 1250, 100, 254, 296, 1);
				partCharaOpen(cnt + 4, 1194, 100, 286, 296, 1);
				partCharaOpen(cnt + 5, 1139, 100, 208, 264, 1);
				partCharaOpen(cnt + 6, 1205, 100, 240, 264, 1);
				partCharaOpen(cnt + 7, 1257, 100, 286, 328, 3);
				partCharaOpen(cnt + 8, 1199, 100, 318, 328, 3);
				partCharaOpen(cnt + 9, 1071, 100, 318, 360, 3);
				partCharaOpen(cnt + 10, 1032, 100, 158, 392, 2);
				partCharaOpen(cnt + 11, 1004, 100, 190, 392, 2);
				partCharaOpen(cnt + 12, 1001, 100, 222, 392, 2);
				partCharaOpen(cnt + 13, 1054, 100, 254, 392, 2);
				partCharaOpen(cnt + 14, 1064, 100, 286, 392, 2);
				partCharaOpen(cnt + 15, 1152, 100, 254, 424, 2);
				partCharaOpen(cnt + 16, 1021, 100, 286, 424, 2);
				partCharaOpen(cnt + 17, 1012, 100, 222, 488, 1);
				cnt += 18;
			}
			else if(questClearCheck(2214651) && !questClearCheck(2201535)){
				partCharaOpen(cnt, 1205, 100, 158, 296, 1);
				partCharaOpen(cnt + 1, 1194, 100, 190, 296, 1);
				partCharaOpen(cnt + 2, 1250, 100, 222, 296, 1);
				partCharaOpen(cnt + 3, 1148, 100, 254, 296, 1);
				partCharaOpen(cnt + 4, 1240, 100, 286, 296, 1);
				partCharaOpen(cnt + 5, 1199, 100, 158, 392, 2);
				partCharaOpen(cnt + 6, 1071, 100, 190, 392, 2);
				partCharaOpen(cnt + 7, 1001, 100, 222, 392, 2);
				partCharaOpen(cnt + 8, 1004, 100, 254, 392, 2);
				partCharaOpen(cnt + 9, 1032, 100, 286, 392, 2);
				cnt += 10;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 13){
			// The groups at the nested checks below sit inside this block, so they appear only
			// while 2201585 is not cleared, whatever their own quests say.
			if(!questClearCheck(2201585)){
				partCharaOpen(cnt, 1148, 100, 118, 110, 1);
				partCharaOpen(cnt + 1, 1201, 100, 98, 164, 1);
				partCharaOpen(cnt + 2, 1139, 100, 166, 136, 1);
				partCharaOpen(cnt + 3, 1010, 100, 206, 380, 4);
				partCharaOpen(cnt + 4, 1028, 100, 188, 320, 4);
				partCharaOpen(cnt + 5, 1031, 100, 176, 446, 4);
				partCharaOpen(cnt + 6, 1100, 100, 206, 270, 4);
				partCharaOpen(cnt + 7, 1060, 100, 34, 354, 4);
				partCharaOpen(cnt + 8, 1049, 100, 14, 406, 4);
				partCharaOpen(cnt + 9, 20017, 100, 22, 298, 4);
				partCharaOpen(cnt + 10, 20017, 100, 36, 460, 4);
				// cnt has to be advanced before the nested checks, because each nested group
				// starts writing at cnt.
				cnt += 11;
				if(questClearCheck(2201576)){
					partCharaOpen(cnt, 1002, 100, 264, 214, 4);
					partCharaOpen(cnt + 1, 1057, 100, 98, 380, 4);
					partCharaOpen(cnt + 2, 1001, 100, 150, 366, 4);
					partCharaOpen(cnt + 3, 1004, 100, 122, 306, 4);
					partCharaOpen(cnt + 4, 1066, 100, 250, 430, 4);
					partCharaOpen(cnt + 5, 1152, 100, 224, 506, 4);
					partCharaOpen(cnt + 6, 1200, 100, 46, 114, 1);
					partCharaOpen(cnt + 7, 1250, 100, 132, 208, 1);
					partCharaOpen(cnt + 8, 1009, 100, 76, 280, 4);
					partCharaOpen(cnt + 9, 1071, 100, 166, 530, 4);
					partCharaOpen(cnt + 10, 1199, 100, 88, 438, 4);
					partCharaOpen(cnt + 11, 1116, 100, 146, 410, 4);
					cnt += 12;
				}
				if(questClearCheck(2201573)){
					partCharaOpen(cnt, 1240, 100, 76, 30, 1);
					partCharaOpen(cnt + 1, 1257, 100, 62, 220, 1);
					partCharaOpen(cnt + 2, 1032, 100, 258, 354, 4);
					partCharaOpen(cnt + 3, 1062, 100, 298, 524, 4);
					partCharaOpen(cnt + 4, 1015, 100, 324, 292, 4);
					partCharaOpen(cnt + 5, 1173, 100, 310, 402, 4);
					cnt += 6;
				}
				if(questClearCheck(2201577)){
					partCharaOpen(cnt, 1021, 100, 304, 156, 1);
					partCharaOpen(cnt + 1, 1003, 100, 356, 132, 1);
					partCharaOpen(cnt + 2, 1205, 100, 394, 182, 1);
					cnt += 3;
				}
			}
			// This is outside the block above, so it depends only on 2201573. It can appear
			// whether or not 2201585 has been cleared.
			if(!questClearCheck(2201573)){
				partCharaOpen(cnt, 20012, 200, 300, 356, 3);
				partCharaOpen(cnt + 1, 20012, 200, 336, 246, 3);
				partCharaOpen(cnt + 2, 20012, 200, 368, 454, 3);
				partCharaOpen(cnt + 3, 20012, 200, 390, 322, 3);
				partCharaOpen(cnt + 4, 20012, 200, 355, 154, 3);
				partCharaOpen(cnt + 5, 20012, 200, 474, 196, 3);
				partCharaOpen(cnt + 6, 20012, 200, 488, 340, 3);
				partCharaOpen(cnt + 7, 20012, 200, 474, 488, 3);
				partCharaOpen(cnt + 8, 20012, 200, 350, 534, 3);
				cnt += 9;
			}
			// This group and the next one both end on 2214651. They are independent of each other.
			if(questClearCheck(2201585) && !questClearCheck(2214651)){
				partCharaOpen(cnt, 20017, 100, 376, 256, 4);
				partCharaOpen(cnt + 1, 20017, 100, 376, 448, 4);
				cnt += 2;
			}
			if(questClearCheck(2201577) && !questClearCheck(2214651)){
				partCharaOpen(cnt, 91015, 100, 446, 224, 0);
				cnt++;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 14){
			if(!questClearCheck(2201582)){
				partCharaOpen(cnt, 20013, 200, 290, 368, 3);
				partCharaOpen(cnt + 1, 20013, 200, 366, 420, 3);
				partCharaOpen(cnt + 2, 20013, 200, 376, 242, 3);
				partCharaOpen(cnt + 3, 20013, 200, 416, 100, 3);
				partCharaOpen(cnt + 4, 20013, 200, 478, 370, 3);
				partCharaOpen(cnt + 5, 20013, 200, 406, 546, 3);
				cnt += 6;
			}
		}
		else if(fieldSelect == 1 && placeSelect == 16){
			// These three are placed every time this place is chosen, whatever the quest state.
			// cnt is advanced before any quest check.
			partCharaOpen(cnt, 91021, 100, 41, 159, 0);
			partCharaOpen(cnt + 1, 1290, 100, 318, 232, 1);
			partCharaOpen(cnt + 2, 10002, 100, 222, 264, 4);
			cnt += 3;
			if(!questClearCheck(2213102)){
				partCharaOpen(cnt, 1288, 100, 350, 232, 1);
				partCharaOpen(cnt + 1, 1071, 100, 414, 296, 3);
				partCharaOpen(cnt + 2, 1199, 100, 414, 328, 3);
				partCharaOpen(cnt + 3, 1116, 100, 446, 296, 3);
				partCharaOpen(cnt + 4, 1052, 100, 286, 296, 2);
				partCharaOpen(cnt + 5, 1009, 100, 318, 296, 2);
				partCharaOpen(cnt + 6, 1013, 100, 350, 296, 2);
				partCharaOpen(cnt + 7, 1006, 100, 382, 296, 2);
				cnt += 8;
			}
			// Once 2201606 is cleared, the else-if branch places a smaller five-character group at
			// other positions, and only while 2213102 is uncleared.
			if(!questClearCheck(2201606)){
				partCharaOpen(cnt, 1257, 100, 286, 232, 1);
				partCharaOpen(cnt + 1, 1200, 100, 382, 232, 1);
				partCharaOpen(cnt + 2, 1021, 100, 286, 328, 2);
				partCharaOpen(cnt + 3, 1003, 100, 318, 328, 2);
				partCharaOpen(cnt + 4, 1001, 100, 350, 328, 2);
				partCharaOpen(cnt + 5, 1004, 100, 382, 328, 2);
				cnt += 6;
			}
			else if(!questClearCheck(2213102)){
				partCharaOpen(cnt, 1257, 100, 30, 296, 1);
				partCharaOpen(cnt + 1, 1200, 100, 94, 296, 1);
				partCharaOpen(cnt + 2, 1003, 100, 30, 328, 2);
				partCharaOpen(cnt + 3, 1001, 100, 62, 328, 2);
				partCharaOpen(cnt + 4, 1004, 100, 94, 328, 2);
				cnt += 5;
			}
			// This early return skips the 1264 character below. It returns cnt, which already
			// counts every slot filled so far. With 2213102 cleared, the blocks gated on it add
			// nothing, so the result is entry cnt + 3, or entry cnt + 9 if 2201606 is still
			// uncleared.
			if(questClearCheck(2213102)){
				return cnt;
			}
			partCharaOpen(cnt, 1264, 100, 62, 296, 1);
			cnt++;
		}
		else if(fieldSelect == 1 && placeSelect == 17){
			// This block fills 39 slots, cnt through cnt + 38. The increment below must stay in
			// step if an entry is added or removed.
			if(!questClearCheck(2214251)){
				partCharaOpen(cnt, 1264, 50, 402, 358, 1);
				partCharaOpen(cnt + 1, 1260, 50, 424, 370, 1);
				partCharaOpen(cnt + 2, 10005, 50, 262, 458, 3);
				partCharaOpen(cnt + 3, 10014, 50, 210, 416, 3);
				partCharaOpen(cnt + 4, 10015, 50, 222, 388, 3);
				partCharaOpen(cnt + 5, 10020, 50, 236, 432, 3);
				partCharaOpen(cnt + 6, 10025, 50, 250, 406, 3);
				partCharaOpen(cnt + 7, 10051, 50, 262, 374, 3);
				partCharaOpen(cnt + 8, 10053, 50, 278, 426, 3);
				partCharaOpen(cnt + 9, 10079, 50, 288, 388, 3);
				partCharaOpen(cnt + 10, 10080, 50, 304, 366, 3);
				partCharaOpen(cnt + 11, 10141, 50, 318, 410, 3);
				partCharaOpen(cnt + 12, 10143, 50, 330, 444, 3);
				partCharaOpen(cnt + 13, 10144, 50, 358, 232, 3);
				partCharaOpen(cnt + 14, 10145, 50, 378, 254, 3);
				partCharaOpen(cnt + 15, 10158, 50, 368, 278, 3);
				partCharaOpen(cnt + 16, 10159, 50, 358, 302, 3);
				partCharaOpen(cnt + 17, 10160, 50, 378, 312, 3);
				partCharaOpen(cnt + 18, 10161, 50, 366, 342, 3);
				partCharaOpen(cnt + 19, 10162, 50, 332, 356, 3);
				partCharaOpen(cnt + 20, 10163, 50, 346, 386, 3);
				partCharaOpen(cnt + 21, 10164, 50, 352, 420, 3);
				partCharaOpen(cnt + 22, 10165, 50, 378, 370, 3);
				partCharaOpen(cnt + 23, 10167, 50, 370, 400, 3);
				partCharaOpen(cnt + 24, 10171, 50, 386, 430, 3);
				partCharaOpen(cnt + 25, 10172, 50, 406, 408, 3);
				partCharaOpen(cnt + 26, 10173, 50, 406, 464, 3);
				partCharaOpen(cnt + 27, 10174, 50, 422, 442, 3);
				partCharaOpen(cnt + 28, 10180, 50, 432, 398, 3);
				partCharaOpen(cnt + 29, 10181, 50, 444, 428, 3);
				partCharaOpen(cnt + 30, 10182, 50, 460, 452, 3);
				partCharaOpen(cnt + 31, 10186, 50, 244, 482, 2);
				partCharaOpen(cnt + 32, 10189, 50, 274, 496, 2);
				partCharaOpen(cnt + 33, 10191, 50, 254, 510, 2);
				partCharaOpen(cnt + 34, 10192, 50, 234, 538, 2);
				partCharaOpen(cnt + 35, 10193, 50, 272, 550, 2);
				partCharaOpen(cnt + 36, 10194, 50, 250, 576, 2);
				partCharaOpen(cnt + 37, 10195, 50, 274, 596, 2);
				partCharaOpen(cnt + 38, 10196, 50, 234, 610, 2);
				cnt += 39;
			}
			// The else-if variant below uses the same ten ids and positions with different last
			// arguments. It applies only after 2201616 is cleared and before 2214251 is.
			if(!questClearCheck(2201616)){
				partCharaOpen(cnt, 20017, 50, 342, 142, 1);
				partCharaOpen(cnt + 1, 20017, 50, 376, 152, 1);
				partCharaOpen(cnt + 2, 20017, 50, 70, 500, 4);
				partCharaOpen(cnt + 3, 20017, 50, 116, 492, 3);
				partCharaOpen(cnt + 4, 1057, 50, 210, 144, 1);
				partCharaOpen(cnt + 5, 1123, 50, 234, 170, 3);
				partCharaOpen(cnt + 6, 1199, 50, 190, 182, 2);
				partCharaOpen(cnt + 7, 1100, 50, 104, 536, 1);
				partCharaOpen(cnt + 8, 1049, 50, 128, 578, 3);
				partCharaOpen(cnt + 9, 1060, 50, 82, 566, 4);
				cnt += 10;
			}
			else if(!questClearCheck(2214251)){
				partCharaOpen(cnt, 20017, 50, 342, 142, 3);
				partCharaOpen(cnt + 1, 20017, 50, 376, 152, 3);
				partCharaOpen(cnt + 2, 20017, 50, 70, 500, 2);
				partCharaOpen(cnt + 3, 20017, 50, 116, 492, 2);
				partCharaOpen(cnt + 4, 1057, 50, 210, 144, 3);
				partCharaOpen(cnt + 5, 1123, 50, 234, 170, 3);
				partCharaOpen(cnt + 6, 1199, 50, 190, 182, 3);
				partCharaOpen(cnt + 7, 1100, 50, 104, 536, 2);
				partCharaOpen(cnt + 8, 1049, 50, 128, 578, 2);
				partCharaOpen(cnt + 9, 1060, 50, 82, 566, 2);
				cnt += 10;
			}
			// These remaining windows are independent ifs. They can add up to 1 + 1 + 13 slots on
			// top of the groups above.
			if(questClearCheck(2201616) && !questClearCheck(2201612)){
				partCharaOpen(cnt, 20012, 100, 10, 140, 4);
				cnt++;
			}
			if(questClearCheck(2201616) && !questClearCheck(2214251)){
				partCharaOpen(cnt, 1139, 50, 26, 62, 1);
				cnt++;
			}
			if(questClearCheck(2201617) && !questClearCheck(2214251)){
				partCharaOpen(cnt, 1205, 50, 70, 88, 1);
				partCharaOpen(cnt + 1, 1021, 50, 66, 152, 3);
				partCharaOpen(cnt + 2, 1002, 50, 34, 198, 2);
				partCharaOpen(cnt + 3, 1001, 50, 134, 146, 3);
				partCharaOpen(cnt + 4, 1004, 50, 148, 172, 3);
				partCharaOpen(cnt + 5, 1003, 50, 176, 126, 3);
				partCharaOpen(cnt + 6, 1257, 50, 166, 86, 1);
				partCharaOpen(cnt + 7, 1288, 50, 138, 96, 1);
				partCharaOpen(cnt + 8, 1200, 50, 180, 48, 1);
				partCharaOpen(cnt + 9, 1014, 50, 252, 130, 3);
				partCharaOpen(cnt + 10, 1011, 50, 272, 162, 3);
				partCharaOpen(cnt + 11, 1013, 50, 292, 136, 3);
				partCharaOpen(cnt + 12, 1006, 50, 310, 172, 3);
				cnt += 13;
			}
		}
		else if(fieldSelect == 2 && placeSelect == 1){
			// Field 2, place 1 has a single window, so cnt rises by either 0 or 5.
			if(!questClearCheck(2201513)){
				partCharaOpen(cnt, 91007, 100, -66, 360, 0);
				partCharaOpen(cnt + 1, 91007, 100, 90, 402, 0);
				partCharaOpen(cnt + 2, 10000, 100, 34, 516, 0);
				partCharaOpen(cnt + 3, 10000, 100, 136, 554, 0);
				partCharaOpen(cnt + 4, 10000, 100, 196, 580, 0);
				cnt += 5;
			}
		}
		else if(fieldSelect == 2 && placeSelect == 2){
			// Four independent groups of three, so cnt rises by 0, 3, 6, 9 or 12 depending on
			// which quests remain uncleared.
			if(!questClearCheck(2202251)){
				partCharaOpen(cnt, 1257, 50, 262, 134, 1);
				partCharaOpen(cnt + 1, 1015, 50, 246, 150, 4);
				partCharaOpen(cnt + 2, 10034, 50, 262, 166, 2);
				cnt += 3;
			}
			if(!questClearCheck(2202202)){
				partCharaOpen(cnt, 20015, 100, 268, 540, 4);
				partCharaOpen(cnt + 1, 20015, 100, 214, 512, 4);
				partCharaOpen(cnt + 2, 20013, 100, 246, 608, 4);
				cnt += 3;
			}
			if(!questClearCheck(2202203)){
				partCharaOpen(cnt, 20015, 100, 142, 502, 4);
				partCharaOpen(cnt + 1, 20013, 100, 114, 598, 4);
				partCharaOpen(cnt + 2, 20013, 100, 54, 574, 4);
				cnt += 3;
			}
			if(!questClearCheck(2202204)){
				partCharaOpen(cnt, 20013, 200, 44, 408, 4);
				partCharaOpen(cnt + 1, 20015, 100, 108, 390, 4);
				partCharaOpen(cnt + 2, 20013, 100, 144, 414, 4);
				cnt += 3;
			}
		}
		else if(fieldSelect == 12 && placeSelect == 1){
			if(!questClearCheck(2212652)){
				partCharaOpen(cnt, 1225, 100, 122, 426, 1);
				cnt++;
			}
		}
		else if(fieldSelect == 12 && placeSelect == 2){
			if(!questClearCheck(2212202)){
				partCharaOpen(cnt, 91016, 100, 82, 84, 1);
				partCharaOpen(cnt + 1, 91016, 100, 146, 84, 1);
				partCharaOpen(cnt + 2, 91016, 100, 210, 84, 1);
				partCharaOpen(cnt + 3, 91016, 100, 274, 84, 1);
				partCharaOpen(cnt + 4, 91016, 100, 338, 84, 1);
				partCharaOpen(cnt + 5, 91016, 100, 402, 84, 1);
				cnt += 6;
			}
		}
		else if(fieldSelect == 12 && placeSelect == 6){
			if(!questClearCheck(2212651)){
				partCharaOpen(cnt, 91019, 100, 238, 174, 0);
				partCharaOpen(cnt + 1, 1177, 100, 254, 180, 1);
				cnt += 2;
			}
			// These two conditions exclude each other on 2212651. For a given quest state, at most
			// one of the two groups is placed.
			if(questClearCheck(2212651) && !questClearCheck(2212605)){
				partCharaOpen(cnt, 90091, 100, 30, 276, 0);
				partCharaOpen(cnt + 1, 90091, 100, 414, 276, 0);
				cnt += 2;
			}
		}
		else if(fieldSelect == 14 && placeSelect == 1){
			// Five slots are used here, including an entry at 0,0. The increment must count it
			// like any other call.
			if(!questClearCheck(2214151)){
				partCharaOpen(cnt, 1279, 100, 318, 128, 1);
				partCharaOpen(cnt + 1, 1177, 100, 280, 280, 1);
				partCharaOpen(cnt + 2, 1254, 100, 238, 160, 1);
				partCharaOpen(cnt + 3, 1261, 100, 194, 216, 1);
				partCharaOpen(cnt + 4, 99998, 100, 0, 0, 0);
				cnt += 5;
			}
		}
		// This is reached when no place branch matched, or when every condition in the chosen
		// branch failed. In both cases cnt comes back unchanged.
		return cnt;
	}
}
