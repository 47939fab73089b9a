/*
 * Stores the four event_skit_m rows of key 2313953 in a caller-supplied database in one
 * transaction. Unlike the three-row sets, the last row has zeros in every numeric column after its
 * key, sequence and 102, and an item_ text where the other rows hold dialogue.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the event_skit_m rows of the area 23 quests.
 */
public class DataSetEvent23 extends SQLiteOpenHelper {

	public DataSetEvent23(Context context) {
		super(context, "DungeonsWitches4.db", null, 1);
	}

	public void masterInitializeQuestEvent(SQLiteDatabase db) {
		db.beginTransaction();
		try {
			db.execSQL("INSERT INTO event_skit_m VALUES (2313953, 0, 102, 2, 0, 0, 0, 0, \"empty\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (2313953, 1, 102, 1001, 1, 1, 1, 0, \"神殿の奥に\n古い鏡が祀られている。\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (2313953, 2, 102, 1002, 1, 2, 2, 0, \"鏡から不思議な力を感じる…\n少しだけ借りていきましょう。\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (2313953, 3, 102, 0, 0, 0, 0, 0, \"item_3801_1\")");
			// If any insert throws, this line is skipped and the finally block undoes all four
			// rows.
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
