package ae.dornerix.DungeonsWitches;

import java.util.Random;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	private Random rnd;
	/**
	 * Together these pick which block of placeCharaOpen12 runs. A pair that matches no block
	 * leaves cnt unchanged.
	 */
	private int fieldSelect, placeSelect;
	
	/**
	 * Appends the characters for the current field and place, each into slot cnt, and returns the
	 * next free slot, so slots stay contiguous. For example, field 1, place 2, with 1214351
	 * cleared and 1200251 not, called with 5, fills slot 5 and returns 6. The cast of each place
	 * changes as questClearCheck results change.
	 */
	private int placeCharaOpen12(int cnt){

				if (fieldSelect == 1 && placeSelect == 1){
					if(!questClearCheck(1214351)){
						if(!questClearCheck(1214351) || questClearCheck(1200555)){
							partCharaOpen(cnt, 1053,   50, 398, 594, 1);//クラリアPH
							cnt ++;
							partCharaOpen(cnt, 1120,   50, 418, 592, 1);//ハルカMT
							cnt ++;
							partCharaOpen(cnt, 1111,   50, 412, 620, 2);//アレクさん
							cnt ++;
							partCharaOpen(cnt, 1018,   50, 514, 592, 1);//アンジェPR
							cnt ++;
							partCharaOpen(cnt, 1057,   50, 496, 604, 4);//オレンジPRいんすと
							cnt ++;
							partCharaOpen(cnt, 1199,   50, 506, 622, 2);//カヤクMR
							cnt ++;
							partCharaOpen(cnt, 1055,   50, 350, 462, 3);//カーマMS
							cnt ++;
						}else{
							partCharaOpen(cnt, 90079,   100, 0, 0, 0);//カマ
							cnt ++;
						}
					}
				}else if (fieldSelect == 1 && placeSelect == 2){					
					// Only one character here, and only between clearing 1214351 and clearing
					// 1200251.
					if(questClearCheck(1214351) && !questClearCheck(1200251)){
						partCharaOpen(cnt, 10002,   50, 168, 112, 1);
						cnt ++;
					}
				}else if (fieldSelect == 1 && placeSelect == 3){					
					// Places 3 and 4 show characters only while 1214351 is uncleared, or once
					// 1200555 is cleared.
					if(!questClearCheck(1214351) || questClearCheck(1200555)){
	
						// The stages run before 1200351, then before 1200302, then before 1200451.
						// Ids 1001, 1071 and 1032 move to new spots at each stage and drop out
						// once 1200451 is cleared.
						if(!questClearCheck(1200351)){
							partCharaOpen(cnt, 1001,   100, 126, 420, 1); //ルーデンNO
							cnt ++;
							partCharaOpen(cnt, 1071,   100, 190, 440, 3); //ルーデンPH
							cnt ++;
							partCharaOpen(cnt, 1032,   100, 164, 490, 2); //リミPH
							cnt ++;
							partCharaOpen(cnt, 1030,   100, 106, 504, 2); //のんClr
							cnt ++;
							partCharaOpen(cnt, 1003,   100, 76, 440, 1); //いりんNO
							cnt ++;
							
						}else if(!questClearCheck(1200302)){
							partCharaOpen(cnt, 1001,   100, 414, 198, 2); //ルーデンRP
							cnt ++;
							partCharaOpen(cnt, 1071,   100, 446, 198, 2); //いりんKB
							cnt ++;
							partCharaOpen(cnt, 1032,   100, 382, 198, 2); //リミＮＯ
							cnt ++;
	
						}else if(!questClearCheck(1200451)){                       
							partCharaOpen(cnt, 1001,   100, 200, 398, 3); //ルーデンDK
							cnt ++;
							partCharaOpen(cnt, 1071,   100, 204, 450, 3); //ロトKT
							cnt ++;
							partCharaOpen(cnt, 1032,   100, 196, 504, 3); //リミOP
							cnt ++;
						}
						

						if(questClearCheck(1200351) && !questClearCheck(1200451)){
							partCharaOpen(cnt, 1030,   100, 64, 480, 2); //のんClr
							cnt ++;
							partCharaOpen(cnt, 1003,   100, 112, 516, 2); //いりんNO
							cnt ++;
							partCharaOpen(cnt, 1169,   100, 140, 428, 1); //サリーNA
							cnt ++;
							partCharaOpen(cnt, 1145,   100, 90, 408, 1); //ユミアNO
							cnt ++;
						}
						
						// All 26 spots are filled only between 1200302 and 1200451. Before 1200302
						// and after 1200451 the else branch fills them at random.
						if(questClearCheck(1200302) && !questClearCheck(1200451)){
							partCharaOpen(cnt, 10000,   100, 254, 264, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 286, 264, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 318, 264, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 382, 264, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 414, 264, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 446, 264, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 254, 358, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 286, 358, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 318, 358, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 382, 358, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 414, 358, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 446, 358, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 254, 392, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 286, 392, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 318, 392, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 382, 392, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 414, 392, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 446, 392, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 254, 486, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 286, 486, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 318, 486, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 382, 486, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 414, 486, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 446, 486, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 394, 552, 3);
							cnt ++;
							partCharaOpen(cnt, 10000,   100, 432, 552, 3);
							cnt ++;

						}else{
							//スライムアタッチ処理
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 254, 264, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 286, 264, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 318, 264, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 382, 264, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 414, 264, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 446, 264, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 254, 358, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 286, 358, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 318, 358, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 382, 358, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 414, 358, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 446, 358, 2); cnt++;
							}
							// (254, 392) and (254, 486) are left out of the random set. Those are
							// the spots 1169 and 1145 take below once 1200451 is cleared.
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 286, 392, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 318, 392, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 382, 392, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 414, 392, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 446, 392, 1); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 286, 486, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 318, 486, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 382, 486, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 414, 486, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 446, 486, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 74, 552, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 112, 552, 2); cnt++;
							}


							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 394, 552, 2); cnt++;
							}
							if(rnd.nextInt(10000) < 3000){
								partCharaOpen(cnt, 10000, 100, 432, 552, 2); cnt++;
							}

						}
						// These come after the random spots, so the slots they get vary from call
						// to call with how many spots passed.
						if(questClearCheck(1200451)){
							partCharaOpen(cnt, 1169,   100, 254, 392, 1);
							cnt ++;
							partCharaOpen(cnt, 1145,   100, 254, 486, 2);
							cnt ++;
						}
					}


			}else if (fieldSelect == 1 && placeSelect == 4){
				if(!questClearCheck(1214351) || questClearCheck(1200555)){
					if(questClearCheck(2201352) && !questClearCheck(2201353)){
						partCharaOpen(cnt, 1257,   100, 42, 80, 1);//ぐんた
						cnt ++;
						partCharaOpen(cnt, 1240,   100, 88, 74, 1);//イッシュOP
						cnt ++;
						partCharaOpen(cnt, 1001,   100, 82, 124, 2);
						cnt ++;
						partCharaOpen(cnt, 1071,   100, 34, 120, 2);
						cnt ++;
						partCharaOpen(cnt, 1199,   100, 132, 120, 3); //カヤク
						cnt ++;
					
					}

					// the last call of this chain is counted by the increment after it
					if(questClearCheck(1216355) && !questClearCheck(2201352)){
						partCharaOpen(cnt, 1257,   100, 126, 508, 1);//ぐんた
						cnt ++;
						partCharaOpen(cnt, 1103,   100, 158, 508, 1);//ルーデンOP
						cnt ++;
						partCharaOpen(cnt, 1268,   100, 158, 602, 2);//シキ
						cnt ++;
						
						// Once 1200455 is cleared, 1240 joins the column at (318, 460) and the
						// other three change their last argument from 3 to 2.
						if(questClearCheck(1200455)){
							partCharaOpen(cnt, 1240,   100, 318, 460, 1); //イッシュOP
							cnt ++;
							partCharaOpen(cnt, 1001,   100, 318, 492, 2);//ルーデンDK
							cnt ++;
							partCharaOpen(cnt, 1071,   100, 318, 524, 2);//ロトKT
							cnt ++;
							partCharaOpen(cnt, 1199,   100, 318, 556, 2); //カヤク
								
						}else{
							partCharaOpen(cnt, 1001,   100, 318, 492, 3);//ルーデンDK
							cnt ++;
							partCharaOpen(cnt, 1071,   100, 318, 524, 3);//ロトKT
							cnt ++;
							partCharaOpen(cnt, 1199,   100, 318, 556, 3); //カヤク
						}
					
						
					}else if(questClearCheck(1200555) && !questClearCheck(1215151)){
						partCharaOpen(cnt, 1257,   100, 126, 508, 1);//ぐんた
						cnt ++;
						partCharaOpen(cnt, 1103,   100, 158, 508, 1);//ルーデンOP
						cnt ++;
						partCharaOpen(cnt, 1049,   100, 94, 602, 2);//マイカMS
						cnt ++;
						partCharaOpen(cnt, 1003,   100, 126, 602, 2);//いりんNO
						cnt ++;
						partCharaOpen(cnt, 1001,   100, 158, 602, 2);//ﾙｰﾃﾞﾝNO
						cnt ++;
						partCharaOpen(cnt, 1004,   100, 190, 602, 2);//レリアCN
						cnt ++;
						partCharaOpen(cnt, 1032,   100, 222, 602, 2);//リミPH
						
					}else if(!questClearCheck(1211102)){
						partCharaOpen(cnt, 1103,   100, 126, 508, 1);//ルーデンOP
						cnt ++;
						partCharaOpen(cnt, 1257,   100, 158, 508, 1);//ぐんた
						cnt ++;
						partCharaOpen(cnt, 1145,   100, 190, 508, 1);//ユミアNO
						cnt ++;
						partCharaOpen(cnt, 1169,   100, 222, 508, 1);//サリーNA
						cnt ++;
						partCharaOpen(cnt, 1071,   100, 94, 602, 2);//イッシュOP
						cnt ++;
						partCharaOpen(cnt, 1003,   100, 126, 602, 2);//いりんNO
						cnt ++;
						partCharaOpen(cnt, 1001,   100, 158, 602, 2);//ﾙｰﾃﾞﾝNO
						cnt ++;
						partCharaOpen(cnt, 1032,   100, 190, 602, 2);//リミPH
						cnt ++;
						partCharaOpen(cnt, 1030,   100, 222, 602, 2);//のんClr
						
					} else {					
						partCharaOpen(cnt, 1103,   100, 382, -4, 1);//ルーデンOP
					}
					
					// Every path through the chain above reaches here, because it ends in a plain
					// else. This covers exactly the one uncounted last call. Counting that call
					// inside its branch as well would leave an empty slot.
					cnt ++;
				}

			}else if (fieldSelect == 1 && placeSelect == 5){
				// Independent of the block at quest 1200504. Both can add to the same call.
				if(!questClearCheck(1200554)){
					partCharaOpen(cnt, 91002,   50, 242, 620, 0);//水中アリゲーター TARGET0
					cnt ++;
					partCharaOpen(cnt, 91002,   50, 276, 576, 0);//水中アリゲーター TARGET1
					cnt ++;
					partCharaOpen(cnt, 91002,   50, 332, 590, 0);//水中アリゲーター TARGET2
					cnt ++;
					partCharaOpen(cnt, 91002,   50, 306, 596, 0);//水中アリゲーター TARGET3
					cnt ++;
					
					partCharaOpen(cnt, 1057,   50, 210, 498, 3);//オレンジPRインスト
					cnt ++;
					partCharaOpen(cnt, 1049,   50, 220, 610, 3);//マイカMSインスト
					cnt ++;
					partCharaOpen(cnt, 1060,   50, 232, 564, 3);//オレンジNO
					cnt ++;
					partCharaOpen(cnt, 1103,   50, 248, 590, 3);//ルーデンOP
					cnt ++;

					if(questClearCheck(1200551)){
						partCharaOpen(cnt, 1002,   50, 282, 466, 3);//ウェンディBD
						cnt ++;
						partCharaOpen(cnt, 1021,   50, 296, 496, 3);//ニールNO
						cnt ++;
					}
					
					if(questClearCheck(1200552)){
						partCharaOpen(cnt, 1071,   50, 286, 412, 3);//イッシュOP
						cnt ++;
						partCharaOpen(cnt, 1053,   50, 298, 382, 3);//クラリアPH
						cnt ++;
						partCharaOpen(cnt, 1036,   50, 336, 422, 3);//トーラPR
						cnt ++;
						partCharaOpen(cnt, 1018,   50, 176, 492, 3);//アンジェPR
						cnt ++;
						partCharaOpen(cnt, 1001,   50, 200, 462, 2);//ルーデンNO
						cnt ++;
						partCharaOpen(cnt, 1032,   50, 234, 422, 2);//リミＮＯ
						cnt ++;
					}
					
				}
				if(!questClearCheck(1200504)){
					partCharaOpen(cnt, 20011,   50, 208, 240, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 178, 258, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 204, 284, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 162, 302, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 176, 342, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 212, 352, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 256, 346, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 234, 380, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 198, 392, 1);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 158, 402, 1);
					cnt ++;
					// 90080 takes the eleventh slot of this block. Moving it shifts the slot of
					// every 20011 after it.
					partCharaOpen(cnt, 90080,   100, 0, 0, 0);	//主バス
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 84, 144, 4);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 28, 186, 4);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 4, 222, 4);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 38, 264, 4);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 96, 344, 4);
					cnt ++;		
					partCharaOpen(cnt, 20011,   50, 2, 392, 4);
					cnt ++;
					partCharaOpen(cnt, 20011,   50, 148, 506, 4);
					cnt ++;		
					partCharaOpen(cnt, 20011,   50, 146, 532, 4);
					cnt ++;		
					partCharaOpen(cnt, 20011,   50, 40, 516, 4);
					cnt ++;		
					partCharaOpen(cnt, 20011,   50, 16, 566, 4);
					cnt ++;

				}

			}else if (fieldSelect == 2 && placeSelect == 2){
				
				if(!questClearCheck(1213102)){
						partCharaOpen(cnt, 1021,   100, 190, 244, 1);//ニールNO
						cnt ++;
						partCharaOpen(cnt, 1257,   100, 222, 244, 1);//ぐんた
						cnt ++;
						partCharaOpen(cnt, 1002,   100, 254, 244, 1);//ウェンディBD
						cnt ++;
						// When 1202251 is cleared, an extra 10002 appears and the row's last
						// argument changes from 2 to 1.
						if(questClearCheck(1202251)){
							partCharaOpen(cnt, 1004,   100, 190, 338, 1);//レリアCN
							cnt ++;
							partCharaOpen(cnt, 1001,   100, 222, 338, 1);//ルーデンNO
							cnt ++;
							partCharaOpen(cnt, 1058,   100, 254, 338, 1);//オレンジClr
							cnt ++;
							partCharaOpen(cnt, 10002,   100, 222, 402, 2);
							cnt ++;
						}else{
							partCharaOpen(cnt, 1004,   100, 190, 338, 2);//レリアCN
							cnt ++;
							partCharaOpen(cnt, 1001,   100, 222, 338, 2);//ルーデンNO
							cnt ++;
							partCharaOpen(cnt, 1058,   100, 254, 338, 2);//オレンジClr
							cnt ++;
						}
						partCharaOpen(cnt, 1007,   100, 62, 84, 2);//いりんMR	
						cnt ++;
						partCharaOpen(cnt, 1003,   100, 94, 84, 2);//いりんMR	
						cnt ++;
						partCharaOpen(cnt, 1198,   100, 126, 84, 2);//カヤクMR	
						cnt ++;

						partCharaOpen(cnt, 1018,   100, 158, 116, 3);//アンジェPR
						cnt ++;
						
						partCharaOpen(cnt, 1050,   100, 410, 140, 4);//マイカPS
						cnt ++;
						partCharaOpen(cnt, 1056,   100, 498, 146, 3);//カイルPH
						cnt ++;

				}else{
					// 40% per spot (0 to 3999 out of 0 to 9999), so 4.8 of the 12 spots on
					// average. These are the spots the named characters stand on before 1213102 is
					// cleared, as the trailing comments mark.
					if(rnd.nextInt(10000) < 4000){//ニールNO
						partCharaOpen(cnt, 10000, 100, 190, 244, 1); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//ぐんた
						partCharaOpen(cnt, 10000, 100, 222, 244, 1); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//ウェンディBD
						partCharaOpen(cnt, 10000, 100, 254, 244, 1); cnt++;
					}
					
					if(rnd.nextInt(10000) < 4000){//レリアCN
						partCharaOpen(cnt, 10000, 100, 190, 338, 2); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//ルーデンNO
						partCharaOpen(cnt, 10000, 100, 222, 338, 2); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//オレンジNO
						partCharaOpen(cnt, 10000, 100, 254, 338, 2); cnt++;
					}

					if(rnd.nextInt(10000) < 4000){//いりんMR	
						partCharaOpen(cnt, 10000, 100, 62, 84, 2); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//いりんMR	
						partCharaOpen(cnt, 10000, 100, 94, 84, 2); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//カヤクMR	
						partCharaOpen(cnt, 10000, 100, 126, 84, 2); cnt++;
					}
					
					if(rnd.nextInt(10000) < 4000){//アンジェPR	
						partCharaOpen(cnt, 10000, 100, 158, 116, 0); cnt++;
					}
					
					if(rnd.nextInt(10000) < 4000){//マイカPS	
						partCharaOpen(cnt, 10000, 100, 410, 140, 0); cnt++;
					}
					if(rnd.nextInt(10000) < 4000){//カイルPH	
						partCharaOpen(cnt, 10000, 100, 498, 146, 0); cnt++;
					}

				}
			}
			
			// A separate if, not part of the chain above. It tests other fieldSelect values, so at
			// most one field/place block runs per call.
			if(fieldSelect == 12 && placeSelect == 1){
				//カマ
				if(questClearCheck(1212103)){
					partCharaOpen(cnt, 90078,   100, 0, 0, 0);
					cnt ++;
				}
				
				//スライヌバス
				if(questClearCheck(1212153)){
					partCharaOpen(cnt, 90077,   100, 222, 142, 0);
					cnt ++;
				}
				}else if(fieldSelect == 12 && placeSelect == 5){
					//ウィドウ
					if(!questClearCheck(1212502)){
						partCharaOpen(cnt, 1258,   100, 222, 212, 1);
						cnt ++;
					}else{
						if(!questClearCheck(1202251)){
							partCharaOpen(cnt, 1258,   100, 348, 280, 1);
							cnt ++;
						}
					}
					
				}
				
				if(fieldSelect == 16 && placeSelect == 3){
				//パイ研
				if(!questClearCheck(1216305)){
					partCharaOpen(cnt, 1268,   100, 112, 184, 1);
					cnt ++;
				}else{
					//アレク
					if(!questClearCheck(1200454)){
						partCharaOpen(cnt, 90081,   100, 80, 382, 0);
						cnt ++;
					}
				}
				
				// The two 1225 groups depend on 1216354 in opposite ways. 1225 stands at (262, 48)
				// before that quest is cleared, and at (176, 520) afterwards until 1200454 is
				// cleared.
				if(questClearCheck(1216354) && !questClearCheck(1200454)){
					partCharaOpen(cnt, 1225,   100, 176, 520, 1);
					cnt ++;
					partCharaOpen(cnt, 1007,   100, 112, 382, 3);
					cnt ++;
					partCharaOpen(cnt, 1032,   100, 48, 382, 4);
					cnt ++;
				}
				if(!questClearCheck(1216354)){
					partCharaOpen(cnt, 1225,   100, 262, 48, 1);
					cnt ++;
					partCharaOpen(cnt, 90082,   100, 256, 40, 0);
					cnt ++;
				}

				if(!questClearCheck(1216303)){
					partCharaOpen(cnt, 20015,   100, 188, 414, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 232, 460, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 264, 388, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 306, 412, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 276, 504, 1);
					cnt ++;
				}

				if(!questClearCheck(1216304)){
					partCharaOpen(cnt, 20015,   100, 330, 488, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 356, 404, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 404, 446, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 428, 376, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 476, 416, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 492, 352, 1);
					cnt ++;
				}

				if(!questClearCheck(1216305)){
					partCharaOpen(cnt, 20015,   200, 322, 232, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 238, 270, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 274, 316, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 328, 338, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 380, 322, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 402, 278, 1);
					cnt ++;
					partCharaOpen(cnt, 20015,   100, 222, 336, 1);
					cnt ++;
				}
			}
			
		return cnt;
	}
}
