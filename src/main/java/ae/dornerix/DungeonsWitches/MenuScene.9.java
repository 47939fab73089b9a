package ae.dornerix.DungeonsWitches;
import android.content.SharedPreferences;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/*--- マップ、メニュー画面 ---*/
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {
 
	//----------------------------------------
	//参照変数,定数
	/*--- 基本情報 ---*/
	private SharedPreferences.Editor editor;  //情報保存

	/*--- データ ---*/
	private SQLiteDatabase db;  //データベース

	//----------------------------------------
	//メモリ管理
	private Sprite areaMap,areaMapE1,areaMapE2;  //マップ画像
	private ArrayList<Sprite> shadowList;  //シャドー画像
	private ArrayList<ButtonSprite> buttonList;  //各種ボタン

	//----------------------------------------
	private int menuMode;  //管理変数
	private boolean menuTutorialOpenFlg,areaMapFlg,areaMapEFlg;
	private int areaSelect,fieldSelect,placeSelect,buttonNumField,buttonListMax,shadowListMax,buttonNum2;
	private int placeCharaNo,placeCharaMaxNo;

	//----------------------------------------
	private int userDemoNo;
	private int userEtc5;

	/*--- ランダムクラス ---*/
	private Random rnd;
	
	//---------------------------------------------------------
	
	/**フィールド表示*/
	private void menuFieldOpen(boolean openFlg) {
		// Builds the field screen for areaSelect, fieldSelect and placeSelect: map, overlays,
		// characters, quest shadows and buttons, icons, bottom menu and tutorial steps. menuMode
		// is set to 3 first, even when the field lookup fails.
		try {
			Cursor cursor = null;
			Cursor cursor2 = null;
			Cursor cursor3 = null;
			String sql = "";
			String sqlGet = "";
			boolean questExistFlg = false;  //クエスト有無
			
			//管理変数
			menuMode = 3;
			
			//現地名等読み込み
			sqlGet  = "SELECT f.area_id, f.field_id, f.field_name FROM field_m f";
			sqlGet += " WHERE f.area_id="+areaSelect+" AND f.field_id="+fieldSelect;
			logD(sqlGet);
			try{
				cursor = db.rawQuery(sqlGet, null);
				// When field_m has no row, the selection is reset to area 44, field 0, place 0 and
				// committed after the alert, and nothing of the field is drawn. The bottom menu
				// and demo steps below still run.
				if(cursor.moveToFirst() == false){
					popAlert("データ取得エラー","menuFieldOpen_"+areaSelect+"/"+fieldSelect+"\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
					areaSelect = 44;
					fieldSelect = 0;
					placeSelect = 0;
				    editor.putInt("areaSelect", areaSelect);
				    editor.putInt("fieldSelect", fieldSelect);
				    editor.putInt("placeSelect", placeSelect);
				    editor.commit();
				}else{
					
					//エリア移動時、プレート位置指定
					if(placeSelect == 0){
						placeSelect = 1;

						if(areaSelect == 35 && fieldSelect == 18){
							placeSelect = 5;
						}
						if(areaSelect == 12 && fieldSelect == 1 && questClearCheck(1200152) == true){
							placeSelect = 2;
						}
						
						editor.putInt("placeSelect", placeSelect); editor.commit();
					}
					
					//地点名取得
					String placeNameStr = "";
					sqlGet  = "SELECT p.place_name, p.bgm FROM place_m p";
					sqlGet += " WHERE p.area_id="+areaSelect+" AND p.field_id="+fieldSelect+" AND p.place_id="+placeSelect;
					logD(sqlGet);
					try{
						cursor2 = db.rawQuery(sqlGet, null);
						// If place_m has no row, the place name stays empty and bgmChangeCheck is
						// not called.
						if(cursor2.moveToFirst() == true){
							placeNameStr = cursor2.getString(0);
							
							//BGM変更チェック
							int tmpInt = cursor2.getInt(1);
							// The place's bgm value is overridden with 104 or 103 depending on
							// which quests are cleared. Only the first matching branch applies, so
							// within area 44 field 1 the order of the checks decides the result.
							if(areaSelect == 11 && fieldSelect == 2){
								if(questClearCheck(1114351) == true && questClearCheck(1102253) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 12 && fieldSelect == 1){
								if(questClearCheck(1214351) == true && questClearCheck(1200555) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 12 && fieldSelect == 12){
								if(questClearCheck(1212151) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 21 && fieldSelect == 1){
								if(questClearCheck(2101253) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 21 && fieldSelect == 2 && placeSelect == 1){
								if(questClearCheck(2114151) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 21 && fieldSelect == 13 && placeSelect == 3){
								if(questClearCheck(2113351) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 22 && fieldSelect == 1){
								if(questClearCheck(2201352) == false){
									tmpInt = 104;
								}else if(questClearCheck(2202253) == true && questClearCheck(2214651) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 23 && fieldSelect == 2){
								if(questClearCheck(2302251) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 23 && fieldSelect == 4 && (placeSelect == 1 || placeSelect == 2 || placeSelect == 3)){
								if(questClearCheck(2304653) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 33 && fieldSelect == 2){
								if(questClearCheck(3311154) == true && questClearCheck(3302151) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 33 && fieldSelect == 3){
								if(questClearCheck(3303451) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 33 && fieldSelect == 14 && placeSelect <= 4){
								if(questClearCheck(3314551) == true && questClearCheck(3314603) == false){
									tmpInt = 103;
								}
							}else if(areaSelect == 34 && fieldSelect == 4){
								if(questClearCheck(3404952) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 44 && fieldSelect == 1){
								if(questClearCheck(5502151) == true && questClearCheck(4401121) == false){
									tmpInt = 104;
								}else if(questClearCheck(5504256) == true && questClearCheck(4401651) == false){
									tmpInt = 103;
								}else if(questClearCheck(4401364) == true && questClearCheck(4401551) == false){
									tmpInt = 103;
								}else if(questClearCheck(3502914) == true && questClearCheck(4401122) == false){
									tmpInt = 104;
								}else if(questClearCheck(4401122) == true && questClearCheck(4401751) == false){
									tmpInt = 103;
								}
							}else if(areaSelect == 44 && fieldSelect == 4){
								if(questClearCheck(4401125) == true && questClearCheck(4404751) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 44 && fieldSelect == 5 && placeSelect == 1){
								if(questClearCheck(4401361) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 44 && fieldSelect == 6){
								if(questClearCheck(4401221) == true && questClearCheck(4406977) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 42 && fieldSelect == 3){
								if(questClearCheck(4202254) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 42 && fieldSelect == 4){
								if(questClearCheck(4204151) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 42 && fieldSelect == 5){
								if(questClearCheck(4205352) == false){
									tmpInt = 104;
								}
							}else if(areaSelect == 42 && fieldSelect == 7){
								if(questClearCheck(4207153) == false){
									tmpInt = 104;
								}
							}
							bgmChangeCheck(tmpInt);
						}
					}finally{
						if (cursor2 != null) {
							cursor2.close();
						}
					}

					//マップ読み込み
					if(areaSelect == 45 && fieldSelect == 18 && placeSelect == 3){
						// Some area/field/place combinations reuse another field's image file
						// instead of their own.
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/45_14_8.png");
					}else if(areaSelect == 35 && fieldSelect == 4 && (placeSelect == 6 || placeSelect == 7)){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/35_4_5.png");
					}else if(areaSelect == 43 && fieldSelect == 3 && 100 < placeSelect){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/43_3_101.png");
					}else if(areaSelect == 11 && fieldSelect == 16 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/11_15_5.png");
					}else if(areaSelect == 11 && fieldSelect == 31 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/11_11_2.png");
					}else if(areaSelect == 11 && fieldSelect == 33 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/11_13_1.png");
					}else if(areaSelect == 12 && fieldSelect == 17 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/12_16_3.png");
					}else if(areaSelect == 21 && fieldSelect == 31 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/21_13_3.png");
					}else if(areaSelect == 21 && fieldSelect == 32 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/21_15_7.png");
					}else if(areaSelect == 22 && fieldSelect == 3 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/22_2_2.png");
					}else if(areaSelect == 22 && fieldSelect == 31 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/22_1_5.png");
					}else if(areaSelect == 22 && fieldSelect == 32 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/22_12_6.png");
					}else if(areaSelect == 22 && fieldSelect == 33 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/22_13_3.png");
					}else if(areaSelect == 22 && fieldSelect == 34 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/22_14_6.png");
					}else if(areaSelect == 23 && fieldSelect == 3 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/23_2_10.png");
					}else if(areaSelect == 23 && fieldSelect == 31 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/23_4_6.png");
					}else if(areaSelect == 23 && fieldSelect == 32 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/23_14_2.png");
					}else if(areaSelect == 23 && fieldSelect == 33 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/23_13_9.png");
					}else if(areaSelect == 33 && fieldSelect == 12 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/33_11_1.png");
					}else if(areaSelect == 33 && fieldSelect == 31 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/33_3_3.png");
					}else if(areaSelect == 33 && fieldSelect == 32 && placeSelect == 1){
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/33_14_7.png");
					}else{
						// The default file name is area_field_place; area 44, field 1, place 2
						// loads bg/field/44_1_2.png.
						areaMap = getBaseActivity().getResourceUtil().getSprite("bg/field/"+areaSelect+"_"+fieldSelect+"_"+placeSelect+".png");
					}
					// Everything drawn over the map (overlays, shadows, buttons) adds the same
					// 112-pixel vertical offset. Change them together.
					areaMap.setPosition(0,112);
					attachChild(areaMap);
					areaMapFlg = true;
					
					//無効マップ設定
					if(areaSelect == 11 && fieldSelect == 2){
						if(questClearCheck(1114351) == true && questClearCheck(1102253) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 12 && fieldSelect == 1){
						if(questClearCheck(1214351) == true && questClearCheck(1200555) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 21 && fieldSelect == 1){
						if(questClearCheck(2101253) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 21 && fieldSelect == 2 && placeSelect == 1){
						if(questClearCheck(2114151) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 21 && fieldSelect == 13 && placeSelect == 3){
						if(questClearCheck(2113351) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 22 && fieldSelect == 1 && placeSelect != 16){
						if(questClearCheck(2201352) == true && questClearCheck(2202253) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}else if(questClearCheck(2201352) == true && questClearCheck(2214651) == true){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}
					}else if(areaSelect == 23 && fieldSelect == 2 && placeSelect != 4){
						if(questClearCheck(2302251) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else if(questClearCheck(2302452) == true && questClearCheck(2113357) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 23 && fieldSelect == 4 && (placeSelect == 1 || placeSelect == 2 || placeSelect == 3)){
						if(questClearCheck(2304653) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 33 && fieldSelect == 2){
						if(questClearCheck(3311154) == true && questClearCheck(3302151) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 33 && fieldSelect == 3){
						if(questClearCheck(3303451) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 33 && fieldSelect == 14 && placeSelect <= 4){
						if(questClearCheck(3314551) == true && questClearCheck(3314603) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 34 && fieldSelect == 4 && placeSelect == 1){
						if(questClearCheck(3404751) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 44 && fieldSelect == 1){
						if((questClearCheck(5502151) == true && questClearCheck(4401121) == false)
						|| (questClearCheck(4401364) == true && questClearCheck(4401551) == false)
						|| (questClearCheck(3502914) == true && questClearCheck(4401751) == false)){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							// Place 6 is exempt only from the 5504256 shade; the three conditions
							// above shade it too.
							if(placeSelect != 6){
								if(questClearCheck(5504256) == true && questClearCheck(4401651) == false){
									areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
								}else{
									areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
								}
							}else{
								areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
							}
						}
					}else if(areaSelect == 44 && fieldSelect == 4){
						if(questClearCheck(4401125) == true && questClearCheck(4404751) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
							// Some fields use a partial shade (0.4 or 0.6 alpha) instead of the
							// opaque one.
							areaMapE1.setAlpha(0.4f);	//半透明
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 44 && fieldSelect == 5 && placeSelect == 1){
						if(questClearCheck(4401361) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 44 && fieldSelect == 6){
						if((placeSelect == 1 || placeSelect == 2 || placeSelect == 3 || placeSelect == 9)
						&& questClearCheck(4401221) == true && questClearCheck(4406977) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 42 && fieldSelect == 3){
						if(questClearCheck(4202254) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
							areaMapE1.setAlpha(0.4f);	//半透明
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 42 && fieldSelect == 4){
						if(questClearCheck(4204151) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 42 && fieldSelect == 5){
						if(questClearCheck(4205352) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
							areaMapE1.setAlpha(0.6f);	//半透明
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else if(areaSelect == 42 && fieldSelect == 7){
						if(questClearCheck(4207153) == false){
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("bg/field/shadow.png");
							areaMapE1.setAlpha(0.6f);	//半透明
						}else{
							areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
						}
					}else{
						areaMapE1 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
					}
					//無効マップタイル設置
					areaMapE2 = getBaseActivity().getResourceUtil().getSprite("common/clear.png");
					areaMapE1.setPosition(0,112);
					areaMapE2.setPosition(0,112);
					attachChild(areaMapE1);
					attachChild(areaMapE2);
					areaMapEFlg = true;

					//キャラ画像表示
					if(areaSelect == 11 && fieldSelect == 2 && questClearCheck(1114351) == true && questClearCheck(1102253) == false){
						if(placeSelect == 2){
							partCharaOpen(0,1160,100f,396,68,1);
							partCharaOpen(1,1043,100f,396,100,2);
							partCharaOpen(2,10195,100f,364,68,4);
							partCharaOpen(3,10193,100f,428,68,3);
							placeCharaNo = 4;
						}
					}else if(areaSelect == 44 && fieldSelect == 1 && questClearCheck(5502151) == true && questClearCheck(4401121) == false){
						if(placeSelect == 1){
							partCharaOpen(0,1075,50f,516,334,2);
							placeCharaNo = 1;
						}
					}else if(areaSelect == 44 && fieldSelect == 1 && questClearCheck(3502914) == true && questClearCheck(4401751) == false){
						if(placeSelect == 1){
							if(questClearCheck(4401122) == false){
								partCharaOpen(0,1056,50f,496,282,1);
								partCharaOpen(1,1104,50f,508,332,1);
								placeCharaNo = 2;
							}else{
								partCharaOpen(0,1104,50f,508,332,1);
								placeCharaNo = 1;
							}
						}else if(placeSelect == 7){
							partCharaOpen(0,1129,100f,158,228,2);
							partCharaOpen(1,1135,100f,198,252,3);
							placeCharaNo = 2;
						}
					}else if(areaSelect == 44 && fieldSelect == 1 && questClearCheck(4401364) == true && questClearCheck(4401551) == false){
						if(placeSelect == 5){
							partCharaOpen(0,20001,50f,36,596,1);
							placeCharaNo = 1;
						}
					}else if(areaSelect == 11 && fieldSelect == 2 && questClearCheck(1114351) == true && questClearCheck(1102253) == false){
					}else if(areaSelect == 44 && fieldSelect == 1 && placeSelect != 6 && questClearCheck(5504256) == true && questClearCheck(4401651) == false){
					}else if(areaSelect == 44 && fieldSelect == 5 && placeSelect == 1 && questClearCheck(4401361) == false){
					}else if(areaSelect == 44 && fieldSelect == 6 && (placeSelect == 1 || placeSelect == 2) && questClearCheck(4401221) == true && questClearCheck(4406977) == false){
						
					}else if(areaSelect == 44 && fieldSelect == 1 && placeSelect == 2 && questClearCheck(4401353) == false && questClearCheck(4411451) == true){
						partCharaOpen(0,10076,100f,318,148,1);
						partCharaOpen(1,1008,100f,382,148,1);
						partCharaOpen(2,10135,100f,446,148,1);
						// Each crowd slot gets a random id from 10000 to 10196, so the crowd
						// changes on every visit.
						partCharaOpen(3,rnd.nextInt(197)+10000,100f,164,426,2);
						partCharaOpen(4,rnd.nextInt(197)+10000,100f,218,426,2);
						partCharaOpen(5,rnd.nextInt(197)+10000,100f,254,426,2);
						partCharaOpen(6,rnd.nextInt(197)+10000,100f,142,450,2);
						partCharaOpen(7,rnd.nextInt(197)+10000,100f,180,450,2);
						partCharaOpen(8,rnd.nextInt(197)+10000,100f,220,450,2);
						partCharaOpen(9,rnd.nextInt(197)+10000,100f,270,450,2);
						partCharaOpen(10,rnd.nextInt(197)+10000,100f,150,474,2);
						partCharaOpen(11,rnd.nextInt(197)+10000,100f,190,474,2);
						partCharaOpen(12,rnd.nextInt(197)+10000,100f,252,466,2);
						partCharaOpen(13,rnd.nextInt(197)+10000,100f,62,210,2);
						partCharaOpen(14,rnd.nextInt(197)+10000,100f,446,210,2);
						partCharaOpen(15,rnd.nextInt(197)+10000,100f,414,334,2);
						partCharaOpen(16,rnd.nextInt(197)+10000,100f,30,307,1);
						partCharaOpen(17,rnd.nextInt(197)+10000,100f,-2,435,2);
						partCharaOpen(18,rnd.nextInt(197)+10000,100f,30,500,1);
						partCharaOpen(19,rnd.nextInt(197)+10000,100f,62,500,1);
						partCharaOpen(20,rnd.nextInt(197)+10000,100f,30,592,2);
						placeCharaNo = 21;
						// placeCharaMaxNo keeps the largest count used so far, while placeCharaNo
						// is the count for this place.
						if(placeCharaMaxNo < 21){
							placeCharaMaxNo = 21;
						}

					}else if(areaSelect == 44 && fieldSelect == 12 && placeSelect == 1 && questClearCheck(4412152) == false){
						partCharaOpen(0,1006,100f,328,120,1);
						partCharaOpen(1,1013,100f,360,120,1);
						placeCharaNo = 2;
						if(placeCharaMaxNo < 2){
							placeCharaMaxNo = 2;
						}

					}else if(areaSelect == 44 && fieldSelect == 13 && placeSelect == 2 && questClearCheck(4413253) == false){
						partCharaOpen(0,1005,50f,438,406,1);
						placeCharaNo = 1;
						if(placeCharaMaxNo < 1){
							placeCharaMaxNo = 1;
						}

					}else if(areaSelect == 44 && fieldSelect == 13 && placeSelect == 3 && questClearCheck(4413321) == false){
						partCharaOpen(0,1020,50f,254,72,2);
						placeCharaNo = 1;
						if(placeCharaMaxNo < 1){
							placeCharaMaxNo = 1;
						}
					}else{
						// This runs only when no branch above matched, including the empty ones.
						placeCharaOpen(false);
					}

					//シャドー設置
					float getNumber6 = 0f;  //幅（最後に読み込んだクエスト）
					float getNumber7 = 0f;  //高さ（最後に読み込んだクエスト）
					sql  = "SELECT q.quest_id, q.quest_type, q.x_sp, q.y_sp, q.x_width, q.y_width, un.diff";
					sql += " FROM quest_m q LEFT OUTER JOIN user_quest_t un ON q.quest_id=un.quest_id";
					sql += " WHERE q.area_id="+areaSelect+" AND q.field_id="+fieldSelect+" AND q.place_id="+placeSelect;
					sql += " ORDER BY q.quest_id ASC";
					logD(sql);
					try{
						cursor3 = db.rawQuery(sql, null);
						int shadowLoop = 0;
						while (cursor3.moveToNext()) {
							cursor3.getInt(0);
							// Only the last two digits of quest_type are used as the kind; 1213
							// gives 13. Every kind test below uses this value.
							int getKind = cursor3.getInt(1) % 100;
							int getNumber = cursor3.getInt(2);
							int getNumber2 = cursor3.getInt(3);
							getNumber6 = cursor3.getInt(4);
							getNumber7 = cursor3.getInt(5);
							int getNumber5 = 0;
							// A quest with no user_quest_t row comes back as NULL from the LEFT
							// JOIN and is treated as diff 0.
							if(cursor3.getString(6) != null){
								getNumber5 = cursor3.getInt(6);
							}
							
							//シャドー消去チェックあり
							shadowList.add(shadowLoop,getBaseActivity().getResourceUtil().getSprite("bg/fieldShadow.png"));
							// The shadow image is treated as 200x200. It is placed so its centre
							// sits over the quest rectangle, then scaled about that centre to
							// width/200 by height/200. For example, x_sp 100 with x_width 100
							// gives x = 50, and at half width it spans 100 to 200.
							shadowList.get(shadowLoop).setPosition(getNumber-(200-getNumber6)/2,getNumber2-(200-getNumber7)/2+112);
							// Event kinds 61-69, rectangles of zero width and quests with a
							// non-zero diff get an invisible shadow rather than none. Every quest
							// row still adds exactly one entry and is counted in shadowLoop.
							if((60 < getKind && getKind < 70) || (getNumber6 == 0) || (getNumber5 != 0)){
								shadowList.get(shadowLoop).setAlpha(0);
							}else{
								shadowList.get(shadowLoop).setScale(getNumber6/200,getNumber7/200);
							}
							attachChild(shadowList.get(shadowLoop));
							shadowLoop++;
							questExistFlg = true;
						}
						//ボタン数格納
						buttonNum2 = shadowLoop;
						if (shadowListMax < shadowLoop) {
							shadowListMax = shadowLoop;
						}
					}finally{
						if (cursor3 != null) {
							cursor3.close();
						}
					}

					//タイトル、見出し設定
					headlineBoxOpen(cursor.getString(2)+"-"+placeNameStr,openFlg);

					
					//ボタン設置
					int buttonLoop = 0;
					sql  = "SELECT q.quest_id, q.quest_type, q.pre_quest_id1, q.pre_quest_id2, q.pre_quest_id3";
					sql += ", q.x_sp, q.y_sp, q.x_width, q.y_width";
					sql += ", up1.diff, up2.diff, up3.diff, un.diff";
					sql += " FROM quest_m q";
					sql += " LEFT OUTER JOIN user_quest_t up1 ON q.pre_quest_id1=up1.quest_id";
					sql += " LEFT OUTER JOIN user_quest_t up2 ON q.pre_quest_id2=up2.quest_id";
					sql += " LEFT OUTER JOIN user_quest_t up3 ON q.pre_quest_id3=up3.quest_id";
					sql += " LEFT OUTER JOIN user_quest_t un ON q.quest_id=un.quest_id";
					sql += " WHERE q.area_id="+areaSelect+" AND q.field_id="+fieldSelect+" AND q.place_id="+placeSelect;
					// Both quest queries use the same WHERE and ORDER BY. Keep them in step so the
					// shadow and the button for a quest sit at the same index.
					sql += " ORDER BY q.quest_id ASC";
					logD(sql);
					try{
						cursor3 = db.rawQuery(sql, null);
						while (cursor3.moveToNext()) {
							int getId = cursor3.getInt(0);
							int getKind = cursor3.getInt(1) % 100;
							int getNumber = cursor3.getInt(2);
							int getNumber2 = cursor3.getInt(3);
							int getNumber3 = cursor3.getInt(4);
							int getNumber4 = cursor3.getInt(5);
							int getNumber5 = cursor3.getInt(6);
							getNumber6 = cursor3.getInt(7);
							getNumber7 = cursor3.getInt(8);
							int getNumber8 = 0;
							if(cursor3.getString(9) != null){ getNumber8 = cursor3.getInt(9); }
							int getNumber9 = 0;
							if(cursor3.getString(10) != null){ getNumber9 = cursor3.getInt(10); }
							int getNumber10 = 0;
							if(cursor3.getString(11) != null){ getNumber10 = cursor3.getInt(11); }
							int getNumber12 = 0;
							if(cursor3.getString(12) != null){ getNumber12 = cursor3.getInt(12); }
							
							//---先行条件設定
							//先行条件未クリアの場合
							if((getNumber != 0 && getNumber8 == 0)
							|| (getNumber2 != 0 && getNumber9 == 0)
							|| (getNumber3 != 0 && getNumber10 == 0)){
								// A prerequisite counts as met only when its id is 0 or the player
								// has a non-zero diff for it. Otherwise a transparent button with
								// tag 99999997 is still added, so indices stay aligned.
								buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("common/clear.png", "common/clear.png"));
								buttonList.get(buttonLoop).setTag(99999997);
								
							//クリア済みの場合（種別2,4及び11～50を除く）
							}else if(getNumber12 != 0 && getKind != 2 && getKind != 4 && (getKind < 11 || 50 < getKind)){
								// Cleared quests are hidden, except kinds 2, 4 and 11-50, which
								// stay visible after clearing.
								buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("common/clear.png", "common/clear.png"));
								buttonList.get(buttonLoop).setTag(99999997);
								
							//バトル系クエストの場合
							}else if(getKind <= 20){
								// During demo steps 21-29, battles show the NG cursor and take tag
								// 99999997.
								if(20 < userDemoNo && userDemoNo < 30){
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorBattleNg.png", "button/quest/mapCursorBattleNg.png"));
									buttonList.get(buttonLoop).setTag(99999997);
								}else{
									// These three ids use the loop-battle images. As with other
									// battles, the image tier follows diff: 0 gives A, 1-3 gives
									// B, above 3 the plain image.
									if(getId == 4412215 || getId == 4412310 || getId == 4514231){
										if(getNumber12 == 0){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorLoopBattleA.png", "button/quest/mapCursorLoopBattleAP.png"));
										}else if(getNumber12 <= 3){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorLoopBattleB.png", "button/quest/mapCursorLoopBattleBP.png"));
										}else{
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorLoopBattle.png", "button/quest/mapCursorLoopBattleP.png"));
										}
										
									}else if(getNumber12 == 0){
										if(getKind == 12 || getKind == 13){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorChallengeA.png", "button/quest/mapCursorChallengeA.png"));
										}else if(14 <= getKind && getKind <= 19){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorSpecialA.png", "button/quest/mapCursorSpecialA.png"));
										}else{
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorBattleA.png", "button/quest/mapCursorBattleAP.png"));
										}
									}else if(getNumber12 <= 3){
										if(getKind == 12){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorChallengeB.png", "button/quest/mapCursorChallengeB.png"));
										}else if(14 <= getKind && getKind <= 19){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorSpecialB.png", "button/quest/mapCursorSpecialB.png"));
										}else{
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorBattleB.png", "button/quest/mapCursorBattleBP.png"));
										}
									}else{
										if(getKind == 12 || getKind == 13){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorChallengeC.png", "button/quest/mapCursorChallengeC.png"));
										}else if(14 <= getKind && getKind <= 19){
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorSpecialC.png", "button/quest/mapCursorSpecialC.png"));
										}else{
											buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorBattle.png", "button/quest/mapCursorBattleP.png"));
										}
									}
									// Quest buttons are tagged quest id plus 10000000, so 4412215
									// becomes 14412215. Move buttons use 20000000 and 30000000
									// plus the destination. The ranges stay apart only while ids
									// and destinations are below 10000000.
									buttonList.get(buttonLoop).setTag(getId+10000000);
								}
							
							//ショップ
							}else if(getKind == 21){
								buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorShop.png", "button/quest/mapCursorShopP.png"));
								buttonList.get(buttonLoop).setTag(getId+10000000);
								
							//ヒント
							}else if(getKind == 31){
								buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorHint.png", "button/quest/mapCursorHintP.png"));
								buttonList.get(buttonLoop).setTag(getId+10000000);
								
							//出口
							}else if(getKind == 41){
								// With userEtc5 non-zero, exits and moves show only their pressed
								// image and take tag 99999997. The map icon further down follows
								// the same rule.
								if(userEtc5 == 0){
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorExit.png", "button/quest/mapCursorExitP.png"));
									buttonList.get(buttonLoop).setTag(2004);
								}else{
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorExitP.png", "button/quest/mapCursorExitP.png"));
									buttonList.get(buttonLoop).setTag(99999997);
								}
								
							//移動（行き先はy_widthの値）
							}else if(getKind == 42){
								if(getId == 4411119 && questClearCheck(4401215) == true){
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("common/clear.png", "common/clear.png"));
									buttonList.get(buttonLoop).setTag(99999997);
								}else{
									if(userEtc5 == 0){
										buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorMove.png", "button/quest/mapCursorMoveP.png"));
										// The tag carries the destination taken from y_width,
										// rounded from float; y_width 3 gives 20000003.
										buttonList.get(buttonLoop).setTag(Math.round(getNumber7)+20000000);
									}else{
										buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorMoveP.png", "button/quest/mapCursorMoveP.png"));
										buttonList.get(buttonLoop).setTag(99999997);
									}
									// Kind 42 and 43 rows use y_width as a destination, not a
									// height, so it is zeroed once the tag is built. The position
									// below then centres only horizontally. For example, x_sp 100,
									// y_sp 200 and x_width 64 give (100, 280).
									getNumber7 = 0f;
								}
							
							//移動（行き先はy_widthの値）
							}else if(getKind == 43){
								if(userEtc5 == 0){
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorMove.png", "button/quest/mapCursorMoveP.png"));
									buttonList.get(buttonLoop).setTag(Math.round(getNumber7)+30000000);
								}else{
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorMoveP.png", "button/quest/mapCursorMoveP.png"));
									buttonList.get(buttonLoop).setTag(99999997);
								}
								// Same as kind 42: y_width was the destination, so it must not
								// shift the button vertically.
								getNumber7 = 0f;
									
							//ストップ
							}else if(getKind == 53){
								buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorStop.png", "button/quest/mapCursorStopP.png"));
								buttonList.get(buttonLoop).setTag(getId+10000000);
									
							//イベント
							}else if(60 < getKind && getKind < 70){
								if(20 < userDemoNo && userDemoNo < 30){
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorEventNg.png", "button/quest/mapCursorEventNg.png"));
									buttonList.get(buttonLoop).setTag(99999997);
								}else{
									buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorEvent.png", "button/quest/mapCursorEventP.png"));
									buttonList.get(buttonLoop).setTag(getId+10000000);
								}
								
							//その他
							}else{
								buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorSome.png", "button/quest/mapCursorSomeP.png"));
								buttonList.get(buttonLoop).setTag(getId+10000000);
							}

							//イベントボタンの場合、設置補正
							if(60 < getKind && getKind < 70){
								// Event buttons are centred on the point (x_sp, y_sp); other
								// buttons on the centre of the quest rectangle. Both shift by 32
								// and add the 112 map offset.
								buttonList.get(buttonLoop).setPosition(getNumber4-32,getNumber5-32+112);
							}else{
								buttonList.get(buttonLoop).setPosition(getNumber4+getNumber6/2-32,getNumber5+getNumber7/2-32+112);
							}
							buttonList.get(buttonLoop).setAlpha(0.6f);	//半透明
							
							//ボタン設置
					        buttonList.get(buttonLoop).setOnClickListener(this);
							attachChild(buttonList.get(buttonLoop));
							registerTouchArea(buttonList.get(buttonLoop));
							buttonLoop++;
						}
						
					}finally{
						if (cursor3 != null) {
							cursor3.close();
						}
					}

					//追加ボタン設置（userEtc5 == 14 の場合）
					if(userEtc5 == 14){
						buttonList.add(buttonLoop,getBaseActivity().getResourceUtil().getButtonSprite("button/quest/mapCursorStop.png", "button/quest/mapCursorStopP.png"));
						buttonList.get(buttonLoop).setTag(2013);
						// getNumber6 and getNumber7 still hold the width and height of the last
						// row read by the button query. The height is zeroed if that row was a
						// move. This button's position therefore depends on which quest sorts
						// last. With no rows both are 0, giving (0, 200).
						buttonList.get(buttonLoop).setPosition(getNumber6/2+32-32,getNumber7/2+120-32+112);
						buttonList.get(buttonLoop).setAlpha(0.6f);	//半透明
				        buttonList.get(buttonLoop).setOnClickListener(this);
						attachChild(buttonList.get(buttonLoop));
						registerTouchArea(buttonList.get(buttonLoop));
						buttonLoop++;
					}
					
					//ボタン数格納
					buttonNumField = buttonLoop;
					if (buttonListMax < buttonLoop) {
						buttonListMax = buttonLoop;
					}

					//アイコンボタン設置
					if(userDemoNo < 21){
						buttonEtc1Open("button/quest/iconApNg.png","button/quest/iconApNg.png",332,60,99999997);
						buttonEtc2Open("button/quest/iconMapNg.png","button/quest/iconMapNg.png",404,60,99999997);
						buttonEtc3Open("button/quest/iconNewsNg.png","button/quest/iconNewsNg.png",476,60,99999997);
						buttonNgOpen("button/quest/iconLogNg.png","button/quest/iconLogNg.png",476,124,99999997);
						
					}else if(userDemoNo < 31){
						buttonEtc1Open("button/quest/iconAp.png","button/quest/iconApNg.png",332,60,2001);
						buttonEtc2Open("button/quest/iconMapNg.png","button/quest/iconMapNg.png",404,60,99999997);
						buttonEtc3Open("button/quest/iconNewsNg.png","button/quest/iconNewsNg.png",476,60,99999997);
						buttonNgOpen("button/quest/iconLogNg.png","button/quest/iconLogNg.png",476,124,99999997);

					}else{
						buttonEtc1Open("button/quest/iconAp.png","button/quest/iconApNg.png",332,60,2001);
						if(userEtc5 == 0){
							buttonEtc2Open("button/quest/iconMap.png","button/quest/iconMapNg.png",404,60,2002);
						}else{
							buttonEtc2Open("button/quest/iconMapNg.png","button/quest/iconMapNg.png",404,60,99999997);
						}
						buttonEtc3Open("button/quest/iconNews.png","button/quest/iconNewsNg.png",476,60,2003);
						buttonNgOpen("button/quest/iconLog.png","button/quest/iconLogNg.png",476,124,2005);
					}
				}
			}finally{
				// The first cursor stays open through the whole block because the headline reads
				// field_name from it after both quest queries. Close it only here.
				if (cursor != null) {
					cursor.close();
				}
			}
			
			//下部メニュー設定
			if(questExistFlg == false){
				menuBottomStart();
			}else{
				menuBottomClose();
				menuBottomButton();
			}
			
			//デモ進行
			if(userDemoNo <= 2){ userDemoNo = 2; }
			// The message shows once. The step is advanced and written to user_t right away, so
			// the next open skips it. The UPDATE has no WHERE clause and sets user_demo_no on
			// every row.
			if(userDemoNo == 3 && fieldSelect == 11){
				confirmBoxOpen("\n\n\n\n\n\n迷宮内は未知の領域。\n最初は地形を把握できていません。\n\n少しずつ慎重に進みましょう。", 10000000, 10000000, false);
				userDemoNo = 4;
				db.execSQL("UPDATE user_t SET user_demo_no="+userDemoNo);
				menuTutorialOpenFlg = true;
				
			}else if(userDemoNo == 23){
				// Step 23 ends the tutorial and jumps straight to 99.
				confirmBoxOpen("\n\n\n\n\n\n操作解説は以上になります。\n\n\nより詳しい情報を調べたい時は\n「その他」-「ヘルプ」を\n参照してみてください。\n\nそれでは引き続き\n迷宮を進んでみましょう！", 10000000, 10000000, false);
				userDemoNo = 99;
				db.execSQL("UPDATE user_t SET user_demo_no="+userDemoNo);
				menuTutorialOpenFlg = true;
			}
			
		} catch(Throwable $e) {throw rethrow$($e);}
	}

}
