package ae.dornerix.DungeonsWitches;
import android.database.Cursor;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene
implements
IOnSceneTouchListener,
ButtonSprite.OnClickListener{

	//共通部品
	private SQLiteDatabase db;
	private Font fontWhite;//テキスト用フォント

	//ステータスバーボタン
	private ButtonSprite buttonOk;
	private ButtonSprite buttonEtc1;
	private ButtonSprite buttonEtc2;
	private ButtonSprite buttonEtc3;
	private ButtonSprite buttonEtc4;
	private ButtonSprite buttonNg;

	//メニューサブ画面表示中フラグ
	private boolean menuUnitSkillListOpenFlg;

	//テキスト
	private StringBuilder tmpStr;//テキスト調整時
	private StringBuilder setStr;//セットテキスト
	private Sprite tmpSprite;
	private boolean tmpSpriteFlg;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private Text infoText1;
	private boolean infoText1Flg;
	private Text infoText2;
	private boolean infoText2Flg;

	//コンパニオン
	private ArrayList<Sprite> shadowList;
	private ArrayList<Sprite> favoriteList;

	//メニューボタン処理
	private int buttonNum;

	//ユニット系
	private int attrRefineUnit;//属性絞り込み
	private int unitRefineList;//所有/未所有絞り込み
	private int[] unitSearch;
	private int listPageUnit;//一覧表示用ページ
	private int listPageUnitMax;
	private int listPageSub;//一覧表示用ページ
	private int listPageSubMax;
	private int skillListDispMode;//スキル一覧表示モード

	//コンパニオンデータ
	private int shadowListMax;
	private int favoriteListMax;

	//属性
	private String[] attrs;

	private void menuUnitSkillListOpen(){

		logD("MenuScene_menuUnitSkillListOpen");
		menuBottomStop();
		String str;
		String s;
		int i = 0;
		int j = 0;
		int k = 0;
		int unitId = 0;
		String sqlAdd = sqlAddGet();
		listPageSubMax = 1;
		headlineBoxOpen("スキル一覧（" + listPageUnit + "／" + listPageUnitMax + "）", false);
		str = "SELECT u.unit_id, m.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id "
				+ "LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
		// Other values add no etc_1 filter.
		switch(unitRefineList){
		case 2:
			str += " AND u.etc_1<>0";
			break;
		case 3:
			str += " AND u.etc_1=1";
			break;
		case 4:
			str += " AND u.etc_1=2";
			break;
		case 5:
			str += " AND u.etc_1=3";
			break;
		}
		// 99 means no attribute filter.
		if(attrRefineUnit != 99){
			str += " AND m.attr=" + attrRefineUnit;
		}

		//生成検索
		for(j=0; j < 80; j++){
			// Each nonzero entry j requires us.search j to be at least that value.
			if(unitSearch[j] != 0){
				str += " AND " + unitSearch[j] + "<=us.search" + j;
			}
		}

		s = str + sqlAdd + " ORDER BY " + getSortString();
		logD(s);
		Cursor c = null;
		try{
			c = db.rawQuery(s, null);
			int x = 30;
			int y = 136;

			while(c.moveToNext()){
				k++;
				// Only rows of the current page get icons: page p holds rows (p-1)*30+1 to p*30,
				// e.g. page 2 holds rows 31 to 60.
				if(((listPageUnit - 1) * 30 < k) && (k <= listPageUnit * 30)){
					// add(i, …) inserts, so entries already at i or beyond shift up; close
					// detaches only indices below buttonNum.
					shadowList.add(i, getBaseActivity().getResourceUtil().getSprite("common/shadow.png"));
					shadowList.get(i).setPosition(x - 4, y + 46);
					this.attachChild(shadowList.get(i));
					favoriteList.add(i, getBaseActivity().getResourceUtil().getSprite(
							"charas/" + c.getInt(1) + ".png"));
					favoriteList.get(i).setPosition(x, y);
					this.attachChild(favoriteList.get(i));
					x += 80;
					// Six icons per row (x = 30, 110 … 430), so a 30-icon page fills five rows.
					if(460 <= x){
						x = 30;
						y += 80;
					}
					i++;
				}
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		// Close detaches exactly this many icons, so it must match what was attached here.
		buttonNum = i;
		if(shadowListMax < i){
			shadowListMax = i;
		}
		if(favoriteListMax < i){
			favoriteListMax = i;
		}

		//丸め処理
		if(listPageUnit * 30 < k){
			listPageSubMax = 30;
		}else {
			listPageSubMax = k % 30;
			if(listPageSubMax == 0){
				listPageSubMax = 30;
			}
		}
		if(listPageSubMax < listPageSub){
			listPageSub = listPageSubMax;
		}

		int u = 0;
		// Must keep the same filters and ORDER BY as the icon query, or the row counted below
		// won't be the unit selected on the page.
		str = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id "
				+ "LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";

		switch(unitRefineList){
		case 2:
			str += " AND u.etc_1<>0";
			break;
		case 3:
			str += " AND u.etc_1=1";
			break;
		case 4:
			str += " AND u.etc_1=2";
			break;
		case 5:
			str += " AND u.etc_1=3";
			break;
		}

		if(attrRefineUnit != 99){
			str += " AND m.attr=" + attrRefineUnit;
		}

		//生成検索
		for(j=0; j < 80; j++){
			if(unitSearch[j] != 0){
				str += " AND " + unitSearch[j] + "<=us.search" + j;
			}
		}
		s = str + sqlAdd + " ORDER BY " + getSortString();
		logD(s);

		//選択中ユニットの行まで読み進める
		try{
			c = db.rawQuery(s, null);
			while(c.moveToNext()){
				unitId = c.getInt(0);
				u++;
				// Stops on row (page-1)*30 + listPageSub, e.g. page 2, sub 5 stops on row 35. With
				// no rows, unitId stays 0.
				if((listPageUnit - 1) * 30 + listPageSub <= u){
					break;
				}
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		tmpSprite = getBaseActivity().getResourceUtil().getSprite("bg/informationFull.png");
		tmpSprite.setPosition(0, 0);
		this.attachChild(tmpSprite);
		tmpSpriteFlg = true;
		setStr.setLength(0);
		// Every line added to setStr needs a matching line in tmpStr, so the left and right
		// columns stay row-aligned.
		setStr.append("【" + listPageSub + "/" + listPageSubMax +  "】\n");
		tmpStr.setLength(0);
		tmpStr.append("\n");

		//DB参照
		str = "SELECT sm.name, sm.attr, s.lv, u.name, s.skill_id, m.attr, sm.type, sm.atk, sm.ct, sm.code, sm.delay, sm.mini_text FROM unit_skill_t s LEFT OUTER JOIN user_unit_t u ON s.unit_id=u.unit_id "
				+ "LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN skill_m sm ON s.skill_id=sm.skill_id";
		str += " WHERE u.unit_id=" + unitId;
		str += " ORDER BY s.sort ASC";

		try{
			c = db.rawQuery(str, null);
			k = 0;
			while(c.moveToNext()){
				int atk = 0;
				int type = 0;
				int ct = 0;
				int code = 0;
				int delay = 0;
				int getSkillId = 0;
				s = "";
				if(k == 0){
					setStr.append("■" + c.getString(3) + "\n");
					if(skillListDispMode == 0){
						tmpStr.append("威力/CT/Delay");
					}
					tmpStr.append("\n");
				}
				s = c.getString(0);
				getSkillId = c.getInt(4);
				type = c.getInt(6);
				if(skillListDispMode == 0){
					atk = c.getInt(7);
					ct = c.getInt(8);
					code = c.getInt(9);
					delay = c.getInt(10);
					// A skill attribute of 9 shows the unit's own attribute (column 5) instead.
					if(c.getInt(1) == 9){
						setStr.append(attrs[c.getInt(5)]);
					}
					else{
						setStr.append(attrs[c.getInt(1)]);
					}
					setStr.append("/Lv");
					// Skill ids above 90000 show "-" for the level.
					if(90000 < getSkillId){
						setStr.append("-");
					}
					else{
						setStr.append(c.getInt(2));
					}
					setStr.append("/");

					if(10 < s.length()){
						s = s.substring(0, 10) + "…";
					}
					// Type 3 skills with an even id from 30001 to 39999 get the [上位] mark.
					if((type == 3) && (30000 < getSkillId) && (getSkillId < 40000)
							&& ((getSkillId % 2) == 0)){
						s += "[上位]";
					}
					setStr.append(s);
					setStr.append("\n");

					// Scales power by (lv+5)/6; integer division truncates before floor, e.g. atk
					// 100 at lv 3 gives 800/6 = 133.
					atk = (int) Math.floor(atk * (c.getInt(2) + 5) / 6);//切り捨て補正
					// A scaled power of 0 shows "-".
					if(atk == 0){
						tmpStr.append("-");
					}
					else{
						tmpStr.append(atk);
					}
					skillParDispley(type, code);
					// Type 3 skills show no CT or delay.
					if(type != 3){
						tmpStr.append("/");
						tmpStr.append(ct);//CT追加
						if(delay != 0){
							tmpStr.append("/");
							tmpStr.append(delay);//delay追加
							//Ｔマーク挿入
							tmpStr.append("Ｔ");
						}
					}
					tmpStr.append("\n");
				}
				else{
					// The other mode allows 8 characters for the name and 13 for the description.
					if(8 < s.length()){
						s = s.substring(0, 8) + "…";
					}
					if((type == 3) && (30000 < getSkillId) && (getSkillId < 40000)
							&& ((getSkillId % 2) == 0)){
						s += "[上位]";
					}
					setStr.append(s);
					setStr.append("\n");

					//解説を取得
					s = c.getString(11);
					if(13 < s.length()){
						s = s.substring(0, 13) + "…";
					}
					tmpStr.append(s);
					tmpStr.append("\n");
				}
				k++;
			}
		}finally{
			if(c != null){
				c.close();
			}
		}

		//左側エリア生成
		infoText1 = new Text(10, 20, this.fontWhite, setStr.toString(),
				new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		infoText1Flg = true;

		//右側エリア生成
		if(skillListDispMode == 0){
			infoText2 = new Text(360, 20, this.fontWhite, tmpStr.toString(),
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		else{
			infoText2 = new Text(220, 20, this.fontWhite, tmpStr.toString(),
					new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		}
		this.attachChild(infoText2);
		infoText2Flg = true;

		//各ボタンをアクティブ化
		buttonEtc1Open("button/arrow/arrowUnitL.png", "button/arrow/arrowUnitLP.png", 88, 800, 91);
		buttonEtc2Open("button/arrow/arrowUnitR.png", "button/arrow/arrowUnitRP.png", 388, 800, 92);
		buttonEtc3Open("button/arrow/arrowLw.png", "button/arrow/arrowLwP.png", 8, 800, 1001);
		buttonEtc4Open("button/arrow/arrowRw.png", "button/arrow/arrowRwP.png", 468, 800, 1002);
		buttonOkOpen("button/okM.png", "button/okMP.png", 190, 800, 1000);
		buttonNgOpen("button/sort/change.png", "button/sort/changeP.png", 360, 700, 1003);

		//フラグ起動
		menuUnitSkillListOpenFlg = true;
	}

	/**
	 * Undoes menuUnitSkillListOpen and assumes it ran. Buttons are also unregistered so taps stop
	 * reaching them.
	 */
	private void menuUnitSkillListClose(){

		tmpSprite.detachSelf();
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		infoText1.detachSelf();
		infoText2.detachSelf();
		//ボタンを消して、押せなくする
		buttonEtc1.detachSelf();
		unregisterTouchArea(buttonEtc1);
		buttonEtc2.detachSelf();
		unregisterTouchArea(buttonEtc2);
		buttonEtc3.detachSelf();
		unregisterTouchArea(buttonEtc3);
		buttonEtc4.detachSelf();
		unregisterTouchArea(buttonEtc4);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		buttonNg.detachSelf();
		unregisterTouchArea(buttonNg);

		for(int i = 0; i < buttonNum; i++){
			shadowList.get(i).detachSelf();
			favoriteList.get(i).detachSelf();
		}

		menuUnitSkillListOpenFlg = false;
	}

}
