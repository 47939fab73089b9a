/*
 * Loads fixed master data into a SQLCipher database by running literal INSERT statements: enemies
 * and their skill rows, areas, fields, places, quests, shops and trades, and field event texts.
 * Each of the three public initialize methods works only on the SQLiteDatabase passed to it. Each
 * opens one transaction, runs its inserts in sequence and commits them together, so a group is
 * stored whole or, when an SQLException is thrown, not at all. onCreate and onUpgrade create no
 * tables, so every table named here must already exist with columns in the positional order the
 * VALUES lists assume. Rows in different tables refer to each other only through repeated numbers,
 * such as quest ids that reappear in shop, area and event rows.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Extends the SQLCipher open helper, so the database is handled through that library's
 * SQLiteDatabase type rather than android.database.sqlite. The class keeps no mutable state. None
 * of the three masterInitialize methods asks the helper for a database, so the caller decides
 * which open database receives the rows, and in what order the methods run.
 */
public class DataSetQuest extends SQLiteOpenHelper {

    // データベース名
    private static final String DB_NAME = "DungeonsWitches.db";
    //データベースのバージョン
    private static final int DB_VERSION = 1;
	private final boolean DEBUG_LOG_FLG = false;

    /**コンストラクタ
     * @param context 画面の情報
     */
    public DataSetQuest(Context context) {
        // Passes the fixed file name, a null cursor factory and version 1 to the helper.
        // Construction records these values. The file is opened, and created if absent, only when
        // the helper is later asked for a database, and at that point onCreate or onUpgrade may
        // run.
        super(context, DB_NAME, null, DB_VERSION) ;
    }

    /**
     * Runs once, when the database file is first created, and executes nothing here, so a fresh
     * file gains no tables from this helper. If a masterInitialize method is called against such a
     * file, its first execSQL fails and its whole transaction rolls back.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * アップグレードの際の処理
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs when the stored schema version is lower than DB_VERSION. It only delegates to the
		// empty onCreate, so an upgrade changes no tables and inserts no rows. With DB_VERSION at
		// 1, this path is reached only after that constant is raised.
		onCreate(db);
    }

    /**********************
     マスターデータ初期化
     ***********************/


