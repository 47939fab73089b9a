package ae.dornerix.DungeonsWitches;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

/**
 * Menu scene whose open dialogs and overlays are tracked as boolean flags. Every button it creates
 * reports clicks back to this class and is told apart by its tag.
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	private boolean headlineBoxFlg;
	private boolean titleBoxFlg;
	
	private boolean userNameChangeConfirmFlg;
	private boolean unitNameChangeConfirmFlg;
	private boolean partyNameChangeConfirmFlg;
	private boolean menuSortListFlg;
	private boolean menuAttrListFlg;
	private boolean menuQuestConfirmFlg;
	private boolean menuQuestAreaCutFlg;
	private boolean menuFieldMessageOpenFlg;
	private boolean menuBattleStartPreFlg;
	private boolean menuEventSkitOpenFlg;
	private boolean menuNewMemberSelectConfirmFlg;
	private boolean menuNewMemberSkillConfirmFlg;
	private boolean menuSkillLvupConfirmFlg;
	private boolean menuSkillLvupMaxConfirmFlg;
	private boolean menuSkillLearnConfirmFlg;
	private boolean menuSkillGrowConfirmFlg;
	private boolean menuSkillDeleteConfirmFlg;
	private boolean menuItemDetailOpenFlg;
	private boolean menuItemSaleOpenFlg;
	private boolean menuItemSaleAllOpenFlg;
	private boolean menuShopDetailOpenFlg;
	private boolean menuShopItemIconFlg;
	private boolean menuTradeDetailOpenFlg;
	private boolean menuDecomposeDetailOpenFlg;
	private boolean menuDecomposeStartFlg;
	private boolean menuHelpDetailOpenFlg;
	private boolean menuHelpLinkOpenFlg;
	private boolean menuTutorialOpenFlg;
	private boolean menuApHealFlg;
	private boolean menuUnitItemConfirmOpenFlg;
	private boolean menuAllEquipRemoveConfirmOpenFlg;
	private boolean menuEquipRemoveConfirmOpenFlg;
	private boolean menuPartyRemoveConfirmOpenFlg;
	private boolean menuEquipListOpenFlg;
	private boolean menuUnitSkillListOpenFlg;
	private boolean menuDetailSkillListOpenFlg;
	private boolean menuStatusListOpenFlg;
	private boolean menuUnitProfileOpenFlg;
	private boolean menuUnitWholeBodyOpenFlg;
	private boolean menuItemTrashConfirmFlg; 
	private boolean confirmBoxOpenFlg;
	private boolean clearResultLogSaveFlg;
	private boolean passwordCheckFlg;
	
	private boolean menuSpecialQuestStopConfirmFlg;
	
	private boolean billingConfirmItem1Flg;
	private boolean billingConfirmItem2Flg;
	private boolean billingConfirmAdsFlg;
	
	private boolean firstTicketListFlg;
	
	private boolean buttonOkFlg;
	private boolean buttonNgFlg;
	private boolean buttonEtc1Flg;
	private boolean buttonEtc2Flg;
	private boolean buttonEtc3Flg;
	private boolean buttonEtc4Flg;
	private boolean buttonEtc5Flg;
	private boolean buttonEtc6Flg;
	private boolean buttonEtc7Flg;
	private boolean buttonEtc8Flg;
	private boolean buttonArrowLFlg;
	private boolean buttonArrowRFlg;
	
	private SQLiteDatabase db;
	private int userAp;
	
	private Font fontBlack;  // 黒色フォント
	
	private Sprite headlineBox;
	private Sprite titleBox;
	private Text   headlineBoxText;
	private Text   titleBoxText;
	
	private ButtonSprite buttonOk;
	private ButtonSprite buttonNg;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonEtc5;
	private ButtonSprite buttonEtc6;
	private ButtonSprite buttonEtc7;
	private ButtonSprite buttonEtc8;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	
	private StringBuilder tmpStr;
	private StringBuilder setStr;
	
	
	// ボタン設置：OK
	private void buttonOkOpen(String path1, String path2, int posX, int posY, int tag){
		buttonOk = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonOk, posY);
		}else{
			buttonOk.setPosition(posX, posY);
		}
		
		// The tag is the only thing onClick has to tell this button's action apart, since all
		// buttons share the same listener.
		buttonOk.setTag(tag);
		buttonOk.setOnClickListener(this);
		attachChild(buttonOk);
		// The button is attached and also registered as a touch area; without registration it is
		// drawn but ignores touches.
		registerTouchArea(buttonOk);
		
		// Records that the OK button is attached.
		buttonOkFlg = true;
	}
	
	
	// ボタン設置：NG
	private void buttonNgOpen(String path1, String path2, int posX, int posY, int tag){
		buttonNg = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonNg, posY);
		}else{
			buttonNg.setPosition(posX, posY);
		}
		
		buttonNg.setTag(tag);
		buttonNg.setOnClickListener(this);
		attachChild(buttonNg);
		registerTouchArea(buttonNg);
		
		buttonNgFlg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc1Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc1 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc1, posY);
		}else{
			buttonEtc1.setPosition(posX, posY);
		}
		
		buttonEtc1.setTag(tag);
		buttonEtc1.setOnClickListener(this);
		attachChild(buttonEtc1);
		registerTouchArea(buttonEtc1);
		
		buttonEtc1Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc2Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc2 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc2, posY);
		}else{
			buttonEtc2.setPosition(posX, posY);
		}
		
		buttonEtc2.setTag(tag);
		buttonEtc2.setOnClickListener(this);
		attachChild(buttonEtc2);
		registerTouchArea(buttonEtc2);
		
		buttonEtc2Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc3Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc3 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc3, posY);
		}else{
			buttonEtc3.setPosition(posX, posY);
		}
		
		buttonEtc3.setTag(tag);
		buttonEtc3.setOnClickListener(this);
		attachChild(buttonEtc3);
		registerTouchArea(buttonEtc3);
		
		buttonEtc3Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc4Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc4 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc4, posY);
		}else{
			buttonEtc4.setPosition(posX, posY);
		}
		
		buttonEtc4.setTag(tag);
		buttonEtc4.setOnClickListener(this);
		attachChild(buttonEtc4);
		registerTouchArea(buttonEtc4);
		
		buttonEtc4Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc5Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc5 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc5, posY);
		}else{
			buttonEtc5.setPosition(posX, posY);
		}
		
		buttonEtc5.setTag(tag);
		buttonEtc5.setOnClickListener(this);
		attachChild(buttonEtc5);
		registerTouchArea(buttonEtc5);
		
		buttonEtc5Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc6Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc6 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc6, posY);
		}else{
			buttonEtc6.setPosition(posX, posY);
		}
		
		buttonEtc6.setTag(tag);
		buttonEtc6.setOnClickListener(this);
		attachChild(buttonEtc6);
		registerTouchArea(buttonEtc6);
		
		buttonEtc6Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc7Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc7 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc7, posY);
		}else{
			buttonEtc7.setPosition(posX, posY);
		}
		
		buttonEtc7.setTag(tag);
		buttonEtc7.setOnClickListener(this);
		attachChild(buttonEtc7);
		registerTouchArea(buttonEtc7);
		
		buttonEtc7Flg = true;
	}
	
	
	// ボタン設置：その他
	private void buttonEtc8Open(String path1, String path2, int posX, int posY, int tag){
		buttonEtc8 = getBaseActivity().getResourceUtil().getButtonSprite(path1, path2);
		
		if(posX == 0){
			placeToCenterX(buttonEtc8, posY);
		}else{
			buttonEtc8.setPosition(posX, posY);
		}
		
		buttonEtc8.setTag(tag);
		buttonEtc8.setOnClickListener(this);
		attachChild(buttonEtc8);
		registerTouchArea(buttonEtc8);
		
		buttonEtc8Flg = true;
	}
	
	
	// 	現在AP文字列取得
	private String getApStr(){
		setStr.setLength(0);
		setStr.append("ＡＰ.");
		setStr.append(String.format("%,d", userAp));
		
		return setStr.toString();
	}
	
	
	// 全フラグリセット
	private void allFlgReset(){
		userNameChangeConfirmFlg = false;
		unitNameChangeConfirmFlg = false;
		partyNameChangeConfirmFlg = false;
		menuSortListFlg = false;
		menuAttrListFlg = false;
		menuQuestConfirmFlg = false;
		menuQuestAreaCutFlg = false;
		menuFieldMessageOpenFlg = false;
		menuBattleStartPreFlg = false;
		menuEventSkitOpenFlg = false;
		menuNewMemberSelectConfirmFlg = false;
		menuNewMemberSkillConfirmFlg = false;
		menuSkillLvupConfirmFlg = false;
		menuSkillLvupMaxConfirmFlg = false;
		menuSkillLearnConfirmFlg = false;
		menuSkillGrowConfirmFlg = false;
		menuSkillDeleteConfirmFlg = false;
		menuItemDetailOpenFlg = false;
		menuItemSaleOpenFlg = false;
		menuItemSaleAllOpenFlg = false;
		menuHelpDetailOpenFlg = false;
		menuHelpLinkOpenFlg = false;
		menuTutorialOpenFlg = false;
		menuApHealFlg = false;
		menuUnitItemConfirmOpenFlg = false;
		menuAllEquipRemoveConfirmOpenFlg = false;
		menuEquipRemoveConfirmOpenFlg = false;
		menuPartyRemoveConfirmOpenFlg = false;
		menuEquipListOpenFlg = false;
		menuUnitSkillListOpenFlg = false;
		menuDetailSkillListOpenFlg = false;
		menuStatusListOpenFlg = false;
		menuUnitProfileOpenFlg = false;
		menuUnitWholeBodyOpenFlg = false;
		menuShopDetailOpenFlg = false;
		menuShopItemIconFlg = false;
		menuTradeDetailOpenFlg = false;
		menuDecomposeDetailOpenFlg = false;
		menuDecomposeStartFlg = false;
		menuItemTrashConfirmFlg = false;
		confirmBoxOpenFlg = false;
		clearResultLogSaveFlg = false;
		passwordCheckFlg = false;
		menuSpecialQuestStopConfirmFlg = false;
		billingConfirmItem1Flg = false;
		billingConfirmItem2Flg = false;
		billingConfirmAdsFlg = false;
		firstTicketListFlg = false;
	}
	
	
	// ヘッドライン文字表示
	private void headlineBoxOpen(String str, boolean animeFlg){
		headlineBox = getBaseActivity().getResourceUtil().getSprite("common/headlineBox.png");
		
		if(animeFlg){
			headlineBox.setPosition(-540f, 72f);
			// The text is kept 16px right of and 6px below the box, both in its start position and
			// in its end position (-524 to 16, with the box going -540 to 0).
			headlineBoxText = new Text(-524f, 78f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}else{
			headlineBox.setPosition(0f, 72f);
			headlineBoxText = new Text(16f, 78f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		
		attachChild(headlineBox);
		attachChild(headlineBoxText);
		headlineBoxFlg = true;
		
		if(animeFlg){
			headlineBox.registerEntityModifier(new MoveModifier(0.4f, -540f, 0f, 72f, 72f));
			headlineBoxText.registerEntityModifier(new MoveModifier(0.4f, -524f, 16f, 78f, 78f));
		}
	}
	
	
	// タイトル文字表示
	private void titleBoxOpen(String str, boolean animeFlg){
		titleBox = getBaseActivity().getResourceUtil().getSprite("common/TitleBox.png");
		
		if(animeFlg){
			titleBox.setPosition(-540f, 130f);
			titleBoxText = new Text(-502f, 136f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}else{
			titleBox.setPosition(0f, 130f);
			titleBoxText = new Text(38f, 136f, fontBlack, str, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		
		attachChild(titleBox);
		attachChild(titleBoxText);
		titleBoxFlg = true;
		
		if(animeFlg){
			titleBox.registerEntityModifier(new MoveModifier(0.4f, -540f, 0f, 130f, 130f));
			titleBoxText.registerEntityModifier(new MoveModifier(0.4f, -502f, 38f, 136f, 136f));
		}
	}
	
	
	// 矢印設置
	private void arrowOpen(int category, int posY, boolean rightFlg, int imgType){
		if(rightFlg){
			if(imgType == 1){
				buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowUnitR.png", "button/arrow/arrowUnitRP.png");
			}else{
				buttonArrowR = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowR.png", "button/arrow/arrowRP.png");
			}
			
			buttonArrowR.setPosition(468f, posY);
			// The tag carries the category, so onClick can tell which list the arrow pages.
			buttonArrowR.setTag(category);
			buttonArrowR.setOnClickListener(this);
			attachChild(buttonArrowR);
			registerTouchArea(buttonArrowR);
			
			buttonArrowRFlg = true;
		}else{
			if(imgType == 1){
				buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowUnitL.png", "button/arrow/arrowUnitLP.png");
			}else{
				buttonArrowL = getBaseActivity().getResourceUtil().getButtonSprite("button/arrow/arrowL.png", "button/arrow/arrowLP.png");
			}
			
			buttonArrowL.setPosition(8f, posY);
			buttonArrowL.setTag(category);
			buttonArrowL.setOnClickListener(this);
			attachChild(buttonArrowL);
			registerTouchArea(buttonArrowL);
			
			buttonArrowLFlg = true;
		}
	}
	
	
// その他 //////////////////////////////////////////////////////////////////////////////////////////////////////
	
	// ステータス算出・更新
private void statusCalculate(int userUnitId){
		
		int tmpI1, tmpI2;
		float[] status = new float[5];
		int[] statusUp = new int[5];
		
		for(tmpI1=0; tmpI1<5; ++tmpI1){
			status[tmpI1] = 0f;
			statusUp[tmpI1] = 0;
		}
		
		if(userUnitId != 0){
			String sqlQuery = "SELECT u.lv, m.hp, m.atk, m.def, m.spd, e1.ef1, e1.ef2, e1.ef3, e1.ef4, e2.ef1, e2.ef2, e2.ef3, e2.ef4,"
					+ " e3.ef1, e3.ef2, e3.ef3, e3.ef4, e4.ef1, e4.ef2, e4.ef3, e4.ef4"
					+ " FROM user_unit_t u"
					+ " LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id"
					+ " LEFT OUTER JOIN item_m e1 ON u.equip_1=e1.item_id"
					+ " LEFT OUTER JOIN item_m e2 ON u.equip_2=e2.item_id"
					+ " LEFT OUTER JOIN item_m e3 ON u.equip_3=e3.item_id"
					+ " LEFT OUTER JOIN item_m e4 ON u.equip_4=e4.item_id"
					+ " WHERE u.unit_id="
					+ userUnitId;
			
			logD(sqlQuery);
			Cursor cursorUnitStatus = null;
			// Set only when the unit row exists. It gates the skill pass and the UPDATE, so a
			// missing unit never overwrites stats with zeros.
			boolean noProblemFlg = false;
			
			try{
				// Column order matters: 0 is lv, 1 to 4 are base hp/atk/def/spd, and 5 to 20 are
				// ef1 to ef4 of equip_1 to equip_4.
				cursorUnitStatus = db.rawQuery(sqlQuery, null);			
				if(cursorUnitStatus.moveToFirst()){
					noProblemFlg = true;
					
					int unitLv = cursorUnitStatus.getInt(0);
					// hp is base hp × lv. For example, base 40 at lv 10 gives 400.
					status[0] = cursorUnitStatus.getInt(1) * unitLv;
					// sp ignores the master data. At lv 10 it is 100 + 30 = 130.
					status[1] = 100 + (3 * unitLv);
					
					for(tmpI1=2; tmpI1<=3; ++tmpI1){
						// This is integer arithmetic, so the fraction is dropped before the +20.
						// For example, base 120 at lv 10 gives 1200 / 50 = 24, then + 20 = 44.
						status[tmpI1] = cursorUnitStatus.getInt(tmpI1) * unitLv / 50 + 20;
					}
					
					// Integer arithmetic. For example, base 50 at lv 10 gives 50 + 500 / 100 = 55.
					status[4] = cursorUnitStatus.getInt(4) + unitLv * cursorUnitStatus.getInt(4) / 100;
					
					// 装備4枠の効果値（ef1〜ef4）を sp/atk/def/spd の上昇率に加算
					for(tmpI1=5; tmpI1<20; tmpI1+=4){
						for(tmpI2=0; tmpI2<4; ++tmpI2){
							statusUp[tmpI2+1] += cursorUnitStatus.getInt(tmpI1+tmpI2);
						}
					}
					
					for(tmpI1=0; tmpI1<5; ++tmpI1){
						// The summed equipment percentages scale each stat. For example, +15 gives
						// ×1.15.
						status[tmpI1] = status[tmpI1] * (statusUp[tmpI1] + 100) /100;
					}
					
				}else{
					popAlert("データ取得エラー", "statusCalculate_1\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
				}
			}finally{
				if(cursorUnitStatus != null){
					cursorUnitStatus.close();
				}
			}				
			
			if(noProblemFlg){
				sqlQuery = "SELECT m.code, m.atk, u.lv"
						+ " FROM unit_skill_t u"
						+ " LEFT OUTER JOIN skill_m m ON u.skill_id=m.skill_id"
						+ " WHERE u.unit_id="
						+ userUnitId
						+ " AND 1000 < m.code AND m.code < 2000"
						+ " ORDER BY u.skill_id ASC";
				
				logD(sqlQuery);
				
				try{
					cursorUnitStatus = db.rawQuery(sqlQuery, null);
					while(cursorUnitStatus.moveToNext()){
						// Code 1001 maps to index 0. In the fallback branch, codes 1001 to 1005
						// boost hp, sp, atk, def and spd respectively.
						tmpI1 = cursorUnitStatus.getInt(0) - 1001;
						// The product is divided as ints before rounding. For example, skill atk
						// 12 at lv 2 gives 12 × 7 / 6 = 14.
						tmpI2 = Math.round(cursorUnitStatus.getInt(1) * (cursorUnitStatus.getInt(2) + 5) / 6);
						
						// Codes 1011, 1012, 1013, 1019 and 1020 each boost two or three stats at
						// once.
						if(tmpI1 == 10){
							status[2] = status[2] * (tmpI2 + 100) / 100;
							status[3] = status[3] * (tmpI2 + 100) / 100;
						}else if(tmpI1 == 11){
							status[2] = status[2] * (tmpI2 + 100) / 100;
							status[4] = status[4] * (tmpI2 + 100) / 100;
						}else if(tmpI1 == 12){
							status[3] = status[3] * (tmpI2 + 100) / 100;
							status[4] = status[4] * (tmpI2 + 100) / 100;
						}else if(tmpI1 == 18){
							status[2] = status[2] * (tmpI2 + 100) / 100;
							status[3] = status[3] * (tmpI2 + 100) / 100;
							// Code 1019 raises atk and def but always cuts spd to 70%, whatever
							// the skill level.
							status[4] = status[4] * 70 / 100;
						}else if(tmpI1 == 19){
							status[2] = status[2] * (tmpI2 + 100) / 100;
							status[3] = status[3] * (tmpI2 + 100) / 100;
							status[4] = status[4] * (tmpI2 + 100) / 100;
						}else{
							status[tmpI1] = status[tmpI1] * (tmpI2 + 100) / 100;
						}
					}
				}finally{
					if(cursorUnitStatus != null){
						cursorUnitStatus.close();
					}
				}
				
				int[] statusFix = new int[5];			 
				for(tmpI1=0; tmpI1<5; ++tmpI1){
					// Each stat is rounded to the nearest whole number only once, after all
					// equipment and skill multipliers have been applied.
					statusFix[tmpI1] = Math.round(status[tmpI1]);
				}
				
				if(noProblemFlg){
					tmpStr.setLength(0);
					tmpStr.append("UPDATE user_unit_t SET");
					tmpStr.append("  hp=");
					tmpStr.append(statusFix[0]);
					tmpStr.append(", sp=");
					tmpStr.append(statusFix[1]);
					tmpStr.append(", atk=");
					tmpStr.append(statusFix[2]);
					tmpStr.append(", def=");
					tmpStr.append(statusFix[3]);
					tmpStr.append(", spd=");
					tmpStr.append(statusFix[4]);
					tmpStr.append(" WHERE unit_id=");
					tmpStr.append(userUnitId);
					
					sqlQuery = tmpStr.toString();
					logD(sqlQuery);
					db.execSQL(sqlQuery);
				}
			}
		}
	}


}
