/*
 * Stores two event_skit_m sets in one transaction on a caller-supplied database: three rows under
 * key 4401161 and four under 4401261. The second set has 1009 and 1001 in the fourth column of its
 * dialogue rows and ends with a row that is zero after 102 and holds an item_ text. A failure in
 * any of the seven inserts rolls back both sets.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the event_skit_m rows of the area 44 quests.
 */
public class DataSetEvent44 extends SQLiteOpenHelper {

	public DataSetEvent44(Context context) {
		super(context, "DungeonsWitches4.db", null, 1);
	}

	public void masterInitializeQuestEvent(SQLiteDatabase db) {
		db.beginTransaction();
		try {
			db.execSQL("INSERT INTO event_skit_m VALUES (4401161, 0, 102, 2, 0, 0, 0, 0, \"empty\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401161, 1, 102, 1001, 1, 1, 1, 0, \"準備は整った。\nそろそろ出発しよう。\")");
			// The bracketed [partyname] token is kept verbatim in the stored text.
			db.execSQL("INSERT INTO event_skit_m VALUES (4401161, 2, 102, 1002, 1, 2, 2, 0, \"[partyname]、出発します！\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 0, 102, 2, 0, 0, 0, 0, \"empty\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 1, 102, 1009, 1, 1, 1, 0, \"ようこそ冒険者ギルドへ。\n洞窟の魔物退治をお願いします。\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 2, 102, 1001, 1, 2, 2, 0, \"任せてくれ。\nすぐに片付けてくる。\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (4401261, 3, 102, 0, 0, 0, 0, 0, \"item_1_3\")");
			db.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