	public void masterInitializeEnemy(SQLiteDatabase db){
		// Starts the transaction before entering try, so the endTransaction in finally runs only
		// for a transaction that actually began. A null db throws here, outside the try, and that
		// NullPointerException reaches the caller instead of being printed.
		db.beginTransaction();
		// Every statement from here to setTransactionSuccessful belongs to one transaction: 269
		// enemy_m rows followed by 269 enemy_skill_m rows. These 538 inserts are committed
		// together or discarded together.
		try{

			//敵のデータの作成
			db.execSQL("INSERT INTO enemy_m VALUES (1001, \"ポンデスライム\", 8, 107, 74, 92, 64, 3, 1, 1, 1)");
			// Names are written in double quotes. SQLite first reads a double-quoted token as an
			// identifier and, when it matches no column, falls back to treating it as a string
			// literal; that is how these names are stored as text. A name containing a double
			// quote would end the literal early, so such a character would have to be doubled
			// inside the SQL.
			db.execSQL("INSERT INTO enemy_m VALUES (1002, \"ラージスライム\", 21, 98, 51, 85, 69, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1003, \"ポイズンジェル\", 35, 83, 106, 71, 67, 4, 1, 1, 1)");
			// Ids run upward by one from 1001. Each id has exactly one matching enemy_skill_m row
			// later in this method, in the same sequence. Adding an enemy here without its skill
			// row, or the reverse, leaves one table holding an id the other lacks.
			db.execSQL("INSERT INTO enemy_m VALUES (1004, \"キラーバット\", 14, 53, 80, 68, 108, 6, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1005, \"ローガスト\", 120, 156, 114, 101, 81, 6, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1006, \"ローパー\", 32, 72, 99, 74, 59, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1007, \"ゴールデンバウム\", 53, 113, 115, 96, 56, 3, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1008, \"ストローパー\", 45, 102, 139, 80, 60, 3, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1009, \"バルーンスライム\", 23, 95, 120, 68, 63, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1010, \"コモドリザード\", 36, 71, 98, 89, 78, 1, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1011, \"アルミラージ\", 31, 55, 117, 79, 107, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1012, \"ソルジャーゴブリン\", 17, 79, 119, 84, 84, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1013, \"ハンマーゴブリン\", 17, 80, 136, 82, 67, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1014, \"メイジゴブリン\", 17, 61, 108, 61, 89, 6, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1015, \"コボルト\", 19, 76, 96, 73, 80, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1016, \"コボルトリーダー\", 29, 82, 106, 86, 91, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1017, \"ハンマートロル\", 48, 125, 156, 76, 60, 3, 1, 2, 1)");
			// This class applies no range checks to these numbers. Each one is stored exactly as
			// written, so the only guard on an edited value is whatever the table itself declares.
			// Large outliers in a row therefore pass through unchanged.
			db.execSQL("INSERT INTO enemy_m VALUES (1018, \"リドルエッグ\", 41, 5, 19, 414, 92, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1019, \"リビングゼリー\", 6, 96, 71, 92, 68, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1020, \"バブルスライム\", 24, 93, 117, 62, 65, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1021, \"アイスエレメント\", 22, 52, 110, 79, 80, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1022, \"シーホース\", 34, 77, 126, 55, 99, 2, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1023, \"デビルフィッシュ\", 35, 95, 101, 93, 66, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1024, \"サンダーイール\", 38, 63, 95, 69, 104, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1025, \"青い盗人\", 70, 100, 125, 70, 75, 5, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1026, \"ゼノア\", 44, 61, 85, 61, 98, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1027, \"グリムリーパー\", 62, 73, 133, 69, 79, 6, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1028, \"フューリー\", 73, 86, 116, 73, 73, 6, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1029, \"ヴァイパー\", 43, 82, 121, 63, 103, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1030, \"フェアリーアーチャー\", 32, 42, 106, 45, 95, 5, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1031, \"パープルモス\", 37, 59, 72, 53, 77, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1032, \"ネコカブリ\", 65, 109, 105, 94, 96, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1033, \"かげだま\", 50, 95, 51, 134, 57, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1034, \"マイコニド\", 36, 84, 66, 81, 86, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1035, \"ミミック\", 80, 108, 199, 101, 103, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1036, \"ファイアエレメント\", 22, 55, 111, 76, 85, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1037, \"レイザー\", 55, 73, 123, 61, 104, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1038, \"クラウドガスト\", 33, 108, 82, 93, 75, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1039, \"ラーヴァウーズ\", 41, 111, 97, 108, 68, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1040, \"クラッドウーズ\", 41, 118, 91, 103, 67, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1041, \"マイトゴーレム\", 68, 128, 132, 114, 73, 1, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1042, \"ヒドラ\", 39, 118, 105, 70, 76, 2, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1043, \"ハウントリザード\", 27, 73, 111, 89, 94, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1044, \"ギガントクラブ\", 58, 97, 146, 109, 84, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1045, \"オチュー\", 63, 119, 108, 78, 79, 2, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1046, \"ロックイーター\", 76, 64, 167, 88, 62, 3, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1047, \"バジリスク\", 74, 88, 138, 65, 103, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1048, \"シールドリザード\", 64, 106, 74, 122, 56, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1049, \"マッドスライム\", 115, 188, 126, 91, 73, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1050, \"ダーククラウド\", 56, 95, 102, 97, 78, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1051, \"アクスラミアー\", 78, 107, 128, 83, 90, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1052, \"ルーベル\", 80, 100, 125, 70, 75, 5, 4, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1053, \"アイリ\", 80, 80, 125, 70, 140, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1054, \"スカーレット\", 61, 71, 135, 104, 81, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1055, \"サンドウォーム\", 125, 214, 117, 91, 83, 3, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1056, \"ターニャ\", 80, 105, 130, 90, 85, 6, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1057, \"ルーンゴーレム\", 65, 121, 135, 116, 75, 5, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1058, \"アビスドラゴン\", 186, 231, 113, 107, 77, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1059, \"イビルプラント\", 46, 121, 92, 88, 88, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1060, \"リトラウネ\", 70, 104, 120, 86, 115, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1061, \"ルサールカ\", 75, 88, 125, 71, 90, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1062, \"フレイムイーター\", 79, 88, 115, 78, 72, 1, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1063, \"ブレアモス\", 130, 176, 67, 89, 111, 1, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1064, \"ハンマーバード\", 49, 66, 153, 56, 107, 5, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1065, \"トレント\", 66, 126, 127, 98, 86, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1066, \"ダークトレント\", 83, 142, 131, 104, 97, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1067, \"レッサーデーモン\", 59, 94, 105, 85, 83, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1068, \"ファイアバグ\", 67, 68, 80, 78, 123, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1069, \"ソードラミアー\", 81, 101, 107, 82, 102, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1070, \"ラーヴァゴーレム\", 92, 126, 116, 134, 60, 1, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1071, \"ソルジャースケルトン\", 51, 93, 117, 84, 90, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1072, \"アーチャースケルトン\", 51, 75, 128, 73, 100, 6, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1073, \"グレイブキーパー\", 57, 115, 84, 125, 79, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1074, \"レイス\", 87, 92, 100, 91, 112, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1075, \"ホワイトドール\", 60, 79, 153, 80, 76, 5, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1076, \"ブラックドール\", 60, 73, 154, 72, 73, 6, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1077, \"ミラーストーン\", 63, 87, 89, 99, 122, 5, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1078, \"ガーゴイル\", 80, 125, 106, 131, 94, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1079, \"ビホルダー\", 90, 113, 120, 74, 98, 5, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1080, \"コロポックル\", 30, 81, 16, 84, 125, 4, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1081, \"スプライト\", 52, 69, 81, 67, 101, 5, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1082, \"ワイト\", 88, 88, 138, 79, 89, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1083, \"ソーマタージ\", 84, 82, 119, 96, 83, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1084, \"パンデミミック\", 90, 105, 199, 103, 103, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1085, \"エイワズ\", 95, 160, 132, 96, 118, 5, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1086, \"ナイトビースト\", 105, 93, 105, 95, 82, 6, 1, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1087, \"クロウリーカオス\", 131, 115, 131, 88, 94, 6, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1088, \"オルトロス\", 102, 93, 118, 76, 128, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1089, \"ヘイルバグ\", 82, 70, 96, 89, 121, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1090, \"ギズモ\", 104, 107, 113, 104, 83, 6, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1091, \"スライムキューブ\", 69, 99, 33, 129, 99, 2, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1092, \"アクアゴーレム\", 77, 128, 81, 136, 42, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1093, \"ブルーマージ\", 86, 71, 140, 79, 93, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1094, \"ビブロス\", 100, 105, 30, 91, 84, 4, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1095, \"ムスキプラー\", 72, 117, 117, 104, 53, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1096, \"ヴァインミミック\", 80, 107, 85, 111, 97, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1097, \"ブラッドサッカー\", 91, 96, 138, 87, 126, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1098, \"ガルム\", 134, 187, 104, 83, 106, 4, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1099, \"エンゼルスライム\", 77, 135, 21, 91, 119, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1100, \"シェイプシフター\", 100, 85, 112, 109, 93, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1101, \"ブラックモノリス\", 125, 224, 108, 125, 69, 6, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1102, \"ブルーパイソン\", 70, 84, 121, 66, 107, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1103, \"ワーアメーバ\", 82, 132, 114, 113, 75, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1104, \"クロコダイン\", 105, 119, 132, 108, 81, 2, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1105, \"エルダーサーペント\", 128, 168, 115, 78, 103, 2, 1, 3, 2)");
			// Rows 1106 to 1109 carry 11 as their sixth number, while the rows around them hold
			// values from 1 to 6 in that position. The insert treats both alike, so in this data
			// that column is not limited to 1 to 6.
			db.execSQL("INSERT INTO enemy_m VALUES (1106, \"シーフ\", 18, 82, 101, 79, 119, 11, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1107, \"バンデット\", 26, 116, 136, 94, 81, 11, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1108, \"スナイパー\", 34, 98, 122, 86, 104, 11, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1109, \"ワーキャット\", 45, 108, 115, 98, 132, 11, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1110, \"レッドワイバーン\", 100, 116, 104, 102, 93, 1, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1111, \"ペリカンナイト\", 40, 88, 107, 81, 109, 4, 2, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1112, \"ペリカンジェネラル\", 60, 92, 107, 88, 92, 4, 2, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1113, \"アエロー\", 71, 61, 114, 74, 146, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1114, \"アックスビーク\", 103, 82, 125, 91, 132, 4, 1, 2, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1115, \"ヴリトラ\", 140, 185, 105, 83, 89, 4, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1116, \"マイトリザード\", 85, 113, 112, 126, 64, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1117, \"ライアーシープ\", 81, 93, 85, 93, 84, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1118, \"フェイクエンジェル\", 100, 87, 108, 78, 92, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1119, \"キラータートル\", 79, 101, 129, 113, 67, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1120, \"ハンマーヘッド\", 130, 176, 139, 90, 97, 2, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1121, \"ブルーワイバーン\", 100, 114, 106, 101, 94, 2, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1122, \"シーギャング\", 83, 90, 143, 116, 49, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1123, \"チェルシー\", 100, 80, 100, 70, 75, 6, 0, 1, 1)");
			// Rows 1124 and 1164 hold the same name and the same nine numbers, and only the id
			// tells them apart. A lookup by name therefore finds two rows, while a lookup by id
			// finds one. Changing the stats of one leaves the other as it was.
			db.execSQL("INSERT INTO enemy_m VALUES (1124, \"魔人フィアー\", 150, 216, 96, 86, 78, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1125, \"カリュブディス\", 160, 331, 96, 145, 66, 2, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1126, \"シルバーバック\", 66, 97, 92, 86, 111, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1127, \"バーゲスト\", 100, 158, 129, 96, 66, 3, 0, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1128, \"エアビースト\", 54, 75, 82, 68, 121, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1129, \"ハルピュイア\", 80, 81, 98, 98, 109, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1130, \"グラントプス\", 100, 107, 126, 117, 71, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1131, \"ボールダー\", 90, 124, 118, 139, 59, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1132, \"ディノスクス\", 155, 188, 159, 128, 81, 3, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1133, \"ブラックキューブ\", 80, 95, 33, 120, 96, 6, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1134, \"クリーパー\", 64, 76, 118, 80, 98, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1135, \"レッドフロッグ\", 67, 77, 84, 65, 88, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1136, \"ポイズンフロッグ\", 42, 70, 83, 68, 85, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1137, \"ステンノー\", 135, 168, 185, 98, 126, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1138, \"リビングメイル\", 100, 128, 42, 121, 42, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1139, \"リビングソード\", 100, 42, 122, 42, 129, 5, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1140, \"マジックポット\", 120, 286, 37, 163, 76, 5, 0, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1141, \"アークメイジ\", 100, 101, 136, 78, 97, 5, 2, 2, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1142, \"魔人ミザリー\", 180, 214, 83, 105, 67, 2, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1143, \"アーリマン\", 130, 225, 135, 71, 91, 6, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1144, \"ブラックバイス\", 105, 74, 128, 115, 82, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1145, \"クリオネラ\", 81, 113, 52, 98, 43, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1146, \"アルマード\", 60, 84, 92, 162, 71, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1147, \"ロックガゼル\", 76, 95, 125, 92, 115, 3, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1148, \"バイコーン\", 122, 192, 124, 96, 118, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1149, \"エンシェントコア\", 130, 236, 81, 142, 61, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1150, \"ファイアーバード\", 80, 61, 105, 77, 137, 1, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1151, \"ウコッケイ\", 23, 65, 78, 62, 108, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1152, \"グレネード\", 85, 48, 135, 77, 86, 1, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1153, \"レッドドラゴン\", 150, 222, 112, 109, 71, 1, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1154, \"ガイザー\", 75, 37, 89, 47, 99, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1155, \"アンタレス\", 135, 169, 135, 120, 109, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1156, \"ブラックローパー\", 120, 195, 115, 99, 108, 6, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1157, \"ブラックドラゴン\", 150, 226, 118, 101, 80, 6, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1158, \"ヒートガスト\", 70, 110, 83, 97, 73, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1159, \"レッドデビル\", 89, 106, 116, 73, 99, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1160, \"フレアドラゴン\", 190, 283, 138, 115, 71, 1, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1161, \"ゼラチナスマター\", 130, 211, 106, 118, 98, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1162, \"サイクロプス\", 140, 272, 141, 93, 57, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1163, \"ヒュージトレント\", 130, 296, 132, 95, 103, 4, 1, 3, 2)");
			// This row repeats 1124's name and numbers. Its enemy_skill_m row below is not the
			// same as 1124's, so the two ids still lead to different skill rows.
			db.execSQL("INSERT INTO enemy_m VALUES (1164, \"魔人フィアー\", 150, 216, 96, 86, 78, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1165, \"ブラウニー\", 36, 38, 55, 47, 121, 3, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1166, \"バンシー\", 75, 79, 118, 68, 105, 4, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1167, \"フラップゴースト\", 110, 154, 81, 85, 132, 6, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1168, \"メタルイーター\", 130, 149, 131, 123, 77, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1169, \"ゴブリンアサシン\", 69, 48, 113, 57, 137, 6, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1170, \"ゴブリンライダー\", 66, 91, 103, 82, 125, 3, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1171, \"オーク\", 44, 146, 119, 122, 73, 3, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1172, \"トンベーリ\", 131, 119, 136, 84, 98, 2, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1173, \"オーガ\", 135, 267, 125, 99, 86, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1174, \"シザーキング\", 135, 148, 122, 158, 110, 2, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1175, \"エッグプラント\", 60, 132, 121, 83, 108, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1176, \"スプリガン\", 100, 112, 125, 98, 82, 3, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1177, \"ケンタウレ\", 130, 240, 115, 111, 91, 3, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1178, \"レディパピヨン\", 120, 168, 81, 77, 122, 4, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1179, \"グラビー\", 12, 62, 62, 53, 123, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1180, \"ワラビー\", 28, 80, 83, 70, 149, 4, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1181, \"ハウンドドッグ\", 77, 89, 103, 78, 136, 4, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1182, \"グリーンジャイアント\", 130, 279, 121, 104, 74, 4, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1183, \"キングヒドラ\", 140, 224, 94, 84, 79, 2, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1184, \"ハーミット\", 100, 88, 111, 91, 81, 4, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1185, \"ガストウォリアー\", 100, 121, 130, 101, 62, 4, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1186, \"エントメイデン\", 160, 284, 82, 101, 81, 4, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1187, \"アルラウネ\", 150, 255, 97, 94, 103, 4, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1188, \"リンドヴルム\", 190, 214, 81, 105, 107, 4, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1189, \"レクサー\", 131, 101, 134, 85, 133, 4, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1190, \"プチタートル\", 13, 108, 106, 105, 59, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1191, \"ダイオウイカ\", 41, 98, 96, 94, 73, 2, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1192, \"レッドレインディ\", 100, 101, 88, 123, 112, 2, 2, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1193, \"バトルオックス\", 100, 119, 149, 94, 74, 2, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1194, \"ジャイアントイエティ\", 140, 284, 146, 122, 85, 2, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1195, \"ブルーラドゥーン\", 150, 259, 82, 103, 96, 2, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1196, \"マーリド\", 140, 176, 118, 74, 81, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1197, \"ヘルダイバー\", 150, 272, 94, 107, 87, 2, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1198, \"ディープネレイド\", 135, 173, 135, 135, 95, 2, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1199, \"サンダースクィード\", 83, 96, 94, 98, 86, 5, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1200, \"シュラーク\", 135, 209, 161, 101, 91, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1201, \"レッドスネーク\", 120, 167, 127, 62, 101, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1202, \"グリーンスネーク\", 120, 160, 120, 65, 109, 4, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1203, \"ミーザー\", 25, 83, 121, 68, 111, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1204, \"ライノセラス\", 106, 129, 96, 107, 93, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1205, \"バグベア\", 130, 194, 133, 115, 106, 3, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1206, \"ビッグフット\", 140, 280, 148, 127, 80, 3, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1207, \"スパイクドラゴン\", 181, 354, 115, 139, 69, 2, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1208, \"ヒポタス\", 47, 140, 110, 120, 50, 3, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1209, \"グローウルフ\", 140, 180, 100, 80, 100, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1210, \"アンホーリーテラー\", 144, 220, 120, 100, 110, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1211, \"ケンタウロス\", 138, 250, 120, 120, 80, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1212, \"グレートラドゥーン\", 160, 230, 80, 80, 100, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1213, \"ミノタウロス\", 200, 299, 158, 114, 78, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1214, \"レッドクロウラー\", 15, 70, 80, 60, 90, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1215, \"ゴブリンジャグラー\", 88, 80, 90, 70, 110, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1216, \"レッドジャイアント\", 130, 270, 120, 100, 70, 1, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1217, \"マンイーター\", 125, 160, 130, 120, 120, 4, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1218, \"シロナ\", 100, 90, 140, 70, 80, 5, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1219, \"魔竜ファフニール\", 224, 280, 90, 110, 80, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1220, \"セラヴィスライム\", 120, 157, 38, 123, 113, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1221, \"ヤタガラス\", 130, 177, 75, 88, 123, 1, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1222, \"ブレイズガゼル\", 135, 213, 131, 85, 101, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1223, \"ニーズヘッグ\", 212, 236, 63, 134, 91, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1224, \"ホワイトラビット\", 100, 35, 25, 41, 65, 5, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1225, \"カインド\", 100, 111, 68, 86, 95, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1226, \"ヴァナディース\", 135, 171, 93, 125, 81, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1227, \"ミニデーモン\", 20, 56, 86, 33, 119, 6, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1228, \"ダークストーン\", 100, 97, 82, 100, 90, 6, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1229, \"メナード\", 100, 85, 118, 66, 95, 6, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1230, \"ボーンジェネラル\", 135, 256, 83, 121, 61, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1231, \"ホワイトドラゴン\", 150, 206, 93, 112, 75, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1232, \"アビスウォーム\", 160, 220, 110, 90, 80, 6, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1233, \"ゴブリングライダー\", 60, 85, 103, 53, 90, 4, 0, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1234, \"ゴブリンカート\", 75, 63, 115, 79, 127, 3, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1235, \"マイティゴブリン\", 90, 110, 182, 91, 57, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1236, \"ゴブリンヒーロー\", 100, 105, 83, 127, 91, 5, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1237, \"ゴブリンパラディン\", 110, 208, 88, 127, 93, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1238, \"ゴブリンキング\", 130, 246, 16, 94, 123, 5, 0, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1239, \"ディアボロス\", 130, 248, 90, 85, 105, 6, 2, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1240, \"ヘルソーディアン\", 140, 187, 144, 86, 122, 6, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1241, \"ガイアドラゴン\", 188, 301, 96, 121, 73, 3, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1242, \"タウエレト\", 135, 315, 56, 89, 93, 4, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1243, \"マインドフレイア\", 200, 199, 105, 88, 102, 6, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1244, \"エンジェルナイト\", 120, 230, 95, 93, 78, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1245, \"アークエンジェル\", 180, 282, 115, 77, 92, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1246, \"クロエ\", 100, 60, 115, 70, 100, 6, 0, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1247, \"魔鳥フレースヴェルグ\", 184, 179, 91, 82, 117, 4, 1, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1248, \"ヘルハウンド\", 100, 95, 116, 71, 127, 1, 2, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1249, \"ホーリードラゴン\", 185, 329, 42, 143, 86, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1250, \"ブレイザー\", 100, 86, 94, 71, 104, 1, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1251, \"ウェスタ\", 140, 196, 38, 95, 86, 1, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1252, \"ムスペル\", 256, 309, 115, 85, 77, 1, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1253, \"ホワイトウィルム\", 100, 112, 108, 102, 97, 5, 1, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1254, \"ミスリルゴーレム\", 140, 250, 110, 130, 60, 5, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1255, \"ケートス\", 200, 311, 31, 108, 107, 2, 0, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1256, \"ウェンディゴ\", 130, 276, 129, 101, 77, 2, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1257, \"タキプレウス\", 53, 68, 83, 108, 105, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1258, \"デンタトゥース\", 100, 70, 123, 97, 87, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1259, \"エンシェントフィッシュ\", 88, 127, 92, 118, 87, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1260, \"シーサーペント\", 120, 174, 128, 81, 96, 2, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1261, \"レアミミック\", 130, 201, 188, 102, 106, 5, 1, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1262, \"イビルマーメイド\", 100, 88, 99, 82, 96, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1263, \"ヨトゥン\", 256, 288, 99, 106, 83, 2, 2, 3, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1264, \"グリーンウィルム\", 100, 112, 108, 109, 98, 4, 2, 1, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1265, \"アトモスフィア\", 200, 301, 83, 78, 124, 4, 3, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1266, \"ゴブリンチャリオット\", 120, 302, 99, 103, 99, 3, 0, 3, 2)");
			db.execSQL("INSERT INTO enemy_m VALUES (1267, \"ラスティトラップ\", 85, 92, 147, 121, 85, 3, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1268, \"ニザヴェリル\", 256, 291, 124, 97, 93, 3, 1, 3, 1)");
			// After 1268 the next id is 1270. enemy_skill_m skips 1269 in the same way, so the 269
			// rows of both tables still pair one to one by id. This is the last enemy_m insert
			// before the skill rows begin.
			db.execSQL("INSERT INTO enemy_m VALUES (1270, \"パンドラボックス\", 200, 239, 83, 94, 119, 6, 2, 3, 1)");

			//敵の行動のデータの定義
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1001, 10082, 10077, 0, 0, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1002, 10090, 10089, 10083, 0, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1003, 10029, 10090, 10089, 10083, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1004, 10090, 10092, 0, 10085, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1005, 10206, 10091, 10368, 10093, 10087)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1006, 10098, 10100, 10099, 10057, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1007, 10090, 10083, 10088, 10101, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1008, 10098, 10100, 10099, 10101, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1009, 10105, 10179, 0, 0, 10103)");
			// Zero appears in several of the five positions. 1010 ends with two zeros, 1224 has
			// zeros in its last three, and 1233 has them in its second and third. In each of these
			// examples the first position is nonzero. Nothing here replaces a zero, so it is
			// stored as 0.
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1010, 10096, 10108, 10101, 0, 0)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1011, 10045, 10058, 0, 10107, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1012, 10095, 10043, 0, 0, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1013, 10109, 10112, 10113, 0, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1014, 10001, 10105, 10005, 10173, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1015, 10095, 10043, 0, 0, 10107)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1016, 10152, 10095, 10043, 0, 10107)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1017, 10109, 10112, 10113, 10088, 0)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1018, 10120, 10003, 10118, 0, 10119)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1019, 10090, 10083, 0, 0, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1020, 10089, 10179, 0, 0, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1021, 10180, 10002, 10190, 0, 10181)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1022, 10105, 10192, 0, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1023, 10100, 10091, 0, 0, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1024, 10183, 10184, 0, 0, 10185)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1025, 10186, 10170, 10136, 10197, 10203)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1026, 10198, 10200, 0, 0, 10199)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1027, 10095, 10201, 0, 10202, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1028, 10204, 10205, 0, 10203, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1029, 10089, 10092, 0, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1030, 10207, 10209, 0, 10177, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1031, 10208, 10173, 10132, 0, 0)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1032, 10210, 10121, 10211, 10199, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1033, 10003, 10212, 0, 0, 10119)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1034, 10213, 10214, 0, 0, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1035, 10198, 10091, 0, 10101, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1036, 10215, 10108, 0, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1037, 10001, 10052, 10107, 10216, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1038, 10210, 10217, 10150, 0, 10197)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1039, 10215, 10218, 0, 10093, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1040, 10145, 10090, 10200, 10093, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1041, 10219, 10079, 10101, 10093, 10220)");
			// Rows 1042 and 1045 carry the same five numbers. So do 1075 and 1076, 1091 and 1133,
			// 1098 and 1209, 1119 and 1190, and 1153 and 1157. Each is its own row, so editing one
			// copy leaves its twin unchanged.
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1042, 10224, 10184, 10088, 10093, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1043, 10063, 10100, 10042, 10202, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1044, 10143, 10223, 0, 10119, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1045, 10224, 10184, 10088, 10093, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1046, 10145, 10204, 10144, 10177, 10203)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1047, 10225, 10089, 10214, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1048, 10120, 10226, 10200, 10093, 10164)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1049, 10227, 10015, 10103, 10094, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1050, 10210, 10217, 10228, 0, 10229)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1051, 10112, 10205, 10084, 10093, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1052, 10186, 10194, 10136, 10197, 10203)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1053, 10230, 10095, 10062, 10202, 10203)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1054, 10089, 10224, 10214, 10101, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1055, 10159, 10234, 10235, 0, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1056, 10210, 10030, 10238, 10307, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1057, 10112, 10144, 10101, 10093, 10220)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1058, 10145, 10204, 10293, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1059, 10098, 10100, 10132, 10084, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1060, 10242, 10166, 10100, 10099, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1061, 10159, 10002, 10042, 10197, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1062, 10342, 10204, 10205, 10203, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1063, 10243, 10217, 10108, 10107, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1064, 10222, 10113, 10107, 10177, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1065, 10100, 10057, 10093, 10087, 10088)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1066, 10100, 10184, 10093, 10087, 10088)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1067, 10272, 10215, 10052, 10202, 10264)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1068, 10342, 10215, 10262, 10216, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1069, 10095, 10205, 10084, 10093, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1070, 10219, 10010, 10258, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1071, 10145, 10095, 10205, 10103, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1072, 10207, 10209, 10103, 10177, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1073, 10115, 10112, 10247, 10199, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1074, 10138, 10267, 10228, 10102, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1075, 10271, 10281, 0, 10103, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1076, 10271, 10281, 0, 10103, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1077, 10035, 10038, 10054, 10283, 10282)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1078, 10204, 10232, 10164, 10093, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1079, 10225, 10158, 10183, 10170, 10266)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1080, 10169, 10285, 10284, 0, 0)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1081, 10287, 10038, 10286, 10182, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1082, 10198, 10288, 10084, 10264, 10266)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1083, 10210, 10038, 10054, 10199, 10229)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1084, 10090, 10091, 0, 10101, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1085, 10289, 10290, 10291, 10087, 10088)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1086, 10342, 10198, 10297, 10199, 10283)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1087, 10295, 10296, 10059, 10094, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1088, 10161, 10298, 10057, 10107, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1089, 10180, 10294, 10190, 10216, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1090, 10300, 10097, 10144, 10216, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1091, 10120, 10303, 10199, 10101, 10165)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1092, 10180, 10105, 10304, 10185, 10258)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1093, 10029, 10294, 10034, 0, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1094, 10276, 10167, 10342, 10295, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1095, 10100, 10091, 10177, 10084, 10258)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1096, 10158, 10100, 10057, 10264, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1097, 10145, 10090, 10091, 10084, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1098, 10161, 10096, 10172, 10103, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1099, 10026, 10038, 10312, 10313, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1100, 10159, 10308, 10112, 10106, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1101, 10180, 10166, 10295, 10306, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1102, 10158, 10089, 10214, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1103, 10029, 10090, 10083, 10185, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1104, 10051, 10144, 10202, 10101, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1105, 10295, 10315, 10057, 10314, 10185)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1106, 10044, 10056, 10233, 10178, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1107, 10145, 10206, 10205, 10178, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1108, 10316, 10110, 10207, 10209, 10178)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1109, 10270, 10224, 10259, 10178, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1110, 10316, 10096, 10108, 10264, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1111, 10319, 10206, 10192, 10177, 10199)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1112, 10152, 10096, 10192, 10177, 10199)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1113, 10342, 10234, 10233, 10182, 10264)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1114, 10044, 10320, 10058, 10263, 10202)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1115, 10321, 10096, 10322, 10216, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1116, 10120, 10112, 10200, 10093, 10165)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1117, 10021, 10022, 10290, 10312, 10229)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1118, 10110, 10290, 10054, 10103, 10283)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1119, 10120, 10105, 10092, 10119, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1120, 10234, 10192, 10202, 10203, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1121, 10316, 10096, 10322, 10264, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1122, 10089, 10214, 0, 10253, 10258)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1123, 10328, 10263, 10203, 10101, 10333)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1124, 10330, 10267, 10201, 0, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1125, 10159, 10331, 10332, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1126, 10270, 10056, 10092, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1127, 10234, 10107, 10216, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1128, 10116, 10096, 10232, 10202, 10264)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1129, 10316, 10329, 10043, 10263, 10202)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1130, 10110, 10206, 10113, 10203, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1131, 10005, 10077, 10258, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1132, 10145, 10204, 10314, 10292, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1133, 10120, 10303, 10199, 10101, 10165)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1134, 10063, 10100, 10075, 10202, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1135, 10029, 10215, 10108, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1136, 10029, 10089, 10214, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1137, 10112, 10205, 10101, 10266, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1138, 10226, 10113, 0, 10101, 10165)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1139, 10051, 10172, 10107, 10216, 10203)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1140, 10278, 10166, 10295, 10087, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1141, 10208, 10038, 10296, 10229, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1142, 10341, 10169, 10217, 10155, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1143, 10225, 10158, 10198, 10307, 10266)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1144, 10310, 10100, 10214, 10101, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1145, 10180, 10002, 10190, 10258, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1146, 10344, 10106, 0, 10101, 10203)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1147, 10345, 10305, 0, 10177, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1148, 10234, 10172, 10263, 10202, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1149, 10346, 10290, 10248, 10258, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1150, 10019, 10215, 10052, 10182, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1151, 10353, 10001, 10108, 0, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1152, 10328, 10179, 10203, 10101, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1153, 10096, 10293, 10087, 10292, 10354)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1154, 10215, 10262, 0, 10094, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1155, 10145, 10224, 10223, 10253, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1156, 10159, 10356, 10060, 10094, 10202)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1157, 10096, 10293, 10087, 10292, 10354)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1158, 10210, 10217, 10108, 10199, 10197)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1159, 10271, 10215, 10033, 10263, 10354)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1160, 10357, 10293, 10164, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1161, 10213, 10214, 10093, 10087, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1162, 10051, 10144, 10177, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1163, 10358, 10184, 10093, 10087, 10088)");
			// Row 1164 lists 10275 first and then 10330, 10267 and 10201, the numbers that 1124
			// lists in its first three positions. Both end with 10102, but 1164 has no 0, so
			// matching positions between the two rows hold different values.
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1164, 10275, 10330, 10267, 10201, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1165, 10319, 10026, 10100, 10296, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1166, 10360, 10361, 10354, 10102, 10199)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1167, 10362, 10211, 10182, 10102, 10199)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1168, 10145, 10204, 10144, 10355, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1169, 10044, 10089, 10214, 10086, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1170, 10116, 10234, 10172, 10107, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1171, 10045, 10233, 10197, 10093, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1172, 10095, 10201, 10197, 10365, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1173, 10222, 10144, 10087, 10088, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1174, 10145, 10105, 10223, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1175, 10360, 10361, 0, 10087, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1176, 10270, 10143, 10257, 10107, 10164)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1177, 10045, 10172, 10093, 10102, 10366)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1178, 10208, 10121, 10306, 10229, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1179, 10130, 10039, 10017, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1180, 10159, 10039, 10028, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1181, 10161, 10056, 10172, 10368, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1182, 10159, 10143, 10257, 10367, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1183, 10089, 10358, 10214, 10266, 10087)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1184, 10374, 10130, 10039, 10042, 10372)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1185, 10143, 10144, 10199, 10102, 10197)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1186, 10167, 10358, 10184, 10103, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1187, 10242, 10276, 10166, 10096, 10099)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1188, 10381, 10096, 10293, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1189, 10230, 10095, 10347, 10197, 10376)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1190, 10120, 10105, 10092, 10119, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1191, 10208, 10100, 10099, 0, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1192, 10310, 10051, 10144, 10101, 10165)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1193, 10145, 10143, 10144, 10093, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1194, 10002, 10379, 10258, 10103, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1195, 10380, 10204, 10322, 10354, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1196, 10342, 10270, 10204, 10108, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1197, 10163, 10302, 10384, 10164, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1198, 10145, 10222, 10248, 10253, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1199, 10208, 10100, 10099, 10117, 10266)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1200, 10234, 10172, 10216, 10103, 10197)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1201, 10393, 10089, 10214, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1202, 10394, 10089, 10214, 10085, 10182)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1203, 10161, 10095, 10092, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1204, 10357, 10233, 10354, 10220, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1205, 10270, 10051, 10091, 10182, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1206, 10143, 10113, 10258, 10103, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1207, 10392, 10390, 10293, 10355, 10389)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1208, 10380, 10082, 10397, 10366, 10354)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1209, 10161, 10096, 10172, 10103, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1210, 10158, 10342, 10396, 10239, 10365)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1211, 10234, 10305, 10093, 10216, 10254)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1212, 10380, 10204, 10235, 10354, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1213, 10222, 10257, 10087, 10103, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1214, 10089, 10214, 0, 0, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1215, 10138, 10215, 10108, 10266, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1216, 10159, 10219, 10257, 10367, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1217, 10145, 10090, 10400, 10084, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1218, 10328, 10263, 0, 10292, 10403)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1219, 10145, 10357, 10293, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1220, 10405, 10026, 10290, 10312, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1221, 10407, 10114, 10234, 10172, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1222, 10234, 10408, 10255, 10101, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1223, 10215, 10262, 10094, 10354, 10103)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1224, 10413, 10328, 0, 0, 0)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1225, 10021, 10038, 10313, 10199, 10417)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1226, 10161, 10116, 10038, 10416, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1227, 10198, 10414, 0, 0, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1228, 10342, 10238, 10288, 10102, 10282)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1229, 10338, 10360, 10418, 10199, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1230, 10152, 10095, 10144, 10093, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1231, 10167, 10290, 10312, 10372, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1232, 10159, 10357, 10314, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1233, 10422, 0, 0, 10085, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1234, 10234, 10203, 10182, 10216, 10107)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1235, 10005, 10077, 10101, 10094, 10177)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1236, 10115, 10095, 10058, 10101, 10164)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1237, 10137, 10095, 10416, 10101, 10165)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1238, 10423, 10152, 10295, 10101, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1239, 10208, 10198, 10425, 10427, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1240, 10061, 10095, 10233, 10203, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1241, 10310, 10429, 10293, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1242, 10424, 10287, 10121, 10322, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1243, 10208, 10169, 10434, 10436, 10378)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1244, 10021, 10055, 10096, 10416, 10164)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1245, 10269, 10026, 10290, 10438, 10373)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1246, 10328, 10368, 0, 10292, 10403)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1247, 10217, 10091, 10202, 10087, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1248, 10342, 10056, 10172, 10368, 10216)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1249, 10166, 10167, 10445, 10411, 10373)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1250, 10215, 10262, 10263, 10094, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1251, 10169, 10319, 10215, 10447, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1252, 10446, 10079, 10094, 10136, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1253, 10316, 10096, 10054, 10264, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1254, 10461, 10379, 10258, 10101, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1255, 10469, 10169, 10277, 10331, 10292)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1256, 10159, 10294, 10257, 10367, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1257, 10002, 10233, 10119, 10102, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1258, 10002, 10314, 10119, 10102, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1259, 10294, 10314, 10177, 10085, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1260, 10096, 10314, 10427, 10182, 10085)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1261, 10061, 10090, 10091, 10292, 10086)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1262, 10210, 10331, 10339, 0, 10229)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1263, 10180, 10497, 10155, 10264, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1264, 10316, 10096, 10244, 10264, 10101)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1265, 10169, 10499, 10319, 10498, 10012)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1266, 10063, 10207, 10503, 10093, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1267, 10063, 10100, 10314, 10101, 10504)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1268, 10429, 10075, 10254, 10255, 10505)");
			// This last skill row is paired with enemy_m 1270. With it the transaction holds 538
			// pending inserts, and other connections cannot see them until endTransaction commits.
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1270, 10166, 10360, 10378, 10264, 10283)");

			// Reached only when all 538 statements above returned without throwing. Marking
			// success here, after the last insert, is what lets endTransaction commit instead of
			// rolling back.
			db.setTransactionSuccessful();
		}  catch (SQLException e) {
			// An SQLException from any insert jumps here with setTransactionSuccessful skipped, so
			// endTransaction discards every row this method wrote. The stack trace is printed and
			// the method still returns normally, which gives the caller no sign that nothing was
			// stored. For example, a failure on the enemy_skill_m row for 1100 also undoes all 269
			// enemy_m rows and the 99 skill rows inserted before it.
			e.printStackTrace();
		} finally{
			// Runs on every path once beginTransaction has succeeded. It commits when the success
			// mark was set and rolls back otherwise, including when an exception other than
			// SQLException is passing out to the caller.
			db.endTransaction();
		}
	}

	/**
	 * Fills area_m, field_m, place_m, place_chara_m, shop_chara_m, quest_m, quest_unit_m,
	 * quest_log_m, shop_m, trade_m and trade_need_m in that order, all within one transaction.
	 * Many rows reuse numbers from other tables, so renumbering a quest or a place means finding
	 * every row that repeats it. The comments below list the matches found in this method.
	 */
	public void masterInitializeQuest(SQLiteDatabase db){
		// Follows the same pattern as masterInitializeEnemy: the transaction begins outside try,
		// so finally ends only a transaction that exists.
		db.beginTransaction();
		try{
			//エリア
			db.execSQL("INSERT INTO area_m VALUES (11, \"はじまりの森\", 1, 1, 0)");
			db.execSQL("INSERT INTO area_m VALUES (12, \"静かな湖畔\", 1, 2, 0)");
			db.execSQL("INSERT INTO area_m VALUES (21, \"風の丘\", 2, 1, 0)");
			db.execSQL("INSERT INTO area_m VALUES (22, \"古い街道\", 2, 2, 0)");
			db.execSQL("INSERT INTO area_m VALUES (23, \"鏡の神殿\", 2, 3, 0)");
			db.execSQL("INSERT INTO area_m VALUES (33, \"霧の谷\", 3, 3, 0)");
			db.execSQL("INSERT INTO area_m VALUES (34, \"灰の坑道\", 3, 4, 0)");
			db.execSQL("INSERT INTO area_m VALUES (35, \"炎の山\", 3, 5, 0)");
			db.execSQL("INSERT INTO area_m VALUES (42, \"北の荒野\", 4, 2, 0)");
			db.execSQL("INSERT INTO area_m VALUES (43, \"白い雪原\", 4, 3, 0)");
			db.execSQL("INSERT INTO area_m VALUES (44, \"冒険者の町\", 4, 4, 0)");
			db.execSQL("INSERT INTO area_m VALUES (45, \"南の港\", 4, 5, 0)");
			// Area 55 carries 4411212 as its last value, which is the id of a quest_m row below.
			// The same number is the sixth value of quest_m rows 4411213, 4411243 and 5501161, the
			// third value of shop_m row 9, and the id of two event_field_m rows in
			// masterInitializeQuestEventField. All of these move together if that quest is
			// renumbered.
			db.execSQL("INSERT INTO area_m VALUES (55, \"奈落の門\", 5, 5, 4411212)");

			//フィールド
			db.execSQL("INSERT INTO field_m VALUES (11, 1, \"森の入口\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (12, 2, \"湖のほとり\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (21, 3, \"丘の上\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (22, 2, \"街道\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (23, 13, \"神殿\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (33, 1, \"谷底\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (34, 1, \"坑道\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (35, 1, \"山道\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (42, 1, \"荒野\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (43, 1, \"雪原\", 0, 270, 400)");
			// The three area 44 field rows are the only ones whose fifth and sixth numbers differ
			// from the 270 and 400 used by every other field row. Each stores its own pair exactly
			// as written.
			db.execSQL("INSERT INTO field_m VALUES (44, 1, \"町\", 0, 300, 330)");
			db.execSQL("INSERT INTO field_m VALUES (44, 11, \"洞窟\", 0, 90, 330)");
			db.execSQL("INSERT INTO field_m VALUES (44, 91, \"工房\", 0, 340, 540)");
			db.execSQL("INSERT INTO field_m VALUES (45, 3, \"港\", 0, 270, 400)");
			db.execSQL("INSERT INTO field_m VALUES (55, 1, \"門前\", 0, 270, 400)");

			//場所
			db.execSQL("INSERT INTO place_m VALUES (11, 1, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (12, 2, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (21, 3, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (22, 2, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (23, 13, 1, \"入口\", 101)");
			// Place 9 of area 23, field 13 is the only place numbered above 2. Quest 2313102 ends
			// with 9, and quests 2313901 and 2313953 sit in this place. Changing the number
			// therefore means changing those rows and their ids too.
			db.execSQL("INSERT INTO place_m VALUES (23, 13, 9, \"奥の間\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (33, 1, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (34, 1, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (35, 1, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (42, 1, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (43, 1, 1, \"入口\", 101)");
			// Area 44, field 1 has two places, 1 and 2. Its quest_m rows use ids beginning 44011
			// for place 1 and 44012 for place 2, following the id layout described at the first
			// area quest row.
			db.execSQL("INSERT INTO place_m VALUES (44, 1, 1, \"大通り\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (44, 1, 2, \"ギルド\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (44, 11, 1, \"入口\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (44, 11, 2, \"奥地\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (44, 91, 1, \"分解炉の間\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (45, 3, 1, \"桟橋\", 101)");
			db.execSQL("INSERT INTO place_m VALUES (55, 1, 1, \"入口\", 101)");

			//場所キャラ・店キャラ
			db.execSQL("INSERT INTO place_chara_m VALUES (44, 1, 1, 1009, 180, 300, 1, 100, 10000)");
			db.execSQL("INSERT INTO place_chara_m VALUES (44, 1, 1, 1010, 360, 300, 0, 100, 5000)");
			// The first value, 4401103, is the id of a quest_m row inserted further down. Both
			// rows are written in the same transaction, so they are committed together. The same
			// id is the second value of shop_m rows 1 to 9.
			db.execSQL("INSERT INTO shop_chara_m VALUES (4401103, 1010, 200, 150, 1, 100, 10000)");
			db.execSQL("INSERT INTO shop_chara_m VALUES (4401103, 1009, 280, 150, 2, 100, 10000)");

			//クエスト（デモ）
			db.execSQL("INSERT INTO quest_m VALUES (100001, 0, 0, 0, 69, 0, 0, 0, \"プロローグ\", 0, 0, 101, 1)");
			//クエスト（エリア11～43）
			db.execSQL("INSERT INTO quest_m VALUES (1101101, 11, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			// Rows whose fifth value is 61 end with a quest_log_m id (101, 201, 301, 401 or 501)
			// and a small count. Counting row 100001, the counts run 1 to 3 for 101, 201 and 301,
			// 1 to 5 for 401, and just 1 for 501.
			db.execSQL("INSERT INTO quest_m VALUES (1101161, 11, 1, 1, 61, 0, 0, 0, \"森での出会い\", 270, 350, 101, 2)");
			// Each of the fifteen fields has exactly one row with fifth value 41, always in place
			// 1. These rows share the same name and hold 270 and 600 as their tenth and eleventh
			// values.
			db.execSQL("INSERT INTO quest_m VALUES (1202101, 12, 2, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (1202161, 12, 2, 1, 61, 0, 0, 0, \"湖畔の約束\", 270, 350, 101, 3)");
			db.execSQL("INSERT INTO quest_m VALUES (2103101, 21, 3, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (2103161, 21, 3, 1, 61, 0, 0, 0, \"丘を越えて\", 270, 350, 201, 1)");
			db.execSQL("INSERT INTO quest_m VALUES (2202101, 22, 2, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (2202161, 22, 2, 1, 61, 0, 0, 0, \"街道の噂\", 270, 350, 201, 2)");
			db.execSQL("INSERT INTO quest_m VALUES (2313101, 23, 13, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			// Rows with fifth value 42 end with a place number from the same area and field.
			// 2313102 ends with 9 and 2313901 with 1, linking places 1 and 9 in both directions.
			// 4401102 with 4401201, and 4411110 with 4411202, link places 1 and 2 in the same way.
			db.execSQL("INSERT INTO quest_m VALUES (2313102, 23, 13, 1, 42, 0, 0, 0, \"奥の間へ\", 430, 300, 0, 9)");
			db.execSQL("INSERT INTO quest_m VALUES (2313901, 23, 13, 9, 42, 0, 0, 0, \"入口へ\", 270, 600, 0, 1)");
			// This id ends in 53 while its fifth value is 61, so the last two digits of a quest id
			// are not a copy of the fifth value.
			db.execSQL("INSERT INTO quest_m VALUES (2313953, 23, 13, 9, 61, 0, 0, 0, \"鏡の神殿\", 270, 350, 201, 3)");
			db.execSQL("INSERT INTO quest_m VALUES (3301101, 33, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (3301161, 33, 1, 1, 61, 0, 0, 0, \"霧の向こう\", 270, 350, 301, 1)");
			db.execSQL("INSERT INTO quest_m VALUES (3401101, 34, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (3401161, 34, 1, 1, 61, 0, 0, 0, \"坑道の灯り\", 270, 350, 301, 2)");
			db.execSQL("INSERT INTO quest_m VALUES (3501101, 35, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (3501161, 35, 1, 1, 61, 0, 0, 0, \"炎の山へ\", 270, 350, 301, 3)");
			db.execSQL("INSERT INTO quest_m VALUES (4201101, 42, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4201161, 42, 1, 1, 61, 0, 0, 0, \"荒野の風\", 270, 350, 401, 1)");
			db.execSQL("INSERT INTO quest_m VALUES (4301101, 43, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4301161, 43, 1, 1, 61, 0, 0, 0, \"雪原の足跡\", 270, 350, 401, 2)");
			//クエスト（エリア44：町）
			db.execSQL("INSERT INTO quest_m VALUES (4401101, 44, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4401102, 44, 1, 1, 42, 0, 0, 0, \"ギルドへ\", 430, 200, 0, 2)");
			// 4401103 has fifth value 21, and it is the id that the two shop_chara_m rows and
			// shop_m rows 1 to 9 repeat. Renumbering it means making the same change in those
			// eleven rows.
			db.execSQL("INSERT INTO quest_m VALUES (4401103, 44, 1, 1, 21, 0, 0, 0, \"ショップ\", 120, 220, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4401161, 44, 1, 1, 61, 0, 0, 0, \"旅立ち\", 270, 380, 401, 3)");
			db.execSQL("INSERT INTO quest_m VALUES (4401201, 44, 1, 2, 42, 0, 0, 0, \"大通りへ\", 270, 600, 0, 1)");
			db.execSQL("INSERT INTO quest_m VALUES (4401203, 44, 1, 2, 31, 0, 0, 0, \"お知らせ\", 120, 300, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4401222, 44, 1, 2, 22, 0, 0, 0, \"特殊クエスト中止\", 420, 420, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4401253, 44, 1, 2, 51, 0, 0, 0, \"掲示板\", 120, 450, 0, 0)");
			// Its sixth value, 4401161, is the id of another quest_m row above. Every nonzero
			// sixth value in this method is an id of a quest_m row also inserted here: 4401161,
			// 4411104, 4411107, 4411205 or 4411212.
			db.execSQL("INSERT INTO quest_m VALUES (4401261, 44, 1, 2, 61, 4401161, 0, 0, \"ギルドの依頼\", 300, 250, 401, 4)");
			//クエスト（エリア44：洞窟）
			db.execSQL("INSERT INTO quest_m VALUES (4411101, 44, 11, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			// The four rows with fifth value 11, and 4411206 with fifth value 12, end with 96 and
			// 96. The rows with fifth value 52 end with 64 and 64. All other rows end with 0 and
			// 0, with a log id and a count, or with a place or other number.
			db.execSQL("INSERT INTO quest_m VALUES (4411104, 44, 11, 1, 11, 0, 0, 0, \"洞窟の魔物\", 150, 100, 96, 96)");
			// This row's sixth value is 4411104, the row just above. 4411107 and 4411108 repeat
			// the same number, and 4411110 repeats 4411107, so these rows form a chain that starts
			// at 4411104.
			db.execSQL("INSERT INTO quest_m VALUES (4411105, 44, 11, 1, 52, 4411104, 0, 0, \"宝箱\", 380, 80, 64, 64)");
			db.execSQL("INSERT INTO quest_m VALUES (4411107, 44, 11, 1, 11, 4411104, 0, 0, \"通路の魔物\", 300, 280, 96, 96)");
			db.execSQL("INSERT INTO quest_m VALUES (4411108, 44, 11, 1, 53, 4411104, 0, 0, \"分かれ道\", 100, 420, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4411110, 44, 11, 1, 42, 4411107, 0, 0, \"奥地へ\", 450, 420, 0, 2)");
			db.execSQL("INSERT INTO quest_m VALUES (4411131, 44, 11, 1, 31, 0, 0, 0, \"ヒント\", 450, 560, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4411202, 44, 11, 2, 42, 0, 0, 0, \"入口へ\", 270, 600, 0, 1)");
			db.execSQL("INSERT INTO quest_m VALUES (4411205, 44, 11, 2, 11, 0, 0, 0, \"奥地の魔物\", 200, 250, 96, 96)");
			db.execSQL("INSERT INTO quest_m VALUES (4411206, 44, 11, 2, 12, 4411205, 0, 0, \"チャレンジクエスト\", 380, 120, 96, 96)");
			db.execSQL("INSERT INTO quest_m VALUES (4411208, 44, 11, 2, 52, 4411205, 0, 0, \"宝箱\", 80, 120, 64, 64)");
			// Like 4411206 and 4411208, this row repeats 4411205 as its sixth value. Its own id is
			// in turn repeated as the sixth value of 4411213 and 4411243, and again outside this
			// group.
			db.execSQL("INSERT INTO quest_m VALUES (4411212, 44, 11, 2, 52, 4411205, 0, 0, \"クリアボーナス\", 240, 420, 64, 64)");
			db.execSQL("INSERT INTO quest_m VALUES (4411213, 44, 11, 2, 52, 4411212, 0, 0, \"エクストラボーナス\", 380, 420, 64, 64)");
			// Fifth value 43 appears only here. This row ends with the five-digit 44011, whereas
			// the rows with fifth value 42 end with a single place number.
			db.execSQL("INSERT INTO quest_m VALUES (4411243, 44, 11, 2, 43, 4411212, 0, 0, \"町へ\", 460, 600, 0, 44011)");
			//クエスト（エリア44：工房）
			db.execSQL("INSERT INTO quest_m VALUES (4491101, 44, 91, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			// 4491119 has fifth value 21, like 4401103 and 4503103, but no shop_m or trade_m row
			// in this method names it.
			db.execSQL("INSERT INTO quest_m VALUES (4491119, 44, 91, 1, 21, 0, 0, 0, \"分解炉\", 270, 300, 0, 0)");
			//クエスト（エリア45、55）
			db.execSQL("INSERT INTO quest_m VALUES (4503101, 45, 3, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4503102, 45, 3, 1, 11, 0, 0, 0, \"港の魔物\", 150, 200, 96, 96)");
			// 4503103 has fifth value 21. shop_m rows 10 to 14 and all three trade_m rows repeat
			// it, which makes it the only quest id that both tables share.
			db.execSQL("INSERT INTO quest_m VALUES (4503103, 45, 3, 1, 21, 0, 0, 0, \"交換所\", 400, 250, 0, 0)");
			db.execSQL("INSERT INTO quest_m VALUES (4503161, 45, 3, 1, 61, 0, 0, 0, \"港の出航\", 270, 420, 401, 5)");
			db.execSQL("INSERT INTO quest_m VALUES (5501101, 55, 1, 1, 41, 0, 0, 0, \"出口\", 270, 600, 0, 0)");
			// Besides 4401261, this is the only row with fifth value 61 and a nonzero sixth value.
			// That value is 4411212, the same number stored in area_m row 55, the area this quest
			// belongs to.
			db.execSQL("INSERT INTO quest_m VALUES (5501161, 55, 1, 1, 61, 4411212, 0, 0, \"奈落の門\", 270, 350, 501, 1)");

			//クエスト編成制限
			db.execSQL("INSERT INTO quest_unit_m VALUES (45, 3, 0, 1001)");
			db.execSQL("INSERT INTO quest_unit_m VALUES (45, 3, 0, 1002)");

			//シナリオログ（1：その他キャラクター紹介）
			db.execSQL("INSERT INTO quest_log_m VALUES (1, \"その他キャラクター紹介\")");
			db.execSQL("INSERT INTO quest_log_m VALUES (101, \"第一章\")");
			db.execSQL("INSERT INTO quest_log_m VALUES (201, \"第二章\")");
			db.execSQL("INSERT INTO quest_log_m VALUES (301, \"第三章\")");
			db.execSQL("INSERT INTO quest_log_m VALUES (401, \"第四章\")");
			db.execSQL("INSERT INTO quest_log_m VALUES (501, \"第五章\")");

			//ショップ
			db.execSQL("INSERT INTO shop_m VALUES (1, 4401103, 0, 1)");
			db.execSQL("INSERT INTO shop_m VALUES (2, 4401103, 0, 301)");
			db.execSQL("INSERT INTO shop_m VALUES (3, 4401103, 0, 3901)");
			db.execSQL("INSERT INTO shop_m VALUES (4, 4401103, 0, 10001)");
			db.execSQL("INSERT INTO shop_m VALUES (5, 4401103, 0, 10002)");
			db.execSQL("INSERT INTO shop_m VALUES (6, 4401103, 0, 20001)");
			db.execSQL("INSERT INTO shop_m VALUES (7, 4401103, 0, 30001)");
			db.execSQL("INSERT INTO shop_m VALUES (8, 4401103, 0, 40001)");
			// Row 9 is the only shop_m row with a nonzero third value. It holds 4411212, a quest_m
			// id.
			db.execSQL("INSERT INTO shop_m VALUES (9, 4401103, 4411212, 201)");
			db.execSQL("INSERT INTO shop_m VALUES (10, 4503103, 0, 1)");
			db.execSQL("INSERT INTO shop_m VALUES (11, 4503103, 0, 2001)");
			db.execSQL("INSERT INTO shop_m VALUES (12, 4503103, 0, 209)");
			db.execSQL("INSERT INTO shop_m VALUES (13, 4503103, 0, 401)");
			db.execSQL("INSERT INTO shop_m VALUES (14, 4503103, 0, 409)");

			//交換所
			db.execSQL("INSERT INTO trade_m VALUES (1, 4503103, 0, 302)");
			db.execSQL("INSERT INTO trade_m VALUES (2, 4503103, 0, 303)");
			db.execSQL("INSERT INTO trade_m VALUES (3, 4503103, 0, 10003)");
			// Each trade_need_m row is keyed by a trade_m fourth value and holds two more numbers.
			// 302 also appears as the second value of the 303 row, and 301 is the fourth value of
			// shop_m row 2, so these numbers link trade rows to each other and to shop rows.
			db.execSQL("INSERT INTO trade_need_m VALUES (302, 301, 2)");
			db.execSQL("INSERT INTO trade_need_m VALUES (303, 302, 2)");
			db.execSQL("INSERT INTO trade_need_m VALUES (10003, 1001, 3)");
			// 10003 has two trade_need_m rows, so the first value is not unique in this table.
			// This second row holds 0 in its second position and 500 in its third, the largest
			// third value among the four rows.
			db.execSQL("INSERT INTO trade_need_m VALUES (10003, 0, 500)");

			// Marks the transaction successful only after every insert in this method, from area_m
			// through trade_need_m, ran without throwing.
			db.setTransactionSuccessful();
		}  catch (SQLException e) {
			// Any SQLException in the batch lands here. Once endTransaction rolls back, the method
			// has written nothing; for example, a failure in the last trade_need_m row also undoes
			// the thirteen area_m rows and everything inserted between them. The only record of
			// the failure is the printed stack trace.
			e.printStackTrace();
		} finally{
			// Commits or rolls back, after which the database is outside any transaction again.
			// The database itself stays open, since this method never closes it.
			db.endTransaction();
		}
	}

	/**
	 * Loads event_field_m, whose three columns the comment below names as event id, order, and a
	 * text that is either display text or an item specifier. This method names its parameter
	 * sqlite but works like the other two: one transaction around every insert, committed only if
	 * none of them throws.
	 */
	public void masterInitializeQuestEventField(SQLiteDatabase sqlite) {
		// Begun outside try for the same reason as in the other methods: finally then ends only a
		// transaction that actually started.
		sqlite.beginTransaction();
		try {
			// event_field_m の初期データ（イベントID、順番、表示文またはアイテム指定）
			sqlite.execSQL("INSERT INTO event_field_m VALUES (1000001, 1, \"※次回クエスト実装版は\n　6月26日頃に公開予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400105, 1, \"出てくる魔物が魔物だけあって\n産まれる素材も相応らしい…\")");
			// Order 2 of 3400105 holds an item specifier rather than text. Such values start with
			// item_ followed by two numbers joined by an underscore. Both rows share the event id,
			// and the order column separates them.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400105, 2, \"item_3005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400107, 1, \"アダマンタイト並みの希少金属が\nあちこちで産まれている…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3400107, 2, \"item_3005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3402504, 1, \"※ブラックマーケットの商品は\n　買値と同額で売却できません。\n　ご利用は計画的に。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404503, 1, \"鉄の柵に囲まれた行き止まりで\n数匹の魔物に遭遇した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404505, 1, \"柵が道を塞いでいて通れそうにない。\n先に他の場所を捜索しよう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404506, 1, \"通路だけでなく水路からも\n次々と魔物が飛び出してくる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404507, 1, \"行き止まりで宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404507, 2, \"item_3001_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404509, 1, \"こちらからは奥へ行けないようだ。\n別の道を…と思っていたら！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404510, 1, \"大きく回り込んだ先の道で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404510, 2, \"item_1013_28\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404833, 1, \"高台の上に宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404833, 2, \"item_3006_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404863, 1, \"宿代わりだったであろう場所に\n死霊種の魔物が屯している…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404868, 1, \"相当に厄介な魔物がいたけど\n大量の金品も獲得できた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404868, 2, \"item_0_50000000\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404873, 1, \"最奥の宝箱を慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3404873, 2, \"item_3008_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412102, 1, \"まだ入り口付近なのに\n溢れるように魔物が襲ってきた！\")");
			// Some events, such as 3412104 and 3412105, have only an item row, stored at order 1.
			// The item form is therefore not tied to order 2.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412104, 1, \"item_8_7\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412105, 1, \"item_1013_25\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412106, 1, \"あちこちの岩陰から\n次々と爬虫種が飛び出してくる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412202, 1, \"河底から巨大な爬虫種の魔物が\nぞろぞろと這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412203, 1, \"item_3001_7\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412204, 1, \"item_1008_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3412209, 1, \"item_3006_1\")");
			

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414102, 1, \"元はこんな物なかったらしい。\n台座型の宝箱？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414102, 2, \"item_3007_5\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414203, 1, \"大穴の間の道を慎重に進む…\nフィズが泣きそうになってる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414304, 1, \"かなり凄そうな素材を見つけた。\n後でユノに見せてみよう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3414304, 2, \"item_3103_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415102, 1, \"少数の魔物がウロウロしている。\n確かにちょっと慌ただしいかも？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415104, 1, \"祭壇らしき台座の外周を\nぐるぐると登っていく…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415105, 1, \"大きな魔石の近くに\n魔物がたむろしていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415107, 1, \"奥の方から潮風が吹いている。\nどうやら海付近に出たらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415108, 1, \"上の方が何か\n騒がしいような気がする。\")");
			// The 3415210 rows are inserted before 3415111, so insertion order here is not id
			// order. Anything that needs events in sequence has to sort by id and order rather
			// than rely on the order rows were stored in.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415210, 1, \"討伐完了！\n報酬アイテムを獲得した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415210, 2, \"item_2012_36\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415111, 1, \"森の中へ入った脇道に\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415111, 2, \"item_3005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415202, 1, \"海の水は綺麗で透き通っている。\n中の魔物の姿もしっかり見える…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415205, 1, \"珍しい色の珊瑚を見つけた。\nかなりの希少品らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415205, 2, \"item_2012_18\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415206, 1, \"崩落箇所で希少鉱石を見つけた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3415206, 2, \"item_3006_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417204, 1, \"上層への階段を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417207, 1, \"ここから地下にいけそうだ。\n魔素が濃くなっている気もする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417302, 1, \"地上より数は少なそうだが\n上層にも魔物が巣食っている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417303, 1, \"希少そうな魔晶を見つけた。\nとても強い魔力を感じる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417303, 2, \"item_3105_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417305, 1, \"通路脇の小部屋で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417305, 2, \"item_1008_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3417306, 1, \"崩落の危険を冒してまで\n上へ登る必要もないだろう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418102, 1, \"高低差の激しい坂道を\n少しずつ登っていく。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418202, 1, \"上層に着いた辺りで\n別パーティーを見かけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418203, 1, \"壁際の地面が大きく抉れている。\n落ちたら一溜りもなさそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3418205, 1, \"不安定そうな岩場の横に\n大型の魔獣種が屯していた！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419102, 1, \"どこも翼竜だらけだ…\nうまく各個撃破していこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419105, 1, \"溶岩流の上を渡った先で\n大きい宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419105, 2, \"item_1005_109\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419110, 1, \"ユノ曰く幻想級の魔石らしい。\n大事に取っておこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419110, 2, \"item_3108_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419202, 1, \"洞窟に入ってすぐ見知った顔と\nたまに見る顔に会った。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419203, 1, \"溶岩エリアに足を踏み入れると\n高レベルの魔物が押し寄せてきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419205, 1, \"魔物の群れの奥に\n特別そうな宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419205, 2, \"item_3104_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419206, 1, \"床が崩れたら即死なので\n一人ずつ慎重に渡っていく…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419208, 1, \"外周沿いに溶岩の真横を進んでいく。\n魔物は奥に溜まっているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419302, 1, \"かなり広い空間に出たが\n魔物の影は見当たらない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419303, 1, \"溶岩の奥に多数の魔物と\n宝箱が残っていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419305, 1, \"溶岩の上を慎重に渡っていく。\n空箱はあるが魔物の姿はないようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419306, 1, \"妙に生活感のある小部屋で\n久しぶりの転移陣を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419307, 1, \"飛行班のアイリとシトラが\n奥の宝箱を回収した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419307, 2, \"item_1013_36\")");


			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419402, 1, \"溶岩の泉付近に\n大量の魔石を発見した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419402, 2, \"item_1013_39\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419403, 1, \"細長い崖路の上から\n大量の魔物が雪崩れ込んできた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419405, 1, \"周囲から一斉に\n火精の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419406, 1, \"溶岩に囲まれた中洲の端で\n希少金属の鉱石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3419406, 2, \"item_3009_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511102, 1, \"酷い熱気と共に\n火精の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511103, 1, \"室内に入ると\n途端に気温が上がった…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511105, 1, \"分岐した道のそれぞれから\n一斉に魔物が姿を現した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511107, 1, \"魔石の入った宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511107, 2, \"item_1005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511108, 1, \"トロルや金色のスライムがいる。\nモカ姉の顔が露骨に歪んだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511109, 1, \"水場のお陰で少し生き返った。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511110, 1, \"海と繋がってるらしい地底湖から\n水棲種の魔物が飛び出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511112, 1, \"綺麗な鉱石を見つけた。\n希少な宝石の原石らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511112, 2, \"item_2006_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511115, 1, \"岩場の影で魔石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511115, 2, \"item_1004_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511116, 1, \"大量の火精種が溜まって\nすごい熱を放っている！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511117, 1, \"広い部屋の奥に\n強そうな魔物が見える…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511118, 1, \"端から様相を確認する。\n奥に溶岩の流れが見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511131, 1, \"希少鉱石を見つけてしまった。\nユノの眼が子供みたいに輝いてる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3511131, 2, \"item_3001_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512102, 1, \"岩と樹木と葉が混ざりあい\nすごい様相になっている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512103, 1, \"木陰の穴から爬虫種が出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512104, 1, \"岩陰の水溜り付近から\n魔物が這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512106, 1, \"下流側の川岸に\n大量の魔物が潜んでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512107, 1, \"脇道の奥で何かを見つけたらしい。\n千夜が肩を震わせている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512107, 2, \"item_2002_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512108, 1, \"巨大な鉄球と共に\n空から魔鳥が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512109, 1, \"北に行くほど魔素が\n濃くなってる感じがする。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3512110, 1, \"袋小路は魔樹の巣になっていた！\n妖花種の姿も見える…！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513102, 1, \"山道の奥地に洞窟を見つけた。\nここが問題の迷宮らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513103, 1, \"奥から異常な熱気が流れてくる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513104, 1, \"酷い熱を放つ隘路付近から\n火精種の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513105, 1, \"宝箱を見つけたけど\n素手で触ったら火傷しそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513105, 2, \"item_1007_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513108, 1, \"奥まった袋小路に\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513108, 2, \"item_1006_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513109, 1, \"穴の奥にかなりの数の\n魔物が密集しているようだ…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513110, 1, \"大きな亀裂のすぐ横に\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513110, 2, \"item_2006_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513202, 1, \"下層に降りてから\n一気に熱さが増した気がする…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513203, 1, \"周囲が溶岩の海と化している…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513204, 1, \"溶岩の合間を抜けた先に\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513204, 2, \"item_3001_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513303, 1, \"溶岩と壁の合間の宝箱を\nジネットが目ざとく見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513303, 2, \"item_3001_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513304, 1, \"そろそろ終点らしい。\n壁の奥に一際酷い魔力を感じる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3513402, 1, \"魔物の姿は見えない。\nまだ奈落化して間もないらしい。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514102, 1, \"天井が崩れて、地上から\n海水と魔物が流れ込んでいる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514103, 1, \"置き去りの荷物が\n放置されているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514104, 1, \"海水で分断された墓所に\n死霊種の魔物が湧いている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514105, 1, \"魔物の群れを倒した奥で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514105, 2, \"item_10132_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514106, 1, \"所狭しと並んだ墓石の陰から\n動く屍達が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514108, 1, \"遺品かもしれないコインを\nジネットが嬉々として拾ってる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514108, 2, \"item_0_953\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514109, 1, \"塞がれた柵の奥から\n次々と魔物が乗り込んできた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514110, 1, \"南へ続く坑道の手前に\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514110, 2, \"item_1007_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514112, 1, \"大きな魔素溜まりの縁に\n綺麗な花が咲いていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3514112, 2, \"item_2002_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515302, 1, \"中央と右手にそれぞれ\n大きな部屋があるみたいだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515303, 1, \"脇道の奥の部屋で\n小さな宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515303, 2, \"item_1008_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515304, 1, \"主亡き玉座の周りに\n魔鏡種の魔物が舞っている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515305, 1, \"下層への階段を囲むように\n多数の魔物が控えていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515402, 1, \"ヤバそうな石像が並んでいる。\n囲まれる前に倒してしまおう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515404, 1, \"階段を降りた先でも\n人形種の魔物が道を塞いでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515405, 1, \"崩れた壁付近に\n魔鉱石が生成されていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515405, 2, \"item_3001_5\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515504, 1, \"小部屋の端の方に\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515504, 2, \"item_1007_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515603, 1, \"上階とは打って変わって\n細い通路が続いている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515605, 1, \"扉の先に大量の宝箱が見える…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515703, 1, \"壊れた結界石の近くに\n誰かいるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515704, 1, \"禍々しい意匠の扉付近に\n光魔種の一団が溜まっている…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515705, 1, \"角部屋で見つけた宝箱を\n慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515705, 2, \"item_40241_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515803, 1, \"この階層は左右対称らしい。\n水路と壁の間を慎重に進む。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515804, 1, \"先に玄関口付近へ出た。\nこの奥が中心地らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515902, 1, \"ぽつんと空箱が残っている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515972, 1, \"室内は想像以上に\nがっつり魔物だらけだった…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515979, 1, \"こちらは休憩スペースだろうか。\n収納棚らしき家具もある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3515979, 2, \"item_30142_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517102, 1, \"入口付近に魔物の影はないようだ。\n慎重に辺りの様子を探っていく。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517103, 1, \"いきなり豪華な迷宮資源を発見！\n思ってたよりずっと美味しそう？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517103, 2, \"item_0_30000000\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517104, 1, \"こっちにも大量の魔石が！\n実は激ウマなクエストだった！？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517104, 2, \"item_0_30000000\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517105, 1, \"そんな甘い話もなく、奥の方には\nガッツリと魔物が溜まっていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517202, 1, \"上段には魔物の姿がない。\n下の方から魔物の気配がするが…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517203, 1, \"こちら側にも魔物の姿はないが\nやっぱり下の方に魔物の気配が。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3517204, 1, \"やっぱり最下段に\nすごい数の魔物が湧いていた…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591114, 1, \"item_1009_2\")");
			
			// The same two-line text is inserted under 3591198, 3591298, 3591398, 3591456,
			// 3591598, 3591698 and 4491999. Each is a separate copy, so a change to the wording
			// has to be made in every row.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591198, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			// This four-line text is repeated under 3591199, 3591299, 3591399, 3591499, 3591599
			// and 3591699, again as independent copies.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591199, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591206, 1, \"item_3008_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591217, 1, \"item_3107_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591237, 1, \"item_3103_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591298, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591299, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591304, 1, \"item_401_7\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591315, 1, \"item_303_18\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591317, 1, \"item_1_100\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591337, 1, \"item_1101_300\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591355, 1, \"item_3000_2\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591398, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591399, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591414, 1, \"item_12241_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591417, 1, \"item_3107_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591437, 1, \"item_3008_5\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591453, 1, \"item_2015_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591456, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591499, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591598, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591599, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591614, 1, \"item_3004_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591636, 1, \"item_3105_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591638, 1, \"item_2019_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591698, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3591699, 1, \"ここは本編外の超難度フロアです。\n急いで攻略する必要はありません。\nその他-データ管理-クエスト戦績で\n他者の実績も参照できます。\")");
			
			// 3599999 has four text rows at orders 1 to 4 and no item row. The order values are
			// what keep its four messages in sequence.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 1, \"次回更新時、本フロアのクエストは\nクリア状況がリセットされます。\n※次回更新予定：6月26日\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 2, \"各封穴の深層中盤まで攻略すると、\n本フロアの対応したクエストが\n逐次解放されていきます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 3, \"ＡＰを消費しませんが、\nランダムドロップはありません。\n初クリア報酬も控えめです。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (3599999, 4, \"また本フロアのクエストでは\n実績報告をご利用頂けません。\n何卒ご容赦ください。\")");
			
			// 4401203 is also the id of the quest_m row with fifth value 31 in area 44's place 2,
			// and 4411131 below matches the other row with fifth value 31. This row and the next
			// two, at orders 1 to 3, all belong to that one id.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4401203, 1, \"※端末故障時などの備えとして\n　バックアップにご協力ください。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4401203, 2, \"※バックアップはその他メニュー\n　「データ管理」より実施できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4401203, 3, \"※また毎月初回バックアップ時に\n　特典としてスタミナポーション\n　20個を獲得できます。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4402104, 1, \"※本ゲームでは購入した装備を\n　購入時と同額で売却できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4402104, 2, \"※お金はスキル習得にも必要です。\n　計画的にご利用ください。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4404402, 1, \"小さい妖精種の魔物が\n早速わらわら這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4404405, 1, \"倉庫とアトリエだろうか。\nどちらも年季を感じる。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4404406, 1, \"専門の工房に負けず劣らずの\n高度な錬成設備が揃っている。\")");
			
			// 4411104, 4411105, 4411107, 4411108, 4411205, 4411208, 4411212 and 4411213 are
			// quest_m ids as well. If any of those quests is renumbered, these event rows no
			// longer match it unless they are renumbered with it.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411104, 1, \"浅瀬から大量の魔物が\n飛び出してきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411105, 1, \"古びた宝箱を見つけた。\n罠は無さそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411105, 2, \"item_1001_6\")");
			// 4411106 has a single row, at order 2, with no order 1 row, so the orders for an id
			// do not always start at 1.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411106, 2, \"暗がりの中で\n何か光っている気がする…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411107, 1, \"天井の低い通路に\n魔物が溜まっていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411108, 1, \"道が二手に分かれている。\nどちらに行こうか。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411109, 1, \"小さい横穴を見つけた。\n奥から魔物の気配がする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411111, 1, \"横穴の奥で宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411111, 2, \"item_40112_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411112, 1, \"広い場所に出たけど\n魔物の姿が全然ない…？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411113, 1, \"道が崩落している。\n隙間に宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411113, 2, \"item_1001_11\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411114, 1, \"水溜りに魔物が潜んでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411115, 1, \"岩の後ろに先に\n道が続いている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411116, 1, \"苔生した木箱が落ちていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411116, 2, \"item_40111_1\")");
			// Quest 4411131 has four text rows here, at orders 1 to 4, and no item row.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 1, \"難易度を上げると、敵の強さと\n報酬アイテム量が増加します。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 2, \"なおイージーとノーマルだけは\n例外として報酬差がありません。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 3, \"常にルナティックで頑張ると\nＡＰ的に一番お得ですが…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411131, 4, \"無理することもありませんので\n体感に合わせてお好みでどうぞ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411132, 1, \"敵の弱点属性で攻撃すると\nダメージが1.5倍になります。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411132, 2, \"火/水/地/然は４すくみ。\n火＞然＞地＞水＞火。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411132, 3, \"光と闇はお互いが弱点で\nお互いにダメージアップです。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411133, 1, \"プレイに慣れてきたら\nスキルを育成してみましょう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411133, 2, \"ユニット詳細-スキルボタンから\nスキル一覧画面へ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411133, 3, \"新スキルの習得や\nスキルレベルアップができます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411201, 1, \"どうやら魔物の影はない。\nただ随分と天井が低い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411203, 1, \"item_1002_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411204, 1, \"天井が低くて歩きにくい。\n頭をぶつけそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411205, 1, \"下り坂の先に広い空間がある。\n大量の魔物も溜まっているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411207, 1, \"視界の端に宝箱が見えるけど\n今は無視して魔物を倒そう！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411208, 1, \"もう慌てる必要はない。\n慎重に開錠しよう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411208, 2, \"item_2001_3\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411211, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411211, 2, \"item_1012_4\")");
			// The two 4411212 rows carry a text and the item specifier item_901_10. Their id is
			// the quest_m id shared with area 55, shop_m row 9 and three other quest_m rows.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411212, 1, \"■初ダンジョンクリアボーナス！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411212, 2, \"item_901_10\")");
			// The item specifier item_902_1 of 4411213 is repeated by 4514711 further down,
			// another two-row event that opens with the same heading text.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411213, 1, \"■エクストラボーナス！\n※２エリア目終盤まで進むと\n　もう１枚獲得できます。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411213, 2, \"item_902_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411302, 1, \"妖しい紋様の横に宝箱がある。\nいつもより慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411302, 2, \"item_1013_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411303, 1, \"巨大な鎌を持った魔物が\n暗闇の中から飛んできた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411304, 1, \"シトの帰還を待って攻略再開。\n階段下の群れを前に戦闘準備。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411306, 1, \"酷い色をした水溜りの近くに\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411306, 2, \"item_1013_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411307, 1, \"そのうち魔石化しそうな\n大きな鉱床がある…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411308, 1, \"この辺りで最後の群れらしいが…\nヤバイのがいる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411402, 1, \"金色のスライムを先頭に\n魔物の群れが押し寄せてくる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411403, 1, \"一際大きい鉱床がある。\nジネットの眼が期待で輝いてる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411404, 1, \"崖の上での開錠作業。\n罠も怖いが転落も怖い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411404, 2, \"item_14221_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411405, 1, \"細い道に魔物が溜まっている。\n奥の魔物が飛んできませんように！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411406, 1, \"また紫魂石だ。ジネットが指折り\n儲けを計算し続けている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411406, 2, \"item_1013_2\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4411407, 1, \"開けた空間の中心に\n一際大きな魔物がいる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412202, 1, \"他にも冒険者がいる。\nあちこちで戦闘しているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412203, 1, \"いきなりローパーの上位種と遭遇。\n正直、かなり先が思いやられる。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412204, 1, \"中州に素材らしき物が見えるが\n川と段差に道を阻まれた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412208, 1, \"今度は急な階段だ。\n降りたり登ったり忙しい…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412209, 1, \"川岸が魔物の\n溜まり場になっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412210, 1, \"中洲の岩場に\nアイテムが落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412211, 1, \"階段を降りた先に\n獣型の魔物が待ち構えていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412212, 1, \"簡単な寝具と物置、\n何より結界石が設置してある。\nここで一休み…ん？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412213, 1, \"ぼんやりと輝く草木の近くに\n大量の魔物が控えていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412214, 1, \"地下への階段があるけど\nこの先は上位冒険者限定らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412215, 1, \"アイテム発見！\n【ブロンズエッグ確定ドロップ】\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412216, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412216, 2, \"item_1012_6\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412231, 1, \"休憩所内に宝箱があった。\n勝手に持って行っていいらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412231, 2, \"item_1_10\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412302, 1, \"この階層にも大量の水が\n流れ込んでいるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412303, 1, \"足元の茂みから\n蔦のような魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412304, 1, \"滝壺付近に植物種と\n甲殻種の魔物が潜んでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412305, 1, \"見たことのない\n妖花種の魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412306, 1, \"聖なる結界の中に\n女の人が立っている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412307, 1, \"開けた地形、奥の岩棚から\n大量の魔物が一斉に襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412308, 1, \"花畑から妖花種の魔物が\n大量に湧いてきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4412310, 1, \"アイテム発見！\n【神樹の雫確定ドロップ】\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413102, 1, \"関係者以外立ち入り禁止\n詳細はフラウベル冒険者ギルドへ\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413103, 1, \"宝箱は討伐担当のパーティーが\nもらっていっていいらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413103, 2, \"item_1003_4\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413105, 1, \"洞窟の中は大量の水で\n浸食されているみたいだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413108, 1, \"小さい人しか通れなそうな穴がある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413108, 2, \"…みんなの視線が\nピンクの子に集中した。\")");
			// 4413108 has two text rows before its item row, so its item specifier sits at order
			// 3. 5513307 at the end of this method has the same shape.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413108, 3, \"item_10422_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413203, 1, \"かなり傾斜が大きい。\n落ちたら骨折程度じゃ済まないかも。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413205, 1, \"崩れた岩場から魔鉱石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413205, 2, \"item_1002_8\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413206, 1, \"大量の水が流れている。\n流れの中に魔物の姿も見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413210, 1, \"段差でモカ姉がすっ転んだ。\n戦闘中じゃなくてよかった…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413211, 1, \"岩陰に宝箱があった。\n暗くて解除しにくい…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413211, 2, \"item_40124_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413214, 1, \"中継基地に着いた。\n思ってたよりずっと広い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413231, 1, \"水面の揺れを警戒しながら\n慎重に開錠した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413231, 2, \"item_1003_8\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413232, 1, \"勢いが収まった合間に\n急いでアイテムを回収した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413232, 2, \"item_30121_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413303, 1, \"おぞましい姿の魔物が襲ってきた！\n誰かが悲鳴まであげている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413304, 1, \"罠が錆び付いて\n動かなくなってる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413304, 2, \"item_40123_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413307, 1, \"なぜか水底に\n綺麗な珊瑚が見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413308, 1, \"奥の岩陰に横穴が見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413309, 1, \"バチバチした音と一緒に\n魔物が姿を現した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413313, 1, \"登ってから気づいたけど\n思ったより高くて怖い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413314, 1, \"すごいところに\n宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413314, 2, \"item_30122_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413315, 1, \"下に大量の魔物が見える。\n降りたくないけど行くしかない…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413316, 1, \"脇道の奥に宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413316, 2, \"item_40122_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413319, 1, \"慎重に段差を登って…\nなんか変な音がする？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413320, 1, \"誰かが魔石の前で\nうずくまってる？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413322, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4413322, 2, \"item_1012_10\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414202, 1, \"巨大な樹が無残に倒れている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414203, 1, \"火精持ちらしい魔物が\n奈落種と共に襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414204, 1, \"原型こそ保っているが\n神木の力は失われているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4414205, 1, \"下層への道付近まで\nみっしり魔物が溜まっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491152, 1, \"この先は本編外の超難度フロアです。\n急いで攻略する必要はありません。\n他者の実績を参考にするのも吉です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491152, 2, \"なおどうしても奥へ進みたい場合は\nまず難易度設定を\nイージーまで下げてみてください。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491399, 1, \"次層へ進むためには\nメインクエストをある程度まで\n進行させる必要があります。\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4491999, 1, \"この先へはまだ移動できません。\n次回以降の更新にて解放予定です。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511102, 1, \"物言わぬ躯が転がっている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511103, 1, \"文字通り、桁が違う数の\n魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511104, 1, \"そこかしこから\n魔物の声が響いてくる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511105, 1, \"この先が殊更に騒がしい…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511106, 1, \"誰かの亡骸の横で\n大量の魔物が騒いでいた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511107, 1, \"坂の上に魔物の姿が見える。\n先に倒しておこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511108, 1, \"ここは物置だろうか？\n色々な物が転がっている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511109, 1, \"小鬼と邪精の混合編成だ。\nリーダー種の姿も見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511110, 1, \"すえた臭いが漂ってくる…\nできれば近づきたくない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511111, 1, \"水場にしては臭いが酷い。\n毒性のスライムもいるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511113, 1, \"この細道の先に\n広い空間があるようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511114, 1, \"大量の小鬼と共に\n巨大な魔物が姿を現した！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511131, 1, \"宝箱にまで凄惨な跡がある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511131, 2, \"item_40123_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511132, 1, \"開錠は大変だったが\n中身は綺麗なままのようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511132, 2, \"item_40122_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511133, 1, \"脇の小部屋に宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511133, 2, \"item_40121_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511134, 1, \"崩落しかけた岩壁の中に\n綺麗な魔石が落ちている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4511134, 2, \"item_1012_8\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512102, 1, \"森の深部が\n魔物の巣になっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512104, 1, \"樹々の分け目から\n奥まで進めそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512106, 1, \"窪みの下の開けた場所に\n宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512106, 2, \"item_2004_13\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512107, 1, \"この上から\n泉へ近づけそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512109, 1, \"あからさまに怪しい宝箱がある。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512111, 1, \"いい感じの隙間だけど\n宝箱は見つからない…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512113, 1, \"崖沿いの大穴の中に\n魔物がひしめきあっていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512114, 1, \"泉が魔素溜まりの中心らしい。\n魔物の数が一際多い！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512115, 1, \"千夜が大騒ぎしている。\n希少な薬草を見つけたらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512115, 2, \"item_2005_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512116, 1, \"綺麗に光る水草の側に\n大量の魔物が舞っている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4512131, 1, \"なんと宝箱が襲ってきた！？\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513102, 1, \"アレが再来。逃げ出そうとする妹を\n全力で前に押し出した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513103, 1, \"ほとんどの魔物は水の中らしい。\nなるべく岸壁沿いを歩く。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513104, 1, \"綺麗な鉱石を見つけた。\nかなりレアな宝石らしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513104, 2, \"item_2007_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513105, 1, \"ここから道幅が狭い。\n否応にも水場が近い…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513106, 1, \"ローパーみたいな水棲種が\n海から這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513107, 1, \"今度は内海の方に\n魔物の気配がする…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513108, 1, \"水深の深そうなところから\n大量の魔物が飛び出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513109, 1, \"道幅が広くなった。\nしばらくは安全そうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513110, 1, \"岸壁沿いに横穴を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513111, 1, \"中は意外と広そうだ。\nただ不吉な何かも見える。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513112, 1, \"宝箱が襲ってきた！\n水中には別の魔物もいる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513113, 1, \"高台の上で開錠。\n地面が遠くてひやひやする。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513113, 2, \"item_2007_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513114, 1, \"道が狭くて通りにくそうだ。\n逆側から回りこもう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513115, 1, \"一段と深そうな辺りに\n大量の魔物が溜まっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513117, 1, \"高台の上に宝箱が生まれていた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4513117, 2, \"item_10123_1\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514102, 1, \"早速宝箱を見つけた。\n罠も鍵もなさそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514102, 2, \"item_1007_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514103, 1, \"巨大な顎を持つ\n奇形の虫が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514104, 1, \"盛り土の中に\n赤い輝きを見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514104, 2, \"item_1005_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514105, 1, \"ここは朝礼台だったらしい。\n北側の坑道は埋もれている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514106, 1, \"封鎖された道の奥から\n爬虫種の魔物が這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514108, 1, \"トロッコは車輪が錆びついて\n動かせそうにない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514111, 1, \"休憩所らしき広い空間に\n魔物が溜まっていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514112, 1, \"使い込まれたコンロがある。\n灰の中に魔石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514112, 2, \"item_1007_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514113, 1, \"この先も封鎖されているらしい。\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514202, 1, \"見覚えのある、\nもう見たくなかった魔物がいる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514203, 1, \"北は封鎖、南は崩落。\nただ西に宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514203, 2, \"item_3001_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514205, 1, \"荷物が道を塞いでいる。\n他を見て回ることにした。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514206, 1, \"重装備の爬虫種を先頭に\n魔物の群れが押し寄せてくる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514207, 1, \"路線は崩落で途切れている。\n東側は倉庫になってるらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514208, 1, \"長い通路に\n魔物の列ができている…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514209, 1, \"大量の紫魂石が放置されていた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514209, 2, \"item_1013_11\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514210, 1, \"こっちから下層への道へ\n回り込めそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514211, 1, \"ここ、もしかしてミスリルの鉱床！？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514212, 1, \"風の流れが変わった。\nこの辺りが最奥みたいだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514213, 1, \"炭鉱夫か、冒険者か。\nもう判別はつきそうにない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514213, 2, \"item_40131_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514231, 1, \"アイテム発見！\n【ミスリル砂礫確定ドロップ】\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514302, 1, \"武装した半人半蛇の魔物が\n獰猛な叫び声と共に襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514304, 1, \"またもやの残念な再来に\nうちの妹が悲鳴を上げた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514305, 1, \"路線は東側に続いている。\nこの先に鉱床があるのだろうか。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514306, 1, \"凄いお宝が見えるけど\n奥に大量の魔物も見える…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514307, 1, \"狭い細道の先に\nかなり広い空間があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514308, 1, \"頭上から雪崩れるように\n魔物が襲ってきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514309, 1, \"壁沿いを歩きながら\n辺りの地形を確認していく。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514310, 1, \"深い崖の手前に\n大量の紫魂石を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514310, 2, \"item_1013_16\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514311, 1, \"慎重に段差を登っていく。\n途中にまた宝箱があった。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514311, 2, \"item_10433_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514312, 1, \"魔物の群れが低い場所から\nじわじわと這い上がってくる！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514313, 1, \"ここが件の休憩所だろうか。\nしっかり補強されているようだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514315, 1, \"かなり奥まで来たはずだが\nまだ先は長いのだろうか。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514402, 1, \"壁沿いに重そうな宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514402, 2, \"item_1013_13\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514403, 1, \"底の見えない崖から\n鋭角種の魔物が這い出てきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514404, 1, \"崖の側に宝箱を発見。\n罠と崩落に注意しつつ開錠する。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514404, 2, \"item_3001_3\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514405, 1, \"左右の崖から\n一斉に魔物が飛び出してきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514406, 1, \"アイリを追いかけた先で\n別の人影も見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514408, 1, \"階段付近にも魔物が湧いている。\nアイリは飛翔魔術で抜けたらしい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514502, 1, \"坂を下り切ったところで\n足元に違和感が…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514503, 1, \"すぐ壁に阻まれた。\n階層自体はかなり狭そうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514504, 1, \"中心に行くほど砂が深そうだ。\nなるべく岩肌沿いを移動する。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514506, 1, \"砂地を抜けた先で\n宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514506, 2, \"item_30132_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514604, 1, \"item_3001_3\")");
			// This pair repeats the heading text and item specifier used by 4411213, as separate
			// rows under a different id.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514711, 1, \"■エクストラボーナス！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4514711, 2, \"item_902_1\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515102, 1, \"少し奥に進むとすぐに\n魔物の大軍が押し寄せてきた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515103, 1, \"まだまだ魔物達の勢いは\n収まりそうにない。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515104, 1, \"開けた空間に出たので\n小休止をとることに。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515105, 1, \"奥の方に異様な殺気を\n放ってくる魔物がいる…！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4515106, 1, \"item_1009_3\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516102, 1, \"高位の魔物は見当たらない。\n慎重に行けば大丈夫そうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516106, 1, \"迷宮へ迷い込んだらしい\n獣の骨が水底に散らばっている…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516107, 1, \"そろそろ終点のようだ。\n集中していこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516110, 1, \"行き止まりで宝箱を見つけた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4516110, 2, \"item_3005_3\")");
			
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4517102, 1, \"レティシアがはぐれ魔物を見つけた。\n危ないから倒しておこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4517103, 1, \"また岩陰にはぐれ魔物がいた。\nどこから湧いてきてるんだ？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (4517702, 1, \"巨大な鉤爪をつけた少女が\nいきなり襲いかかってきた！？\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511102, 1, \"入口も中もかなり広そうだ。\nそしてすごい熱気を感じる…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511103, 1, \"元は防壁だったはずの祠に\n魔物が溢れかえっている！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511202, 1, \"水場と岩場と…\n湯立ってる水面が見える？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511302, 1, \"慎重に中の様子を伺う。\n大量の魔物に…鉄の檻？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511402, 1, \"熱気も魔素量も\n今までの迷宮とは次元が違う…\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511404, 1, \"対岸に宝箱が見える。\nシト達を緊急招集して回収した。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5511404, 2, \"item_3116_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512102, 1, \"前回の迷宮が酷過ぎたせいか\n適温の環境がとてもありがたい。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512202, 1, \"下は大きな水溜りになっていた。\n魔物も溢れんばかりに湧いている。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512203, 1, \"足元が崩れても大惨事だ。\n慎重に立ち回らないと。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512303, 1, \"崖際の端に宝箱を見つけた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512303, 2, \"item_3118_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512305, 1, \"これが最後の群れらしい。\nもう少しで次層へ辿り着けそうだ。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512403, 1, \"この層で一番の魔素溜まりらしい…\nえげつない量の魔物が襲って来た！\")");

			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512503, 1, \"水面からはだいぶ離れたものの\nまだまだ魔物の数は多い。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512504, 1, \"高台の終点にあった宝箱から\n幻想級の希少素材を見つけた！\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512504, 2, \"item_3110_1\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5512602, 1, \"ここが最深層のようだ。\n慎重に魔物の数を減らしていこう。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513303, 1, \"トロッコ用の路線伝いに進む。\nこれ錆びて折れたりしないよね？\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513307, 1, \"地底湖の奥にあった洞窟で\nツユリが金塊を見つけてきた。\")");
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513307, 2, \"なぜかシトが心の底から\n悔しそうな顔をしている。\")");
			// This is the last insert of the batch, the order 3 item row of 5513307, after its two
			// text rows.
			sqlite.execSQL("INSERT INTO event_field_m VALUES (5513307, 3, \"item_2017_1\")");
			
	        // Reached only if every event_field_m insert above succeeded, so the whole set is
	        // committed together.
	        sqlite.setTransactionSuccessful();
	    } catch (SQLException e) {
	        // An SQLException here leaves event_field_m without any rows from this call once
	        // endTransaction rolls back. The method still returns normally, with only the printed
	        // stack trace as a trace of the failure.
	        e.printStackTrace();
	    } finally {
	        // Commits when the success mark was set and rolls back otherwise, also when another
	        // exception is passing out to the caller.
	        sqlite.endTransaction();
	    }
	}
}
