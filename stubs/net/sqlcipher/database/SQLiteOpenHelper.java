// Stand-in for SQLCipher's SQLiteOpenHelper: never opens anything; onCreate and onUpgrade do nothing unless a subclass overrides them.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

	public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
	}

	public void onCreate(SQLiteDatabase db) {
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void close() {
	}
}
