package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Helper for the app's encrypted database file, opened through SQLCipher's version of
 * SQLiteOpenHelper. It also holds the master data inserts for the enemy tables. The helper creates
 * or upgrades the file when a database is first requested from it, not when this object is
 * constructed.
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
        // A null cursor factory means the library's default cursors are used. The file name and
        // version are fixed, so every instance of this helper opens the same file. Raising
        // DB_VERSION is what sends existing installs through onUpgrade.
        super(context, DB_NAME, null, DB_VERSION) ;
    }

    /**
     * アップグレードの際の処理
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Both version numbers are ignored, so every upgrade path does the same thing: it reruns
		// onCreate on the existing file without dropping anything first. Whatever onCreate
		// executes must therefore succeed against the tables and rows already present, or the
		// upgrade fails.
		onCreate(db);
    }

    /**********************
     マスターデータ初期化
     ***********************/


	public void masterInitializeEnemy(SQLiteDatabase db){
		// Fills enemy_m and enemy_skill_m in one transaction. Both tables' rows become visible
		// together, or none of them do, so a failure anywhere never leaves the tables half filled.
		// The statements are plain INSERTs. If the id column is unique or a primary key, a second
		// call on filled tables fails at the first row and rolls everything back; no row is
		// replaced or skipped.
		db.beginTransaction();
		// Every statement below uses INSERT ... VALUES without a column list, so the values bind
		// by position. enemy_m must have exactly 11 columns and enemy_skill_m exactly 6, in the
		// order written here. Adding, removing or reordering a column in either table makes each
		// of that table's statements fail, and with it the whole batch.
		try{

			//敵のデータの作成
			db.execSQL("INSERT INTO enemy_m VALUES (1001, \"ポンデスライム\", 8, 107, 74, 92, 64, 3, 1, 1, 1)");
			// Row layout: the id, the name, then nine numbers. Names are in double quotes, and
			// SQLite reads a double-quoted token as a string only when it does not match a column
			// name. A name containing a double quote would end the literal early, so names must
			// not contain that character. In this data the sixth number is 1–6 (11 only for
			// 1106–1109), the seventh 0–4, the eighth 1–3 and the ninth 1–2. Code reading these
			// columns currently meets only these values.
			db.execSQL("INSERT INTO enemy_m VALUES (1002, \"ラージスライム\", 21, 98, 51, 85, 69, 2, 1, 1, 1)");
			db.execSQL("INSERT INTO enemy_m VALUES (1003, \"ポイズンジェル\", 35, 83, 106, 71, 67, 4, 1, 1, 1)");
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
			// This row is the outlier of the set. Its second number (5) is the lowest of any row
			// and its fourth (414) the highest, where the next largest is 163. Any range check or
			// scaling fitted to the other rows will not fit this one.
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
			// 1106–1109 are the only rows whose sixth number is 11; every other row stays within
			// 1–6.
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
			// Names are not unique. This row and 1164 share the name and all nine numbers, but
			// their enemy_skill_m rows differ, so lookups must go by id, never by name.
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
			// This row has the same name and numbers as 1124; only its skill row tells the two
			// apart.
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
			// Ids are not contiguous. 1269 has no row here or in enemy_skill_m, so code that steps
			// through ids, or sizes arrays from the highest id, must handle a missing id.
			db.execSQL("INSERT INTO enemy_m VALUES (1270, \"パンドラボックス\", 200, 239, 83, 94, 119, 6, 2, 3, 1)");

			//敵の行動のデータの定義
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1001, 10082, 10077, 0, 0, 10117)");
			// Row layout for this list: the enemy id, then five skill ids. Every enemy_m id above
			// has exactly one row here with the same id, so a new enemy needs a row in both lists.
			// Every non-zero value falls in 10001–10505. 0 appears in the second to fifth slots
			// but never in the first, so readers must accept 0 in any slot after the first.
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1002, 10090, 10089, 10083, 0, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1003, 10029, 10090, 10089, 10083, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1004, 10090, 10092, 0, 10085, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1005, 10206, 10091, 10368, 10093, 10087)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1006, 10098, 10100, 10099, 10057, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1007, 10090, 10083, 10088, 10101, 10117)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1008, 10098, 10100, 10099, 10101, 10093)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1009, 10105, 10179, 0, 0, 10103)");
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
			// 1075 and 1076 carry identical skill rows. The values are separate copies, so editing
			// one row leaves the other unchanged. The same applies to 1042/1045, 1091/1133,
			// 1098/1209, 1119/1190 and 1153/1157.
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
			// The only row with 0 in each of the last three slots, leaving two non-zero skill ids.
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1224, 10413, 10328, 0, 0, 0)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1225, 10021, 10038, 10313, 10199, 10417)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1226, 10161, 10116, 10038, 10416, 10094)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1227, 10198, 10414, 0, 0, 10084)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1228, 10342, 10238, 10288, 10102, 10282)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1229, 10338, 10360, 10418, 10199, 10263)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1230, 10152, 10095, 10144, 10093, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1231, 10167, 10290, 10312, 10372, 10102)");
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1232, 10159, 10357, 10314, 10087, 10292)");
			// The only row with 0 in both the second and third slots; its first slot is still
			// non-zero.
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
			db.execSQL("INSERT INTO enemy_skill_m VALUES (1270, 10166, 10360, 10378, 10264, 10283)");

			// This line is reached only when every statement above ran without throwing. Without
			// it, endTransaction would discard all inserts even on success.
			db.setTransactionSuccessful();
		}  catch (SQLException e) {
			// The exception is only printed, so the caller is not told that nothing was written.
			// Because setTransactionSuccessful was skipped, the finally block rolls back every row
			// of both tables. Exception types other than this one are not caught here and
			// propagate after that rollback.
			e.printStackTrace();
		} finally{
			// Runs on every path, so the transaction is always closed. It commits only if
			// setTransactionSuccessful was reached, and rolls back otherwise.
			db.endTransaction();
		}
	}
}
