/*
 * Manages the game's local player database, opened through SQLCipher's SQLiteOpenHelper. The
 * helper's onCreate and onUpgrade only log, so no tables exist until unitDataSet runs. unitDataSet
 * resets the player data in three steps: userDataDrop removes ten tables, userDataCreate rebuilds
 * them empty, and one transaction then fills in the starting player row, 36 empty parties, the
 * first party's members, one quest entry and one purchase-log entry. Every call wipes any earlier
 * progress in those tables.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {

	//DB情報
	private static final String DB_NAME = "DungeonsWitches4.db";	// DB名
	/**
	 * Passed to the helper together with DB_NAME; onUpgrade runs only when this number is raised.
	 */
	private static final int DB_VERSION = 1;				// DBバージョン

	// ログ出力設定
	private final boolean DEBUG_LOG_FLG = true;		// デバッグ用ログ 「Debug」

	/**
	 * Starting values placed into the user_t insert in unitDataSet, as user_ap, user_max_ap and
	 * user_money.
	 */
	private final int INITIAL_AP = 500;
	private final int INITIAL_MAX_AP = 10000;
	private final int INITIAL_MONEY = 100000;

	//コンストラクタ
	public Database(Context context) {
		// A null cursor factory makes the helper use its default cursors.
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only logs; the tables are built later by unitDataSet through userDataCreate, not when
		// the file is created.
		Log.d("Debug","Database_onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Delegates to onCreate, so a version change also only logs and leaves existing tables as
		// they are.
		onCreate(db);
	}

	//ユニットデータセット
	public boolean unitDataSet(SQLiteDatabase db) {
		// Returns true on every path, including when the inserts below fail and are rolled back.
		Log.d("Debug","Database_unitDataSet_start");

		// データの消去・作成
		userDataDrop(db);
		// The drop and create run before beginTransaction, so a rollback below leaves these tables
		// existing but empty.
		userDataCreate(db);

		db.beginTransaction();

		try{
			// ユーザーデータ初期化
			Cursor c = db.query("user_t", new String[]{"user_id"}, "user_id = ?", new String[]{"1"}, null, null, null);
			// user_t was recreated just above, so this lookup runs against an empty table and
			// found is false.
			boolean found = c.moveToFirst();
			c.close();
			// ユーザDBにデータが無い時
			if (!found) {
				// A positional insert: its 27 values must follow the column order in
				// userDataCreate. Traced: user_id 0, code and password get the text 'null', money
				// 100000, AP 500 of max 10000, difficulty 2 (Normal by the column comment),
				// user_etc_1 80, and pre_backup_month the text 'null' rather than SQL NULL.
				String sql = "INSERT INTO user_t VALUES (0, 'null', 'null', '螺旋の分隊', "+INITIAL_MONEY+", "+INITIAL_AP+", "+INITIAL_MAX_AP+", 'なし', 0, 2, 0, 0, 'なし', 0, 0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 'null')";
				Log.d("Debug",sql);
				db.execSQL(sql);
			}

			// ユーザーパーティーデータ初期化
			for(int i=1; i<=6; i++) {
				// party_no is i*10+j, so the numbers run 11 to 16, 21 to 26, up to 61 to 66; for
				// example i=2, j=3 gives party 23, named "パーティーNo.2-3". That makes 36 parties,
				// each with six slots (sort_no 1 to 6) set to unit_id 0, which is 216 slot rows
				// and 36 name rows.
				for (int j = 1; j <= 6; j++) {
					for (int k = 1; k <= 6; k++) {
						db.execSQL("INSERT INTO user_party_t VALUES (" + (i * 10 + j) + ", " + k + ", 0);");
					}
					db.execSQL("INSERT INTO user_party_name_t VALUES (" + (i * 10 + j) + ", 'パーティーNo." + i + "-" + j + "');");
				}
			}

			// 初期パーティー編成
			db.execSQL("UPDATE user_party_t SET unit_id=1001 WHERE party_no=11 AND sort_no=1");
			// These UPDATEs only hit rows the loops above inserted; in party 11, slots 1, 2, 4 and
			// 6 get units 1001, 1003, 1002 and 1004, while slots 3 and 5 stay 0.
			db.execSQL("UPDATE user_party_t SET unit_id=1002 WHERE party_no=11 AND sort_no=4");
			db.execSQL("UPDATE user_party_t SET unit_id=1003 WHERE party_no=11 AND sort_no=2");
			db.execSQL("UPDATE user_party_t SET unit_id=1004 WHERE party_no=11 AND sort_no=6");

			// Seeds quest 100001 with diff 4; the other user_quest_t columns are left to their
			// defaults.
			db.execSQL("INSERT INTO user_quest_t (quest_id, diff) VALUES (100001, 4)");
			// Writes user_buy_id 1 explicitly even though the column is AUTOINCREMENT, and
			// buy_token gets the text 'NULL'.
			db.execSQL("INSERT INTO user_buy_log VALUES (1, 0, 'NULL', 0);");

			// If any statement above throws an android SQLException, this line is skipped and
			// endTransaction rolls back every insert and update made since beginTransaction.
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			db.endTransaction();
		}

		return true;
	}

	/**
	 * IF EXISTS means no error is raised when a table is missing, for example on the first run.
	 */
	public void userDataDrop(SQLiteDatabase db){
		//各テーブルの削除
		db.execSQL("DROP TABLE IF EXISTS user_t");
		db.execSQL("DROP TABLE IF EXISTS user_unit_t");
		db.execSQL("DROP TABLE IF EXISTS unit_skill_t");
		db.execSQL("DROP TABLE IF EXISTS unit_search_t");
		db.execSQL("DROP TABLE IF EXISTS user_party_t");
		db.execSQL("DROP TABLE IF EXISTS user_party_name_t");
		db.execSQL("DROP TABLE IF EXISTS user_item_t");
		db.execSQL("DROP TABLE IF EXISTS user_quest_t");
		db.execSQL("DROP TABLE IF EXISTS user_battle_t");
		db.execSQL("DROP TABLE IF EXISTS user_buy_log");
	}

	/**
	 * One StringBuilder is reused for each CREATE; setLength(0) after each execSQL clears it so
	 * the next statement doesn't begin with the previous SQL. IF NOT EXISTS leaves any table that
	 * already exists untouched, so unitDataSet drops the tables first to get fresh ones.
	 */
	public void userDataCreate(SQLiteDatabase db){
		StringBuilder sb = new StringBuilder();

		//テーブル作成「ユーザーデータ」
		sb.append("CREATE TABLE IF NOT EXISTS user_t (");
		// Column order here is the order the positional INSERT in unitDataSet depends on; adding
		// or moving a column requires editing that value list.
		sb.append("  user_id INTEGER PRIMARY KEY");	// プレイヤーID
		sb.append(", user_code TEXT");	// プレイヤーコード
		sb.append(", user_password TEXT");		// パスワード
		sb.append(", user_name TEXT");	// プレイヤー名
		sb.append(", user_money INTEGER");				// 金貨
		sb.append(", user_ap INTEGER");				// AP 0-10000
		sb.append(", user_max_ap INTEGER");				// 最大AP 初期 10000
		sb.append(", user_pre_ap_time TEXT");			// ログイン時間
		sb.append(", user_pre_ap_stamp INTEGER");			// ログイン時間判定タイムスタンプ
		sb.append(", user_difficult INTEGER");				// 現在の難易度 1:Easy 2:Normal 3:Hard 4:PLATINUM
		sb.append(", user_quest_id INTEGER");				// 現在のバトル開始クエストID
		sb.append(", user_quest_status INTEGER");				// バトルステータス 0:走破中 1:探索開始 2:全滅 3:地上進行中 4:階層進行中 5:宝箱選択 6:追加ボス戦
		sb.append(", user_login_last TEXT");		// 最終ログイン日
		sb.append(", user_login_num INTEGER");			// 連続ログイン数
		sb.append(", user_sns_flg INTEGER");			// GooglePlus報酬フラグ
		sb.append(", user_review_flg INTEGER");			// レビュー報酬フラグ
		sb.append(", user_demo_no INTEGER");				// プロンプタ進行状態
		sb.append(", user_etc_1 INTEGER");	// 購入しているAP回復パック
		sb.append(", user_etc_2 INTEGER");	// 購入している迷路カット
		sb.append(", user_etc_3 INTEGER");	// ガチャの引いた回数
		sb.append(", user_etc_4 INTEGER");				// BGMの音量 NEW
		sb.append(", user_etc_5 INTEGER");				// SEのマスタ音量 NEW
		sb.append(", user_etc_6 INTEGER");				// カットイン設定
		sb.append(", user_etc_7 INTEGER");				// A強化素材
		sb.append(", user_etc_8 INTEGER");				// B強化素材
		sb.append(", user_etc_9 INTEGER");				// R強化素材
		sb.append(", pre_backup_month TEXT");		// バックアップ引き継ぎ日
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		//テーブル作成「ユーザーユニットデータ」
		sb.append("CREATE TABLE IF NOT EXISTS user_unit_t (");
		// unit_id is the primary key, so a second insert of the same unit fails rather than making
		// a copy.
		sb.append("  unit_id INTEGER PRIMARY KEY");	// ID
		sb.append(", name TEXT");	// 名前
		sb.append(", max_lv INTEGER");			// 最大LV
		sb.append(", lv INTEGER");			// レベル
		sb.append(", exp INTEGER");			// EXP
		sb.append(", hp INTEGER");			// HP
		sb.append(", sp INTEGER");			// SP
		sb.append(", atk INTEGER");			// ATK
		sb.append(", def INTEGER");			// DEF
		sb.append(", spd INTEGER");			// SPD
		sb.append(", equip_1 INTEGER");		// 装備：武器
		sb.append(", equip_2 INTEGER");		// 装備：頭
		sb.append(", equip_3 INTEGER");		// 装備：体
		sb.append(", equip_4 INTEGER");		// 装備：脚
		sb.append(", equip_5 INTEGER");		// 装備：特技
		sb.append(", etc_1 INTEGER");			// 未定NEW
		sb.append(", etc_2 INTEGER");			// 未定NEW
		sb.append(", etc_3 INTEGER");			// 未定NEW
		sb.append(", etc_4 INTEGER");			// 未定NEW
		sb.append(", etc_5 INTEGER");			// 未定NEW
		sb.append(", img INTEGER");
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		//テーブル作成「ユニットスキルデータ」
		sb.append("CREATE TABLE IF NOT EXISTS unit_skill_t (");
		// There is no key or unique constraint, so one unit may hold several rows, including
		// duplicate skill rows.
		sb.append("  unit_id INTEGER");
		sb.append(", skill_id INTEGER");
		sb.append(", lv INTEGER");
		sb.append(", sort INTEGER");
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		//テーブル作成「ユニット書庫」
		sb.append("CREATE TABLE IF NOT EXISTS unit_search_t (");
		// One row per unit with 80 flag columns, search0 to search79, each 0 for undiscovered and
		// 1 for discovered by the first column's comment.
		sb.append("  unit_id INTEGER PRIMARY KEY");	// ID
		sb.append(", search0 INTEGER");			// 広小路獣 0: 未発見 1:発見済み
		sb.append(", search1 INTEGER");			// 光流
		sb.append(", search2 INTEGER");			// 春
		sb.append(", search3 INTEGER");			// 秋葉
		sb.append(", search4 INTEGER");			// 逢坂
		sb.append(", search5 INTEGER");			// 友之丞
		sb.append(", search6 INTEGER");			// 蜂子
		sb.append(", search7 INTEGER");			// 忍
		sb.append(", search8 INTEGER");			// 蔵人
		sb.append(", search9 INTEGER");			// 百鬼丸
		sb.append(", search10 INTEGER");			// タエ
		sb.append(", search11 INTEGER");			// 鉄舟
		sb.append(", search12 INTEGER");			// 小次郎
		sb.append(", search13 INTEGER");			// 楼霞

		sb.append(", search14 INTEGER");			// 詩雨
		sb.append(", search15 INTEGER");			// 静
		sb.append(", search16 INTEGER");			// 涼風
		sb.append(", search17 INTEGER");			// 白玄
		sb.append(", search18 INTEGER");			// 陽炎
		sb.append(", search19 INTEGER");			// 臥龍岡
		sb.append(", search20 INTEGER");			// 雲母
		sb.append(", search21 INTEGER");			// 蛍
		sb.append(", search22 INTEGER");			// 長時
		sb.append(", search23 INTEGER");			// 約蔵
		sb.append(", search24 INTEGER");			// 清雨
		sb.append(", search25 INTEGER");			// 平六
		sb.append(", search26 INTEGER");			// 神流
		sb.append(", search27 INTEGER");			// 昼兵衛

		sb.append(", search28 INTEGER");			// 白蓮
		sb.append(", search29 INTEGER");			// 紅蘭
		sb.append(", search30 INTEGER");			// 線香
		sb.append(", search31 INTEGER");			// 花魁
		sb.append(", search32 INTEGER");			// 箒
		sb.append(", search33 INTEGER");			// 若菜
		sb.append(", search34 INTEGER");			// 帷子
		sb.append(", search35 INTEGER");			// 葛
		sb.append(", search36 INTEGER");			// 御供
		sb.append(", search37 INTEGER");			// 睦月
		sb.append(", search38 INTEGER");			// 菖蒲
		sb.append(", search39 INTEGER");			// 小雛
		sb.append(", search40 INTEGER");			// 浅緋
		sb.append(", search41 INTEGER");			// 丈太郎
		sb.append(", search42 INTEGER");			// 苧環

		sb.append(", search43 INTEGER");			// 琉花
		sb.append(", search44 INTEGER");			// 雪紅
		sb.append(", search45 INTEGER");			// 幻庵
		sb.append(", search46 INTEGER");			// 鶫
		sb.append(", search47 INTEGER");			// 朔
		sb.append(", search48 INTEGER");			// 雷果
		sb.append(", search49 INTEGER");			// 白樺
		sb.append(", search50 INTEGER");			// 三國丸
		sb.append(", search51 INTEGER");			// 羅紗子
		sb.append(", search52 INTEGER");			// 蓬
		sb.append(", search53 INTEGER");			// 金葵
		sb.append(", search54 INTEGER");			// 藍珠
		sb.append(", search55 INTEGER");			// 玄九郎
		sb.append(", search56 INTEGER");			// 聖三郎

		sb.append(", search57 INTEGER");			// 坂巻
		sb.append(", search58 INTEGER");			// 稲穂
		sb.append(", search59 INTEGER");			// 文殊
		sb.append(", search60 INTEGER");			// 麒麟
		sb.append(", search61 INTEGER");			// 聰
		sb.append(", search62 INTEGER");			// 八早
		sb.append(", search63 INTEGER");			// 不空
		sb.append(", search64 INTEGER");			// 彗心
		sb.append(", search65 INTEGER");			// 多聞
		sb.append(", search66 INTEGER");			// 空廻
		sb.append(", search67 INTEGER");			// 三千
		sb.append(", search68 INTEGER");			// 泰山
		sb.append(", search69 INTEGER");			// 祇羅
		sb.append(", search70 INTEGER");			// 螢
		sb.append(", search71 INTEGER");			// 百生星

		sb.append(", search72 INTEGER");			// 姑射
		sb.append(", search73 INTEGER");			// 唐明
		sb.append(", search74 INTEGER");			// 治満
		sb.append(", search75 INTEGER");			// 汀
		sb.append(", search76 INTEGER");			// 粋暁
		sb.append(", search77 INTEGER");			// 千種丸
		sb.append(", search78 INTEGER");			// ドクター
		sb.append(", search79 INTEGER");			// 偕禮
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		// There is no key; a slot is found by party_no together with sort_no, as the UPDATEs in
		// unitDataSet do.
		sb.append("CREATE TABLE IF NOT EXISTS user_party_t (");
		sb.append("  party_no INTEGER");         // パーティNo
		sb.append(", sort_no INTEGER");         // ソートNo
		sb.append(", unit_id INTEGER");         // ユニットID
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		sb.append("CREATE TABLE IF NOT EXISTS user_party_name_t (");
		sb.append("  party_no INTEGER");         // パーティNo
		sb.append(", name TEXT");         // パーティー名
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		//テーブル作成「ユーザーアイテムデータ」
		sb.append("CREATE TABLE IF NOT EXISTS user_item_t (");
		// item_id is the key, so each item has one row, with its count held in num.
		sb.append("  item_id INTEGER PRIMARY KEY");	// ID
		sb.append(", num INTEGER");			// NUM
		sb.append(", protect_flg INTEGER");		// 強化使用有無
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		//テーブル作成「ユーザークエストデータ」
		sb.append("CREATE TABLE IF NOT EXISTS user_quest_t (");
		sb.append("  quest_id INTEGER PRIMARY KEY");			// クエストID
		sb.append(", diff INTEGER");		// 難易度:Easy:1 Nomal:2 Hard:3
		sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		//テーブル作成「ユーザーバトル進行データ」
        sb.append("CREATE TABLE IF NOT EXISTS user_battle_t (");
        // Each row holds a battle state as JSON text in data.
        sb.append("  user_battle_id INTEGER PRIMARY KEY");	// ID
        sb.append(", data TEXT");			// json
        sb.append(")");
		db.execSQL(sb.toString());
		sb.setLength(0);

		sb.append("CREATE TABLE IF NOT EXISTS user_buy_log (");
		// AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; an insert that leaves
		// the id out gets one above any id used before.
		sb.append("  user_buy_id INTEGER PRIMARY KEY AUTOINCREMENT");	// ID
		sb.append(", buy_item INTEGER");			// アイテム識別
		sb.append(", buy_token TEXT");			// トークン
		sb.append(", day INTEGER");			// 購入経過かウント
		sb.append(")");
		db.execSQL(sb.toString());
	}
}
