package ae.dornerix.DungeonsWitches;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class MenuScene extends KeyListenScene implements IOnSceneTouchListener, ButtonSprite.OnClickListener{
	private SQLiteDatabase db;
	private String userName;

	// ユニットリスト用の表示に使う検索データ
	private int           unitRefineList; // 2:お気に入り 3:☆ 4:☆☆ 5:☆☆☆ それ以外:全ユニット
	private int           attrRefineUnit; // 99:属性で絞り込まない
	private int[]         unitSearch;
	private int           targetUnitId;
	// フラグ
	private boolean userNameChangeConfirmFlg; // ユーザーネーム変更の確認ダイアログ
	private boolean unitNameChangeConfirmFlg; // ユニット詳細でニックネーム変更時
	private boolean partyNameChangeConfirmFlg; // パーティ編成でニックネーム変更時
	// パーティ設定
	private int           partyNo;    // パーティNo
	// ユニット名変更
	private String        newName;

    // Menu画面設定
	private Font          fontBlack;
	private Text          userNameText;


	// すべてのユニットから装備を解除
	private void menuAllEquipRemoveExe(int kind){
		// Kinds 1 to 4 select units with something in that equip slot. Kind 5 selects units with
		// anything in any of the four slots.
		String sql = "";
		if(kind == 1){
			sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.equip_1<>0 AND u.etc_1<>999";
		}else if(kind == 2){
			sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.equip_2<>0 AND u.etc_1<>999";
		}else if(kind == 3){
			sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.equip_3<>0 AND u.etc_1<>999";
		}else if(kind == 4){
			sql = "SELECT u.unit_id FROM user_unit_t u WHERE u.equip_4<>0 AND u.etc_1<>999";
		}else if(kind == 5){
			sql = "SELECT u.unit_id FROM user_unit_t u WHERE (u.equip_1<>0 OR u.equip_2<>0 OR u.equip_3<>0 OR u.equip_4<>0) AND u.etc_1<>999";
		}
		logD(sql);
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			while(c.moveToNext()){
				// targetUnitId is overwritten for each row because menuUnitEquipRemoveExe receives
				// only kind. After the loop it holds the last unit handled.
				targetUnitId = c.getInt(0);
				if(targetUnitId != 0){
					menuUnitEquipRemoveExe(kind);
				}
			}
		} finally {
			if(c != null) c.close();
		}
	}

	// ユニットをお気に入りに/お気に入り解除
	private void favoriteChangeExe(){
		logD("MenuScene_favoriteChangeExe()");

		String sql = "SELECT u.etc_1 FROM user_unit_t u WHERE u.unit_id=" + targetUnitId;
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				int favoriteId = c.getInt(0);
				// Cycles etc_1 through 0, 1, 2, 3 and back to 0. For example, 3 becomes 4, which
				// is reset to 0.
				favoriteId++;
				if(3 < favoriteId) favoriteId = 0;
				sql = "UPDATE user_unit_t SET etc_1=" + favoriteId + " WHERE unit_id=" + targetUnitId;
				db.execSQL(sql);
			}else{
				popAlert("データ取得エラー", "favoriteChangeExe\nデータ読み込みに失敗しました。\n大変申し訳ありませんが、\nアプリを再起動してください。");
			}
		} finally{
			if(c != null) c.close();
		}
	}

	/**
	 * Steps to the previous or next unit in the current filtered and sorted list and stores its id
	 * in targetUnitId. The three queries below must keep the same filters and sort, or the count,
	 * the found position and the fetched row will not match.
	 */
	private void menuUnitScroll(int type){
		// ユニット数を取得
		String sqlAddData = sqlAddGet();
		int unitNumber_ = 0;
		String sql = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
		// 2 keeps every unit whose etc_1 is not 0. 3 to 5 keep exactly etc_1 values 1 to 3. Rows
		// with etc_1 999 are always excluded.
		if(unitRefineList == 2){
			sql = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1<>0";
		}else if(unitRefineList == 3){
			sql = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=1";
		}else if(unitRefineList == 4){
			sql = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=2";
		}else if(unitRefineList == 5){
			sql = "SELECT count(u.unit_id) FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=3";
		}
		if(attrRefineUnit != 99)sql += " AND m.attr=" + attrRefineUnit;
		// unitSearch[i] is a minimum for column search{i}, for i from 0 to 79. A zero entry adds
		// no condition.
		for(int i=0; i<80; i++){
			if(unitSearch[i] != 0) sql += " AND " + unitSearch[i] + "<=us.search" + i;
		}
		sql += sqlAddData;
		logD(sql);
		Cursor c = null;
		try {
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()) unitNumber_ = c.getInt(0);
		} finally {
			if(c != null) c.close();
		}
	
		// 一覧の中から選択しているユニットを検索
		sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
		if(unitRefineList == 2){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1<>0";
		}else if(unitRefineList == 3){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=1";
		}else if(unitRefineList == 4){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=2";
		}else if(unitRefineList == 5){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=3";
		}
		if(attrRefineUnit != 99) sql += " AND m.attr=" + attrRefineUnit;
		for(int i=0; i<80; i++){
			if(unitSearch[i] != 0) sql += " AND " + unitSearch[i] + "<=us.search" + i;
		}
		sql += sqlAddData;
		sql += " ORDER BY " + this.getSortString();
		logD(sql);
		int position = 0;
		try {
			c = db.rawQuery(sql, null);
			while(c.moveToNext()){
				int unitId = c.getInt(0);
				if(unitId == targetUnitId) break;
				else position++;
			}
		} finally {
			if(c != null) c.close();
		}
		logD("MenuScene_menuUnitScroll:" + unitNumber_ + "/" + position);

		int unitId = 0;
		// 91:前のユニットへ それ以外:次のユニットへ(端で折り返す)
		if(type == 91){
			position--;
			if(position < 0) position = unitNumber_ - 1;
		}else{
			position++;
			if(unitNumber_ <= position) position = 0;
		}

		// データを取得
		sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999";
		if(unitRefineList == 2){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1<>0";
		}else if(unitRefineList == 3){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=1";
		}else if(unitRefineList == 4){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=2";
		}else if(unitRefineList == 5){
			sql = "SELECT u.unit_id FROM user_unit_t u LEFT OUTER JOIN unit_m m ON u.unit_id=m.unit_id LEFT OUTER JOIN unit_search_t us ON u.unit_id=us.unit_id WHERE u.etc_1<>999 AND u.etc_1=3";
		}
		if(attrRefineUnit != 99) sql += " AND m.attr=" + attrRefineUnit;
		for(int i=0; i<80; i++){
			if(unitSearch[i] != 0) sql += " AND " + unitSearch[i] + "<=us.search" + i;
		}
		sql += sqlAddData;
		sql += " ORDER BY " + this.getSortString();
		// Skips position rows so the first row returned is the unit at that index. If nothing
		// comes back, targetUnitId keeps its old value.
		sql +=  " LIMIT " + position + ", 10000";
		logD(sql);
		try {
			c = db.rawQuery(sql, null);
			if(c.moveToFirst()){
				unitId = c.getInt(0);
				targetUnitId = unitId;
			}
		} finally {
			if(c != null) c.close();
		}
	}

	// ユーザーネーム変更
	private void userNameChange(boolean flg){
		if(flg){
			// No WHERE clause, so every row in user_t gets the new name.
			String sql =
				"UPDATE user_t "
				+ "SET user_name=?";
			db.execSQL(sql, new Object[]{newName});
			userName = newName;
			// The old Text is detached and replaced with a new one showing the new name.
			userNameText.detachSelf();
			userNameText = new Text(20.0F, 2.0F, fontBlack, userName, new TextOptions(HorizontalAlign.LEFT), getBaseActivity().getVertexBufferObjectManager());
			attachChild(userNameText);
		}

		// The confirm box is closed and the flag cleared whether or not the change was accepted.
		confirmBoxClose(true);
		menuConfigOpen(true);
		userNameChangeConfirmFlg = false;
	}

	// ユニット名変更
	private void unitNameChange(boolean flg){
		if(flg){
			String sql =
				"UPDATE user_unit_t "
				+ "SET name=? "
				+ "WHERE unit_id=" + targetUnitId;
			// newName is bound as a parameter. The unit id is concatenated into the statement.
			db.execSQL(sql, new Object[]{newName});
		}

		confirmBoxClose(true);
		menuUnitDetailOpen();
		unitNameChangeConfirmFlg = false;
	}

	// パーティ名変更
	private void partyNameChange(boolean flg){
		if(flg){
			String sql =
				"UPDATE user_party_name_t "
				+ "SET name=? "
				+ "WHERE party_no = " + partyNo;
			// Only the row for the current partyNo is renamed.
			db.execSQL(sql, new Object[]{newName});
		}

		confirmBoxClose(true);
		menuPartyOpen(true);
		partyNameChangeConfirmFlg = false;
	}

}
