package ae.dornerix.DungeonsWitches;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Debug;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * CN:ゲーム内メニューシーン
 * EN:Game Menu Scene
 */
public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener {

	private SharedPreferences pre;
	private SharedPreferences.Editor editor;
	private TimerHandler menuUpdateHandler;
	TimerHandler scoutHandler1, scoutHandler2, questShadowHandler, commonHandler1, commonHandler2, commonHandler3, commonHandler4;
	private ArrayList<ButtonSprite> buttonList;
	private ArrayList<Sprite> iconList;
	private int buttonListMax;
	private int iconListMax;
	private SQLiteDatabase db;
	private Sprite unitIllust;
	private boolean unitIllustFlg;
	private int quickResourceResetCount;


    /**
     * Builds one UPDATE covering every unit listed for area 0, field 0, place 0. The fixed
     * unit_id=99999 term gives each " OR" something to attach to. With no rows, only that term
     * remains. The cursor is closed before the statement runs.
     */
    private void fastUnitRoot() {
		String command = "SELECT q.unit_id FROM quest_unit_m q WHERE q.area_id=0 AND q.field_id=0 AND q.place_id=0 ORDER BY q.unit_id ASC;";
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			command = "UPDATE user_unit_t SET etc_3=0 WHERE unit_id=99999";
			while(c.moveToNext()) {
				command = command + " OR unit_id=" + c.getInt(0);
			}
		} finally {if(c != null) c.close();}
		logD(command);
		db.execSQL(command);
    }


    private boolean unitPossessionCheck(int unitId) {
		String command = "SELECT u.unit_id FROM user_unit_t u WHERE u.unit_id=" + unitId;
		logD(command);
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			return c.moveToFirst();
		} finally {if(c != null) c.close();}
    }


    /**
     * Breaks lines so that no line runs to wordMax characters, and an existing '\n' restarts the
     * count. For example, "abcdef" with wordMax 3 becomes "ab\ncd\nef", because the newline goes
     * in before the character that reaches the limit.
     */
    private String brInsert(String baseStr, int wordMax) {
    	boolean foundFlg = false;
    	int wordCount = 0;

    	StringBuffer baseStrBuf = new StringBuffer(baseStr);
    	for(int i=0; i<baseStrBuf.length(); i++) {
    		foundFlg = false;
    		if(baseStrBuf.charAt(i) == '\n') foundFlg = true;
    		if(foundFlg) {
    			wordCount = 0;
    		} else {
    			wordCount++;
    			if(wordMax <= wordCount) {
    				foundFlg = true;
    				wordCount = 0;
    				baseStrBuf = baseStrBuf.insert(i, "\n");
    			}
    		}
    	}
    	return baseStrBuf.substring(0);
	}


    private void itemSend(int itemId, int num) {
		String command = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				num = c.getInt(0) + num;
				// Stock is floored at 0 when the change is negative.
				if(num < 0) num = 0;
				command = "UPDATE user_item_t SET num=" + num + " WHERE item_id=" + itemId + ";";
				db.execSQL(command);
			} else {
				if(num < 0) num = 0;
				// A new row starts its third column at 0.
				command = "INSERT INTO user_item_t VALUES (" + itemId + ", " + num + ", 0);";
				db.execSQL(command);
			}
		} finally {if(c != null) c.close();}
	}

    /**
     * Only builds the statement; the caller has to run it. The count is read now and is not
     * floored at 0, so it must run before any other change to the same item.
     */
    private String itemSendSql(int itemId, int num) {
		String command = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				command = "UPDATE user_item_t SET num=" + (c.getInt(0) + num) + " WHERE item_id=" + itemId + ";";
			} else {
				command = "INSERT INTO user_item_t VALUES (" + itemId + ", " + num + ", 0);";
			}
		} finally {if(c != null) c.close();}
		return command;
	}


    private String getAreaName(final int areaId) {
    	String areaName = "";
		String command = "SELECT m.area_name FROM area_m m WHERE m.area_id=" + areaId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				areaName = c.getString(0);
			}
		} finally {if(c != null) c.close();}
		return areaName;
	}

    private String getFieldName(final int areaId, final int fieldId) {
    	String fieldName = "";
		String command = "SELECT m.field_name FROM field_m m WHERE m.area_id=" + areaId + " AND m.field_id=" + fieldId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				fieldName = c.getString(0);
			}
		} finally {if(c != null) c.close();}
		return fieldName;
	}


    private String getItemName(final int itemId) {
    	String itemName = "";
		String command = "SELECT m.name FROM item_m m WHERE m.item_id=" + itemId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				itemName = c.getString(0);
			}
		} finally {if(c != null) c.close();}
		return itemName;
	}

    private int getItemNum(final int itemId) {
    	int itemNum = 0;
		String command = "SELECT u.num FROM user_item_t u WHERE u.item_id=" + itemId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				itemNum = c.getInt(0);
			}
		} finally {if(c != null) c.close();}
		return itemNum;
	}


    private String getSkillName(final int skillId) {
    	String skillName = "";
		String command = "SELECT m.name FROM skill_m m WHERE m.skill_id=" + skillId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				skillName = c.getString(0);
			}
		} finally {if(c != null) c.close();}
		return skillName;
	}

    private String getQusetName(final int questId) {
    	String questName = "";
		String command = "SELECT m.quest_name FROM quest_m m WHERE m.quest_id=" + questId;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				questName = c.getString(0);
			}
		} finally {if(c != null) c.close();}
		return questName;
	}


	private void unitEquipOverwrite(int equipNo, int unitId, int equipId) {
		//現在装備しているIDを取得
		String command = "SELECT u.equip_" + equipNo + " FROM user_unit_t u WHERE u.unit_id=" + unitId;
		logD(command);
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				int combNo = c.getInt(0);
				//別装備と交換
				if(combNo != 0 && combNo != equipId) {
					itemSend(combNo, 1);
				}
			}
		} finally {if(c != null) c.close();}
		// equipNo is pasted into the column name, so it must match an existing equip_N column.
		// This runs even when no unit row was found.
		command = "UPDATE user_unit_t SET equip_" + equipNo + "=" + equipId + " WHERE unit_id=" + unitId;
		logD(command);
		db.execSQL(command);
	}

	private void skillMasterUpdate(int unitId, int skillId) {
		String command = "SELECT m.skill_id FROM unit_learn_m m WHERE m.unit_id=" + unitId + " AND m.skill_id=" + skillId;
		logD(command);
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			// Inserts only when the pair is absent, so repeated calls add no duplicates.
			if(!c.moveToFirst()) {
				command = "INSERT INTO unit_learn_m VALUES (" + unitId + ", " + skillId + ");";
				logD(command);
				db.execSQL(command);
			}
		} finally {if(c != null) c.close();}
	}

	/**
	 * Appends after the unit's highest sort value. When the unit has no rows in unit_skill_t, sort
	 * stays -1 and nothing is inserted.
	 */
	private void skillNewInsert(int unitId, int skillId) {
		String command = "SELECT u.sort FROM unit_skill_t u WHERE u.unit_id=" + unitId + " ORDER BY u.sort DESC";
		logD(command);
		int sort = -1;
		Cursor c = null;
		try {
			c = db.rawQuery(command, null);
			if(c.moveToFirst()) {
				sort = (c.getInt(0) + 1);
			}
		} finally {if(c != null) c.close();}
		//スキル未登録の場合のみ末尾に追加
		if(0 <= sort) {
			command = "SELECT s.skill_id FROM unit_skill_t s WHERE s.unit_id=" + unitId + " AND s.skill_id=" + skillId;
			logD(command);
			try {
				c = db.rawQuery(command, null);
				if(!c.moveToFirst()) {
					command = "INSERT INTO unit_skill_t VALUES (" + unitId + ", " + skillId + ", 1, " + sort + ");";
					logD(command);
					db.execSQL(command);
				}
			} finally {if(c != null) c.close();}
		}
	}


	private void quickResourceReset() {
		//呼び出しが10回を超えたらリソースをまとめて破棄する
		quickResourceResetCount ++;
		// The full release runs on every 11th call.
		if(10 < quickResourceResetCount) {
			quickResourceResetCount = 0;
			if(unitIllustFlg) {
				unitIllust.dispose();
				unitIllustFlg = false;
			}
			// buttonListMax and iconListMax must not exceed the list sizes, or get(i) throws.
			for(int i=0; i<buttonListMax; i++) {
				buttonList.get(i).dispose();
			}
			buttonList.clear();
			buttonList = null;
			for(int i=0; i<iconListMax; i++) {
				iconList.get(i).dispose();
			}
			iconList.clear();
			iconList = null;
			buttonListMax = 0;
			iconListMax = 0;
			// Textures are reset only after every sprite using them has been disposed.
			ResourceUtil.getInstance(getBaseActivity()).resetAllTexture();
			System.gc();
			// New empty lists are created so later code can keep adding without null checks.
			buttonList = new ArrayList<ButtonSprite>();
			iconList = new ArrayList<Sprite>();
			logD("MenuScene_quickResourceReset:nativeHeap_" + (Debug.getNativeHeapAllocatedSize() / 1024) + "KB");
		}
    }


	private void free() {
		logD("MenuScene_free_start");
		this.pre = null;
		this.editor = null;
		// After this, every DB helper in this class fails, so free must be the last call on the
		// scene.
		db.close();
		this.setOnSceneTouchListener(null);
		// The handler is reset and unregistered before being dropped, so it cannot fire on a freed
		// scene.
		this.menuUpdateHandler.reset();
		this.unregisterUpdateHandler(this.menuUpdateHandler);
		this.menuUpdateHandler = null;
		this.commonHandler1 = null;
		this.commonHandler2 = null;
		this.commonHandler3 = null;
		this.commonHandler4 = null;
		this.scoutHandler1 = null;
		this.scoutHandler2 = null;
		this.questShadowHandler = null;
		this.clearEntityModifiers();
		logD("MenuScene_free_end");
	}
}
