/*
 * Manages the app's SQLCipher database file. The helper opens the file by name and version, and
 * masterInitialize wipes the master tables and recreates them as empty schemas. The rebuild runs
 * in two separate transactions: the first drops every listed table, and the second recreates each
 * one from SQL built in a single reused StringBuilder. Tables refer to each other only through
 * shared id columns such as unit_id, quest_id and the area_id/field_id/place_id triple. No foreign
 * keys or composite keys are declared, so keeping those values consistent is left to whatever
 * fills the rows. Every statement writes, so callers must pass an open, writable database.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SQLite helper for the game's database.
 * It sets up the database and rebuilds the master tables.
 */
public class DataSet extends SQLiteOpenHelper {

    private final boolean	DEBUG_LOG_FLG		= false;	// デバッグログFLG(true:する)

    // データベースのバージョン //
    private static final int DB_VERSION 	= 1;
    /**
     * The file is opened in the app's database directory by this name. Changing the name makes the
     * helper create a fresh file and leaves the old file, with its data, in place.
     */
    private static final String DB_NAME 	= "DungeonsWitches4.db";

    // コンストラクタ //
    public DataSet(Context context) {
        // Passes a null cursor factory, so the default cursors are used, and DB_VERSION 1 as the
        // schema version. The file is not opened here but on the first request for a database.
        // Raising DB_VERSION to 2, for example, makes that next open call onUpgrade(db, 1, 2).
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    // データベースのアップグレード() //
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Ignores both version numbers and hands the same open database to onCreate, so an upgrade
        // from any older version does exactly what first creation does.
        onCreate(db);
    }

