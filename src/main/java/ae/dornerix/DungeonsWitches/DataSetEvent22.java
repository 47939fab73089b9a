/*
 * Inserts the three event_skit_m rows of key 2202161 into the database the caller passes, under
 * one transaction. The inherited open helper is set up for DungeonsWitches4.db version 1, yet its
 * onCreate and onUpgrade leave the schema untouched.
 */
package ae.dornerix.DungeonsWitches;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Holds the event_skit_m rows of the area 22 quests.
 */
public class DataSetEvent22 extends SQLiteOpenHelper {

	public DataSetEvent22(Context context) {
		super(context, "DungeonsWitches4.db", null, 1);
	}

	public void masterInitializeQuestEvent(SQLiteDatabase db) {
		db.beginTransaction();
		try {
			// SQLite reads a double-quoted token as a string literal only when no column has that
			// name, and that is how these texts get stored.
			db.execSQL("INSERT INTO event_skit_m VALUES (2202161, 0, 102, 2, 0, 0, 0, 0, \"empty\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (2202161, 1, 102, 1001, 1, 1, 1, 0, \"街道沿いで\n魔物が増えているらしい。\")");
			db.execSQL("INSERT INTO event_skit_m VALUES (2202161, 2, 102, 1002, 1, 2, 2, 0, \"噂が本当なら\n放ってはおけないわね。\")");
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
