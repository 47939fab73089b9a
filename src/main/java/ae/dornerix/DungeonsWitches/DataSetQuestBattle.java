package ae.dornerix.DungeonsWitches;
import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the fixed seed rows for the quest_battle_m, quest_enemy_m and random_drop_m tables. Only
 * the bulk inserts below do any work; onCreate creates no schema, so those tables must already
 * exist before the seed methods are called.
 */
public class DataSetQuestBattle extends SQLiteOpenHelper{

	public DataSetQuestBattle(Context context) {
		super(context, "DungeonsWitches4.db", null, 1);
	}

	//エリア44のバトル
	public void masterInitializeQuestBattle1(SQLiteDatabase sqlite) {
		sqlite.beginTransaction();
		try {
			sqlite.execSQL("INSERT INTO quest_battle_m VALUES (4411104, 5, 103, 1, 0, 100, 2)");
			sqlite.execSQL("INSERT INTO quest_battle_m VALUES (4411107, 5, 103, 1, 0, 150, 2)");
			sqlite.execSQL("INSERT INTO quest_battle_m VALUES (4411205, 10, 103, 1, 0, 200, 2)");
			sqlite.execSQL("INSERT INTO quest_battle_m VALUES (4411206, 20, 103, 1, 0, 500, 1)");

			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (1, 4411104, 1001, 1, 2, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (2, 4411104, 1004, 2, 2, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (3, 4411107, 1001, 1, 3, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (4, 4411107, 1009, 2, 1, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (5, 4411205, 1002, 1, 2, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (6, 4411205, 1010, 2, 2, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (7, 4411206, 1007, 1, 1, 1)");

			sqlite.execSQL("INSERT INTO random_drop_m VALUES (44, 11, 1, 5000, 1001, 1)");
			sqlite.execSQL("INSERT INTO random_drop_m VALUES (44, 11, 1, 2000, 301, 1)");
			sqlite.execSQL("INSERT INTO random_drop_m VALUES (44, 11, 2, 5000, 2001, 1)");
			sqlite.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			sqlite.endTransaction();
		}
	}

	//エリア45のバトル
	public void masterInitializeQuestBattle2(SQLiteDatabase sqlite) {
		sqlite.beginTransaction();
		try {
			sqlite.execSQL("INSERT INTO quest_battle_m VALUES (4503102, 10, 103, 2, 0, 300, 1)");

			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (8, 4503102, 1011, 1, 2, 1)");
			sqlite.execSQL("INSERT INTO quest_enemy_m VALUES (9, 4503102, 1006, 1, 1, 2)");

			sqlite.execSQL("INSERT INTO random_drop_m VALUES (45, 3, 1, 3000, 1001, 2)");
			sqlite.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			sqlite.endTransaction();
		}
	}

	/**
	 * Left empty, so this helper creates no tables. The tables have to be created elsewhere
	 * before the seed methods run.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqlite) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqlite, int oldVersion, int newVersion) {
	}

}
