package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,ButtonSprite.OnClickListener{

	private int fieldSelect;
	private int placeSelect;
	
	private Random rnd;
	 
	// Places the characters for the selected field and place, starting at slot j; returns the next free slot.
	private int placeCharaOpen45(int j) {
		// Only the first field/place pair that matches runs, and any other pair places nothing and
		// returns j unchanged. Slots are handed out one per placed character, counting up from j,
		// so the result minus j is the number placed. For example, j=3 with all eight fixed
		// characters at field 1 place 1 returns 11.
		int charaspawns=j;
		if(fieldSelect==1 && placeSelect==1) {
			// A pair of checks like this opens a window: the group is placed once the first quest
			// is cleared and only until the second one is.
			if(questClearCheck(3502855) && !questClearCheck(4501112)) {
				partCharaOpen(charaspawns, 1005, 100, 62, 128, 1); charaspawns++;
				partCharaOpen(charaspawns, 1024, 100, 94, 128, 1); charaspawns++;
				partCharaOpen(charaspawns, 1016, 100, 62, 220, 2); charaspawns++;
				partCharaOpen(charaspawns, 1007, 100, 94, 220, 2); charaspawns++;
				partCharaOpen(charaspawns, 1015, 100, 158, 128, 1); charaspawns++;
				partCharaOpen(charaspawns, 1012, 100, 190, 128, 1); charaspawns++;
				partCharaOpen(charaspawns, 1032, 100, 158, 220, 2); charaspawns++;
				partCharaOpen(charaspawns, 1040, 100, 190, 220, 2); charaspawns++;
				
			}
			else {
				if(!questClearCheck(4512151)) {
					partCharaOpen(charaspawns, 1015, 100, 62, 128, 1); charaspawns++;
					partCharaOpen(charaspawns, 1016, 100, 94, 128, 1); charaspawns++;
					partCharaOpen(charaspawns, 1001, 100, 62, 220, 2); charaspawns++;
					partCharaOpen(charaspawns, 1002, 100, 94, 220, 2); charaspawns++;
				}
				else {
					// Each roll is a separate nextInt(10000) draw. A roll below 5000 passes for
					// 5000 of the 10000 values, a 50% chance per spot; the 4000 threshold used
					// elsewhere gives 40%. With a seeded Random, adding, removing or reordering a
					// roll shifts every later outcome.
					if(rnd.nextInt(10000)<5000) {
						partCharaOpen(charaspawns, 10000, 100, 62, 128, 1); charaspawns++;
					}
					if(rnd.nextInt(10000)<5000) {
						partCharaOpen(charaspawns, 10000, 100, 94, 128, 1); charaspawns++;
					}
					if(rnd.nextInt(10000)<5000) {
						partCharaOpen(charaspawns, 10000, 100, 62, 220, 2); charaspawns++;
					}
					if(rnd.nextInt(10000)<5000) {
						partCharaOpen(charaspawns, 10000, 100, 94, 220, 2); charaspawns++;
					}
				}
				// These four rolls run whether or not 4512151 is cleared. So this branch places 4
				// to 8 characters before 4512151 is cleared and 0 to 8 after it, about 4 on
				// average then.
				if(rnd.nextInt(10000)<5000) {
					partCharaOpen(charaspawns, 10000, 100, 158, 128, 1); charaspawns++;
				}
				if(rnd.nextInt(10000)<5000) {
					partCharaOpen(charaspawns, 10000, 100, 190, 128, 1); charaspawns++;
				}
				if(rnd.nextInt(10000)<5000) {
					partCharaOpen(charaspawns, 10000, 100, 158, 220, 2); charaspawns++;
				}
				if(rnd.nextInt(10000)<5000) {
					partCharaOpen(charaspawns, 10000, 100, 190, 220, 2); charaspawns++;
				}
			}
		}
		else if(fieldSelect==2 && placeSelect==1) {
			if(questClearCheck(4516261) && !questClearCheck(4517551)) {
				partCharaOpen(charaspawns, 90009, 100, 170, 482, 0); charaspawns++;
				partCharaOpen(charaspawns, 1058, 50, 172, 504, 1); charaspawns++;
				partCharaOpen(charaspawns, 1018, 50, 184, 452, 1); charaspawns++;
				partCharaOpen(charaspawns, 1019, 50, 200, 462, 1); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 176, 522, 4); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 168, 542, 4); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 198, 532, 2); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 188, 552, 2); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 206, 550, 2); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 224, 536, 2); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 242, 542, 3); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 244, 504, 3); charaspawns++;
				partCharaOpen(charaspawns, 10000, 50, 246, 522, 3); charaspawns++;
			}
			// This is not an else of the block above. Both conditions need 4516261, so while
			// neither 4517551 nor 4502152 is cleared, both blocks run and this place takes 15
			// slots.
			if(questClearCheck(4516261) && !questClearCheck(4502152)) {
				partCharaOpen(charaspawns, 1049, 50, 310, 236, 1);
				charaspawns++;
				partCharaOpen(charaspawns, 1060, 50, 326, 236, 1); 
				charaspawns++;
			}
		}
		else if(fieldSelect==2 && placeSelect==2) {
			// This check is separate from the one at 93, so this character can be placed alongside
			// either branch below.
			if(!questClearCheck(4502211)) {
				partCharaOpen(charaspawns, 1012, 100f, 414, 544, 3); 
				charaspawns++;
			}
			if(!questClearCheck(4502212)) {
				partCharaOpen(charaspawns, 1002, 100f, 222, 448, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1004, 100f, 222, 480, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1005, 100f, 222, 512, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1007, 100f, 222, 544, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1008, 100f, 222, 576, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1001, 100f, 254, 448, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 100f, 254, 480, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1016, 100f, 254, 512, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1018, 100f, 254, 544, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1014, 100f, 350, 448, 1);
				charaspawns++;
				partCharaOpen(charaspawns, 10076, 100f, 382, 448, 1); 
				charaspawns++;
			}
			else {
				if(!questClearCheck(4513153)) {
					partCharaOpen(charaspawns, 1015, 100f, 94, 224, 4); 
					charaspawns++;
					partCharaOpen(charaspawns, 1001, 100f, 126, 192, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1008, 100f, 158, 224, 3); 
					charaspawns++;
					partCharaOpen(charaspawns, 1002, 100f, 126, 158, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1005, 100f, 158, 158, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1004, 100f, 382, 448, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1003, 100f, 318, 448, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1007, 100f, 414, 480, 3); 
					charaspawns++;
					partCharaOpen(charaspawns, 1014, 100f, 350, 448, 1); 
					charaspawns++;
				}
				else {
					// Three groups follow, each decided on its own: a fixed trio or five 40%
					// rolls, then a fixed four or four rolls, then a fixed pair or two rolls.
					if(questClearCheck(4517351) && !questClearCheck(4502224)) {
						partCharaOpen(charaspawns, 1069, 100f, 126, 192, 1); 
						charaspawns++;
						partCharaOpen(charaspawns, 1023, 100f, 94, 224, 4); 
						charaspawns++;
						partCharaOpen(charaspawns, 1022, 100f, 158, 224, 3); 
						charaspawns++;
					}
					else {
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 126, 158, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 158, 158, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 126, 192, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 94, 224, 4); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 158, 224, 3); 
							charaspawns++;
						}	
					}
					if(questClearCheck(4517551) && !questClearCheck(4502215)) {
						partCharaOpen(charaspawns, 1018, 100f, 318, 448, 1); 
						charaspawns++;
						partCharaOpen(charaspawns, 1058, 100f, 350, 448, 1); 
						charaspawns++;
						partCharaOpen(charaspawns, 1060, 100f, 382, 448, 1); 
						charaspawns++;
						partCharaOpen(charaspawns, 1019, 100f, 414, 480, 3); 
						charaspawns++;
					}
					else {
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 318, 448, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 350, 448, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 382, 448, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 414, 480, 3); 
							charaspawns++;
						}
					}
					// This shares the test on 4502215 with the check at 169, so once 4502215 is
					// cleared both groups fall back to rolls.
					if(questClearCheck(4502214) && !questClearCheck(4502215)) {
						partCharaOpen(charaspawns, 1001, 100f, 414, 512, 3); 
						charaspawns++;
						partCharaOpen(charaspawns, 1004, 100f, 414, 544, 3); 
						charaspawns++;
					}
					else {
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 414, 512, 3); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 414, 544, 3); 
							charaspawns++;
						}
					}
				}
			}
		}
		else if(fieldSelect==2 && placeSelect==3) {
			// Once 4513153 is cleared, 90008 is always placed first. One of three options then
			// fills the group near x 94 to 190, followed by six 40% rolls that ignore the other
			// quest state.
			if(questClearCheck(4513153)) {
				partCharaOpen(charaspawns, 90008, 100f, 30, 146, 0); 
				charaspawns++;
				if(questClearCheck(4502214) && !questClearCheck(4502314)) {
					partCharaOpen(charaspawns, 1030, 100f, 142, 192, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1001, 100f, 142, 284, 2); 
					charaspawns++;
					partCharaOpen(charaspawns, 1032, 100f, 190, 240, 3); 
					charaspawns++;
					partCharaOpen(charaspawns, 1003, 100f, 94, 240, 4); 
					charaspawns++;
				}
				else {
					// All three flags must hold at once; failing any one falls through to four 40%
					// rolls on the spots used by the branch at 220.
					if(questClearCheck(4502314) && questClearCheck(4502215) && !questClearCheck(4502315)) {
						partCharaOpen(charaspawns, 1032, 100f, 142, 192, 1); 
						charaspawns++;
						partCharaOpen(charaspawns, 1001, 100f, 126, 284, 2); 
						charaspawns++;
						partCharaOpen(charaspawns, 1005, 100f, 158, 284, 2); 
						charaspawns++;
						partCharaOpen(charaspawns, 1030, 100f, 190, 224, 3); 
						charaspawns++;
						partCharaOpen(charaspawns, 1039, 100f, 190, 256, 3); 
						charaspawns++;
						partCharaOpen(charaspawns, 1053, 100f, 94, 224, 4); 
						charaspawns++;
						partCharaOpen(charaspawns, 1036, 100f, 94, 256, 4); 
						charaspawns++;
					}
					else {
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 142, 192, 1); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 142, 284, 2); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 190, 240, 3); 
							charaspawns++;
						}
						if(rnd.nextInt(10000)<4000) {
							partCharaOpen(charaspawns, 10000, 100f, 94, 240, 4); 
							charaspawns++;
						}
					}
				}
				// These six rolls run whenever 4513153 is cleared, whichever branch ran above,
				// adding 0 to 6 characters.
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 430, 192, 1); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 430, 284, 2); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 478, 240, 3); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 387, 240, 4); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 201, 450, 1); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 242, 450, 1); 
					charaspawns++;
				}
			}
			else {
				partCharaOpen(charaspawns, 1001, 100, 94, 240, 4); charaspawns++;
				partCharaOpen(charaspawns, 1002, 100, 190, 240, 3); charaspawns++;
				partCharaOpen(charaspawns, 1004, 100, 142, 284, 2); charaspawns++;
				partCharaOpen(charaspawns, 1008, 100, 430, 192, 1); charaspawns++;
				partCharaOpen(charaspawns, 1014, 100, 478, 240, 3); charaspawns++;
				partCharaOpen(charaspawns, 1018, 100, 387, 240, 4); charaspawns++;
				partCharaOpen(charaspawns, 1015, 100, 201, 450, 1); charaspawns++;
				partCharaOpen(charaspawns, 1007, 100, 242, 450, 1); charaspawns++;
			}
		}
		else if(fieldSelect==3 && placeSelect==1) {
			if(questClearCheck(4503211) && !questClearCheck(4503112)) {
				partCharaOpen(charaspawns, 1001, 50, 114, 524, 2); charaspawns++;
				partCharaOpen(charaspawns, 1003, 50, 126, 508, 3); charaspawns++;
				partCharaOpen(charaspawns, 1005, 50, 100, 504, 1); charaspawns++;
				partCharaOpen(charaspawns, 1007, 50, 94, 518, 4); charaspawns++;
			}
		}
		else if(fieldSelect==3 && placeSelect==2) {
			// The two windows are back to back: the first closes when 4503211 is cleared, which is
			// when the second opens.
			if(questClearCheck(4503111) && !questClearCheck(4503211)) {
				partCharaOpen(charaspawns, 1014, 100f, 158, 238, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1001, 100f, 198, 264, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 100f, 202, 300, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1002, 100f, 244, 262, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1016, 100f, 210, 226, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1004, 100f, 216, 190, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1007, 100f, 240, 296, 3); 
				charaspawns++;
			}
			else if(questClearCheck(4503211) && !questClearCheck(4503212)) {
				partCharaOpen(charaspawns, 1001, 100f, 132, 114, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 100f, 164, 136, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1002, 100f, 216, 82, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1016, 100f, 206, 134, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1004, 100f, 180, 96, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1007, 100f, 88, 92, 2); 
				charaspawns++;
			}
			// This is separate from the windows above, so the character stays placed from 4503211
			// onward, even after 4503212.
			if(questClearCheck(4503211)) {
				partCharaOpen(charaspawns, 1014, 100f, 142, 64, 1); 
				charaspawns++;
			}
			// Only the first matching window in this else-if chain places its group. When two
			// windows are open at once, the order of the tests decides which group appears.
			if(questClearCheck(4503214) && !questClearCheck(4514852)) {
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 78, 482, 1); 
					charaspawns++;
				}
				partCharaOpen(charaspawns, 1005, 100f, 382, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1008, 100f, 410, 503, 1); 
				charaspawns++;
				// The 90002 character drops out once 4503215 is cleared while its neighbours stay.
				// With the 40% roll, this window takes 4 to 6 slots.
				if(!questClearCheck(4503215)) {
					partCharaOpen(charaspawns, 90002, 100f, 398, 535, 0); 
					charaspawns++;
				}
				partCharaOpen(charaspawns, 1001, 100f, 382, 560, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 100f, 410, 560, 2); 
				charaspawns++;
			}
			else if(questClearCheck(4514253) && !questClearCheck(4514352)) {
				partCharaOpen(charaspawns, 1009, 100f, 78, 482, 1); 
				charaspawns++;
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 382, 503, 1); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 410, 503, 1); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 382, 560, 2); 
					charaspawns++;
				}
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 410, 560, 2); 
					charaspawns++;
				}
			}
			else if(questClearCheck(4502215) && !questClearCheck(4503217)) {
				partCharaOpen(charaspawns, 1070, 100f, 410, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1002, 100f, 382, 560, 2); 
				charaspawns++;
			}
			else if(questClearCheck(4518152) && !questClearCheck(4503218)) {
				partCharaOpen(charaspawns, 1001, 100f, 382, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 100f, 410, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1002, 100f, 350, 560, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1004, 100f, 382, 560, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1019, 100f, 410, 560, 2); 
				charaspawns++;
			}
			else if(questClearCheck(4519152) && !questClearCheck(4503219)) {
				partCharaOpen(charaspawns, 1002, 100f, 318, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 100f, 350, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1001, 100f, 382, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1004, 100f, 410, 503, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1069, 100f, 350, 560, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1050, 100f, 382, 560, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1053, 100f, 410, 560, 2); 
				charaspawns++;
			}
			// This runs on its own after the chain, so its group can be added on top of whichever
			// window matched.
			if(questClearCheck(3502454) && !questClearCheck(3416152)) {
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 318, 503, 1);
					charaspawns++;
				}
				partCharaOpen(charaspawns, 1015, 100f, 350, 503, 1); 
				charaspawns++;
				if(rnd.nextInt(10000)<4000) {
					partCharaOpen(charaspawns, 10000, 100f, 318, 560, 2);
					charaspawns++;
				}
				partCharaOpen(charaspawns, 1022, 100f, 350, 560, 2); 
				charaspawns++;
			}
		}
		else if(fieldSelect==3 && placeSelect==4) {
			if(!questClearCheck(4404364)) {
				partCharaOpen(charaspawns, 1011, 100f, 188, 516, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1014, 100f, 318, 516, 1); 
				charaspawns++;
			}
		}
		else if(fieldSelect==13 && placeSelect==1) {
			if(questClearCheck(4513153) && !questClearCheck(4513154)) {
				partCharaOpen(charaspawns, 1007, 50f, 394, 250, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1018, 50f, 418, 254, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1014, 50f, 434, 278, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1001, 50f, 408, 296, 2); 
				charaspawns++;
			}
		}
		else if(fieldSelect==14 && placeSelect==4) {
			// Before 4514451 is cleared, one character appears only if 4514405 is also cleared.
			// After it, two appear until 4514453 is cleared.
			if(!questClearCheck(4514451)) {
				if(questClearCheck(4514405)) {
					partCharaOpen(charaspawns, 1021, 50f, 266, 360, 1); 
					charaspawns++;
				}
			}
			else {
				if(!questClearCheck(4514453)) {
					partCharaOpen(charaspawns, 1020, 50f, 366, 342, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1021, 50f, 350, 342, 1); 
					charaspawns++;
				}
			}
		}
		else if(fieldSelect==14 && placeSelect==6) {
			if(!questClearCheck(4514652)) {
				partCharaOpen(charaspawns, 1021, 100f, 358, 310, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1024, 100f, 390, 310, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1020, 100f, 422, 310, 1); 
				charaspawns++;
			}
		}
		else if(fieldSelect==14 && placeSelect==7) {
			if(!questClearCheck(4514751)) {
				partCharaOpen(charaspawns, 1021, 100f, 94, 394, 1);
				charaspawns++;
				partCharaOpen(charaspawns, 90003, 100f, 20, 100, 1);
				charaspawns++;
			}
		}
		else if(fieldSelect==17 && placeSelect==1) {
			if(!questClearCheck(4517151)) {
				partCharaOpen(charaspawns, 1057, 50f, 32, 244, 1); 
				charaspawns++;
			}
		}
		else if(fieldSelect==17 && placeSelect==3) {
			if(!questClearCheck(4517504)) {
				partCharaOpen(charaspawns, 1001, 50f, 240, 166, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1002, 50f, 198, 64, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1003, 50f, 234, 148, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1004, 50f, 222, 188, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1005, 50f, 196, 160, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1006, 50f, 106, 134, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1013, 50f, 116, 156, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1016, 50f, 82, 188, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1032, 50f, 132, 216, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1049, 50f, 172, 110, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1057, 50f, 202, 128, 1); 
				charaspawns++;
				// The same two characters are placed either way; 4517351 only moves them to the
				// other position.
				if(questClearCheck(4517351)) {
					partCharaOpen(charaspawns, 1011, 50f, 166, 208, 2); 
					charaspawns++;
					partCharaOpen(charaspawns, 1014, 50f, 184, 212, 2); 
					charaspawns++;
				}
				else {
					partCharaOpen(charaspawns, 1011, 50f, 458, 220, 1); 
					charaspawns++;
					partCharaOpen(charaspawns, 1014, 50f, 478, 226, 1); 
					charaspawns++;
				}
			}
		}
		else if(fieldSelect==17 && placeSelect==5) {
			if(!questClearCheck(4517551)) {
				partCharaOpen(charaspawns, 1053, 50f, 434, 356, 1); 
				charaspawns++;
				partCharaOpen(charaspawns, 1036, 50f, 438, 452, 2); 
				charaspawns++;
				partCharaOpen(charaspawns, 1030, 50f, 446, 494, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1039, 50f, 418, 488, 4); 
				charaspawns++;
			}
		}
		else if(fieldSelect==17 && placeSelect==7) {
			if(!questClearCheck(4517751)) {
				partCharaOpen(charaspawns, 1050, 100f, 254, 254, 1); 
				charaspawns++;
			}
		}
		else if(fieldSelect==18 && placeSelect==2) {
			// The group is placed unless both 4518252 and 4518152 are cleared.
			if(!questClearCheck(4518252) || !questClearCheck(4518152)) {
				partCharaOpen(charaspawns, 1024, 100f, 222, 292, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1065, 100f, 222, 324, 4); 
				charaspawns++;
				partCharaOpen(charaspawns, 1069, 100f, 318, 292, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1022, 100f, 318, 324, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1023, 100f, 350, 292, 3); 
				charaspawns++;
				partCharaOpen(charaspawns, 1007, 100f, 350, 324, 3); 
				charaspawns++;
			}
		}
		return charaspawns;
	}
}
