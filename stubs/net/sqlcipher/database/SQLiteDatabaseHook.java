// Stand-in for SQLCipher's SQLiteDatabaseHook: called around opening by the 4-argument openOrCreateDatabase.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

	void preKey(SQLiteDatabase database);

	void postKey(SQLiteDatabase database);
}
