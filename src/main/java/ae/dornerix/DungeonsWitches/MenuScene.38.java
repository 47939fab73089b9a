package ae.dornerix.DungeonsWitches;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener
{
	private int menuMode;
	private SQLiteDatabase db;
	private Sprite tmpSprite;
	private boolean tmpSpriteFlg;
	private Font fontWhite;
	private Sprite headlineBox;
	private Text headlineBoxText;
	private boolean infoText1Flg;
	private boolean infoText2Flg;
	private boolean infoText3Flg;
	private boolean infoText4Flg;
	private boolean infoText5Flg;
	private boolean infoText6Flg;
	private boolean infoText7Flg;
	private ButtonSprite buttonArrowL;
	private ButtonSprite buttonArrowR;
	private ButtonSprite buttonOk;
	
	// ユニット能力値一覧
	private int listPageUnitStatusList;
	private int listPageUnitMax;
	private int listPageUnit;
	private int listPageReplace;
	private boolean menuStatusListOpenFlg;
	private Text infoText1;
	private Text infoText2;
	private Text infoText3;
	private Text infoText4;
	private Text infoText5;
	private Text infoText6;
	private Text infoText7;
	
	// ユニット検索リスト
	private int[] unitSearch;
	private int unitRefineList;
	private int attrRefineUnit;	// 属性絞込検索
	
	
	/**
	 * ユニット能力一覧を開く
	 */
	private void menuUnitStatusListOpen() {
		logD("MenuScene_menuUnitStatusListOpen");
		menuBottomStop();
		StringBuilder sb1 = new StringBuilder();
		StringBuilder sb2 = new StringBuilder();
		StringBuilder sb3 = new StringBuilder();
		StringBuilder sb4 = new StringBuilder();
		StringBuilder sb5 = new StringBuilder();
		StringBuilder sb6 = new StringBuilder();
		StringBuilder sb7 = new StringBuilder();
		// A page of zero or less falls back to the stored page: listPageReplace when menuMode is
		// 42, otherwise listPageUnit.
		if (listPageUnitStatusList <= 0) {
			if (menuMode == 42) {
				listPageUnitStatusList = listPageReplace;
			} else {
				listPageUnitStatusList = listPageUnit;
			}
		}
		headlineBoxOpen("ユニット能力一覧（" + listPageUnitStatusList + "／" + listPageUnitMax + "）", false);
		tmpSprite = getBaseActivity().getResourceUtil().getSprite("bg/informationFull.png");
		tmpSprite.setPosition(0f, 0f);
		this.attachChild(tmpSprite);
		tmpSpriteFlg = true;
		// Only the name column carries the header text. The other columns start with a blank line
		// so every row stays level.
		sb1.append("■名前/Lv/最大Lv/ＨＰ/攻撃/防御/速度\n");
		sb2.append("\n");
		sb3.append("\n");
		sb4.append("\n");
		sb5.append("\n");
		sb6.append("\n");
		sb7.append("\n");
		// Rows with etc_1 of 999 are always excluded. unitRefineList 2–5 narrows etc_1 further,
		// and other values add no filter.
		String sql = "SELECT u.name, u.lv, u.max_lv, u.hp, u.atk, u.def, u.spd FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
		String sqlAdd = sqlAddGet();
		if (unitRefineList == 2) {
			sql += " AND u.etc_1<>0";
		}
		else if (unitRefineList == 3) {
			sql += " AND u.etc_1=1";
		}
		else if (unitRefineList == 4) {
			sql += " AND u.etc_1=2";
		}
		else if (unitRefineList == 5) {
			sql += " AND u.etc_1=3";
		}
		// 属性絞込検索
		if (attrRefineUnit != 99) {
			sql += " AND m.attr=" + attrRefineUnit;
		}
		// unitSearch must hold at least 80 entries. Each non-zero value adds a minimum on the
		// matching us.searchN column.
		for (int i=0; i<80; i++) {
			if (unitSearch[i] != 0) {
				sql += " AND " + unitSearch[i] + "<=us.search" + i;
			}
		}
		sql += sqlAdd;
		sql += " ORDER BY " + getSortString();
		// LIMIT offset, count gives 30 rows per page, so page 1 reads rows 0–29 and page 3 starts
		// at offset 60. Pages below 1 would give a negative offset.
		sql += " LIMIT " + (listPageUnitStatusList - 1)*30 + ", 30";
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			while (c.moveToNext()) {
				String printName = c.getString(0);
				// 5文字を超える名前は省略
				if (5 < printName.length()) {
					printName = printName.substring(0, 5) + "…";
				}
				sb1.append(printName);
				if (c.getInt(1) < 100) {
					sb2.append(" ");
				}
				sb2.append(c.getInt(1));
				if (c.getInt(2) < 100) {
					sb3.append(" ");
				}
				sb3.append(c.getInt(2));
				if (c.getInt(3) < 1000) {
					sb4.append(" ");
				}
				sb4.append(c.getInt(3));
				// Attack pads to two spaces below 100 and one below 1000, so 85 prints as "  85".
				if (c.getInt(4) < 100) {
					sb5.append("  ");
				} else if (c.getInt(4) < 1000) {
					sb5.append(" ");
				}
				sb5.append(c.getInt(4));
				if (c.getInt(5) < 100) {
					sb6.append(" ");
				}
				sb6.append(c.getInt(5));
				if (c.getInt(6) < 100) {
					sb7.append(" ");
				}
				sb7.append(c.getInt(6));
				sb1.append("\n");
				sb2.append("\n");
				sb3.append("\n");
				sb4.append("\n");
				sb5.append("\n");
				sb6.append("\n");
				sb7.append("\n");
			}
		} finally {
			if (c != null) {
				c.close();
			}
		}
		infoText1 = new Text(30f, 20f, fontWhite, sb1.toString(), new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
		infoText2 = new Text(160f, 20f, fontWhite, sb2.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		// Each column's x is the summed width of the earlier value columns plus an offset that
		// grows by 10. Columns must therefore be built left to right.
		infoText3 = new Text(infoText2.getWidth() + 185f, 20f, fontWhite, sb3.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText4 = new Text(infoText2.getWidth() + infoText3.getWidth() + 195f, 20f, fontWhite, sb4.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText5 = new Text(infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + 205f, 20f, fontWhite, sb5.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText6 = new Text(infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + infoText5.getWidth() + 215f, 20f, fontWhite, sb6.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		infoText7 = new Text(infoText2.getWidth() + infoText3.getWidth() + infoText4.getWidth() + infoText5.getWidth() + infoText6.getWidth() + 225f, 20f, fontWhite, sb7.toString(), new TextOptions(HorizontalAlign.RIGHT), getBaseActivity().getVertexBufferObjectManager());
		this.attachChild(infoText1);
		this.attachChild(infoText2);
		this.attachChild(infoText3);
		this.attachChild(infoText4);
		this.attachChild(infoText5);
		this.attachChild(infoText6);
		this.attachChild(infoText7);
		infoText1Flg = true;
		infoText2Flg = true;
		infoText3Flg = true;
		infoText4Flg = true;
		infoText5Flg = true;
		infoText6Flg = true;
		infoText7Flg = true;
		arrowOpen(91,800,false,0);
		arrowOpen(92,800,true,0);
		buttonOkOpen("button/informationOk.png", "button/informationOkP.png", 170, 800, 1000);
		menuStatusListOpenFlg = true;
	}
	
	
	/**
	 * ユニット能力一覧を閉じる
	 */
	private void menuUnitStatusListClose() {
		// This assumes the list is open, because every field detached here is set only by
		// menuUnitStatusListOpen.
		headlineBox.detachSelf();
		headlineBoxText.detachSelf();
		// 背景
		tmpSprite.detachSelf();
		infoText1.detachSelf();
		infoText2.detachSelf();
		infoText3.detachSelf();
		infoText4.detachSelf();
		infoText5.detachSelf();
		infoText6.detachSelf();
		infoText7.detachSelf();
		buttonArrowL.detachSelf();
		// Unregistering stops the detached buttons from still receiving touches.
		unregisterTouchArea(buttonArrowL);
		buttonArrowR.detachSelf();
		unregisterTouchArea(buttonArrowR);
		buttonOk.detachSelf();
		unregisterTouchArea(buttonOk);
		menuStatusListOpenFlg = false;
	}
	
}