    /**
     * 初期化(マスタ系)
     * @param db データベース
     */
    public void masterInitialize(SQLiteDatabase db){
        // One builder serves every CREATE statement and must be emptied after each execSQL.
        // Otherwise the next statement would be appended to the previous SQL and fail to parse.
        StringBuilder str = new StringBuilder(); // SQL文

        // 強制削除
        {
            // The drops run in their own transaction and are committed before any table is
            // recreated, so the two phases succeed or fail separately.
            db.beginTransaction();
            try {
                // IF EXISTS makes each drop harmless on a fresh file where the table was never
                // made. This list must name the same 24 tables as the create phase, or a table
                // left out here keeps its old columns and rows, because its create statement skips
                // existing tables.
                db.execSQL("DROP TABLE IF EXISTS unit_m");
                db.execSQL("DROP TABLE IF EXISTS unit_initial_m");
                db.execSQL("DROP TABLE IF EXISTS unit_learn_m");
                db.execSQL("DROP TABLE IF EXISTS skill_m");
                db.execSQL("DROP TABLE IF EXISTS item_m");
                db.execSQL("DROP TABLE IF EXISTS area_m");
                db.execSQL("DROP TABLE IF EXISTS field_m");
                db.execSQL("DROP TABLE IF EXISTS place_m");
                db.execSQL("DROP TABLE IF EXISTS place_chara_m");
                db.execSQL("DROP TABLE IF EXISTS shop_chara_m");
                db.execSQL("DROP TABLE IF EXISTS quest_m");
                db.execSQL("DROP TABLE IF EXISTS quest_unit_m");
                db.execSQL("DROP TABLE IF EXISTS quest_log_m");
                db.execSQL("DROP TABLE IF EXISTS shop_m");
                db.execSQL("DROP TABLE IF EXISTS trade_m");
                db.execSQL("DROP TABLE IF EXISTS trade_need_m");
                db.execSQL("DROP TABLE IF EXISTS enemy_m");
                db.execSQL("DROP TABLE IF EXISTS enemy_skill_m");
                db.execSQL("DROP TABLE IF EXISTS quest_battle_m");
                db.execSQL("DROP TABLE IF EXISTS quest_enemy_m");
                db.execSQL("DROP TABLE IF EXISTS random_drop_m");
                db.execSQL("DROP TABLE IF EXISTS event_field_m");
                db.execSQL("DROP TABLE IF EXISTS event_skit_m");
                db.execSQL("DROP TABLE IF EXISTS npc_m");
                // Reached only when every drop succeeded. Without this call, endTransaction rolls
                // all 24 drops back.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                // An SQLException from any drop lands here with the transaction unmarked, so none
                // of the drops take effect. The create phase then finds the old tables still
                // present and leaves them as they were.
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, committing or rolling back and ending the
                // transaction. An exception other than SQLException still passes through here and
                // then leaves the method, skipping the create phase.
                db.endTransaction();
            }
        }
        // 作成
        {
            // All 24 CREATE statements share this second transaction, so a failure part-way rolls
            // back every table made here while the drops above stay committed. The master tables
            // are then absent until the method runs again.
            db.beginTransaction();
            try {
                // 仲間キャラマスタ
                str.append("CREATE TABLE IF NOT EXISTS unit_m (");
                // INTEGER PRIMARY KEY makes unit_id an alias of the rowid, so each row's id is
                // unique and inserting a null id assigns the next free number. The first column
                // starts with spaces and every later column with a comma, so a new column must be
                // appended with a leading comma.
                str.append("  unit_id INTEGER PRIMARY KEY");
                str.append(", name TEXT");
                str.append(", kana TEXT");
                str.append(", attr INTEGER");
                str.append(", hp INTEGER");
                str.append(", atk INTEGER");
                str.append(", def INTEGER");
                str.append(", spd INTEGER");
                str.append(", faceX INTEGER");
                str.append(", faceY INTEGER");
                str.append(", weapon INTEGER");
                str.append(", sorder INTEGER");
                str.append(", etc INTEGER");
                str.append(", atSp INTEGER");
                str.append(", dfSp INTEGER");
                str.append(", atWide INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                // setLength(0) empties the builder but keeps its buffer for the next statement;
                // each later table repeats this reset after its execSQL.
                str.setLength(0);

                // 仲間キャラ初期マスタ
                str.append("CREATE TABLE IF NOT EXISTS unit_initial_m (");
                // Uses unit_id as its primary key, as unit_m does, which allows at most one
                // initial row per unit. The equip and skill values are five fixed column slots
                // each, not child rows, so a sixth slot needs a new column.
                str.append("  unit_id INTEGER PRIMARY KEY");
                str.append(", max_lv INTEGER");
                str.append(", lv INTEGER");
                str.append(", equip_1 INTEGER");
                str.append(", equip_2 INTEGER");
                str.append(", equip_3 INTEGER");
                str.append(", equip_4 INTEGER");
                str.append(", equip_5 INTEGER");
                str.append(", skill_1 INTEGER");
                str.append(", skill_2 INTEGER");
                str.append(", skill_3 INTEGER");
                str.append(", skill_4 INTEGER");
                str.append(", skill_5 INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 仲間キャラ習得マスタ
                str.append("CREATE TABLE IF NOT EXISTS unit_learn_m (");
                // Has no key or unique constraint, so one unit_id can list many skill_id rows and
                // the same pair can be stored twice.
                str.append("  unit_id INTEGER");
                str.append(", skill_id INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // スキルマスタ
                str.append("CREATE TABLE IF NOT EXISTS skill_m (");
                // Columns named skill_id elsewhere are not declared as foreign keys to this key,
                // so nothing checks that their values exist here.
                str.append("  skill_id INTEGER PRIMARY KEY");
                str.append(", name TEXT");
                str.append(", cost INTEGER");
                str.append(", type INTEGER");
                str.append(", attr INTEGER");
                str.append(", atk INTEGER");
                str.append(", sp INTEGER");
                str.append(", ct INTEGER");
                str.append(", code INTEGER");
                str.append(", target INTEGER");
                str.append(", delay INTEGER");
                str.append(", range INTEGER");
                str.append(", effect INTEGER");
                str.append(", num INTEGER");
                str.append(", text TEXT");
                str.append(", mini_text TEXT");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // アイテムマスタ
                str.append("CREATE TABLE IF NOT EXISTS item_m (");
                // None of these columns is NOT NULL, so an insert may leave any of them empty,
                // including the four effect slots ef1 to ef4.
                str.append("  item_id INTEGER PRIMARY KEY");
                str.append(", name TEXT");
                str.append(", kana TEXT");
                str.append(", type INTEGER");
                str.append(", sort INTEGER");
                str.append(", prize INTEGER");
                str.append(", ef1 INTEGER");
                str.append(", ef2 INTEGER");
                str.append(", ef3 INTEGER");
                str.append(", ef4 INTEGER");
                str.append(", text TEXT");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // エリアマスタ
                str.append("CREATE TABLE IF NOT EXISTS area_m (");
                // area_id is this table's only key. The other tables carry area_id as a plain
                // integer with no constraint back to it.
                str.append("  area_id INTEGER PRIMARY KEY");
                str.append(", area_name TEXT");
                str.append(", area_x INTEGER");
                str.append(", area_y INTEGER");
                str.append(", pre_quest_id INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // フィールドマスタ
                str.append("CREATE TABLE IF NOT EXISTS field_m (");
                // Has no key. A field row is found only by area_id together with field_id, and
                // nothing enforces that pair, so duplicate rows are possible and a lookup may
                // return several.
                str.append("  area_id INTEGER");
                str.append(", field_id INTEGER");
                str.append(", field_name TEXT");
                str.append(", pre_quest_id INTEGER");
                str.append(", field_x INTEGER");
                str.append(", field_y INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 場所マスタ
                str.append("CREATE TABLE IF NOT EXISTS place_m (");
                // Addressed by the three-column area_id, field_id, place_id triple, which has no
                // unique constraint either.
                str.append("  area_id INTEGER");
                str.append(", field_id INTEGER");
                str.append(", place_id INTEGER");
                str.append(", place_name TEXT");
                str.append(", bgm INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 場所キャラマスタ
                str.append("CREATE TABLE IF NOT EXISTS place_chara_m (");
                // Ties chara_id rows to a place triple, and any number of rows may share one
                // place.
                str.append("  area_id INTEGER");
                str.append(", field_id INTEGER");
                str.append(", place_id INTEGER");
                str.append(", chara_id INTEGER");
                str.append(", pox_x INTEGER");
                str.append(", pox_y INTEGER");
                str.append(", disp INTEGER");
                str.append(", scale INTEGER");
                str.append(", lot INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 店キャラマスタ
                str.append("CREATE TABLE IF NOT EXISTS shop_chara_m (");
                // Groups its rows by quest_id instead of a place triple. With no key, the same
                // chara_id can appear more than once under one quest.
                str.append("  quest_id INTEGER");
                str.append(", chara_id INTEGER");
                str.append(", pox_x INTEGER");
                str.append(", pox_y INTEGER");
                str.append(", disp INTEGER");
                str.append(", scale INTEGER");
                str.append(", lot INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // クエストマスタ
                str.append("CREATE TABLE IF NOT EXISTS quest_m (");
                // Besides its quest_id key, each row carries the area/field/place triple, so
                // quests join to the place tables on those three columns. It has three
                // pre_quest_id slots, unlike the single pre_quest_id column in area_m, field_m,
                // shop_m, trade_m and npc_m.
                str.append("  quest_id INTEGER PRIMARY KEY");
                str.append(", area_id INTEGER");
                str.append(", field_id INTEGER");
                str.append(", place_id INTEGER");
                str.append(", quest_type INTEGER");
                str.append(", pre_quest_id1 INTEGER");
                str.append(", pre_quest_id2 INTEGER");
                str.append(", pre_quest_id3 INTEGER");
                str.append(", quest_name TEXT");
                str.append(", x_sp INTEGER");
                str.append(", y_sp INTEGER");
                str.append(", x_width INTEGER");
                str.append(", y_width INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // クエスト-キャラマスタ
                str.append("CREATE TABLE IF NOT EXISTS quest_unit_m (");
                // Rows are addressed by the place triple plus unit_id rather than by quest_id, and
                // nothing stops the same unit being listed twice for one place.
                str.append("  area_id INTEGER");
                str.append(", field_id INTEGER");
                str.append(", place_id INTEGER");
                str.append(", unit_id INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // クエストログマスタ
                str.append("CREATE TABLE IF NOT EXISTS quest_log_m (");
                // Holds only an id and a name. The id is a rowid alias, as in the other keyed
                // tables.
                str.append("  quest_log_id INTEGER PRIMARY KEY");
                str.append(", quest_log_name TEXT");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // ショップマスタ
                str.append("CREATE TABLE IF NOT EXISTS shop_m (");
                // Each row has its own shop_id and names one item_id, so several items under one
                // quest_id take one row each.
                str.append("  shop_id INTEGER PRIMARY KEY");
                str.append(", quest_id INTEGER");
                str.append(", pre_quest_id INTEGER");
                str.append(", item_id INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 交換所マスタ
                str.append("CREATE TABLE IF NOT EXISTS trade_m (");
                // Has the same shape as shop_m, with its own trade_id key and one item_id per row.
                str.append("  trade_id INTEGER PRIMARY KEY");
                str.append(", quest_id INTEGER");
                str.append(", pre_quest_id INTEGER");
                str.append(", item_id INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 交換所必要アイテムマスタ
                str.append("CREATE TABLE IF NOT EXISTS trade_need_m (");
                // Has no key. Rows are grouped by item_id, one row per needed item with its count,
                // so an entry needing two different items takes two rows.
                str.append("  item_id INTEGER");
                str.append(", need_item_id INTEGER");
                str.append(", need_num INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 敵キャラマスタ
                str.append("CREATE TABLE IF NOT EXISTS enemy_m (");
                // Keyed by enemy_id. The enemy_skill_m and quest_enemy_m tables refer to it only
                // by that plain integer.
                str.append("  enemy_id INTEGER PRIMARY KEY");
                str.append(", name INTEGER");
                str.append(", lv INTEGER");
                str.append(", hp INTEGER");
                str.append(", atk INTEGER");
                str.append(", def INTEGER");
                str.append(", spd INTEGER");
                str.append(", attr INTEGER");
                str.append(", tp INTEGER");
                str.append(", size INTEGER");
                str.append(", distance INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // 敵キャラスキルマスタ
                str.append("CREATE TABLE IF NOT EXISTS enemy_skill_m (");
                // enemy_id is not a key here, so an enemy may have several rows, each with five
                // fixed skill slots.
                str.append("  enemy_id INTEGER");
                str.append(", skill_id1 INTEGER");
                str.append(", skill_id2 INTEGER");
                str.append(", skill_id3 INTEGER");
                str.append(", skill_id4 INTEGER");
                str.append(", skill_id5 INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // クエスト課金マスタ
                str.append("CREATE TABLE IF NOT EXISTS quest_battle_m (");
                // Uses quest_id as its primary key, as quest_m does, which allows at most one row
                // per quest.
                str.append("  quest_id INTEGER PRIMARY KEY");
                str.append(", need_ap INTEGER");
                str.append(", bgm INTEGER");
                str.append(", img INTEGER");
                str.append(", time INTEGER");
                str.append(", prize INTEGER");
                str.append(", num INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // クエスト敵マスタ
                str.append("CREATE TABLE IF NOT EXISTS quest_enemy_m (");
                // Has its own key, so the same enemy_id can appear in one quest many times; wave,
                // num and line are what tell those rows apart.
                str.append("  quest_enemy_id INTEGER PRIMARY KEY");
                str.append(", quest_id INTEGER");
                str.append(", enemy_id INTEGER");
                str.append(", wave INTEGER");
                str.append(", num INTEGER");
                str.append(", line INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // ランダムドロップマスタ
                str.append("CREATE TABLE IF NOT EXISTS random_drop_m (");
                // Has no key. Several rows may share one place triple.
                str.append("  area_id INTEGER");
                str.append(", field_id INTEGER");
                str.append(", place_id INTEGER");
                str.append(", lot INTEGER");
                str.append(", prize INTEGER");
                str.append(", num INTEGER");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // フィールド移動イベントマスタ
                str.append("CREATE TABLE IF NOT EXISTS event_field_m (");
                // Has no key. Rows for one quest_id come back in no set order unless a query sorts
                // them by no.
                str.append("  quest_id INTEGER");
                str.append(", no INTEGER");
                str.append(", message TEXT");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // スキットイベントマスタ
                str.append("CREATE TABLE IF NOT EXISTS event_skit_m (");
                // Has the same no-key layout as event_field_m, with one row per line of a quest's
                // skit, ordered only by a query sorting on no.
                str.append("  quest_id INTEGER");
                str.append(", no INTEGER");
                str.append(", bgm INTEGER");
                str.append(", unit_id INTEGER");
                str.append(", face INTEGER");
                str.append(", pos_no INTEGER");
                str.append(", pos_x INTEGER");
                str.append(", pos_y INTEGER");
                str.append(", message TEXT");
                str.append(")");
                db.execSQL(str.toString());
                str.setLength(0);

                // NPCマスタ
                str.append("CREATE TABLE IF NOT EXISTS npc_m (");
                // Keyed by unit_id, so each unit has at most one row here.
                str.append("  unit_id INTEGER PRIMARY KEY");
                str.append(", sort INTEGER");
                str.append(", pre_quest_id INTEGER");
                str.append(")");
                // This is the last statement, so the builder is not cleared after it. A table
                // added below needs setLength(0) here first.
                db.execSQL(str.toString());

                // Commits every new table at once. The tables start empty, since this method
                // inserts no rows.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                // On failure the tables created so far are rolled back and the error is only
                // printed, so callers get no sign that the rebuild failed.
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * 初期化(ユニット系マスタ)
     * @param db データベース
     */
    public void masterInitializeUnit(SQLiteDatabase db){
        db.beginTransaction();
        try {
            //仲間キャラ
            db.execSQL("INSERT INTO unit_m VALUES (1001, \"剣士\", \"ケンシ\", 1, 50, 130, 110, 60, 0, 0, 102, 1, 2, 3, 3, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1002, \"魔導士\", \"マドウシ\", 2, 35, 140, 70, 55, 0, 0, 104, 2, 2, 4, 1, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1003, \"弓使い\", \"ユミツカイ\", 4, 40, 120, 80, 75, 0, 0, 141, 3, 1, 3, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1004, \"僧侶\", \"ソウリョ\", 5, 42, 100, 100, 50, 0, 0, 107, 4, 4, 2, 3, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1005, \"槍使い\", \"ヤリツカイ\", 3, 48, 125, 105, 58, 0, 0, 121, 5, 3, 3, 3, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1006, \"盗賊\", \"トウゾク\", 6, 38, 115, 75, 85, 0, 0, 101, 6, 1, 3, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1007, \"騎士\", \"キシ\", 1, 55, 135, 125, 50, 0, 0, 103, 7, 7, 4, 4, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1008, \"銃士\", \"ジュウシ\", 2, 40, 145, 70, 70, 0, 0, 143, 1001, 2, 4, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1043, \"踊り子\", \"オドリコ\", 3, 40, 110, 80, 80, 0, 0, 101, 8, 6, 3, 2, 1)");
            db.execSQL("INSERT INTO unit_m VALUES (1009, \"店員\", \"テンイン\", 0, 30, 50, 50, 50, 0, 0, 0, 0, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_m VALUES (1010, \"商人\", \"ショウニン\", 0, 30, 50, 50, 50, 0, 0, 0, 0, 0, 0, 0, 0)");

            //仲間キャラ初期
            db.execSQL("INSERT INTO unit_initial_m VALUES (1001, 60, 10, 10001, 0, 30001, 0, 0, 30001, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1002, 60, 10, 10002, 0, 0, 0, 0, 10003, 10004, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1003, 60, 10, 0, 0, 0, 0, 0, 30001, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1004, 60, 10, 0, 0, 0, 0, 0, 10004, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1005, 60, 10, 0, 0, 0, 0, 0, 10005, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1006, 60, 10, 0, 0, 0, 0, 0, 10003, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1007, 80, 60, 0, 0, 0, 0, 0, 10005, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1008, 60, 20, 0, 0, 0, 0, 0, 10003, 0, 0, 0, 0)");
            db.execSQL("INSERT INTO unit_initial_m VALUES (1043, 60, 10, 0, 0, 0, 0, 0, 10001, 0, 0, 0, 0)");

            //仲間キャラ習得
            db.execSQL("INSERT INTO unit_learn_m VALUES (1001, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1001, 10002)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1001, 10005)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1001, 30001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1001, 30002)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1002, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1002, 10003)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1002, 10004)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1003, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1003, 10002)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1003, 30001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1003, 30002)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1004, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1004, 10002)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1004, 10004)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1005, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1005, 10005)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1006, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1006, 10003)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1007, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1007, 10005)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1008, 10001)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1008, 10003)");
            db.execSQL("INSERT INTO unit_learn_m VALUES (1043, 10001)");

            //スキル
            db.execSQL("INSERT INTO skill_m VALUES (10001, \"通常攻撃\", 0, 1, 9, 100, 0, 100, 0, 1, 0, 1, 1, 1, \"敵単体に攻撃する。\", \"敵単体に攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (10002, \"防御\", 0, 2, 0, 20, 10, 100, 0, 0, 0, 1, 1, 1, \"自身の防御力を上げる。\", \"自身の防御力アップ\")");
            db.execSQL("INSERT INTO skill_m VALUES (10003, \"ファイア\", 500, 1, 1, 130, 20, 100, 0, 1, 0, 1, 1, 1, \"敵単体に火属性の攻撃。\", \"敵単体に火属性攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (10004, \"ヒール\", 500, 2, 5, 30, 20, 100, 200002, 1, 0, 1, 1, 1, \"味方単体のＨＰを回復する。\", \"味方単体のＨＰ回復\")");
            db.execSQL("INSERT INTO skill_m VALUES (10005, \"パワー\", 1000, 3, 0, 10, 0, 0, 1003, 0, 0, 0, 0, 0, \"攻撃力を上げる。\", \"攻撃力アップ\")");
            db.execSQL("INSERT INTO skill_m VALUES (30001, \"二連撃\", 1000, 1, 9, 80, 30, 100, 0, 1, 0, 1, 1, 2, \"敵単体に２回攻撃する。\", \"敵単体に２回攻撃\")");
            db.execSQL("INSERT INTO skill_m VALUES (30002, \"二連撃・改\", 9999999, 1, 9, 100, 30, 100, 0, 1, 0, 1, 1, 2, \"敵単体に２回、より強く攻撃する。\", \"敵単体に２回強攻撃\")");

            //アイテム
            db.execSQL("INSERT INTO item_m VALUES (0, \"なし\", \"なし\", 0, 0, 0, 0, 0, 0, 0, \"\")");
            db.execSQL("INSERT INTO item_m VALUES (1, \"スタミナポーション\", \"スタミナポーション\", 1, 1, 100, 1, 500, 0, 0, \"ＡＰを500回復する。\")");
            db.execSQL("INSERT INTO item_m VALUES (3, \"ハイスタミナポーション\", \"ハイスタミナポーション\", 1, 2, 0, 1, 1000, 0, 0, \"ＡＰを1000回復する。\")");
            db.execSQL("INSERT INTO item_m VALUES (201, \"霊珠\", \"レイジュ\", 2, 10, 500, 80, 0, 0, 0, \"最大レベルを5上げる。（80まで）\")");
            db.execSQL("INSERT INTO item_m VALUES (202, \"極致の霊珠\", \"キョクチノレイジュ\", 2, 11, 0, 90, 0, 0, 0, \"最大レベルを80から5上げる。（90まで）\")");
            db.execSQL("INSERT INTO item_m VALUES (209, \"還元の珠\", \"カンゲンノタマ\", 2, 12, 10000, 0, 0, 0, 0, \"ユニットをレベル60に戻し、霊珠を返す。\")");
            db.execSQL("INSERT INTO item_m VALUES (301, \"ブロンズエッグ\", \"ブロンズエッグ\", 3, 20, 300, 0, 0, 0, 0, \"スキルLv2以下のレベルアップに使う。\")");
            db.execSQL("INSERT INTO item_m VALUES (302, \"シルバーエッグ\", \"シルバーエッグ\", 3, 21, 0, 0, 0, 0, 0, \"スキルLv3のレベルアップに使う。\")");
            db.execSQL("INSERT INTO item_m VALUES (303, \"ゴールドエッグ\", \"ゴールドエッグ\", 3, 22, 0, 0, 0, 0, 0, \"スキルLv4のレベルアップに使う。\")");
            db.execSQL("INSERT INTO item_m VALUES (401, \"知恵の実\", \"チエノミ\", 3, 30, 5000, 0, 0, 0, 0, \"Lv最大のスキルを上位スキルへ強化する。\")");
            db.execSQL("INSERT INTO item_m VALUES (409, \"初心の書\", \"ショシンノショ\", 3, 31, 3000, 0, 0, 0, 0, \"スキルを削除し、習得に用いたアイテムを払い戻す。\")");
            db.execSQL("INSERT INTO item_m VALUES (901, \"プラチナチケット\", \"プラチナチケット\", 9, 40, 0, 0, 0, 0, 0, \"最大Lv60までのユニットをスカウトする。\")");
            db.execSQL("INSERT INTO item_m VALUES (902, \"エクストラチケット\", \"エクストラチケット\", 9, 41, 0, 0, 0, 0, 0, \"最大Lv60を超えるユニットをスカウトする。\")");
            db.execSQL("INSERT INTO item_m VALUES (903, \"ファストチケット\", \"ファストチケット\", 9, 42, 0, 0, 0, 0, 0, \"まだ獲得できないユニットを先行してスカウトする。\")");
            db.execSQL("INSERT INTO item_m VALUES (1001, \"魔石\", \"マセキ\", 5, 50, 50, 0, 0, 0, 0, \"よく見かける素材。\")");
            db.execSQL("INSERT INTO item_m VALUES (1009, \"女神の涙\", \"メガミノナミダ\", 5, 51, 0, 0, 0, 0, 0, \"希少な宝石。\")");
            db.execSQL("INSERT INTO item_m VALUES (2001, \"薬草\", \"ヤクソウ\", 5, 52, 100, 0, 0, 0, 0, \"よく見かける薬草。\")");
            db.execSQL("INSERT INTO item_m VALUES (2017, \"ゴールドブリアン\", \"ゴールドブリアン\", 5, 53, 0, 0, 0, 0, 0, \"記念の贈り物。\")");
            db.execSQL("INSERT INTO item_m VALUES (3000, \"オリハルコン\", \"オリハルコン\", 5, 54, 0, 0, 0, 0, 0, \"記念の贈り物。\")");
            db.execSQL("INSERT INTO item_m VALUES (3801, \"権能：壱\", \"ケンノウイチ\", 8, 60, 0, 0, 0, 0, 0, \"八咫鏡に宿す権能のひとつ。\")");
            db.execSQL("INSERT INTO item_m VALUES (3802, \"権能：弐\", \"ケンノウニ\", 8, 61, 0, 0, 0, 0, 0, \"八咫鏡に宿す権能のひとつ。\")");
            db.execSQL("INSERT INTO item_m VALUES (3901, \"賢者の石\", \"ケンジャノイシ\", 5, 55, 1000, 0, 0, 0, 0, \"分解炉を起動する。\")");
            db.execSQL("INSERT INTO item_m VALUES (3908, \"権能なし\", \"ケンノウナシ\", 8, 69, 0, 0, 0, 0, 0, \"八咫鏡の権能を外す。\")");
            db.execSQL("INSERT INTO item_m VALUES (10001, \"剣\", \"ケン\", 102, 100, 1000, 0, 10, 0, 0, \"ごく普通の剣。\")");
            db.execSQL("INSERT INTO item_m VALUES (10002, \"杖\", \"ツエ\", 104, 101, 1000, 10, 5, 0, 0, \"ごく普通の杖。\")");
            db.execSQL("INSERT INTO item_m VALUES (10003, \"弓\", \"ユミ\", 141, 102, 1200, 0, 12, 0, 0, \"ごく普通の弓。\")");
            db.execSQL("INSERT INTO item_m VALUES (20001, \"籠手\", \"コテ\", 201, 110, 800, 0, 0, 5, 0, \"ごく普通の籠手。\")");
            db.execSQL("INSERT INTO item_m VALUES (30001, \"布の服\", \"ヌノノフク\", 301, 120, 800, 0, 0, 10, 0, \"ごく普通の服。\")");
            db.execSQL("INSERT INTO item_m VALUES (40001, \"帽子\", \"ボウシ\", 402, 130, 600, 0, 0, 0, 5, \"ごく普通の帽子。\")");

            //NPC
            db.execSQL("INSERT INTO npc_m VALUES (1009, 1, 100001)");
            db.execSQL("INSERT INTO npc_m VALUES (1010, 2, 100001)");

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

}
