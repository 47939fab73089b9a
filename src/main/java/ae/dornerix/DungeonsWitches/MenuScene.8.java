package ae.dornerix.DungeonsWitches;

import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener,
	ButtonSprite.OnClickListener{
	private SQLiteDatabase db;

	private Sprite areaMap;//地図
	private Sprite areaMapE1;
	private Sprite areaMapE2;
	private ArrayList<ButtonSprite> mapButtonList;//地図上のエリアへ飛べるボタンのリスト
	private ArrayList<ButtonSprite> buttonList;//汎用的なボタン
	private Sprite headlineBox;
	private Text headlineBoxText;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;

	private int buttonNum = 0;//ボタンの個数代入用
	//リスト最大数
	private int mapButtonListMax = 0;

	private boolean menuQuestAreaCutFlg;//ショートカットが開いているかどうかのフラグ

	private void menuAreaClose() {

		areaMap.detachSelf();
		areaMapE1.detachSelf();
		areaMapE2.detachSelf();
		headlineBox.detachSelf();//一番うえのボックス
		headlineBoxText.detachSelf();
		for(int i = 0; i < buttonNum; i++){
			buttonList.get(i).detachSelf();
			unregisterTouchArea(buttonList.get(i));
		}
		buttonEtc1.detachSelf();unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();unregisterTouchArea(buttonEtc3);
		quickResourceReset();
	}

	private void menuAreaShortCutOpen(){
		menuBottomStop();
		headlineBoxOpen("エリアショートカット", true);
		// The outer join leaves diff null when user_quest_t has no row for the area's prerequisite
		// quest. Sorting by y then x lays the buttons out row by row.
		String sql = "SELECT a.area_id, a.area_x, a.area_y, p.diff, a.pre_quest_id FROM area_m a LEFT OUTER JOIN user_quest_t p ON a.pre_quest_id=p.quest_id ORDER BY a.area_y ASC, a.area_x ASC";
		int i = 0;int areaId; int areaX; int areaY;
		Cursor cursorAreaShort = null;//カーソル
		logD(sql);
		try {
			cursorAreaShort = db.rawQuery(sql, null);
			while (cursorAreaShort.moveToNext()) {
				areaId = cursorAreaShort.getInt(0);//マップID
				// Grid cell to pixels: column 1 gives x = 12 and row 0 gives y = 35. Each step
				// moves 73 px across and 87 px down.
				areaX = cursorAreaShort.getInt(1) * 73 - 61;//マップ座標X
				areaY = cursorAreaShort.getInt(2) * 87 + 35;//マップ座標Y
				// 前提クエスト未クリアのエリア
				if(cursorAreaShort.getInt(4) != 0 && cursorAreaShort.getString(3) == null){
					// Inserting at i keeps this opening's buttons at indices 0 to buttonNum-1,
					// ahead of any kept from an earlier opening.
					mapButtonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite(
							"bg/areaS/" + 0 + ".jpg", "bg/areaS/" + 0 + ".jpg"));
					mapButtonList.get(i).setTag(99999997);
					mapButtonList.get(i).setAlpha(0.8f);
				}else {
					mapButtonList.add(i, getBaseActivity().getResourceUtil().getButtonSprite(
							"bg/areaS/" + areaId + ".jpg", "bg/areaS/" + areaId + ".jpg"));
					mapButtonList.get(i).setTag(10000000 + areaId);
					mapButtonList.get(i).setAlpha(1.0f);

				}
				mapButtonList.get(i).setPosition(areaX, areaY);
				mapButtonList.get(i).setOnClickListener(this);
				attachChild(mapButtonList.get(i));
				registerTouchArea(mapButtonList.get(i));
				i++;
			}
		} finally {
			if (cursorAreaShort != null) {
				cursorAreaShort.close();
			}
		}
		// menuAreaClose and menuAreaShortCutClose both loop to buttonNum. Close this view before
		// anything else resets it.
		buttonNum = i;//BUTTONスプライトの個数保存。
		if(mapButtonListMax < buttonNum){mapButtonListMax = buttonNum;}

		buttonEtc1Open("button/close.png", "button/closeP.png", 170, 750, 10000000);
		buttonEtc2Open("button/quest/newQuest.png", "button/quest/newQuestP.png", 450, 60, 20000000);
		menuQuestAreaCutFlg = true;
	}

	private void menuAreaShortCutClose(){
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		for(int i = 0; i < buttonNum; i++){
			mapButtonList.get(i).detachSelf();
			unregisterTouchArea(mapButtonList.get(i));
		}
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		menuQuestAreaCutFlg = false;

	}

}
