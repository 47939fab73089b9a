package ae.dornerix.DungeonsWitches;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,
		ButtonSprite.OnClickListener{
	/**カーソル位置を記憶*/
	private int fieldSelect, placeSelect;
	
	/**選択中のフィールドと場所に応じてキャラを配置し、次のインデックスを返す*/
	private int placeCharaOpen21(int index){
		// The blocks below are independent ifs, so their counts add up. With no quests cleared, 2
		// + 10 = 12 slots are used. With 2101251 cleared and 2101204 and 2101253 not cleared, all
		// four blocks run: 2 + 10 + 10 + 4 = 26.
		if(fieldSelect==1 && placeSelect==2){
			if(questClearCheck(2101253)!=true){
				partCharaOpen(index++, 1139, 100, 258, 312, 1);
				partCharaOpen(index++, 10176, 100, 280, 248, 1);
			}
			if(questClearCheck(2101204)!=true){
				partCharaOpen(index++, 20011, 100, 178, 366, 2);
				partCharaOpen(index++, 20012, 100, 236, 374, 2);
				partCharaOpen(index++, 20013, 100, 190, 430, 2);
				partCharaOpen(index++, 20014, 100, 262, 426, 2);
				partCharaOpen(index++, 20015, 100, 314, 400, 2);
				partCharaOpen(index++, 20016, 100, 334, 348, 3);
				partCharaOpen(index++, 20011, 100, 354, 304, 3);
				partCharaOpen(index++, 20012, 100, 132, 408, 4);
				partCharaOpen(index++, 20013, 100, 162, 316, 4);
				partCharaOpen(index++, 20014, 100, 420, 280, 3);
			}
			if(questClearCheck(2101251)==true && questClearCheck(2101204)!=true){
				partCharaOpen(index++, 20015, 100, 170, 256, 4);
				partCharaOpen(index++, 20016, 100, 98, 234, 4);
				partCharaOpen(index++, 20011, 100, 116, 294, 4);
				partCharaOpen(index++, 20012, 100, 106, 348, 4);
				partCharaOpen(index++, 20013, 100, 60, 390, 4);
				partCharaOpen(index++, 20014, 100, 428, 478, 2);
				partCharaOpen(index++, 20015, 100, 454, 430, 2);
				partCharaOpen(index++, 20016, 100, 482, 300, 3);
				partCharaOpen(index++, 20011, 100, 464, 340, 3);
				partCharaOpen(index++, 20012, 100, 398, 334, 3);
			}
			if(questClearCheck(2101251)==true && questClearCheck(2101253)!=true){
				partCharaOpen(index++, 1002, 100, 68, 272, 4);
				partCharaOpen(index++, 1066, 100, 48, 316, 4);
				partCharaOpen(index++, 1152, 100, 16, 360, 4);
				partCharaOpen(index++, 1178, 100, 22, 248, 4);
			}
		}else if(fieldSelect==1 && placeSelect==3){
			if(questClearCheck(2112102)!=true){
				partCharaOpen(index++, 1240, 100, 382, 384, 1);
				partCharaOpen(index++, 10176, 100, 414, 384, 1);
				partCharaOpen(index++, 1139, 100, 446, 384, 1);
				partCharaOpen(index++, 1066, 100, 478, 384, 3);
				partCharaOpen(index++, 1004, 100, 382, 480, 2);
				partCharaOpen(index++, 1001, 100, 414, 480, 2);
				partCharaOpen(index++, 1152, 100, 446, 480, 2);
				partCharaOpen(index++, 1140, 100, 254, 384, 1);
				partCharaOpen(index++, 1018, 100, 286, 384, 1);
				partCharaOpen(index++, 1006, 100, 318, 384, 1);
				partCharaOpen(index++, 1064, 100, 254, 480, 2);
				partCharaOpen(index++, 1062, 100, 286, 480, 2);
				partCharaOpen(index++, 1018, 100, 318, 480, 2);
				partCharaOpen(index++, 1007, 100, 158, 128, 2);
				partCharaOpen(index++, 1003, 100, 126, 128, 2);
				partCharaOpen(index++, 1198, 100, 94, 128, 2);
				partCharaOpen(index++, 1160, 100, 92, 170, 1);
				partCharaOpen(index++, 1023, 100, 86, 214, 2);
				partCharaOpen(index++, 1058, 100, 50, 188, 4);
			}
		}else if(fieldSelect==3 && placeSelect==1){
			if(questClearCheck(2103251)!=true){
				partCharaOpen(index++, 1001, 100, 308, 408, 3);
				partCharaOpen(index++, 1003, 100, 348, 428, 3);
				partCharaOpen(index++, 1139, 100, 254, 372, 1);
				partCharaOpen(index++, 1152, 100, 334, 488, 2);
				partCharaOpen(index++, 1178, 100, 200, 476, 4);
				partCharaOpen(index++, 1240, 100, 210, 392, 1);
				partCharaOpen(index++, 1002, 100, 192, 436, 4);
				partCharaOpen(index++, 1064, 100, 286, 502, 2);
			}
		}else if(fieldSelect==4 && placeSelect==1){
			partCharaOpen(index++, 1225, 100, 284, 192, 1);
			partCharaOpen(index++, 1102, 100, 92, 380, 1);
			partCharaOpen(index++, 20018, 100, 412, 48, 1);
			partCharaOpen(index++, 20019, 100, 28, 512, 1);
			partCharaOpen(index++, 20020, 100, 332, 496, 1);
			if(questClearCheck(2104151)==true){
				// The empty branch means the pair below only shows between clearing 2104151 and
				// clearing 2211151.
				if(questClearCheck(2211151)==true){
				}else{
					partCharaOpen(index++, 1205, 100, 252, 288, 1);
					partCharaOpen(index++, 1139, 100, 316, 320, 1);
				}
			}
		}else if(fieldSelect==13 && placeSelect==3){
			if(questClearCheck(2115452)==true && questClearCheck(2115751)!=true){
				partCharaOpen(index++, 1291, 100, 292, 450, 1);
				partCharaOpen(index++, 1139, 100, 240, 470, 1);
				partCharaOpen(index++, 1205, 100, 346, 454, 1);
				partCharaOpen(index++, 1001, 100, 284, 528, 2);
				partCharaOpen(index++, 1003, 100, 220, 518, 2);
				partCharaOpen(index++, 1004, 100, 344, 518, 2);
				partCharaOpen(index++, 1148, 100, 186, 470, 1);
				partCharaOpen(index++, 1201, 100, 128, 456, 1);
				partCharaOpen(index++, 1021, 100, 98, 507, 2);
				partCharaOpen(index++, 1152, 100, 405, 538, 2);
				partCharaOpen(index++, 1250, 100, 424, 490, 1);
				partCharaOpen(index++, 1194, 100, 396, 440, 1);
				partCharaOpen(index++, 1257, 100, 440, 430, 1);
				partCharaOpen(index++, 1288, 100, 70, 437, 1);
				partCharaOpen(index++, 1200, 100, 85, 386, 1);
				partCharaOpen(index++, 1002, 100, 160, 530, 2);
				partCharaOpen(index++, 1064, 100, 424, 386, 1);
			}else if(questClearCheck(2103452)==true && questClearCheck(2304653)!=true){
				partCharaOpen(index++, 90062, 100, 222, 468, 0);
				partCharaOpen(index++, 1007, 100, 176, 476, 4);
				partCharaOpen(index++, 1018, 100, 156, 526, 4);
				partCharaOpen(index++, 1001, 100, 342, 496, 3);
				partCharaOpen(index++, 1004, 100, 366, 448, 3);
				partCharaOpen(index++, 1003, 100, 400, 488, 3);
				partCharaOpen(index++, 1002, 100, 420, 432, 3);
				partCharaOpen(index++, 1198, 100, 372, 536, 3);
				partCharaOpen(index++, 1139, 100, 222, 232, 1);
				partCharaOpen(index++, 1205, 100, 322, 420, 1);
				// The pair inside this block can only add to the group above. It needs 2103452
				// cleared and 2304653 not cleared, on top of 2113357.
				if(questClearCheck(2113357)==true){
					partCharaOpen(index++, 1116, 100, 254, 500, 2);
					partCharaOpen(index++, 91008, 100, 254, 476, 0);
				}
			}else{
				// This check is separate from the chain below, so its character can appear
				// together with any stage of that chain.
				if(questClearCheck(2113353)==true && questClearCheck(2113303)!=true){
					partCharaOpen(index++, 90043, 100, 184, 368, 0);
				}
				// The stages run in quest order. Each later one is reached only after the earlier
				// quests are cleared. Once 2113305 is cleared, nothing from this chain is placed.
				if(questClearCheck(2113351)!=true){
					partCharaOpen(index++, 1195, 100, 256, 470, 1);
					partCharaOpen(index++, 1224, 100, 288, 470, 1);
				}else if(questClearCheck(2113353)!=true){
					partCharaOpen(index++, 1278, 100, 256, 470, 1);
					partCharaOpen(index++, 1267, 100, 266, 104, 1);
				}else if(questClearCheck(2113303)!=true){
					partCharaOpen(index++, 1246, 100, 256, 470, 1);
					partCharaOpen(index++, 1267, 100, 288, 470, 1);
				}else if(questClearCheck(2113305)!=true){
					partCharaOpen(index++, 1246, 100, 252, 200, 1);
					partCharaOpen(index++, 1267, 100, 252, 470, 1);
					partCharaOpen(index++, 90063, 100, 238, 88, 1);
				}
			}
		}else if(fieldSelect==14 && placeSelect==1){
			if(questClearCheck(2114102)==true){
				if(questClearCheck(2114251)==true){
					
				}else{
					partCharaOpen(index++, 1001, 100, 182, 484, 2);
					partCharaOpen(index++, 1003, 100, 142, 520, 2);
					partCharaOpen(index++, 1139, 100, 336, 358, 1);
					partCharaOpen(index++, 1152, 100, 354, 440, 2);
					partCharaOpen(index++, 1178, 100, 400, 374, 3);
					partCharaOpen(index++, 1240, 100, 200, 386, 1);
					partCharaOpen(index++, 1002, 100, 286, 406, 2);
					partCharaOpen(index++, 1064, 100, 248, 466, 2);
				}
			}else{
				
			}
		}else if(fieldSelect==15 && placeSelect==5){
			if(questClearCheck(2115753)==true){
				
			}else{
				partCharaOpen(index++, 91008, 100, 326, 298, 0);
				partCharaOpen(index++, 1116, 100, 290, 290, 4);
			}
		}else if(fieldSelect==15 && placeSelect==7){
			if(questClearCheck(2115705)==true){
				if(questClearCheck(2201591)==true){
					
				}else{
					// From here the third argument is 50, not the 100 used in the other branches.
					partCharaOpen(index++, 1001, 50, 258, 288, 1);
					partCharaOpen(index++, 1004, 50, 264, 264, 1);
					partCharaOpen(index++, 1066, 50, 288, 278, 1);
					partCharaOpen(index++, 1080, 50, 328, 280, 1);
					partCharaOpen(index++, 1152, 50, 212, 278, 1);
					partCharaOpen(index++, 1154, 50, 352, 270, 1);
					partCharaOpen(index++, 1170, 50, 318, 258, 1);
					partCharaOpen(index++, 1194, 50, 238, 268, 1);
					partCharaOpen(index++, 1291, 50, 172, 270, 1);
					partCharaOpen(index++, 1288, 50, 148, 268, 1);
					partCharaOpen(index++, 1200, 50, 146, 242, 1);
					partCharaOpen(index++, 1250, 50, 196, 258, 1);
					partCharaOpen(index++, 1050, 50, 294, 250, 1);
					partCharaOpen(index++, 1053, 50, 366, 248, 1);
					partCharaOpen(index++, 1003, 50, 328, 102, 1);
					partCharaOpen(index++, 1007, 50, 188, 112, 1);
					partCharaOpen(index++, 1022, 50, 272, 106, 1);
					partCharaOpen(index++, 1176, 50, 306, 120, 1);
					partCharaOpen(index++, 1139, 50, 90, 246, 1);
					partCharaOpen(index++, 1205, 50, 106, 222, 1);
					partCharaOpen(index++, 1012, 50, 272, 242, 1);
					partCharaOpen(index++, 1018, 50, 396, 232, 1);
					partCharaOpen(index++, 1014, 50, 220, 242, 1);
					partCharaOpen(index++, 1032, 50, 248, 240, 1);
					partCharaOpen(index++, 1054, 50, 278, 220, 1);
					partCharaOpen(index++, 1240, 50, 170, 234, 1);
					partCharaOpen(index++, 1285, 50, 330, 232, 1);
					partCharaOpen(index++, 1257, 50, 356, 224, 1);
					partCharaOpen(index++, 1141, 50, 308, 228, 1);
					partCharaOpen(index++, 1061, 50, 330, 198, 1);
					partCharaOpen(index++, 1055, 50, 302, 202, 1);
					partCharaOpen(index++, 1052, 50, 262, 150, 1);
					partCharaOpen(index++, 1002, 50, 124, 186, 1);
					partCharaOpen(index++, 1011, 50, 192, 232, 1);
					partCharaOpen(index++, 1015, 50, 270, 198, 1);
					partCharaOpen(index++, 1021, 50, 418, 182, 1);
					partCharaOpen(index++, 1199, 50, 232, 110, 1);
					partCharaOpen(index++, 1201, 50, 318, 170, 1);
					partCharaOpen(index++, 1148, 50, 342, 152, 1);
					partCharaOpen(index++, 1283, 50, 140, 210, 1);
					partCharaOpen(index++, 1024, 50, 248, 210, 1);
					partCharaOpen(index++, 1056, 50, 178, 176, 1);
					partCharaOpen(index++, 1030, 50, 224, 216, 1);
					partCharaOpen(index++, 1123, 50, 198, 208, 1);
					partCharaOpen(index++, 1116, 50, 160, 156, 1);
					partCharaOpen(index++, 1101, 50, 310, 148, 1);
					partCharaOpen(index++, 1062, 50, 150, 178, 1);
					partCharaOpen(index++, 1173, 50, 204, 142, 1);
					partCharaOpen(index++, 1023, 50, 388, 172, 1);
					partCharaOpen(index++, 1071, 50, 210, 122, 1);
					partCharaOpen(index++, 1016, 50, 240, 132, 1);
					partCharaOpen(index++, 1064, 50, 334, 130, 1);
					partCharaOpen(index++, 1009, 50, 272, 128, 1);
				}
			}else if(questClearCheck(2115752)==true){
				if(questClearCheck(2201591)==true){
					
				}else{
					partCharaOpen(index++, 1001, 50, 308, 222, 1);
					partCharaOpen(index++, 1152, 50, 276, 202, 1);
					partCharaOpen(index++, 1291, 50, 204, 136, 1);
					partCharaOpen(index++, 1194, 50, 308, 152, 1);
					partCharaOpen(index++, 1288, 50, 340, 214, 1);
					partCharaOpen(index++, 1200, 50, 338, 142, 1);
					partCharaOpen(index++, 1250, 50, 282, 128, 1);
					partCharaOpen(index++, 1050, 50, 316, 122, 1);
					partCharaOpen(index++, 1139, 50, 242, 214, 1);
					partCharaOpen(index++, 1205, 50, 220, 112, 1);
					partCharaOpen(index++, 1018, 50, 272, 154, 1);
					partCharaOpen(index++, 1285, 50, 244, 134, 1);
				}
			}
			// This runs after the chain above whatever its outcome, so slot 1267 is added last
			// until 2115711 is cleared.
			if(questClearCheck(2115711)==true){
				
			}else{
				partCharaOpen(index++, 1267, 50, 262, 532, 1);
			}
		}else if(fieldSelect==13 && placeSelect==4){
			if(questClearCheck(2201535)==true && questClearCheck(2113602)!=true){
				partCharaOpen(index++, 1160, 100, 190, 496, 1);
				partCharaOpen(index++, 1257, 100, 246, 504, 1);
				partCharaOpen(index++, 1007, 100, 300, 548, 3);
				partCharaOpen(index++, 1018, 100, 324, 500, 3);
				partCharaOpen(index++, 1004, 100, 146, 536, 4);
				partCharaOpen(index++, 1021, 100, 367, 518, 3);
				partCharaOpen(index++, 10055, 100, 256, 570, 2);
				partCharaOpen(index++, 10099, 100, 228, 610, 2);
				partCharaOpen(index++, 10165, 100, 200, 560, 2);
				partCharaOpen(index++, 1013, 100, 288, 470, 1);
				partCharaOpen(index++, 1140, 100, 300, 430, 1);
				partCharaOpen(index++, 1006, 100, 284, 384, 1);
			}
			else if(questClearCheck(2114151)==true){
			}else{
				partCharaOpen(index++, 10053, 100, 400, 534, 2);
				partCharaOpen(index++, 10176, 100, 398, 478, 1);
				partCharaOpen(index++, 1160, 100, 450, 468, 1);
				partCharaOpen(index++, 1006, 100, 494, 506, 3);
				partCharaOpen(index++, 1007, 100, 356, 508, 4);
				partCharaOpen(index++, 1001, 100, 276, 530, 4);
				partCharaOpen(index++, 1064, 100, 298, 490, 4);
				partCharaOpen(index++, 1003, 100, 220, 568, 4);
				partCharaOpen(index++, 1004, 100, 252, 608, 4);
				partCharaOpen(index++, 1227, 100, 198, 516, 4);
				partCharaOpen(index++, 1058, 100, 170, 560, 4);
				partCharaOpen(index++, 1139, 100, 288, 430, 1);
			}
		}
		return index;
	}
	
}
